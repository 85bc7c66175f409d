/*
 * Builds the declarative view tree for one route-selection card that binds to a CalloutViewModel.
 * a() fills nested arrays of node entries for the root frame, a header holding a CardView badge
 * and a label, and a content row whose RouteDescriptionView holds time text, toll and ferry icons
 * and distance text, plus a detail area with a no-traffic message. It returns these arrays
 * together with the root view class. Every view-model value is read through u_3, which is created
 * on first use from the class that b() reports. Static fields hold the collapsed and expanded
 * heights and two width-condition flags, which computeVisibility() combines with the view model's
 * hidden, empty, loading and activated states.
 */
package com.google.android.apps.gmm.car.routeselect;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.styles.BaseStyles;
import com.google.android.apps.gmm.base.views.EmptyBinding;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.DimensionUnit;
import com.google.android.apps.gmm.car.binding.FlexDimension;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.MinWidthCondition;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.RouteDescriptionView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.g.j_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.cf;
import com.google.android.libraries.curvular.drawable.i_2;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * a() is the only override and rebuilds the whole tree each time it runs. computeVisibility() is a
 * private helper that a() calls twice, once for the height entry and once for the detail text.
 */
public class RouteSelectionCardLayout extends bs<CalloutViewModel> {
    /**
     * Public, unlike the other two ids. It is paired with UNSELECTED_ID and the view model's
     * isSelected in root slot 0. The three ids come from separate bq.a() calls made in static
     * initialisation order.
     */
    public static final int SELECTED_ID = bq.a();
    private static final int UNSELECTED_ID = bq.a();
    /**
     * Paired in root slot 6 with matchParent (-1) as the other value offered for
     * CarWidgetProperty.FOCUS_CENTER, chosen by isActivated.
     */
    private static final int FOCUS_CENTER_ID = bq.a();
    // Dimensions are encoded as (dp << 8) | 1 for whole values, otherwise as (round(dp * 128) << 8) | 0x11.
    private static final aw COLLAPSED_HEIGHT = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(64.0)
            ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);
    /**
     * Assigned in the static block. COLLAPSED_HEIGHT is a single value: 64.0 is a whole number, so
     * it takes the 64 << 8 | 1 = 16385 branch. This field instead is a FlexDimension built from
     * two values.
     */
    private static final aw EXPANDED_HEIGHT;
    /**
     * Holds the 400-width flag object itself; computeVisibility() passes it through cm.a each time
     * it runs.
     */
    private static final Boolean COMPACT_MODE;
    /**
     * Unlike COMPACT_MODE, this stores the result of passing the 445-width flag through cm.a once,
     * at class load.
     */
    private static final Boolean NOT_WIDE_MODE;

    static {
        // The base value is 96 dp with DimensionUnit.SECOND, encoded 96 << 8 | 1 = 24577. The
        // other branch, built from 12288 = 96 * 128, would only apply to a fractional dp value.
        FlexDimension flexDimension = new FlexDimension(DimensionUnit.SECOND,
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(96.0)
                ? (DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577));
        // 88 dp encodes as 88 << 8 | 1 = 22529.
        com.google.android.libraries.curvular.j.a_2 dimensionValue = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(88.0)
                ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529);
        // The node takes 88 dp, 445 and the current root as its arguments, then replaces that
        // root. The number 445 matches the width given to the second MinWidthCondition below.
        flexDimension.root = new FlexDimensionNode((aw) dimensionValue, 445, flexDimension.root);
        EXPANDED_HEIGHT = flexDimension;

        // Distinct Boolean instances serve as keys for the registered width conditions.
        Boolean isCompactMode = new Boolean(false);
        // Registered with j_2 under the compact flag, built from 2 and 400.
        MinWidthCondition minWidthCondition = new MinWidthCondition(2, 400);
        j_2.a.a(j_2.a(isCompactMode), minWidthCondition);
        COMPACT_MODE = isCompactMode;

        // new is needed here because Boolean.valueOf(false) would return the one shared
        // Boolean.FALSE, so the two flags would be the same object.
        Boolean isWideMode = new Boolean(false);
        // Same registration pattern as the compact flag, with 445 in place of 400.
        MinWidthCondition minWidthCondition2 = new MinWidthCondition(2, 445);
        j_2.a.a(j_2.a(isWideMode), minWidthCondition2);
        NOT_WIDE_MODE = cm.a(isWideMode);
    }

    /**
     * Each slot in every array below is filled before that array is handed on. Most values come
     * from u_3, so the view model must be creatable from b()'s class.
     */
    @Override
    protected final h_2 a() {
        // Slots 0 to 11 are all filled below. Adding a root entry means enlarging this array,
        // since writing slot 12 throws ArrayIndexOutOfBoundsException.
        m[] rootNodes = new m[12];

        // The view model is created lazily from the binder's type argument.
        if (u_3 == null) {
            // When b() gives a ParameterizedType, as for a generic view model, its raw type is
            // used. Otherwise the cast to Class throws ClassCastException for other Type kinds,
            // such as a type variable.
            Type classType = b();
            Class beanClass;
            if (classType instanceof ParameterizedType) {
                beanClass = (Class) ((ParameterizedType) classType).getRawType();
            } else {
                beanClass = (Class) classType;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass);
        }
        // The view model's isSelected and both id constants go into slot 0.
        rootNodes[0] = cm.a(u_3.isSelected(), v.m(Integer.valueOf(SELECTED_ID)), v.m(Integer.valueOf(UNSELECTED_ID)));

        // computeVisibility() runs the same lazy creation of u_3 before each read, so the check
        // after this call is skipped whenever u_3 is already set.
        Boolean visible = computeVisibility();
        // This and each later copy of the null check do nothing while u_3 is non-null. Only a copy
        // that still finds it null calls e_2.a.
        if (u_3 == null) {
            Type classType2 = b();
            Class beanClass2;
            if (classType2 instanceof ParameterizedType) {
                beanClass2 = (Class) ((ParameterizedType) classType2).getRawType();
            } else {
                beanClass2 = (Class) classType2;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass2);
        }
        // The visibility result and isExpanded are combined through cm.b and paired with both
        // height constants, so the card's height entry depends on width flags as well as
        // expansion.
        rootNodes[1] = cm.a(cm.b(visible, u_3.isExpanded()), v.a((af) EXPANDED_HEIGHT),
                v.a((af) COLLAPSED_HEIGHT));

        // Reused by later entries: root slot 2, the focus-centre alternative, header slot 1 and
        // description slot 2.
        Integer matchParent = -1;
        rootNodes[2] = v.B(matchParent);

        if (u_3 == null) {
            Type classType3 = b();
            Class beanClass3;
            if (classType3 instanceof ParameterizedType) {
                beanClass3 = (Class) ((ParameterizedType) classType3).getRawType();
            } else {
                beanClass3 = (Class) classType3;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass3);
        }
        rootNodes[3] = v.s(u_3.getTitle());

        if (u_3 == null) {
            Type classType4 = b();
            Class beanClass4;
            if (classType4 instanceof ParameterizedType) {
                beanClass4 = (Class) ((ParameterizedType) classType4).getRawType();
            } else {
                beanClass4 = (Class) classType4;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass4);
        }
        rootNodes[4] = v.u(u_3.isHighlighted());

        if (u_3 == null) {
            Type classType5 = b();
            Class beanClass5;
            if (classType5 instanceof ParameterizedType) {
                beanClass5 = (Class) ((ParameterizedType) classType5).getRawType();
            } else {
                beanClass5 = (Class) classType5;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass5);
        }
        Boolean isHighlighted = u_3.isHighlighted();

        // Both ripple backgrounds use the same rippleBackground arguments except the colour. Both
        // DayNightDrawable pairs are built on every call, whatever isHighlighted is.
        ag highlightedDay = CarIcons.rippleBackground(null, -1384273465, true, false);
        ag highlightedNight = CarIcons.rippleBackground(null, -1375731713, true, false);
        ac highlightedBackground = v.a(new DayNightDrawable(highlightedDay, highlightedNight));

        ag normalDay = CarIcons.rippleBackground(null, 385875968, true, false);
        ag normalNight = CarIcons.rippleBackground(null, 671088639, true, false);
        ac normalBackground = v.a(new DayNightDrawable(normalDay, normalNight));

        rootNodes[5] = cm.a(isHighlighted, highlightedBackground, normalBackground);

        if (u_3 == null) {
            Type classType6 = b();
            Class beanClass6;
            if (classType6 instanceof ParameterizedType) {
                beanClass6 = (Class) ((ParameterizedType) classType6).getRawType();
            } else {
                beanClass6 = (Class) classType6;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass6);
        }
        Boolean isActivated = u_3.isActivated();

        Integer focusCenterId = FOCUS_CENTER_ID;
        // Two entries for the same FOCUS_CENTER property: the first uses FOCUS_CENTER_ID, the
        // second matchParent. isActivated then decides between them in slot 6.
        ac focusCenter = cm.a(CarWidgetProperty.FOCUS_CENTER, focusCenterId,
                com.google.android.libraries.curvular.a_2.e);
        ac focusCenter2 = cm.a(CarWidgetProperty.FOCUS_CENTER, matchParent,
                com.google.android.libraries.curvular.a_2.e);

        rootNodes[6] = cm.a(isActivated, focusCenter, focusCenter2);

        if (u_3 == null) {
            Type classType7 = b();
            Class beanClass7;
            if (classType7 instanceof ParameterizedType) {
                beanClass7 = (Class) ((ParameterizedType) classType7).getRawType();
            } else {
                beanClass7 = (Class) classType7;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass7);
        }
        rootNodes[7] = v.f(u_3.getGravity());

        if (u_3 == null) {
            Type classType8 = b();
            Class beanClass8;
            if (classType8 instanceof ParameterizedType) {
                beanClass8 = (Class) ((ParameterizedType) classType8).getRawType();
            } else {
                beanClass8 = (Class) classType8;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass8);
        }
        Boolean isActivated2 = u_3.isActivated();

        if (u_3 == null) {
            Type classType9 = b();
            Class beanClass9;
            if (classType9 instanceof ParameterizedType) {
                beanClass9 = (Class) ((ParameterizedType) classType9).getRawType();
            } else {
                beanClass9 = (Class) classType9;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass9);
        }
        ac visualElement = VisualElements.bindingFor(u_3.getVisualElement());

        if (u_3 == null) {
            Type classType10 = b();
            Class beanClass10;
            if (classType10 instanceof ParameterizedType) {
                beanClass10 = (Class) ((ParameterizedType) classType10).getRawType();
            } else {
                beanClass10 = (Class) classType10;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass10);
        }
        rootNodes[8] = cm.a(isActivated2, visualElement, VisualElements.bindingFor(u_3.getGravity()));

        // Two entries: the image source and a visibility-driven size. They are wrapped by
        // CarBindings.emptyLayout into root slot 9.
        m[] imageNodes = new m[2];

        if (u_3 == null) {
            Type classType11 = b();
            Class beanClass11;
            if (classType11 instanceof ParameterizedType) {
                beanClass11 = (Class) ((ParameterizedType) classType11).getRawType();
            } else {
                beanClass11 = (Class) classType11;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass11);
        }
        imageNodes[0] = v.r(u_3.getImageSource());

        if (u_3 == null) {
            Type classType12 = b();
            Class beanClass12;
            if (classType12 instanceof ParameterizedType) {
                beanClass12 = (Class) ((ParameterizedType) classType12).getRawType();
            } else {
                beanClass12 = (Class) classType12;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass12);
        }
        Boolean isVisible = u_3.isVisible();

        // 0.0 is a whole number, so this is 0 << 8 | 1 = 1.
        int zeroDp = !DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        // isVisible pairs 0 dp with CarSizes.size80Dp for this entry.
        imageNodes[1] = cm.a(isVisible,
                v.i(new com.google.android.libraries.curvular.j.a_2(zeroDp)),
                v.i(CarSizes.size80Dp));

        rootNodes[9] = CarBindings.emptyLayout(imageNodes);

        // Five header entries: size64Dp, matchParent, a gravity constant, the CardView in slot 3
        // and the label group in slot 4.
        m[] headerNodes = new m[5];
        headerNodes[0] = v.b((af) CarSizes.size64Dp);
        headerNodes[1] = v.r(matchParent);
        headerNodes[2] = v.t(Integer.valueOf(8388627));

        m[] cardNodes = new m[6];
        cardNodes[0] = v.b((af) CarSizes.iconInset36Dp);
        cardNodes[1] = v.a((af) CarSizes.iconInset36Dp);
        // Also reused as labelNodes[0].
        Integer center = 17;
        cardNodes[2] = v.t(center);

        int zeroDp2 = !DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        // Zero dp, encoded as 1, is used for the card elevation.
        com.google.android.libraries.curvular.j.a_2 elevation = new com.google.android.libraries.curvular.j.a_2(zeroDp2);
        cardNodes[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevation,
                com.google.android.libraries.curvular.a_2.e);

        com.google.android.libraries.curvular.j.a_2 cornerSize = CarSizes.iconInset36Dp;
        Float half = 0.5F;
        Object[] scaleArgs = {cornerSize, half};
        // i_2 receives the 36 dp inset and 0.5 twice: once packed in scaleArgs and once as
        // separate arguments. This is the same CarSizes.iconInset36Dp used in card slots 0 and 1.
        i_2 cornerRadius = new i_2(scaleArgs, cornerSize, half);
        cardNodes[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
                com.google.android.libraries.curvular.a_2.e);

        if (u_3 == null) {
            Type classType13 = b();
            Class beanClass13;
            if (classType13 instanceof ParameterizedType) {
                beanClass13 = (Class) ((ParameterizedType) classType13).getRawType();
            } else {
                beanClass13 = (Class) classType13;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass13);
        }
        Class<CardView> cls = CardView.class;
        Boolean isActivated3 = u_3.isActivated();

        // The activated colour passes one value for both DayNightColor arguments, while the normal
        // colour passes two different values. Both are built on every call.
        ac activatedCardColor = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
                new DayNightColor(new com.google.android.libraries.curvular.j.ac(-13408298),
                        new com.google.android.libraries.curvular.j.ac(-13408298)),
                com.google.android.libraries.curvular.a_2.e);
        ac normalCardColor = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
                new DayNightColor(new com.google.android.libraries.curvular.j.ac(-3155748),
                        new com.google.android.libraries.curvular.j.ac(-13154481)),
                com.google.android.libraries.curvular.a_2.e);
        cardNodes[5] = cm.a(isActivated3, activatedCardColor, normalCardColor);

        // The card is placed in the header only after all six of its entries are set.
        headerNodes[3] = new f_2(cls, cardNodes);

        // Label entries: a centre gravity value, the view model's label, two flags, a 26 dp text
        // style, and an isActivated-driven colour pair in slot 5.
        m[] labelNodes = new m[6];
        labelNodes[0] = v.k(center);

        if (u_3 == null) {
            Type classType14 = b();
            Class beanClass14;
            if (classType14 instanceof ParameterizedType) {
                beanClass14 = (Class) ((ParameterizedType) classType14).getRawType();
            } else {
                beanClass14 = (Class) classType14;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass14);
        }
        labelNodes[1] = v.d(u_3.getLabel());

        // This single Boolean is shared by many later entries across the content row.
        Boolean trueValue = true;
        labelNodes[2] = v.L(trueValue);
        labelNodes[3] = v.A(Boolean.valueOf(false));
        labelNodes[4] = TextStyles.createTextStyle(CarSizes.size26Dp);

        if (u_3 == null) {
            Type classType15 = b();
            Class beanClass15;
            if (classType15 instanceof ParameterizedType) {
                beanClass15 = (Class) ((ParameterizedType) classType15).getRawType();
            } else {
                beanClass15 = (Class) classType15;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass15);
        }
        Boolean isActivated4 = u_3.isActivated();

        // As with the card, the label's activated and normal colours are both built before
        // isActivated decides between them.
        ac activatedLabelColor = v.c(new DayNightColor(new com.google.android.libraries.curvular.j.ac(-1),
                new com.google.android.libraries.curvular.j.ac(-553648129)));
        ac normalLabelColor = v.c(new DayNightColor(new com.google.android.libraries.curvular.j.ac(-14606047),
                new com.google.android.libraries.curvular.j.ac(-657931)));

        labelNodes[5] = cm.a(isActivated4, activatedLabelColor, normalLabelColor);

        headerNodes[4] = v.z(labelNodes);
        rootNodes[10] = v.e(headerNodes);

        // Three entries; slot 2 receives the whole row once it is complete.
        m[] contentNodes = new m[3];
        contentNodes[0] = v.o(trueValue);
        contentNodes[1] = v.q(CarSizes.iconInset16Dp);

        // Row slots 4 and 5 hold the RouteDescriptionView and the detail block.
        m[] rowNodes = new m[6];
        rowNodes[0] = v.o(trueValue);
        rowNodes[1] = v.J(Integer.valueOf(1));
        Integer wrapContent = -2;
        rowNodes[2] = v.r(wrapContent);
        Integer centerVertical = 16;
        rowNodes[3] = v.t(centerVertical);

        // Slots 0 to 5 are properties of the description view, and slots 6 to 9 are its children
        // in order: time text, toll group, ferry group, distance text.
        m[] descriptionNodes = new m[10];
        descriptionNodes[0] = v.o(trueValue);
        Integer zero = 0;
        descriptionNodes[1] = v.J(zero);
        descriptionNodes[2] = v.B(matchParent);
        descriptionNodes[3] = v.r(wrapContent);
        descriptionNodes[4] = v.t(CarSizes.size80Dp);
        descriptionNodes[5] = v.h(trueValue);

        m[] timeNodes = new m[7];
        timeNodes[0] = v.o(trueValue);
        int zeroDp3 = !DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        timeNodes[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(zeroDp3));
        timeNodes[2] = v.c(Float.valueOf(1.0F));
        // 4 dp encodes as 4 << 8 | 1 = 1025. The same computation repeats for each 4 dp entry
        // below.
        int fourDp = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        timeNodes[3] = v.q(new com.google.android.libraries.curvular.j.a_2(fourDp));

        if (u_3 == null) {
            Type classType16 = b();
            Class beanClass16;
            if (classType16 instanceof ParameterizedType) {
                beanClass16 = (Class) ((ParameterizedType) classType16).getRawType();
            } else {
                beanClass16 = (Class) classType16;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass16);
        }
        // The time text style comes from the view model's getTextStyle combined with
        // CarSizes.timeTextSize. Its text in slot 5 comes from getSubtitle.
        timeNodes[4] = TextStyles.createTextStyle(u_3.getTextStyle(), CarSizes.timeTextSize);

        if (u_3 == null) {
            Type classType17 = b();
            Class beanClass17;
            if (classType17 instanceof ParameterizedType) {
                beanClass17 = (Class) ((ParameterizedType) classType17).getRawType();
            } else {
                beanClass17 = (Class) classType17;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass17);
        }
        Class<RouteDescriptionView.TimeTextView> timeTextViewClass = RouteDescriptionView.TimeTextView.class;
        timeNodes[5] = v.d(u_3.getSubtitle());
        timeNodes[6] = v.L(trueValue);

        descriptionNodes[6] = new f_2(timeTextViewClass, timeNodes);

        // The toll group takes getPrimaryText in slot 3 and the toll drawable icon in slot 5.
        m[] tollNodes = new m[7];
        tollNodes[0] = v.o(trueValue);
        int fourDp2 = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        tollNodes[1] = v.t(new com.google.android.libraries.curvular.j.a_2(fourDp2));
        int fourDp3 = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        tollNodes[2] = v.q(new com.google.android.libraries.curvular.j.a_2(fourDp3));

        if (u_3 == null) {
            Type classType18 = b();
            Class beanClass18;
            if (classType18 instanceof ParameterizedType) {
                beanClass18 = (Class) ((ParameterizedType) classType18).getRawType();
            } else {
                beanClass18 = (Class) classType18;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass18);
        }
        tollNodes[3] = v.s(u_3.getPrimaryText());
        tollNodes[4] = v.a(ImageView.ScaleType.CENTER);

        // The toll and ferry icons pass identical colour arguments to focusableDayNightIcon;
        // pressed and disabled share one value in both.
        int resId5 = R.drawable.car_only_ic_qu_toll;
        int normalColor = -6710887;
        int pressedColor = -10395295;
        int disabledColor = -10395295;
        int focusedColor = -1118482;
        tollNodes[5] = v.l(CarIcons.focusableDayNightIcon(resId5, normalColor, pressedColor, disabledColor, focusedColor));
        tollNodes[6] = v.i(trueValue);

        descriptionNodes[7] = v.i(tollNodes);

        // Built like the toll group, but reads getSecondaryText and uses the ferry drawable.
        m[] ferryNodes = new m[7];
        ferryNodes[0] = v.o(trueValue);
        int fourDp4 = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        ferryNodes[1] = v.t(new com.google.android.libraries.curvular.j.a_2(fourDp4));
        int fourDp5 = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        ferryNodes[2] = v.q(new com.google.android.libraries.curvular.j.a_2(fourDp5));

        if (u_3 == null) {
            Type classType19 = b();
            Class beanClass19;
            if (classType19 instanceof ParameterizedType) {
                beanClass19 = (Class) ((ParameterizedType) classType19).getRawType();
            } else {
                beanClass19 = (Class) classType19;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass19);
        }
        ferryNodes[3] = v.s(u_3.getSecondaryText());
        ferryNodes[4] = v.a(ImageView.ScaleType.CENTER);

        int resId6 = R.drawable.car_only_ic_ferry;
        int normalColor2 = -6710887;
        int pressedColor2 = -10395295;
        int disabledColor2 = -10395295;
        int focusedColor2 = -1118482;
        ferryNodes[5] = v.l(CarIcons.focusableDayNightIcon(resId6, normalColor2, pressedColor2, disabledColor2, focusedColor2));
        ferryNodes[6] = v.i(trueValue);

        descriptionNodes[8] = v.i(ferryNodes);

        // The distance text uses wrapContent, a 4 dp value, windowSpec, the gradient-blue 26 dp
        // style and getDistance.
        m[] distanceNodes = new m[7];
        distanceNodes[0] = v.o(trueValue);
        distanceNodes[1] = v.B(wrapContent);
        int fourDp6 = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        distanceNodes[2] = v.t(new com.google.android.libraries.curvular.j.a_2(fourDp6));
        Integer windowSpec = 8388613;
        distanceNodes[3] = v.k(windowSpec);
        distanceNodes[4] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp);

        if (u_3 == null) {
            Type classType20 = b();
            Class beanClass20;
            if (classType20 instanceof ParameterizedType) {
                beanClass20 = (Class) ((ParameterizedType) classType20).getRawType();
            } else {
                beanClass20 = (Class) classType20;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass20);
        }
        Class<RouteDescriptionView.DistanceTextView> distanceTextViewClass = RouteDescriptionView.DistanceTextView.class;
        Class<RouteDescriptionView> routeDescriptionViewClass = RouteDescriptionView.class;
        distanceNodes[5] = v.d(u_3.getDistance());
        distanceNodes[6] = v.L(trueValue);

        descriptionNodes[9] = new f_2(distanceTextViewClass, distanceNodes);
        // descriptionNodes is complete here, with all ten slots set, before being wrapped as a
        // RouteDescriptionView in row slot 4.
        rowNodes[4] = new f_2(routeDescriptionViewClass, descriptionNodes);

        // Slot 1 holds the detail text and slot 2 the no-traffic group; slot 0 is the shared true
        // flag.
        m[] detailNodes = new m[3];
        detailNodes[0] = v.o(trueValue);

        m[] detailTextNodes = new m[7];
        detailTextNodes[0] = v.o(trueValue);
        detailTextNodes[1] = v.i(CarSizes.size80Dp);
        // Second call to computeVisibility(). It reads the view model's states again rather than
        // reusing the value from root slot 1.
        detailTextNodes[2] = v.s(computeVisibility());
        detailTextNodes[3] = v.a(TextUtils.TruncateAt.END);
        detailTextNodes[4] = v.L(trueValue);
        detailTextNodes[5] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp);

        if (u_3 == null) {
            Type classType21 = b();
            Class beanClass21;
            if (classType21 instanceof ParameterizedType) {
                beanClass21 = (Class) ((ParameterizedType) classType21).getRawType();
            } else {
                beanClass21 = (Class) classType21;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass21);
        }
        detailTextNodes[6] = v.d(u_3.getDetail());

        detailNodes[1] = v.z(detailTextNodes);

        // Resolved from R.string.NO_TRAFFIC_DATA and used as the last entry of the no-traffic text
        // group.
        cf noTrafficData = com.google.android.libraries.curvular.j.b_2.d(R.string.NO_TRAFFIC_DATA);

        // These two entries, size80Dp and isExpanded, are applied through .a() to the group built
        // from noTrafficNodes, not placed inside it.
        m[] noTrafficBindings = new m[2];
        noTrafficBindings[0] = v.i(CarSizes.size80Dp);

        if (u_3 == null) {
            Type classType22 = b();
            Class beanClass22;
            if (classType22 instanceof ParameterizedType) {
                beanClass22 = (Class) ((ParameterizedType) classType22).getRawType();
            } else {
                beanClass22 = (Class) classType22;
            }
            u_3 = (CalloutViewModel) e_2.a(beanClass22);
        }
        noTrafficBindings[1] = v.s(u_3.isExpanded());

        m[] noTrafficNodes = new m[4];
        noTrafficNodes[0] = v.o(trueValue);
        noTrafficNodes[1] = v.J(zero);

        m[] rippleNodes = new m[4];
        rippleNodes[0] = BaseStyles.enabledStyle();
        rippleNodes[1] = v.t(centerVertical);
        // 10 dp encodes as 10 << 8 | 1 = 2561.
        int tenDp = !DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
        // Declared here but used only in the final return, as the class for the root node.
        Class<AdjustableFocusRippleCenterFrameLayout> rootClass = AdjustableFocusRippleCenterFrameLayout.class;
        rippleNodes[2] = v.f(new com.google.android.libraries.curvular.j.a_2(tenDp));
        rippleNodes[3] = v.l(EmptyBinding.create());

        noTrafficNodes[2] = v.i(rippleNodes);
        noTrafficNodes[3] = v.z(v.o(trueValue),
                v.a(TextUtils.TruncateAt.END),
                v.L(trueValue),
                TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp),
                v.c(noTrafficData));

        // The cast to h_2 throws ClassCastException at runtime if .a() returns an object of
        // another type.
        detailNodes[2] = (h_2) v.j(noTrafficNodes).a(noTrafficBindings);
        rowNodes[5] = v.e(detailNodes);
        contentNodes[2] = v.j(rowNodes);
        rootNodes[11] = v.e(contentNodes);
        // The root class and all twelve root entries go to f_2. Root slot 11 carries the whole
        // content tree built above.
        return new f_2(rootClass, rootNodes);
    }

    /**
     * Reads isHidden, isEmpty, isLoading and isActivated from u_3 and nests them with both static
     * width flags. Before each read, u_3 gets the same lazy creation as in a(), so the method
     * works even when it is the first to touch u_3.
     */
    private final Boolean computeVisibility() {
        if (u_3 == null) {
            Type type = b();
            u_3 = (CalloutViewModel) e_2.a(
                    (type instanceof ParameterizedType) ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean isHidden = u_3.isHidden();

        if (u_3 == null) {
            Type type2 = b();
            u_3 = (CalloutViewModel) e_2.a(
                    (type2 instanceof ParameterizedType) ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        // isEmpty passes through cm.a, is combined with isHidden through cm.b, and the pair passes
        // through cm.a again.
        Boolean hiddenOrEmptyState = cm.a(cm.b(isHidden, cm.a(u_3.isEmpty())));

        if (u_3 == null) {
            Type type3 = b();
            u_3 = (CalloutViewModel) e_2.a(
                    (type3 instanceof ParameterizedType) ? (Class) ((ParameterizedType) type3).getRawType() : (Class) type3);
        }
        Boolean isLoading = u_3.isLoading();

        // NOT_WIDE_MODE was passed through cm.a at class load, while COMPACT_MODE is passed
        // through cm.a here on every call.
        Boolean notWideMode = NOT_WIDE_MODE;
        Boolean compactState = cm.a(COMPACT_MODE);

        if (u_3 == null) {
            Type type4 = b();
            u_3 = (CalloutViewModel) e_2.a(
                    (type4 instanceof ParameterizedType) ? (Class) ((ParameterizedType) type4).getRawType() : (Class) type4);
        }
        // The hidden-or-empty value is combined with a nested cm.b chain of loading, NOT_WIDE_MODE
        // and the compact flag paired with isActivated.
        return cm.a(hiddenOrEmptyState, cm.b(isLoading, cm.b(notWideMode, cm.a(compactState, u_3.isActivated()))));
    }
}
