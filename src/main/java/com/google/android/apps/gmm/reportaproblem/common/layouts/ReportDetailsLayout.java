/*
 * Builds a picker node for one PickerItemModel. Layout entries come first, then the enabled state,
 * max, current value, min, display values, wrap-around flag and value-change listener, all read
 * from the model in u_3. The model is created on the first read if u_3 is null and reused by the
 * rest, so every read sees one instance.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.reportaproblem.common.form.PickerItemModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Binds a PickerItemModel to a picker. */
public class ReportDetailsLayout extends bs<PickerItemModel> {
  @Override
  protected final h_2 a() {
    // The array length must match the slots filled, 0 to 10. A slot left unfilled would stay null
    // inside the node passed to v.l, so adding an entry means growing this size too.
    m[] picker = new m[11];
    picker[0] = v.r(Integer.valueOf(-2));
    picker[1] = v.B(Integer.valueOf(0));
    picker[2] = v.c(Float.valueOf(1.0f));
    picker[3] = v.f(Dimensions.tinySize());
    // Only this first check can create the model. Each later identical check finds u_3 already
    // set, unless e_2.a returned null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PickerItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    picker[4] = v.r(((PickerItemModel) u_3).isPickerEnabled());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PickerItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    picker[5] = v.H(((PickerItemModel) u_3).getMaxValue());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PickerItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    picker[6] = v.G(((PickerItemModel) u_3).getValue());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PickerItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    picker[7] = v.aa(((PickerItemModel) u_3).getMinValue());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PickerItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    picker[8] = v.a(((PickerItemModel) u_3).getValues());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PickerItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    picker[9] = v.O(((PickerItemModel) u_3).isWrapSelectorWheel());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PickerItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    picker[10] = v.a(((PickerItemModel) u_3).getValueChangeListener());
    return v.l(picker);
  }
}
