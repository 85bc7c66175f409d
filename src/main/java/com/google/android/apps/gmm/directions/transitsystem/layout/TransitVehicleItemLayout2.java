/*
 * Builds one row for a TransitStopItemModel. The row is a container with item padding, a minimum
 * height, a click handler and clickable flag from the model, and a visual-element type. It holds
 * three children: a TransitVehicleItem showing the formatted line names in
 * SINGLE_LINE_SQUEEZE_LINE_NAMES mode, a text child with the formatted subtitle, and an icon
 * child. TransitSectionListLayout uses this layout for both line lists on its first tab. Every
 * model read goes through u_3, which is filled on first use.
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStopItemModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.directions.views.LineNameDisplayMode;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TransitVehicleItemLayout2 extends bs<TransitStopItemModel> {
  @Override
  protected final h_2 a() {
    // There are fourteen container entries: eleven properties, then the line-name view, the
    // subtitle and the icon at indexes 11 to 13. Adding an entry means enlarging the array.
    m[] nodeArr = new m[14];
    nodeArr[0] = v.B(Integer.valueOf(-1));
    nodeArr[1] = v.r(Integer.valueOf(-2));
    nodeArr[2] = v.t(Dimensions.itemHorizontalPadding());
    nodeArr[3] = v.q(Dimensions.itemHorizontalPadding());
    nodeArr[4] = v.n(Dimensions.minItemHeight());
    nodeArr[5] = v.k(Integer.valueOf(8388627));
    nodeArr[6] = Typography.primaryTextProperty();
    // The view model proxy is resolved lazily from the generic type argument.
    if (this.u_3 == null) {
      Type resolveViewModelType = b();
      this.u_3 = (TransitStopItemModel) e_2.a(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
    }
    nodeArr[7] = v.b(this.u_3.onClick());
    nodeArr[8] = v.u(Boolean.valueOf(true));
    if (this.u_3 == null) {
      Type resolveViewModelType2 = b();
      this.u_3 = (TransitStopItemModel) e_2.a(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
    }
    // isClickable() is passed separately from onClick(), so the handler and the clickable flag
    // come from two independent model values.
    nodeArr[9] = v.k(this.u_3.isClickable());
    nodeArr[10] = VisualElements.withVeType(aq.wg);
    m[] nodeArr2 = new m[8];
    nodeArr2[0] = v.B(Integer.valueOf(0));
    nodeArr2[1] = v.c(Float.valueOf(1.0f));
    nodeArr2[2] = v.f(Dimensions.tinySize());
    nodeArr2[3] = Typography.body1Style();
    nodeArr2[4] = Typography.regularTextStyle();
    nodeArr2[5] = v.c(b_2.a(R.color.qu_black_alpha_87));
    // The line-name mode is keyed by TRANSIT_VEHICLE_ITEM_ELLIPSIZE_STRATEGY and passed with
    // ScrollToBinding.SCROLL_TO_BINDER, where the other layouts pass a_2.e.
    nodeArr2[6] = cm.a(DirectionsBindingKey.TRANSIT_VEHICLE_ITEM_ELLIPSIZE_STRATEGY, LineNameDisplayMode.SINGLE_LINE_SQUEEZE_LINE_NAMES, ScrollToBinding.SCROLL_TO_BINDER);
    if (this.u_3 == null) {
      Type resolveViewModelType3 = b();
      this.u_3 = (TransitStopItemModel) e_2.a(resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
    }
    nodeArr2[7] = DirectionsView.formattedText(this.u_3.getLineNames());
    nodeArr[11] = new f_2(TransitVehicleItem.class, nodeArr2);
    // The subtitle repeats the line-name view's body1 style, regular style and color, but has none
    // of its width, weight or margin entries.
    m[] nodeArr3 = new m[4];
    nodeArr3[0] = Typography.body1Style();
    nodeArr3[1] = Typography.regularTextStyle();
    nodeArr3[2] = v.c(b_2.a(R.color.qu_black_alpha_87));
    if (this.u_3 == null) {
      Type resolveViewModelType4 = b();
      this.u_3 = (TransitStopItemModel) e_2.a(resolveViewModelType4 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
    }
    nodeArr3[3] = DirectionsView.formattedText(this.u_3.getSubtitle());
    nodeArr[12] = v.z(nodeArr3);
    m[] nodeArr4 = new m[3];
    if (this.u_3 == null) {
      Type resolveViewModelType5 = b();
      this.u_3 = (TransitStopItemModel) e_2.a(resolveViewModelType5 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType5).getRawType() : (Class) resolveViewModelType5);
    }
    nodeArr4[0] = v.l(this.u_3.getIcon());
    if (this.u_3 == null) {
      Type resolveViewModelType6 = b();
      this.u_3 = (TransitStopItemModel) e_2.a(resolveViewModelType6 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType6).getRawType() : (Class) resolveViewModelType6);
    }
    // getIcon() is read twice: once directly for the first icon entry, and once through cm.a for
    // the second. Both entries therefore follow the same model value.
    nodeArr4[1] = v.r(cm.a(this.u_3.getIcon()));
    // The third icon entry is computed only from constants, like the indicator height in
    // SlidingTabLayout2, so it takes no model value.
    nodeArr4[2] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-8.0d) ? (com.google.common.o.a_2.a(-1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : -2047));
    nodeArr[13] = v.i(nodeArr4);
    return v.j(nodeArr);
  }
}
