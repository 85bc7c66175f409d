/*
 * Builds one clickable transit line row for a TransitStepModel. The row is an outer container with
 * an item background, a click handler and UE3 logging params, holding an icon child and a title
 * child whose text style the caller gives. TransitLineLayout and TransitLineCompactLayout both
 * call buildLayout from their a() overrides, each with a different header style, so any change
 * here applies to both. The model in u_3 is filled on its first use and reused by the later
 * entries.
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStepModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.j_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Shared layout for a transit line row; subclasses supply the header text style.
 */
public abstract class TransitLineLayoutBase extends bs<TransitStepModel> {

  protected final h_2 buildLayout(m directionsStepHeaderTypography) {
    // The nine outer entries are five properties, the click handler, the UE3 params, the icon
    // child and the title child.
    m[] nodeArr = new m[9];
    nodeArr[0] = v.B(-1);
    nodeArr[1] = v.r(-2);
    nodeArr[2] = v.a((Object) Dimensions.tinySize());
    nodeArr[3] = v.a(Typography.itemBackground());
    nodeArr[4] = v.k(true);
    // Each model read below is guarded by the same null check. The first read resolves u_3 from
    // the raw class of the view model type, and the later reads reuse it.
    if (this.u_3 == null) {
      Type resolveViewModelType = b();
      this.u_3 = (TransitStepModel) e_2.a(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
    }
    nodeArr[5] = v.b(this.u_3.onClick(e_2.b()));
    if (this.u_3 == null) {
      Type resolveViewModelType2 = b();
      this.u_3 = (TransitStepModel) e_2.a(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
    }
    nodeArr[6] = cm.a(ViewPropertyKey.UE3_PARAMS, this.u_3.getUe3Params(), com.google.android.libraries.curvular.a_2.e);
    m[] nodeArr2 = new m[3];
    nodeArr2[0] = v.B(-2);
    nodeArr2[1] = v.r(-1);
    if (this.u_3 == null) {
      Type resolveViewModelType3 = b();
      this.u_3 = (TransitStepModel) e_2.a(resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
    }
    nodeArr2[2] = v.l(this.u_3.getIcon());
    nodeArr[7] = v.i(nodeArr2);
    m[] nodeArr3 = new m[8];
    nodeArr3[0] = v.B(-2);
    nodeArr3[1] = v.r(-1);
    aw largePadding = Dimensions.smallSize();
    com.google.android.libraries.curvular.drawable.DimensionValue smallPadding = Dimensions.tinySize();
    // largePadding holds Dimensions.smallSize() and smallPadding holds Dimensions.tinySize(). Both
    // go into the j_2 padding value, once inside the Object array and once as separate arguments.
    nodeArr3[2] = v.t(new j_2(new Object[]{largePadding, smallPadding}, largePadding, smallPadding));
    nodeArr3[3] = v.k(8388627);
    nodeArr3[4] = Typography.body1Style();
    nodeArr3[5] = v.c(b_2.a(R.color.qu_black_alpha_87));
    // The caller's style is added after body1Style and the qu_black_alpha_87 color, just before
    // the title text.
    nodeArr3[6] = directionsStepHeaderTypography;
    if (this.u_3 == null) {
      Type resolveViewModelType4 = b();
      this.u_3 = (TransitStepModel) e_2.a(resolveViewModelType4 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
    }
    // The title is passed through DirectionsView.formattedText rather than set as plain text.
    nodeArr3[7] = DirectionsView.formattedText(this.u_3.getTitle());
    nodeArr[8] = v.z(nodeArr3);
    return v.e(nodeArr);
  }
}
