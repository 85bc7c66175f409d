/*
 * Builds a declarative view tree for a person card and binds its parts to a PersonCardFullModel,
 * which is read either through the lazily filled u_3 field or through m(). a() assembles six root
 * entries: four layout settings, a promo section fed by getPromo(), and the entries handed to
 * SharedLayoutFactory.cardContainer. The card body stacks, in order, a header with name, status
 * line and overflow menu; a location row with a directions button; a duration row; action items;
 * the not-sharing row from buildNotSharingView; the sharing header from buildSharingHeader; and
 * footer items. Conditions come from model getters and PersonCardLayoutSpec keys, several rows
 * attach Ue3LoggingParams, and fixed sizes are packed dp values built with DoubleMath.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.core.GmmProgressBarBinding;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.locationsharing.ui.promos.LocationSharingPromoLayout;
import com.google.android.apps.gmm.locationsharing.ui.promos.PromoViewModel;
import com.google.android.apps.gmm.locationsharing.ui.shared.SharedLayoutFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.at;
import com.google.android.libraries.curvular.au;
import com.google.android.libraries.curvular.aw;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Supplies PersonCardFullModel as the type argument of bs; a() returns the whole tree, and the two
 * private helpers return subtrees that a() stores in bodyNodes slots 11 and 12. All three methods
 * share the u_3 field, so whichever runs first fills it and the rest reuse it.
 */
