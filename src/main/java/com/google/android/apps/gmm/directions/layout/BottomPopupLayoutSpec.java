/*
 * Builds a declarative view tree for a route card popup driven by a RouteCardModel: one
 * GmmLinearLayout whose seventeen property slots hold layout values, click and logging bindings,
 * an icon child, a title/subtitle text column, a standalone text child and a dismiss button. Every
 * model value is read through the u_3 field, which is filled on demand from the spec's generic
 * type before each read. Each nested child is built as its own property array and then wrapped
 * into one slot of the parent array, so a child array must be fully filled before it is wrapped.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.model.RouteCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class BottomPopupLayoutSpec extends bs<RouteCardModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[17];
    // This model lookup is repeated before every model read. When u_3 is null, b() supplies the
    // type and a ParameterizedType is reduced to its raw Class. The result is cast to
    // RouteCardModel and stored in u_3, so once it holds a non-null model the later copies of this
    // block do nothing.
    if (u_3 == null) {
      Type type = b();
      u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[0] = v.s(u_3.getPopupBinding());
    properties[1] = v.B(Integer.valueOf(-1));
    // The boxed values wrapContent, zero and trueValue are reused in later slots and child arrays,
    // so changing one here changes every slot that shares it.
    Integer wrapContent = -2;
    properties[2] = v.r(wrapContent);
    Integer zero = 0;
    properties[3] = v.J(zero);
    Boolean trueValue = true;
    properties[4] = v.k(trueValue);
    // Repeating the lookup before each access keeps every read valid even if slots are reordered
    // and a model read moves earlier.
    if (u_3 == null) {
      Type type = b();
      u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[5] = v.b(u_3.onCardClicked());
    if (u_3 == null) {
      Type type = b();
      u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[6] = v.a(u_3.getSubtitle());
    properties[7] = v.a(
        com.google.android.libraries.curvular.j.b_2.a(R.color.bottom_popup_background));
    // Packed dimension value for 8.0
    properties[8] = v.u(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049));
    // The same packed 8.0 expression is evaluated again here, in dimensionParts[0] and in
    // iconProperties[3]. All four copies must be edited together if that spacing changes.
    properties[9] = v.p(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049));
    // This is a two-part value: slot 0 holds the packed 8.0 dimension and slot 1 the JUST_DIVIDER
    // style. The same array is passed as both arguments of h_2 below.
    com.google.android.libraries.curvular.j.aw[] dimensionParts =
        new com.google.android.libraries.curvular.j.aw[2];
    dimensionParts[0] = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049);
    // JUST_DIVIDER is a static field created here on first use with false and then reused by later
    // calls.
    if (FullBleedCardStyle.JUST_DIVIDER == null) {
      FullBleedCardStyle.JUST_DIVIDER = new FullBleedCardStyle(false);
    }
    dimensionParts[1] = FullBleedCardStyle.JUST_DIVIDER;
    properties[10] = v.t(
        new com.google.android.libraries.curvular.j.h_2(dimensionParts, dimensionParts));
    // EDGE_TO_EDGE_CARD is created the same lazy way, but with true passed to the constructor.
    if (FullBleedCardStyle.EDGE_TO_EDGE_CARD == null) {
      FullBleedCardStyle.EDGE_TO_EDGE_CARD = new FullBleedCardStyle(true);
    }
    properties[11] = v.q(FullBleedCardStyle.EDGE_TO_EDGE_CARD);
    if (u_3 == null) {
      Type type = b();
      u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The card's logging params are read from the model and bound under UE3_PARAMS. The dismiss
    // button binds its own params the same way further down.
    Ue3LoggingParams cardLoggingParams = u_3.getLoggingParams();
    properties[12] = cm.a(ViewPropertyKey.UE3_PARAMS, cardLoggingParams,
        com.google.android.libraries.curvular.a_2.e);

    // The icon child has seven slots: two packed 48.0 dimensions (12289 when the a_2 check holds
    // on 48.0), the shared 8.0 spacing and two separate getIcon() reads. One read is wrapped by
    // cm.a for slot 5 and the other is used directly for slot 6.
    com.google.android.libraries.curvular.f.m[] iconProperties =
        new com.google.android.libraries.curvular.f.m[7];
    iconProperties[0] = v.m(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 12289));
    iconProperties[1] = v.l(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 12289));
    iconProperties[2] = v.c(trueValue);
    iconProperties[3] = v.f(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049));
    // centerVertical (16) is shared by the icon child and the standalone text child.
    Integer centerVertical = 16;
    iconProperties[4] = v.t(centerVertical);
    if (u_3 == null) {
      Type type = b();
      u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[5] = v.r(cm.a(u_3.getIcon()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[6] = v.l(u_3.getIcon());
    properties[13] = v.i(iconProperties);

    // The text column is a GmmLinearLayout. Its first slot uses the title through cm.a, followed
    // by zero, a 1.0F value, wrapContent, 1 and center, then a title text child in slot 6 and a
    // subtitle text child in slot 7.
    com.google.android.libraries.curvular.f.m[] textColumnProperties =
        new com.google.android.libraries.curvular.f.m[8];
    if (u_3 == null) {
      Type type = b();
      u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textColumnProperties[0] = v.r(cm.a(u_3.getTitle()));
    textColumnProperties[1] = v.B(zero);
    Float weightOne = 1.0F;
    textColumnProperties[2] = v.c(weightOne);
    textColumnProperties[3] = v.r(wrapContent);
    textColumnProperties[4] = v.J(Integer.valueOf(1));
    Integer center = 17;
    textColumnProperties[5] = v.k(center);

    com.google.android.libraries.curvular.f.m[] titleProperties =
        new com.google.android.libraries.curvular.f.m[3];
    // The title uses body2Style with the grey-white color, and the subtitle uses subtitleStyle
    // with the white alpha 87 color. The title binds getTitle() and the subtitle binds
    // getSubtitle().
    titleProperties[0] = Typography.body2Style();
    titleProperties[1] = v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    if (u_3 == null) {
      Type type = b();
      u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[2] = v.c(u_3.getTitle());
    // The title array must be complete before v.z wraps it, because the wrapped result becomes
    // slot 6 of the column.
    textColumnProperties[6] = v.z(titleProperties);

    com.google.android.libraries.curvular.f.m[] subtitleProperties =
        new com.google.android.libraries.curvular.f.m[3];
    subtitleProperties[0] = Typography.subtitleStyle();
    subtitleProperties[1] = v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_87));
    if (u_3 == null) {
      Type type = b();
      u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[2] = v.c(u_3.getSubtitle());
    textColumnProperties[7] = v.z(subtitleProperties);
    properties[14] =
        new com.google.android.libraries.curvular.f.f_2(GmmLinearLayout.class, textColumnProperties);

    // Shown in place of the text column when there is no title.
    com.google.android.libraries.curvular.f.m[] standaloneTextProperties =
        new com.google.android.libraries.curvular.f.m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title is passed through cm.a twice here but only once in textColumnProperties[0]. These
    // two title-based conditions decide between the column and this child, so change them
    // together.
    standaloneTextProperties[0] = v.r(cm.a(cm.a(u_3.getTitle())));
    standaloneTextProperties[1] = v.B(zero);
    standaloneTextProperties[2] = v.c(weightOne);
    standaloneTextProperties[3] = Typography.standaloneTextStyle();
    standaloneTextProperties[4] = v.t(centerVertical);
    standaloneTextProperties[5] = v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_87));
    if (u_3 == null) {
      Type type = b();
      u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The standalone text shows getSubtitle(), the same text as the column's subtitle child, but
    // with standaloneTextStyle and the white alpha 87 color.
    standaloneTextProperties[6] = v.c(u_3.getSubtitle());
    properties[15] = v.z(standaloneTextProperties);

    // The dismiss button takes both size slots from Dimensions.fabSize() and the click handler
    // from onDismissClicked(). It also holds the DISMISS string, its own logging params and a
    // close icon child.
    com.google.android.libraries.curvular.f.m[] dismissButtonProperties =
        new com.google.android.libraries.curvular.f.m[6];
    dismissButtonProperties[0] =
        v.b((com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
    dismissButtonProperties[1] =
        v.a((com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
    if (u_3 == null) {
      Type type = b();
      u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dismissButtonProperties[2] = v.b(u_3.onDismissClicked());
    dismissButtonProperties[3] =
        v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.DISMISS));
    if (u_3 == null) {
      Type type = b();
      u_3 = (RouteCardModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams dismissLoggingParams = u_3.getDismissLoggingParams();
    dismissButtonProperties[4] = cm.a(ViewPropertyKey.UE3_PARAMS, dismissLoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // The close icon child is built from iconButtonStyle and the close drawable, then a(...) is
    // called with a one-slot array holding the shared center value (17). The result is cast to h_2
    // to fit the slot.
    com.google.android.libraries.curvular.j.ag closeIcon =
        com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_close_white_24);
    com.google.android.libraries.curvular.f.m[] dismissIconProperties = {v.t(center)};
    com.google.android.libraries.curvular.f.ac closeIconProperty = v.l(closeIcon);
    dismissButtonProperties[5] = (com.google.android.libraries.curvular.f.h_2)
        v.i(Typography.iconButtonStyle(), closeIconProperty).a(dismissIconProperties);
    // Slot 16 is the last slot of the outer array, so every index from 0 to 16 is set before the
    // root node is built.
    properties[16] = v.e(dismissButtonProperties);
    // A new root node is created on each call from the GmmLinearLayout class and the filled array.
    // Nothing in this method caches it, so callers get a fresh tree every time.
    return new com.google.android.libraries.curvular.f.f_2(GmmLinearLayout.class, properties);
  }
}
