/*
 * Builds, on each call to a(), one declarative tree of property arrays for a view hierarchy driven
 * by SuperblueViewModel. The root holds three children: a card, a block of action rows, and a
 * footer. The card holds the place column (image, "you are here" caption, place name row with
 * checkmark, dot separator, pick-place and address texts) and a close button. The action rows and
 * the footer rows come from the private static row builders, which take icons, strings, handlers
 * and aq codes. Every view model read goes through the lazily filled u_3 field, and the
 * FullBleedCardStyle and AppStyleConfig instances are static objects created on first use. Nested
 * arrays are filled first and then wrapped into their parent's slot, so the tree is assembled from
 * the inside out.
 */
package com.google.android.apps.gmm.iamhere.superblue;

import android.graphics.Paint;
import android.support.v4.text.TextUtilsCompat;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.layout.AppStyleConfig;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.logging.Ue3Bindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.base.views.animation.ViewAnimation;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.bw;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.Locale;

import javax.annotation.Nullable;

/**
 * The type argument SuperblueViewModel is the class every u_3 value created below is cast to, so
 * the handlers and getters read from u_3 all come from that type.
 */
public class SuperblueLayoutBinder extends bs<SuperblueViewModel> {

  /**
   * Holds 0.0F after class initialization and is later passed to v.g on the badge image in
   * buildBadgedActionRow. The call in the static block receives the Float reference but cannot
   * reassign the local variable, so zero is always the boxed 0.0F created there.
   */
  @Nullable
  private static final Float zero;

