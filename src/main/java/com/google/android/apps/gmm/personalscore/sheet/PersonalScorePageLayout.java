/*
 * Builds the personal score page as a tree of curvular nodes in a(), reading the bound
 * PersonalScoreModel through the lazily created u_3. The root holds a loading container and a
 * scroll area. Inside the scroll area a page carries a state card tied to four PersonalScoreState
 * values, a good-state column, and a close button; the column holds a score card, a circular score
 * area, a discover header and an about card. createCard and createActionRow supply the card shell
 * and the tappable rows used by several sections, while the static text functions and
 * getStateIllustration pick strings and animations from the state ordinal. The static view tags
 * link the built views to playEntranceAnimation, which looks them up by tag, and the second a()
 * binds the model's items with ExploreListItemLayout.
 */
package com.google.android.apps.gmm.personalscore.sheet;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.animation2.BezierInterpolator;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.RawDrawableValue;
import com.google.android.apps.gmm.base.views.drawables.RawResourceSpec;
import com.google.android.apps.gmm.explore.library.ui.ExploreListItemLayout;
import com.google.android.apps.gmm.explore.library.ui.ExploreListModel;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreState;
import com.google.android.apps.gmm.personalscore.model.PersonalScoreModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.cx;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.j_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Each call to a() builds every node array anew. The tags, dimensions, state text functions and
 * the two about styles are static and created once per class load, so they are shared by every
 * page built from this class.
 */
public final class PersonalScorePageLayout extends bs {
    /**
     * Public tag given to the score content block through v.d and also passed to the close button
     * through v.b; playEntranceAnimation finds the content view by this same instance, so all
     * three uses depend on one ck object's identity.
     */
    public static final ck contentViewTag = new ck();
    /**
     * Tag placed on the badge text in the score card and passed to the score content block through
     * v.b, so the two nodes are linked by this one ck instance.
     */
    private static final ck scoreViewTag = new ck();
    /**
     * Tag on the large score circle image; playEntranceAnimation finds the circle by it, and when
     * no view carries it the whole entrance animation is skipped.
     */
    private static final ck circleViewTag = new ck();
    /**
     * Given to the score area through v.c after a cast to af. Like every dimension in this class
     * it is an a_2 built from one int: the shifted expression when a_2.a(114.0) returns false,
     * otherwise the literal 29186.
     */
    private static final aw circleSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(114.0)
            ? (com.google.common.o.a_2.a(14592.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 29186);
    /**
     * Shared by the score card wrapper and the card's inner column, so changing it moves both
     * paddings together.
     */
    private static final aw mediumPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(57.0)
            ? (com.google.common.o.a_2.a(7296.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 14594);
    /**
     * Used on both sides of the match caption under the score, once through v.i and once through
     * v.f, so the caption's two paddings always match.
     */
    private static final aw largePadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
    /**
     * Picks the state title from the ordinal of getState(): ordinals 0, 1, 2 and 7 select the
     * not-enough-data, partial-exemplars, updating and zero-state titles, and any other ordinal
     * yields an empty string. Because the switch is on ordinals, reordering the PersonalScoreState
     * constants changes which title each state shows.
     */
    private static final ad<PersonalScoreModel, CharSequence> stateTitleText = (model, context) -> {
        int titleRes;
        switch (model.getState().ordinal()) {
            case 0:
                titleRes = R.string.PERSONAL_SCORE_NOT_ENOUGH_DATA_STATE_TITLE;
                break;
            case 1:
                titleRes = R.string.PERSONAL_SCORE_PARTIAL_EXEMPLARS_STATE_TITLE;
                break;
            case 2:
                titleRes = R.string.PERSONAL_SCORE_UPDATING_STATE_TITLE;
                break;
            case 7:
                titleRes = R.string.PERSONAL_SCORE_ZERO_STATE_TITLE;
                break;
            default:
                titleRes = 0;
                break;
        }
        // Resource id 0 marks the no-match case; getString(0) would throw
        // Resources.NotFoundException, so the empty string is returned instead.
        return titleRes != 0 ? context.getString(titleRes) : "";
    };
    /**
     * Same ordinal cases as the title function with the matching subtitle strings; title and
     * subtitle stay in step only while both switches list the same ordinals.
     */
    private static final ad<PersonalScoreModel, CharSequence> stateSubtitleText = (model, context) -> {
        int subtitleRes;
        switch (model.getState().ordinal()) {
            case 0:
                subtitleRes = R.string.PERSONAL_SCORE_NOT_ENOUGH_DATA_STATE_SUBTITLE;
                break;
            case 1:
                subtitleRes = R.string.PERSONAL_SCORE_PARTIAL_EXEMPLARS_STATE_SUBTITLE;
                break;
            case 2:
                subtitleRes = R.string.PERSONAL_SCORE_UPDATING_STATE_SUBTITLE;
                break;
            case 7:
                subtitleRes = R.string.PERSONAL_SCORE_ZERO_STATE_SUBTITLE;
                break;
            default:
                subtitleRes = 0;
                break;
        }
        return subtitleRes != 0 ? context.getString(subtitleRes) : "";
    };
    /**
     * Adapts getStateIllustration to the two-argument function shape; the context argument is
     * ignored, so the drawable depends on the state alone.
     */
    private static final ad<PersonalScoreModel, ag> stateIllustrationFunction =
            (model, context) -> getStateIllustration(model);
    /**
     * Only ordinals 1, 2 and 7 get button labels. Ordinal 0 has a title and subtitle above, but
     * here it falls to the default and gets an empty label, as any other unlisted ordinal does.
     */
    private static final ad<PersonalScoreModel, CharSequence> stateButtonText = (model, context) -> {
        int buttonRes;
        switch (model.getState().ordinal()) {
            case 1:
                buttonRes = R.string.PERSONAL_SCORE_PARTIAL_EXEMPLARS_STATE_BUTTON;
                break;
            case 2:
                buttonRes = R.string.PERSONAL_SCORE_UPDATING_STATE_BUTTON;
                break;
            case 7:
                buttonRes = R.string.PERSONAL_SCORE_ZERO_STATE_BUTTON;
                break;
            default:
                buttonRes = 0;
                break;
        }
        return buttonRes != 0 ? context.getString(buttonRes) : "";
    };
    /**
     * Style bundle shared by the about card heading and the discover header title; it is built
     * once in the static block and reused by every a() call.
     */
    private static final com.google.android.libraries.curvular.f.l aboutHeaderStyle;
    /**
     * Style bundle shared by the about body text and the discover header subtitle, built next to
     * the heading style in the static block.
     */
    private static final com.google.android.libraries.curvular.f.l aboutTextStyle;

    static {
        // 8388611 equals Android's Gravity.START and -2 equals LayoutParams.WRAP_CONTENT. The
        // array is sized to the six entries filled below, ending with SubtitleAlt1, grey900 and
        // one a_2 dimension.
        com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[6];
        Integer startGravity = 8388611;
        headerProperties[0] = v.t(startGravity);
        Integer wrapContent = -2;
        headerProperties[1] = v.B(wrapContent);
        headerProperties[2] = v.r(wrapContent);
        headerProperties[3] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        headerProperties[4] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
        headerProperties[5] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        aboutHeaderStyle = new com.google.android.libraries.curvular.f.l(headerProperties);
        // The body style repeats the heading's gravity and wrap-content sizes but uses Body2 and
        // mod_grey650, and its a_2 is built from 12.0 with fallback 3073 instead of the heading's
        // 8.0 and 2049.
        com.google.android.libraries.curvular.f.m[] textProperties = {v.t(startGravity), v.B(wrapContent), v.r(wrapContent),
                v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650))};
        aboutTextStyle = new com.google.android.libraries.curvular.f.l(textProperties);
    }

