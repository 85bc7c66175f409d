/*
 * Builds the header of the select-area screen as a Curvular property tree bound to
 * SelectAreaModel: a vertical container with a blue background that holds a title text and an
 * error row made of an icon and a message text. getLayout first makes sure the shared
 * AppStyleConfig singleton exists, because the minimum height and top padding are sums that
 * include it. It then lazily creates the view model proxy whose getters the bindings reference.
 * The title is hidden and the error row shown from the same isErrorVisible binding, so the two
 * trade places on that one flag.
 */
package com.google.android.apps.gmm.offline.select;

import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Defines the Curvular layout for the header of the select area screen. */
public class SelectAreaLayout extends ViewModelBinder<SelectAreaModel> {

  @Override
  protected final PropertyNode getLayout() {
    // AppStyleConfig.instance goes into the size arrays below as a Sizeable part, so it must exist
    // before they are built; the first call creates it with false and later calls reuse it.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    // When a_2.a(56.0) is false, the DimensionValue gets a_2.a(7168.0, HALF_EVEN) masked to 24
    // bits, shifted left by 8 and ORed with 0x11; otherwise it gets the constant 14337. Every
    // DimensionValue in this file follows this pattern.
    Sizeable[] minHeightParts = {
        new DimensionValue(!a_2.a(56.0)
            ? (a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
        AppStyleConfig.instance};
    // Same pattern with a_2.a(16.0) and a_2.a(2048.0), falling back to 4097; the bottom padding
    // repeats this value but without the AppStyleConfig part.
    Sizeable[] paddingTopParts = {
        new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        AppStyleConfig.instance};
    // Lazily creates the view model proxy that the bindings read from.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // createProxy takes a Class, so a parameterized view model type is first reduced to its raw
      // class.
      viewModelProxy = (SelectAreaModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The error row's message uses LinkMovementMethod so links in getMessage() respond to taps,
    // and its link color is set apart from the body text color.
    return LayoutFactory.linearLayout(
        LayoutFactory.minHeight((Dimension) new SumFloatSpec(minHeightParts, minHeightParts)),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.orientation(1),
        LayoutFactory.gravity(17),
        LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_google_blue_500)),
        LayoutFactory.paddingStart(Dimensions.defaultPaddings()),
        LayoutFactory.paddingEnd(Dimensions.defaultPaddings()),
        LayoutFactory.paddingTop(new SumFloatSpec(paddingTopParts, paddingTopParts)),
        LayoutFactory.paddingBottom(
            new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        LayoutFactory.textView(
            LayoutFactory.hidden(viewModelProxy.isErrorVisible()),
            Typography.titleMediumStyle(),
            LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000)),
            LayoutFactory.textResource(R.string.OFFLINE_CACHE_SELECT_AREA_TITLE),
            LayoutFactory.layoutGravity(17)),
        LayoutFactory.linearLayout(
            LayoutFactory.visible(viewModelProxy.isErrorVisible()),
            LayoutFactory.orientation(0),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.gravity(17),
            LayoutFactory.imageView(
                LayoutFactory.imageTint(AndroidResource.color(R.color.qu_grey_white_1000)),
                LayoutFactory.imageResource(R.drawable.ic_qu_offline_error_nopadding),
                LayoutFactory.marginEnd(
                    new DimensionValue(!a_2.a(4.0)
                        ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025))),
            LayoutFactory.textView(
                Typography.body1Style(),
                LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000)),
                LayoutFactory.linkTextColor(AndroidResource.color(R.color.qu_white_alpha_54)),
                LayoutFactory.movementMethod(LinkMovementMethod.getInstance()),
                LayoutFactory.text(viewModelProxy.getMessage()))));
  }
}
