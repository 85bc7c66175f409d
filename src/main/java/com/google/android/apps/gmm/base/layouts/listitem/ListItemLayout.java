/*
 * Builds the view tree for a checkable list row from a BadgeRow. a() reads the click flag, click
 * handler, checked state, label, icon source and UE3 params from the lazily created view model and
 * passes them to buildLayout with icon_v2 set to true. buildLayout returns a v.e root with two
 * children. The first is a v.b child sized by a packed 48 dimension that carries the checked state
 * and the label. The second is a v.z text node that shows the label and takes the icon through
 * v.e(icon). The icon_v2 flag switches the dimension sets of both children, and extra attributes
 * reach the text node only.
 */
package com.google.android.apps.gmm.base.layouts.listitem;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** List item layout with a label and an icon. */
public class ListItemLayout extends bs<BadgeRow> {

  /**
   * Reads u_3 in a fixed order: clickable, handler, checked, label, icon, then UE3 params. It
   * passes icon_v2 true and no extra attributes, so the addlAttrs array is empty.
   */
  @Override
  protected final h_2 a() {
    // The view model is created lazily from the binder's type argument before each read.
    if (u_3 == null) {
      // A ParameterizedType from b() is reduced to its raw type, since e_2.a takes a Class and a
      // generic type cannot be cast to one.
      Type type = b();
      u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The boxed flag reaches v.k on the root unchanged, so a null is not defaulted here.
    Boolean clickable = u_3.getClickable();
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The handler is set on the root v.e through v.b(onClick), not on either child.
    dk clickHandler = u_3.getClickHandler();
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The checked state feeds only v.j(isChecked) on the v.b child, and that child gets v.k(false)
    // whatever the row's clickable flag is.
    Boolean checked = u_3.getChecked();
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same label goes to the v.b child through v.a(label) and to the text node through
    // v.d(label), and neither use checks for null.
    CharSequence label = u_3.getLabel();
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Unlike CompactListItemLayout, the icon source is passed as a raw ag and is turned into the
    // text node's drawable by v.e(icon) inside buildLayout.
    ag icon = u_3.getIcon();
    // Guards getUe3Params, which is read inside the argument list after the other getters.
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // icon_v2 is fixed to true here, so rows built by a() only ever get the variant that cm.a
    // picks for true.
    return buildLayout(
        clickable,
        clickHandler,
        checked,
        label,
        icon,
        u_3.getUe3Params(),
        true
    );
  }

  /**
   * icon_v2 picks one of two dimension sets through each cm.a(flag, first, second). For the v.b
   * child the four w values are 16, 16, 24, 24 or 16, 16, 80, 24. For the text node's v.i they are
   * 72, 72, 80, 80 or 72, 72, 136, 80, and its v.f reuses the v.b child's pair. addlAttrs are
   * applied with .a to the v.z node only, so they cannot change the root or the v.b child. Packing
   * example: 72 scales to 9216, and 9216 << 8 | 0x11 gives 2359313, unless the check on 72 is true
   * and the inline constant 18433 is used.
   */
  public static h_2 buildLayout(
      Boolean isClickable,
      dk onClick,
      Boolean isChecked,
      @f.a.a_2 CharSequence label,
      @f.a.a_2 ag icon,
      @f.a.a_2 Ue3LoggingParams ue3Params,
      Boolean icon_v2,
      m... addlAttrs) {
    // Dimensions pack the value scaled by 128 above an 8-bit unit tag.
    return v.e(
      v.B(-1),
      v.b(onClick),
      v.k(isClickable),
      cm.a(
          ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e),
      v.a(Typography.primaryTextProperty()),
      v.b(
          v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
              ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
          v.a(label),
          cm.a(
              icon_v2,
              v.i(new w(
                  new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                      ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                  new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                      ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                  new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                      ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                  new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                      ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)
                  )),
              v.i(new w(
                  new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                      ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                  new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                      ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                  new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                      ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                  new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                      ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)
                  ))),
          v.B(-1),
          v.t(16),
          v.b(0),
          v.k(false),
          v.j(isChecked),
          Typography.defaultButtonTint()
      ),
      v.z(cm.a(icon_v2,
          v.i(new w(
              new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
                  ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
              new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
                  ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
              new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                  ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
              new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                  ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481))),
          v.i(new w(
              new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
                  ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
              new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
                  ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
              new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(136.0)
                  ? (com.google.common.o.a_2.a(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
              new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                  ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)))),
          cm.a(icon_v2,
              v.f(new w(
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
              v.f(new w(
                  new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                      ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                  new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                      ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                  new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                      ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                  new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                      ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)
                  ))),
          v.e(icon),
          v.b(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
              ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
          v.r(-2),
          v.B(-1),
          v.t(16),
          v.X(5),
          v.w(false),
          v.o(2),
          v.F(1),
          v.a(TextUtils.TruncateAt.END),
        Typography.subheadStyle(),
        v.d(label)
      ).a(addlAttrs));
  }

}
