/*
 * Builds the declarative view tree for a plan card promo bound to a PlanCardView model. The tree
 * holds a dimming scrim, a pulse layer, a hero area, a tip bubble with a close button, and a
 * bubble container that wraps the card body, its add button and its badge. Visibility, fades,
 * widths and alignment all follow flags read from the model through m(), and its click callbacks
 * are wired onto the scrim, close button, body and add button. Two static helpers sit beside the
 * layout: one draws a drawable over a blurred shadow bitmap, and one runs a looping size and alpha
 * pulse on a frame view, using a single animator shared through a static field.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.style.Interpolators;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.bubble.ArrowGravity;
import com.google.android.apps.gmm.base.views.bubble.BubbleView;
import com.google.android.apps.gmm.personalplaces.planning.view.BubbleContainerView;
import com.google.android.apps.gmm.personalplaces.planning.view.BubbleLayoutHelper;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCardView;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.an;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.bc;
import com.google.android.libraries.curvular.drawable.bd;
import com.google.android.libraries.curvular.drawable.bg;
import com.google.android.libraries.curvular.drawable.bh;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Each instance keeps only its BubbleLayoutHelper. Every other field is static, so the
 * placeholders, dimensions and pulse animator are shared by all instances.
 */
@TargetApi(14)
public final class DirectAddPromoLayout extends bs<PlanCardView> {
   /**
    * The same ck object is passed to tipIcon through v.d and is also named in tipText's as(...)
    * entry. That ties the tip text and the tip icon together, so they must stay one object.
    */
   private static final ck leadingPlaceholder;
   /**
    * Links the tip icon to the close button in the same way, because the close button passes it to
    * v.d.
    */
   private static final ck trailingPlaceholder;
   /**
    * Color.argb(76, 0, 0, 0) is black with alpha 76 of 255. It is used only as the paint color for
    * the blurred shadow in createBlurredShadow.
    */
   private static final int scrimColor;
   /**
    * Used twice: as the bubble's corner radius and inside bubbleContent's i_2 value, so changing
    * it changes both.
    */
   private static final a_2 cornerRadius8;
   private static final a_2 offset48;
   private static final a_2 offset20;
   private static final a_2 padding8;
   private static final a_2 offset2;
   private static final a_2 zeroOffset;
   /**
    * Static, so at most one pulse animator exists across all instances. Only updatePulseAnimation
    * creates it, cancels it or clears it.
    */
   @f.a.a_2
   private static AnimatorSet pulseAnimator;
   /**
    * The first size keyframe of the pulse. It is resolved to pixels per Context in
    * updatePulseAnimation.
    */
   private static final com.google.android.libraries.curvular.j.aw pulseSizeRange;
   /**
    * The last size keyframe of the pulse. The pulse frame in the layout is also sized from it.
    */
   private static final com.google.android.libraries.curvular.j.aw pulseSizeRangeAlt;
   /**
    * Despite its name, this is the middle keyframe of the size animator. It is built from both
    * size values and 0.5 in the static block.
    */
   private static final com.google.android.libraries.curvular.j.aw pulseAlphaRange;
   /**
    * Handed to BubbleContainerView.layoutHelper when the container is built.
    */
   private final BubbleLayoutHelper planningView;

   public DirectAddPromoLayout(BubbleLayoutHelper planningView) {
      this.planningView = planningView;
   }

