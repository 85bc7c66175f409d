/*
 * Builds the view tree for the page titled by OFFERING_ADD_DISH_PAGE_TITLE. It has an app bar with
 * a close action and loading state, a scrolling content column, and a bottom bar holding a post
 * button. Every dynamic value and handler comes from the OfferingsFooterModel kept in u_3, which
 * is filled lazily before each read. The app bar and bottom bar are built before the scroll
 * container because its positioning rules need their ids; all three are then placed into one root
 * node. The content holds, in array order, a carousel of model items, a progress view, a dish-name
 * text input and a recommend yes/no chip row.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.ugc.offerings.carousel.views.CarouselElement;
import com.google.android.apps.gmm.ugc.offerings.carousel.views.CarouselPropertiesBuilderImpl;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsFooterModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Bound to OfferingsFooterModel through the type argument of bs, which the lazy model fill in a()
 * resolves from b().
 */
public class AddDishPageLayout extends bs<OfferingsFooterModel> {
    /**
     * Builds the whole page in one pass; each m[] array is sized to exactly the slots filled, so
     * adding a node means growing its array or a null slot is left behind.
     */
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode a() {
        m[] titleNodes = {v.c(b_2.d(R.string.OFFERING_ADD_DISH_PAGE_TITLE))};
        l titleProperties = new l(titleNodes);
        // Close action: a click handler from the model, visual element type aq.HJ, the close icon
        // tinted grey900, and the talkback string.
        m[] closeNodes = new m[4];
        // Lazily fills u_3 with e_2.a applied to the raw class of b(); the same block repeats
        // before every model read and is skipped once u_3 is set.
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                // A parameterized type such as List<String> is reduced to List here; without this,
                // the (Class) cast below throws ClassCastException for a ParameterizedType.
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingsFooterModel) e_2.a((Class) type);
        }
        closeNodes[0] = v.b(this.u_3.onCloseClicked());
        closeNodes[1] = VisualElements.veType(aq.HJ);
        closeNodes[2] = v.l(b_2.a(R.drawable.ic_qu_appbar_close, b_2.a(R.color.google_grey900)));
        closeNodes[3] = v.g(Integer.valueOf(R.string.OFFERING_ANNOTATION_TALKBACK_CLOSE));
        l closeProperties = new l(closeNodes);
        m[] menuNodes = {v.ad(8)};
        l menuProperties = new l(menuNodes);
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingsFooterModel) e_2.a((Class) type);
        }
        // isLoading feeds the app bar here and is read again below for the progress view, so both
        // reflect the same model call.
        Boolean loading = this.u_3.isLoading();
        // Passed both to createAppBar and later to v.L in the recommendation label.
        Boolean alwaysTrue = true;
        com.google.android.libraries.curvular.node.PropertyNode appBar = OfferingsLayouts.createAppBar(titleProperties, closeProperties, menuProperties, loading,
                alwaysTrue);
        m[] bottomBarNodes = new m[1];
        m[] postButtonNodes = new m[5];
        // -1 and -2 (wrapContent below) equal Android's ViewGroup.LayoutParams MATCH_PARENT and
        // WRAP_CONTENT.
        Integer matchParent = -1;
        postButtonNodes[0] = v.B(matchParent);
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingsFooterModel) e_2.a((Class) type);
        }
        // Post handler from the model; enablement comes separately from isPostButtonEnabled, so
        // the button can show while disabled.
        postButtonNodes[1] = v.b(this.u_3.onPostClicked());
        postButtonNodes[2] = VisualElements.veType(aq.HQ);
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingsFooterModel) e_2.a((Class) type);
        }
        postButtonNodes[3] = v.p(this.u_3.isPostButtonEnabled());
        postButtonNodes[4] = v.c(b_2.d(R.string.OFFERING_ADD_POST_BUTTON));
        bottomBarNodes[0] = ButtonStyles.createButton(postButtonNodes);
        // Built before the content because the scroll rules at the end need this object's id.
        h_2 bottomBar = OfferingsLayouts.createBottomBar(bottomBarNodes);
        m[] contentNodes = new m[7];
        Integer vertical = 1;
        contentNodes[0] = v.J(vertical);
        contentNodes[1] = v.B(matchParent);
        contentNodes[2] = v.r(matchParent);
        // 188dp item width, encoded as a curvular dimension value
        CarouselElement carousel = new CarouselElement(new CarouselPropertiesBuilderImpl()
                .withDefaultItemSpacing().withDefaultPadding()
                .setItemWidth(new a_2(!DoubleMath.isMathematicalInteger(188.0)
                        ? (DoubleMath.roundToInt(24064.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 48129))
                .build());
        // Same lazy model fill; skipped once u_3 is set.
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingsFooterModel) e_2.a((Class) type);
        }
        // Binds the carousel to getCarouselItems, applying the shared carousel item style to each
        // item.
        contentNodes[3] = v.a(carousel, this.u_3.getCarouselItems(),
                new m[]{OfferingsLayouts.createCarouselItemStyle()});
        Boolean defaultValue = false;
        m[] progressNodes = new m[1];
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingsFooterModel) e_2.a((Class) type);
        }
        progressNodes[0] = v.D(this.u_3.isLoading());
        // Wraps the progress node, whose value comes from isLoading, with defaultValue false.
        contentNodes[4] = ViewComponentFactory.create(defaultValue, progressNodes);
        CharSequence hint = cm.a(Integer.valueOf(R.string.OFFERING_ADD_DISH_NAME_HINT));
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingsFooterModel) e_2.a((Class) type);
        }
        String dishName = this.u_3.getDishName();
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingsFooterModel) e_2.a((Class) type);
        }
        // Text input gets the hint, the current dish name, the change handler and visual element
        // type aq.HK, in that order.
        contentNodes[5] = OfferingsLayouts.createTextInput(hint, dishName, this.u_3.onDishNameChanged(), aq.HK,
                OfferingsLayouts.createTextInputStyle());
        // Recommendation row of ten slots: layout values, visibility, paddings, the question
        // label, then the yes and no chips.
        m[] recommendationNodes = new m[10];
        recommendationNodes[0] = v.J(Integer.valueOf(0));
        recommendationNodes[1] = v.B(matchParent);
        Integer wrapContent = -2;
        recommendationNodes[2] = v.r(wrapContent);
        recommendationNodes[3] = v.k(Integer.valueOf(16));
        // 8.0 is a whole number, so isMathematicalInteger is true, the negated test is false, and
        // the literal 2049 is used; the roundToInt branch runs only for fractional inputs.
        recommendationNodes[4] = OfferingsLayouts.createVisibilityStyle(new a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        aw[] startPadding = new aw[2];
        // Static instances are created on first use and shared by every later layout that reads
        // them.
        if (FullBleedCardStyle.disabledInstance == null) {
            FullBleedCardStyle.disabledInstance = new FullBleedCardStyle(false);
        }
        startPadding[0] = FullBleedCardStyle.disabledInstance;
        // Same whole-number branch as above: 20.0 selects 5121.
        startPadding[1] = new a_2(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
        // The same array is passed as both constructor arguments.
        recommendationNodes[5] = v.t(new com.google.android.libraries.curvular.j.h_2(startPadding, startPadding));
        aw[] endPadding = new aw[2];
        if (FullBleedCardStyle.enabledInstance == null) {
            FullBleedCardStyle.enabledInstance = new FullBleedCardStyle(true);
        }
        endPadding[0] = FullBleedCardStyle.enabledInstance;
        // 14.0 is whole, so 3585 is used.
        endPadding[1] = new a_2(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585);
        recommendationNodes[6] = v.q(new com.google.android.libraries.curvular.j.h_2(endPadding, endPadding));
        // Question label built from the would-you-recommend string and the SubtitleAlt1 text
        // appearance.
        recommendationNodes[7] = v.z(v.c(Float.valueOf(1.0F)), v.X(Integer.valueOf(5)), v.L(alwaysTrue),
                v.W(Integer.valueOf(R.string.OFFERING_ANNOTATION_WOULD_YOU_RECOMMEND_IT)),
                v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)));
        ag yesIcon = b_2.a(R.drawable.ic_selector_recommendation_yes, b_2.a(R.color.google_blue600));
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingsFooterModel) e_2.a((Class) type);
        }
        dk yesClickHandler = this.u_3.onRecommendYesClicked();
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingsFooterModel) e_2.a((Class) type);
        }
        // Selected and enabled states for each chip come from separate model calls, so any
        // exclusivity between yes and no is left to the model.
        Boolean yesSelected = this.u_3.isRecommendYesSelected();
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingsFooterModel) e_2.a((Class) type);
        }
        // Chip arguments are icon, click handler, selected, enabled and description, in that
        // order; the no chip below follows the same order.
        recommendationNodes[8] = ChipComponentFactory.createSelectableChip(yesIcon, yesClickHandler, yesSelected,
                this.u_3.isRecommendYesEnabled(),
                cm.a(Integer.valueOf(R.string.OFFERING_ADD_RECOMMENDATION_YES_BUTTON_DESCRIPTION)));
        ag noIcon = b_2.a(R.drawable.ic_selector_recommendation_no, b_2.a(R.color.google_blue600));
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingsFooterModel) e_2.a((Class) type);
        }
        dk noClickHandler = this.u_3.onRecommendNoClicked();
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingsFooterModel) e_2.a((Class) type);
        }
        Boolean noSelected = this.u_3.isRecommendNoSelected();
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingsFooterModel) e_2.a((Class) type);
        }
        recommendationNodes[9] = ChipComponentFactory.createSelectableChip(noIcon, noClickHandler, noSelected,
                this.u_3.isRecommendNoEnabled(),
                cm.a(Integer.valueOf(R.string.OFFERING_ADD_RECOMMENDATION_NO_BUTTON_DESCRIPTION)));
        // The recommendation row is the last content slot, after the text input.
        contentNodes[6] = v.j(recommendationNodes);
        // The content column is kept as j_2 so it can be re-wrapped with an inset when placed
        // inside the scroll container.
        j_2 content = v.j(contentNodes);
        m[] rootNodes = new m[7];
        rootNodes[0] = v.J(vertical);
        rootNodes[1] = v.B(matchParent);
        rootNodes[2] = v.r(wrapContent);
        rootNodes[3] = v.a(b_2.a(R.color.google_white));
        // The app bar is re-wrapped with a rule built from f_2.a(10) and no anchor id.
        rootNodes[4] = appBar.a(new m[]{v.a(new ci[]{new as(f_2.a(10), null)})});
        m[] scrollNodes = new m[4];
        // The scrolling content sits below the app bar and above the bottom bar.
        ci[] rules = new ci[2];
        // Uses the id from j_2.a when present; otherwise the id is created once by appBar.c(),
        // stored in appBar.b and reused.
        ck appBarId = j_2.a(appBar.c, appBar.d);
        if (appBarId == null) {
            if (appBar.b == null) {
                appBar.b = appBar.c();
            }
            appBarId = appBar.b;
        }
        // Rules pair f_2.a(3) with the app bar id and f_2.a(2) with the bottom bar id.
        rules[0] = new as(f_2.a(3), appBarId);
        // Same id lookup and fallback caching as for the app bar.
        ck bottomBarId = j_2.a(bottomBar.c, bottomBar.d);
        if (bottomBarId == null) {
            if (bottomBar.b == null) {
                bottomBar.b = bottomBar.c();
            }
            bottomBarId = bottomBar.b;
        }
        rules[1] = new as(f_2.a(2), bottomBarId);
        scrollNodes[0] = v.a(rules);
        scrollNodes[1] = v.B(matchParent);
        scrollNodes[2] = v.r(matchParent);
        // The content column is wrapped with a 16 inset node before it goes into the scroll
        // container.
        scrollNodes[3] = content.a(new m[]{v.p(ModSpacing.createInset16())});
        rootNodes[5] = v.q(scrollNodes);
        // The bottom bar is re-wrapped with a rule built from f_2.a(12) and no anchor id.
        rootNodes[6] = bottomBar.a(new m[]{v.a(new ci[]{new as(f_2.a(12), null)})});
        return v.p(rootNodes);
    }
}
