/*
 * Declares the destination list screen as curvular nodes. The root holds a CardView, coloured by
 * CarStyles.yellowStyle, that contains the add-stop row, and after it a car paged list with a
 * fixed id. The add-stop row is an AdjustableFocusRippleCenterFrameLayout with an icon and a
 * label, and its click action, icon, text style and label come from an AddStopRowModel held in
 * u_3. DestinationViewTypeSelector reuses CARD_LAYOUT, CARD_PADDING and NO_BACKGROUND_STYLE to
 * decide whether the list fits, and DestinationListPresenter finds the list through
 * PAGED_LIST_VIEW_ID.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.destinationlist;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.PagedListBindings;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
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
 * Curvular bindings for the destination list view.
 */
public class DestinationListLayout2 extends bs<AddStopRowModel> {
    /**
     * Taken once from bq.a() when the class loads. DestinationListPresenter looks the paged list
     * up by this id, so the list node below must keep it.
     */
    public static final int PAGED_LIST_VIEW_ID = bq.a();
    /**
     * Set on the icon node and used as the FOCUS_CENTER target, so on touchpad cars FOCUS_CENTER
     * names the icon view rather than -1.
     */
    private static final int FOCUS_VIEW_ID = bq.a();
    public static final aw CARD_LAYOUT;
    public static final aw CARD_PADDING;
    public static final aw NO_BACKGROUND_STYLE;

    static {
        ResponsiveDimension cardLayout = new ResponsiveDimension(Alignment.THIRD,
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
                ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385), 370);
        com.google.android.libraries.curvular.j.a_2 largeCardHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(68.0)
                ? (com.google.common.o.a_2.a(8704.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17409);
        // Adds a node for largeCardHeight that links to the earlier breakpoints, so CARD_LAYOUT
        // carries both heights.
        cardLayout.breakpoints = new FlexDimensionNode(largeCardHeight, 400, cardLayout.breakpoints);
        CARD_LAYOUT = cardLayout;
        CARD_PADDING = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        // The same object as CarSizes.wideCompactCardStyle. DestinationViewTypeSelector multiplies
        // its height by the stop count to get the height of the rows.
        NO_BACKGROUND_STYLE = CarSizes.wideCompactCardStyle;
    }

