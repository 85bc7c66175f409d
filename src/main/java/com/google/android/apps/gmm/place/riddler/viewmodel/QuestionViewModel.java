/*
 * Question view model that exposes layout factors, text, colours, icons, visibility flags and
 * touch handling for one question. Several getters take a section, index, position or key argument
 * and return a value for that entry, such as labels, icons, tints, hints, overlays and colours.
 * The rest describe the question as a whole. Most getters return wrapper types such as Boolean,
 * Float and Integer rather than primitives.
 */
package com.google.android.apps.gmm.place.riddler.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Interface for the view model of a Question. */
public interface QuestionViewModel extends ViewModel {

  Float getWidthFactor();

  Float getHeightFactor();

  Boolean isExpanded();

  Dimension getAlignment();

  Float getElevation();

  Boolean isClickable();

  Boolean isEnabled();

  @f.a.a_2 CharSequence getTitle();

  @f.a.a_2 CharSequence getSubtitle();

  DefaultInstanceHolder getTitleColor();

  DefaultInstanceHolder getSubtitleColor();

  Boolean isVisible();

  Boolean isSelected();

  /**
   * Builds a ViewVisibilityListener from the given OnItemStateListener, which receives the view,
   * its selected state and the item index.
   */
  ViewVisibilityListener createClickHandler(OnItemStateListener onClick);

  @f.a.a_2 DefaultInstanceHolder getSizeFor(Float align);

  Boolean isPositionVisible(Integer index);

  /**
   * Takes a primitive boolean section, unlike the Integer arguments of the other per-section
   * getters.
   */
  Boolean isToggled(boolean section);

  /**
   * The only void method in this interface; every other member returns a value.
   */
  void onClick();

  Boolean isItemChecked(int itemIndex);

  CharSequence getLabelFor(Integer section);

  @f.a.a_2 DrawableValue getIconFor(Integer index);

  Boolean isLoading();

  Boolean isDividerShown(Integer section);

  Boolean isFocused();

  @f.a.a_2 CharSequence getHintFor(Integer showSubtitles);

  Boolean isHidden();

  Boolean isIndentedAt(Integer key);

  Boolean isBadgeShown(Integer itemIndex);

  CharSequence getDescription();

  @f.a.a_2 DrawableValue getBackground();

  @f.a.a_2 ColorValue2 getTintFor(Integer position);

  @f.a.a_2 Ue3LoggingParams getOverlay();

  @f.a.a_2 Ue3LoggingParams getOverlayFor(Integer index);

  @f.a.a_2 Ue3LoggingParams getFooter();

  @f.a.a_2 DefaultInstanceHolder getColorFor(Integer position);

  DefaultInstanceHolder getMarginTop();

  DefaultInstanceHolder getMarginBottom();

  DefaultInstanceHolder getMarginEnd();

  /**
   * Primary and secondary actions are both touch callbacks typed on QuestionViewModel itself and
   * annotated f.a.a_2.
   */
  @f.a.a_2 TouchCallback<QuestionViewModel> getActions();

  @f.a.a_2 TouchCallback<QuestionViewModel> getSecondaryActions();

  Integer getCount();

  @f.a.a_2 ColorValue2 getImage();

  /**
   * Primary through quaternary texts are four separate lines of text, each annotated f.a.a_2.
   */
  @f.a.a_2 CharSequence getPrimaryText();

  @f.a.a_2 CharSequence getSecondaryText();

  @f.a.a_2 CharSequence getTertiaryText();

  @f.a.a_2 CharSequence getQuaternaryText();

  Boolean isDismissable();

  @f.a.a_2 DrawableValue getIcon();

  @f.a.a_2 ViewVisibilityListener getCustomView();

  @f.a.a_2 ViewVisibilityListener getAccessoryView();

  /**
   * Unlike isItemChecked above, takes no index and describes the question as a whole.
   */
  Boolean isChecked();
}
