/*
 * Builds a card holding a title, the moderation button rows, and a bar with cancel and report
 * buttons, all bound to a DescriptionModel. a() fills one property array per view and nests them
 * from the inside out: the title, rows and bar go into a column, and the column goes into the
 * card, which is returned as a CardView node. The button rows are handed to
 * ModerationButtonsLayout, fed with the model's getModerationButtons(). Cancel and report
 * visibility come from the model, while each button's Ue3LoggingParams is built here from a fixed
 * aq value. The model sits in the inherited field u_3, filled on first use and shared by every
 * read in a().
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportaproblem.common.form.DescriptionModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * DescriptionModel is the class that the u_3 lookup in a() casts to.
 */
public class ReportEditForModerationLayout extends bs<DescriptionModel> {
  /**
   * Rebuilds the whole card tree on every call. Nothing is cached between calls except u_3.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Dimensions are packed as (dp << 8) | 1 for whole values, otherwise as (round(dp * 128) << 8) | 0x11.
    com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[9];
    // The same Integer 1 is reused for the card's and the column's J property and for the title's
    // Z property.
    Integer one = 1;
    cardProperties[0] = com.google.android.libraries.curvular.v.J(one);
    cardProperties[1] = com.google.android.libraries.curvular.v.t(Integer.valueOf(17));
    // baseSize and the factor 0.8 go to i_2 twice, once as the argument array and once as separate
    // arguments. scaledSize is used only as the first input to g_2.a below.
    com.google.android.libraries.curvular.j.z baseSize = new com.google.android.libraries.curvular.j.z();
    Float factor = 0.8F;
    Object[] scaleArgs = {baseSize, factor};
    com.google.android.libraries.curvular.j.i_2 scaledSize =
        new com.google.android.libraries.curvular.j.i_2(scaleArgs, baseSize, factor);
    // 238 dp is a whole value, so it packs as 238*256+1 = 60929.
    com.google.android.libraries.curvular.j.a_2 dp238 = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(238.0)
            ? (com.google.common.o.a_2.a(30464.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 60929);
    // Slot 2 takes g_2.a's result over scaledSize, 238 dp and 420 dp; 420 packs as 420*256+1 =
    // 107521. The result is cast to af so that v.b accepts it.
    cardProperties[2] = com.google.android.libraries.curvular.v.b(
        (com.google.android.libraries.curvular.j.af) com.google.android.libraries.curvular.j.g_2.a(scaledSize,
            dp238,
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(420.0)
                ? (com.google.common.o.a_2.a(53760.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 107521)));
    // wrapContent is shared by the card's r property and the title's r property.
    Integer wrapContent = -2;
    cardProperties[3] = com.google.android.libraries.curvular.v.r(wrapContent);
    // 24 dp (6145) is set as CardView's top content padding through cm.a with a_2.e, the same path
    // used for the other CardView keys below.
    com.google.android.libraries.curvular.j.a_2 contentPaddingTop = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
    cardProperties[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CONTENT_PADDING_TOP, contentPaddingTop,
        com.google.android.libraries.curvular.a_2.e);
    // The background is the resource color qu_grey_white_1000 wrapped by b_2.a, not a literal
    // color value.
    com.google.android.libraries.curvular.j.v backgroundColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    cardProperties[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, backgroundColor,
        com.google.android.libraries.curvular.a_2.e);
    // A 2 dp corner radius packs as 2*256+1 = 513.
    com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(2.0)
            ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    cardProperties[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
        com.google.android.libraries.curvular.a_2.e);
    // Zero elevation still takes the whole-value form, 0*256+1 = 1, so a packed 1 here means 0 dp,
    // not 1 dp.
    com.google.android.libraries.curvular.j.a_2 elevation = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    cardProperties[7] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevation,
        com.google.android.libraries.curvular.a_2.e);

    // Four column slots, filled in order below: 0 here, 1 the title, 2 the moderation rows and 3
    // the button bar.
    com.google.android.libraries.curvular.f.m[] columnProperties = new com.google.android.libraries.curvular.f.m[4];
    columnProperties[0] = com.google.android.libraries.curvular.v.J(one);

    // Six title slots. The text, its style and its other text settings sit inside the v.z group in
    // slot 5.
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[6];
    Integer matchParent = -1;
    titleProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    titleProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // The title gets 24 dp (6145) on t and q, and 20 dp on p, which packs as 20*256+1 = 5121.
    titleProperties[2] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    titleProperties[3] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    titleProperties[4] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // The title text comes from a fixed string resource, not from the model.
    titleProperties[5] = com.google.android.libraries.curvular.v.z(
        com.google.android.libraries.curvular.v.u(Boolean.valueOf(true)),
        com.google.android.libraries.curvular.v.W(Integer.valueOf(R.string.REPORT_EDIT_FOR_MODERATION_TITLE)),
        com.google.android.libraries.curvular.v.Y(Integer.valueOf(R.style.quantum_text_subhead_black)),
        com.google.android.libraries.curvular.v.Z(one),
        com.google.android.libraries.curvular.v.X(Integer.valueOf(5)),
        com.google.android.libraries.curvular.v.B(matchParent));
    columnProperties[1] = com.google.android.libraries.curvular.v.j(titleProperties);

    // A new ModerationButtonsLayout is created on each a() call. It is bound to the model's
    // getModerationButtons() through v.a with no extra properties, and it renders only indexes 0
    // and 1 of that value.
    ModerationButtonsLayout moderationButtons = new ModerationButtonsLayout();
    // First read of u_3 in a(): the raw class of b()'s type goes to e_2.a and the result is cast
    // to DescriptionModel. The later checks in a() find it set and skip.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DescriptionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    columnProperties[2] = com.google.android.libraries.curvular.v.a(moderationButtons, u_3.getModerationButtons(),
        new com.google.android.libraries.curvular.f.m[0]);

    // Seven bar slots: 0 to 4 size and place the bar, slot 5 holds the cancel button and slot 6
    // the report button, so cancel is passed first.
    com.google.android.libraries.curvular.f.m[] buttonBarProperties = new com.google.android.libraries.curvular.f.m[7];
    // 64 dp packs as 64*256+1 = 16385.
    buttonBarProperties[0] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(64.0)
                ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
    buttonBarProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    buttonBarProperties[2] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    buttonBarProperties[3] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    buttonBarProperties[4] = com.google.android.libraries.curvular.v.k(Integer.valueOf(8388613));

    // Eleven cancel slots. The report button below uses the same sizes, with the f property moved
    // from slot 4 to slot 6.
    com.google.android.libraries.curvular.f.m[] cancelButtonProperties = new com.google.android.libraries.curvular.f.m[11];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DescriptionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Visibility is the only cancel property read from the model; its text, color and style are
    // fixed.
    cancelButtonProperties[0] = com.google.android.libraries.curvular.v.b(u_3.getCancelVisibility());
    // The cancel params set only a client leaf, aq.Co; no server fields are set on the builder.
    aq cancelVe = aq.Co;
    ParamsBuilder2 cancelParamsBuilder = Ue3LoggingParams.builder();
    cancelParamsBuilder.clientLeafVe = cancelVe;
    Ue3LoggingParams cancelParams = cancelParamsBuilder.build();
    // This fires only when serverEi and serverVed both pass bf.a and clientLeafVe is null. It just
    // logs, and the params are still attached to the button below.
    if (bf.a(cancelParams.serverEi) && bf.a(cancelParams.serverVed) && cancelParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Attaching under UE3_PARAMS ties these params to the cancel view.
    cancelButtonProperties[1] = cm.a(ViewPropertyKey.UE3_PARAMS, cancelParams,
        com.google.android.libraries.curvular.a_2.e);
    // 48 dp packs as 12289 and 64 dp as 16385; the three 8 dp values that follow are each 2049.
    cancelButtonProperties[2] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    cancelButtonProperties[3] = com.google.android.libraries.curvular.v.o(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
    cancelButtonProperties[4] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    cancelButtonProperties[5] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    cancelButtonProperties[6] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // The shared button style comes first, then the primary text property, so the fixed text and
    // the qu_google_blue_700 color follow them.
    cancelButtonProperties[7] = Typography.buttonStyle();
    cancelButtonProperties[8] = com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty());
    cancelButtonProperties[9] = com.google.android.libraries.curvular.v.W(R.string.REPORT_EDIT_FOR_MODERATION_CANCEL_BUTTON);
    cancelButtonProperties[10] = com.google.android.libraries.curvular.v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_700));
    buttonBarProperties[5] = com.google.android.libraries.curvular.v.a(cancelButtonProperties);

    com.google.android.libraries.curvular.f.m[] reportButtonProperties = new com.google.android.libraries.curvular.f.m[11];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DescriptionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Report visibility is read through its own getter, separately from the cancel visibility.
    reportButtonProperties[0] = com.google.android.libraries.curvular.v.b(u_3.getReportVisibility());
    // The report params follow the same path as cancel, with aq.Cr as the client leaf.
    aq reportVe = aq.Cr;
    ParamsBuilder2 reportParamsBuilder = Ue3LoggingParams.builder();
    reportParamsBuilder.clientLeafVe = reportVe;
    Ue3LoggingParams reportParams = reportParamsBuilder.build();
    // This is the same log-only check as for cancel; the report params are attached either way.
    if (bf.a(reportParams.serverEi) && bf.a(reportParams.serverVed) && reportParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    reportButtonProperties[1] = cm.a(ViewPropertyKey.UE3_PARAMS, reportParams,
        com.google.android.libraries.curvular.a_2.e);
    reportButtonProperties[2] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    reportButtonProperties[3] = com.google.android.libraries.curvular.v.o(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
    reportButtonProperties[4] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    reportButtonProperties[5] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // reportMarginEnd holds the same 8 dp (2049) as the other margins and goes into slot 6 through
    // v.f.
    com.google.android.libraries.curvular.j.a_2 reportMarginEnd = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    // cardViewClass names the root view type handed to f_2 at the end.
    Class<CardView> cardViewClass = CardView.class;
    reportButtonProperties[6] = com.google.android.libraries.curvular.v.f(reportMarginEnd);
    reportButtonProperties[7] = Typography.buttonStyle();
    reportButtonProperties[8] = com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty());
    reportButtonProperties[9] = com.google.android.libraries.curvular.v.W(R.string.REPORT_EDIT_FOR_MODERATION_REPORT_BUTTON);
    reportButtonProperties[10] = com.google.android.libraries.curvular.v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_700));
    // Report takes the last bar slot, after cancel.
    buttonBarProperties[6] = com.google.android.libraries.curvular.v.a(reportButtonProperties);

    // The bar completes the column, and the column completes the card, so each inner array is
    // fully filled before it is wrapped here.
    columnProperties[3] = com.google.android.libraries.curvular.v.j(buttonBarProperties);
    cardProperties[8] = com.google.android.libraries.curvular.v.j(columnProperties);
    // Returns a CardView node whose ninth property is the whole column built above.
    return new com.google.android.libraries.curvular.f.f_2(cardViewClass, cardProperties);
  }
}
