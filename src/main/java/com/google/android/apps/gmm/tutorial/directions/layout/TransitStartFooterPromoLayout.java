/*
 * Builds the view-node tree for a transit trip-start footer promo with five children: an icon
 * image, a speech bubble with a notification icon and a hint text, a title, a description and a
 * "got it" button. The layout rules of each child point at anchors of nodes built earlier, so the
 * nodes must be created in order: icon and bubble, then title, then description, then button. The
 * description text and the button's bound value come from the ClosableBubble view model, which is
 * created lazily in u_3. The button also carries UE3 logging params, and the root node gathers the
 * five children.
 */
package com.google.android.apps.gmm.tutorial.directions.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.bubble.BubbleEdge;
import com.google.android.apps.gmm.base.views.bubble.BubblePosition;
import com.google.android.apps.gmm.base.views.bubble.BubbleView;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubble;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The type argument ClosableBubble is read back at runtime through b() to create the u_3 view
 * model when it is still null.
 */
public class TransitStartFooterPromoLayout extends bs<ClosableBubble> {
  // Sizes are packed complex dimensions (value << 8 | radix/unit); unit 1 is dp, unit 2 is sp.
  @Override
  protected final h_2 a() {
    // Eight icon properties: four packed sizes, two anchorless rules, RTL mirroring, FIT_XY
    // scaling and the drawable.
    m[] iconProperties = new m[8];
    // Worked example for 92: one branch rounds 11776 (92 * 128) half-even, keeps the low 24 bits,
    // shifts them left by 8 and ORs 0x11. The other branch is the constant 23553, which is 92 << 8
    // | 1. The 24-bit mask keeps the shifted value inside an int.
    iconProperties[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(92.0)
        ? (com.google.common.o.a_2.a(11776.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23553));
    iconProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(74.0)
        ? (com.google.common.o.a_2.a(9472.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18945));
    iconProperties[2] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(28.0)
        ? (com.google.common.o.a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
    iconProperties[3] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // The icon and the bubble use the same pair of anchorless rules, f_2.a(10) and f_2.a(21), so
    // both sit against the same parent edges.
    iconProperties[4] = v.a(new as(com.google.android.libraries.curvular.f_2.a(10), null),
        new as(com.google.android.libraries.curvular.f_2.a(21), null));
    iconProperties[5] = cm.a(ViewPropertyKey.MIRROR_IN_RTL, null,
        com.google.android.libraries.curvular.a_2.e);
    iconProperties[6] = v.a(ImageView.ScaleType.FIT_XY);
    // The one options instance is passed twice, inside the key array and as its own argument, so
    // both uses see the same object.
    DefaultOptions pictureOptions = DefaultOptions.DEFAULT;
    // The raw resource id appears twice, once in the Object[] with the options and once as its own
    // argument.
    iconProperties[7] = v.l(new IconDrawable(new Object[]{Integer.valueOf(R.raw.transit_start_footer_promo_icon),
        pictureOptions}, R.raw.transit_start_footer_promo_icon, pictureOptions));
    // The icon node must exist before the title and description rules, which take its anchor.
    h_2 iconNode = v.i(iconProperties);

    m[] bubbleProperties = new m[11];
    // -2 is Android's ViewGroup.LayoutParams.WRAP_CONTENT value. It is boxed once and reused by
    // most of the nodes below.
    Integer wrapContent = -2;
    bubbleProperties[0] = v.B(wrapContent);
    bubbleProperties[1] = v.r(wrapContent);
    bubbleProperties[2] = v.a(new as(com.google.android.libraries.curvular.f_2.a(10), null),
        new as(com.google.android.libraries.curvular.f_2.a(21), null));
    bubbleProperties[3] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    bubbleProperties[4] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // Enum ordinals are passed rather than the enums, so reordering BubblePosition or BubbleEdge
    // changes the result.
    bubbleProperties[5] = BubbleView.position(Integer.valueOf(BubblePosition.BOTTOM.ordinal()));
    bubbleProperties[6] = BubbleView.pointerEdge(Integer.valueOf(BubbleEdge.END.ordinal()));
    bubbleProperties[7] = BubbleView.bubbleTopPadding(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    bubbleProperties[8] = BubbleView.bubbleBottomPadding(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    bubbleProperties[9] = BubbleView.bottomPadding(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    // The bubble's own content is a nested group. It holds an 18-size notification drawable and a
    // subhead text in qu_black_alpha_54 showing the get-off-soon string, with packed offsets of 2
    // (513 = 2 << 8 | 1) and 4 (1025).
    bubbleProperties[10] = v.j(v.J(Integer.valueOf(0)), v.B(wrapContent), v.r(wrapContent), v.k(Integer.valueOf(16)),
        v.i(v.l(com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_notifications_grey600_18))),
        v.z(v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
            ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
            v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
            Typography.subhead2Style(),
            v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
            v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TRANSIT_TRIP_START_FOOTER_PROMO_GET_OFF_SOON))));
    h_2 bubbleNode = BubbleView.bubbleView(bubbleProperties);

    m[] titleProperties = new m[7];
    titleProperties[0] = v.B(wrapContent);
    titleProperties[1] = v.r(wrapContent);
    titleProperties[2] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    ci[] titleRules = new ci[4];
    titleRules[0] = new as(com.google.android.libraries.curvular.f_2.a(10), null);
    titleRules[1] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    // Anchor lookup pattern: j_2.a is tried with the node's c and d fields. If that gives null,
    // the node's b field is filled once from c() and then reused, so every later lookup on the
    // same node returns the cached anchor.
    ck iconAnchor = j_2.a(iconNode.c, iconNode.d);
    if (iconAnchor == null) {
      if (iconNode.b == null) {
        iconNode.b = iconNode.c();
      }
      iconAnchor = iconNode.b;
    }
    // The title takes rule f_2.a(16) twice, once against the icon anchor and once against the
    // bubble anchor, so both of those nodes must already be built.
    titleRules[2] = new as(com.google.android.libraries.curvular.f_2.a(16), iconAnchor);
    ck bubbleAnchor = j_2.a(bubbleNode.c, bubbleNode.d);
    if (bubbleAnchor == null) {
      if (bubbleNode.b == null) {
        bubbleNode.b = bubbleNode.c();
      }
      bubbleAnchor = bubbleNode.b;
    }
    titleRules[3] = new as(com.google.android.libraries.curvular.f_2.a(16), bubbleAnchor);
    titleProperties[3] = v.a(titleRules);
    titleProperties[4] = Typography.titleMediumStyle();
    // The flag picks alignment value 5 when textAlignmentSupported is set and 1 otherwise. The
    // description and the button repeat this choice.
    titleProperties[5] = v.X(!DeviceFlags.textAlignmentSupported ? 1 : 5);
    titleProperties[6] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TRANSIT_TRIP_START_FOOTER_PROMO_TITLE));
    h_2 titleNode = v.z(titleProperties);

    m[] descriptionProperties = new m[9];
    descriptionProperties[0] = v.B(wrapContent);
    descriptionProperties[1] = v.r(wrapContent);
    ci[] descriptionRules = new ci[3];
    ck titleAnchor = j_2.a(titleNode.c, titleNode.d);
    if (titleAnchor == null) {
      if (titleNode.b == null) {
        titleNode.b = titleNode.c();
      }
      titleAnchor = titleNode.b;
    }
    descriptionRules[0] = new as(com.google.android.libraries.curvular.f_2.a(3), titleAnchor);
    descriptionRules[1] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    // This second lookup on iconNode finds b already cached if the title lookup had to compute it.
    ck descriptionIconAnchor = j_2.a(iconNode.c, iconNode.d);
    if (descriptionIconAnchor == null) {
      if (iconNode.b == null) {
        iconNode.b = iconNode.c();
      }
      descriptionIconAnchor = iconNode.b;
    }
    descriptionRules[2] = new as(com.google.android.libraries.curvular.f_2.a(16), descriptionIconAnchor);
    descriptionProperties[2] = v.a(descriptionRules);
    descriptionProperties[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    descriptionProperties[4] = Typography.body1Style();
    // This is the only size packed with 0x12: 4098 = 16 << 8 | 2, against 4097 for the same number
    // with unit 1.
    descriptionProperties[5] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    descriptionProperties[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
    descriptionProperties[7] = v.X(!DeviceFlags.textAlignmentSupported ? 1 : 5);
    // The view model is created lazily. If b() returns a ParameterizedType, its raw class is
    // passed to e_2.a; otherwise the Type is cast to Class directly.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ClosableBubble) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Unlike the title, the description text is not a fixed string resource; it is read from the
    // view model through u_3.b().
    descriptionProperties[8] = v.c(u_3.b());
    h_2 descriptionNode = v.z(descriptionProperties);

    m[] gotItProperties = new m[12];
    gotItProperties[0] = v.B(wrapContent);
    gotItProperties[1] = v.r(wrapContent);
    ci[] gotItRules = new ci[2];
    // The button is anchored below the description through rule f_2.a(3), just as the description
    // uses f_2.a(3) against the title.
    ck descriptionAnchor = j_2.a(descriptionNode.c, descriptionNode.d);
    if (descriptionAnchor == null) {
      if (descriptionNode.b == null) {
        descriptionNode.b = descriptionNode.c();
      }
      descriptionAnchor = descriptionNode.b;
    }
    gotItRules[0] = new as(com.google.android.libraries.curvular.f_2.a(3), descriptionAnchor);
    gotItRules[1] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    gotItProperties[2] = v.a(gotItRules);
    gotItProperties[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    gotItProperties[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    gotItProperties[5] = v.a(Typography.primaryTextProperty());
    gotItProperties[6] = Typography.buttonStyle();
    gotItProperties[7] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    gotItProperties[8] = v.X(!DeviceFlags.textAlignmentSupported ? 1 : 5);
    gotItProperties[9] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TUTORIAL_GOT_IT));
    // The button is tagged with client leaf VE aq.ahE and no server ei or ved.
    aq veType = aq.ahE;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // The error is logged only when both server fields satisfy bf.a and clientLeafVe is null.
    // clientLeafVe was just set to aq.ahE, so the log fires only if that constant is null.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    gotItProperties[10] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
        com.google.android.libraries.curvular.a_2.e);
    // The earlier block has already filled u_3 unless e_2.a returned null there, so this check
    // normally does nothing.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ClosableBubble) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The button binds the value returned by the view model's D_() method.
    gotItProperties[11] = v.b(u_3.D_());
    h_2 gotItNode = v.z(gotItProperties);
    // The root uses -1 (Android's MATCH_PARENT) where the children use WRAP_CONTENT, plus a packed
    // 16 (4097). Children are passed in build order, which matches the anchor dependencies above.
    return v.p(v.B(Integer.valueOf(-1)), v.r(wrapContent),
        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)), iconNode, bubbleNode,
        titleNode, descriptionNode, gotItNode);
  }
}
