/*
 * Builds the node tree for one action card from an ActionCard view model: a column holding a title
 * frame, a subtitle frame and a clickable row with a circular arrow image and a description. The
 * texts, the click action and the logging parameters all come from the one view model kept in u_3,
 * which each block creates if it is still null. The finished column is wrapped by
 * SuggestCardLayouts.cardLayout, the same wrapper ActionCardLayout uses.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.actioncards.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.icons.KeyedIcon;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.card.ActionCard;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.SuggestCardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ActionCardContentLayout extends bs<ActionCard> {
  @Override
  protected final h_2 a() {
    // Each node array is sized to exactly the slots filled below, so adding an entry needs a
    // larger array or it throws ArrayIndexOutOfBoundsException, and a slot left unfilled stays
    // null.
    m[] root = new m[1];
    m[] column = new m[6];
    // -1 and -2 equal Android's LayoutParams.MATCH_PARENT and WRAP_CONTENT; matchParent and
    // wrapContent are reused by the title, subtitle and card-row frames.
    Integer matchParent = -1;
    column[0] = v.B(matchParent);
    Integer wrapContent = -2;
    column[1] = v.r(wrapContent);
    column[2] = v.J(Integer.valueOf(1));

    // Title.
    m[] titleFrame = new m[8];
    // Lazily creates the view model from the bound type.
    if (this.u_3 == null) {
      // b() gives the bound type, and a ParameterizedType is reduced to its raw class because
      // e_2.a takes a Class. The same check runs before every read of u_3, so whichever read comes
      // first creates the model and later reads in this build reuse it.
      Type type = b();
      this.u_3 = (ActionCard) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The title is read twice, here through cm.a for the frame's first entry and again for the
    // text node nested in this frame.
    titleFrame[0] = v.r(cm.a(this.u_3.getTitle()));
    titleFrame[1] = v.B(matchParent);
    titleFrame[2] = v.r(wrapContent);
    titleFrame[3] = v.t(Dimensions.defaultPaddings());
    titleFrame[4] = v.q(Dimensions.defaultPaddings());
    titleFrame[5] = v.u(Dimensions.mediumSize());
    Boolean trueValue = true;
    // trueValue is one boxed true shared by the title, subtitle and description nodes and the card
    // content.
    titleFrame[6] = v.u(trueValue);
    m[] titleText = new m[8];
    titleText[0] = Typography.singleLineEllipsisStyle();
    titleText[1] = Typography.captionStyle();
    titleText[2] = v.a(Typography.mediumTypeface);
    titleText[3] = Typography.black54Color();
    titleText[4] = v.d(Float.valueOf(0.05F));
    Integer textAlignment = 5;
    titleText[5] = v.X(textAlignment);
    titleText[6] = v.d(trueValue);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ActionCard) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    titleText[7] = v.d(this.u_3.getTitle());
    // The text node takes the frame's last slot, after its seven property entries.
    titleFrame[7] = v.z(titleText);
    column[3] = v.e(titleFrame);

    // Subtitle.
    m[] subtitleFrame = new m[9];
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ActionCard) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // As with the title, the subtitle is read once for the frame and once for its nested text
    // node.
    subtitleFrame[0] = v.r(cm.a(this.u_3.getSubtitle()));
    subtitleFrame[1] = v.B(matchParent);
    subtitleFrame[2] = v.r(wrapContent);
    subtitleFrame[3] = v.t(Dimensions.defaultPaddings());
    subtitleFrame[4] = v.q(Dimensions.defaultPaddings());
    subtitleFrame[5] = v.u(Dimensions.mediumSize());
    subtitleFrame[6] = v.p(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049));
    subtitleFrame[7] = v.u(trueValue);
    m[] subtitleText = new m[3];
    subtitleText[0] = Typography.subheadStyle();
    subtitleText[1] = v.X(textAlignment);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ActionCard) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    subtitleText[2] = v.d(this.u_3.getSubtitle());
    subtitleFrame[8] = v.z(subtitleText);
    column[4] = v.e(subtitleFrame);

    // Description.
    m[] descriptionText = new m[10];
    descriptionText[0] = v.t(Integer.valueOf(16));
    descriptionText[1] = v.i(Dimensions.largePaddings());
    descriptionText[2] = v.f(Dimensions.defaultPaddings());
    descriptionText[3] = Typography.buttonStyle();
    // Entries 4 and 5 are built from the same expression, so they get equal values.
    descriptionText[4] = v.u(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4609));
    descriptionText[5] = v.p(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4609));
    // The description text uses the same blue that fills the arrow image's circle.
    descriptionText[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    descriptionText[7] = v.X(textAlignment);
    descriptionText[8] = v.d(trueValue);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ActionCard) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    descriptionText[9] = v.d(this.u_3.getDescription());
    // The description node is held in a local so it can be placed after the image in the card
    // content.
    h_2 description = v.z(descriptionText);

    // Image.
    ag arrowIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_arrow_forward_black_24,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    h_2 image = SuggestCardLayouts.circularImageLayout(
        new KeyedIcon(new Object[]{arrowIcon}, arrowIcon),
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500),
        v.i(Dimensions.defaultPaddings()));

    // Card.
    m[] cardRow = new m[4];
    cardRow[0] = v.B(matchParent);
    cardRow[1] = v.r(wrapContent);
    cardRow[2] = v.s(Integer.valueOf(3));
    m[] cardContent = new m[9];
    cardContent[0] = v.B(Integer.valueOf(0));
    cardContent[1] = v.c(Float.valueOf(1.0F));
    cardContent[2] = v.n(Dimensions.fabSize());
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ActionCard) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The model is captured in a local before e_2.b() runs, and the click action is read from that
    // local.
    ActionCard card = this.u_3;
    e_2.b();
    cardContent[3] = v.b(card.getClickAction());
    cardContent[4] = v.k(trueValue);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ActionCard) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The logging parameters are passed to cm.a under the ViewPropertyKey.UE3_PARAMS key.
    Ue3LoggingParams loggingParams = this.u_3.getLoggingParams();
    cardContent[5] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    ag dayBackground = Backgrounds.blackScrim;
    ag nightBackground = Backgrounds.grey800;
    // blackScrim is the day drawable and grey800 the night one, passed to DayNightDrawable in that
    // order.
    cardContent[6] = v.a(new DayNightDrawable(dayBackground, nightBackground));
    // Image and description are the last two children, after the row's property entries.
    cardContent[7] = image;
    cardContent[8] = description;
    cardRow[3] = v.e(cardContent);
    column[5] = v.j(cardRow);
    root[0] = v.j(column);
    return SuggestCardLayouts.cardLayout(root);
  }
}
