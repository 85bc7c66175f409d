/*
 * Builds the view tree for the app bar of the ask-a-question page from an AskQuestionAppBarModel.
 * a() fills a nine-slot property array with these parts, in order: the fixed values -1 and 1 and a
 * white colour, a ToolbarLayout bound to the model's app bar view model, a header built through a
 * chain of HeaderParamsBuilder calls, an input box holding a nested text field, a character-limit
 * message, and finally h_2.e. Every model read goes through the same lazily filled u_3 field, and
 * the filled array is wrapped by v.j as the result.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.layouts.snippet.HeaderLayoutBuilder;
import com.google.android.apps.gmm.base.layouts.snippet.HeaderParams;
import com.google.android.apps.gmm.base.layouts.snippet.HeaderParamsBuilder;
import com.google.android.apps.gmm.gsashared.common.helpers.PlatformBackgroundDrawableKt;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.drawable.af;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The type argument AskQuestionAppBarModel is what every u_3 value is cast to below, so a u_3 of
 * any other type fails with ClassCastException at the first cast.
 */
public class AskQuestionAppBarLayout extends bs<AskQuestionAppBarModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Sized to exactly nine slots, indices 0 to 8, and each one is assigned once below. A new
    // entry needs the size raised, or it throws ArrayIndexOutOfBoundsException. A slot left
    // unassigned stays null in the array handed to v.j.
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[9];
    Integer matchParent = -1;
    properties[0] = com.google.android.libraries.curvular.v.r(matchParent);
    properties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer one = 1;
    properties[2] = com.google.android.libraries.curvular.v.J(one);
    properties[3] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    ToolbarLayout toolbarLayout = new ToolbarLayout();
    // The same null check comes before every u_3 read, so whichever read runs first fills u_3 and
    // the later checks do nothing. When b() yields a ParameterizedType, only its raw type is
    // taken, because a parameterized type cannot be cast to Class.
    if (u_3 == null) {
      Type type = b();
      u_3 = (AskQuestionAppBarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getAppBarViewModel is declared on PlaceQaView, the parent interface, and is bound to the
    // ToolbarLayout with an empty extra property array.
    properties[4] = com.google.android.libraries.curvular.v.a(toolbarLayout, u_3.getAppBarViewModel(),
        new com.google.android.libraries.curvular.f.m[0]);
    HeaderParamsBuilder headerBuilder = HeaderParams.builder();
    if (u_3 == null) {
      Type type = b();
      u_3 = (AskQuestionAppBarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Each HeaderParamsBuilder call returns the builder that the next step uses. The order is: the
    // title in body2 style, the subtitle as secondary text, the ImageModel from
    // getNavigationListener as the image, right-to-left fixed to false, compact mode, the action,
    // and getHeaderStyle() as UE3 params just before build().
    HeaderParamsBuilder titledBuilder = headerBuilder.setTitle((CharSequence) u_3.getTitle())
        .setTextStyle(Typography.body2Style());
    if (u_3 == null) {
      Type type = b();
      u_3 = (AskQuestionAppBarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    HeaderParamsBuilder subtitledBuilder = titledBuilder.setSecondaryText(u_3.getSubtitle());
    if (u_3 == null) {
      Type type = b();
      u_3 = (AskQuestionAppBarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    HeaderParamsBuilder imageBuilder = subtitledBuilder.setImage(u_3.getNavigationListener())
        .setRtl(Boolean.valueOf(false));
    if (u_3 == null) {
      Type type = b();
      u_3 = (AskQuestionAppBarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Compact mode follows isSubtitleVisible(), so a visible subtitle gives a compact header and a
    // hidden one gives a non-compact header.
    HeaderParamsBuilder compactBuilder = imageBuilder.setCompact(u_3.isSubtitleVisible());
    if (u_3 == null) {
      Type type = b();
      u_3 = (AskQuestionAppBarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    HeaderParamsBuilder actionBuilder = compactBuilder.setAction(u_3.getNavigationAction());
    if (u_3 == null) {
      Type type = b();
      u_3 = (AskQuestionAppBarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[5] = HeaderLayoutBuilder.create(actionBuilder.setUe3Params(u_3.getHeaderStyle()).build());
    com.google.android.libraries.curvular.f.m[] inputBoxProperties = new com.google.android.libraries.curvular.f.m[11];
    inputBoxProperties[0] = com.google.android.libraries.curvular.v.J(one);
    inputBoxProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    // Packed dimension: whole values encode as (value << 8) | 1, others as (round(value * 128) << 8) | 0x11.
    inputBoxProperties[2] = com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(200.0)
        ? (com.google.common.o.a_2.a(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201));
    // The entry just above uses the same packing as the comment there: 200 is whole, so 51201 is
    // picked, that is 200 << 8 | 1. The 25600.0 in its other branch is 200 × 128, already folded
    // in.
    inputBoxProperties[3] = com.google.android.libraries.curvular.v.t(Dimensions.mediumSize());
    inputBoxProperties[4] = com.google.android.libraries.curvular.v.q(Dimensions.mediumSize());
    // a(1.0) is true for a whole 1, so the branch yields 257, that is 1 << 8 | 1. A fractional
    // value such as 1.5 would take the first branch instead: round(1.5 × 128) = 192, giving 192 <<
    // 8 | 0x11 = 49169.
    inputBoxProperties[5] = com.google.android.libraries.curvular.v.c(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    inputBoxProperties[6] = com.google.android.libraries.curvular.v.i(Dimensions.defaultPaddings());
    inputBoxProperties[7] = com.google.android.libraries.curvular.v.f(Dimensions.defaultPaddings());
    if (u_3 == null) {
      Type type = b();
      u_3 = (AskQuestionAppBarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isEnabled() is read once and used only to pick between the two backgrounds built next.
    Boolean enabled = u_3.isEnabled();
    com.google.android.libraries.curvular.j.v redColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_red_500);
    // Both outline shapes get the same white colour first, then their own colour, then 257
    // (encoding 1) and 1537 (6 << 8 | 1). Only the second argument differs between them.
    ac redBackground = com.google.android.libraries.curvular.v.a(PlatformBackgroundDrawableKt.uniformCornerShape(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000),
        redColor,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
            ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
            ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)));
    com.google.android.libraries.curvular.j.v blueColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
    // By the model's own isEnabled documentation, the input box is drawn with the red shape
    // instead of the blue one. The red shape is passed first here and the blue one last.
    inputBoxProperties[8] = cm.a(enabled, redBackground,
        com.google.android.libraries.curvular.v.a(PlatformBackgroundDrawableKt.uniformCornerShape(
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000),
            blueColor,
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537))));
    // Thirteen slots, indices 0 to 12, all filled below. The finished array is nested into
    // inputBoxProperties[9] rather than into the top-level array.
    com.google.android.libraries.curvular.f.m[] editTextProperties = new com.google.android.libraries.curvular.f.m[13];
    editTextProperties[0] = com.google.android.libraries.curvular.v.k(Integer.valueOf(48));
    editTextProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    // zero is one boxed Integer shared by four entries, as matchParent and one are shared above.
    Integer zero = 0;
    editTextProperties[2] = com.google.android.libraries.curvular.v.r(zero);
    editTextProperties[3] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
    editTextProperties[4] = com.google.android.libraries.curvular.v.O(zero);
    editTextProperties[5] = com.google.android.libraries.curvular.v.M(zero);
    editTextProperties[6] = com.google.android.libraries.curvular.v.b(zero);
    if (u_3 == null) {
      Type type = b();
      u_3 = (AskQuestionAppBarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editTextProperties[7] = com.google.android.libraries.curvular.v.a(u_3.getContentDescription());
    editTextProperties[8] = com.google.android.libraries.curvular.v.d(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
    if (u_3 == null) {
      Type type = b();
      u_3 = (AskQuestionAppBarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editTextProperties[9] = com.google.android.libraries.curvular.v.d(u_3.getHintText());
    editTextProperties[10] = com.google.android.libraries.curvular.v.E(Integer.valueOf(250));
    if (u_3 == null) {
      Type type = b();
      u_3 = (AskQuestionAppBarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // onTextChanged is invoked here, while the tree is built, with the value that e_2.c() returns.
    // Only its dk result is stored in the property, so any side effect inside an implementation of
    // onTextChanged also runs on every build.
    editTextProperties[11] = com.google.android.libraries.curvular.v.h(u_3.onTextChanged(com.google.android.libraries.curvular.g.e_2.c()));
    editTextProperties[12] = com.google.android.libraries.curvular.v.p(Integer.valueOf(16385));
    // The text field sits inside the input box, and the box's last slot, index 10, is h_2.e. The
    // whole box becomes properties[6].
    inputBoxProperties[9] = com.google.android.libraries.curvular.v.c(editTextProperties);
    inputBoxProperties[10] = com.google.android.libraries.curvular.f.h_2.e;
    properties[6] = com.google.android.libraries.curvular.v.j(inputBoxProperties);
    if (u_3 == null) {
      Type type = b();
      u_3 = (AskQuestionAppBarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isCounterVisible() decides visibility of the message built next. The message uses the
    // character-limit-reached string, caption style and the same red colour as the enabled
    // outline.
    Boolean counterVisible = u_3.isCounterVisible();
    Integer limitReachedText = R.string.PLACE_QA_CHARACTER_LIMIT_REACHED;
    com.google.android.libraries.curvular.f.m[] noProperties = new com.google.android.libraries.curvular.f.m[0];
    // v.z receives the entries directly, and its result gets an empty array through
    // a(noProperties) before being cast to h_2 for slot 7.
    properties[7] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.s(counterVisible),
        com.google.android.libraries.curvular.v.j(Dimensions.tinySize()),
        com.google.android.libraries.curvular.v.i(Dimensions.defaultPaddings()),
        com.google.android.libraries.curvular.v.f(Dimensions.defaultPaddings()),
        com.google.android.libraries.curvular.v.X(Integer.valueOf(5)), Typography.captionStyle(),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_red_500)),
        com.google.android.libraries.curvular.v.W(limitReachedText)).a(noProperties);
    // The final slot mirrors inputBoxProperties[10], closing the array with h_2.e.
    properties[8] = com.google.android.libraries.curvular.f.h_2.e;
    return com.google.android.libraries.curvular.v.j(properties);
  }
}
