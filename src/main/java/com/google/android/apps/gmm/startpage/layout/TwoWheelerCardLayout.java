/*
 * Builds a promotional two-wheeler card from a CountersModel. a() creates a promo image node, a
 * title node and three icon-and-text sections from buildCardSection for the model's shortcuts,
 * restrictions and memorize texts. It then adds all five as children of one node inside
 * CardLayouts.wrapInCard. Each as rule array carries anchors taken from earlier nodes, forming a
 * chain: the title refers to the image, shortcuts to title and image, restrictions to shortcuts,
 * and memorize to restrictions. The title and section texts pass 5 or 1 depending on
 * DeviceFlags.allowMultilineText.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.views.drawables.RawResourceDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logging;
import com.google.android.apps.gmm.startpage.viewmodel.CountersModel;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TwoWheelerCardLayout extends bs<CountersModel> {

    public TwoWheelerCardLayout() {
    }

    @Override
    protected final h_2 a() {
        m[] imageNodes = new m[5];
        // The 80.0 check gives either a(10240.0, HALF_EVEN) masked, shifted and ORed with 17, or
        // the literal 20481; the same value goes to both v.b and v.a. The third value uses 5.0
        // with 640 or 1281.
        imageNodes[0] = v.b((af) new a_2(!com.google.common.o.a_2.a(80.0) ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 20481));
        imageNodes[1] = v.a((af) new a_2(!com.google.common.o.a_2.a(80.0) ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 20481));
        imageNodes[2] = v.j(new a_2(!com.google.common.o.a_2.a(5.0) ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1281));
        // Both as entries here take null as their second argument, so unlike the later rules they
        // reference no other node.
        imageNodes[3] = v.a(new as(f_2.a(21), null), new as(f_2.a(10), null));
        DefaultOptions options = DefaultOptions.DEFAULT;
        // The promo comes from the raw two_wheeler_card_promo resource with default options, and
        // the resource id and options go in both as an array and as separate arguments before the
        // result is wrapped in a LargeScreenDrawable.
        RawResourceDrawable promo = new RawResourceDrawable(new Object[]{R.raw.two_wheeler_card_promo, options}, R.raw.two_wheeler_card_promo, options);
        imageNodes[4] = v.l(new LargeScreenDrawable(new Object[]{promo}, promo));
        // tnode is kept in a variable because later rules take anchors from it and it is also
        // added to the card.
        h_2 tnode = v.i(imageNodes);

        m[] titleNodes = new m[8];
        Integer wrapContent = -2;
        titleNodes[0] = v.B(wrapContent);
        titleNodes[1] = v.r(wrapContent);
        ci[] titleRules = new ci[3];
        titleRules[0] = new as(f_2.a(10), null);
        titleRules[1] = new as(f_2.a(20), null);
        // j_2.a is tried first with tnode.c and tnode.d; if it returns null, tnode.b is used,
        // computed once through tnode.c() and cached on the node, so a later fallback on tnode
        // reuses that object.
        ck imageAnchor = j_2.a(tnode.c, tnode.d);
        if (imageAnchor == null) {
            if (tnode.b == null) {
                tnode.b = tnode.c();
            }
            imageAnchor = tnode.b;
        }
        titleRules[2] = new as(f_2.a(16), imageAnchor);
        titleNodes[2] = v.a(titleRules);
        titleNodes[3] = v.j(new a_2(!com.google.common.o.a_2.a(20.0) ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5121));
        titleNodes[4] = v.e(new a_2(!com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 6145));
        titleNodes[5] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        // 5 is passed when multiline text is allowed, otherwise 1.
        titleNodes[6] = v.X(!DeviceFlags.allowMultilineText ? 1 : 5);
        // Resolve the view model proxy on first use.
        if (u_3 == null) {
            // The raw class is used for parameterized types; after this block sets u_3, the later
            // checks in the method skip creation.
            Type type = b();
            u_3 = (CountersModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[7] = v.d(cm.a(u_3.getTitle()));
        // perforationDivider holds the title node built from titleNodes, and the shortcuts rules
        // take an anchor from it.
        h_2 perforationDivider = v.z(titleNodes);

        if (u_3 == null) {
            Type resolveViewModelType = b();
            u_3 = (CountersModel) e_2.a(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        CharSequence resolveString = cm.a(u_3.getShortcutsText());
        // The 12.0 check gives a(1536.0, HALF_EVEN) masked, shifted and ORed with 17, or the
        // literal 3073; the result becomes this section's iconSize.
        a_2 dimensionValue = new a_2(!com.google.common.o.a_2.a(12.0) ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073);
        ci[] ruleArr = new ci[3];
        ruleArr[0] = new as(f_2.a(20), null);
        // Same fallback as for the image: j_2.a first, then the cached b computed through c().
        ck titleAnchor = j_2.a(perforationDivider.c, perforationDivider.d);
        if (titleAnchor == null) {
            if (perforationDivider.b == null) {
                perforationDivider.b = perforationDivider.c();
            }
            titleAnchor = perforationDivider.b;
        }
        ruleArr[1] = new as(f_2.a(3), titleAnchor);
        // Second anchor lookup on tnode; if the title lookup already ran the fallback, tnode.b is
        // set and is reused without calling c() again.
        ck sectionImageAnchor = j_2.a(tnode.c, tnode.d);
        if (sectionImageAnchor == null) {
            if (tnode.b == null) {
                tnode.b = tnode.c();
            }
            sectionImageAnchor = tnode.b;
        }
        ruleArr[2] = new as(f_2.a(16), sectionImageAnchor);
        // Only the shortcuts section gets three rules, tying it to both the title and the image;
        // the other two sections get two.
        h_2 buildCardSection = buildCardSection(R.raw.two_wheeler_card_shortcuts, resolveString, dimensionValue, ruleArr);

        if (u_3 == null) {
            Type resolveViewModelType2 = b();
            u_3 = (CountersModel) e_2.a(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        CharSequence resolveString2 = cm.a(u_3.getRestrictionsText());
        a_2 dimensionValue2 = new a_2(!com.google.common.o.a_2.a(12.0) ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073);
        ci[] ruleArr2 = new ci[2];
        ruleArr2[0] = new as(f_2.a(20), null);
        // Restrictions anchor to the node buildCardSection returned for shortcuts, using the same
        // lookup with caching.
        ck shortcutsAnchor = j_2.a(buildCardSection.c, buildCardSection.d);
        if (shortcutsAnchor == null) {
            if (buildCardSection.b == null) {
                buildCardSection.b = buildCardSection.c();
            }
            shortcutsAnchor = buildCardSection.b;
        }
        ruleArr2[1] = new as(f_2.a(3), shortcutsAnchor);
        h_2 buildCardSection2 = buildCardSection(R.raw.two_wheeler_card_restrictions, resolveString2, dimensionValue2, ruleArr2);

        if (u_3 == null) {
            Type resolveViewModelType3 = b();
            u_3 = (CountersModel) e_2.a(resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
        }
        CharSequence resolveString3 = cm.a(u_3.getMemorizeText());
        // With 0.0 the branches give a(0.0, HALF_EVEN) masked, shifted and ORed with 17, or the
        // literal 1; this is the memorize section's iconSize, not the 12.0 value of the other two.
        a_2 dimensionValue3 = new a_2(!com.google.common.o.a_2.a(0.0) ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1);
        ci[] ruleArr3 = new ci[2];
        ruleArr3[0] = new as(f_2.a(20), null);
        // Memorize, the last link, anchors to the restrictions node.
        ck restrictionsAnchor = j_2.a(buildCardSection2.c, buildCardSection2.d);
        if (restrictionsAnchor == null) {
            if (buildCardSection2.b == null) {
                buildCardSection2.b = buildCardSection2.c();
            }
            restrictionsAnchor = buildCardSection2.b;
        }
        ruleArr3[1] = new as(f_2.a(3), restrictionsAnchor);
        h_2 buildCardSection3 = buildCardSection(R.raw.two_wheeler_card_memorize, resolveString3, dimensionValue3, ruleArr3);

        m[] card = new m[1];
        m[] cardNodes = new m[11];
        cardNodes[0] = v.t(Dimensions.mediumSize());
        cardNodes[1] = v.q(Dimensions.mediumSize());
        // This size value uses the 32.0 check, with 4096 on the computed path or the literal 8193.
        cardNodes[2] = v.p(new a_2(!com.google.common.o.a_2.a(32.0) ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 8193));
        cardNodes[3] = v.B(Integer.valueOf(-1));
        cardNodes[4] = v.r(wrapContent);
        aq veType = aq.aiG;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = veType;
        Ue3LoggingParams params = builder.build();
        // As in the traffic launcher, invalid params are only logged; the params are still
        // attached to the card with aq.aiG as leaf.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logging.error("Attempted to build invalid UE3 params.");
        }
        cardNodes[5] = cm.a(ViewPropertyKey.UE3_PARAMS, params, com.google.android.libraries.curvular.a_2.e);
        // The children are the same node instances whose anchors the rules above reference, added
        // in build order.
        cardNodes[6] = tnode;
        cardNodes[7] = perforationDivider;
        cardNodes[8] = buildCardSection;
        cardNodes[9] = buildCardSection2;
        cardNodes[10] = buildCardSection3;
        // The single v.p node goes in a one-element array so wrapInCard receives it as its only
        // child.
        card[0] = v.p(cardNodes);
        return CardLayouts.wrapInCard(card);
    }

    /**
     * Builds one icon-and-text section for a(). ruleArr goes to v.a unchanged, so callers decide
     * which nodes it anchors to, and iconSize goes to v.e. The icon's two values come from the
     * fixed 22.0 check (2816 or 5633), and iconResId is wrapped like the promo image. The text
     * uses Body1 style, mod_grey650 and the same 5-or-1 choice.
     */
    private static h_2 buildCardSection(int iconResId, CharSequence text, a_2 iconSize, ci... ruleArr) {
        m[] sectionNodes = new m[6];
        sectionNodes[0] = v.J(Integer.valueOf(0));
        sectionNodes[1] = v.a(ruleArr);
        sectionNodes[2] = v.k(Integer.valueOf(16));
        sectionNodes[3] = v.e(iconSize);
        m[] iconNodes = new m[3];
        iconNodes[0] = v.b((af) new a_2(!com.google.common.o.a_2.a(22.0) ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5633));
        iconNodes[1] = v.a((af) new a_2(!com.google.common.o.a_2.a(22.0) ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5633));
        DefaultOptions options = DefaultOptions.DEFAULT;
        RawResourceDrawable icon = new RawResourceDrawable(new Object[]{iconResId, options}, iconResId, options);
        iconNodes[2] = v.l(new LargeScreenDrawable(new Object[]{icon}, icon));
        sectionNodes[4] = v.i(iconNodes);
        m[] textNodes = new m[7];
        textNodes[0] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body1));
        textNodes[1] = v.c(b_2.a(R.color.mod_grey650));
        // -2 here matches the wrapContent value that a() uses.
        Integer wrapContent = -2;
        textNodes[2] = v.B(wrapContent);
        textNodes[3] = v.r(wrapContent);
        textNodes[4] = v.t(Dimensions.bodyTextPadding());
        textNodes[5] = v.X(!DeviceFlags.allowMultilineText ? 1 : 5);
        textNodes[6] = v.d(text);
        sectionNodes[5] = v.z(textNodes);
        return v.j(sectionNodes);
    }
}
