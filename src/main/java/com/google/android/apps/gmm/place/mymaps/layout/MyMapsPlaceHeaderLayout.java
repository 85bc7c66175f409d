/*
 * Describes the MyMaps header as a text view in body1 style and the black87 colour. It has default
 * start and end margins, a small bottom margin, extra line spacing, and web URLs turned into
 * links. The item's own margin is applied last.
 */
package com.google.android.apps.gmm.place.mymaps.layout;

import android.text.util.Linkify;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder for the MyMaps place header.
 */
public class MyMapsPlaceHeaderLayout extends ViewModelBinder<ExtendedItem> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[8];
    // Start and end margins use the same defaultPaddings value that the other MyMaps rows use as
    // padding.
    nodes[0] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
    nodes[1] = LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings());
    // 5dp as a complex dimension value.
    nodes[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    // The bottom margin above resolves to 1281 (5 << 8 is 1280, plus unit 1). The line spacing
    // below resolves to 770 (3 << 8 is 768, plus unit 2, the sp unit). The 0x11 and 0x12 branches
    // run only for fractional sizes.
    nodes[3] = Typography.black87Color();
    nodes[4] = Typography.body1Style();
    // 3sp as a complex dimension value.
    nodes[5] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770));
    // Linkify.WEB_URLS makes only web addresses in the text clickable, not phone numbers or email
    // addresses.
    nodes[6] = LayoutFactory.autoLink(Linkify.WEB_URLS);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ExtendedItem) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    nodes[7] = LayoutFactory.layoutMargin(viewModelProxy.getMargin());
    return LayoutFactory.textViewBinder(nodes);
  }
}
