/*
 * Builds the declarative property tree for a card header. The root array holds fourteen entries:
 * fixed size and padding values, a background chosen with Typography.disabledText() as the
 * default, UE3 logging parameters, a click handler and clickability flag, a text column and a web
 * image. The text column nests one array built from the view model's title values and one built
 * from its description values, each with its own text, color and content description. Every read
 * of the inherited u_3 field comes after the same lazy guard, so whichever read runs first creates
 * the view model and all later reads reuse it. Dimension literals are packed integers: a value is
 * rounded, shifted left eight bits and given a tag in the low byte.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The CardSectionViewModel type argument is the type each lazy guard casts its created instance
 * to. The guard passes the raw class when b() yields a ParameterizedType, and the Type itself
 * otherwise.
 */
public class CardHeaderLayout6 extends com.google.android.libraries.curvular.bs<CardSectionViewModel> {
  public CardHeaderLayout6() {}

  // Dimensions below are packed dp values; the view model is created lazily from the type argument.
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Fourteen slots, indices 0 through 13, and each is assigned exactly once below. A slot left
    // unassigned would reach v.j as null.
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[14];
    // The boxed zero is reused later for textColumn[2].
    Integer zero = 0;
    properties[0] = com.google.android.libraries.curvular.v.J(zero);
    // -2 is the value of Android's ViewGroup.LayoutParams.WRAP_CONTENT. This one boxed value is
    // reused in the text column and in the title and description arrays.
    Integer wrapContent = -2;
    properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
    properties[2] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    // Packing worked through: if the check on 25.0 is false, 3200.0 (25 × 128) rounds half-even to
    // 3200, is masked to 24 bits and shifted to 819200, then ORed with 0x11 to give 819217. If the
    // check is true, the literal 6401 is used, which is 25 << 8 | 0x01. The mask keeps the shift
    // from reaching the sign bit.
    properties[3] =
        com.google.android.libraries.curvular.v.u(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(25.0)
                    ? (com.google.common.o.a_2.a(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 6401));
    // Same 25-based packed value as slot 3, but passed to v.p instead of v.u.
    properties[4] =
        com.google.android.libraries.curvular.v.p(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(25.0)
                    ? (com.google.common.o.a_2.a(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 6401));
    // An 18-based pair: 2304.0 is 18 × 128, giving 2304 << 8 | 0x11 = 589841. The fallback 4609 is
    // 18 << 8 | 0x01.
    properties[5] =
        com.google.android.libraries.curvular.v.t(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(18.0)
                    ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4609));
    properties[6] =
        com.google.android.libraries.curvular.v.q(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(18.0)
                    ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4609));
    // A plain boxed 16, not a packed dimension.
    properties[7] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
    // Lazy guard: creates the view model through e_2.a from the raw class of b(). If b() returns
    // some other Type that is not a Class, such as a type variable, the (Class) cast throws
    // ClassCastException.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The flag is computed from backgroundColor() here. The same getter is called again for slot
    // 8, so the model is read twice.
    Boolean hasBackgroundColor = com.google.android.libraries.curvular.cm.a(u_3.backgroundColor());
    com.google.android.libraries.curvular.f.ac defaultBackground =
        com.google.android.libraries.curvular.v.a(Typography.disabledText());
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // All three arguments are evaluated before cm.a runs, so the cast of backgroundColor() to
    // curvular.j.ag happens whatever the flag is. A null color passes the cast, but a value of
    // another type throws ClassCastException while the tree is being built.
    properties[8] =
        com.google.android.libraries.curvular.cm.a(
            hasBackgroundColor,
            defaultBackground,
            com.google.android.libraries.curvular.v.a(
                (com.google.android.libraries.curvular.j.ag) u_3.backgroundColor()));
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The logging parameters are attached under ViewPropertyKey.UE3_PARAMS, together with a_2.e as
    // the third argument.
    Ue3LoggingParams loggingParams = u_3.loggingParams();
    properties[9] =
        com.google.android.libraries.curvular.cm.a(
            ViewPropertyKey.UE3_PARAMS, loggingParams, com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // clickHandler is called once, at build time, with the result of e_2.b().
    properties[10] =
        com.google.android.libraries.curvular.v.b(
            u_3.clickHandler(com.google.android.libraries.curvular.g.e_2.b()));
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // isClickable() is read once, when the tree is built. Slot 7 also goes through v.k, with the
    // fixed 16.
    properties[11] = com.google.android.libraries.curvular.v.k(u_3.isClickable());
    // Six slots: four fixed values, then the title array at index 4 and the description array at
    // index 5, so the title entry comes before the description entry.
    com.google.android.libraries.curvular.f.m[] textColumn =
        new com.google.android.libraries.curvular.f.m[6];
    // The boxed one is reused as one of the two line-count choices at descriptionProperties[4].
    Integer one = 1;
    textColumn[0] = com.google.android.libraries.curvular.v.J(one);
    textColumn[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    textColumn[2] = com.google.android.libraries.curvular.v.B(zero);
    textColumn[3] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
    com.google.android.libraries.curvular.f.m[] titleProperties =
        new com.google.android.libraries.curvular.f.m[10];
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // cm.a(title()) is fed to v.r here. The description array does the same with description() at
    // its slot 0, and descriptionProperties[3] reuses cm.a(title()) as its selector.
    titleProperties[0] =
        com.google.android.libraries.curvular.v.r(
            com.google.android.libraries.curvular.cm.a(u_3.title()));
    titleProperties[1] = com.google.android.libraries.curvular.v.X(5);
    titleProperties[2] = com.google.android.libraries.curvular.v.B(wrapContent);
    titleProperties[3] = com.google.android.libraries.curvular.v.r(wrapContent);
    titleProperties[4] = Typography.titleMediumStyle();
    // Values for v.A and for v.a with false carry the tag 0x12 instead of 0x11. Here 18 gives 2304
    // << 8 | 0x12 = 589842, and the fallback literal is 4610 = 18 << 8 | 0x02.
    titleProperties[5] =
        com.google.android.libraries.curvular.v.A(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(18.0)
                    ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                    : 4610));
    // A 2-based value: 256 << 8 | 0x12 = 65554, or the fallback 514 = 2 << 8 | 0x02. It is passed
    // together with false.
    titleProperties[6] =
        com.google.android.libraries.curvular.v.a(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(2.0)
                    ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                    : 514),
            false);
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Follows the background pattern: a flag from titleColor(), a default built from
    // R.color.qu_black_alpha_87, and the model's own color.
    Boolean hasTitleColor = com.google.android.libraries.curvular.cm.a(u_3.titleColor());
    com.google.android.libraries.curvular.f.ac defaultTitleColor =
        com.google.android.libraries.curvular.v.c(
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Both color candidates are built eagerly, so titleColor() reaches v.c even when hasTitleColor
    // is false.
    titleProperties[7] =
        com.google.android.libraries.curvular.cm.a(
            hasTitleColor,
            defaultTitleColor,
            com.google.android.libraries.curvular.v.c(u_3.titleColor()));
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The content description fills slot 8, ahead of the title text in slot 9. Both are read from
    // the model at build time.
    titleProperties[8] = com.google.android.libraries.curvular.v.d(u_3.titleContentDescription());
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    titleProperties[9] = com.google.android.libraries.curvular.v.d(u_3.title());
    textColumn[4] = com.google.android.libraries.curvular.v.z(titleProperties);
    // Twelve description slots, filled in the same order as the title array: visibility-style
    // input, sizes, spacing, line limit, style, color, content description, then text.
    com.google.android.libraries.curvular.f.m[] descriptionProperties =
        new com.google.android.libraries.curvular.f.m[12];
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    descriptionProperties[0] =
        com.google.android.libraries.curvular.v.r(
            com.google.android.libraries.curvular.cm.a(u_3.description()));
    descriptionProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    descriptionProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Which of two v.j values is used depends on cm.a(title()). The first is 0-based: 0 << 8 |
    // 0x11 = 17, or the literal 1. The second is 10-based: 1280 << 8 | 0x11 = 327697, or the
    // literal 2561 = 10 << 8 | 0x01.
    descriptionProperties[3] =
        com.google.android.libraries.curvular.cm.a(
            com.google.android.libraries.curvular.cm.a(u_3.title()),
            com.google.android.libraries.curvular.v.j(
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(0.0)
                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 1)),
            com.google.android.libraries.curvular.v.j(
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(10.0)
                        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2561)));
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // isDescriptionSingleLine() chooses between v.F(1) and v.F(Integer.MAX_VALUE). Slot 5 then
    // adds end truncation with TextUtils.TruncateAt.END.
    descriptionProperties[4] =
        com.google.android.libraries.curvular.cm.a(
            u_3.isDescriptionSingleLine(),
            com.google.android.libraries.curvular.v.F(one),
            com.google.android.libraries.curvular.v.F(Integer.valueOf(Integer.MAX_VALUE)));
    descriptionProperties[5] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    descriptionProperties[6] = Typography.body1Style();
    // A 13-based text value: 1664 is 13 × 128, giving 1664 << 8 | 0x12 = 425986. The fallback is
    // 3330 = 13 << 8 | 0x02.
    descriptionProperties[7] =
        com.google.android.libraries.curvular.v.A(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(13.0)
                    ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                    : 3330));
    descriptionProperties[8] =
        com.google.android.libraries.curvular.v.a(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(2.0)
                    ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                    : 514),
            false);
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The description color follows the same flag/default/model-value pattern as the title, with
    // R.color.qu_black_alpha_54 as the default.
    Boolean hasDescriptionColor =
        com.google.android.libraries.curvular.cm.a(u_3.descriptionColor());
    com.google.android.libraries.curvular.f.ac defaultDescriptionColor =
        com.google.android.libraries.curvular.v.c(
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // As with the title, descriptionColor() is wrapped by v.c even when hasDescriptionColor is
    // false.
    descriptionProperties[9] =
        com.google.android.libraries.curvular.cm.a(
            hasDescriptionColor,
            defaultDescriptionColor,
            com.google.android.libraries.curvular.v.c(u_3.descriptionColor()));
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    descriptionProperties[10] =
        com.google.android.libraries.curvular.v.d(u_3.descriptionContentDescription());
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    descriptionProperties[11] = com.google.android.libraries.curvular.v.d(u_3.description());
    textColumn[5] = com.google.android.libraries.curvular.v.z(descriptionProperties);
    // The finished column becomes root slot 12, ahead of the image at slot 13.
    properties[12] = com.google.android.libraries.curvular.v.j(textColumn);
    // Six image slots, handed to WebImageView.create for root slot 13.
    com.google.android.libraries.curvular.f.m[] imageProperties =
        new com.google.android.libraries.curvular.f.m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // hasImage() goes to v.r, the same method that elsewhere receives the -2 value and the
    // cm.a(title()) result.
    imageProperties[0] = com.google.android.libraries.curvular.v.r(u_3.hasImage());
    // A 96-based pair for v.b and v.a: 12288 is 96 × 128, giving 12288 << 8 | 0x11 = 3145745, or
    // the fallback 24577 = 96 << 8 | 0x01. The cast to curvular.j.af selects those overloads.
    imageProperties[1] =
        com.google.android.libraries.curvular.v.b(
            (com.google.android.libraries.curvular.j.af)
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(96.0)
                        ? (com.google.common.o.a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 24577));
    imageProperties[2] =
        com.google.android.libraries.curvular.v.a(
            (com.google.android.libraries.curvular.j.af)
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(96.0)
                        ? (com.google.common.o.a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 24577));
    // A 16-based value: 2048 << 8 | 0x11 = 524305, or the fallback 4097 = 16 << 8 | 0x01.
    imageProperties[3] =
        com.google.android.libraries.curvular.v.i(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(16.0)
                    ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4097));
    // CENTER_CROP scales the image to fill the view's bounds and crops whatever overflows.
    imageProperties[4] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_CROP);
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // imageUrl() is read at build time and passed to WebImageView.image as the last image slot.
    imageProperties[5] = WebImageView.image(u_3.imageUrl());
    properties[13] = WebImageView.create(imageProperties);
    return com.google.android.libraries.curvular.v.j(properties);
  }
}
