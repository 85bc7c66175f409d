/*
 * Builds, in a(), a tree of two rounded cards for a CollapsibleCard model. The first is a header
 * card with a column whose attribute slots hold a label, the title and a second label. The second
 * is a description card holding one text node. Values such as textColor, backgroundColor,
 * isExpanded, title, label and description are read from u_3, which is resolved lazily before each
 * read. createLabel supplies the attributes both labels share and is called once per label.
 * Attribute arrays are filled from the innermost out, so each container's last slot is set only
 * after its children are complete.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.style.TextStyles;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.majorevents.cards.model.CollapsibleCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of a collapsible event card: a header card with labels and title, and a card with the
 * description.
 */
public class EventCardLayout extends bs<CollapsibleCard> {
  // Dimensions are packed values; whole amounts use the short encoding, others the rounded one.
  private static final com.google.android.libraries.curvular.j.a_2 cardPadding =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
          ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281);

  /**
   * A single ck instance, shared by every description node built here and passed as that node's
   * first attribute.
   */
  private static final ck cardDefaults = new ck();

  /**
   * Builds the tree bottom up. Each attribute array is sized to exactly the slots it fills, so
   * adding an attribute needs a larger array, and a slot left unset stays null.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slot 0 holds the header card and slot 1 the description card; both go to v.e at the end.
    com.google.android.libraries.curvular.f.m[] cards = new com.google.android.libraries.curvular.f.m[2];
    // Slot 3 receives the header frame only at the end, after the column inside it is complete.
    com.google.android.libraries.curvular.f.m[] headerCardAttrs = new com.google.android.libraries.curvular.f.m[4];
    Integer wrapContent = -2;
    headerCardAttrs[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    headerCardAttrs[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // The header card and the description card both pass cardPadding to cornerRadius.
    headerCardAttrs[2] = RoundedFrameLayout.cornerRadius(cardPadding);
    com.google.android.libraries.curvular.f.m[] headerFrameAttrs = new com.google.android.libraries.curvular.f.m[3];
    // Uses the same packed expression as cardPadding, evaluated into a new a_2 instead of reusing
    // the field; the description frame repeats it.
    headerFrameAttrs[0] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    // u_3 is cached on first use. The Type from b() is reduced to its raw class when it is a
    // ParameterizedType, passed to g.e_2.a, and the result is cast to CollapsibleCard. Every read
    // of u_3 here and in createLabel repeats this check, so the first read does the work and later
    // checks find u_3 already set. A result that is not a CollapsibleCard fails with
    // ClassCastException.
    if (u_3 == null) {
      Type type = b();
      u_3 = (CollapsibleCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The header frame and the description frame both take backgroundColor from the model.
    headerFrameAttrs[1] = com.google.android.libraries.curvular.v.a(u_3.backgroundColor());
    // Slots 0 to 4 hold fixed column attributes, slot 5 the first label, slot 6 the title and slot
    // 7 the second label.
    com.google.android.libraries.curvular.f.m[] headerColumnAttrs = new com.google.android.libraries.curvular.f.m[8];
    headerColumnAttrs[0] = com.google.android.libraries.curvular.v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(25.0)
        ? (com.google.common.o.a_2.a(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 6402));
    Integer one = 1;
    headerColumnAttrs[1] = com.google.android.libraries.curvular.v.J(one);
    headerColumnAttrs[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(48));
    headerColumnAttrs[3] = com.google.android.libraries.curvular.v.B(wrapContent);
    headerColumnAttrs[4] = com.google.android.libraries.curvular.v.s(Integer.valueOf(3));
    // Each createLabel call returns its own node, so the two labels share base attributes, yet
    // each gets a different extra attribute through a().
    com.google.android.libraries.curvular.f.j_2 firstLabel = createLabel();
    com.google.android.libraries.curvular.f.m[] labelAttrs = new com.google.android.libraries.curvular.f.m[2];
    if (u_3 == null) {
      Type type = b();
      u_3 = (CollapsibleCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The first label adds v.s with isExpanded and v.u with a packed 2.0 amount; the second label
    // instead adds v.r with isExpanded.
    labelAttrs[0] = com.google.android.libraries.curvular.v.s(u_3.isExpanded());
    labelAttrs[1] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514));
    headerColumnAttrs[5] = firstLabel.a(labelAttrs);
    com.google.android.libraries.curvular.f.m[] titleAttrs = new com.google.android.libraries.curvular.f.m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (CollapsibleCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean expanded = u_3.isExpanded();
    com.google.android.libraries.curvular.f.ac shown = com.google.android.libraries.curvular.v.A(Boolean.valueOf(true));
    Boolean falseValue = false;
    // cm.a gets isExpanded with v.A(true) before v.A(false), the reverse of the order in
    // createLabel, so for any one expanded state the title and the labels receive opposite v.A
    // values.
    titleAttrs[0] = cm.a(expanded, shown, com.google.android.libraries.curvular.v.A(falseValue));
    titleAttrs[1] = com.google.android.libraries.curvular.v.X(4);
    titleAttrs[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline5));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CollapsibleCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleAttrs[3] = com.google.android.libraries.curvular.v.c(u_3.textColor());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CollapsibleCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The v.p amount also depends on isExpanded, choosing between a packed -2.0 and a packed 0.0.
    titleAttrs[4] = cm.a(u_3.isExpanded(),
        com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-2.0)
            ? (com.google.common.o.a_2.a(-256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : -510)),
        com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CollapsibleCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleAttrs[5] = com.google.android.libraries.curvular.v.d(u_3.title());
    headerColumnAttrs[6] = com.google.android.libraries.curvular.v.z(titleAttrs);
    com.google.android.libraries.curvular.f.j_2 secondLabel = createLabel();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CollapsibleCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    headerColumnAttrs[7] = secondLabel.a(com.google.android.libraries.curvular.v.r(u_3.isExpanded()));
    // Nesting closes from the inside out: the column goes into the header frame, the frame into
    // the header card's attributes, and those into the rounded frame at the next step.
    headerFrameAttrs[2] = com.google.android.libraries.curvular.v.j(headerColumnAttrs);
    headerCardAttrs[3] = com.google.android.libraries.curvular.v.e(headerFrameAttrs);
    com.google.android.libraries.curvular.f.j_2 headerCard = RoundedFrameLayout.roundedFrameLayout(headerCardAttrs);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CollapsibleCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole header card takes v.s from headerVisibility.
    cards[0] = headerCard.a(com.google.android.libraries.curvular.v.s(u_3.headerVisibility()));
    // The description card repeats the header card's first three attributes; only the contents of
    // its frame differ.
    com.google.android.libraries.curvular.f.m[] descriptionCardAttrs = new com.google.android.libraries.curvular.f.m[4];
    descriptionCardAttrs[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    descriptionCardAttrs[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    descriptionCardAttrs[2] = RoundedFrameLayout.cornerRadius(cardPadding);
    com.google.android.libraries.curvular.f.m[] descriptionFrameAttrs = new com.google.android.libraries.curvular.f.m[4];
    descriptionFrameAttrs[0] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CollapsibleCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    descriptionFrameAttrs[1] = com.google.android.libraries.curvular.v.a(u_3.backgroundColor());
    descriptionFrameAttrs[2] = com.google.android.libraries.curvular.v.u(falseValue);
    // All twelve slots are filled below, with DescriptionTextAttribute in the last one, after the
    // description text.
    com.google.android.libraries.curvular.f.m[] descriptionAttrs = new com.google.android.libraries.curvular.f.m[12];
    descriptionAttrs[0] = com.google.android.libraries.curvular.v.d(cardDefaults);
    descriptionAttrs[1] = com.google.android.libraries.curvular.v.t(Integer.valueOf(17));
    descriptionAttrs[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    descriptionAttrs[3] = com.google.android.libraries.curvular.v.B(wrapContent);
    descriptionAttrs[4] = com.google.android.libraries.curvular.v.A(falseValue);
    descriptionAttrs[5] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CollapsibleCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    descriptionAttrs[6] = com.google.android.libraries.curvular.v.c(u_3.textColor());
    // one is the same boxed 1 that the header column passes to v.J; here it goes to v.F, next to a
    // 1.14 float and TruncateAt.END, which puts the ellipsis at the end of the text.
    descriptionAttrs[7] = com.google.android.libraries.curvular.v.F(one);
    descriptionAttrs[8] = com.google.android.libraries.curvular.v.e(Float.valueOf(1.14F));
    descriptionAttrs[9] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CollapsibleCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    descriptionAttrs[10] = com.google.android.libraries.curvular.v.d(u_3.description());
    descriptionAttrs[11] = new DescriptionTextAttribute();
    descriptionFrameAttrs[3] = com.google.android.libraries.curvular.v.z(descriptionAttrs);
    descriptionCardAttrs[3] = com.google.android.libraries.curvular.v.e(descriptionFrameAttrs);
    com.google.android.libraries.curvular.f.j_2 descriptionCard = RoundedFrameLayout.roundedFrameLayout(descriptionCardAttrs);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CollapsibleCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The v.r value of the description card is cm.a applied to the model's description, whereas
    // the header card uses headerVisibility.
    cards[1] = descriptionCard.a(com.google.android.libraries.curvular.v.r(cm.a(u_3.description())));
    // Returns the two cards as one v.e node, in slot order.
    return com.google.android.libraries.curvular.v.e(cards);
  }

  /**
   * Builds the attributes both labels share: the v.A value chosen by isExpanded, v.X(4), a packed
   * 10.0 amount, TextStyles.LABEL, the model's textColor, a packed 2.0 amount with false, and the
   * label text. Callers attach their own extra attribute to the returned node.
   */
  private final com.google.android.libraries.curvular.f.h_2 createLabel() {
    com.google.android.libraries.curvular.f.m[] attrs = new com.google.android.libraries.curvular.f.m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (CollapsibleCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    attrs[0] = cm.a(u_3.isExpanded(), com.google.android.libraries.curvular.v.A(Boolean.valueOf(false)),
        com.google.android.libraries.curvular.v.A(Boolean.valueOf(true)));
    attrs[1] = com.google.android.libraries.curvular.v.X(4);
    attrs[2] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2562));
    attrs[3] = com.google.android.libraries.curvular.v.a(TextStyles.LABEL);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CollapsibleCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    attrs[4] = com.google.android.libraries.curvular.v.c(u_3.textColor());
    // Uses the same packed 2.0 expression as the first label's v.u amount, passed here together
    // with false.
    attrs[5] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CollapsibleCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // createLabel takes no argument, so both labels read the same label() value from the model.
    attrs[6] = com.google.android.libraries.curvular.v.d(u_3.label());
    return com.google.android.libraries.curvular.v.z(attrs);
  }
}