class PersonCardViewBinder2 extends bs<PersonCardFullModel> {
    /**
     * Builds the tree child-first: each m[] is filled, then passed to a v call whose result lands
     * in its parent's slot, and the parent is wrapped only after all its slots are set. Every slot
     * of every array is assigned before the array is handed on, so enlarging an array without
     * filling the new slot would pass a null element.
     */
    @Override
    protected final h_2 a() {
        // Slots 0 to 3 take the named constants vertical = 1, matchParent = -1, wrapContent = -2
        // and bottom = 80; slot 4 holds the promo subtree and slot 5 the card.
        m[] rootNodes = new m[6];
        Integer vertical = 1;
        rootNodes[0] = v.J(vertical);
        Integer matchParent = -1;
        rootNodes[1] = v.B(matchParent);
        Integer wrapContent = -2;
        rootNodes[2] = v.r(wrapContent);
        Integer bottom = 80;
        rootNodes[3] = v.t(bottom);
        // A fresh LocationSharingPromoLayout is created on every call to a() and paired with
        // getPromo() and promoNodes in rootNodes[4].
        LocationSharingPromoLayout promoLayout = new LocationSharingPromoLayout();
        // Fills u_3 only when it is null: the Type from b() is reduced to its raw class when it is
        // a ParameterizedType (for example Foo<Bar> becomes Foo), any other Type is cast to Class
        // directly, and the result of e_2.a is cast to PersonCardFullModel and kept. A Type that
        // is neither a ParameterizedType nor a Class fails the cast with ClassCastException.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Later reads of u_3 in this method skip the lookup, because u_3 is only ever assigned
        // when it is null.
        PromoViewModel promo = u_3.getPromo();
        m[] promoNodes = new m[2];
        promoNodes[0] = v.t(Integer.valueOf(8388613));
        // Dimensions in dp are packed as (dp << 8) | 1 for whole values, else as (round(dp * 128) << 8) | 0x11.
        a_2 promoPadding = new a_2(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        // Worked example for promoPadding above: 4.0 is whole, so isMathematicalInteger returns
        // true and the ternary yields 1025, which is (4 << 8) | 1 = 1024 + 1; the 512.0 branch, 4
        // × 128, runs only for a fractional dp value.
        a_2 cardInset = SharedLayoutFactory.CARD_INSET;
        // promoPadding and cardInset are passed twice to j_2, once inside the Object[] and once as
        // separate arguments, in the same order both times.
        promoNodes[1] = v.e(new com.google.android.libraries.curvular.j.j_2(new Object[]{promoPadding,
                cardInset}, promoPadding, cardInset));
        rootNodes[4] = v.b(promoLayout, promo, promoNodes);
        // Repeats the matchParent, wrapContent and bottom values of rootNodes slots 1 to 3; these
        // are applied to the built card through .a(cardBindings) after cardContainer returns.
        m[] cardBindings = {v.B(matchParent),
                v.r(wrapContent),
                v.t(bottom)};
        // Slots 0 to 5 hold card settings, including CARD_BACKGROUND and lineCount = 2; slot 6
        // receives contentNodes once the body is finished.
        m[] cardNodes = new m[7];
        cardNodes[0] = v.B(matchParent);
        cardNodes[1] = v.r(wrapContent);
        cardNodes[2] = v.a(PersonCardLayoutSpec.CARD_BACKGROUND);
        Boolean trueValue = true;
        cardNodes[3] = v.k(trueValue);
        cardNodes[4] = v.u(Boolean.valueOf(false));
        Integer lineCount = 2;
        cardNodes[5] = v.o(lineCount);
        // Slots 0 and 1 size the content; slot 2 is the progress bar and slot 3 the body column.
        m[] contentNodes = new m[4];
        contentNodes[0] = v.B(matchParent);
        contentNodes[1] = v.r(wrapContent);
        // The single entry pairs isLoading(), passed through cm.a, with true and an empty array;
        // it is applied to the progress node after progressNodes, at the end of the chain in
        // contentNodes[2].
        m[] progressBindings = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean loading = u_3.isLoading();
        m[] progressBindingsEmpty = new m[0];
        Boolean showProgress = cm.a(loading);
        progressBindings[0] = new ag(showProgress, true, progressBindingsEmpty);
        m[] progressNodes = new m[4];
        a_2 progressHeight;
        // 3.0 is whole, so progressHeight resolves to 769 = (3 << 8) | 1 = 768 + 1; 384.0 is 3 ×
        // 128 for the unused fractional branch.
        progressHeight = new a_2(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
        progressNodes[0] = v.a((af) progressHeight);
        progressNodes[1] = v.B(matchParent);
        progressNodes[2] = v.u(trueValue);
        // Two colors are involved: grey_200 goes into progressNodes, while blue_500 is passed to
        // the e.a_2 constructor along with an empty child array.
        progressNodes[3] = v.a(b_2.a(R.color.qu_grey_200));
        com.google.android.libraries.curvular.j.v progressColor = b_2.a(R.color.qu_google_blue_500);
        m[] progressChildren = new m[0];
        // The chain applies progressNodes first and progressBindings second, and the result is
        // cast to h_2; if the chain ever returned another type the cast would throw
        // ClassCastException while the tree is built.
        contentNodes[2] = (h_2) new com.google.android.libraries.curvular.e.a_2(progressChildren, progressColor)
                .a(progressNodes).a(progressBindings);
        // Body slots: 0 to 2 layout settings, 3 header, 4 and 5 location divider and row, 6 and 7
        // duration divider and row, 8 and 9 action items, 10 and 11 not-sharing divider and row,
        // 12 sharing header, 13 and 14 footer divider and list.
        m[] bodyNodes = new m[15];
        bodyNodes[0] = v.J(vertical);
        bodyNodes[1] = v.B(matchParent);
        bodyNodes[2] = v.r(wrapContent);
        // Slot 3 will hold the text column and slot 4 the overflow button; HEADER_MIN_HEIGHT is a
        // PersonCardLayoutSpec value rather than a packed dp literal.
        m[] headerNodes = new m[5];
        headerNodes[0] = v.B(matchParent);
        headerNodes[1] = v.r(wrapContent);
        headerNodes[2] = v.n(PersonCardLayoutSpec.HEADER_MIN_HEIGHT);
        // VERTICAL_PADDING is used for both slots 3 and 4; slot 5 gets the name text and slot 6
        // the status line.
        m[] headerTextNodes = new m[7];
        headerTextNodes[0] = v.J(vertical);
        headerTextNodes[1] = v.B(matchParent);
        headerTextNodes[2] = v.r(wrapContent);
        headerTextNodes[3] = v.j(PersonCardLayoutSpec.VERTICAL_PADDING);
        headerTextNodes[4] = v.e(PersonCardLayoutSpec.VERTICAL_PADDING);
        m[] nameNodes = new m[10];
        nameNodes[0] = v.B(matchParent);
        nameNodes[1] = v.r(wrapContent);
        // 16.0 packs to 4097 = (16 << 8) | 1 = 4096 + 1; the fractional branch would round 2048.0,
        // which is 16 × 128.
        nameNodes[2] = v.t(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getOverflowMenuProperties() is passed through cm.a twice, then paired with two packed
        // values: 16 dp gives 4097 and 56 dp gives 14337 = (56 << 8) | 1. The 56 dp value equals
        // the size set in overflowNodes slots 0 and 1.
        nameNodes[3] = cm.a(cm.a(u_3.getOverflowMenuProperties()),
                v.q(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                v.q(new a_2(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isSharedViaLink() is passed through cm.a twice; the result is combined at nameNodes[4]
        // with SHARING_VIA_LINK_TITLE first and getName() second.
        Boolean sharedViaLink = cm.a(cm.a(u_3.isSharedViaLink()));
        ac linkTitle = v.c(b_2.d(R.string.SHARING_VIA_LINK_TITLE));
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nameNodes[4] = cm.a(sharedViaLink, linkTitle, v.d(u_3.getName()));
        // Combines the SUBTITLE and UPDATE_TEXT keys, each through cm.a, the same two keys that
        // feed the first separator's condition.
        nameNodes[5] = v.L(cm.a(cm.a(PersonCardLayoutSpec.SUBTITLE), cm.a(PersonCardLayoutSpec.UPDATE_TEXT)));
        nameNodes[6] = v.a(TextUtils.TruncateAt.END);
        nameNodes[7] = Typography.titleMediumStyle();
        nameNodes[8] = v.c(b_2.a(R.color.qu_grey_black_1000));
        nameNodes[9] = v.f(5);
        headerTextNodes[5] = v.z(nameNodes);
        // Slots 0 to 6 are settings for the status line; its children follow in slots 7 to 12 in
        // the order subtitle, first separator, status icon, status text, second separator, update
        // text.
        m[] statusNodes = new m[13];
        statusNodes[0] = v.B(wrapContent);
        statusNodes[1] = v.r(wrapContent);
        statusNodes[2] = v.J(Integer.valueOf(0));
        // 4 dp packs to 1025, and the two 16 dp values below pack to 4097, by the same (dp << 8) |
        // 1 rule.
        statusNodes[3] = v.u(new a_2(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        statusNodes[4] = v.i(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        statusNodes[5] = v.f(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        statusNodes[6] = v.u(trueValue);
        m[] subtitleNodes = new m[9];
        // The subtitle's condition comes from the SUBTITLE key alone; halfWeight = 0.5F is reused
        // in locationTextNodes[6].
        Boolean subtitleCondition = cm.a(PersonCardLayoutSpec.SUBTITLE);
        m[] subtitleBindingsEmpty = new m[0];
        subtitleNodes[0] = new ag(subtitleCondition, true, subtitleBindingsEmpty);
        Float halfWeight = 0.5F;
        subtitleNodes[1] = v.c(halfWeight);
        subtitleNodes[2] = v.B(wrapContent);
        subtitleNodes[3] = v.r(wrapContent);
        subtitleNodes[4] = v.a(TextUtils.TruncateAt.END);
        subtitleNodes[5] = v.L(trueValue);
        subtitleNodes[6] = Typography.body1Style();
        subtitleNodes[7] = v.d(PersonCardLayoutSpec.SUBTITLE);
        subtitleNodes[8] = v.c(b_2.a(R.color.qu_grey_600));
        statusNodes[7] = v.z(subtitleNodes);
        m[] firstSeparatorNodes = new m[10];
        // The first separator's condition takes three inputs, SUBTITLE, UPDATE_TEXT and
        // hasStatusIcon(), joined by cm.b; the second separator joins the same three differently,
        // with SUBTITLE and hasStatusIcon nested inside a cm.a.
        Boolean[] firstSeparatorConditions = new Boolean[3];
        firstSeparatorConditions[0] = cm.a(PersonCardLayoutSpec.SUBTITLE);
        firstSeparatorConditions[1] = cm.a(PersonCardLayoutSpec.UPDATE_TEXT);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        firstSeparatorConditions[2] = cm.a(u_3.hasStatusIcon());
        Boolean firstSeparatorVisibility = cm.b(firstSeparatorConditions);
        m[] firstSeparatorBindingsEmpty = new m[0];
        firstSeparatorNodes[0] = new ag(firstSeparatorVisibility, true, firstSeparatorBindingsEmpty);
        // 6 dp packs to 1537 = (6 << 8) | 1 = 1536 + 1; both separators use this value in slots 1
        // and 2.
        firstSeparatorNodes[1] = v.t(new a_2(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        firstSeparatorNodes[2] = v.q(new a_2(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        firstSeparatorNodes[3] = v.B(wrapContent);
        firstSeparatorNodes[4] = v.r(wrapContent);
        firstSeparatorNodes[5] = v.L(trueValue);
        firstSeparatorNodes[6] = Typography.body1Style();
        // The text is the middle dot character U+00B7; the second separator uses the same
        // character, color and lineCount.
        firstSeparatorNodes[7] = v.d("\u00b7");
        firstSeparatorNodes[8] = v.o(lineCount);
        firstSeparatorNodes[9] = v.c(b_2.a(R.color.qu_grey_600));
        statusNodes[8] = v.z(firstSeparatorNodes);
        m[] statusIconNodes = new m[8];
        // The status icon and the status text build the same condition, cm.b of UPDATE_TEXT and
        // hasStatusIcon(), each computed on its own.
        Boolean iconUpdateCondition = cm.a(PersonCardLayoutSpec.UPDATE_TEXT);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean statusIconVisibility = cm.b(iconUpdateCondition, cm.a(u_3.hasStatusIcon()));
        m[] statusIconBindingsEmpty = new m[0];
        statusIconNodes[0] = new ag(statusIconVisibility, true, statusIconBindingsEmpty);
        // 10 dp packs to 2561 and 18 dp to 4609, that is 2560 + 1 and 4608 + 1.
        statusIconNodes[1] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        statusIconNodes[2] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        // center = 17 is passed to v.t twice, in slots 3 and 5, with ImageView.ScaleType.CENTER
        // between them.
        Integer center = 17;
        statusIconNodes[3] = v.t(center);
        statusIconNodes[4] = v.a(ImageView.ScaleType.CENTER);
        statusIconNodes[5] = v.t(center);
        statusIconNodes[6] = v.V(PersonCardLayoutSpec.STATUS_ICON);
        statusIconNodes[7] = v.a(PersonCardLayoutSpec.STATUS_ICON_TINT);
        statusNodes[9] = v.i(statusIconNodes);
        m[] statusTextNodes = new m[9];
        // The status text takes its string from STATUS_TEXT and shares lineCount = 2 with the card
        // and both separators.
        Boolean textUpdateCondition = cm.a(PersonCardLayoutSpec.UPDATE_TEXT);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean statusTextVisibility = cm.b(textUpdateCondition, cm.a(u_3.hasStatusIcon()));
        m[] statusTextBindingsEmpty = new m[0];
        statusTextNodes[0] = new ag(statusTextVisibility, true, statusTextBindingsEmpty);
        statusTextNodes[1] = v.B(wrapContent);
        statusTextNodes[2] = v.r(wrapContent);
        statusTextNodes[3] = v.t(new a_2(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        statusTextNodes[4] = v.L(trueValue);
        statusTextNodes[5] = Typography.body1Style();
        statusTextNodes[6] = v.d(PersonCardLayoutSpec.STATUS_TEXT);
        statusTextNodes[7] = v.o(lineCount);
        statusTextNodes[8] = v.c(b_2.a(R.color.qu_grey_600));
        statusNodes[10] = v.z(statusTextNodes);
        m[] secondSeparatorNodes = new m[10];
        // The two keys are read first and u_3 is checked afterwards; hasStatusIcon() is read
        // through the same guard used elsewhere in this method.
        Boolean separatorUpdateCondition = cm.a(PersonCardLayoutSpec.UPDATE_TEXT);
        Boolean separatorSubtitleCondition = cm.a(PersonCardLayoutSpec.SUBTITLE);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean secondSeparatorVisibility = cm.b(separatorUpdateCondition,
                cm.a(separatorSubtitleCondition, cm.a(u_3.hasStatusIcon())));
        m[] secondSeparatorBindingsEmpty = new m[0];
        secondSeparatorNodes[0] = new ag(secondSeparatorVisibility, true, secondSeparatorBindingsEmpty);
        secondSeparatorNodes[1] = v.t(new a_2(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        secondSeparatorNodes[2] = v.q(new a_2(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        secondSeparatorNodes[3] = v.B(wrapContent);
        secondSeparatorNodes[4] = v.r(wrapContent);
        secondSeparatorNodes[5] = v.L(trueValue);
        secondSeparatorNodes[6] = Typography.body1Style();
        secondSeparatorNodes[7] = v.d("\u00b7");
        secondSeparatorNodes[8] = v.o(lineCount);
        secondSeparatorNodes[9] = v.c(b_2.a(R.color.qu_grey_600));
        statusNodes[11] = v.z(secondSeparatorNodes);
        m[] updateTextNodes = new m[8];
        // The update text depends only on UPDATE_TEXT and, unlike its siblings, takes its color
        // from UPDATE_TEXT_COLOR and adds Typography.lightTypeface.
        Boolean updateTextCondition = cm.a(PersonCardLayoutSpec.UPDATE_TEXT);
        m[] updateTextBindingsEmpty = new m[0];
        updateTextNodes[0] = new ag(updateTextCondition, true, updateTextBindingsEmpty);
        updateTextNodes[1] = v.B(wrapContent);
        updateTextNodes[2] = v.r(wrapContent);
        updateTextNodes[3] = v.L(trueValue);
        updateTextNodes[4] = Typography.body1Style();
        updateTextNodes[5] = v.d(PersonCardLayoutSpec.UPDATE_TEXT);
        updateTextNodes[6] = v.c(PersonCardLayoutSpec.UPDATE_TEXT_COLOR);
        updateTextNodes[7] = v.a(Typography.lightTypeface);
        statusNodes[12] = v.z(updateTextNodes);
        // The status line is nested into the text column, and the text column then into the
        // header, so both arrays are complete before wrapping.
        headerTextNodes[6] = v.j(statusNodes);
        headerNodes[3] = v.j(headerTextNodes);
        // Both 56 dp sizes pack to 14337; the click listener is built from the same
        // getOverflowMenuProperties() result that feeds nameNodes[3].
        m[] overflowNodes = new m[7];
        overflowNodes[0] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        overflowNodes[1] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        overflowNodes[2] = v.t(Integer.valueOf(8388661));
        overflowNodes[3] = v.a(Typography.hintTextProperty());
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        overflowNodes[4] = OverflowMenu.createItemClickListener(u_3.getOverflowMenuProperties());
        overflowNodes[5] = v.u(trueValue);
        // The ACCESSIBILITY_OVERFLOW_MENU_FOR_NAME resource is paired with a one-element argument
        // array holding getName().
        Integer overflowDescription = R.string.ACCESSIBILITY_OVERFLOW_MENU_FOR_NAME;
        Object[] overflowDescriptionArgs = new Object[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        overflowDescriptionArgs[0] = u_3.getName();
        overflowNodes[6] = v.a(overflowDescription, overflowDescriptionArgs);
        headerNodes[4] = OverflowMenu.createButton(overflowNodes);
        bodyNodes[3] = v.e(headerNodes);
        // The location divider and the location row each read hasLocation() and pass it through
        // cm.a separately, so both follow the same getter.
        m[] locationDividerBindings = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean dividerHasLocation = u_3.hasLocation();
        m[] locationDividerBindingsEmpty = new m[0];
        Boolean locationDividerVisibility = cm.a(dividerHasLocation);
        locationDividerBindings[0] = new ag(locationDividerVisibility, true, locationDividerBindingsEmpty);
        // The same divider layout, viewbinder_horizontaldivider_internal, is reused at body slots
        // 6, 8, 10 and 13, each time with its own bindings.
        bodyNodes[4] = v.a(R.layout.viewbinder_horizontaldivider_internal, locationDividerBindings);
        m[] locationRowBindings = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean rowHasLocation = u_3.hasLocation();
        m[] locationRowBindingsEmpty = new m[0];
        Boolean locationRowVisibility = cm.a(rowHasLocation);
        locationRowBindings[0] = new ag(locationRowVisibility, true, locationRowBindingsEmpty);
        m[] locationRowNodes = new m[9];
        locationRowNodes[0] = v.B(matchParent);
        locationRowNodes[1] = v.r(wrapContent);
        // 1 dp packs to 257 = 256 + 1; the next values are 14 dp = 3585 and 16 dp = 4097.
        locationRowNodes[2] = v.j(new a_2(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        locationRowNodes[3] = v.e(new a_2(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        locationRowNodes[4] = v.t(new a_2(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        locationRowNodes[5] = v.q(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        m[] locationIconNodes = new m[10];
        // The location icon's condition joins LOCATION_ICON and LOCATION_TITLE through cm.b, so
        // the icon also depends on the title key.
        Boolean locationIconVisibility = cm.b(cm.a(PersonCardLayoutSpec.LOCATION_ICON),
                cm.a(PersonCardLayoutSpec.LOCATION_TITLE));
        m[] locationIconBindingsEmpty = new m[0];
        locationIconNodes[0] = new ag(locationIconVisibility, true, locationIconBindingsEmpty);
        // Icon sizes: 9 dp = 2305, 3 dp = 769, 13 dp = 3329 and 24 dp = 6145 (used twice), each
        // (dp << 8) | 1.
        locationIconNodes[1] = v.j(new a_2(!DoubleMath.isMathematicalInteger(9.0)
                ? (DoubleMath.roundToInt(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305));
        locationIconNodes[2] = v.e(new a_2(!DoubleMath.isMathematicalInteger(9.0)
                ? (DoubleMath.roundToInt(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305));
        locationIconNodes[3] = v.i(new a_2(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
        locationIconNodes[4] = v.f(new a_2(!DoubleMath.isMathematicalInteger(13.0)
                ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
        locationIconNodes[5] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        locationIconNodes[6] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        Integer centerVertical = 16;
        locationIconNodes[7] = v.t(centerVertical);
        locationIconNodes[8] = v.a(ImageView.ScaleType.CENTER);
        locationIconNodes[9] = v.l(PersonCardLayoutSpec.LOCATION_ICON);
        locationRowNodes[6] = v.i(locationIconNodes);
        // The text column mixes both encodings: slots 7 and 8 use the packed 5 dp value 1281,
        // while slot 9 uses a_2.a(1, 5.0).
        m[] locationTextNodes = new m[13];
        locationTextNodes[0] = v.B(matchParent);
        locationTextNodes[1] = v.r(wrapContent);
        locationTextNodes[2] = v.J(vertical);
        Integer startCenterVertical = 8388627;
        locationTextNodes[3] = v.t(startCenterVertical);
        locationTextNodes[4] = v.j(new a_2(!DoubleMath.isMathematicalInteger(9.0)
                ? (DoubleMath.roundToInt(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305));
        locationTextNodes[5] = v.e(new a_2(!DoubleMath.isMathematicalInteger(9.0)
                ? (DoubleMath.roundToInt(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305));
        locationTextNodes[6] = v.c(halfWeight);
        locationTextNodes[7] = v.u(new a_2(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        locationTextNodes[8] = v.p(new a_2(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        locationTextNodes[9] = v.q(new a_2(a_2.a(1,
                5.0)));
        locationTextNodes[10] = v.u(trueValue);
        m[] locationTitleNodes = new m[12];
        // Uses a_2.a(1, 16.0) rather than the packed 4097 ternary; the title also takes
        // LOCATION_TITLE_STYLE, alignViewStart = 5 and lineCount = 2.
        locationTitleNodes[0] = v.q(new a_2(a_2.a(1,
                16.0)));
        locationTitleNodes[1] = v.a(PersonCardLayoutSpec.LOCATION_TITLE_STYLE);
        Boolean locationTitleVisibility = cm.a(PersonCardLayoutSpec.LOCATION_TITLE);
        m[] locationTitleBindingsEmpty = new m[0];
        locationTitleNodes[2] = new ag(locationTitleVisibility, true, locationTitleBindingsEmpty);
        locationTitleNodes[3] = v.B(wrapContent);
        locationTitleNodes[4] = v.r(wrapContent);
        locationTitleNodes[5] = v.t(startCenterVertical);
        locationTitleNodes[6] = v.k(centerVertical);
        locationTitleNodes[7] = v.c(b_2.a(R.color.qu_grey_900));
        locationTitleNodes[8] = v.F(lineCount);
        locationTitleNodes[9] = v.a(TextUtils.TruncateAt.END);
        Integer alignViewStart = 5;
        locationTitleNodes[10] = v.X(alignViewStart);
        locationTitleNodes[11] = v.d(PersonCardLayoutSpec.LOCATION_TITLE);
        locationTextNodes[11] = v.z(locationTitleNodes);
        m[] distanceNodes = new m[9];
        // From here the model is read through m() rather than u_3; getTravelTime(), getDistance()
        // and getTravelMode() form the distance condition, and the same three getters reappear in
        // directionsNodes[5].
        Boolean distanceVisibility = cm.b(cm.a(m().getTravelTime()), cm.a(m().getDistance()),
                cm.a(m().getTravelMode()));
        m[] distanceBindingsEmpty = new m[0];
        distanceNodes[0] = new ag(distanceVisibility, true, distanceBindingsEmpty);
        distanceNodes[1] = v.B(matchParent);
        distanceNodes[2] = v.r(wrapContent);
        // a_2.a(4.0) here, like a_2.a(12.0) and a_2.a(30.0) below, does not use the DoubleMath
        // ternary.
        distanceNodes[3] = v.f(a_2.a(4.0));
        distanceNodes[4] = v.t(centerVertical);
        distanceNodes[5] = v.k(centerVertical);
        distanceNodes[6] = v.c(b_2.a(R.color.qu_grey_600));
        distanceNodes[7] = v.X(alignViewStart);
        distanceNodes[8] = v.d(m().getDistance());
        locationTextNodes[12] = v.z(distanceNodes);
        locationRowNodes[7] = v.j(locationTextNodes);
        m[] directionsNodes = new m[9];
        directionsNodes[0] = v.B(wrapContent);
        directionsNodes[1] = v.r(wrapContent);
        // endCenterVertical = 8388629 is shared by the directions container and its inner button.
        Integer endCenterVertical = 8388629;
        directionsNodes[2] = v.t(endCenterVertical);
        directionsNodes[3] = v.u(a_2.a(12.0));
        directionsNodes[4] = v.p(a_2.a(12.0));
        // The three-getter condition is passed with getDirectionsClickHandler() first and
        // getFallbackDirectionsClickHandler() second.
        directionsNodes[5] = cm.a(cm.b(cm.a(m().getTravelTime()), cm.a(m().getDistance()), cm.a(m().getTravelMode())),
                v.b(m().getDirectionsClickHandler()), v.b(m().getFallbackDirectionsClickHandler()));
        directionsNodes[6] = v.u(trueValue);
        // Of the five logging builders in this class, only this one sets clickFingerprintScrubbed;
        // its clientLeafVe is aq.zL.
        ParamsBuilder2 directionsParamsBuilder = Ue3LoggingParams.builder();
        directionsParamsBuilder.clientLeafVe = aq.zL;
        directionsParamsBuilder.clickFingerprintScrubbed = true;
        Ue3LoggingParams directionsParams = directionsParamsBuilder.build();
        // The error is only logged when clientLeafVe is null and both bf.a checks pass; building
        // continues and directionsParams is attached either way.
        if (bf.a(directionsParams.serverEi) && bf.a(directionsParams.serverVed) && directionsParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        directionsNodes[7] = cm.a(ViewPropertyKey.UE3_PARAMS, directionsParams,
                com.google.android.libraries.curvular.a_2.e);
        // The inner button uses the flat_blue_button_with_white_background drawable, the
        // GET_DIRECTIONS_ACTION string and blue_500, the same color as the progress bar.
        directionsNodes[8] = v.z(v.B(wrapContent),
                v.r(wrapContent),
                v.t(endCenterVertical),
                v.k(centerVertical),
                v.b(Integer.valueOf(R.drawable.flat_blue_button_with_white_background)),
                v.n(a_2.a(30.0)),
                v.t(a_2.a(12.0)),
                v.q(a_2.a(12.0)),
                Typography.buttonStyle(), v.L(trueValue),
                v.d(trueValue),
                v.a(TextUtils.TruncateAt.END),
                v.c(b_2.d(R.string.GET_DIRECTIONS_ACTION)),
                v.c(b_2.a(R.color.qu_google_blue_500)),
                v.o(trueValue));
        locationRowNodes[8] = v.e(directionsNodes);
        // locationRowBindings, from hasLocation(), is applied after the row is built from its nine
        // nodes, and the result is cast to h_2.
        bodyNodes[5] = (h_2) v.j(locationRowNodes).a(locationRowBindings);
        m[] durationDividerBindings = new m[1];
        // The duration divider and the duration row each compute cm.b of hasLocation(),
        // hasOutgoingShare() and hasIncomingShare() from m(), so both follow the same three
        // values.
        Boolean durationDividerVisibility = cm.b(cm.a(m().hasLocation()), cm.a(m().hasOutgoingShare()),
                cm.a(m().hasIncomingShare()));
        m[] durationDividerBindingsEmpty = new m[0];
        durationDividerBindings[0] = new ag(durationDividerVisibility, true, durationDividerBindingsEmpty);
        bodyNodes[6] = v.a(R.layout.viewbinder_horizontaldivider_internal, durationDividerBindings);
        m[] durationBindings = new m[1];
        Boolean durationVisibility = cm.b(cm.a(m().hasLocation()), cm.a(m().hasOutgoingShare()),
                cm.a(m().hasIncomingShare()));
        m[] durationBindingsEmpty = new m[0];
        durationBindings[0] = new ag(durationVisibility, true, durationBindingsEmpty);
        m[] durationNodes = new m[16];
        // -1 and -2 are the same values as matchParent and wrapContent, written inline here.
        durationNodes[0] = v.B(Integer.valueOf(-1));
        durationNodes[1] = v.r(Integer.valueOf(-2));
        // Four 16 dp values pack to 4097 each and 14 dp packs to 3585.
        durationNodes[2] = v.u(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        durationNodes[3] = v.p(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        durationNodes[4] = v.t(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        durationNodes[5] = v.q(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        durationNodes[6] = v.b(new a_2(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        durationNodes[7] = v.e(b_2.c(R.drawable.quantum_ic_schedule_grey600_24));
        // durationGravity = 16 is the same value named centerVertical in other rows.
        Integer durationGravity = 16;
        durationNodes[8] = v.t(durationGravity);
        durationNodes[9] = v.k(durationGravity);
        durationNodes[10] = v.c(b_2.a(R.color.qu_grey_600));
        durationNodes[11] = v.X(5);
        durationNodes[12] = v.d(PersonCardLayoutSpec.DURATION_TEXT);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler comes from u_3.onDurationClick(), while the conditions above come from
        // m().
        durationNodes[13] = v.a(u_3.onDurationClick());
        durationNodes[14] = v.u(Boolean.valueOf(true));
        // Duration logging uses aq.Al with no scrubbing flag; the invalid-params check below only
        // logs.
        aq durationVe = aq.Al;
        ParamsBuilder2 durationParamsBuilder = Ue3LoggingParams.builder();
        durationParamsBuilder.clientLeafVe = durationVe;
        Ue3LoggingParams durationParams = durationParamsBuilder.build();
        if (bf.a(durationParams.serverEi) && bf.a(durationParams.serverVed) && durationParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        durationNodes[15] = cm.a(ViewPropertyKey.UE3_PARAMS, durationParams,
                com.google.android.libraries.curvular.a_2.e);
        bodyNodes[7] = (h_2) v.z(durationNodes).a(durationBindings);
        // The action-items divider and list both get v.r of cm.a(getActionItems()); a new
        // PersonCardListBinder is created per list, and the footer repeats this pattern at slots
        // 13 and 14.
        bodyNodes[8] = v.a(R.layout.viewbinder_horizontaldivider_internal,
                new m[]{v.r(cm.a(m().getActionItems()))});
        bodyNodes[9] = v.a(new PersonCardListBinder(), m().getActionItems(),
                new m[]{v.r(cm.a(m().getActionItems()))});
        m[] notSharingDividerBindings = new m[1];
        // Four inputs form the not-sharing condition: isSharedViaLink() passed through cm.a twice,
        // isOtherUser(), isNotSharingLocation() and canRequestLocation(); it is computed twice so
        // the divider and row follow the same values.
        Boolean notSharingDividerVisibility = cm.b(cm.a(cm.a(m().isSharedViaLink())), m().isOtherUser(),
                m().isNotSharingLocation(), m().canRequestLocation());
        m[] notSharingDividerBindingsEmpty = new m[0];
        notSharingDividerBindings[0] = new ag(notSharingDividerVisibility, true, notSharingDividerBindingsEmpty);
        bodyNodes[10] = v.a(R.layout.viewbinder_horizontaldivider_internal, notSharingDividerBindings);
        m[] notSharingBindings = new m[1];
        Boolean notSharingVisibility = cm.b(cm.a(cm.a(m().isSharedViaLink())), m().isOtherUser(),
                m().isNotSharingLocation(), m().canRequestLocation());
        m[] notSharingBindingsEmpty = new m[0];
        notSharingBindings[0] = new ag(notSharingVisibility, true, notSharingBindingsEmpty);
        // The row's binding is handed to buildNotSharingView, which applies it last to the node it
        // returns.
        bodyNodes[11] = buildNotSharingView(notSharingBindings);
        bodyNodes[12] = buildSharingHeader();
        bodyNodes[13] = v.a(R.layout.viewbinder_horizontaldivider_internal,
                new m[]{v.r(cm.a(m().getFooterItems()))});
        bodyNodes[14] = v.a(new PersonCardListBinder(), m().getFooterItems(),
                new m[]{v.r(cm.a(m().getFooterItems()))});
        contentNodes[3] = v.j(bodyNodes);
        cardNodes[6] = v.e(contentNodes);
        // cardContainer receives the seven card nodes and the result gets cardBindings before
        // being cast to h_2.
        rootNodes[5] = (h_2) SharedLayoutFactory.cardContainer(cardNodes)
                .a(cardBindings);
        return v.j(rootNodes);
    }

    /**
     * Builds a row with a message and an action area; the action area holds a progress indicator
     * and a request button whose text, color, background and logging depend on
     * isLocationRequested(), isRequestDisabled() and isRequestInProgress(). The caller's bindings
     * are applied at the end through .a(bindings).
     */
    private final h_2 buildNotSharingView(m... bindings) {
        // requestVe and requestedVe are aq.Am and aq.An; each goes into its own Ue3LoggingParams
        // further down.
        aq requestVe = aq.Am;
        aq requestedVe = aq.An;
        m[] rowNodes = new m[8];
        rowNodes[0] = v.B(Integer.valueOf(-1));
        Integer wrapContent = -2;
        rowNodes[1] = v.r(wrapContent);
        rowNodes[2] = v.J(Integer.valueOf(0));
        Integer centerVertical = 16;
        rowNodes[3] = v.k(centerVertical);
        // 56 dp packs to 14337 and 16 dp to 4097.
        rowNodes[4] = v.n(new a_2(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        rowNodes[5] = v.q(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        m[] messageNodes = new m[13];
        messageNodes[0] = v.B(wrapContent);
        messageNodes[1] = v.r(wrapContent);
        messageNodes[2] = v.k(centerVertical);
        messageNodes[3] = v.c(Float.valueOf(1.0F));
        // 17 dp packs to 4353 = 4352 + 1 and 36 dp to 9217 = 9216 + 1; 17 dp is used twice in the
        // message nodes.
        messageNodes[4] = v.t(new a_2(!DoubleMath.isMathematicalInteger(17.0)
                ? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353));
        messageNodes[5] = v.q(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        messageNodes[6] = v.n(new a_2(!DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
        Boolean trueValue = true;
        messageNodes[7] = v.u(trueValue);
        messageNodes[8] = v.L(trueValue);
        // The message text and its icon use the same qu_black_alpha_54 color; the icon is
        // quantum_ic_location_off_black_18.
        messageNodes[9] = v.c(b_2.d(R.string.NOT_SHARING_LOCATION));
        messageNodes[10] = v.c(b_2.a(R.color.qu_black_alpha_54));
        messageNodes[11] = v.e(b_2.b(R.drawable.quantum_ic_location_off_black_18,
                b_2.a(R.color.qu_black_alpha_54)));
        messageNodes[12] = v.b(new a_2(!DoubleMath.isMathematicalInteger(17.0)
                ? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353));
        rowNodes[6] = v.z(messageNodes);
        m[] actionNodes = new m[5];
        actionNodes[0] = v.B(wrapContent);
        actionNodes[1] = v.r(wrapContent);
        actionNodes[2] = v.t(centerVertical);
        m[] progressNodes = new m[4];
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isRequestInProgress() passes through cm.a and then ag; the indicator is 24 dp, packed
        // 6145.
        Boolean requestInProgress = u_3.isRequestInProgress();
        m[] progressBindingsEmpty = new m[0];
        Boolean progressVisibility = cm.a(requestInProgress);
        progressNodes[0] = new ag(progressVisibility, true, progressBindingsEmpty);
        progressNodes[1] = v.c((af) new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        progressNodes[2] = v.t(Integer.valueOf(8388629));
        progressNodes[3] = v.u(trueValue);
        // createBinding receives null as its first argument and the four progress nodes.
        actionNodes[3] = GmmProgressBarBinding.createBinding(null, progressNodes);
        m[] buttonFrameNodes = new m[9];
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isRequestInProgress() is read again here unwrapped for slot 0, and once more through
        // cm.a for slot 5.
        buttonFrameNodes[0] = v.r(u_3.isRequestInProgress());
        buttonFrameNodes[1] = v.B(wrapContent);
        buttonFrameNodes[2] = v.r(wrapContent);
        // 48 dp packs to 12289 = (48 << 8) | 1 = 12288 + 1.
        buttonFrameNodes[3] = v.n(new a_2(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        buttonFrameNodes[4] = v.k(centerVertical);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonFrameNodes[5] = v.u(cm.a(u_3.isRequestInProgress()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler comes from onRequestLocationClick() and is set on the frame, not on
        // the inner button.
        buttonFrameNodes[6] = v.b(u_3.onRequestLocationClick());
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Two logging params are built; isLocationRequested() is passed with the requested params
        // first and the request params second.
        Boolean requested = u_3.isLocationRequested();
        ParamsBuilder2 requestedParamsBuilder = Ue3LoggingParams.builder();
        requestedParamsBuilder.clientLeafVe = requestedVe;
        Ue3LoggingParams requestedParams = requestedParamsBuilder.build();
        // As elsewhere, an invalid set of params is only logged, and both params are still
        // attached.
        if (bf.a(requestedParams.serverEi) && bf.a(requestedParams.serverVed) && requestedParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        ac requestedLogging = cm.a(ViewPropertyKey.UE3_PARAMS, requestedParams,
                com.google.android.libraries.curvular.a_2.e);
        ParamsBuilder2 requestParamsBuilder = Ue3LoggingParams.builder();
        requestParamsBuilder.clientLeafVe = requestVe;
        Ue3LoggingParams requestParams = requestParamsBuilder.build();
        if (bf.a(requestParams.serverEi) && bf.a(requestParams.serverVed) && requestParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        buttonFrameNodes[7] = cm.a(requested, requestedLogging,
                cm.a(ViewPropertyKey.UE3_PARAMS, requestParams,
                com.google.android.libraries.curvular.a_2.e));
        m[] buttonNodes = new m[14];
        buttonNodes[0] = v.B(wrapContent);
        buttonNodes[1] = v.r(wrapContent);
        buttonNodes[2] = v.t(centerVertical);
        // 12 dp packs to 3073 and 5 dp to 1281, each used twice.
        buttonNodes[3] = v.t(new a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        buttonNodes[4] = v.u(new a_2(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        buttonNodes[5] = v.q(new a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        buttonNodes[6] = v.p(new a_2(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        buttonNodes[7] = v.L(trueValue);
        buttonNodes[8] = v.d(trueValue);
        buttonNodes[9] = v.a(TextUtils.TruncateAt.END);
        buttonNodes[10] = Typography.buttonStyle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isLocationRequested() is passed with the REQUESTED_LOCATION text first and the
        // REQUEST_LOCATION text second.
        buttonNodes[11] = cm.a(u_3.isLocationRequested(),
                v.c(b_2.d(R.string.REQUESTED_LOCATION)),
                v.c(b_2.d(R.string.REQUEST_LOCATION)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean colorRequested = u_3.isLocationRequested();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The color condition joins isLocationRequested() and isRequestDisabled() through cm.b,
        // with grey_600 first and grey_white_1000 second.
        buttonNodes[12] = cm.a(cm.b(colorRequested, u_3.isRequestDisabled()),
                v.c(b_2.a(R.color.qu_grey_600)),
                v.c(b_2.a(R.color.qu_grey_white_1000)));
        // Two entries are pushed onto backgroundSelector.a, the requested one first and the
        // disabled one second, each built around the previous value of backgroundSelector.a. The
        // loop starts from the last one pushed, so swapping the two pushes changes which entry it
        // reaches first.
        at backgroundSelector = new at();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean backgroundRequested = u_3.isLocationRequested();
        ac requestedBackground = v.a(b_2.c(R.drawable.flat_grey_box_background));
        backgroundSelector.a = new au(backgroundSelector.a, backgroundRequested, requestedBackground);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean backgroundDisabled = u_3.isRequestDisabled();
        ac disabledBackground = v.a(Typography.disabledButtonBackground());
        backgroundSelector.a = new au(backgroundSelector.a, backgroundDisabled, disabledBackground);
        ac background = v.a(Typography.primaryTextProperty());
        // Wraps the default background in each condition, so it is used when none of them applies.
        for (aw condition = backgroundSelector.a; condition != null; condition = condition.a) {
            background = condition.a(background);
        }
        buttonNodes[13] = background;
        buttonFrameNodes[8] = v.z(buttonNodes);
        actionNodes[4] = v.e(buttonFrameNodes);
        rowNodes[7] = v.e(actionNodes);
        return v.j(rowNodes).a(bindings);
    }

    /**
     * Builds a frame with three settings and three children: a row with icon, titles and
     * sharing-state view; an overlay tied to isPaused(); and a strip with a bottom gradient. Every
     * getSharingState() result is dereferenced at once, so a null return throws
     * NullPointerException.
     */
    private final h_2 buildSharingHeader() {
        m[] headerNodes = new m[6];
        // grey_50 is also the second color of the row's selectable background, next to grey_300.
        headerNodes[0] = v.a(b_2.a(R.color.qu_grey_50));
        Integer matchParent = -1;
        headerNodes[1] = v.B(matchParent);
        Integer wrapContent = -2;
        headerNodes[2] = v.r(wrapContent);
        m[] rowNodes = new m[11];
        rowNodes[0] = v.J(Integer.valueOf(0));
        rowNodes[1] = v.B(matchParent);
        rowNodes[2] = v.r(wrapContent);
        // The row's minimum comes from SHARING_HEADER_MIN_HEIGHT, and getHeaderVisualElement() is
        // bound before the Ue3 params with aq.Aj.
        rowNodes[3] = v.n(PersonCardLayoutSpec.SHARING_HEADER_MIN_HEIGHT);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowNodes[4] = VisualElements.bindVisualElement(u_3.getHeaderVisualElement());
        aq headerVe = aq.Aj;
        ParamsBuilder2 headerParamsBuilder = Ue3LoggingParams.builder();
        headerParamsBuilder.clientLeafVe = headerVe;
        Ue3LoggingParams headerParams = headerParamsBuilder.build();
        // Only logged; headerParams is attached to the row whether or not the check fires.
        if (bf.a(headerParams.serverEi) && bf.a(headerParams.serverVed) && headerParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        rowNodes[5] = cm.a(ViewPropertyKey.UE3_PARAMS, headerParams,
                com.google.android.libraries.curvular.a_2.e);
        rowNodes[6] = v.a(Typography.selectableBackground(b_2.a(R.color.qu_grey_300),
                b_2.a(R.color.qu_grey_50)));
        Boolean falseValue = false;
        rowNodes[7] = v.u(falseValue);
        m[] iconNodes = new m[7];
        // Icon sizes: 16 dp = 4097, 14 dp = 3585, 24 dp = 6145.
        iconNodes[0] = v.i(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        iconNodes[1] = v.f(new a_2(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        iconNodes[2] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        iconNodes[3] = v.r(matchParent);
        iconNodes[4] = v.t(Integer.valueOf(8388611));
        iconNodes[5] = v.a(ImageView.ScaleType.CENTER);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isSharing() and isPaused() are each read twice from getSharingState(): pausedCondition
        // combines the first pair through cm.a, and the second pair is nested as cm.a(sharing,
        // cm.a(paused)) before cm.b joins both.
        Boolean sharingCondition = cm.a(u_3.getSharingState().isSharing());
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean pausedCondition = cm.a(sharingCondition, u_3.getSharingState().isPaused());
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean sharing = u_3.getSharingState().isSharing();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The joined condition is passed with ic_bluedot first and ic_person_share_icon, tinted
        // grey_600, second.
        iconNodes[6] = cm.a(cm.b(pausedCondition, cm.a(sharing, cm.a(u_3.getSharingState().isPaused()))),
                v.V(Integer.valueOf(R.drawable.ic_bluedot)),
                v.l(b_2.a(R.drawable.ic_person_share_icon,
                b_2.a(R.color.qu_grey_600))));
        rowNodes[8] = v.i(iconNodes);
        m[] textNodes = new m[10];
        textNodes[0] = v.J(Integer.valueOf(1));
        // 0.0 is whole, so the ternary yields 1 = (0 << 8) | 1; the fractional branch would round
        // 0.0 × 128 = 0.
        textNodes[1] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        textNodes[2] = v.r(wrapContent);
        textNodes[3] = v.c(Float.valueOf(1.0F));
        Integer centerVertical = 16;
        textNodes[4] = v.t(centerVertical);
        // 8 dp packs to 2049 = 2048 + 1, used for slots 5 and 6.
        textNodes[5] = v.u(new a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        textNodes[6] = v.p(new a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        Boolean trueValue = true;
        textNodes[7] = v.u(trueValue);
        m[] titleNodes = new m[6];
        titleNodes[0] = v.B(matchParent);
        titleNodes[1] = v.r(wrapContent);
        // The title takes SHARING_TITLE in body1 style and grey_900, and the subtitle below takes
        // SHARING_SUBTITLE in caption style and grey_600 with alignViewStart = 5.
        titleNodes[2] = v.d(PersonCardLayoutSpec.SHARING_TITLE);
        Integer alignViewStart = 5;
        titleNodes[3] = v.X(alignViewStart);
        titleNodes[4] = Typography.body1Style();
        titleNodes[5] = v.c(b_2.a(R.color.qu_grey_900));
        textNodes[8] = v.z(titleNodes);
        textNodes[9] = v.z(v.B(matchParent),
                v.r(wrapContent),
                v.t(centerVertical), v.d(PersonCardLayoutSpec.SHARING_SUBTITLE),
                v.L(falseValue),
                v.a(TextUtils.TruncateAt.END),
                v.X(alignViewStart), Typography.captionStyle(),
                v.c(b_2.a(R.color.qu_grey_600)));
        rowNodes[9] = v.j(textNodes);
        // A new PersonCardViewFactory is created per build and paired with getSharingState() and
        // an empty bindings array.
        PersonCardViewFactory sharingStateFactory = new PersonCardViewFactory();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowNodes[10] = v.a(sharingStateFactory, u_3.getSharingState(),
                new m[0]);
        headerNodes[3] = v.j(rowNodes);
        m[] overlayNodes = new m[5];
        if (u_3 == null) {
            Type type = b();
            u_3 = (PersonCardFullModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The overlay depends on isPaused() alone; it uses matchParent for both slots 2 and 3 and
        // the qu_white_alpha_54 color.
        Boolean paused = u_3.getSharingState().isPaused();
        m[] overlayBindingsEmpty = new m[0];
        Boolean overlayVisibility = cm.a(paused);
        overlayNodes[0] = new ag(overlayVisibility, true, overlayBindingsEmpty);
        overlayNodes[1] = v.k(trueValue);
        overlayNodes[2] = v.B(matchParent);
        overlayNodes[3] = v.r(matchParent);
        overlayNodes[4] = v.a(b_2.a(R.color.qu_white_alpha_54));
        headerNodes[4] = v.e(overlayNodes);
        // The strip uses the packed 4 dp value 1025 and the gradient_grey_bottom drawable.
        headerNodes[5] = v.B(v.B(matchParent),
                v.a((af) new a_2(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                v.t(Integer.valueOf(48)),
                v.b(Integer.valueOf(R.drawable.gradient_grey_bottom)));
        // Slots 0 to 2 hold the grey_50 color and the matchParent and wrapContent values, and
        // slots 3 to 5 the row, overlay and strip in that order.
        return v.e(headerNodes);
    }
}
