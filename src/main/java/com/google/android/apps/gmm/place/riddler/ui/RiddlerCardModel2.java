/*
 * Card view model whose live state is a current item index, a scroll-direction flag and a
 * dismissed flag; most interface getters return fixed false, null, empty or shared default values.
 * Index changes through setCurrentIndex and vertical scrolls through scrollListener both update
 * scrolledForward and drop the cached click handler. They may also call CurvularViews.unbind so
 * bound views re-read the model. The click handler is built lazily and reused until one of those
 * changes. getMarginBottom doubles as the dismiss path.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.base.views.sheet.api.SheetContent;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.riddler.viewmodel.OnItemStateListener;
import com.google.android.apps.gmm.place.riddler.viewmodel.QuestionViewModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.common.math.DoubleMath;
import javax.annotation.Nullable;

import java.math.RoundingMode;

public class RiddlerCardModel2 implements SheetContent, PlaceCardModel, QuestionViewModel {
  /**
   * Set by a move to a higher index or a positive-dy scroll; it decides whether newly built click
   * handlers are reversed.
   */
  public boolean scrolledForward = false;
  /**
   * Set only by getMarginBottom; once true, isHidden returns false.
   */
  public boolean dismissed = false;
  /**
   * Also returned by getCount and read by ItemBindingAnimation each time it fires.
   */
  public int currentIndex = 0;

  /**
   * Passes each scroll's dy to onScrolled.
   */
  public final BindingItemAnimator scrollListener = new LastItemScrollListener(this);

  @Nullable
  public DetailsModel placeInfo;
  /**
   * Handler built by createClickHandler. It is reset to null whenever the index or scroll
   * direction changes, so the next call captures the new direction.
   */
  @Nullable
  public ViewVisibilityListener cachedAnimation = null;

  /**
   * As shown, this returns false, which keeps isHidden and isContentShown false unless a subclass
   * overrides it.
   */
  public Boolean isPending() {
    return false;
  }

  @Override
  public Boolean isPositionVisible(Integer value) {
    return false;
  }

  @Override
  public Boolean isToggled(boolean value) {
    return false;
  }

  @Override
  public Boolean isDividerShown(Integer value) {
    return false;
  }

  @Override
  public Boolean isIndentedAt(Integer value) {
    return false;
  }

  @Override
  public Boolean isBadgeShown(Integer value) {
    return false;
  }

  @Override
  public DefaultInstanceHolder getMarginTop() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getColorFor(Integer index) {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isLoading() {
    return true;
  }

  public RiddlerCardModel2() {
    super();
  }

  @Override
  public Boolean isFocused() {
    return false;
  }

  @Override
  public Boolean isHidden() {
    return isPending() && !dismissed;
  }

  /**
   * Acts as the dismiss path. Each call sets dismissed and unbinds this model so views re-read
   * isHidden, then returns the shared default instance.
   */
  @Override
  public DefaultInstanceHolder getMarginBottom() {
    dismissed = true;
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getMarginEnd() {
    return DefaultInstanceHolder.INSTANCE;
  }

  public DefaultInstanceHolder getNoopAction() {
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * The first call builds the handler with reversed = !scrolledForward. Later calls return that
   * handler and ignore their stateListener until setCurrentIndex or a direction change clears
   * cachedAnimation. For example, with scrolledForward false the handler stays reversed until
   * then.
   */
  @Override
  public ViewVisibilityListener createClickHandler(OnItemStateListener stateListener) {
    if (cachedAnimation == null) {
      cachedAnimation = new ItemBindingAnimation(this, stateListener, !scrolledForward);
    }
    return cachedAnimation;
  }

  @Override
  public final Integer getCount() {
    return currentIndex;
  }

  @Override
  public Boolean isDismissable() {
    return false;
  }

  @Override
  public Boolean isChecked() {
    return false;
  }

  @Override
  public CharSequence getLabelFor(Integer item) {
    return "";
  }

  @Override
  public Float getWidthFactor() {
    return 0.0f;
  }

  @Override
  public Float getHeightFactor() {
    return 0.0f;
  }

  /**
   * Repeating the current index does nothing. Otherwise a lower index or index 0 clears
   * scrolledForward and a higher index sets it; for example, 2 to 3 sets it and 3 to 1 clears it.
   * The cache is then dropped and the model is always unbound, so views pick up the new index and
   * direction.
   */
  @Override
  public final void setCurrentIndex(int newIndex) {
    if (newIndex == currentIndex) {
      return;
    }

    if (newIndex < currentIndex) {
      scrolledForward = false;
    } else if (newIndex == 0) {
      scrolledForward = false;
    } else {
      scrolledForward = true;
    }

    currentIndex = newIndex;
    cachedAnimation = null;
    CurvularViews.unbind(this);
  }

  public void registerEvents(EventBus eventBus) {}

  public void unregisterEvents(EventBus eventBus) {}

  /**
   * Positive dy sets the forward flag, negative dy clears it, and zero dy changes nothing.
   */
  void onScrolled(int dy, boolean atEnd) {
    if (dy > 0) {
      setScrolledForward(true);
    } else if (dy < 0) {
      setScrolledForward(false);
    }
  }

  /**
   * The Boolean argument is unboxed for the comparison, so null would throw NullPointerException,
   * and an equal value returns early. The cached handler is always dropped, but unlike
   * setCurrentIndex this unbinds only while isHidden is true.
   */
  private final void setScrolledForward(Boolean scrollingForward) {
    if (scrollingForward == scrolledForward) {
      return;
    }
    scrolledForward = scrollingForward;
    cachedAnimation = null;
    if (isHidden()) {
      CurvularViews.unbind(this);
    }
  }

  @Override
  public final Boolean isContentShown() {
    return isHidden();
  }

  @Override
  public void a(ResultCallback<Place> callback) {}

  @Override
  public Boolean isExpanded() {
    return false;
  }

  @Override
  public DefaultInstanceHolder getSizeFor(Float size) {
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * DoubleMath.isMathematicalInteger(0.0) is true, so the condition is false and the result is
   * always a DimensionValue of 0.
   */
  @Override
  public Dimension getAlignment() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 0);
  }

  @Override
  public Float getElevation() {
    return 1.0f;
  }

  public Boolean isExpanded4() {
    return false;
  }

  @Override
  public Boolean isItemChecked(int item) {
    return false;
  }

  @Override
  public void onClick() {}

  @Override
  public Boolean isVisible() {
    return false;
  }

  @Override
  public Boolean isTitleShown() {
    return false;
  }

  @Override
  public Boolean isCollapsed() {
    return false;
  }

  @Override
  public void onDetach() {}

  @Override
  public DefaultInstanceHolder getTitleColor() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getSubtitleColor() {
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * True only when placeInfo is set and reports itself visible; a null placeInfo gives false.
   */
  @Override
  public final Boolean isSelected() {
    return placeInfo != null && placeInfo.isVisible();
  }

  @Override
  public @Nullable CharSequence getTitle() {
    return null;
  }

  @Override
  public @Nullable CharSequence getSubtitle() {
    return null;
  }

  public @Nullable QuestionViewModel getNextRiddler() {
    return null;
  }

  @Override
  public @Nullable DrawableValue getIconFor(Integer item) {
    return null;
  }

  @Override
  public @Nullable CharSequence getHintFor(Integer id) {
    return null;
  }

  @Override
  public @Nullable TouchCallback<QuestionViewModel> getActions() {
    return null;
  }

  @Override
  public @Nullable DrawableValue getIcon() {
    return null;
  }

  @Override
  public @Nullable CharSequence getPrimaryText() {
    return null;
  }

  @Override
  public @Nullable CharSequence getSecondaryText() {
    return null;
  }

  @Override
  public @Nullable CharSequence getTertiaryText() {
    return null;
  }

  @Override
  public @Nullable CharSequence getQuaternaryText() {
    return null;
  }

  @Override
  public @Nullable Ue3LoggingParams getFooter() {
    return null;
  }

  @Override
  public @Nullable DrawableValue getBackground() {
    return null;
  }

  @Override
  public @Nullable TouchCallback<QuestionViewModel> getSecondaryActions() {
    return null;
  }

  @Override
  public @Nullable ColorValue2 getTintFor(Integer item) {
    return null;
  }

  @Override
  public @Nullable Ue3LoggingParams getOverlay() {
    return null;
  }

  @Override
  public @Nullable ViewVisibilityListener getCustomView() {
    return null;
  }

  @Override
  public @Nullable ViewVisibilityListener getAccessoryView() {
    return null;
  }

  @Override
  public @Nullable Ue3LoggingParams getOverlayFor(Integer item) {
    return null;
  }

  @Override
  public @Nullable ColorValue2 getImage() {
    return null;
  }

  @Override
  public CharSequence getDescription() {
    return "";
  }
}
