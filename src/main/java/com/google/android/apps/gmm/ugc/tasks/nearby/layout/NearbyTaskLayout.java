/*
 * Assembles the nearby-task prompt layout in a(), which nests a title group, a description group
 * and a button group inside one root property group and returns it. The button in turn nests an
 * icon group and a label group. Its slot 5 needs the view model in u_3, so that field is filled
 * just before its first use.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.UgcConstants;
import com.google.android.apps.gmm.ugc.tasks.nearby.view.NearbyTaskView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Defines the UI layout when showing nearby tasks.
 */
public class NearbyTaskLayout extends bs<NearbyTaskView> {

  // Dimensions pack the scaled value above a unit tag in the low byte.
  private static final a_2 WIDE_MARGIN = new a_2(!com.google.common.o.a_2.a(240.0)
      ? (com.google.common.o.a_2.a(30720.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 61441);
  /**
   * Worked example: when the check on 208.0 returns false, 208 times 128 gives 26624, which is
   * masked to 24 bits, shifted left 8 and OR'd with 0x11, giving 6815761; otherwise the fallback
   * is 53249, that is 208 shifted left 8 plus 1.
   */
  private static final a_2 MEDIUM_MARGIN = new a_2(!com.google.common.o.a_2.a(208.0)
      ? (com.google.common.o.a_2.a(26624.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 53249);
  /**
   * Same packing for 16: 2048 is 16 times 128, and the fallback 4097 is 16 shifted left 8 plus 1.
   */
  private static final a_2 NARROW_MARGIN = new a_2(!com.google.common.o.a_2.a(16.0)
      ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);

  @Override
  protected final h_2 a() {
    // All nine slots are filled before the array goes to v.j, and slots 6 to 8 take the nested
    // title, description and button groups.
    m[] rootProperties = new m[9];
    // -2 equals Android's ViewGroup.LayoutParams.WRAP_CONTENT, and the same boxed value is reused
    // by the nested groups.
    Integer wrapContent = -2;
    rootProperties[0] = v.B(wrapContent);
    rootProperties[1] = v.r(wrapContent);
    rootProperties[2] = v.o(WIDE_MARGIN);
    rootProperties[3] = v.J(Integer.valueOf(1));
    rootProperties[4] = v.a((Object) NARROW_MARGIN);
    rootProperties[5] = v.a(b_2.a(R.color.qu_grey_white_1000));

    m[] titleProperties = new m[7];
    titleProperties[0] = v.b((af) MEDIUM_MARGIN);
    titleProperties[1] = v.r(wrapContent);
    Integer textAlignment = 2;
    titleProperties[2] = v.X(textAlignment);
    titleProperties[3] = Typography.subhead2Style();
    // Text sizes use tag 0x12 instead of the margins' 0x11, so for 20 the fallback is 5122, that
    // is 20 shifted left 8 plus 2.
    titleProperties[4] = v.A(new a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
    titleProperties[5] = v.c(b_2.a(R.color.qu_grey_black_1000));
    titleProperties[6] = v.W(UgcConstants.UGC_TASKS_NEARBY_NEED_SET_REMINDER_TITLE);
    rootProperties[6] = v.z(titleProperties);

    // The description is passed as varargs rather than as an array, and it reuses MEDIUM_MARGIN,
    // the alignment and the black color from the title.
    rootProperties[7] = v.z(v.b((af) MEDIUM_MARGIN), v.r(wrapContent), v.j(NARROW_MARGIN), v.e(NARROW_MARGIN),
        v.X(textAlignment), Typography.body1Style(),
        v.A(new a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
        v.c(b_2.a(R.color.qu_grey_black_1000)),
        v.W(Integer.valueOf(UgcConstants.UGC_TASKS_NEARBY_NEED_SET_REMINDER_DESCRIPTION)));

    m[] buttonProperties = new m[8];
    buttonProperties[0] = v.r(wrapContent);
    buttonProperties[1] = v.B(wrapContent);
    buttonProperties[2] = v.a((Object) new a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    buttonProperties[3] = v.a(Typography.quantumFlatBlueButtonBackground());
    buttonProperties[4] = v.t(Integer.valueOf(8388613));
    // Lazily creates the view model from this layout's type argument.
    if (u_3 == null) {
      // A parameterized type is reduced to its raw class before e_2.a is called; any other Type
      // that is not a Class fails the cast with ClassCastException.
      Type type = b();
      u_3 = (NearbyTaskView) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // u_3 stays cached in the field, so later calls to a() skip the creation step above.
    buttonProperties[5] = v.b(u_3.getLayout());
    buttonProperties[6] = v.i(v.c((af) new a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        v.V(Integer.valueOf(R.drawable.quantum_ic_add_alert_black_24)),
        v.f(b_2.a(R.color.qu_grey_white_1000)));
    buttonProperties[7] = v.z(v.i(new a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        v.X(textAlignment), Typography.buttonStyle(),
        v.A(new a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
        v.c(b_2.a(R.color.qu_grey_white_1000)),
        v.W(Integer.valueOf(UgcConstants.UGC_TASKS_NEARBY_NEED_SET_REMINDER_BUTTON)));
    // The button group fills the last root slot, after the title and description groups.
    rootProperties[8] = v.j(buttonProperties);
    return v.j(rootProperties);
  }
}
