/*
 * Builds layout nodes for car screens. Each static factory creates a view, text view or progress
 * bar binder with fixed size, padding, gravity, style or text properties, then appends the
 * caller's nodes after those fixed ones with addAll. The returned PropertyNode therefore carries
 * the preset properties first and the caller's extra properties last.
 */
package com.google.android.apps.gmm.car.binding;

import android.text.TextUtils;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.Sizeable;

public final class CarBindings {
  public static PropertyNode navigationTitle(Node... nodes) {
    // Gravity 80 is the Android Gravity.BOTTOM constant, so the title sits at the bottom of its
    // parent.
    return LayoutFactory.viewBinder(LayoutFactory.layoutHeight((Sizeable) CarSizes.hairline1Dp),
        LayoutFactory.padding(CarSizes.padding4Dp), LayoutFactory.layoutGravity(80),
        LayoutFactory.background(CarStyles.translucentGreenStyle)).addAll(nodes);
  }

  public static PropertyNode emptyLayout(Node... nodes) {
    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the empty layout spans the parent's full
    // width.
    return LayoutFactory.viewBinder(LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight((Sizeable) CarSizes.hairline1Dp),
        LayoutFactory.background(CarStyles.translucentGreenStyle)).addAll(nodes);
  }

  public static PropertyNode subtitleText(Node... nodes) {
    return LayoutFactory.textViewBinder(LayoutFactory.duplicateParentStateEnabled(true),
        TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp),
        LayoutFactory.ellipsize((TextUtils.TruncateAt) null), LayoutFactory.text(" \u00b7 ")).addAll(nodes);
  }

  public static PropertyNode horizontalProgress(Node... nodes) {
    return LayoutFactory.progressBarBinder(LayoutFactory.style(R.style.Widget_AppCompat_ProgressBar_Horizontal),
        LayoutFactory.duplicateParentStateEnabled(true), LayoutFactory.progressDrawable(
        CarIcons.focusableDayNightIcon(R.drawable.car_only_circular_progress, -13408298, -12417548, -14002490, -1118482))).addAll(nodes);
  }
}
