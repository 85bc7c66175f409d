/*
 * Builds a DefaultFocusingFrameLayout that holds a text label above a paged car list, bound to a
 * LabelModel. The frame's DEFAULT_FOCUS property and the list's id both take FOCUS_VIEW_ID, which
 * ties the frame's default focus to the list. The label text is read from u_3, which the guard
 * fills lazily from the type b() returns.
 */
package com.google.android.apps.gmm.car.refinements.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.PagedListBindings;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.refinements.model.LabelModel;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for a label above a paged list of refinements.
 */
public class RefinementFocusLayout extends bs<LabelModel> {

  /**
   * Set once from bq.a() when the class loads; the root's default-focus property and the list's id
   * both read it, so the two always match.
   */
  public static final int FOCUS_VIEW_ID = bq.a();

  @Override
  protected final h_2 a() {
    m[] rootProperties = new m[5];
    Integer focusViewId = FOCUS_VIEW_ID;
    rootProperties[0] = cm.a(CarWidgetProperty.DEFAULT_FOCUS, focusViewId, com.google.android.libraries.curvular.a_2.e);
    Boolean falseValue = false;
    rootProperties[1] = v.l(falseValue);
    rootProperties[2] = v.n(falseValue);
    // The label ends long text with TruncateAt.END, is sized from iconSize36Dp and iconSize96Dp,
    // and passes 16 to v.k, the value the card layout names centerVertical.
    m[] labelProperties = new m[9];
    labelProperties[0] = v.b((af) CarSizes.iconSize36Dp);
    labelProperties[1] = v.a((af) CarSizes.defaultStateTint);
    labelProperties[2] = v.r(CarSizes.iconSize96Dp);
    labelProperties[3] = v.s(CarSizes.size8Dp);
    labelProperties[4] = v.k(Integer.valueOf(16));
    labelProperties[5] = TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size28Dp);
    labelProperties[6] = v.L(Boolean.valueOf(true));
    labelProperties[7] = v.a(TextUtils.TruncateAt.END);
    // Same lazy fill of u_3 as in the card layout, needed before u_3.a() supplies the label text.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LabelModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Class<DefaultFocusingFrameLayout> frameLayoutClass = DefaultFocusingFrameLayout.class;
    labelProperties[8] = v.d(u_3.a());
    rootProperties[3] = v.z(labelProperties);
    m[] listProperties = new m[3];
    listProperties[0] = v.m(Integer.valueOf(FOCUS_VIEW_ID));
    // The list width is an h_2 built from listWidth and iconSize96Dp, with the same array passed
    // twice.
    aw[] widths = {CarSizes.listWidth, CarSizes.iconSize96Dp};
    listProperties[1] = v.b((af) new com.google.android.libraries.curvular.j.h_2(widths, widths));
    listProperties[2] = v.j(CarSizes.defaultStateTint);
    // The label takes root slot 3 and the paged list takes slot 4, the last of the five root
    // slots.
    rootProperties[4] = PagedListBindings.carPagedList(listProperties);
    return new com.google.android.libraries.curvular.f.f_2(frameLayoutClass, rootProperties);
  }
}