    @Override
    protected final h_2 a() {
        // Eight root slots. Slots 6 and 7 are filled last, with the loading container and then the
        // scroll area, once all of their children exist.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[8];
        // -1 equals LayoutParams.MATCH_PARENT. The Integer 1 created next is reused wherever this
        // method needs that value.
        Integer matchParent = -1;
        rootProperties[0] = v.B(matchParent);
        rootProperties[1] = v.r(matchParent);
        Integer one = 1;
        rootProperties[2] = v.J(one);
        aq rootVeType = aq.KF;
        // The root is logged with client VE aq.KF. The check that follows logs an error only when
        // bf.a holds for both server fields and clientLeafVe is null; the params are attached in
        // either case.
        ParamsBuilder2 rootParamsBuilder = Ue3LoggingParams.builder();
        rootParamsBuilder.clientLeafVe = rootVeType;
        Ue3LoggingParams rootParams = rootParamsBuilder.build();
        if (bf.a(rootParams.serverEi) && bf.a(rootParams.serverVed) && rootParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        rootProperties[3] = cm.a(ViewPropertyKey.UE3_PARAMS, rootParams,
                com.google.android.libraries.curvular.a_2.e);
        rootProperties[4] = v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey50));
        rootProperties[5] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // A single condition built from isPrimaryEnabled; it is attached to the loading container
        // through .a(loadingConditions) when the container goes into root slot 6.
        com.google.android.libraries.curvular.f.m[] loadingConditions = new com.google.android.libraries.curvular.f.m[1];
        // The view model proxy is created lazily from the bound type.
        if (u_3 == null) {
            // When the bound type is parameterized only its raw class is passed on, so a type such
            // as Foo<Bar> is reduced to Foo before g.e_2.a creates the object stored in u_3.
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Read through u_3 and passed to f.ag together with true and an empty child array.
        Boolean primaryEnabled = ((PersonalScoreModel) u_3).isPrimaryEnabled();
        com.google.android.libraries.curvular.f.m[] loadingChildren = new com.google.android.libraries.curvular.f.m[0];
        loadingConditions[0] = new com.google.android.libraries.curvular.f.ag(primaryEnabled, true, loadingChildren);
        com.google.android.libraries.curvular.f.m[] loadingContainer = new com.google.android.libraries.curvular.f.m[6];
        loadingContainer[0] = v.B(matchParent);
        loadingContainer[1] = v.r(matchParent);
        loadingContainer[2] = v.J(one);
        Integer center = 17;
        loadingContainer[3] = v.k(center);
        // Seven slots. Slot 0 holds a condition built by cm.a from isContentVisible and
        // isPrimaryVisible, slot 5 holds the wrap-content centred child, and slot 6 holds the
        // shared f.m.e entry.
        com.google.android.libraries.curvular.f.m[] progressContainer = new com.google.android.libraries.curvular.f.m[7];
        // Every getter read in this method repeats this null check, so u_3 is created by whichever
        // read runs first and each later check finds it already set.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean contentVisible = ((PersonalScoreModel) u_3).isContentVisible();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The two getters are combined only after both have passed their own null checks on u_3,
        // so the combination reads one and the same object.
        Boolean contentAndPrimaryVisible = cm.a(contentVisible, ((PersonalScoreModel) u_3).isPrimaryVisible());
        com.google.android.libraries.curvular.f.m[] progressChildren = new com.google.android.libraries.curvular.f.m[0];
        progressContainer[0] = new com.google.android.libraries.curvular.f.ag(contentAndPrimaryVisible, true, progressChildren);
        progressContainer[1] = v.B(matchParent);
        progressContainer[2] = v.r(matchParent);
        progressContainer[3] = v.J(one);
        progressContainer[4] = v.k(center);
        com.google.android.libraries.curvular.f.m[] spinnerProperties = new com.google.android.libraries.curvular.f.m[3];
        Integer wrapContent = -2;
        spinnerProperties[0] = v.B(wrapContent);
        spinnerProperties[1] = v.r(wrapContent);
        // 17 equals Android's Gravity.CENTER. The same Integer is reused for the loading
        // container, the close icon and the score text.
        spinnerProperties[2] = v.t(center);
        progressContainer[5] = v.m(spinnerProperties);
        com.google.android.libraries.curvular.f.m[] primaryHiddenConditions = new com.google.android.libraries.curvular.f.m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean primaryVisible = ((PersonalScoreModel) u_3).isPrimaryVisible();
        com.google.android.libraries.curvular.f.m[] primaryHiddenChildren = new com.google.android.libraries.curvular.f.m[0];
        Boolean primaryHidden = cm.a(primaryVisible);
        primaryHiddenConditions[0] = new com.google.android.libraries.curvular.f.ag(primaryHidden, true, primaryHiddenChildren);
        progressContainer[6] = com.google.android.libraries.curvular.f.m.e;
        loadingContainer[4] = v.j(progressContainer);
        com.google.android.libraries.curvular.f.m[] bothHiddenConditions = new com.google.android.libraries.curvular.f.m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean contentShown = ((PersonalScoreModel) u_3).isContentVisible();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean bothShown = cm.a(contentShown, ((PersonalScoreModel) u_3).isPrimaryVisible());
        com.google.android.libraries.curvular.f.m[] bothHiddenChildren = new com.google.android.libraries.curvular.f.m[0];
        Boolean notBothShown = cm.a(bothShown);
        bothHiddenConditions[0] = new com.google.android.libraries.curvular.f.ag(notBothShown, true, bothHiddenChildren);
        loadingContainer[5] = com.google.android.libraries.curvular.f.m.e;
        // The loading container takes root slot 6 with its condition list attached, ahead of the
        // scroll area that is stored in slot 7 at the end of the method.
        rootProperties[6] = (h_2) v.j(loadingContainer).a(loadingConditions);
        // Five slots. Slot 1 holds a condition made by cm.a from isPrimaryEnabled, the same getter
        // that feeds the loading container's condition, and slot 4 is filled last with the page.
        com.google.android.libraries.curvular.f.m[] scrollProperties = new com.google.android.libraries.curvular.f.m[5];
        scrollProperties[0] = v.r(matchParent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean enabled = ((PersonalScoreModel) u_3).isPrimaryEnabled();
        com.google.android.libraries.curvular.f.m[] scrollVisibilityChildren = new com.google.android.libraries.curvular.f.m[0];
        Boolean primaryDisabled = cm.a(enabled);
        scrollProperties[1] = new com.google.android.libraries.curvular.f.ag(primaryDisabled, true, scrollVisibilityChildren);
        // A single boxed false is shared by the scroll area and page properties that take a false
        // flag.
        Boolean no = false;
        scrollProperties[2] = v.l(no);
        scrollProperties[3] = v.q(Boolean.valueOf(true));
        // Seven page slots: sizes and two false flags, then the state card at 4, the good-state
        // column at 5 and the close button at 6. Each of these is built further down before it is
        // stored.
        com.google.android.libraries.curvular.f.m[] pageProperties = new com.google.android.libraries.curvular.f.m[7];
        pageProperties[0] = v.B(matchParent);
        pageProperties[1] = v.r(matchParent);
        pageProperties[2] = v.n(no);
        pageProperties[3] = v.l(no);
        // Two entries: the isInState check over four states and an unanchored as rule from
        // f_2.a(13). They are added to the finished state card through .a(stateCardConditions)
        // when it goes into page slot 4.
        com.google.android.libraries.curvular.f.m[] stateCardConditions = new com.google.android.libraries.curvular.f.m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // LOW_CONFIDENCE, NOT_ENOUGH_DATA, UPDATING and ONBOARDING_NOT_STARTED share this one
        // card. GOOD_STATE drives the separate column in page slot 5, so a state in neither list
        // matches neither condition.
        stateCardConditions[0] = v.s(((PersonalScoreModel) u_3)
                .isInState(PersonalScoreState.LOW_CONFIDENCE,
                PersonalScoreState.NOT_ENOUGH_DATA,
                PersonalScoreState.UPDATING,
                PersonalScoreState.ONBOARDING_NOT_STARTED));
        stateCardConditions[1] = v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(13), null)});
        // Small circle image at the top of the state card, drawn from the raw resource
        // personal_score_circle with DefaultOptions.DEFAULT and three a_2 dimensions.
        com.google.android.libraries.curvular.f.m[] smallCircleProperties = new com.google.android.libraries.curvular.f.m[4];
        smallCircleProperties[0] = v.c((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
                ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657));
        smallCircleProperties[1] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        smallCircleProperties[2] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        DefaultOptions smallCircleOptions = DefaultOptions.DEFAULT;
        // RawResourceSpec receives an Object[] holding the same id and options it is also passed
        // directly, and RawDrawableValue receives an array holding the spec. Every raw image in
        // this class is built in this way.
        RawResourceSpec smallCircleSpec = new RawResourceSpec(new Object[]{R.raw.personal_score_circle,
                smallCircleOptions}, R.raw.personal_score_circle, smallCircleOptions);
        smallCircleProperties[3] = v.l(new RawDrawableValue(new Object[]{smallCircleSpec}, smallCircleSpec));
        h_2 smallCircle = v.i(smallCircleProperties);
        // Title node whose text comes from stateTitleText, so it follows the state ordinal and is
        // empty for ordinals other than 0, 1, 2 and 7.
        h_2 stateTitle = v.z(v.B(wrapContent), v.r(wrapContent), v.k(one),
                v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6)),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)), v.s(stateTitleText));
        // Eight slots. Slot 0 holds subtitleEmpty, which j_2.a pairs with a cx wrapping
        // stateSubtitleText before the Boolean is stored.
        com.google.android.libraries.curvular.f.m[] stateSubtitleProperties = new com.google.android.libraries.curvular.f.m[8];
        ad<PersonalScoreModel, CharSequence> subtitleText = stateSubtitleText;
        // new Boolean creates an object distinct from the shared Boolean.FALSE that
        // Boolean.valueOf would return, so the pairing made through j_2.a refers to this instance
        // only.
        Boolean subtitleEmpty = new Boolean(false);
        cx subtitleEvaluator = new cx(subtitleText);
        j_2.a.a(j_2.a(subtitleEmpty), subtitleEvaluator);
        stateSubtitleProperties[0] = v.r(subtitleEmpty);
        stateSubtitleProperties[1] = v.B(wrapContent);
        stateSubtitleProperties[2] = v.r(wrapContent);
        stateSubtitleProperties[3] = v.k(one);
        stateSubtitleProperties[4] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        stateSubtitleProperties[5] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
        stateSubtitleProperties[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650));
        // Slot 7 uses stateSubtitleText as the text source, the same function that the cx paired
        // with slot 0 wraps.
        stateSubtitleProperties[7] = v.s(stateSubtitleText);
        h_2 stateSubtitle = v.z(stateSubtitleProperties);
        // The illustration node takes its drawable from stateIllustrationFunction, which yields
        // null for ordinals other than 0, 1, 2 and 7.
        h_2 stateIllustration = v.i(v.r(stateIllustrationFunction));
        // Fourteen slots, built in the same way as the subtitle: buttonTextEmpty is paired with a
        // cx over stateButtonText. The finished array is wrapped by ButtonStyles.filledButton.
        com.google.android.libraries.curvular.f.m[] stateButtonProperties = new com.google.android.libraries.curvular.f.m[14];
        ad<PersonalScoreModel, CharSequence> buttonText = stateButtonText;
        Boolean buttonTextEmpty = new Boolean(false);
        cx buttonTextEvaluator = new cx(buttonText);
        j_2.a.a(j_2.a(buttonTextEmpty), buttonTextEvaluator);
        stateButtonProperties[0] = v.r(buttonTextEmpty);
        stateButtonProperties[1] = v.B(wrapContent);
        stateButtonProperties[2] = v.r(wrapContent);
        stateButtonProperties[3] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
                ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
        stateButtonProperties[4] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(22.0)
                ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button's logging params come from getStateButtonParams rather than from a local
        // builder, so the invalid-params check used elsewhere in this method does not run for
        // them.
        Ue3LoggingParams stateButtonParams = ((PersonalScoreModel) u_3).getStateButtonParams();
        stateButtonProperties[5] = cm.a(ViewPropertyKey.UE3_PARAMS, stateButtonParams,
                com.google.android.libraries.curvular.a_2.e);
        stateButtonProperties[6] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        stateButtonProperties[7] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        stateButtonProperties[8] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
                ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        stateButtonProperties[9] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
                ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        stateButtonProperties[10] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle2));
        stateButtonProperties[11] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The listener comes from getStateButtonListener whatever the state, while the label comes
        // from stateButtonText, so a state with an empty label still receives the listener.
        stateButtonProperties[12] = v.b(((PersonalScoreModel) u_3).getStateButtonListener());
        stateButtonProperties[13] = v.s(stateButtonText);
        h_2 stateButton = ButtonStyles.filledButton(stateButtonProperties);
        // Row group tied to isInState(LOW_CONFIDENCE) alone, holding the exemplars and preferences
        // action rows below the state card's button.
        com.google.android.libraries.curvular.f.m[] lowConfidenceProperties = new com.google.android.libraries.curvular.f.m[6];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        lowConfidenceProperties[0] = v.s(((PersonalScoreModel) u_3)
                .isInState(PersonalScoreState.LOW_CONFIDENCE));
        lowConfidenceProperties[1] = v.B(matchParent);
        lowConfidenceProperties[2] = v.r(wrapContent);
        lowConfidenceProperties[3] = v.J(one);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The exemplars row in this card logs under aq.KY, while the same listener in the discover
        // header logs under aq.Le, so the two entry points can be told apart in logs.
        dk exemplarsListener = ((PersonalScoreModel) u_3).getExemplarsListener();
        aq exemplarsVeType = aq.KY;
        ParamsBuilder2 exemplarsParamsBuilder = Ue3LoggingParams.builder();
        exemplarsParamsBuilder.clientLeafVe = exemplarsVeType;
        Ue3LoggingParams exemplarsParams = exemplarsParamsBuilder.build();
        if (bf.a(exemplarsParams.serverEi) && bf.a(exemplarsParams.serverVed) && exemplarsParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Uses the not-enough-data exemplars tab string as its label and the general exemplars
        // content description, and passes isExemplarsAvailable as the row's visible flag.
        lowConfidenceProperties[4] = createActionRow(exemplarsListener, R.drawable.quantum_gm_ic_rate_review_black_24,
                R.string.PERSONAL_SCORE_NOT_ENOUGH_DATA_STATE_EXEMPLARS_TAB,
                R.string.PERSONAL_SCORE_EXEMPLARS_ENTRY_CONTENT_DESCRIPTION, exemplarsParams,
                ((PersonalScoreModel) u_3).isExemplarsAvailable());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The preferences row here logs under aq.KX; the discover header's preferences row uses
        // aq.KO with the same listener.
        dk preferencesListener = ((PersonalScoreModel) u_3).getPreferencesListener();
        aq preferencesVeType = aq.KX;
        ParamsBuilder2 preferencesParamsBuilder = Ue3LoggingParams.builder();
        preferencesParamsBuilder.clientLeafVe = preferencesVeType;
        Ue3LoggingParams preferencesParams = preferencesParamsBuilder.build();
        if (bf.a(preferencesParams.serverEi) && bf.a(preferencesParams.serverVed) && preferencesParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The preferences label string also serves as its content description, and
        // isPreferencesAvailable becomes the row's visible flag.
        lowConfidenceProperties[5] = createActionRow(preferencesListener, R.drawable.quantum_gm_ic_edit_black_24,
                R.string.PERSONAL_SCORE_PREFERENCES_ENTRY_LABEL,
                R.string.PERSONAL_SCORE_PREFERENCES_ENTRY_LABEL, preferencesParams,
                ((PersonalScoreModel) u_3).isPreferencesAvailable());
        h_2 lowConfidenceActions = v.j(lowConfidenceProperties);
        // Three slots: wrap-content height, the params from getCardParams, and a column holding
        // the small circle, title, subtitle, illustration, button and low-confidence rows in that
        // order.
        com.google.android.libraries.curvular.f.m[] stateCardProperties = new com.google.android.libraries.curvular.f.m[3];
        stateCardProperties[0] = v.r(wrapContent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getCardParams is read again for the score card, so both cards log with whatever params
        // the model returns from that getter.
        Ue3LoggingParams stateCardParams = ((PersonalScoreModel) u_3).getCardParams();
        stateCardProperties[1] = cm.a(ViewPropertyKey.UE3_PARAMS, stateCardParams,
                com.google.android.libraries.curvular.a_2.e);
        stateCardProperties[2] = v.j(v.B(matchParent), v.r(matchParent), v.J(one), v.k(one), smallCircle, stateTitle,
                stateSubtitle, stateIllustration, stateButton, lowConfidenceActions);
        // createCard builds the card with its own properties, and .a then adds the state
        // conditions to the node that createCard returns.
        pageProperties[4] = (h_2) createCard(stateCardProperties).a(stateCardConditions);
        // Eight slots. Slot 0 ties the column to GOOD_STATE, 4 holds the score column, 5 the
        // discover header, 6 the about card and 7 the shared f.m.e entry.
        com.google.android.libraries.curvular.f.m[] goodStateProperties = new com.google.android.libraries.curvular.f.m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        goodStateProperties[0] = v.s(((PersonalScoreModel) u_3)
                .isInState(PersonalScoreState.GOOD_STATE));
        goodStateProperties[1] = v.J(one);
        goodStateProperties[2] = v.r(wrapContent);
        // The good-state column, the score card, the score area params and the score text each
        // carry the same unanchored f_2.a(14) rule.
        goodStateProperties[3] = v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(14), null)});
        com.google.android.libraries.curvular.f.m[] scoreColumnProperties = new com.google.android.libraries.curvular.f.m[8];
        scoreColumnProperties[0] = v.B(matchParent);
        scoreColumnProperties[1] = v.r(matchParent);
        scoreColumnProperties[2] = v.J(one);
        scoreColumnProperties[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        scoreColumnProperties[4] = v.n(no);
        // 48 equals Android's Gravity.TOP. It is reused by the percent symbol next to the score
        // number.
        Integer top = 48;
        scoreColumnProperties[5] = v.k(top);
        // mediumPadding is applied to the card wrapper and again to its inner column, so the
        // badge, items and match button sit inside two layers of the same value.
        com.google.android.libraries.curvular.f.m[] scoreCardProperties = new com.google.android.libraries.curvular.f.m[4];
        scoreCardProperties[0] = v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(14), null)});
        scoreCardProperties[1] = v.j(mediumPadding);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams scoreCardParams = ((PersonalScoreModel) u_3).getCardParams();
        scoreCardProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, scoreCardParams,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.f.m[] scoreCardContent = new com.google.android.libraries.curvular.f.m[5];
        scoreCardContent[0] = v.J(one);
        scoreCardContent[1] = v.j(mediumPadding);
        com.google.android.libraries.curvular.f.m[] badgeProperties = new com.google.android.libraries.curvular.f.m[5];
        // Tagged with scoreViewTag, which the score content block refers to; its text comes from
        // getBadge.
        badgeProperties[0] = v.d(scoreViewTag);
        badgeProperties[1] = v.k(one);
        badgeProperties[2] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline5));
        badgeProperties[3] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        badgeProperties[4] = v.d(((PersonalScoreModel) u_3).getBadge());
        scoreCardContent[2] = v.z(badgeProperties);
        com.google.android.libraries.curvular.j.a_2 itemsMargin;
        // itemsMargin keeps the a_2 as it is built. The one-element array holding it is attached
        // as layout params when the items list goes into slot 3 of the card content.
        com.google.android.libraries.curvular.f.m[] itemsLayoutParams = {v.j(itemsMargin = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561))};
        com.google.android.libraries.curvular.f.m[] itemsProperties = new com.google.android.libraries.curvular.f.m[5];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Slot 0 is built from cm.a over getItems, and slot 4 holds a bx made from this page and
        // 0. The items themselves are bound in the second a() using ExploreListItemLayout.
        itemsProperties[0] = v.r(cm.a(((PersonalScoreModel) u_3).getItems()));
        itemsProperties[1] = v.B(matchParent);
        itemsProperties[2] = v.r(wrapContent);
        itemsProperties[3] = v.J(one);
        itemsProperties[4] = v.l(new bx(this, 0));
        scoreCardContent[3] = (h_2) v.j(itemsProperties).a(itemsLayoutParams);
        // Text button with equal top and bottom paddings, the listener from
        // getMatchNotRightListener, VE aq.Lg, a content description string and a separate label
        // string.
        com.google.android.libraries.curvular.f.m[] matchNotRightProperties = new com.google.android.libraries.curvular.f.m[9];
        matchNotRightProperties[0] = v.B(wrapContent);
        matchNotRightProperties[1] = v.r(wrapContent);
        matchNotRightProperties[2] = v.t(one);
        com.google.android.libraries.curvular.j.a_2 matchNotRightTopPadding;
        matchNotRightProperties[3] = v.u(matchNotRightTopPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        com.google.android.libraries.curvular.j.a_2 matchNotRightBottomPadding;
        matchNotRightProperties[4] = v.p(matchNotRightBottomPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        matchNotRightProperties[5] = v.b(((PersonalScoreModel) u_3).getMatchNotRightListener());
        aq matchNotRightVeType = aq.Lg;
        ParamsBuilder2 matchNotRightBuilder;
        // matchNotRightBuilder and matchNotRightParamsBuilder refer to the same builder, so the
        // clientLeafVe set through one is what build() on the other sees.
        ParamsBuilder2 matchNotRightParamsBuilder = matchNotRightBuilder = Ue3LoggingParams.builder();
        matchNotRightBuilder.clientLeafVe = matchNotRightVeType;
        Ue3LoggingParams matchNotRightParams = matchNotRightParamsBuilder.build();
        if (bf.a(matchNotRightParams.serverEi) && bf.a(matchNotRightParams.serverVed) && matchNotRightParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        matchNotRightProperties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, matchNotRightParams,
                com.google.android.libraries.curvular.a_2.e);
        matchNotRightProperties[7] = v.g(Integer.valueOf(R.string.PERSONAL_SCORE_MATCH_NOT_RIGHT_CONTENT_DESCRIPTION));
        matchNotRightProperties[8] = v.W(R.string.PERSONAL_SCORE_MATCH_NOT_RIGHT);
        scoreCardContent[4] = ButtonStyles.textButton(matchNotRightProperties);
        scoreCardProperties[3] = v.j(scoreCardContent);
        scoreColumnProperties[6] = createCard(scoreCardProperties);
        // Layout params for the circular score area: an f_2.a(14) rule and one a_2 dimension. They
        // are attached when the area goes into score column slot 7.
        com.google.android.libraries.curvular.f.m[] scoreAreaLayoutParams = {v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(14),
                null)}),
                v.c(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561))};
        // Large Headline1 number built from the format "%d" with getCount() as its argument; a
        // count of 87 is shown as 87, with the percent symbol placed beside it through the id
        // lookup below.
        com.google.android.libraries.curvular.f.m[] scoreTextProperties = new com.google.android.libraries.curvular.f.m[7];
        scoreTextProperties[0] = v.t(one);
        scoreTextProperties[1] = v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(14), null)});
        scoreTextProperties[2] = v.k(center);
        com.google.android.libraries.curvular.j.a_2 scoreTopPadding;
        scoreTopPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        scoreTextProperties[3] = v.q(scoreTopPadding);
        scoreTextProperties[4] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline1));
        scoreTextProperties[5] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
        Object[] scoreArgs = new Object[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        scoreArgs[0] = ((PersonalScoreModel) u_3).getCount();
        scoreTextProperties[6] = v.a("%d", scoreArgs);
        h_2 scoreText = v.z(scoreTextProperties);
        com.google.android.libraries.curvular.f.m[] percentProperties = new com.google.android.libraries.curvular.f.m[8];
        percentProperties[0] = v.r(wrapContent);
        ci[] percentRules = new ci[1];
        // Takes the id from f.j_2.a when it returns one. Otherwise scoreText.b is filled once from
        // scoreText.c() and reused, so every later lookup on this node returns the same ck.
        ck scoreTextId = com.google.android.libraries.curvular.f.j_2.a(scoreText.c, scoreText.d);
        if (scoreTextId == null) {
            if (scoreText.b == null) {
                scoreText.b = scoreText.c();
            }
            scoreTextId = scoreText.b;
        }
        // The percent rule points at the score text's id, so scoreText must exist before this rule
        // is made; scoreRowProperties later places both nodes in the same row at slots 3 and 4.
        percentRules[0] = new as(com.google.android.libraries.curvular.f_2.a(17), scoreTextId);
        percentProperties[1] = v.a(percentRules);
        com.google.android.libraries.curvular.j.a_2 percentMargin;
        percentProperties[2] = v.j(percentMargin = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        percentProperties[3] = v.k(top);
        percentProperties[4] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6));
        percentProperties[5] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
        percentProperties[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
        percentProperties[7] = v.W(R.string.PERSONAL_SCORE_PERCENT_SYMBOL);
        h_2 percentText = v.z(percentProperties);
        // Four slots: circleSize, ScoreEntranceAnimation.INSTANCE, the large circle image and the
        // content column. Both the image and the content are tagged, so playEntranceAnimation can
        // move them separately.
        com.google.android.libraries.curvular.f.m[] scoreAreaProperties = new com.google.android.libraries.curvular.f.m[4];
        scoreAreaProperties[0] = v.c((af) circleSize);
        scoreAreaProperties[1] = v.a(ScoreEntranceAnimation.INSTANCE);
        com.google.android.libraries.curvular.f.m[] largeCircleProperties = new com.google.android.libraries.curvular.f.m[3];
        largeCircleProperties[0] = v.d(circleViewTag);
        com.google.android.libraries.curvular.f.m[] largeCircleScale = new com.google.android.libraries.curvular.f.m[2];
        // The same Float 0.3F is passed to both v.g and v.h on the circle. The scale animators in
        // playEntranceAnimation give only the end value 1.0, so they start from whatever scale the
        // circle holds at that moment.
        Float circleScale = 0.3F;
        largeCircleScale[0] = v.g(circleScale);
        largeCircleScale[1] = v.h(circleScale);
        largeCircleProperties[1] = new com.google.android.libraries.curvular.f.l(largeCircleScale);
        DefaultOptions largeCircleOptions = DefaultOptions.DEFAULT;
        RawResourceSpec largeCircleSpec = new RawResourceSpec(new Object[]{R.raw.personal_score_circle_large,
                largeCircleOptions}, R.raw.personal_score_circle_large, largeCircleOptions);
        largeCircleProperties[2] = v.l(new RawDrawableValue(new Object[]{largeCircleSpec}, largeCircleSpec));
        scoreAreaProperties[2] = v.i(largeCircleProperties);
        // Tagged with contentViewTag, which playEntranceAnimation uses to find this block and
        // which the close button also refers to. Its description comes from PERSONAL_SCORE_LONG
        // formatted with getCount().
        com.google.android.libraries.curvular.f.m[] scoreContentProperties = new com.google.android.libraries.curvular.f.m[10];
        scoreContentProperties[0] = v.d(contentViewTag);
        scoreContentProperties[1] = v.B(matchParent);
        scoreContentProperties[2] = v.r(wrapContent);
        scoreContentProperties[3] = v.t(Integer.valueOf(16));
        scoreContentProperties[4] = v.k(one);
        scoreContentProperties[5] = v.J(one);
        scoreContentProperties[6] = v.b(scoreViewTag);
        Integer scoreDescriptionRes = R.string.PERSONAL_SCORE_LONG;
        Object[] scoreDescriptionArgs = new Object[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getCount() is read separately for the number, for this description and for the
        // comparison with 100, each time through u_3.
        scoreDescriptionArgs[0] = ((PersonalScoreModel) u_3).getCount();
        scoreContentProperties[7] = v.a(scoreDescriptionRes, scoreDescriptionArgs);
        com.google.android.libraries.curvular.f.m[] scoreRowProperties = new com.google.android.libraries.curvular.f.m[5];
        scoreRowProperties[0] = v.B(matchParent);
        scoreRowProperties[1] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-4.0)
                ? (com.google.common.o.a_2.a(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1023));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Following the existing rule, a count of 100 takes the branch holding fullScoreMargin,
        // and a count of 99 takes the v.f(a_2.a(0.0)) branch.
        com.google.android.libraries.curvular.j.a_2 fullScoreMargin;
        // A score of 100 gets an extra margin.
        scoreRowProperties[2] = cm.a(cm.a((Object) ((PersonalScoreModel) u_3).getCount(),
                (Object) Integer.valueOf(100)),
                v.f(fullScoreMargin = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                v.f(com.google.android.libraries.curvular.j.a_2.a(0.0)));
        scoreRowProperties[3] = scoreText;
        scoreRowProperties[4] = percentText;
        scoreContentProperties[8] = v.p(scoreRowProperties);
        // Caption under the score. TruncateAt.END cuts text that overflows at its end with an
        // ellipsis, and largePadding is applied through both v.i and v.f, so the two sides match.
        scoreContentProperties[9] = v.z(v.B(wrapContent), v.j(com.google.android.libraries.curvular.j.a_2.a(-2.0)),
                v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6)),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650)),
                v.A(com.google.android.libraries.curvular.j.a_2.b(14.0)), v.a(TextUtils.TruncateAt.END), v.i(largePadding),
                v.f(largePadding), v.F(one), v.W(Integer.valueOf(R.string.PERSONAL_SCORE_MATCH)));
        scoreAreaProperties[3] = v.j(scoreContentProperties);
        // The score area goes into column slot 7 with scoreAreaLayoutParams attached, after the
        // score card in slot 6; both slots then pass to the good-state column at slot 4.
        scoreColumnProperties[7] = (h_2) v.e(scoreAreaProperties).a(scoreAreaLayoutParams);
        goodStateProperties[4] = v.p(scoreColumnProperties);
        // createDiscoverHeader reads the model through the same u_3, so the proxy created here is
        // the one it finds.
        goodStateProperties[5] = createDiscoverHeader();
        // Card for the explanation text and the learn-more link. The card logs under aq.KG, and
        // the link below logs under aq.KH.
        com.google.android.libraries.curvular.f.m[] aboutCardProperties = new com.google.android.libraries.curvular.f.m[2];
        aq aboutVeType = aq.KG;
        ParamsBuilder2 aboutParamsBuilder = Ue3LoggingParams.builder();
        aboutParamsBuilder.clientLeafVe = aboutVeType;
        Ue3LoggingParams aboutParams = aboutParamsBuilder.build();
        if (bf.a(aboutParams.serverEi) && bf.a(aboutParams.serverVed) && aboutParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        aboutCardProperties[0] = cm.a(ViewPropertyKey.UE3_PARAMS, aboutParams,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.f.m[] aboutProperties = new com.google.android.libraries.curvular.f.m[6];
        aboutProperties[0] = v.B(Integer.valueOf(-1));
        Integer aboutWrapContent = -2;
        aboutProperties[1] = v.r(aboutWrapContent);
        aboutProperties[2] = v.J(Integer.valueOf(1));
        // The heading and body reuse the static about styles, so they share gravity, sizes, text
        // appearance and colour with the discover header title and subtitle.
        aboutProperties[3] = v.z(aboutHeaderStyle, v.W(Integer.valueOf(R.string.PERSONAL_SCORE_ABOUT_SCORE_TITLE)));
        aboutProperties[4] = v.z(aboutTextStyle,
                v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                v.W(Integer.valueOf(R.string.PERSONAL_SCORE_ABOUT_SCORE_TEXT)));
        com.google.android.libraries.curvular.f.m[] learnMoreProperties = new com.google.android.libraries.curvular.f.m[10];
        learnMoreProperties[0] = v.B(aboutWrapContent);
        learnMoreProperties[1] = v.r(aboutWrapContent);
        aq learnMoreVeType = aq.KH;
        ParamsBuilder2 learnMoreParamsBuilder = Ue3LoggingParams.builder();
        learnMoreParamsBuilder.clientLeafVe = learnMoreVeType;
        Ue3LoggingParams learnMoreParams = learnMoreParamsBuilder.build();
        if (bf.a(learnMoreParams.serverEi) && bf.a(learnMoreParams.serverVed) && learnMoreParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        learnMoreProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, learnMoreParams,
                com.google.android.libraries.curvular.a_2.e);
        // Dimensions.mediumSize() gives the link a shared size rather than a local a_2; its
        // listener comes from getLearnMore.
        learnMoreProperties[3] = v.n(Dimensions.mediumSize());
        learnMoreProperties[4] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
        learnMoreProperties[5] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        learnMoreProperties[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
        learnMoreProperties[7] = v.k(Integer.valueOf(16));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        learnMoreProperties[8] = v.b(((PersonalScoreModel) u_3).getLearnMore());
        learnMoreProperties[9] = v.W(R.string.PERSONAL_SCORE_LEARN_MORE);
        aboutProperties[5] = v.z(learnMoreProperties);
        aboutCardProperties[1] = v.j(aboutProperties);
        goodStateProperties[6] = createCard(aboutCardProperties);
        goodStateProperties[7] = com.google.android.libraries.curvular.f.m.e;
        pageProperties[5] = v.j(goodStateProperties);
        // Icon button whose two sizes both come from ModSpacing.iconButtonSize(), placed by an
        // f_2.a(20) rule. It is logged under aq.KI through fromVeType, so the local invalid-params
        // check is not repeated here.
        com.google.android.libraries.curvular.f.m[] closeButtonProperties = new com.google.android.libraries.curvular.f.m[10];
        closeButtonProperties[0] = v.b((af) ModSpacing.iconButtonSize());
        closeButtonProperties[1] = v.a((af) ModSpacing.iconButtonSize());
        closeButtonProperties[2] = v.j(com.google.android.libraries.curvular.j.a_2.a(4.0));
        closeButtonProperties[3] = v.i(com.google.android.libraries.curvular.j.a_2.a(8.0));
        closeButtonProperties[4] = v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(20), null)});
        Ue3LoggingParams closeParams = Ue3LoggingParams.fromVeType(aq.KI);
        closeButtonProperties[5] = cm.a(ViewPropertyKey.UE3_PARAMS, closeParams,
                com.google.android.libraries.curvular.a_2.e);
        // Refers to contentViewTag through v.b, the same tag the score content block carries and
        // playEntranceAnimation looks up.
        closeButtonProperties[6] = v.b(contentViewTag);
        closeButtonProperties[7] = v.g(Integer.valueOf(R.string.PERSONAL_SCORE_PAGE_CLOSE_CONTENT_DESCRIPTION));
        // The only model read in a() that goes through m() instead of u_3; the listener is taken
        // once, when the page is built.
        closeButtonProperties[8] = v.b(((PersonalScoreModel) m()).getCloseListener());
        // Close icon from quantum_gm_ic_close_black_24 tinted google_grey800, wrap-content, with
        // the Integer 17 passed through v.t.
        closeButtonProperties[9] = v.i(v.B(wrapContent), v.r(wrapContent), v.t(center),
                v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_gm_ic_close_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800))));
        pageProperties[6] = v.e(closeButtonProperties);
        // The page goes into scroll slot 4 and the scroll area into root slot 7, after which the
        // root node is returned; each array is complete before its parent's slot is set.
        scrollProperties[4] = v.p(pageProperties);
        rootProperties[7] = v.q(scrollProperties);
        return v.e(rootProperties);
    }

    /**
     * Wraps the given children in a CardView node with the qu_grey_white_1000 background and three
     * outer a_2 spacings. After construction card.a adds corner radius, elevation, four content
     * paddings and a second USE_COMPAT_PADDING value. cardProperties sets that key to true and
     * cardAttributes sets it to false, and the attribute array is applied second.
     */
    private static h_2 createCard(com.google.android.libraries.curvular.f.m... children) {
        // 5121 is the same literal that the side, top and left-padding expressions fall back to;
        // only rightPaddingValue reads it through this local.
        int defaultPadding = 5121;
        com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[7];
        cardProperties[0] = v.B(Integer.valueOf(-1));
        cardProperties[1] = v.r(Integer.valueOf(-2));
        com.google.android.libraries.curvular.j.v cardBackground = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
        cardProperties[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, cardBackground,
                com.google.android.libraries.curvular.a_2.e);
        Boolean compatPadding = true;
        cardProperties[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.USE_COMPAT_PADDING, compatPadding,
                com.google.android.libraries.curvular.a_2.e);
        // Side, top and bottom spacings are computed separately even where the inputs match, so
        // each can be changed on its own; top and bottom are both built from 20.0.
        int sideSpacing = !com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        cardProperties[4] = v.e(new com.google.android.libraries.curvular.j.a_2(sideSpacing));
        int topSpacing = !com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        cardProperties[5] = v.i(new com.google.android.libraries.curvular.j.a_2(topSpacing));
        int bottomSpacing = !com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        // The node class is android.support.v7.widget.CardView, and the CARD_* and
        // CONTENT_PADDING_* keys come from v7support.b_2 to match it.
        Class cardViewClass = CardView.class;
        cardProperties[6] = v.f(new com.google.android.libraries.curvular.j.a_2(bottomSpacing));
        h_2 card = new com.google.android.libraries.curvular.f.f_2(cardViewClass, cardProperties).a(children);
        com.google.android.libraries.curvular.f.m[] cardAttributes = new com.google.android.libraries.curvular.f.m[7];
        int cornerRadiusValue = !com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(cornerRadiusValue);
        cardAttributes[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
                com.google.android.libraries.curvular.a_2.e);
        int elevationValue = !com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769;
        com.google.android.libraries.curvular.j.a_2 elevation = new com.google.android.libraries.curvular.j.a_2(elevationValue);
        cardAttributes[1] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevation,
                com.google.android.libraries.curvular.a_2.e);
        // Left and right content paddings use the same 20.0 expression, so the card's content sits
        // evenly between its sides; top is built from 18.0 and bottom from 8.0.
        int leftPaddingValue = !com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        com.google.android.libraries.curvular.j.a_2 leftPadding = new com.google.android.libraries.curvular.j.a_2(leftPaddingValue);
        cardAttributes[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CONTENT_PADDING_LEFT, leftPadding,
                com.google.android.libraries.curvular.a_2.e);
        int rightPaddingValue = !com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : defaultPadding;
        com.google.android.libraries.curvular.j.a_2 rightPadding = new com.google.android.libraries.curvular.j.a_2(rightPaddingValue);
        cardAttributes[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CONTENT_PADDING_RIGHT, rightPadding,
                com.google.android.libraries.curvular.a_2.e);
        int topPaddingValue = !com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
        com.google.android.libraries.curvular.j.a_2 topPadding = new com.google.android.libraries.curvular.j.a_2(topPaddingValue);
        cardAttributes[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CONTENT_PADDING_TOP, topPadding,
                com.google.android.libraries.curvular.a_2.e);
        int bottomPaddingValue = !com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        com.google.android.libraries.curvular.j.a_2 bottomPadding = new com.google.android.libraries.curvular.j.a_2(bottomPaddingValue);
        cardAttributes[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CONTENT_PADDING_BOTTOM, bottomPadding,
                com.google.android.libraries.curvular.a_2.e);
        Boolean noCompatPadding = false;
        cardAttributes[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.USE_COMPAT_PADDING, noCompatPadding,
                com.google.android.libraries.curvular.a_2.e);
        // The value card.a returns is not used; the method returns card itself.
        card.a(cardAttributes);
        return card;
    }

    /**
     * Builds the get-better-matches card: a header image, a title and subtitle anchored to it, and
     * the exemplars and preferences action rows. The card takes its condition from cm.b over
     * isExemplarsAvailable and isPreferencesAvailable. Each row also receives its own availability
     * flag through createActionRow's visible parameter.
     */
    private final h_2 createDiscoverHeader() {
        com.google.android.libraries.curvular.f.m[] headerCardProperties = new com.google.android.libraries.curvular.f.m[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean exemplarsAvailable = ((PersonalScoreModel) u_3).isExemplarsAvailable();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both getters pass their own null checks on u_3 before cm.b combines them; the result
        // becomes the card's first property, with the logging params in slot 1.
        headerCardProperties[0] = v.s(cm.b(exemplarsAvailable, ((PersonalScoreModel) u_3).isPreferencesAvailable()));
        aq headerVeType = aq.KV;
        ParamsBuilder2 headerParamsBuilder = Ue3LoggingParams.builder();
        headerParamsBuilder.clientLeafVe = headerVeType;
        Ue3LoggingParams headerParams = headerParamsBuilder.build();
        if (bf.a(headerParams.serverEi) && bf.a(headerParams.serverVed) && headerParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        headerCardProperties[1] = cm.a(ViewPropertyKey.UE3_PARAMS, headerParams,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[7];
        // 8388611 equals Android's Gravity.START, the same value used by aboutHeaderStyle.
        headerProperties[0] = v.t(Integer.valueOf(8388611));
        Integer matchParent = -1;
        headerProperties[1] = v.B(matchParent);
        Integer wrapContent = -2;
        headerProperties[2] = v.r(wrapContent);
        headerProperties[3] = v.J(Integer.valueOf(1));
        // Header image from the raw resource discover_more_places_header with an f_2.a(21) rule.
        // Its id is resolved twice below, once for the title and once for the subtitle.
        com.google.android.libraries.curvular.f.m[] headerImageProperties = new com.google.android.libraries.curvular.f.m[7];
        headerImageProperties[0] = v.B(wrapContent);
        headerImageProperties[1] = v.r(wrapContent);
        headerImageProperties[2] = v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(21), null)});
        headerImageProperties[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        headerImageProperties[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        headerImageProperties[5] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        DefaultOptions headerImageOptions = DefaultOptions.DEFAULT;
        RawResourceSpec headerImageSpec = new RawResourceSpec(new Object[]{R.raw.discover_more_places_header,
                headerImageOptions}, R.raw.discover_more_places_header, headerImageOptions);
        headerImageProperties[6] = v.l(new RawDrawableValue(new Object[]{headerImageSpec}, headerImageSpec));
        h_2 headerImage = v.i(headerImageProperties);
        com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[3];
        ci[] titleRules = new ci[3];
        // When f.j_2.a finds no id, headerImage.b is filled here from c(); the subtitle lookup
        // then finds b already set and reuses the same ck instead of calling c() again.
        ck headerImageId = com.google.android.libraries.curvular.f.j_2.a(headerImage.c, headerImage.d);
        if (headerImageId == null) {
            if (headerImage.b == null) {
                headerImage.b = headerImage.c();
            }
            headerImageId = headerImage.b;
        }
        // The title is anchored to the image id by an f_2.a(16) rule and has two unanchored rules.
        // It uses aboutHeaderStyle, so it matches the about card heading.
        titleRules[0] = new as(com.google.android.libraries.curvular.f_2.a(16), headerImageId);
        titleRules[1] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
        titleRules[2] = new as(com.google.android.libraries.curvular.f_2.a(10), null);
        titleProperties[0] = v.a(titleRules);
        titleProperties[1] = aboutHeaderStyle;
        titleProperties[2] = v.W(R.string.PERSONAL_SCORE_GET_BETTER_MATCHES_TITLE);
        h_2 title = v.z(titleProperties);
        com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[5];
        subtitleProperties[0] = v.B(wrapContent);
        subtitleProperties[1] = v.r(wrapContent);
        ci[] subtitleRules = new ci[3];
        ck imageId = com.google.android.libraries.curvular.f.j_2.a(headerImage.c, headerImage.d);
        if (imageId == null) {
            if (headerImage.b == null) {
                headerImage.b = headerImage.c();
            }
            imageId = headerImage.b;
        }
        // The subtitle repeats the title's first two rules and adds f_2.a(3) against the title's
        // id, so the title must be built before the subtitle.
        subtitleRules[0] = new as(com.google.android.libraries.curvular.f_2.a(16), imageId);
        subtitleRules[1] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
        ck titleId = com.google.android.libraries.curvular.f.j_2.a(title.c, title.d);
        if (titleId == null) {
            if (title.b == null) {
                title.b = title.c();
            }
            titleId = title.b;
        }
        subtitleRules[2] = new as(com.google.android.libraries.curvular.f_2.a(3), titleId);
        subtitleProperties[2] = v.a(subtitleRules);
        subtitleProperties[3] = aboutTextStyle;
        subtitleProperties[4] = v.W(R.string.PERSONAL_SCORE_GET_BETTER_MATCHES_SUBTITLE);
        h_2 subtitle = v.z(subtitleProperties);
        // The ids were resolved before this group is built, so the order of title, subtitle and
        // image as children does not change which node each rule names.
        headerProperties[4] = v.p(v.B(matchParent), v.r(wrapContent), title, subtitle, headerImage);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This header's exemplars row logs under aq.Le and its preferences row under aq.KO. The
        // state card uses aq.KY and aq.KX with the same listeners.
        dk exemplarsListener = ((PersonalScoreModel) u_3).getExemplarsListener();
        aq exemplarsVeType = aq.Le;
        ParamsBuilder2 exemplarsParamsBuilder = Ue3LoggingParams.builder();
        exemplarsParamsBuilder.clientLeafVe = exemplarsVeType;
        Ue3LoggingParams exemplarsParams = exemplarsParamsBuilder.build();
        if (bf.a(exemplarsParams.serverEi) && bf.a(exemplarsParams.serverVed) && exemplarsParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label here is the general exemplars entry string, not the not-enough-data tab string
        // that the state card's row uses.
        headerProperties[5] = createActionRow(exemplarsListener, R.drawable.quantum_gm_ic_rate_review_black_24,
                R.string.PERSONAL_SCORE_EXEMPLARS_ENTRY_LABEL,
                R.string.PERSONAL_SCORE_EXEMPLARS_ENTRY_CONTENT_DESCRIPTION, exemplarsParams,
                ((PersonalScoreModel) u_3).isExemplarsAvailable());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk preferencesListener = ((PersonalScoreModel) u_3).getPreferencesListener();
        aq preferencesVeType = aq.KO;
        ParamsBuilder2 preferencesParamsBuilder = Ue3LoggingParams.builder();
        preferencesParamsBuilder.clientLeafVe = preferencesVeType;
        Ue3LoggingParams preferencesParams = preferencesParamsBuilder.build();
        if (bf.a(preferencesParams.serverEi) && bf.a(preferencesParams.serverVed) && preferencesParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerProperties[6] = createActionRow(preferencesListener, R.drawable.quantum_gm_ic_edit_black_24,
                R.string.PERSONAL_SCORE_PREFERENCES_ENTRY_LABEL,
                R.string.PERSONAL_SCORE_PREFERENCES_ENTRY_LABEL, preferencesParams,
                ((PersonalScoreModel) u_3).isPreferencesAvailable());
        // The header column fills card slot 2, after the condition at 0 and the logging params at
        // 1, and createCard supplies the card shell around it.
        headerCardProperties[2] = v.j(headerProperties);
        return createCard(headerCardProperties);
    }

    /**
     * Builds a tappable row: an icon on one side, a forward-arrow chip on the other and the label
     * between them. The row carries the visible flag as its first property, then the given params,
     * a divider wrapper, the listener and the content description. The icon tint is
     * qu_google_blue_500 whatever iconRes is given. Label and content description are separate
     * parameters, and the preferences callers pass the same string for both.
     */
    private static h_2 createActionRow(dk listener, int iconRes, int labelRes, int contentDescriptionRes,
            Ue3LoggingParams params, Boolean visible) {
        // Icon from iconRes tinted qu_google_blue_500, spaced by Dimensions.tinySize() and given
        // unanchored f_2.a(20) and f_2.a(15) rules.
        com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[5];
        iconProperties[0] = v.j(Dimensions.tinySize());
        Integer wrapContent = -2;
        iconProperties[1] = v.B(wrapContent);
        iconProperties[2] = v.r(wrapContent);
        iconProperties[3] = v.a(new as(com.google.android.libraries.curvular.f_2.a(20), null),
                new as(com.google.android.libraries.curvular.f_2.a(15), null));
        iconProperties[4] = v.l(com.google.android.libraries.curvular.j.b_2.a(iconRes,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)));
        h_2 icon = v.i(iconProperties);
        // The chip receives a null listener, null params and null text; the listener given to
        // createActionRow is set on the row node instead, through v.b.
        h_2 arrow = ChipComponentFactory.create(com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_arrow_forward_googblue_24),
                (dk) null, (Ue3LoggingParams) null, (CharSequence) null,
                new com.google.android.libraries.curvular.f.m[]{v.a(new as(com.google.android.libraries.curvular.f_2.a(21),
                null), new as(com.google.android.libraries.curvular.f_2.a(15), null)), v.k(Boolean.valueOf(false)),
                v.o(Integer.valueOf(4))});
        com.google.android.libraries.curvular.f.m[] labelProperties = new com.google.android.libraries.curvular.f.m[9];
        labelProperties[0] = v.B(wrapContent);
        labelProperties[1] = v.r(wrapContent);
        ci[] labelRules = new ci[3];
        // Icon and arrow ids are resolved the same way as in a(): the id from f.j_2.a is used when
        // present, otherwise the node's b is filled once from c() and reused.
        ck iconId = com.google.android.libraries.curvular.f.j_2.a(icon.c, icon.d);
        if (iconId == null) {
            if (icon.b == null) {
                icon.b = icon.c();
            }
            iconId = icon.b;
        }
        // The label is anchored to the icon by f_2.a(17) and to the arrow by f_2.a(16), so both
        // nodes must exist before the label's rules are made.
        labelRules[0] = new as(com.google.android.libraries.curvular.f_2.a(17), iconId);
        ck arrowId = com.google.android.libraries.curvular.f.j_2.a(arrow.c, arrow.d);
        if (arrowId == null) {
            if (arrow.b == null) {
                arrow.b = arrow.c();
            }
            arrowId = arrow.b;
        }
        labelRules[1] = new as(com.google.android.libraries.curvular.f_2.a(16), arrowId);
        labelRules[2] = new as(com.google.android.libraries.curvular.f_2.a(15), null);
        labelProperties[2] = v.a(labelRules);
        // Dimensions.tinySize() is used on both the icon and the label, and the label's two
        // vertical paddings share the 22.0 input also used for the state button.
        labelProperties[3] = v.t(Dimensions.tinySize());
        labelProperties[4] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(22.0)
                ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
        labelProperties[5] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(22.0)
                ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
        labelProperties[6] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
        labelProperties[7] = v.Z(0);
        labelProperties[8] = v.W(labelRes);
        h_2 label = v.z(labelProperties);
        // Returns the row with its properties first and icon, label and arrow last. v.k appears
        // twice, once with 16 and once with true, and both entries are kept.
        return v.p(v.s(visible), v.B(Integer.valueOf(-1)), v.r(wrapContent), v.k(Integer.valueOf(16)),
                cm.a(ViewPropertyKey.UE3_PARAMS, params,
                com.google.android.libraries.curvular.a_2.e),
                DividerViews.wrap(v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(10),
                null)})), v.k(Boolean.valueOf(true)), v.b(listener), v.g(Integer.valueOf(contentDescriptionRes)), icon, label, arrow);
    }

    @Override
    protected final void a(int position, di viewModel, Context context, by binder) {
        // The cast to PersonalScoreModel throws ClassCastException for any other view model; the
        // result is then held as an ExploreListModel for the binding call.
        ExploreListModel listModel = (PersonalScoreModel) viewModel;
        binder.a(new ExploreListItemLayout(), listModel.getItems());
    }

    // Raises and spins the score circle, then slides and fades the score content in.
    static final void playEntranceAnimation(View view) {
        new bg();
        // Both views are found by the static tags set in a(). If either lookup returns null,
        // neither view is touched, so a layout that lacks one tag shows no entrance at all.
        View circleView = ed.a(view, circleViewTag, View.class);
        View contentView = ed.a(view, contentViewTag, View.class);
        if (circleView != null && contentView != null) {
            // Starting values: the circle is moved 100 px down, and the content 25 px down and
            // fully transparent. The single-value animators below run from these values back to 0
            // and 1.
            circleView.setTranslationY(100.0F);
            contentView.setTranslationY(25.0F);
            contentView.setAlpha(0.0F);
            // Two full turns played in sequence: a linear spin set to 100 ms, then a Bezier-eased
            // spin set to 250 ms, each from 0 to 360 degrees. The second turn restarts at 0 rather
            // than continuing from 360.
            AnimatorSet spinSet = new AnimatorSet();
            ObjectAnimator fastSpin = ObjectAnimator.ofFloat(circleView, "rotation", new float[]{0.0F, 360.0F});
            fastSpin.setInterpolator(new LinearInterpolator());
            fastSpin.setDuration(100L);
            ObjectAnimator slowSpin = ObjectAnimator.ofFloat(circleView, "rotation", new float[]{0.0F, 360.0F});
            slowSpin.setInterpolator(BezierInterpolator.createInterpolator(0.63F, 0.63F, 0.06F, 1.0F));
            slowSpin.setDuration(250L);
            spinSet.playSequentially(fastSpin, slowSpin);
            AnimatorSet circleSet = new AnimatorSet();
            // The scale animators give only the end value 1.0, so each starts from the circle's
            // current scale; circleSet runs them alongside the spin set.
            circleSet.playTogether(spinSet, ObjectAnimator.ofFloat(circleView, "scaleX", new float[]{1.0F}),
                    ObjectAnimator.ofFloat(circleView, "scaleY", new float[]{1.0F}));
            circleSet.setDuration(350L);
            // The content moves back to translationY 0 and fades to alpha 1 together, with its own
            // Bezier easing and a 100 ms start delay inside the reveal.
            AnimatorSet contentSet = new AnimatorSet();
            contentSet.playTogether(ObjectAnimator.ofFloat(contentView, "translationY", new float[]{0.0F}),
                    ObjectAnimator.ofFloat(contentView, "alpha", new float[]{1.0F}));
            contentSet.setInterpolator(BezierInterpolator.createInterpolator(0.95F, 0.01F, 0.46F, 1.0F));
            contentSet.setDuration(250L);
            contentSet.setStartDelay(100L);
            // revealSet starts the circle and content sets together. entranceSet first moves the
            // circle back to translationY 0 and only then plays the reveal, so the spin and fade
            // begin after the rise.
            AnimatorSet revealSet = new AnimatorSet();
            revealSet.playTogether(circleSet, contentSet);
            AnimatorSet entranceSet = new AnimatorSet();
            entranceSet.playSequentially(ObjectAnimator.ofFloat(circleView, "translationY", new float[]{0.0F}), revealSet);
            entranceSet.setDuration(500L);
            entranceSet.start();
        }
    }

    // Returns the animation for states that have one, otherwise null.
    static final ag getStateIllustration(PersonalScoreModel model) {
        int rawRes;
        // Ordinals 0 and 1 share the missing-data animation, 2 uses the updating one and 7 the
        // zero-state one: the same four ordinals the state text functions cover.
        switch (model.getState().ordinal()) {
            case 0:
            case 1:
                rawRes = R.raw.personal_score_missing_data;
                break;
            case 2:
                rawRes = R.raw.personal_score_updating;
                break;
            case 7:
                rawRes = R.raw.personal_score_zero_state;
                break;
            default:
                rawRes = 0;
                break;
        }
        RawDrawableValue drawable;
        // Each call builds a new spec and RawDrawableValue with default options. When the ordinal
        // matched no case, null is returned rather than a drawable for id 0.
        if (rawRes != 0) {
            DefaultOptions options = DefaultOptions.DEFAULT;
            RawResourceSpec spec = new RawResourceSpec(new Object[]{rawRes,
                    options}, rawRes, options);
            drawable = new RawDrawableValue(new Object[]{spec}, spec);
        } else {
            drawable = null;
        }
        return drawable;
    }
}
