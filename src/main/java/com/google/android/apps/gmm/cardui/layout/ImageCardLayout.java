/*
 * Builds the view tree for a card that shows an image: a() fills twelve root entries and passes
 * them to v.j. Unlike CardLayout2, its middle entry is itself a v.j of two parts: a WebImageView
 * whose image source comes from getImageSource(), then a v.z caption group. The last entry is a
 * second v.z text group. Every card value is read from u_3, which is created on first use from the
 * binder's type argument and guarded against null before each read. marginValue (-2), value (-1)
 * and centerAlignmentValue (5) are shared across groups, so editing one changes every place that
 * uses it.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * a() is final and offers no overridable hook, so subclasses inherit this tree unchanged.
 */
public class ImageCardLayout extends bs<CardSectionViewModel> {

  @Override
  protected final h_2 a() {
    // Each array is sized to exactly the slots it fills; adding an entry needs the size raised, or
    // an ArrayIndexOutOfBoundsException is thrown.
    m[] nodes = new m[12];
    Integer marginValue = -2;
    nodes[0] = v.r(marginValue);
    Integer value = -1;
    nodes[1] = v.B(value);
    Integer orientationValue = 1;
    nodes[2] = v.J(orientationValue);
    // Dimensions are packed into one int: the value in the upper bits, unit flags in the low byte.
    nodes[3] = v.a((Object) new a_2(
        !com.google.common.o.a_2.a(16.0d)
            ? ((com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17
            : 4097));
    nodes[4] = v.a(Typography.primaryTextProperty());
    // The view model is created lazily from the binder's type argument.
    if (u_3 == null) {
      // A parameterized type is reduced to its raw class, and any other Type is cast to Class,
      // which throws ClassCastException for a Type that is not a Class.
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    Ue3LoggingParams ue3Value = u_3.getLoggingParams();
    nodes[5] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Value,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    nodes[6] = v.b(u_3.getValue(e_2.b()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    nodes[7] = v.k(u_3.getSpacing());
    nodes[8] = v.u(Boolean.valueOf(true));
    m[] childBinders = new m[7];
    childBinders[0] = v.r(marginValue);
    childBinders[1] = v.B(value);
    Integer centerAlignmentValue = 5;
    childBinders[2] = v.X(centerAlignmentValue);
    childBinders[3] = Typography.titleMediumStyle();
    // Low byte 18: 2304 << 8 | 18 = 589842 on the first branch.
    childBinders[4] = v.A(
        new a_2(!com.google.common.o.a_2.a(18.0d)
            ? ((com.google.common.o.a_2.a(2304.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18
            : 4610));
    // The extra false argument selects the two-argument v.a; 512 packs to 512 << 8 | 18 = 131090.
    childBinders[5] = v.a(new a_2(
        !com.google.common.o.a_2.a(4.0d)
            ? ((com.google.common.o.a_2.a(512.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18
            : 1026), false);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders[6] = v.d(u_3.getDimension());
    nodes[9] = v.z(childBinders);
    // Middle group, wrapped by v.j rather than v.z: slot 0 is built from isActive() and the text
    // value, then come fixed entries, the image view and the caption group.
    m[] childBinders2 = new m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    // isActive() is read before getTextValue(), and both go to cm.a before v.r.
    Boolean activeValue = u_3.isActive();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders2[0] = v.r(cm.a(activeValue, cm.a(u_3.getTextValue())));
    childBinders2[1] = v.J(Integer.valueOf(0));
    childBinders2[2] = v.k(Integer.valueOf(16));
    // 13.0 with 1664.0 packs to 1664 << 8 | 17 = 426001 on the first branch; the last group reuses
    // the same dimension.
    childBinders2[3] = v.u(new a_2(
        !com.google.common.o.a_2.a(13.0d) ? ((com.google.common.o.a_2.a(1664.0d,
            RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3329));
    // The image view has five entries: getPadding() through v.s, three equal 12.0/1536.0
    // dimensions (1536 << 8 | 17 = 393233), and the image source in the last slot.
    m[] webImageViewChildren = new m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    webImageViewChildren[0] = v.s(u_3.getPadding());
    // Only the first two dimensions are cast to af; v.f takes the a_2 without a cast.
    webImageViewChildren[1] = v.a((af) new a_2(!com.google.common.o.a_2.a(12.0d) ?
        ((com.google.common.o.a_2.a(1536.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17
        : 3073));
    webImageViewChildren[2] = v.b((af) new a_2(!com.google.common.o.a_2.a(12.0d) ?
        ((com.google.common.o.a_2.a(1536.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17
        : 3073));
    webImageViewChildren[3] = v.f(new a_2(!com.google.common.o.a_2.a(12.0d) ?
        ((com.google.common.o.a_2.a(1536.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17
        : 3073));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    webImageViewChildren[4] = WebImageView.imageSource(u_3.getImageSource());
    childBinders2[4] = WebImageView.webImageView(webImageViewChildren);
    // Caption group: getTextValue() feeds both slot 0 and slot 8, with v.F(2), end truncation,
    // caption style and qu_black_alpha_54 in between.
    m[] childBinders3 = new m[9];
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders3[0] = v.r(cm.a(u_3.getTextValue()));
    childBinders3[1] = v.r(marginValue);
    childBinders3[2] = v.B(value);
    childBinders3[3] = v.F(Integer.valueOf(2));
    childBinders3[4] = v.a(TextUtils.TruncateAt.END);
    childBinders3[5] = Typography.captionStyle();
    childBinders3[6] = v.c(b_2.a(R.color.qu_black_alpha_54));
    childBinders3[7] = v.X(centerAlignmentValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders3[8] = v.d(u_3.getTextValue());
    childBinders2[5] = v.z(childBinders3);
    nodes[10] = v.j(childBinders2);
    // The last group follows the caption's layout, but reads getTextColor() in slots 0 and 7 and
    // uses body1 style with qu_black_alpha_87.
    m[] childBinders4 = new m[8];
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders4[0] = v.r(cm.a(u_3.getTextColor()));
    childBinders4[1] = v.r(marginValue);
    childBinders4[2] = v.B(value);
    childBinders4[3] = v.u(new a_2(
        !com.google.common.o.a_2.a(13.0d) ? ((com.google.common.o.a_2.a(1664.0d,
            RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3329));
    childBinders4[4] = Typography.body1Style();
    childBinders4[5] = v.c(b_2.a(R.color.qu_black_alpha_87));
    childBinders4[6] = v.X(centerAlignmentValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType ?
          (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    childBinders4[7] = v.d(u_3.getTextColor());
    nodes[11] = v.z(childBinders4);
    // The root entries go out in slot order, with the nested v.j at index 10 between the two v.z
    // groups.
    return v.j(nodes);
  }

}
