/*
 * Shows a tooltip popup when its anchor is clicked. It borrows the anchor's view creator to build
 * a TooltipShadowLayout view bound to the clicked model. It wraps that view in a wrap-content,
 * focusable PopupWindow placed below the anchor and records it in TooltipLayouts.popupsByAnchor.
 * RemoveOnDismissListener, DismissOnDetachListener and TooltipUnbinder later take the entry back
 * out.
 */
package com.google.android.apps.gmm.gsashared.common.views.tooltip.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewCreator;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.shadow.ShadowDrawable;
import com.google.common.o.a_2;

import java.math.RoundingMode;

final class TooltipBinder implements ViewModelViewCallback {

  TooltipBinder() {}

  @Override
  public void callWithView(ViewModel model, View anchor) {
    TooltipModel tooltip = (TooltipModel) model;
    // At most one popup per anchor: while this view has an entry in the map, further clicks do
    // nothing.
    if (TooltipLayouts.popupsByAnchor.get(anchor) == null) {
      Context context = anchor.getContext();
      // The anchor must carry view properties under R.id.view_properties, as views built by the
      // binding framework do; otherwise this line throws.
      Binder2 binder = ((ViewProperties) anchor.getTag(R.id.view_properties)).binder;
      // The view creator is made lazily and cached on the binder for later clicks.
      if (binder.viewCreator == null) {
        binder.viewCreator = binder.createViewCreator();
      }
      ViewCreator viewCreator = binder.viewCreator;
      TooltipShadowLayout shadowLayout = new TooltipShadowLayout();
      // Reuse a recycled holder for the popup layout if there is one, otherwise inflate a new one.
      ViewModelHolder holder = viewCreator.holderPool.acquire(shadowLayout);
      if (holder != null) {
        viewCreator.detacher.detach(null, holder.properties.view, true);
      }
      if (holder == null) {
        ViewProperties properties =
            viewCreator.propertiesFactory.create(shadowLayout, null, true, true, null);
        holder = new ViewModelHolder<>(properties);
        properties.setHolder(holder);
      }
      holder.bind(tooltip);
      PopupWindow popup = new PopupWindow(holder.properties.view, -2, -2, true);
      popup.setBackgroundDrawable(new ShadowDrawable());
      // A fixed dimension converted to pixels, minus the anchor's bottom padding, so the gap is
      // counted from the bottom of the anchor's content area rather than from its padded edge.
      int yOffset = TypedValue.complexToDimensionPixelOffset(new DimensionValue(!a_2.a(5.0)
              ? (a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281).value,
          context.getResources().getDisplayMetrics()) - anchor.getPaddingBottom();
      // In right-to-left layouts the popup starts at the anchor's start; otherwise its end is
      // aligned with the anchor's end, which needs the popup content to be measured first.
      int xOffset = -anchor.getMeasuredWidth();
      int layoutDirection = popup.getContentView().getContext()
          .getResources().getConfiguration().screenLayout
              & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK;
      if (layoutDirection != Configuration.SCREENLAYOUT_LAYOUTDIR_RTL) {
        View content = popup.getContentView();
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        content.measure(measureSpec, measureSpec);
        // Example: a 48 px anchor and a 200 px popup give xOffset = -152, so the popup's right
        // edge lands on the anchor's right edge.
        xOffset = anchor.getMeasuredWidth() - popup.getContentView().getMeasuredWidth();
      }
      popup.showAsDropDown(anchor, xOffset, yOffset);
      // The listener clears the map entry on dismissal; without it the check at the top would
      // block every later popup for this anchor.
      popup.setOnDismissListener(new RemoveOnDismissListener(anchor));
      TooltipLayouts.popupsByAnchor.put(anchor, popup);
    }
  }
}
