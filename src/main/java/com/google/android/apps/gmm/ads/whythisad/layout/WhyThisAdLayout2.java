package com.google.android.apps.gmm.ads.whythisad.layout;

import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdHeader;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a WhyThisAdHeader into a relative layout whose last node is a linear layout holding a
 * drop-down arrow image.
 */
public class WhyThisAdLayout2 extends ViewModelBinder<WhyThisAdHeader> {
@Override
protected final PropertyNode getLayout() {
// Exactly eight slots, all filled in order 0 to 7 before the array is handed to the relative
// layout.
Node[] nodes = new Node[8];
nodes[0] = LayoutFactory.imageBinding(styleKey);
nodes[1] = LayoutFactory.orientation(Integer.valueOf(1));
// Packed dimension: whole values as value << 8 | 0x01, other values scaled by 128 and flagged 0x11.
nodes[2] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
// 48.0 is a whole number, so the packed width is 12289, which is 48 << 8 | 0x01 (48 * 256 = 12288,
// plus 1).
nodes[3] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
// 17 is Android's Gravity.CENTER, shared by the outer layout and the arrow image.
Integer gravityCenter = 17;
nodes[4] = LayoutFactory.gravity(gravityCenter);
// The view model proxy is created lazily from the generic type argument.
if (viewModelProxy == null) {
Type type = getViewModelType();
viewModelProxy = (WhyThisAdHeader) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
: (Class) type);
}
Ue3LoggingParams loggingParams = viewModelProxy.getLoggingParams();
nodes[5] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.INSTANCE);
if (viewModelProxy == null) {
Type type = getViewModelType();
viewModelProxy = (WhyThisAdHeader) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
: (Class) type);
}
// Both the logging params above and this content read from the same proxy, so it must exist before
// either call.
nodes[6] = LayoutFactory.viewModel(viewModelProxy.getContent());
// The arrow is 26 by 26: 26 << 8 | 0x01 = 6657.
nodes[7] = LayoutFactory.linearLayoutBinder(LayoutFactory.imageView(
LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(26.0)
? (DoubleMath.roundToInt(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657)),
LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(26.0)
? (DoubleMath.roundToInt(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657)),
LayoutFactory.gravity(gravityCenter),
LayoutFactory.contentDescription(AndroidResource.getString(R.string.PROMOTED_PLACE_AD_BLOCKING_MENU_ITEM_TEXT)),
LayoutFactory.src(AndroidResource.getDrawable(R.drawable.quantum_ic_arrow_drop_down_black_36,
AndroidResource.getColor(R.color.qu_grey_400)))));
return LayoutFactory.relativeLayoutBinder(nodes);
}

/**
 * Shared static key that nodes[0] binds the image style to.
 */
public static final Placeholder styleKey = new Placeholder();
}