   /**
    * Builds the tree bottom-up from fixed-size attribute arrays. Each array is allocated with
    * exactly the number of slots filled below it. Adding an attribute means growing that array's
    * size too, or the write throws ArrayIndexOutOfBoundsException.
    */
   @Override
   protected final com.google.android.libraries.curvular.f.h_2 a() {
      // Boxed once and reused by the calls below. -1 and -2 equal
      // ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, and 8 equals View.GONE.
      Integer matchParent = -1;
      Integer wrapContent = -2;
      Integer gone = 8;
      Integer zero = 0;
      Integer one = 1;
      Integer center = 17;
      Integer topCenter = 49;
      Float transparent = 0.0F;
      Float opaque = 1.0F;
      Boolean falseValue = false;

      com.google.android.libraries.curvular.f.m[] root = new com.google.android.libraries.curvular.f.m[8];
      root[0] = new com.google.android.libraries.curvular.f.ag(cm.a(m().isBodyShown()), false, new com.google.android.libraries.curvular.f.m[0]);
      root[1] = v.B(matchParent);
      root[2] = v.r(matchParent);

      com.google.android.libraries.curvular.f.m[] scrim = new com.google.android.libraries.curvular.f.m[7];
      scrim[0] = v.d(PlanCardView.ICON_SPEC);
      scrim[1] = v.B(matchParent);
      scrim[2] = v.r(matchParent);
      scrim[3] = v.a((com.google.android.libraries.curvular.j.ag) b_2.a(R.color.qu_black_alpha_90));
      scrim[4] = v.b(m().onDismissClicked());
      scrim[5] = v.ad(gone);
      // The scrim depends on both isEnabled() and isBubbleShown(), combined through cm.b. Its
      // fade-in stores 0.7F in field a, where the pulse and body fade-ins store opaque (1.0F).
      Boolean scrimShown = cm.b(m().isEnabled(), m().isBubbleShown());
      com.google.android.libraries.curvular.ak scrimFadeIn = v.a();
      scrimFadeIn.l = zero;
      scrimFadeIn.a = 0.7F;
      com.google.android.libraries.curvular.f.ac scrimFadeInAnimation = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, scrimFadeIn,
            com.google.android.libraries.curvular.a_2.e);
      com.google.android.libraries.curvular.ak scrimFadeOut = v.a();
      scrimFadeOut.d = gone;
      scrimFadeOut.a = transparent;
      scrim[6] = cm.a(scrimShown, scrimFadeInAnimation,
            cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, scrimFadeOut, com.google.android.libraries.curvular.a_2.e));
      root[3] = v.e(scrim);

      com.google.android.libraries.curvular.f.m[] pulse = new com.google.android.libraries.curvular.f.m[5];
      pulse[0] = v.B(matchParent);
      pulse[1] = v.r(matchParent);
      pulse[2] = v.ad(gone);
      pulse[3] = v.a(new ShortlistPulseLayout(), m(), new com.google.android.libraries.curvular.f.m[0]);
      // isPulseShown() is wrapped in a one-element array before it reaches cm.b.
      Boolean pulseShown = cm.b(new Boolean[]{m().isPulseShown()});
      com.google.android.libraries.curvular.ak pulseFadeIn = v.a();
      // The chained assignment stores 100 in pulseFadeIn.k and keeps it in pulseDelay.
      // pulseFadeOut.k reuses it below, so both directions always share the same value.
      Long pulseDelay = pulseFadeIn.k = 100L;
      pulseFadeIn.l = zero;
      pulseFadeIn.a = opaque;
      com.google.android.libraries.curvular.f.ac pulseFadeInAnimation = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, pulseFadeIn,
            com.google.android.libraries.curvular.a_2.e);
      com.google.android.libraries.curvular.ak pulseFadeOut = v.a();
      pulseFadeOut.k = pulseDelay;
      pulseFadeOut.d = gone;
      pulseFadeOut.a = transparent;
      pulse[4] = cm.a(pulseShown, pulseFadeInAnimation,
            cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, pulseFadeOut, com.google.android.libraries.curvular.a_2.e));
      root[4] = v.e(pulse);

      com.google.android.libraries.curvular.f.m[] hero = new com.google.android.libraries.curvular.f.m[4];
      hero[0] = v.d(PlanCardView.TITLE_SPEC);
      hero[1] = v.B(matchParent);
      hero[2] = v.r(matchParent);
      // The hero subtree comes from HeroLayout, bound to the model's getHeroContent().
      hero[3] = v.b(new HeroLayout(), m().getHeroContent());
      root[5] = v.e(hero);

      com.google.android.libraries.curvular.f.m[] bubble = new com.google.android.libraries.curvular.f.m[16];
      bubble[0] = v.d(PlanCardView.ACTION_SPEC);
      bubble[1] = v.ad(gone);
      bubble[2] = v.a((Number) transparent);
      // The bubble is keyed only on isBubbleShown(). The scrim adds isEnabled() on top of that.
      Boolean bubbleShown = m().isBubbleShown();
      com.google.android.libraries.curvular.ak bubbleFadeIn = v.a();
      bubbleFadeIn.l = zero;
      // Gets the bubble view and the bound model. It deselects the model first, then fades the
      // view to alpha 1 over 250 ms with the platform ViewPropertyAnimator. This runs separately
      // from the 150 stored in the fade-out's b field.
      bubbleFadeIn.c = (an<PlanCardView>) (view, planCardView) -> {
         planCardView.deselect();
         view.animate().alpha(1.0F).setDuration(250L).start();
      };
      com.google.android.libraries.curvular.f.ac bubbleFadeInAnimation = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, bubbleFadeIn,
            com.google.android.libraries.curvular.a_2.e);
      com.google.android.libraries.curvular.ak bubbleFadeOut = v.a();
      bubbleFadeOut.d = gone;
      bubbleFadeOut.a = transparent;
      bubbleFadeOut.b = 150;
      bubble[3] = cm.a(bubbleShown, bubbleFadeInAnimation,
            cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, bubbleFadeOut, com.google.android.libraries.curvular.a_2.e));
      bubble[4] = v.B(matchParent);
      bubble[5] = v.r(wrapContent);
      bubble[6] = v.i(a_2.a(8.0));
      bubble[7] = v.f(a_2.a(8.0));
      bubble[8] = v.j(a_2.a(16.0));
      bubble[9] = v.e(a_2.a(16.0));
      bubble[10] = v.a(b_2.a(R.color.google_white));
      bubble[11] = BubbleView.cornerRadius(cornerRadius8);
      bubble[12] = BubbleView.arrowOffset(a_2.a(35.0));
      bubble[13] = BubbleView.anchor(m().getBubbleAnchor());
      // isEndAligned() selects END, otherwise START. The gravity is stored as the enum ordinal, so
      // reordering ArrowGravity's constants would change what the bubble receives.
      bubble[14] = cm.a(m().isEndAligned(),
            BubbleView.arrowGravity(Integer.valueOf(ArrowGravity.END.ordinal())),
            BubbleView.arrowGravity(Integer.valueOf(ArrowGravity.START.ordinal())));

      com.google.android.libraries.curvular.f.m[] bubbleContent = new com.google.android.libraries.curvular.f.m[7];
      bubbleContent[0] = v.J(zero);
      bubbleContent[1] = v.B(matchParent);
      bubbleContent[2] = v.r(wrapContent);
      Float negativeOne = -1.0F;
      bubbleContent[3] = v.d(new com.google.android.libraries.curvular.j.i_2(new Object[]{cornerRadius8, negativeOne}, cornerRadius8, negativeOne));

      com.google.android.libraries.curvular.f.m[] tipText = new com.google.android.libraries.curvular.f.m[7];
      // The as(...) entry that refers to leadingPlaceholder only resolves against the tip icon,
      // which registers that same object through v.d.
      tipText[0] = v.a(new ci[]{new as(f_2.a(20), null), new as(f_2.a(16), leadingPlaceholder)});
      tipText[1] = v.j(a_2.a(16.0));
      tipText[2] = v.e(a_2.a(16.0));
      tipText[3] = v.i(a_2.a(12.0));
      tipText[4] = v.J(one);
      // Title and body come from fixed string resources, each with its own text appearance.
      // Nothing in them depends on the model.
      tipText[5] = v.z(v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
            v.W(Integer.valueOf(R.string.LONG_PRESS_PROMO_TIP_TITLE)));
      tipText[6] = v.z(v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
            v.W(Integer.valueOf(R.string.LONG_PRESS_PROMO_TIP_BODY)));
      bubbleContent[4] = v.j(tipText);

      com.google.android.libraries.curvular.f.m[] tipIcon = new com.google.android.libraries.curvular.f.m[9];
      tipIcon[0] = v.d(leadingPlaceholder);
      // The icon refers to trailingPlaceholder, which the close button registers. Together with
      // tipText this chains the three children.
      tipIcon[1] = v.a(new ci[]{new as(f_2.a(16), trailingPlaceholder)});
      tipIcon[2] = v.c((com.google.android.libraries.curvular.j.af) a_2.a(80.0));
      tipIcon[3] = v.i(a_2.a(12.0));
      tipIcon[4] = v.f(a_2.a(12.0));
      tipIcon[5] = v.j(a_2.a(8.0));
      tipIcon[6] = v.e(a_2.a(8.0));
      tipIcon[7] = v.t(center);
      tipIcon[8] = v.l(new IconDrawable(new Object[]{R.raw.add_to_shortlist, DefaultOptions.DEFAULT}, R.raw.add_to_shortlist, DefaultOptions.DEFAULT));
      bubbleContent[5] = v.i(tipIcon);

      com.google.android.libraries.curvular.f.m[] closeButton = new com.google.android.libraries.curvular.f.m[8];
      closeButton[0] = v.d(trailingPlaceholder);
      closeButton[1] = v.c((com.google.android.libraries.curvular.j.af) offset48);
      closeButton[2] = v.a(new ci[]{new as(f_2.a(21), null), new as(f_2.a(10), null)});
      closeButton[3] = v.j(offset2);
      closeButton[4] = v.f(zeroOffset);
      closeButton[5] = v.g(Integer.valueOf(R.string.CLOSE_BUTTON));
      // Uses the same onDismissClicked() callback as the scrim, so tapping the scrim and pressing
      // close lead to the same handler.
      closeButton[6] = v.b(m().onDismissClicked());
      closeButton[7] = v.i(v.c((com.google.android.libraries.curvular.j.af) offset20),
            v.t(center),
            v.l(b_2.a(R.drawable.quantum_ic_close_white_18, b_2.a(R.color.google_black))));
      bubbleContent[6] = v.e(closeButton);
      bubble[15] = v.p(bubbleContent);
      root[6] = BubbleView.bubbleView(bubble);

      com.google.android.libraries.curvular.f.m[] container = new com.google.android.libraries.curvular.f.m[8];
      // The container's hidden state is derived from isBubbleShown() through cm.a, which keeps it
      // tied to the bubble above.
      container[0] = BubbleContainerView.bubbleHidden(cm.a(m().isBubbleShown()));
      container[1] = BubbleContainerView.layoutHelper(planningView);
      container[2] = v.r(matchParent);
      container[3] = v.B(matchParent);
      container[4] = v.d(PlanCardView.FOOTER_SPEC);
      // The container's listener comes from the model, while its layout helper comes from this
      // instance.
      container[5] = BubbleContainerView.listener(m().getBubbleContainerListener());
      container[6] = v.l(falseValue);

      com.google.android.libraries.curvular.f.m[] body = new com.google.android.libraries.curvular.f.m[15];
      body[0] = v.d(PlanCardView.BODY_SPEC);
      body[1] = v.r(wrapContent);
      body[2] = v.B(wrapContent);
      body[3] = v.a((CharSequence) m().getBodyDescription());
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = aq.ady;
      Ue3LoggingParams ue3Params = paramsBuilder.build();
      // The check only logs and does not stop the build. body[4] still receives the same params,
      // whatever the outcome.
      if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
         LogUtil.error("Attempted to build invalid UE3 params.");
      }
      body[4] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e);
      body[5] = v.e(a_2.a(16.0));
      body[6] = v.f(a_2.a(-39.0));
      body[7] = v.t(Integer.valueOf(8388693));
      body[8] = v.k(Boolean.valueOf(true));
      // The body uses onBodyClicked(), separate from the add button's onAddClicked() set further
      // down.
      body[9] = v.b(m().onBodyClicked());
      body[10] = v.a((Number) transparent);
      Boolean bodyShown = m().isBodyShown();
      com.google.android.libraries.curvular.ak bodyFadeIn = v.a();
      bodyFadeIn.l = zero;
      bodyFadeIn.a = opaque;
      // The chained assignment keeps 200 in bodyFadeDuration, and bodyFadeOut.b reuses it, so both
      // body fades always last the same.
      Integer bodyFadeDuration = bodyFadeIn.b = 200;
      com.google.android.libraries.curvular.f.ac bodyFadeInAnimation = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, bodyFadeIn,
            com.google.android.libraries.curvular.a_2.e);
      com.google.android.libraries.curvular.ak bodyFadeOut = v.a();
      // The body fade-out stores 4 in d. The scrim, pulse and bubble fade-outs store gone (8)
      // there.
      bodyFadeOut.d = 4;
      bodyFadeOut.a = transparent;
      bodyFadeOut.b = bodyFadeDuration;
      body[11] = cm.a(bodyShown, bodyFadeInAnimation,
            cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, bodyFadeOut, com.google.android.libraries.curvular.a_2.e));
      body[12] = v.l(falseValue);

      com.google.android.libraries.curvular.f.m[] card = new com.google.android.libraries.curvular.f.m[8];
      card[0] = v.b((com.google.android.libraries.curvular.j.af) a_2.a(116.0));
      Boolean expanded = m().isExpanded();
      com.google.android.libraries.curvular.f.ac expandedWidth = v.a((com.google.android.libraries.curvular.j.af) a_2.a(186.0));
      // The card's width switches from 116 to 186 with isExpanded(). That gap of 70 matches the 70
      // dp add button and the badge's 70 dp offset, so all three must change together.
      card[1] = cm.a(expanded, expandedWidth, v.a((com.google.android.libraries.curvular.j.af) a_2.a(116.0)));
      card[2] = v.i(a_2.a(8.0));
      card[3] = v.f(a_2.a(8.0));

      com.google.android.libraries.curvular.f.m[] pulseFrame = new com.google.android.libraries.curvular.f.m[5];
      // This frame reads the same isEnabled() flag that updatePulseAnimation uses to start or
      // cancel the pulse. Its size comes from pulseSizeRangeAlt, the final size keyframe.
      pulseFrame[0] = v.s(m().isEnabled());
      pulseFrame[1] = v.c((com.google.android.libraries.curvular.j.af) pulseSizeRangeAlt);
      pulseFrame[2] = v.t(center);
      com.google.android.libraries.curvular.j.v transparentColor = b_2.a(R.color.google_transparent);
      a_2 strokeWidth = a_2.a(1.0);
      com.google.android.libraries.curvular.j.v strokeColor = b_2.a(R.color.google_white);
      // The ring is described by three modifiers: the value 1, a transparent color, and a 1 dp
      // width paired with white.
      bg[] ringModifiers = new bg[]{
            new com.google.android.libraries.curvular.j.az(new Object[]{one}, 1),
            new bd(new Object[]{transparentColor}, transparentColor),
            new bc(new Object[]{strokeWidth, strokeColor}, strokeWidth, strokeColor)};
      pulseFrame[3] = v.a(new bh(ringModifiers));
      // A new DeleteActionBinder is built for each model and Context pair the framework supplies.
      pulseFrame[4] = v.y((planCardView, context) -> new DeleteActionBinder(planCardView, context));
      card[4] = v.e(pulseFrame);

      com.google.android.libraries.curvular.f.m[] cardBackground = new com.google.android.libraries.curvular.f.m[6];
      cardBackground[0] = v.B(wrapContent);
      cardBackground[1] = v.r(wrapContent);
      cardBackground[2] = v.t(Integer.valueOf(81));
      cardBackground[3] = v.k(center);
      cardBackground[4] = v.a(ImageView.ScaleType.CENTER_INSIDE);
      Boolean backgroundExpanded = m().isExpanded();
      com.google.android.libraries.curvular.f.ac wideBackground = v.l(new PlanItemIconDrawable(new Object[0],
            R.drawable.white_round_rectangle, 146, 76, 20));
      // The expanded background is 146 by 76 and the collapsed one is 76 by 76, both with 20. The
      // 70 difference matches the card width change above.
      cardBackground[5] = cm.a(backgroundExpanded, wideBackground,
            v.l(new PlanItemIconDrawable(new Object[0], R.drawable.white_round_rectangle, 76, 76, 20)));
      card[5] = v.i(cardBackground);
      // The item subtree comes from ItemLayout, bound to getItemContent().
      card[6] = v.a(new ItemLayout(), m().getItemContent(), new com.google.android.libraries.curvular.f.m[0]);

      com.google.android.libraries.curvular.f.m[] addButton = new com.google.android.libraries.curvular.f.m[11];
      addButton[0] = v.s(m().isExpanded());
      addButton[1] = v.J(one);
      addButton[2] = v.b((com.google.android.libraries.curvular.j.af) a_2.a(70.0));
      addButton[3] = v.a((com.google.android.libraries.curvular.j.af) a_2.a(70.0));
      addButton[4] = v.t(topCenter);
      addButton[5] = v.j(a_2.a(23.0));
      // The content description is built from a string resource, with the primary and secondary
      // labels passed as arguments.
      addButton[6] = v.a(Integer.valueOf(R.string.DIRECT_ADD_BUTTON_CONTENT_DESCRIPTION),
            new Object[]{m().getPrimaryLabel(), m().getSecondaryLabel()});
      addButton[7] = v.k(center);
      // The add button is tied to isExpanded() in its first slot and fires onAddClicked().
      addButton[8] = v.b(m().onAddClicked());

      com.google.android.libraries.curvular.f.m[] addIcon = new com.google.android.libraries.curvular.f.m[4];
      addIcon[0] = v.c((com.google.android.libraries.curvular.j.af) a_2.a(24.0));
      addIcon[1] = v.A(Integer.valueOf(16));
      addIcon[2] = v.k(one);
      addIcon[3] = v.l(b_2.a(R.drawable.icon_addtoshortlist, b_2.a(R.color.google_blue600)));
      addButton[9] = v.i(addIcon);

      com.google.android.libraries.curvular.f.m[] addLabel = new com.google.android.libraries.curvular.f.m[7];
      addLabel[0] = v.f(padding8);
      addLabel[1] = v.i(padding8);
      addLabel[2] = v.e(a_2.a(8.0));
      addLabel[3] = v.W(R.string.DIRECT_ADD_BUTTON_LABEL);
      // Auto-size settings are attached to the label, which is an AppCompatTextView so it can use
      // the v7 support text sizing.
      addLabel[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.AUTO_SIZE_CONFIG,
            new com.google.android.libraries.curvular.v7support.textview.b_2(8, 14, 1, 2),
            com.google.android.libraries.curvular.a_2.e);
      addLabel[5] = v.k(one);
      addLabel[6] = v.c(b_2.a(R.color.google_blue600));
      addButton[10] = new com.google.android.libraries.curvular.f.f_2(AppCompatTextView.class, addLabel);
      card[7] = v.j(addButton);
      body[13] = v.e(card);

      com.google.android.libraries.curvular.f.m[] badge = new com.google.android.libraries.curvular.f.m[9];
      badge[0] = v.B(wrapContent);
      badge[1] = v.r(wrapContent);
      // The badge's offset is 70 when expanded and 0 otherwise. It lines up with the 70 dp add
      // button above it.
      badge[2] = cm.a(m().isExpanded(),
            v.j(a_2.a(70.0)),
            v.j(a_2.a(0.0)));
      badge[3] = v.t(topCenter);
      Boolean endAligned = m().isEndAligned();
      com.google.android.libraries.curvular.ak slideToStart = v.a();
      slideToStart.n = a_2.a(-27.0);
      slideToStart.o = null;
      com.google.android.libraries.curvular.f.ac slideToStartAnimation = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, slideToStart,
            com.google.android.libraries.curvular.a_2.e);
      com.google.android.libraries.curvular.ak slideToEnd = v.a();
      slideToEnd.n = a_2.a(27.0);
      slideToEnd.o = null;
      // An end-aligned card gets slideToStart (-27). Otherwise it gets slideToEnd (+27), so the
      // badge shifts in the direction opposite its alignment.
      badge[4] = cm.a(endAligned, slideToStartAnimation,
            cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, slideToEnd, com.google.android.libraries.curvular.a_2.e));
      // SlideBinderFactory supplies the binder that applies these slide values.
      badge[5] = v.y(new SlideBinderFactory());

      com.google.android.libraries.curvular.f.m[] badgeShadow = new com.google.android.libraries.curvular.f.m[4];
      badgeShadow[0] = v.b((com.google.android.libraries.curvular.j.af) a_2.a(74.0));
      badgeShadow[1] = v.a((com.google.android.libraries.curvular.j.af) a_2.a(74.0));
      badgeShadow[2] = v.a(ImageView.ScaleType.CENTER_INSIDE);
      // A 34 by 34 shadowed circle is centered inside a 74 dp box. The 28 dp blue circle and the
      // badge text sit on top of it.
      badgeShadow[3] = v.l(new PlanItemIconDrawable(new Object[0], R.drawable.white_circle, 34, 34, 20));
      badge[6] = v.i(badgeShadow);
      badge[7] = v.i(v.b((com.google.android.libraries.curvular.j.af) a_2.a(28.0)),
            v.a((com.google.android.libraries.curvular.j.af) a_2.a(28.0)),
            v.t(center),
            v.a(ImageView.ScaleType.CENTER_INSIDE),
            v.l(b_2.a(R.drawable.white_circle, b_2.a(R.color.google_blue600))));
      badge[8] = v.z(v.B(wrapContent),
            v.r(wrapContent),
            v.A(a_2.b(14.0)),
            v.c(b_2.a(R.color.google_white)),
            v.a(Typeface.DEFAULT_BOLD),
            v.t(center), v.d(m().getBadgeText()));
      body[14] = v.e(badge);
      container[7] = v.e(body);
      // The container, holding the body, the card and the badge, is placed last in the root array.
      root[7] = BubbleContainerView.bubbleContainerView(container);
      return v.e(root);
   }

   /**
    * Renders the drawable at the given size in dp and surrounds it with a blurred drop shadow of the given radius.
    */
   static Drawable createBlurredShadow(Context context, int drawableRes, int height, int width, int blurSize) {
      // Sizes are given in dp and converted with the display density. For example, height 76,
      // width 146 and blur 20 at density 2.0 become 152, 292 and 40 px.
      Drawable shadowDrawable = context.getResources().getDrawable(drawableRes);
      int trueHeight = Math.round((float)height * context.getResources().getDisplayMetrics().density);
      int trueWidth = Math.round((float)width * context.getResources().getDisplayMetrics().density);
      int blurSizePx = Math.round((float)blurSize * context.getResources().getDisplayMetrics().density);
      Resources res = context.getResources();
      // The drawable is first drawn at its exact pixel size. If a dp value rounds to 0 px,
      // createBitmap throws IllegalArgumentException.
      Bitmap b = Bitmap.createBitmap(trueWidth, trueHeight, Bitmap.Config.ARGB_8888);
      Canvas c = new Canvas(b);
      // The bounds fill the whole canvas, so the drawable is stretched to the requested size.
      shadowDrawable.setBounds(0, 0, c.getWidth(), c.getHeight());
      shadowDrawable.draw(c);
      // The blur radius is added on both sides, which gives the blur room to spread without being
      // clipped.
      int mxOffset = blurSizePx * 2;

      // An ALPHA_8 bitmap keeps only coverage, which then serves as the shadow's shape.
      Bitmap extractedAlpha = Bitmap.createBitmap(b.getWidth() + mxOffset, b.getHeight() + mxOffset, Bitmap.Config.ALPHA_8);
      Paint shadowPaint = new Paint(1);
      Canvas shadowCanvas = new Canvas(extractedAlpha);
      // The destination starts empty, so SRC_OUT copies the source unchanged. Only its alpha is
      // kept, because the target holds alpha only.
      shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
      shadowCanvas.drawBitmap(b, 0.0F, 0.0F, shadowPaint);
      shadowPaint.reset();
      shadowPaint.setAntiAlias(true);
      shadowPaint.setColor(scrimColor);
      // The blur radius equals the padding added on each side, so the blurred edge fits inside the
      // output.
      shadowPaint.setMaskFilter(new BlurMaskFilter((float)blurSizePx, BlurMaskFilter.Blur.NORMAL));
      shadowPaint.setFilterBitmap(true);
      Bitmap output = Bitmap.createBitmap(extractedAlpha.getWidth(), extractedAlpha.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas shadowCanvas2 = new Canvas(output);
      // An alpha-only bitmap is drawn in the paint's color, which tints the shape with scrimColor.
      // The blurSizePx offset centers it inside the padded output.
      shadowCanvas2.drawBitmap(extractedAlpha, (float)blurSizePx, (float)blurSizePx, shadowPaint);
      // The pixel memory of the temporary mask is freed as soon as the shadow is drawn.
      extractedAlpha.recycle();
      // Resetting drops the color and blur, so the original bitmap is drawn unmodified.
      shadowPaint.reset();
      shadowPaint.setAntiAlias(true);
      // Drawing the original at the same offset places it exactly over its own shadow. With 292 by
      // 152 px and a 40 px blur, the result is 372 by 232 px.
      shadowCanvas2.drawBitmap(b, (float)blurSizePx, (float)blurSizePx, shadowPaint);
      return new BitmapDrawable(res, output);
   }

   /**
    * Starts the pulse when item.isEnabled() is true and no animator is running, and cancels it
    * when the flag is false. Calling it again while enabled and running does nothing, so a running
    * animator stays bound to the view it was created for. pulseBackground must be a FrameLayout,
    * or the cast throws ClassCastException.
    */
   static final void updatePulseAnimation(PlanCardView item, Context context, View pulseBackground) {
      FrameLayout backgroundView = (FrameLayout)pulseBackground;
      boolean animating = item.isEnabled();
      if (!animating) {
         // Clearing the field after cancel lets the next enabled call build a fresh animator.
         if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
         }
      } else if (pulseAnimator == null) {
         // The three keyframes are resolved to pixels for this context and truncated to int. The
         // view therefore grows from the first size through the middle one to the last one each
         // cycle.
         ValueAnimator sizeAnimator = ValueAnimator.ofInt(new int[]{(int)pulseSizeRange.a(context), (int)pulseAlphaRange.a(context), (int)pulseSizeRangeAlt.a(context)});
         // -1 is ValueAnimator.INFINITE, so the pulse loops until it is cancelled here.
         sizeAnimator.setRepeatCount(-1);
         sizeAnimator.addUpdateListener((valueAnimator) -> {
            // The view must already have layout params, because each update writes the same
            // animated value to both height and width.
            ViewGroup.LayoutParams params = backgroundView.getLayoutParams();
            params.height = (Integer)valueAnimator.getAnimatedValue();
            params.width = (Integer)valueAnimator.getAnimatedValue();
            backgroundView.setLayoutParams(params);
         });
         // Alpha rises from 0 to 0.7 and returns to 0 each cycle, in step with the size keyframes.
         ValueAnimator alphaAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 0.7F, 0.0F});
         alphaAnimator.setRepeatCount(-1);
         alphaAnimator.addUpdateListener((valueAnimator) -> {
            backgroundView.setAlpha((Float)valueAnimator.getAnimatedValue());
         });
         pulseAnimator = new AnimatorSet();
         // Runs the base interpolator once over each half of the cycle.
         pulseAnimator.setInterpolator((input) -> {
            // Input 0.25 maps to the base value at 0.5, halved. Input 0.75 maps to the base value
            // at 0.5, halved, plus 0.5. If the base maps 0 to 0 and 1 to 1, the curve passes 0.5
            // at the midpoint and ends at 1.
            if (!(input < 0.5F)) {
               float secondHalf = -0.5F + input;
               return Interpolators.ACCELERATE_INTERPOLATOR.getInterpolation(secondHalf + secondHalf) / 2.0F + 0.5F;
            }
            return Interpolators.ACCELERATE_INTERPOLATOR.getInterpolation(input + input) / 2.0F;
         });
         // The set's interpolator and its 1300 ms duration apply to both child animators, so size
         // and alpha stay in lockstep.
         pulseAnimator.playTogether(sizeAnimator, alphaAnimator);
         pulseAnimator.setDuration(1300L).start();
      }

   }

   static {
      // Each placeholder must be a single shared object, because the links between the tip text,
      // icon and close button compare by this instance.
      leadingPlaceholder = new ck();
      trailingPlaceholder = new ck();
      scrimColor = Color.argb(76, 0, 0, 0);
      cornerRadius8 = a_2.a(8.0);
      offset48 = a_2.a(48.0);
      offset20 = a_2.a(20.0);
      padding8 = a_2.a(8.0);
      offset2 = a_2.a(2.0);
      zeroOffset = a_2.a(0.0);
      // Built from 76 dp and 8 dp, which give the first size keyframe.
      com.google.android.libraries.curvular.j.aw[] startParts = {a_2.a(76.0), a_2.a(8.0)};
      pulseSizeRange = new com.google.android.libraries.curvular.j.h_2(startParts, startParts);
      // Built from 76 dp and 52 dp, which give the last size keyframe and the pulse frame's size.
      com.google.android.libraries.curvular.j.aw[] endParts = {a_2.a(76.0), a_2.a(52.0)};
      pulseSizeRangeAlt = new com.google.android.libraries.curvular.j.h_2(endParts, endParts);
      // Both size values are combined here and then paired with 0.5 below to form the middle
      // keyframe.
      com.google.android.libraries.curvular.j.aw[] bothSizes = {pulseSizeRange, pulseSizeRangeAlt};
      com.google.android.libraries.curvular.j.h_2 sizeSum = new com.google.android.libraries.curvular.j.h_2(bothSizes, bothSizes);
      Float half = 0.5F;
      pulseAlphaRange = new com.google.android.libraries.curvular.j.i_2(new Object[]{sizeSum, half}, sizeSum, half);
   }
}
