/*
 * Draws one chip from a ChipModel as a vertical column that takes an equal share of its row
 * through zero width and weight 1. The column shows a 48dp round red icon with a centered caption
 * below it. Clicks go to the model's onClick handler, and the model's logging params are bound to
 * the view.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.startpage.viewmodel.ChipModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;

public class StartPageItemLayout4 extends ViewModelBinder<ChipModel> {
 public StartPageItemLayout4() {}
 
  @Override protected final PropertyNode getLayout() {
    // The icon has 12dp padding inside its 48dp size, leaving 24dp for the drawable. A scaleX of
    // -1 flips it horizontally when the model reports it as mirrored. The label is 14sp with large
    // text and 12sp otherwise. It is limited to one line when single-line and to two lines
    // otherwise, and it is cut with an ellipsis at the end when it overflows.
    return LayoutFactory.linearLayout(LayoutFactory.layoutHeight(-1), LayoutFactory.layoutWidth(0), LayoutFactory.layoutWeight(1.0f), LayoutFactory.orientation(1), LayoutFactory.onClick(resolveViewModel().onClick(ViewModelFactory.anyArgument())), Evaluators.bind(ViewPropertyKey.UE3_PARAMS, resolveViewModel().getLoggingParams(), NoOpBindingListener.NONE), LayoutFactory.imageView(LayoutFactory.width((Sizeable) DimensionValue.dip(48.0f)), LayoutFactory.height((Sizeable) DimensionValue.dip(48.0f)), LayoutFactory.padding((Object) DimensionValue.dip(12.0f)), LayoutFactory.backgroundDrawable(new DayNightDrawable(AndroidResource.drawable(R.drawable.red_oval), AndroidResource.drawable(R.drawable.red_oval_night))), LayoutFactory.layoutGravity(1), Evaluators.ifElse(resolveViewModel().isMirrored(), LayoutFactory.scaleX(-1.0f), LayoutFactory.scaleX(1.0f)), LayoutFactory.imageDrawable(resolveViewModel().getIcon())), LayoutFactory.textView(LayoutFactory.layoutHeight(-1), LayoutFactory.layoutWidth(-2), LayoutFactory.layoutGravity(1), LayoutFactory.gravity(1), LayoutFactory.paddingTop(DimensionValue.dip(4.0f)), LayoutFactory.paddingLeft(DimensionValue.dip(1.0f)), LayoutFactory.paddingRight(DimensionValue.dip(1.0f)), LayoutFactory.ellipsize(TextUtils.TruncateAt.END), Typography.caption(), Evaluators.ifElse(resolveViewModel().isLargeText(), LayoutFactory.textSize(DimensionValue.sp(14.0f)), LayoutFactory.textSize(DimensionValue.sp(12.0f))), Evaluators.ifElse(resolveViewModel().isSingleLine(), LayoutFactory.maxLines(1), LayoutFactory.maxLines(2)), LayoutFactory.textColor((new DayNightColor(AndroidResource.color(R.color.qu_black_alpha_54), AndroidResource.color(R.color.qu_grey_500)))), LayoutFactory.text((resolveViewModel().getLabel()))));
  }
}
