/*
 * Card item that wraps a view binding built from a layout and a view model. It also holds a fixed
 * visibility flag and an animation flag that can be changed through shouldAnimate.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.library.ui.ExploreCardItem;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;

/**
 * Render-able state for an Explore UI component.
 */
public final class ExploreLayoutState implements ExploreCardItem {

  private final BindingSpec<? extends ViewModel> layoutHolder;
  private boolean selected;
  private final Boolean visible;

  public <T extends ViewModel> ExploreLayoutState(ViewModelBinder<T> left, T right, Boolean isSelected) {
    this.layoutHolder = LayoutFactory.viewBinding(left, right);
    // The isSelected argument sets visibility, not the animation flag; the animation flag starts
    // false.
    this.visible = isSelected;
  }

  @Override
  public final BindingSpec<? extends ViewModel> getCardContent() {
    return layoutHolder;
  }

  @Override
  public final Boolean isVisible() {
    return this.visible;
  }

  @Override
  public final boolean shouldAnimate(boolean isSelected) {
    // Works as a swap: it stores the new flag and returns the old one. From a new instance,
    // calling true and then false returns false and then true.
    boolean lastStatus = this.selected;
    this.selected = isSelected;
    return lastStatus;
  }
}
