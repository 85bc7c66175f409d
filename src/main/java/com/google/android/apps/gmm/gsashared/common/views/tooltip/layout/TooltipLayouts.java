/*
 * Public entry point for the tooltip icon layout, and owner of the shared map through which the
 * binder and the dismissal listeners track open popups.
 */
package com.google.android.apps.gmm.gsashared.common.views.tooltip.layout;

import android.view.View;
import android.widget.PopupWindow;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.DeferredProperty;
import com.google.common.logging.aq;

import java.util.WeakHashMap;

public final class TooltipLayouts {

  // Tooltip popups currently shown, keyed by the view they are anchored to.
  public static final WeakHashMap<View, PopupWindow> popupsByAnchor = new WeakHashMap<>();

  /**
   * Same as createLayout(null): the icon gets no logging tag.
   */
  public static ViewModelBinder<TooltipModel> createLayout() {
    return createLayout(null);
  }

  /** Creates a new Layout for the tooltip icon. */
  public static ViewModelBinder<TooltipModel> createLayout(aq visualElement) {
    // The visual element is passed both as the binder's free variables and as its logging code;
    // the large corner radius sizes the icon and the medium one pads it top and bottom.
    return new TooltipBindingLayout(
        new Object[]{visualElement},
        ShapeDimensions.largeCornerRadius(),
        ShapeDimensions.mediumCornerRadius(),
        visualElement);
  }

  static DeferredProperty<TooltipModel> createBindingFactory() {
    return new TooltipBindingFactory();
  }
}
