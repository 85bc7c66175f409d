/*
 * Renders one showtime as a tappable chip. A wrap-width frame of fab height carries a background
 * colour, an event tag and the click action. Inside it sits a vertically centred text whose
 * outlined rounded background, style and text come from a ShowtimeOption. As in the other binders,
 * the getters are called on a lazily built proxy, so each call records a binding instead of
 * reading data. The text style is switched by isAvailable() between two variants that differ only
 * in colour.
 */
package com.google.android.apps.gmm.experiences.showtimes.layout;

import android.view.ViewGroup;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ShowtimeOption;
import com.google.android.apps.gmm.gsashared.common.helpers.UniformCornerDrawable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ShowtimeItemLayout extends ViewModelBinder<ShowtimeOption> {
  @Override
  protected final PropertyNode getLayout() {
    // There are seven frame properties; index 6 is filled last with the text child, once the text
    // nodes are built.
    Node[] frameNodes = new Node[7];
    Integer wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;
    frameNodes[0] = Layouts.layoutWidth(wrapContent);
    // Height follows the shared fab size rather than wrapping the text.
    frameNodes[1] = Layouts.layoutHeightDimension((Sizeable) Dimensions.fabSize());
    frameNodes[2] = Layouts.paddingEnd(new DimensionValue(!DoubleMath
        .isMathematicalInteger((double) 16) ? (DoubleMath
        .roundToInt((double) 2048, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
        4097));
    frameNodes[3] = Layouts.backgroundColor(AndroidResource.cachedColor(R.color
        .qu_grey_white_1000));
    // Tags the frame with the SHOWTIME_ITEM event code.
    frameNodes[4] = VisualElements.fromEvent(EventCode.SHOWTIME_ITEM);
    // Lazily creates the proxy view model that the properties are bound against.
    if (cachedViewModel == null) {
      // A parameterized type is unwrapped to its raw class before the proxy is built.
      Type type = getViewModelType();
      cachedViewModel = (ShowtimeOption) ProxyFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click action is bound on the frame, so the whole frame carries the click, not only the
    // text.
    frameNodes[5] = Layouts.onClick(cachedViewModel.getClickAction());
    Node[] textNodes = new Node[7];
    textNodes[0] = Layouts.layoutWidth(wrapContent);
    textNodes[1] = Layouts.layoutHeight(wrapContent);
    textNodes[2] = Layouts.layoutGravity(Integer.valueOf(16));
    // The arguments alternate 12 and 8, and each takes its integer branch, giving 3073 and 2049.
    textNodes[3] = Layouts.padding(new DimensionValue(!DoubleMath
            .isMathematicalInteger((double) 12)
            ? (DoubleMath
            .roundToInt((double) 1536, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
            3073), new DimensionValue(!DoubleMath
            .isMathematicalInteger((double) 8) ? (DoubleMath
            .roundToInt((double) 1024, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
            2049), new DimensionValue(!DoubleMath
            .isMathematicalInteger((double) 12)
            ? (DoubleMath
            .roundToInt((double) 1536, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
            3073), new DimensionValue(!DoubleMath
            .isMathematicalInteger((double) 8) ? (DoubleMath
            .roundToInt((double) 1024, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
            2049));
    // Fill colour, stroke colour, stroke width (1, giving 257) and corner radius (4, giving 1025)
    // feed the rounded drawable below.
    ColorValue2 fillColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    ColorValue2 strokeColor = AndroidResource.cachedColor(R.color.qu_grey_200);
    DimensionValue strokeWidth = new DimensionValue(!DoubleMath
        .isMathematicalInteger((double) 1) ? (DoubleMath
        .roundToInt((double) 128, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
        257);
    DimensionValue cornerRadius = new DimensionValue(!DoubleMath
        .isMathematicalInteger((double) 4) ? (DoubleMath
        .roundToInt((double) 512, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
        1025);
    // Each drawable input is passed to ProxyFactory.validate before the drawable is built.
    ProxyFactory.validate(fillColor);
    ProxyFactory.validate(strokeColor);
    ProxyFactory.validate(strokeWidth);
    ProxyFactory.validate(cornerRadius);
    ProxyFactory.validate(fillColor);
    ProxyFactory.validate(strokeColor);
    ProxyFactory.validate(strokeWidth);
    ProxyFactory.validate(cornerRadius);
    // The Object array holds the four values in the order fill, stroke colour, width, radius,
    // while the explicit arguments follow in the order fill, radius, width, stroke colour.
    textNodes[4] = Layouts.backgroundDrawable(new UniformCornerDrawable(
        new Object[]{fillColor, strokeColor, strokeWidth, cornerRadius},
        fillColor, cornerRadius, strokeWidth, strokeColor));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ShowtimeOption) ProxyFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean available = cachedViewModel.isAvailable();
    // Text size 12 with low bits 2 takes the integer branch and resolves to 3074, the same pattern
    // as the title text size.
    CompositeProperty availableStyle = new CompositeProperty(new Node[]{Layouts.fontFamily
        (Typography.regularTypeface), Layouts.textSize(new DimensionValue(!DoubleMath
        .isMathematicalInteger((double) 12)
        ? (DoubleMath
        .roundToInt((double) 1536, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 18 :
        3074))
        , Layouts.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500))});
    // selectNode receives the proxied Boolean, so the bound option's isAvailable() chooses between
    // two styles that differ only in text colour.
    textNodes[5] = Evaluators.selectNode(available, availableStyle,
        new CompositeProperty(new Node[]{Layouts.fontFamily(Typography.regularTypeface),
            Layouts.textSize(new DimensionValue(!DoubleMath
                .isMathematicalInteger((double) 12) ? (DoubleMath
                .roundToInt((double) 1536, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 18 :
                3074)),
            Layouts.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54))}));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ShowtimeOption) ProxyFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The text shows getTime() of the bound option.
    textNodes[6] = Layouts.text(cachedViewModel.getTime());
    // The frame's last slot holds the text view, its only child.
    frameNodes[6] = Layouts.textViewBinder(textNodes);
    return Layouts.frameLayoutBinder(frameNodes);
  }
}
