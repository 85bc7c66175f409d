/*
 * Supplies a QuestionViewModel with no content. One shared instance is exposed and the constructor
 * is private, so callers go through INSTANCE. Every Boolean query returns false and getCount
 * returns 0. Margin, color, size and title or subtitle color queries return the shared
 * DefaultInstanceHolder.INSTANCE, and the remaining object queries return null. The exceptions are
 * getElevation, which returns 1.0f, and getAlignment, which builds a new DimensionValue on each
 * call. INSTANCE is the only field, so nothing can be mutated between calls.
 */
package com.google.android.apps.gmm.place.riddler.ui.empty;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.riddler.viewmodel.OnItemStateListener;
import com.google.android.apps.gmm.place.riddler.viewmodel.QuestionViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.o.a_2;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/** View model that shows nothing; every query returns a neutral value. */
public final class EmptyRiddlerPresenter implements QuestionViewModel {
  /**
   * Created once when the class is initialized; with no fields to change, one instance serves
   * every caller.
   */
  public static final EmptyRiddlerPresenter INSTANCE = new EmptyRiddlerPresenter();

  /**
   * Private so INSTANCE stays the only instance.
   */
  private EmptyRiddlerPresenter() {}

  @Override
  public Boolean isLoading() {
    return false;
  }

  @Override
  public Boolean isFocused() {
    return false;
  }

  @Override
  @Nullable
  public ViewVisibilityListener getAccessoryView() {
    return null;
  }

  @Override
  public Boolean isHidden() {
    return false;
  }

  /**
   * False at every position, which agrees with getCount returning 0.
   */
  @Override
  public Boolean isPositionVisible(Integer position) {
    return false;
  }

  @Override
  public DefaultInstanceHolder getMarginBottom() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getMarginEnd() {
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * The input is the constant 0.0. When the first check on it is false, the rounded value is
   * masked to its low 24 bits, shifted left by 8 and ORed with 0x10; otherwise the packed value is
   * 0.
   */
  @Override
  public Dimension getAlignment() {
    // Zero, packed as value bits and unit bits.
    return new DimensionValue(!a_2.a(0.0) ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x10 : 0);
  }

  /**
   * Unlike the other numeric queries, this is 1.0f rather than null or 0.
   */
  @Override
  public Float getElevation() {
    return 1.0f;
  }

  /**
   * Null for a Float return type; a caller that unboxes the result into a float gets a
   * NullPointerException, and the same holds for getHeightFactor.
   */
  @Override
  public Float getWidthFactor() {
    return null;
  }

  @Override
  public CharSequence getDescription() {
    return null;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getOverlay() {
    return null;
  }

  @Override
  public Boolean isItemChecked(int index) {
    return false;
  }

  @Override
  public Boolean isToggled(boolean isChecked) {
    return false;
  }

  @Override
  @Nullable
  public ColorValue getImage() {
    return null;
  }

  @Override
  @Nullable
  public CharSequence getPrimaryText() {
    return null;
  }

  @Override
  @Nullable
  public CharSequence getSecondaryText() {
    return null;
  }

  @Override
  @Nullable
  public CharSequence getTertiaryText() {
    return null;
  }

  @Override
  @Nullable
  public CharSequence getQuaternaryText() {
    return null;
  }

  @Override
  @Nullable
  public DrawableValue getIcon() {
    return null;
  }

  @Override
  @Nullable
  public ViewVisibilityListener getCustomView() {
    return null;
  }

  @Override
  @Nullable
  public TouchCallback<QuestionViewModel> getActions() {
    return null;
  }

  @Override
  @Nullable
  public TouchCallback<QuestionViewModel> getSecondaryActions() {
    return null;
  }

  /**
   * Does nothing, so clicks on an empty card have no effect.
   */
  @Override
  public void onClick() {}

  @Override
  @Nullable
  public Ue3LoggingParams getFooter() {
    return null;
  }

  @Override
  public Boolean isChecked() {
    return false;
  }

  @Override
  public Boolean isExpanded() {
    return false;
  }

  @Override
  public Boolean isClickable() {
    return false;
  }

  @Override
  public Boolean isEnabled() {
    return false;
  }

  @Override
  public Float getHeightFactor() {
    return null;
  }

  @Override
  @Nullable
  public CharSequence getTitle() {
    return null;
  }

  @Override
  @Nullable
  public CharSequence getSubtitle() {
    return null;
  }

  /**
   * Ignores the listener and returns null, so nothing is built around it.
   */
  @Override
  public TouchCallback<QuestionViewModel> createClickHandler(OnItemStateListener onItemStateListener) {
    return null;
  }

  @Override
  @Nullable
  public DrawableValue getBackground() {
    return null;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getOverlayFor(Integer index) {
    return null;
  }

  @Override
  public CharSequence getHintFor(Integer position) {
    return null;
  }

  @Override
  public DefaultInstanceHolder getMarginTop() {
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Zero items, so a list bound to this model has no rows, and the per-index queries below return
   * their neutral value for any index.
   */
  @Override
  public Integer getCount() {
    return 0;
  }

  @Override
  public Boolean isDividerShown(Integer index) {
    return false;
  }

  @Override
  public DefaultInstanceHolder getColorFor(Integer index) {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isBadgeShown(Integer index) {
    return false;
  }

  @Override
  public Boolean isIndentedAt(Integer index) {
    return false;
  }

  @Override
  @Nullable
  public DrawableValue getIconFor(Integer index) {
    return null;
  }

  @Override
  public CharSequence getLabelFor(Integer index) {
    return null;
  }

  @Override
  public Boolean isDismissable() {
    return false;
  }

  @Override
  public DefaultInstanceHolder getSizeFor(Float size) {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isSelected() {
    return false;
  }

  @Override
  public DefaultInstanceHolder getTitleColor() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public ColorValue getTintFor(Integer index) {
    return null;
  }

  @Override
  public DefaultInstanceHolder getSubtitleColor() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isVisible() {
    return false;
  }
}
