/*
 * Declares the panel's view tree for the curvular binder: a frame layout holding the panel surface
 * and a close-button image view, both anchored at the start edge. The view ids come from
 * PanelAnimator, which finds the panel surface by panelResId after inflating. Every binding reads
 * the PanelHost view model, so the showing state, key-intercept mode and click action follow
 * PanelAnimator's fields whenever it rebinds the model.
 */
package com.google.android.apps.gmm.car.base;

import android.graphics.PorterDuff;
import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarDrawables;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.FixedDimension;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Layout for the class PanelAnimator.
 */
public final class PanelLayout extends ViewModelBinder<PanelHost> {
  @Override
  protected final PropertyNode getLayout() {
    // The panel surface comes first and the close button second, so in the frame the button sits
    // over the panel at its top start corner. The panel is clickable only while showing and is
    // never focusable. The close button is enabled only while showing and focusable only when key
    // interception is on, and in that case its background switches to the first day/night pair.
    // Clicking it runs the pending hide action through runPendingAction. Both children get the
    // same elevation; because 8.0 is a whole number, the conditional always picks 2049.
    return LayoutFactory.frameLayout(new Node[] {
        LayoutFactory.view(new Node[] {
            LayoutFactory.id(Integer.valueOf(PanelAnimator.panelResId)),
            LayoutFactory.gravity(Integer.valueOf(Gravity.START)),
            // Encodes 8.0 as a fixed dimension value.
            LayoutFactory.elevation(new FixedDimension(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049)),
            LayoutFactory.style(CarStyles.peachStyle),
            LayoutFactory.clickable(getViewModelInstance().isShowing()),
            LayoutFactory.focusable(false)}),
        LayoutFactory.imageView(new Node[] {
            LayoutFactory.id(Integer.valueOf(PanelAnimator.contentResId)),
            LayoutFactory.width((DimensionValue) CarSizes.defaultStateTint),
            LayoutFactory.height((DimensionValue) CarSizes.defaultStateTint),
            LayoutFactory.gravity(Integer.valueOf(Gravity.START | Gravity.TOP)),
            LayoutFactory.elevation(new FixedDimension(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049)),
            LayoutFactory.enabled(getViewModelInstance().isShowing()),
            LayoutFactory.background(new ConditionalDrawable(getViewModelInstance().isKeyInterceptEnabled(),
                new DayNightDrawable(CarDrawables.create(null, -1384273465, true, false),
                    CarDrawables.create(null, -1375731713, true, false)),
                new DayNightDrawable(CarDrawables.create(null, 385875968, true, false),
                    CarDrawables.create(null, 671088639, true, false)))),
            LayoutFactory.src(new DayNightDrawable(
                AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_close,
                    new ColorValue(-12369085), PorterDuff.Mode.SRC_IN),
                AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_close,
                    new ColorValue(-2171170), PorterDuff.Mode.SRC_IN))),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
            VisualElements.onClick(getViewModelInstance().runPendingAction()),
            LayoutFactory.focusable(getViewModelInstance().isKeyInterceptEnabled())})});
  }
}