  static {
    Float initial = 0.0F;
    // A new ScreenLayoutFactorProvider is made once per class load and handed, together with the
    // wrapped initial value, to the call on the next line. It is not kept in any field of this
    // class.
    ScreenLayoutFactorProvider provider = new ScreenLayoutFactorProvider();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(initial), provider);
    // The assignment comes after the registration call, so zero is set only if that call returns
    // normally; an exception there would abort class initialization.
    zero = initial;
  }

  /**
   * Returns the root node of the whole tree. Each call allocates fresh property arrays and
   * animations, but it shares the static style instances and the u_3 field with the other methods,
   * so repeated calls reuse the same view model object once u_3 is set.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Dimensions are packed as value << 8 plus a unit tag (1 or 2); fractional values are stored
    // as round(value * 128) << 8 with 0x10 added to the tag.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[12];
    // The value -1 is shared by the root, the card, the content column and the spacer. Reusing one
    // boxed Integer has no effect on the result beyond avoiding repeated boxing.
    Integer matchParent = -1;
    rootProperties[0] = v.B(matchParent);
    rootProperties[1] = v.r(matchParent);
    // The boxed 1 is reused for several v.J and v.k slots in the root and content arrays.
    Integer one = 1;
    rootProperties[2] = v.J(one);
    rootProperties[3] = v.k(one);
    Boolean no = false;
    rootProperties[4] = v.l(no);
    rootProperties[5] = v.n(no);
    // Binds the fixed aq.afa code on the root. The card, header, avatar and close button each bind
    // their own aq constant further down.
    rootProperties[6] = Ue3Bindings.bind(aq.afa);
    rootProperties[7] = v.b(Integer.valueOf(R.drawable.superblue_menu_background));
    // v.k appears with Integer arguments elsewhere and with a Boolean here. Java picks the
    // overload from the static argument type, so Boolean.valueOf(true) reaches a different v.k
    // than the Integer values do.
    rootProperties[8] = v.k(Boolean.valueOf(true));
    // Ten slots: 0 to 7 here, 8 receives the content column at the assembly step and 9 receives
    // the close button. The card passes Float 2.0F to v.c where the action-rows block passes 3.0F,
    // and both pass zeroInt to v.r.
    com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[10];
    cardProperties[0] = v.B(matchParent);
    Integer zeroInt = 0;
    cardProperties[1] = v.r(zeroInt);
    cardProperties[2] = v.c(Float.valueOf(2.0F));
    // Creates the shared AppStyleConfig on first use and then reuses it. The null check has to
    // stay before the read on the next line, or v.j could receive null on the first call.
    if (AppStyleConfig.plainInstance == null) {
      AppStyleConfig.plainInstance = new AppStyleConfig(false);
    }
    cardProperties[3] = v.j(AppStyleConfig.plainInstance);
    // The same create-on-first-use pattern guards both FullBleedCardStyle instances. It is
    // repeated before every read in this method, so whichever block runs first creates the
    // instance and later blocks reuse it.
    if (FullBleedCardStyle.plainInstance == null) {
      FullBleedCardStyle.plainInstance = new FullBleedCardStyle(false);
    }
    cardProperties[4] = v.t(FullBleedCardStyle.plainInstance);
    if (FullBleedCardStyle.shadowedInstance == null) {
      FullBleedCardStyle.shadowedInstance = new FullBleedCardStyle(true);
    }
    cardProperties[5] = v.q(FullBleedCardStyle.shadowedInstance);
    cardProperties[6] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_700));
    // Because 3.0 is a whole number, isMathematicalInteger returns true and the ternary picks the
    // literal: 3 << 8 | 1 = 768 + 1 = 769. The 384 branch (3.0 × 128) is used only when the value
    // is fractional.
    cardProperties[7] = v.c(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
    // Empty array appended to the content column, so that .a call adds no properties.
    com.google.android.libraries.curvular.f.m[] contentExtras = new com.google.android.libraries.curvular.f.m[0];
    // Nine slots. 0 to 7 are set here, including the spacer at 7. The place column goes into 8 at
    // the assembly step, which keeps the spacer ahead of it in the array.
    com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[9];
    contentProperties[0] = v.B(matchParent);
    contentProperties[1] = v.r(matchParent);
    contentProperties[2] = v.J(one);
    contentProperties[3] = v.k(one);
    // 16.0 is whole, so the value is 16 << 8 | 1 = 4097. The same packed 16 is passed to both v.t
    // and v.q.
    contentProperties[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    contentProperties[5] = v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // The condition cm.a(bs.q_3, bs.r_3) is given two candidate values: 108 packs to 27649 (108 ×
    // 256 + 1) and 174 packs to 44545 (174 × 256 + 1).
    contentProperties[6] = cm.a(cm.a(bs.q_3, bs.r_3),
        v.n(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(108.0)
            ? (DoubleMath.roundToInt(13824.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 27649)),
        v.n(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(174.0)
            ? (DoubleMath.roundToInt(22272.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 44545)));
    // The spacer passes matchParent, zeroInt and the Float 1.0F. It is wrapped by v.e and stored
    // in content slot 7.
    com.google.android.libraries.curvular.f.m[] spacerProperties = new com.google.android.libraries.curvular.f.m[3];
    spacerProperties[0] = v.B(matchParent);
    spacerProperties[1] = v.r(zeroInt);
    Float fullWeight = 1.0F;
    spacerProperties[2] = v.c(fullWeight);
    contentProperties[7] = v.e(spacerProperties);
    // One slot, filled below with the padding choice and appended to the place column at the
    // assembly step.
    com.google.android.libraries.curvular.f.m[] placeColumnExtras = new com.google.android.libraries.curvular.f.m[1];
    // Lazily fills u_3. b() supplies a Type; for a ParameterizedType its raw type is used,
    // otherwise the Type itself is cast to Class. The result goes to e_2.a and is cast to
    // SuperblueViewModel. The same guard appears before every u_3 read, so each read works
    // whichever one runs first.
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Combines the place name, wrapped twice in cm.a, with isFeatureEnabled(). That second call
    // reads u_3 again through its own guards.
    Boolean placeHeaderCondition = cm.a(cm.a(cm.a(u_3.getPlaceName())), isFeatureEnabled());
    com.google.android.libraries.curvular.j.a_2 compactTopPadding;
    // The two candidates for placeColumnExtras pack as 12 << 8 | 1 = 3073 and 24 << 8 | 1 = 6145,
    // both passed through v.e.
    compactTopPadding = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
    placeColumnExtras[0] = cm.a(placeHeaderCondition, v.e(compactTopPadding),
        v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    // A single builder yields two animations. slideInAnimation is constructed before any alpha
    // fields are set, and fadeSlideInAnimation after fromAlpha and toAlpha are set, so the order
    // of these statements decides which animation gets the alpha values.
    AnimationBuilder slideInBuilder = new AnimationBuilder();
    com.google.android.libraries.curvular.j.a_2 slideDistance;
    // The offset packs as 50 << 8 | 1 = 12801. The zero offset packs as 0 << 8 | 1 = 1, so a zero
    // dimension is still nonzero as a packed int because of the unit tag.
    slideDistance = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(50.0)
        ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801);
    com.google.android.libraries.curvular.j.a_2 noOffset = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    slideInBuilder.fromTranslationY = slideDistance;
    slideInBuilder.toTranslationY = noOffset;
    slideInBuilder.startDelay = 50;
    slideInBuilder.duration = 250;
    slideInBuilder.interpolator = MotionInterpolators.DECELERATE_INTERPOLATOR;
    ViewAnimation slideInAnimation = new ViewAnimation(slideInBuilder);
    slideInBuilder.fromAlpha = 0.0F;
    slideInBuilder.toAlpha = 1.0F;
    ViewAnimation fadeSlideInAnimation = new ViewAnimation(slideInBuilder);
    // Five slots: 0 to 2 here, the image node in 3 and the header node in 4 once those subtrees
    // are built.
    com.google.android.libraries.curvular.f.m[] placeColumnProperties = new com.google.android.libraries.curvular.f.m[5];
    // For the shared condition, the packed 480 (480 × 256 + 1 = 122881) through v.b is one
    // candidate and v.B(matchParent) is the other.
    placeColumnProperties[0] = cm.a(cm.a(bs.q_3, bs.r_3),
        v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(480.0)
            ? (DoubleMath.roundToInt(61440.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 122881)),
        v.B(matchParent));
    Integer wrapContent = -2;
    placeColumnProperties[1] = v.r(wrapContent);
    Boolean landscapeGravityCondition = cm.a(bs.q_3, bs.r_3);
    // Two alternative property groups are wrapped in f.l so that each can be passed to cm.a as a
    // single value: v.J(zeroInt) with one v.k value, or v.J(one) with v.k(one).
    com.google.android.libraries.curvular.f.m[] landscapeGravityProperties = {v.J(zeroInt), v.k(Integer.valueOf(8388627))};
    com.google.android.libraries.curvular.f.l landscapeGravity = new com.google.android.libraries.curvular.f.l(landscapeGravityProperties);
    com.google.android.libraries.curvular.f.m[] portraitGravityProperties = {v.J(one), v.k(one)};
    placeColumnProperties[2] = cm.a(landscapeGravityCondition, landscapeGravity,
        new com.google.android.libraries.curvular.f.l(portraitGravityProperties));
    // Two extras for the image node: the padding choice and the animation choice, appended after
    // its ten base properties.
    com.google.android.libraries.curvular.f.m[] avatarExtras = new com.google.android.libraries.curvular.f.m[2];
    Boolean landscapePaddingCondition = cm.a(bs.q_3, bs.r_3);
    // The first group passes 24, 16, 0 and 0 (packed 6145, 4097, 1, 1) to v.i, v.f, v.j and v.e.
    // The alternative at the next statement passes 0, 0, 8 and 8 (packed 1, 1, 2049, 2049) to the
    // same four methods in the same order.
    com.google.android.libraries.curvular.f.m[] landscapePaddingProperties = {
        v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))};
    com.google.android.libraries.curvular.f.l landscapePadding = new com.google.android.libraries.curvular.f.l(landscapePaddingProperties);
    com.google.android.libraries.curvular.f.m[] portraitPaddingProperties = {
        v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))};
    avatarExtras[0] = cm.a(landscapePaddingCondition, landscapePadding,
        new com.google.android.libraries.curvular.f.l(portraitPaddingProperties));
    // Wraps the shared condition in one more single-argument cm.a. That value and the two view
    // model states below feed the animation choice.
    Boolean portraitLayout = cm.a(cm.a(bs.q_3, bs.r_3));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean placeNameState = cm.a(u_3.getPlaceName());
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The combined Boolean is given ViewAnimation.none as one candidate and slideInAnimation (the
    // translation-only version) as the other.
    avatarExtras[1] = cm.a(cm.a(portraitLayout, cm.a(placeNameState, cm.a(u_3.getAddress()))),
        ViewAnimation.toProperty(ViewAnimation.none),
        ViewAnimation.toProperty(slideInAnimation));
    // A separate builder is used so that the fromScale and toScale values do not leak into
    // slideInBuilder. It uses the same 50 to 0 offset and the same startDelay 50, duration 250 and
    // interpolator.
    AnimationBuilder avatarAnimationBuilder = new AnimationBuilder();
    com.google.android.libraries.curvular.j.a_2 avatarSlideDistance = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(50.0)
        ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801);
    com.google.android.libraries.curvular.j.a_2 avatarRestOffset = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    avatarAnimationBuilder.fromTranslationY = avatarSlideDistance;
    avatarAnimationBuilder.toTranslationY = avatarRestOffset;
    avatarAnimationBuilder.fromScale = 0.0F;
    avatarAnimationBuilder.toScale = 1.0F;
    avatarAnimationBuilder.fromAlpha = 0.0F;
    avatarAnimationBuilder.toAlpha = 1.0F;
    avatarAnimationBuilder.startDelay = 50;
    avatarAnimationBuilder.duration = 250;
    avatarAnimationBuilder.interpolator = MotionInterpolators.DECELERATE_INTERPOLATOR;
    ViewAnimation avatarAnimation = new ViewAnimation(avatarAnimationBuilder);
    // Ten slots, all filled before the array is wrapped by v.e and extended with avatarExtras.
    com.google.android.libraries.curvular.f.m[] avatarProperties = new com.google.android.libraries.curvular.f.m[10];
    avatarProperties[0] = v.B(wrapContent);
    avatarProperties[1] = v.r(wrapContent);
    // Under the shared condition, the candidates are packed 1.0 (257) and packed 2.0 (513), both
    // passed to v.a as Object.
    avatarProperties[2] = cm.a(cm.a(bs.q_3, bs.r_3),
        v.a((Object) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(1.0)
            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
        v.a((Object) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)));
    com.google.android.libraries.curvular.j.v avatarBackgroundColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_66);
    // The background is built by ah.a from an empty bw, the qu_white_alpha_66 color and
    // Paint.Style.FILL, with null as the last argument.
    avatarProperties[3] = v.a(ah.a(new bw(new Object[0]), avatarBackgroundColor, Paint.Style.FILL, null));
    avatarProperties[4] = ViewAnimation.toProperty(avatarAnimation);
    avatarProperties[5] = v.g(Integer.valueOf(R.string.SUPERBLUE_AVATAR_ACCESSIBILITY_DESCRIPTION));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler is obtained from u_3 once, while the tree is built, and bound here. Slot 7
    // then adds the fixed aq.aeW code.
    avatarProperties[6] = Ue3Bindings.bind(u_3.onAvatarClicked());
    avatarProperties[7] = Ue3Bindings.bind(aq.aeW);
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same getAvatarUrl() is bound twice with different sizes: 56 packs to 14337 and is paired
    // with v.r of the condition, 38 packs to 9729 and is paired with v.s of the same condition.
    avatarProperties[8] = WebImageView.bindImage(u_3.getAvatarUrl(),
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
        v.r(cm.a(bs.q_3, bs.r_3)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    avatarProperties[9] = WebImageView.bindImage(u_3.getAvatarUrl(),
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(38.0)
            ? (DoubleMath.roundToInt(4864.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9729),
        v.s(cm.a(bs.q_3, bs.r_3)));
    // v.e returns a node that is extended with avatarExtras and cast to h_2 so it can sit in the
    // place column array.
    placeColumnProperties[3] = (com.google.android.libraries.curvular.f.h_2) v.e(avatarProperties).a(avatarExtras);
    // Two extras for the header: a layout group choice and a conditional animation node.
    com.google.android.libraries.curvular.f.m[] headerExtras = new com.google.android.libraries.curvular.f.m[2];
    Boolean landscapeHeaderCondition = cm.a(bs.q_3, bs.r_3);
    com.google.android.libraries.curvular.f.m[] landscapeHeaderProperties = {v.B(zeroInt), v.c(fullWeight)};
    com.google.android.libraries.curvular.f.l landscapeHeaderLayout = new com.google.android.libraries.curvular.f.l(landscapeHeaderProperties);
    // The alternative group passes wrapContent with a Float 0.0F, against zeroInt with fullWeight
    // (1.0F) in the first group.
    com.google.android.libraries.curvular.f.m[] portraitHeaderProperties = {v.B(wrapContent), v.c(Float.valueOf(0.0F))};
    headerExtras[0] = cm.a(landscapeHeaderCondition, landscapeHeaderLayout,
        new com.google.android.libraries.curvular.f.l(portraitHeaderProperties));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean headerPlaceNameState = cm.a(u_3.getPlaceName());
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean headerAnimationCondition = cm.a(cm.a(headerPlaceNameState, cm.a(u_3.getAddress())));
    com.google.android.libraries.curvular.f.m[] headerAnimationProperties = {ViewAnimation.toProperty(fadeSlideInAnimation)};
    // The ag node is built from cm.a of the combined place-name and address state, the flag false,
    // and a one-element array holding fadeSlideInAnimation, the version that includes alpha.
    headerExtras[1] = new ag(cm.a(headerAnimationCondition), false, headerAnimationProperties);
    // Seven slots; slot 6 receives the place details node at the assembly step.
    com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[7];
    headerProperties[0] = v.B(wrapContent);
    headerProperties[1] = v.r(wrapContent);
    headerProperties[2] = v.J(one);
    Boolean landscapeTextGravityCondition = cm.a(bs.q_3, bs.r_3);
    ac startGravity = v.k(Integer.valueOf(8388611));
    Integer centerGravity = 17;
    headerProperties[3] = cm.a(landscapeTextGravityCondition, startGravity, v.k(centerGravity));
    headerProperties[4] = Ue3Bindings.bind(aq.afc);
    // The caption text box uses the SUPERBLUE_YOU_ARE_HERE string. The 12 passed to v.A carries
    // unit tag 2 instead of 1: 12 << 8 | 2 = 3074, where 0x12 would be used for a fractional 12.
    headerProperties[5] = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal,
        new com.google.android.libraries.curvular.f.m[]{
            v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            v.W(Integer.valueOf(R.string.SUPERBLUE_YOU_ARE_HERE)), Typography.captionStyle(),
            v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
            v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
            v.a(Typography.labelTypeface)});
    // Seven slots: 0 to 3 here, then the place name row in 4, the dot separator in 5 and the
    // address column in 6.
    com.google.android.libraries.curvular.f.m[] placeDetailsProperties = new com.google.android.libraries.curvular.f.m[7];
    placeDetailsProperties[0] = v.B(wrapContent);
    placeDetailsProperties[1] = v.r(wrapContent);
    placeDetailsProperties[2] = cm.a(cm.a(bs.q_3, bs.r_3), v.J(zeroInt), v.J(one));
    placeDetailsProperties[3] = v.k(centerGravity);
    // Eleven slots; 0 to 8 are filled directly, 9 gets the checkmark node and 10 the place name
    // text box.
    com.google.android.libraries.curvular.f.m[] placeNameRowProperties = new com.google.android.libraries.curvular.f.m[11];
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    placeNameRowProperties[0] = v.s(cm.a(cm.a(u_3.getPlaceName())));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isCheckedIn() is given two candidates: binding the aq.aeY code, or cm.a setting
    // ViewPropertyKey.UE3_PARAMS to null with a_2.e.
    placeNameRowProperties[1] = cm.a(u_3.isCheckedIn(), Ue3Bindings.bind(aq.aeY),
        cm.a(ViewPropertyKey.UE3_PARAMS, null,
            com.google.android.libraries.curvular.a_2.e));
    placeNameRowProperties[2] = v.B(wrapContent);
    // The minimum passed to v.n packs as 36 << 8 | 1 = 9217.
    placeNameRowProperties[3] = v.n(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(36.0)
        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
    placeNameRowProperties[4] = v.J(zeroInt);
    Boolean landscapeRowGravityCondition = cm.a(bs.q_3, bs.r_3);
    Integer centerVertical = 16;
    ac centerVerticalGravity = v.k(centerVertical);
    Integer bottom = 80;
    placeNameRowProperties[5] = cm.a(landscapeRowGravityCondition, centerVerticalGravity, v.k(bottom));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    placeNameRowProperties[6] = v.k(u_3.isCheckedIn());
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    placeNameRowProperties[7] = Ue3Bindings.bind(u_3.onPlaceClicked());
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The checked-in state is given two candidates: a blue_900 ripple through v.a, or
    // v.b(zeroInt).
    placeNameRowProperties[8] = cm.a(u_3.isCheckedIn(),
        v.a(Backgrounds.ripple(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_900),
            null)), v.b(zeroInt));
    // Nine slots; the node is wrapped by v.i into place name row slot 9.
    com.google.android.libraries.curvular.f.m[] checkmarkProperties = new com.google.android.libraries.curvular.f.m[9];
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    checkmarkProperties[0] = v.s(u_3.isCheckedIn());
    // Both sides pack as 20 << 8 | 1 = 5121.
    checkmarkProperties[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    checkmarkProperties[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    checkmarkProperties[3] = cm.a(cm.a(bs.q_3, bs.r_3), v.t(centerVertical), v.t(bottom));
    checkmarkProperties[4] = v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    checkmarkProperties[5] = v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    checkmarkProperties[6] = v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.CHECKIN_CHECKMARK_DESCRIPTION));
    com.google.android.libraries.curvular.j.v checkmarkBackgroundColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_green_600);
    // The green_600 fill is built as in the image background, then passed again through ah.a with
    // 0.75F before v.a.
    checkmarkProperties[7] = v.a(ah.a(ah.a(new bw(new Object[0]), checkmarkBackgroundColor, Paint.Style.FILL, null), 0.75F));
    checkmarkProperties[8] = v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_check_circle_outline_black_24,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
    placeNameRowProperties[9] = v.i(checkmarkProperties);
    // This text box reads the place name and the checked-in state through m() rather than the
    // guarded u_3 field. It also passes plain doubles (16.0, 28.0, 0.0) to the a_2 static methods
    // instead of pre-packed ints.
    placeNameRowProperties[10] = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal,
        new com.google.android.libraries.curvular.f.m[]{v.d(m().getPlaceName()), Typography.titleMediumStyle(),
            v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
            v.A(com.google.android.libraries.curvular.j.a_2.b(16.0)),
            cm.a(cm.a(m().isCheckedIn(), bs.s_3, bs.r_3), v.f(com.google.android.libraries.curvular.j.a_2.a(28.0)),
                v.f(com.google.android.libraries.curvular.j.a_2.a(0.0)))});
    placeDetailsProperties[4] = v.j(placeNameRowProperties);
    com.google.android.libraries.curvular.f.m[] separatorProperties = new com.google.android.libraries.curvular.f.m[1];
    // Three conditions (the shared condition, the doubly wrapped place name, and
    // isFeatureEnabled()) are collected into an array and passed to the array form of cm.a, whose
    // result controls the separator through v.s.
    Boolean[] separatorConditions = new Boolean[3];
    separatorConditions[0] = cm.a(bs.q_3, bs.r_3);
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    separatorConditions[1] = cm.a(cm.a(u_3.getPlaceName()));
    separatorConditions[2] = isFeatureEnabled();
    separatorProperties[0] = v.s(cm.a(separatorConditions));
    placeDetailsProperties[5] = buildDotSeparator(separatorProperties);
    // Seven slots. Slot 0 takes another fresh isFeatureEnabled() result, and slot 1 takes
    // Dimensions.fabSize() through v.n.
    com.google.android.libraries.curvular.f.m[] addressColumnProperties = new com.google.android.libraries.curvular.f.m[7];
    addressColumnProperties[0] = v.s(isFeatureEnabled());
    addressColumnProperties[1] = v.n(Dimensions.fabSize());
    addressColumnProperties[2] = v.r(wrapContent);
    addressColumnProperties[3] = v.J(zeroInt);
    // TextUtilsCompat returns 1 for right-to-left locales, so the code passes 0 for those and 1
    // otherwise. The value is read from Locale.getDefault() once, when a() runs, and changes only
    // when the tree is rebuilt.
    addressColumnProperties[4] = v.s(Integer.valueOf(TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? 0 : 1));
    // Two nodes are grouped in f.l: a pick-place text box and a dot separator. The text is
    // SUPERBLUE_NOT_HERE when checked in and SUPERBLUE_PICK_A_PLACE otherwise, and the logging
    // code is aq.aeZ or aq.afb on the same condition. The separator's v.r depends on cm.b of the
    // address state and the pick-place visibility.
    com.google.android.libraries.curvular.f.m[] pickPlaceProperties = {v.a(R.layout.viewbinder_singlelinetextboxtextview_internal,
        new com.google.android.libraries.curvular.f.m[]{v.s(m().isPickPlaceVisible()),
            cm.a(m().isCheckedIn(), Ue3Bindings.bind(aq.aeZ),
                Ue3Bindings.bind(aq.afb)), v.r(matchParent), v.k(centerVertical),
            cm.a(m().isCheckedIn(), v.W(Integer.valueOf(R.string.SUPERBLUE_NOT_HERE)),
                v.W(Integer.valueOf(R.string.SUPERBLUE_PICK_A_PLACE))),
            Ue3Bindings.bind(m().onPickPlaceClicked()),
            v.a(Backgrounds.ripple(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_900),
                null)), Typography.body1Style(),
            v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
            v.A(com.google.android.libraries.curvular.j.a_2.b(13.0)), v.Z(Integer.valueOf(2)),
            v.Q(Integer.valueOf(9))}),
        buildDotSeparator(v.r(matchParent), v.k(centerVertical), v.r(cm.b(cm.a(m().getAddress()), cm.a(m().isPickPlaceVisible()))))};
    addressColumnProperties[5] = new com.google.android.libraries.curvular.f.l(pickPlaceProperties);
    // The address text box repeats the place row's logging and ripple choices. When checked in it
    // passes the address directly to v.e; otherwise it passes SUPERBLUE_NEAR_ADDRESS with the
    // address as a format argument to v.c.
    addressColumnProperties[6] = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal,
        new com.google.android.libraries.curvular.f.m[]{v.r(cm.a(m().getAddress())),
            cm.a(m().isCheckedIn(), Ue3Bindings.bind(aq.aeY),
                cm.a(ViewPropertyKey.UE3_PARAMS, null,
                    com.google.android.libraries.curvular.a_2.e)), v.r(matchParent), v.k(m().isCheckedIn()), v.b(m().onPlaceClicked()),
            cm.a(m().isCheckedIn(),
                v.a(Backgrounds.ripple(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_900),
                    null)), v.b(zeroInt)),
            cm.a(m().isCheckedIn(), v.e(m().getAddress()), v.c(Integer.valueOf(R.string.SUPERBLUE_NEAR_ADDRESS), m().getAddress())),
            Typography.body1Style(), v.k(centerVertical),
            v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
            v.A(com.google.android.libraries.curvular.j.a_2.b(13.0))});
    // Assembly runs from the inside out: address column into place details, place details into
    // header, then header, place column and content column into their parents, each carrying its
    // extras array.
    placeDetailsProperties[6] = v.j(addressColumnProperties);
    headerProperties[6] = v.j(placeDetailsProperties);
    placeColumnProperties[4] = (com.google.android.libraries.curvular.f.h_2) v.j(headerProperties).a(headerExtras);
    contentProperties[8] = (com.google.android.libraries.curvular.f.h_2) v.j(placeColumnProperties).a(placeColumnExtras);
    cardProperties[8] = (com.google.android.libraries.curvular.f.h_2) v.j(contentProperties).a(contentExtras);
    // Extras for the close button: one as entry and a v.c value from a_2.a(4.0).
    com.google.android.libraries.curvular.f.m[] closeButtonExtras = {v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(20),
        null)}), v.c(com.google.android.libraries.curvular.j.a_2.a(4.0))};
    // The close button only fades in, with alpha from 0 to 1, startDelay 67 and duration 100. No
    // translation fields are set, so it does not slide.
    AnimationBuilder closeAnimationBuilder = new AnimationBuilder();
    closeAnimationBuilder.fromAlpha = 0.0F;
    closeAnimationBuilder.toAlpha = 1.0F;
    closeAnimationBuilder.startDelay = 67;
    closeAnimationBuilder.duration = 100;
    ViewAnimation closeAnimation = new ViewAnimation(closeAnimationBuilder);
    com.google.android.libraries.curvular.j.ag closeIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_close,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // Eight slots, all set before being appended. closeButtonWrapContent holds the same -2 as
    // wrapContent but is a separate local.
    com.google.android.libraries.curvular.f.m[] closeButtonProperties = new com.google.android.libraries.curvular.f.m[8];
    Integer closeButtonWrapContent = -2;
    closeButtonProperties[0] = v.B(closeButtonWrapContent);
    closeButtonProperties[1] = v.r(closeButtonWrapContent);
    // The value passed to v.a packs as 16 << 8 | 1 = 4097.
    closeButtonProperties[2] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    closeButtonProperties[3] = v.a(ImageView.ScaleType.CENTER_INSIDE);
    closeButtonProperties[4] = ViewAnimation.toProperty(closeAnimation);
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Binds onCloseClicked through v.b, while slot 6 binds the fixed aq.aeX code through
    // Ue3Bindings.
    closeButtonProperties[5] = v.b(u_3.onCloseClicked());
    closeButtonProperties[6] = Ue3Bindings.bind(aq.aeX);
    closeButtonProperties[7] = v.g(Integer.valueOf(R.string.CLOSE));
    ac closeIconProperty = v.l(closeIcon);
    // The icon node is extended twice: first with the eight button properties, then with the
    // extras, so the extras come after the button's own properties.
    cardProperties[9] = (com.google.android.libraries.curvular.f.h_2) v.i(Typography.iconStyle(), closeIconProperty)
        .a(closeButtonProperties).a(closeButtonExtras);
    rootProperties[9] = v.p(cardProperties);
    // Eight slots. The 3.0F passed to v.c here is the counterpart of the card's 2.0F.
    com.google.android.libraries.curvular.f.m[] actionRowsProperties = new com.google.android.libraries.curvular.f.m[8];
    actionRowsProperties[0] = v.B(matchParent);
    actionRowsProperties[1] = v.r(zeroInt);
    actionRowsProperties[2] = v.c(Float.valueOf(3.0F));
    if (FullBleedCardStyle.plainInstance == null) {
      FullBleedCardStyle.plainInstance = new FullBleedCardStyle(false);
    }
    actionRowsProperties[3] = v.t(FullBleedCardStyle.plainInstance);
    if (FullBleedCardStyle.shadowedInstance == null) {
      FullBleedCardStyle.shadowedInstance = new FullBleedCardStyle(true);
    }
    actionRowsProperties[4] = v.q(FullBleedCardStyle.shadowedInstance);
    actionRowsProperties[5] = v.n(no);
    actionRowsProperties[6] = v.l(no);
    // Two as children, with arguments 10 and 14, are grouped by v.a and passed to buildActionRows,
    // which appends them after its ten properties.
    actionRowsProperties[7] = buildActionRows(v.a(new as(com.google.android.libraries.curvular.f_2.a(10), null),
        new as(com.google.android.libraries.curvular.f_2.a(14), null)));
    rootProperties[10] = v.p(actionRowsProperties);
    // Six slots; slot 5 receives the footer row once its two action rows are built.
    com.google.android.libraries.curvular.f.m[] footerProperties = new com.google.android.libraries.curvular.f.m[6];
    footerProperties[0] = v.B(matchParent);
    footerProperties[1] = v.r(wrapContent);
    if (FullBleedCardStyle.plainInstance == null) {
      FullBleedCardStyle.plainInstance = new FullBleedCardStyle(false);
    }
    footerProperties[2] = v.t(FullBleedCardStyle.plainInstance);
    if (FullBleedCardStyle.shadowedInstance == null) {
      FullBleedCardStyle.shadowedInstance = new FullBleedCardStyle(true);
    }
    footerProperties[3] = v.q(FullBleedCardStyle.shadowedInstance);
    footerProperties[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_700));
    com.google.android.libraries.curvular.f.m[] footerExtras = {v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(14),
        null)})};
    // Eight slots: 0 to 5 are layout values, and 6 and 7 hold the compass and report rows. 360
    // packs to 92161 for both v.b and v.m, and 320 packs to 81921 for v.o.
    com.google.android.libraries.curvular.f.m[] footerRowProperties = new com.google.android.libraries.curvular.f.m[8];
    Integer footerZero = 0;
    footerRowProperties[0] = v.J(footerZero);
    footerRowProperties[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(360.0)
        ? (DoubleMath.roundToInt(46080.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 92161));
    footerRowProperties[2] = v.r(Integer.valueOf(-2));
    footerRowProperties[3] = v.m(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(360.0)
        ? (DoubleMath.roundToInt(46080.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 92161));
    footerRowProperties[4] = v.o(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(320.0)
        ? (DoubleMath.roundToInt(40960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 81921));
    footerRowProperties[5] = v.k(Integer.valueOf(16));
    Integer compassIcon = R.drawable.quantum_ic_explore_black_24;
    // The title is resolved by cm.a from the resource id at build time and handed to
    // buildActionRow as a CharSequence.
    CharSequence compassTitle = cm.a(Integer.valueOf(R.string.SUPERBLUE_CALIBRATE_COMPASS_TITLE));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk compassClickHandler = u_3.onCalibrateCompassClicked();
    aq compassVe = aq.cl;
    // The compass row's extra properties are passed as an explicit array. The report row passes
    // the same pair, v.B(footerZero) and v.c(footerWeight), as separate arguments, and both reach
    // the same varargs parameter.
    com.google.android.libraries.curvular.f.m[] compassRowProperties = new com.google.android.libraries.curvular.f.m[2];
    compassRowProperties[0] = v.B(footerZero);
    Float footerWeight = 1.0F;
    compassRowProperties[1] = v.c(footerWeight);
    footerRowProperties[6] = buildActionRow(compassIcon, compassTitle, compassClickHandler, compassVe, compassRowProperties);
    Integer reportIcon = R.drawable.quantum_ic_feedback_white_24;
    CharSequence reportTitle = cm.a(Integer.valueOf(R.string.SUPERBLUE_REPORT_LOCATION_ISSUES_TITLE));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerRowProperties[7] = buildActionRow(reportIcon, reportTitle, u_3.onReportLocationIssuesClicked(), aq.cm, v.B(footerZero), v.c(footerWeight));
    footerProperties[5] = (com.google.android.libraries.curvular.f.h_2) v.j(footerRowProperties).a(footerExtras);
    rootProperties[11] = v.p(footerProperties);
    // Returns the fully built root; every child array has been wrapped into its parent by this
    // point.
    return v.j(rootProperties);
  }

  /**
   * Builds a fresh Boolean each call from the address state, wrapped twice in cm.a, and
   * isPickPlaceVisible(), combined with cm.b. a() calls it three times, and each call goes through
   * its own u_3 guards.
   */
  private final Boolean isFeatureEnabled() {
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean addressState = cm.a(cm.a(u_3.getAddress()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return cm.b(addressState, u_3.isPickPlaceVisible());
  }

  /**
   * Builds the two action-row columns and appends the caller's children after its own ten
   * properties. One SharingDetailsBuilder is created per call, and build() is called on it three
   * times: for the near-you extras, the share row and the parking row.
   */
  private final com.google.android.libraries.curvular.f.h_2 buildActionRows(com.google.android.libraries.curvular.f.m... children) {
    SharingDetailsBuilder sharingDetailsBuilder = new SharingDetailsBuilder();
    com.google.android.libraries.curvular.f.m[] rowsProperties = new com.google.android.libraries.curvular.f.m[10];
    Integer wrapContent = -2;
    rowsProperties[0] = v.B(wrapContent);
    rowsProperties[1] = v.r(wrapContent);
    Boolean no = false;
    rowsProperties[2] = v.n(no);
    rowsProperties[3] = v.l(no);
    // The as entries are given here with arguments 14 then 10, the reverse of the pair a() passes
    // as children.
    rowsProperties[4] = v.a(new as(com.google.android.libraries.curvular.f_2.a(14), null),
        new as(com.google.android.libraries.curvular.f_2.a(10), null));
    // The value passed to v.a packs as 16 << 8 | 1 = 4097. The 6 passed to v.p packs as 6 << 8 | 1
    // = 1537.
    rowsProperties[5] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    rowsProperties[6] = v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    // Under the shared condition, the two groups are v.J(0) with v.k(one), or v.J(one) with the
    // 8388611 value for v.k.
    Boolean landscapeLayout = cm.a(bs.q_3, bs.r_3);
    com.google.android.libraries.curvular.f.m[] landscapeProperties = new com.google.android.libraries.curvular.f.m[2];
    landscapeProperties[0] = v.J(Integer.valueOf(0));
    Integer one = 1;
    landscapeProperties[1] = v.k(one);
    com.google.android.libraries.curvular.f.l landscapeGravity = new com.google.android.libraries.curvular.f.l(landscapeProperties);
    com.google.android.libraries.curvular.f.m[] portraitProperties = {v.J(one), v.k(Integer.valueOf(8388611))};
    rowsProperties[7] = cm.a(landscapeLayout, landscapeGravity, new com.google.android.libraries.curvular.f.l(portraitProperties));
    // Five slots; slots 3 and 4 hold the near-you row and the share row.
    com.google.android.libraries.curvular.f.m[] firstColumnProperties = new com.google.android.libraries.curvular.f.m[5];
    firstColumnProperties[0] = v.J(one);
    firstColumnProperties[1] = v.n(no);
    firstColumnProperties[2] = v.l(no);
    com.google.android.libraries.curvular.f.m[] nearYouExtras = {sharingDetailsBuilder.build()};
    Integer nearYouIcon = R.drawable.quantum_ic_explore_nearby_googblue_24;
    CharSequence nearYouTitle = cm.a(Integer.valueOf(R.string.SUPERBLUE_NEAR_YOU));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The near-you row passes no (false) as showBadge and the packed 1.0 (257) through v.d, then
    // is extended with a sharing details node.
    firstColumnProperties[3] = (com.google.android.libraries.curvular.f.h_2) buildBadgedActionRow(nearYouIcon, nearYouTitle, u_3.onNearYouClicked(), aq.ck, no,
        v.d(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(1.0)
            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257))).a(nearYouExtras);
    Integer shareIcon = R.drawable.ic_person_share_icon;
    CharSequence shareTitle = cm.a(Integer.valueOf(R.string.SUPERBLUE_SHARE_LOCATION_TITLE));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk shareClickHandler = u_3.onShareLocationClicked();
    aq shareVe = aq.co;
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // showShareLocationBadge() is read once here and passed as showBadge, where it drives v.s on
    // the badge image.
    Boolean shareBadgeVisible = u_3.showShareLocationBadge();
    com.google.android.libraries.curvular.f.m[] shareRowProperties = new com.google.android.libraries.curvular.f.m[3];
    shareRowProperties[0] = v.d(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    shareRowProperties[1] = sharingDetailsBuilder.build();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isShareLocationVisible() is applied to the share row through v.s in its extra properties.
    // The badge flag above is a separate value.
    shareRowProperties[2] = v.s(u_3.isShareLocationVisible());
    firstColumnProperties[4] = buildBadgedActionRow(shareIcon, shareTitle, shareClickHandler, shareVe, shareBadgeVisible, shareRowProperties);
    rowsProperties[8] = v.j(firstColumnProperties);
    // Two slots: v.J(one) and the parking row, which passes false as showBadge, packed 1.0 through
    // v.d, and a third SharingDetailsBuilder.build() result.
    com.google.android.libraries.curvular.f.m[] secondColumnProperties = new com.google.android.libraries.curvular.f.m[2];
    secondColumnProperties[0] = v.J(one);
    Integer parkingIcon = R.drawable.ic_qu_local_parking;
    CharSequence parkingTitle = cm.a(Integer.valueOf(R.string.SUPERBLUE_SAVE_PARKING));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuperblueViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondColumnProperties[1] = buildBadgedActionRow(parkingIcon, parkingTitle, u_3.onSaveParkingClicked(), aq.cn, no,
        v.d(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(1.0)
            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)), sharingDetailsBuilder.build());
    rowsProperties[9] = v.j(secondColumnProperties);
    return v.j(rowsProperties).a(children);
  }

  /**
   * Builds one action row whose icon sits in a frame with an optional badge image layered over it.
   * Thirteen fixed properties come first, and the caller's children are appended last. showBadge
   * is applied through v.s on the badge node only.
   */
  private static com.google.android.libraries.curvular.f.h_2 buildBadgedActionRow(Integer icon, @Nullable CharSequence text, dk clickHandler,
      aq eventCode, Boolean showBadge, com.google.android.libraries.curvular.f.m... children) {
    com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[13];
    Integer zeroInt = 0;
    rowProperties[0] = v.J(zeroInt);
    // The two candidates pack as 240 → 61441 and 256 → 65537 (value × 256 + 1).
    rowProperties[1] = cm.a(cm.a(bs.q_3, bs.r_3),
        v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(240.0)
            ? (DoubleMath.roundToInt(30720.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 61441)),
        v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(256.0)
            ? (DoubleMath.roundToInt(32768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 65537)));
    Integer wrapContent = -2;
    rowProperties[2] = v.r(wrapContent);
    // The candidates for v.n are 56 → 14337 and 72 → 18433.
    rowProperties[3] = cm.a(cm.a(bs.q_3, bs.r_3),
        v.n(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
        v.n(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433)));
    rowProperties[4] = v.k(Integer.valueOf(16));
    rowProperties[5] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    rowProperties[6] = v.a(Backgrounds.ripple(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_900),
        null));
    rowProperties[7] = Ue3Bindings.bind(clickHandler);
    Boolean no = false;
    rowProperties[8] = v.l(no);
    rowProperties[9] = v.n(no);
    rowProperties[10] = Ue3Bindings.bind(eventCode);
    // The badge frame gets an empty extras array. Its four slots hold two no values, the icon
    // frame, and the badge image.
    com.google.android.libraries.curvular.f.m[] badgeFrameExtras = new com.google.android.libraries.curvular.f.m[0];
    com.google.android.libraries.curvular.f.m[] badgeFrameProperties = new com.google.android.libraries.curvular.f.m[4];
    badgeFrameProperties[0] = v.n(no);
    badgeFrameProperties[1] = v.l(no);
    com.google.android.libraries.curvular.f.m[] iconFrameProperties = new com.google.android.libraries.curvular.f.m[4];
    iconFrameProperties[0] = v.B(wrapContent);
    iconFrameProperties[1] = v.r(wrapContent);
    iconFrameProperties[2] = v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(10), null)});
    com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[8];
    // The icon is square: 40 packs to 10241 for both v.b and v.a. The 16 passed to v.i and v.f
    // packs to 4097.
    iconProperties[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    iconProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    com.google.android.libraries.curvular.j.v iconBackgroundColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    iconProperties[2] = v.a(ah.a(new bw(new Object[0]), iconBackgroundColor, Paint.Style.FILL, null));
    iconProperties[3] = v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    iconProperties[4] = v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    iconProperties[5] = v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_800));
    // v.V receives the boxed icon id as given by the caller.
    iconProperties[6] = v.V(icon);
    iconProperties[7] = v.a(ImageView.ScaleType.CENTER_INSIDE);
    iconFrameProperties[3] = v.i(iconProperties);
    badgeFrameProperties[2] = v.e(iconFrameProperties);
    com.google.android.libraries.curvular.f.m[] badgeExtras = {v.s(showBadge)};
    // The badge image node uses the -38 offset packed as (-38 << 8) | 1 = -9728 + 1 = -9727, and 7
    // packed as 1793. Its inner image passes the static zero to v.g and the hat_big_yellow
    // drawable to v.V.
    badgeFrameProperties[3] = (com.google.android.libraries.curvular.f.h_2) v.e(v.B(wrapContent), v.r(wrapContent), v.n(no), v.l(no),
        v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(10), null)}), v.t(Integer.valueOf(1)),
        v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(-38.0)
            ? (DoubleMath.roundToInt(-4864.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -9727)),
        v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(7.0)
            ? (DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793)),
        v.i(v.n(no), v.B(wrapContent), v.r(wrapContent), v.g(zero), v.V(Integer.valueOf(R.drawable.hat_big_yellow))))
        .a(badgeExtras);
    rowProperties[11] = (com.google.android.libraries.curvular.f.h_2) v.p(badgeFrameProperties).a(badgeFrameExtras);
    // The text is passed through v.d and may be null. Its size packs with tag 2: 16 << 8 | 2 =
    // 4098.
    rowProperties[12] = v.z(v.B(zeroInt), v.r(wrapContent), v.c(Float.valueOf(1.0F)), v.d(text), v.X(Integer.valueOf(2)),
        Typography.body1Style(),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
        v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)));
    return v.j(rowProperties).a(children);
  }

  /**
   * Builds a plain action row that slides in from the packed 50 offset to 0 over duration 200 with
   * no delay, then appends the caller's children after its thirteen properties. icon must be
   * non-null because intValue() is called on it.
   */
  private static com.google.android.libraries.curvular.f.h_2 buildActionRow(Integer icon, @Nullable CharSequence text, dk clickHandler,
      aq eventCode, com.google.android.libraries.curvular.f.m... children) {
    AnimationBuilder animationBuilder = new AnimationBuilder();
    com.google.android.libraries.curvular.j.a_2 slideDistance = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(50.0)
        ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801);
    com.google.android.libraries.curvular.j.a_2 noOffset = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    animationBuilder.fromTranslationY = slideDistance;
    animationBuilder.toTranslationY = noOffset;
    animationBuilder.startDelay = 0;
    animationBuilder.interpolator = MotionInterpolators.DECELERATE_INTERPOLATOR;
    animationBuilder.duration = 200;
    ViewAnimation rowAnimation = new ViewAnimation(animationBuilder);
    com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[13];
    // Row sizes pack as 180 → 46081 (v.b), 160 → 40961 (v.o) and 56 → 14337 (v.n).
    rowProperties[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(180.0)
        ? (DoubleMath.roundToInt(23040.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 46081));
    Integer wrapContent = -2;
    rowProperties[1] = v.r(wrapContent);
    rowProperties[2] = v.o(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(160.0)
        ? (DoubleMath.roundToInt(20480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40961));
    rowProperties[3] = v.n(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(56.0)
        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    Integer zeroInt = 0;
    rowProperties[4] = v.J(zeroInt);
    rowProperties[5] = v.k(Integer.valueOf(16));
    rowProperties[6] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    rowProperties[7] = v.a(Backgrounds.ripple(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_900),
        null));
    rowProperties[8] = Ue3Bindings.bind(clickHandler);
    rowProperties[9] = Ue3Bindings.bind(eventCode);
    rowProperties[10] = ViewAnimation.toProperty(rowAnimation);
    // The icon drawable is made with b_2.b and the qu_white_alpha_66 color, whereas the badged row
    // passes its icon to v.V and paints a white circle behind it.
    com.google.android.libraries.curvular.j.ag iconDrawable = com.google.android.libraries.curvular.j.b_2.b(icon.intValue(),
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_66));
    // The icon is 18 by 18 (packed 4609), and 10 (packed 2561) is passed to both v.i and v.f.
    com.google.android.libraries.curvular.f.m[] iconProperties = {v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(18.0)
            ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
        v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(18.0)
            ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
        v.a(ImageView.ScaleType.CENTER_INSIDE),
        v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561))};
    ac iconProperty = v.l(iconDrawable);
    rowProperties[11] = (com.google.android.libraries.curvular.f.h_2) v.i(Typography.iconStyle(), iconProperty).a(iconProperties);
    // The text uses captionStyle and qu_white_alpha_87, with size 13 packed with tag 2: 13 << 8 |
    // 2 = 3330.
    rowProperties[12] = v.z(v.B(zeroInt), v.r(wrapContent), v.c(Float.valueOf(1.0F)), v.d(text), v.X(Integer.valueOf(2)),
        Typography.captionStyle(),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_87)),
        v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(13.0)
            ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330)));
    return v.j(rowProperties).a(children);
  }

  /**
   * Returns a text box showing " · " with 2 packed as 513 on both v.i and v.f, and a 16 size
   * packed as 4098. The caller's properties are appended after these, so a visibility or size
   * property passed in comes after the defaults.
   */
  private static com.google.android.libraries.curvular.f.h_2 buildDotSeparator(com.google.android.libraries.curvular.f.m... children) {
    return v.a(R.layout.viewbinder_singlelinetextboxtextview_internal,
        new com.google.android.libraries.curvular.f.m[]{v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
            v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
            v.d(" \u00b7 "), Typography.titleMediumStyle(),
            v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
            v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098))}).a(children);
  }
}
