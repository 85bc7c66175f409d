/*
 * Builds the constellation details description for a ConstellationDetailsViewModel by filling
 * nested arrays of curvular entries and wrapping each finished array with a v helper. The root
 * holds five fixed entries, then a sections group, then ConstellationNotesLayout bound to the view
 * model itself, then ConstellationHeaderLayout bound to getHeader(). The sections group holds, in
 * order, the item list, the hero header with its title, subtitle and description, and the overflow
 * menu container. Each view model read goes through the field u_3, after the same guard that fills
 * it when it is still null.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodel.ConstellationDetailsViewModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodel.PlaceItemViewModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodel.SectionItemViewModel;
import com.google.android.apps.gmm.place.heroimage.layout.HeroImageLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.drawable.az;
import com.google.android.libraries.curvular.drawable.bd;
import com.google.android.libraries.curvular.drawable.bg;
import com.google.android.libraries.curvular.drawable.bh;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ConstellationDetailsLayout extends bs<ConstellationDetailsViewModel> {
    /**
     * Inner arrays are built before they are stored, so each sub-array is complete when it is
     * wrapped. Every array is sized to exactly the slots written, so a new entry needs its array
     * enlarged, since an unwritten slot stays null.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] root = new com.google.android.libraries.curvular.f.m[8];
        // -1 and -2 equal Android's MATCH_PARENT and WRAP_CONTENT layout values; these two boxed
        // locals are reused across the root, list, hero, text and overflow arrays.
        Integer matchParent = -1;
        root[0] = v.B(matchParent);
        // The 10dp entry after root[1] comes from a ternary on
        // DoubleMath.isMathematicalInteger(10.0): 10.0 is whole, so the negated test is false and
        // the constant 2561 is passed, and the HALF_EVEN rounding branch is not taken for this
        // literal. Every later dp and sp value has this shape with its own literal, for example
        // 16.0 yielding 4097 and 4.0 yielding 1025.
        Integer wrapContent = -2;
        root[1] = v.r(wrapContent);
        // 10dp
        root[2] = v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // one is shared by root[3], heroHeader[3], headerText[0] and the az part of the overflow
        // background.
        Integer one = 1;
        root[3] = v.J(one);
        root[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // Three groups in fixed order: the item list at 0, the hero header at 1 and the overflow
        // container at 2; root[5] wraps them with v.p.
        com.google.android.libraries.curvular.f.m[] sections = new com.google.android.libraries.curvular.f.m[3];
        com.google.android.libraries.curvular.f.m[] listContainer = new com.google.android.libraries.curvular.f.m[4];
        // Resolve the view model proxy on first use.
        if (u_3 == null) {
            // For a ParameterizedType the raw type is used, otherwise the Type is cast to Class,
            // so b() must return one of those two kinds or the cast fails. The result is cast to
            // ConstellationDetailsViewModel and kept in u_3.
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean heroHeaderShown = u_3.isHeroHeaderShown();
        com.google.android.libraries.curvular.f.m[] listConditionModifiers = new com.google.android.libraries.curvular.f.m[0];
        // The list container's condition passes isHeroHeaderShown() through cm.a, whereas
        // heroHeader[0] uses the flag unchanged; both groups are tied to the same flag, each as an
        // ag with true and an empty array.
        Boolean listCondition = cm.a(heroHeaderShown);
        listContainer[0] = new ag(listCondition, true, listConditionModifiers);
        listContainer[1] = v.B(matchParent);
        // 16dp
        listContainer[2] = v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getItems() is passed with two class-to-layout pairs, PlaceItemViewModel with
        // PlaceItemLayout and SectionItemViewModel with SectionItemLayout; both layouts are
        // created anew on each a() call.
        listContainer[3] = v.a(u_3.getItems(),
                v.a(PlaceItemViewModel.class, new PlaceItemLayout()),
                v.a(SectionItemViewModel.class, new SectionItemLayout()));
        sections[0] = v.e(listContainer);
        // Seven slots: the condition, sizing, one, the qu_grey_white_1000 background shared with
        // root[4], the hero image from getHeroImage() at 5 and the text block at 6.
        com.google.android.libraries.curvular.f.m[] heroHeader = new com.google.android.libraries.curvular.f.m[7];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean heroHeaderCondition = u_3.isHeroHeaderShown();
        com.google.android.libraries.curvular.f.m[] heroConditionModifiers = new com.google.android.libraries.curvular.f.m[0];
        heroHeader[0] = new ag(heroHeaderCondition, true, heroConditionModifiers);
        heroHeader[1] = v.B(matchParent);
        heroHeader[2] = v.r(wrapContent);
        heroHeader[3] = v.J(one);
        heroHeader[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        HeroImageLayout heroImageLayout = new HeroImageLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        heroHeader[5] = v.b(heroImageLayout, u_3.getHeroImage());
        // Slots 0 to 7 hold fixed sizing and spacing, including both v.t(17) and v.t with
        // Dimensions.mediumSize(). Slot 8 holds getHeaderAction(), and slots 9 to 11 hold the
        // title, subtitle and description, each wrapped with v.z.
        com.google.android.libraries.curvular.f.m[] headerText = new com.google.android.libraries.curvular.f.m[12];
        headerText[0] = v.J(one);
        headerText[1] = v.B(matchParent);
        headerText[2] = v.r(wrapContent);
        headerText[3] = v.t(Integer.valueOf(17));
        headerText[4] = v.t(Dimensions.mediumSize());
        headerText[5] = v.q(Dimensions.smallSize());
        headerText[6] = v.u(Dimensions.smallSize());
        headerText[7] = v.p(Dimensions.smallSize());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerText[8] = v.b(u_3.getHeaderAction());
        com.google.android.libraries.curvular.f.m[] titleText = new com.google.android.libraries.curvular.f.m[5];
        titleText[0] = Typography.body1Style();
        // Title styling is layered: Typography.body1Style() first, then the Headline6 text
        // appearance. The subtitle layers Body2 the same way, and the description uses
        // Typography.body2Style() as its second step.
        titleText[1] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6));
        titleText[2] = Typography.black87Color();
        // 5 equals Android's View.TEXT_ALIGNMENT_VIEW_START; it goes to v.X for the title,
        // subtitle and description, and the other two layouts pass the same literal.
        Integer alignViewStart = 5;
        titleText[3] = v.X(alignViewStart);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleText[4] = v.d(u_3.getTitle());
        headerText[9] = v.z(titleText);
        com.google.android.libraries.curvular.f.m[] subtitleText = new com.google.android.libraries.curvular.f.m[9];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Slot 0 uses cm.a(getSubtitle()) and slot 1 uses wrapContent, both through v.r. The
        // description block repeats this with getDescription() and differs only at slot 5, where
        // Typography.body2Style() replaces the Body2 resource.
        subtitleText[0] = v.r(cm.a(u_3.getSubtitle()));
        subtitleText[1] = v.r(wrapContent);
        subtitleText[2] = v.B(wrapContent);
        // 4dp
        subtitleText[3] = v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        subtitleText[4] = Typography.body1Style();
        subtitleText[5] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
        subtitleText[6] = v.X(alignViewStart);
        subtitleText[7] = Typography.black54Color();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleText[8] = v.d(u_3.getSubtitle());
        headerText[10] = v.z(subtitleText);
        com.google.android.libraries.curvular.f.m[] descriptionText = new com.google.android.libraries.curvular.f.m[9];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        descriptionText[0] = v.r(cm.a(u_3.getDescription()));
        descriptionText[1] = v.r(wrapContent);
        descriptionText[2] = v.B(wrapContent);
        // 4dp
        descriptionText[3] = v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        descriptionText[4] = Typography.body1Style();
        descriptionText[5] = Typography.body2Style();
        descriptionText[6] = v.X(alignViewStart);
        descriptionText[7] = Typography.black54Color();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        descriptionText[8] = v.d(u_3.getDescription());
        headerText[11] = v.z(descriptionText);
        heroHeader[6] = v.j(headerText);
        // headerText sits in heroHeader[6] and heroHeader in sections[1], each wrapped with v.j.
        sections[1] = v.j(heroHeader);
        com.google.android.libraries.curvular.f.m[] overflowContainer = new com.google.android.libraries.curvular.f.m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean overflowMenuHidden = u_3.isOverflowMenuHidden();
        com.google.android.libraries.curvular.f.m[] overflowConditionModifiers = new com.google.android.libraries.curvular.f.m[0];
        // Same pattern as the list container: cm.a of a flag, here isOverflowMenuHidden(), feeds
        // the ag condition.
        Boolean overflowCondition = cm.a(overflowMenuHidden);
        overflowContainer[0] = new ag(overflowCondition, true, overflowConditionModifiers);
        overflowContainer[1] = v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(21), null)});
        overflowContainer[2] = v.B(wrapContent);
        overflowContainer[3] = v.r(wrapContent);
        // 16dp
        overflowContainer[4] = v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // 16dp
        overflowContainer[5] = v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // The background combines two parts in order, an az built from one and 1 and a bd holding
        // qu_black_alpha_50, while menuProperties gets qu_grey_white_1000 through v.f.
        bg[] backgroundParts = new bg[2];
        backgroundParts[0] = new az(new Object[]{one}, 1);
        com.google.android.libraries.curvular.j.v scrimColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_50);
        backgroundParts[1] = new bd(new Object[]{scrimColor}, scrimColor);
        overflowContainer[6] = v.a(new bh(backgroundParts));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        overflowContainer[7] = OverflowMenu.menuProperties(u_3.getOverflowMenu(),
                v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
        sections[2] = v.e(overflowContainer);
        root[5] = v.p(sections);
        ConstellationNotesLayout notesLayout = new ConstellationNotesLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // ConstellationNotesLayout receives u_3 itself with no extra entries, matching its
        // declared ConstellationDetailsViewModel type, from which it reads getNotes() and
        // getHashtagClickHandler().
        root[6] = v.a(notesLayout, u_3,
                new com.google.android.libraries.curvular.f.m[0]);
        ConstellationHeaderLayout headerLayout = new ConstellationHeaderLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Unlike the notes, the header layout receives only getHeader(), a
        // ConstellationHeaderViewModel.
        root[7] = v.b(headerLayout, u_3.getHeader());
        return v.j(root);
    }
}
