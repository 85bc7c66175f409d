/*
 * Describes the layout for one SectionRowModel as a seven-entry attribute array handed to v.j. The
 * entries are wrap-content sizing, large paddings, a card holding the model's name, a fixed-size
 * element coloured grey 500, a card holding the model's value, and a button drawn with a grey
 * cancel icon that carries the model's click binding. Every model read goes through u_3, which is
 * created from the class returned by b() the first time it is needed. Dimension literals follow
 * the packing in the inline comment: when the integer check holds, 10 becomes 10 << 8 | 1 = 2561
 * and 1 becomes 257; otherwise 10 × 128 = 1280 is rounded half-even, masked to 24 bits, shifted
 * left by 8 and or'd with 0x11. ReportLayoutFactory creates a new instance of this layout each
 * time it binds a section's rows.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionRowModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReportCategoryLayout extends bs<SectionRowModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Index order: 0 to 2 hold the container's own size and padding, 3 the name card, 4 the
    // fixed-size element, 5 the value card and 6 the button.
    com.google.android.libraries.curvular.f.m[] attributes = new com.google.android.libraries.curvular.f.m[7];
    Integer wrapContent = -2;
    attributes[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    attributes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    attributes[2] = com.google.android.libraries.curvular.v.i(Dimensions.largePaddings());
    // Create the view model instance from the bound type on first use.
    if (u_3 == null) {
      // A parameterized type is reduced to its raw class before instantiation, so a type written
      // as List<String> would yield List.class.
      Type type = b();
      u_3 = (SectionRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Once u_3 holds an instance, this and each later identical null check are skipped, so every
    // getter below reads that one instance.
    String name = u_3.getName();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The name card gets the model's name text and its name binding from
    // LayoutFactory.createCardLayout, with a white background attribute.
    attributes[3] = LayoutFactory.createCardLayout(name, u_3.getNameBinding(),
        com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
    // Dimension values: whole numbers pack as value << 8 | 1, others as rounded 128ths << 8 | 0x11.
    attributes[4] = com.google.android.libraries.curvular.v.B(com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
        com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        com.google.android.libraries.curvular.v.t(Integer.valueOf(17)),
        com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String value = u_3.getValue();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk valueBinding = u_3.getValueBinding();
    // The value card gets a single extra attribute, the background built below.
    com.google.android.libraries.curvular.f.m[] valueAttributes = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // cm.a receives isSelected together with a grey 100 and a white background attribute for the
    // value card.
    valueAttributes[0] = cm.a(u_3.isSelected(),
        com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100)),
        com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
    attributes[5] = LayoutFactory.createCardLayout(value, valueBinding, valueAttributes);
    // Seven button attributes follow: a size from Dimensions.fabSize, a -1 dimension, a fixed
    // numeric value, fit-centre scaling, hint text styling, a cancel icon tinted grey 500, and the
    // model's click binding.
    com.google.android.libraries.curvular.f.m[] buttonAttributes = new com.google.android.libraries.curvular.f.m[7];
    buttonAttributes[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
    buttonAttributes[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-1));
    buttonAttributes[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388629));
    buttonAttributes[3] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.FIT_CENTER);
    buttonAttributes[4] = com.google.android.libraries.curvular.v.a(Typography.hintTextProperty());
    buttonAttributes[5] = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.ic_cancel_black_24dp,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click binding is read after the same lazy check, so it comes from the same instance as
    // the name and value.
    buttonAttributes[6] = com.google.android.libraries.curvular.v.b(u_3.getClickBinding());
    // v.h wraps the button attributes into the container's last entry.
    attributes[6] = com.google.android.libraries.curvular.v.h(buttonAttributes);
    return com.google.android.libraries.curvular.v.j(attributes);
  }
}
