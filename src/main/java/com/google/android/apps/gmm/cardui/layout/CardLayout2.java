/*
 * Builds a nested view tree for a CardSectionViewModel: a() fills twelve root entries and passes
 * them to v.j. Nine of those entries come straight from v, cm and Typography calls, and the last
 * three are groups, each built from its own array and wrapped by v.z. Every value taken from the
 * card is read from the field u_3, which is created on first use from the binder's type argument
 * and then read by each later step. Subclasses can change only isMultiLine(), which feeds one
 * entry of the second group.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * a() is final, so a subclass keeps this tree's shape and can only alter the result of
 * isMultiLine().
 */
public class CardLayout2 extends bs<CardSectionViewModel> {

  /**
   * Each array below is sized to exactly the slots it fills, so adding an entry means raising its
   * size, or an ArrayIndexOutOfBoundsException is thrown.
   */
  @Override
  protected final h_2 a() {
    m[] nodes = new m[12];
    // value (1) is shared: it goes to v.J here and to v.F in the second and third groups, so
    // changing it changes all three places.
    Integer value = 1;
    nodes[0] = v.J(value);
    // Dimensions are packed into one int: the value in the upper bits, unit flags in the low byte.
    nodes[1] = v.t(new a_2(!com.google.common.o.a_2.a(16.0d) ?
        ((com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097));
    // The first branch masks the second call's result to 24 bits before shifting left 8, so the
    // shift stays inside an int; a result of 2048 gives 2048 << 8 | 17 = 524305.
    nodes[2] = v.q(new a_2(!com.google.common.o.a_2.a(16.0d) ?
        ((com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097));
    // The same packing for 21.0 and 2688.0: 2688 << 8 | 17 = 688145 on the first branch.
    nodes[3] = v.u(new a_2(!com.google.common.o.a_2.a(21.0d) ?
        ((com.google.common.o.a_2.a(2688.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 5377));
    nodes[4] = v.p(new a_2(
        !com.google.common.o.a_2.a(25.0d) ? ((com.google.common.o.a_2.a(3200.0d,
            RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6401));
    // The view model is created lazily from the binder's type argument.
    if (u_3 == null) {
      // A parameterized type is reduced to its raw class, and any other Type is cast to Class
      // directly, so a Type that is not a Class makes this cast throw ClassCastException.
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    // The background value is read twice: once for the flag and once, cast to ag, as the third
    // argument to cm.a; a value that is not an ag makes that cast throw ClassCastException.
    Boolean ifFalse = cm.a(u_3.getBackgroundValue());
    ac paddingProperty = v.a(Typography.primaryTextProperty());
    // The null guard comes before every read of u_3, so any step still works if it is moved ahead
    // of the first guard.
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    nodes[5] = cm.a(ifFalse, paddingProperty,
        v.a((ag) u_3.getBackgroundValue()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    Ue3LoggingParams ue3Value = u_3.getLoggingParams();
    nodes[6] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Value,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    nodes[7] = v.b(u_3.getValue(e_2.b()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    nodes[8] = v.k(u_3.getSpacing());
    // First group, with nine entries; alignment (5), layoutWidthValue (-1) and layoutHeightValue
    // (-2) are declared here and reused by the second and third groups.
    m[] childBinders = new m[9];
    Integer alignment = 5;
    childBinders[0] = v.X(alignment);
    Integer layoutWidthValue = -1;
    childBinders[1] = v.B(layoutWidthValue);
    Integer layoutHeightValue = -2;
    childBinders[2] = v.r(layoutHeightValue);
    childBinders[3] = Typography.titleMediumStyle();
    // This dimension uses low byte 18 instead of 17, so 2560 packs to 2560 << 8 | 18 = 655378 on
    // the first branch.
    childBinders[4] = v.A(new a_2(
        !com.google.common.o.a_2.a(20.0d) ? ((com.google.common.o.a_2.a(2560.0d,
            RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 5122));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    // As with the background, the colour state is read once for the flag and again as the third
    // argument to cm.a, next to the fixed qu_black_alpha_87 colour.
    Boolean ifFalse2 = cm.a(u_3.getColorState());
    ac varColor2 = v.c(b_2.a(R.color.qu_black_alpha_87));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders[5] = cm.a(ifFalse2, varColor2, v.c(u_3.getColorState()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders[6] = v.d(u_3.getMargin());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    // isVisible() is read first and isEnabled() second; cm.b combines the two, and its result goes
    // to cm.a with the 6.0/768.0 dimension and a zero dimension, which packs to 17 on the first
    // branch or 1 on the fallback.
    Boolean orValue = u_3.isVisible();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders[7] = cm.a(cm.b(orValue, u_3.isEnabled()),
        v.e(new a_2(
            !com.google.common.o.a_2.a(6.0d) ? ((com.google.common.o.a_2.a(768.0d,
                RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1537)),
        v.e(new a_2(
            !com.google.common.o.a_2.a(0.0d) ? ((com.google.common.o.a_2.a(0.0d,
                RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders[8] = v.d(u_3.getDimension());
    nodes[9] = v.z(childBinders);
    // Second group, with ten entries; slot 4 is the only place isMultiLine() is used, passed to
    // cm.a together with v.F of Integer.MAX_VALUE and v.F of the shared value 1.
    m[] childBinders2 = new m[10];
    childBinders2[0] = v.X(alignment);
    childBinders2[1] = v.B(layoutWidthValue);
    childBinders2[2] = v.r(layoutHeightValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders2[3] = v.s(u_3.isVisible());
    childBinders2[4] = cm.a(Boolean.valueOf(isMultiLine()),
        v.F(Integer.valueOf(Integer.MAX_VALUE)), v.F(value));
    childBinders2[5] = v.a(TextUtils.TruncateAt.END);
    childBinders2[6] = Typography.body1Style();
    childBinders2[7] = v.c(b_2.a(R.color.qu_black_alpha_54));
    // 5.0 with 640.0 packs to 640 << 8 | 17 = 163857 on the first branch.
    childBinders2[8] = v.e(new a_2(
        !com.google.common.o.a_2.a(5.0d) ? ((com.google.common.o.a_2.a(640.0d,
            RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1281));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders2[9] = v.d(u_3.getTextColor());
    nodes[10] = v.z(childBinders2);
    // Third group, with eleven entries; unlike the second group, it calls v.F(value) directly, so
    // isMultiLine() has no effect here.
    m[] childBinders3 = new m[11];
    childBinders3[0] = v.X(alignment);
    childBinders3[1] = v.B(layoutWidthValue);
    childBinders3[2] = v.r(layoutHeightValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders3[3] = v.s(u_3.isEnabled());
    childBinders3[4] = Typography.body1Style();
    childBinders3[5] = v.F(value);
    // Low byte 18 again: 1792 << 8 | 18 = 458770 on the first branch.
    childBinders3[6] = v.A(new a_2(
        !com.google.common.o.a_2.a(14.0d) ? ((com.google.common.o.a_2.a(1792.0d,
            RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 3586));
    childBinders3[7] = v.a(TextUtils.TruncateAt.END);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    // The highlight colour is read for the flag and again as the third argument to cm.a, next to
    // the fixed qu_google_blue_500 colour.
    Boolean ifFalse3 = cm.a(u_3.getHighlightColor());
    ac blueColor = v.c(b_2.a(R.color.qu_google_blue_500));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders3[8] = cm.a(ifFalse3, blueColor, v.c(u_3.getHighlightColor()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders3[9] = v.d(u_3.getMarginValue());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders3[10] = v.d(u_3.getTextValue());
    nodes[11] = v.z(childBinders3);
    // The root entries are passed in slot order, with the three groups in the last three slots.
    return v.j(nodes);
  }

  /**
   * Returns false by default; a() calls it once per build.
   */
  protected boolean isMultiLine() {
    return false;
  }

}