    /**
     * Builds the tree from the inside out: image and text nodes go into the frame, the frame into
     * the card, and the card and the paged list into the root.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        m[] rootNodes = new m[5];
        aw[] widthParts = {CarSizes.tallCompactCardStyle, CarSizes.iconSize96Dp};
        rootNodes[0] = v.b((af) new com.google.android.libraries.curvular.j.h_2(widthParts, widthParts));
        // The same -1 is used for the frame and list sizes and as the FOCUS_CENTER target when
        // there is no touchpad.
        Integer matchParent = -1;
        rootNodes[1] = v.r(matchParent);
        rootNodes[2] = v.J(Integer.valueOf(1));
        m[] cardNodes = new m[5];
        cardNodes[0] = v.b((af) CarSizes.tallCompactCardStyle);
        cardNodes[1] = v.a((af) CARD_LAYOUT);
        cardNodes[2] = v.e(CARD_PADDING);
        cardNodes[3] = v.i(CarSizes.iconSize96Dp);
        m[] frameNodes = new m[10];
        frameNodes[0] = v.B(matchParent);
        frameNodes[1] = v.r(matchParent);
        // Each touchpad check calls CarApiHolder.instance.hasTouchpad() again while the tree is
        // built, so the nodes keep the touchpad state seen during this call.
        frameNodes[2] = v.u(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
        Boolean focusNavigation = CarApiHolder.instance.hasTouchpad();
        // Focused and default backgrounds each get a day ripple and a night ripple.
        // ConditionalDrawable receives both pairs together with the touchpad flag.
        ag focusedDay = CarIcons.rippleBackground(null, -1384273465, true, false);
        ag focusedNight = CarIcons.rippleBackground(null, -1375731713, true, false);
        DayNightDrawable focusedBackground = new DayNightDrawable(focusedDay, focusedNight);
        ag defaultDay = CarIcons.rippleBackground(null, 385875968, true, false);
        ag defaultNight = CarIcons.rippleBackground(null, 671088639, true, false);
        DayNightDrawable defaultBackground = new DayNightDrawable(defaultDay, defaultNight);
        frameNodes[3] = v.a(new ConditionalDrawable(focusNavigation, focusedBackground, defaultBackground));
        Boolean focusNavigation2 = CarApiHolder.instance.hasTouchpad();
        Integer focusViewId = FOCUS_VIEW_ID;
        // With a touchpad, FOCUS_CENTER is FOCUS_VIEW_ID; without one, it is -1.
        frameNodes[4] = cm.a(focusNavigation2,
                cm.a(CarWidgetProperty.FOCUS_CENTER, focusViewId, com.google.android.libraries.curvular.a_2.e),
                cm.a(CarWidgetProperty.FOCUS_CENTER, matchParent, com.google.android.libraries.curvular.a_2.e));
        frameNodes[5] = cm.a(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()),
                cm.a(CarWidgetProperty.FOCUS_CENTER, matchParent, com.google.android.libraries.curvular.a_2.e),
                cm.a(CarWidgetProperty.FOCUS_CENTER, matchParent, com.google.android.libraries.curvular.a_2.e));
        // Lazily creates the view model proxy from the binder's type parameter.
        if (u_3 == null) {
            Type type = b();
            u_3 = (AddStopRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        frameNodes[6] = VisualElements.onClick(u_3.getAction());
        aq leafVe = aq.fu;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = leafVe;
        Ue3LoggingParams params = paramsBuilder.build();
        // The message needs a null clientLeafVe, and aq.fu was assigned to clientLeafVe just
        // before build().
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        frameNodes[7] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
                com.google.android.libraries.curvular.a_2.e);
        m[] imageNodes = new m[7];
        Boolean enabled = true;
        imageNodes[0] = v.o(enabled);
        // This id links the icon to the FOCUS_CENTER value set on the frame.
        imageNodes[1] = v.m(Integer.valueOf(FOCUS_VIEW_ID));
        imageNodes[2] = v.b((af) CarSizes.size64Dp);
        imageNodes[3] = v.r(matchParent);
        imageNodes[4] = v.t(Integer.valueOf(8388611));
        // Each read of the model repeats the null check so the order of reads does not matter.
        // After the first check, the stored u_3 is reused.
        if (u_3 == null) {
            Type type = b();
            u_3 = (AddStopRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageNodes[5] = v.l(u_3.getIcon());
        imageNodes[6] = v.a(ImageView.ScaleType.CENTER);
        frameNodes[8] = v.i(imageNodes);
        m[] textNodes = new m[6];
        textNodes[0] = v.o(enabled);
        textNodes[1] = v.i(CarSizes.size80Dp);
        textNodes[2] = v.k(Integer.valueOf(8388627));
        if (u_3 == null) {
            Type type = b();
            u_3 = (AddStopRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label style depends on isMaxStopsReached(): gradientBlueStyle when it is true,
        // roseStyle when it is false.
        textNodes[3] = cm.a(u_3.isMaxStopsReached(), v.c(CarStyles.gradientBlueStyle),
                v.c(CarStyles.roseStyle));
        textNodes[4] = TextStyles.createTextStyle(CarSizes.size26Dp);
        if (u_3 == null) {
            Type type = b();
            u_3 = (AddStopRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<AdjustableFocusRippleCenterFrameLayout> frameClass = AdjustableFocusRippleCenterFrameLayout.class;
        textNodes[5] = v.d(u_3.getLabel());
        frameNodes[9] = v.z(textNodes);
        // The frame is the card's last child, after the size, layout, padding and icon-size nodes.
        cardNodes[4] = new com.google.android.libraries.curvular.f.f_2(frameClass, frameNodes);
        Class cardViewClass = CardView.class;
        m[] cardViewNodes = new m[1];
        DayNightColor cardColor = CarStyles.yellowStyle;
        cardViewNodes[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, cardColor,
                com.google.android.libraries.curvular.a_2.e);
        // The CardView nodes set only its background colour. The size, padding and frame come from
        // cardNodes, applied through a().
        rootNodes[3] = (com.google.android.libraries.curvular.f.h_2) new com.google.android.libraries.curvular.f.f_2(cardViewClass, cardViewNodes)
                .a(cardNodes);
        m[] listNodes = new m[5];
        listNodes[0] = v.m(Integer.valueOf(PAGED_LIST_VIEW_ID));
        listNodes[1] = v.B(matchParent);
        listNodes[2] = v.r(matchParent);
        Boolean disabled = false;
        listNodes[3] = v.l(disabled);
        listNodes[4] = v.n(disabled);
        // The list gets PAGED_LIST_VIEW_ID and the -1 sizes. Its adapter is attached later by the
        // presenter, not here.
        rootNodes[4] = PagedListBindings.carPagedList(listNodes);
        return v.j(rootNodes);
    }
}
