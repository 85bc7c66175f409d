package com.google.android.apps.gmm.directions.views;

import android.view.View;

import com.google.android.apps.gmm.base.mod.views.appbar.ToolbarSpec;
import com.google.android.apps.gmm.base.support.ContentStyles;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.base.Supplier;

import javax.annotation.Nullable;

/**
 * Supplies the anchor view's height in pixels, boxed as an Integer.
 */
public class ViewHeightSupplier implements Supplier {

  /**
   * The view that the height depends on.
   */
  @Nullable private final View anchorView;

  // Get the height of the view as a Supplier of Number
  public Integer getViewHeight() {
    // 0 when no anchor was found, and also before the view has been laid out.
    return anchorView != null ? anchorView.getHeight() : 0;
  }

  @Override
  public Object get() {
    return getViewHeight();
  }

  public ViewHeightSupplier(ViewModelHolder<?> instance) {
    this(findAnchorView(instance));
  }

  // Uses the toolbar view if there is one, else the default content view.
  @Nullable
  private static View findAnchorView(ViewModelHolder<?> instance) {
    // The toolbar is preferred; either lookup may return null, which later yields height 0.
    View toolbarView = CurvularViews.findView(instance.properties.view, ToolbarSpec.backKey);
    return toolbarView == null
        ? CurvularViews.findView(instance.properties.view, ContentStyles.defaultStyleKey)
        : toolbarView;
  }

  private ViewHeightSupplier(@Nullable View anchorView) {
    this.anchorView = anchorView;
  }
}
