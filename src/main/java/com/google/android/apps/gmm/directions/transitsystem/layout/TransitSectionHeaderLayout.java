/*
 * Builds one tab header for a TransitStepItemModel. It is a container with minItemHeight, the tab
 * background and a visual-element type, whose selected state follows the model. It holds a text
 * child, styled with the tab text style and color, that shows the model's formatted title.
 * SlidingTabLayout2 pairs a new instance of this layout with TransitTabsModel.getTabs().
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStepItemModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for a single tab header.
 */
class TransitSectionHeaderLayout extends bs<TransitStepItemModel> {
  @Override
  protected final h_2 a() {
    m[] nodeArr = new m[9];
    nodeArr[0] = v.a((af) Dimensions.minItemHeight());
    nodeArr[1] = v.c(Float.valueOf(1.0f));
    nodeArr[2] = v.f(Dimensions.tinySize());
    nodeArr[3] = v.k(17);
    if (this.u_3 == null) {
      Type resolveViewModelType = b();
      this.u_3 = (TransitStepItemModel) e_2.a(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
    }
    // isSelected() is the only model value on the container. Every other container entry is fixed,
    // so headers differ only in selection and title.
    nodeArr[4] = v.K(this.u_3.isSelected());
    nodeArr[5] = v.u(Boolean.valueOf(true));
    nodeArr[6] = VisualElements.withVeType(aq.abc);
    nodeArr[7] = v.a(Typography.tabBackground());
    m[] nodeArr2 = new m[3];
    nodeArr2[0] = Typography.tabTextStyle();
    nodeArr2[1] = Typography.tabTextColor();
    if (this.u_3 == null) {
      Type resolveViewModelType2 = b();
      this.u_3 = (TransitStepItemModel) e_2.a(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
    }
    // The title goes through DirectionsView.formattedText, the same way the transit line rows
    // render their titles.
    nodeArr2[2] = DirectionsView.formattedText(this.u_3.getTitle());
    nodeArr[8] = v.z(nodeArr2);
    return v.j(nodeArr);
  }
}
