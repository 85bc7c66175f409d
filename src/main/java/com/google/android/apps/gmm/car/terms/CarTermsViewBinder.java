/*
 * Builds the declarative view tree for the car terms screen as nested LayoutProperty arrays,
 * ending in a DefaultFocusingFrameLayout node. The root is shown when the view model reports
 * either terms or a message. Inside the root, a choose-visible-child property picks between a
 * message panel and a terms panel according to showMessage. The terms panel holds two vertical
 * layouts: one has only an accept button, and the other adds an open-on-phone button;
 * canOpenOnPhone chooses between them. Every view model read goes through cachedViewModel, a proxy
 * created on first use and then reused for the rest of the build.
 */
package com.google.android.apps.gmm.car.terms;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ComplexDimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.layout.LayoutProperty;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder for CarTermsViewModel. The id constants below are static, so every instance and every
 * tree it builds shares the same ids.
 */
public class CarTermsViewBinder extends ViewModelBinder<CarTermsViewModel> {
    /**
     * The only public id here. In the tree below it is given only to the accept button of the
     * layout that also offers open-on-phone.
     */
    public static final int BUTTON_ID = IdGenerator.generateId();
    /**
     * Ids for the two children that the root's CHOOSE_VISIBLE_CHILD switches between: primary
     * marks the message panel and secondary marks the terms panel.
     */
    private static final int CHOICE_ID_PRIMARY = IdGenerator.generateId();
    private static final int CHOICE_ID_SECONDARY = IdGenerator.generateId();
    /**
     * Ids for the two vertical layouts inside the terms panel, which are switched according to
     * canOpenOnPhone.
     */
    private static final int CHOICE_ID_PHONE = IdGenerator.generateId();
    private static final int CHOICE_ID_TABLET = IdGenerator.generateId();

    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        LayoutProperty[] rootProperties = new LayoutProperty[4];
        // The view model proxy is created lazily from the bound view model type.
        if (cachedViewModel == null) {
            // getViewModelType may return a ParameterizedType for a generic view model; in that
            // case its raw type is passed so createProxy receives a Class.
            Type type = getViewModelType();
            cachedViewModel = (CarTermsViewModel) ViewModelProxies.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean showTerms = cachedViewModel.showTerms();
        // After the first block, cachedViewModel is non-null unless createProxy returned null, so
        // this check and the identical ones below normally do nothing. They do mean that moving a
        // read above the first block still finds a proxy.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CarTermsViewModel) ViewModelProxies.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Root visibility follows the or of showTerms and showMessage, so the root is on when
        // either one is true.
        rootProperties[0] = LayoutFactory.visibilityToggleVisible(Evaluators.orPair(showTerms, cachedViewModel.showMessage()));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CarTermsViewModel) ViewModelProxies.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // showMessage decides which child id CHOOSE_VISIBLE_CHILD receives: the first expression
        // carries the message panel's id and the second carries the terms panel's id.
        rootProperties[1] = Evaluators.selectExpression(cachedViewModel.showMessage(),
                Evaluators.createExpression(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, Integer.valueOf(CHOICE_ID_PRIMARY), NoOpBindingListener.noOpListener),
                Evaluators.createExpression(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, Integer.valueOf(CHOICE_ID_SECONDARY), NoOpBindingListener.noOpListener));

        // Message panel: a focusable, clickable frame on the navy background, with one text view
        // holding getMessage.
        LayoutProperty[] messageContainerProperties = new LayoutProperty[5];
        messageContainerProperties[0] = LayoutFactory.id(Integer.valueOf(CHOICE_ID_PRIMARY));
        messageContainerProperties[1] = LayoutFactory.backgroundDrawable((DrawableValue) CarStyles.navyStyle);
        messageContainerProperties[2] = LayoutFactory.focusable(true);
        messageContainerProperties[3] = LayoutFactory.clickable(true);
        LayoutProperty[] messageTextProperties = new LayoutProperty[7];
        // -2 is WRAP_CONTENT, so the message text is only as large as its content, and the margins
        // below keep it away from both sides.
        messageTextProperties[0] = LayoutFactory.layoutHeight(-2);
        messageTextProperties[1] = LayoutFactory.layoutWidth(-2);
        // 96dp, packed as a complex dimension value.
        messageTextProperties[2] = LayoutFactory.layoutMarginStart(new ComplexDimension(!a_2.a(96.0)
                ? (a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577));
        messageTextProperties[3] = LayoutFactory.layoutMarginEnd(new ComplexDimension(!a_2.a(96.0)
                ? (a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577));
        // Gravity 17 is CENTER, so the wrapped text sits in the middle of the frame.
        messageTextProperties[4] = LayoutFactory.layoutGravity(17);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CarTermsViewModel) ViewModelProxies.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        messageTextProperties[5] = LayoutFactory.text(cachedViewModel.getMessage());
        messageTextProperties[6] = TextStyles.createTextStyle(CarStyles.whiteOnWhiteStyle, CarSizes.size32Dp);
        messageContainerProperties[4] = LayoutFactory.textViewBinder(messageTextProperties);
        rootProperties[2] = LayoutFactory.frameLayoutBinder(messageContainerProperties);

        // Terms panel: a frame that holds both alternative vertical layouts, with a
        // CHOOSE_VISIBLE_CHILD expression that shows one of them.
        LayoutProperty[] termsContainerProperties = new LayoutProperty[5];
        termsContainerProperties[0] = LayoutFactory.id(Integer.valueOf(CHOICE_ID_SECONDARY));
        termsContainerProperties[1] = LayoutFactory.backgroundDrawable(CarStyles.yellowStyle);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CarTermsViewModel) ViewModelProxies.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The condition is negated. When canOpenOnPhone is false the first expression, carrying
        // the phone layout id, applies; otherwise the second, carrying the tablet layout id,
        // applies. So the layout with an open-on-phone button is the one tied to canOpenOnPhone
        // being true.
        termsContainerProperties[2] = Evaluators.selectExpression(Evaluators.not(cachedViewModel.canOpenOnPhone()),
                Evaluators.createExpression(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, Integer.valueOf(CHOICE_ID_PHONE), NoOpBindingListener.noOpListener),
                Evaluators.createExpression(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, Integer.valueOf(CHOICE_ID_TABLET), NoOpBindingListener.noOpListener));

        // Layout tied to canOpenOnPhone being false. Orientation 1 is vertical, -1 is MATCH_PARENT
        // so it fills the panel, and it stacks a title, a body and an accept button.
        LayoutProperty[] phoneLayoutProperties = new LayoutProperty[12];
        phoneLayoutProperties[0] = LayoutFactory.id(Integer.valueOf(CHOICE_ID_PHONE));
        phoneLayoutProperties[1] = LayoutFactory.orientation(1);
        phoneLayoutProperties[2] = LayoutFactory.layoutHeight(-1);
        phoneLayoutProperties[3] = LayoutFactory.layoutWidth(-1);
        phoneLayoutProperties[4] = LayoutFactory.textColor(CarSizes.defaultStateTint);
        phoneLayoutProperties[5] = LayoutFactory.paddingBottom(CarSizes.iconInset16Dp);
        // 135dp, packed as a complex dimension value.
        phoneLayoutProperties[6] = LayoutFactory.paddingStart(new ComplexDimension(!a_2.a(135.0)
                ? (a_2.a(17280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34561));
        phoneLayoutProperties[7] = LayoutFactory.paddingEnd(new ComplexDimension(!a_2.a(135.0)
                ? (a_2.a(17280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34561));
        phoneLayoutProperties[8] = LayoutFactory.gravity(17);
        LayoutProperty[] phoneTitleProperties = new LayoutProperty[6];
        // Height 0 with a weight lets the vertical parent split its height by weight. Title 3,
        // body 4 and accept frame 3 make a total of 10, so they get 30%, 40% and 30% of the space
        // left after padding.
        phoneTitleProperties[0] = LayoutFactory.layoutHeight(0);
        phoneTitleProperties[1] = LayoutFactory.layoutWeight(3.0F);
        phoneTitleProperties[2] = LayoutFactory.layoutWidth(-2);
        // Gravity 1 is CENTER_HORIZONTAL, which centers the title text across the width.
        phoneTitleProperties[3] = LayoutFactory.gravity(1);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CarTermsViewModel) ViewModelProxies.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        phoneTitleProperties[4] = LayoutFactory.text(cachedViewModel.getTitle());
        phoneTitleProperties[5] = TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size32Dp);
        phoneLayoutProperties[9] = LayoutFactory.textViewBinder(phoneTitleProperties);
        LayoutProperty[] phoneBodyProperties = new LayoutProperty[9];
        phoneBodyProperties[0] = LayoutFactory.layoutHeight(0);
        phoneBodyProperties[1] = LayoutFactory.layoutWeight(4.0F);
        phoneBodyProperties[2] = LayoutFactory.layoutWidth(-2);
        phoneBodyProperties[3] = LayoutFactory.gravity(1);
        // Neither this body nor this layout's accept button is made focusable; in the tree, only
        // the two buttons of the other layout are.
        phoneBodyProperties[4] = LayoutFactory.focusable(false);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CarTermsViewModel) ViewModelProxies.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        phoneBodyProperties[5] = LayoutFactory.text(cachedViewModel.getTermsText());
        phoneBodyProperties[6] = LayoutFactory.drawableStart(CarStyles.tealGradientStyle);
        phoneBodyProperties[7] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size32Dp);
        // NonKeyLinkMovementMethod keeps LinkMovementMethod's handling of links but turns down
        // movement keys, so key presses are not consumed by the terms text.
        phoneBodyProperties[8] = LayoutFactory.movementMethod(NonKeyLinkMovementMethod.INSTANCE);
        phoneLayoutProperties[10] = LayoutFactory.textViewBinder(phoneBodyProperties);
        // Frame that holds the accept button and takes the weight-3 share of the height.
        LayoutProperty[] phoneAcceptFrameProperties = new LayoutProperty[4];
        phoneAcceptFrameProperties[0] = LayoutFactory.layoutHeight(0);
        phoneAcceptFrameProperties[1] = LayoutFactory.layoutWeight(3.0F);
        phoneAcceptFrameProperties[2] = LayoutFactory.layoutWidth(-2);
        LayoutProperty[] phoneAcceptButtonProperties = new LayoutProperty[11];
        phoneAcceptButtonProperties[0] = LayoutFactory.layoutHeight(-2);
        // 8dp, packed as a complex dimension value.
        phoneAcceptButtonProperties[1] = LayoutFactory.paddingStart(new ComplexDimension(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        phoneAcceptButtonProperties[2] = LayoutFactory.paddingEnd(new ComplexDimension(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        phoneAcceptButtonProperties[3] = LayoutFactory.gravity(1);
        // Day and night ripple backgrounds wrapped in one DayNightDrawable. This button passes
        // different color arguments from the two buttons in the other layout.
        phoneAcceptButtonProperties[4] = LayoutFactory.backgroundDrawable(new DayNightDrawable(
                CarIcons.rippleBackground(null, 385875968, true, false), CarIcons.rippleBackground(null, 671088639, true, false)));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CarTermsViewModel) ViewModelProxies.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler comes from onAcceptClicked, and the other layout's accept button binds
        // the same view model method, so either button leads to the same action.
        phoneAcceptButtonProperties[5] = VisualElements.onClick(cachedViewModel.onAcceptClicked());
        // UE3 logging params tag this button with CAR_TERMS_ACCEPT. Both accept buttons use this
        // code, so their logged events carry the same visual element.
        ParamsBuilder2 phoneAcceptBuilder = Ue3LoggingParams.builder();
        phoneAcceptBuilder.clientVisualElement = EventCode.CAR_TERMS_ACCEPT;
        Ue3LoggingParams phoneAcceptParams = phoneAcceptBuilder.build();
        // This check only logs an error. The params are attached either way, so a failing check
        // never stops the layout from being built.
        if (bf.a(phoneAcceptParams.serverEi) && bf.a(phoneAcceptParams.serverVed)
                && phoneAcceptParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        phoneAcceptButtonProperties[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, phoneAcceptParams,
                NoOpBindingListener.noOpListener);
        phoneAcceptButtonProperties[7] = LayoutFactory.focusable(false);
        // The label comes from a string resource and allCaps shows it in capitals.
        phoneAcceptButtonProperties[8] = LayoutFactory.textResource(R.string.ACCEPT_AND_CONTINUE);
        phoneAcceptButtonProperties[9] = LayoutFactory.allCaps(true);
        phoneAcceptButtonProperties[10] = TextStyles.createTextStyle(CarStyles.tealGradientStyle, CarSizes.size32Dp);
        phoneAcceptFrameProperties[3] = LayoutFactory.textViewBinder(phoneAcceptButtonProperties);
        phoneLayoutProperties[11] = LayoutFactory.frameLayoutBinder(phoneAcceptFrameProperties);
        termsContainerProperties[3] = LayoutFactory.linearLayoutBinder(phoneLayoutProperties);

        // Layout tied to canOpenOnPhone being true. It has the same frame settings as the other
        // layout, plus an open-on-phone button and a spacer before the accept button.
        LayoutProperty[] tabletLayoutProperties = new LayoutProperty[14];
        tabletLayoutProperties[0] = LayoutFactory.id(Integer.valueOf(CHOICE_ID_TABLET));
        tabletLayoutProperties[1] = LayoutFactory.orientation(1);
        tabletLayoutProperties[2] = LayoutFactory.layoutHeight(-1);
        tabletLayoutProperties[3] = LayoutFactory.layoutWidth(-1);
        tabletLayoutProperties[4] = LayoutFactory.textColor(CarSizes.defaultStateTint);
        tabletLayoutProperties[5] = LayoutFactory.paddingBottom(CarSizes.iconInset16Dp);
        tabletLayoutProperties[6] = LayoutFactory.paddingStart(new ComplexDimension(!a_2.a(135.0)
                ? (a_2.a(17280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34561));
        tabletLayoutProperties[7] = LayoutFactory.paddingEnd(new ComplexDimension(!a_2.a(135.0)
                ? (a_2.a(17280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34561));
        tabletLayoutProperties[8] = LayoutFactory.gravity(17);
        LayoutProperty[] tabletTitleProperties = new LayoutProperty[5];
        // The weighted children here are title 3, body 4, open-on-phone frame 2 and accept frame
        // 2. Out of 11 parts, for example, the body gets 4/11 of the weighted space.
        tabletTitleProperties[0] = LayoutFactory.layoutHeight(0);
        tabletTitleProperties[1] = LayoutFactory.layoutWeight(3.0F);
        tabletTitleProperties[2] = LayoutFactory.gravity(1);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CarTermsViewModel) ViewModelProxies.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        tabletTitleProperties[3] = LayoutFactory.text(cachedViewModel.getTitle());
        tabletTitleProperties[4] = TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size32Dp);
        tabletLayoutProperties[9] = LayoutFactory.textViewBinder(tabletTitleProperties);
        // Unlike the body in the other layout, this one sets neither focusable nor a movement
        // method.
        LayoutProperty[] tabletBodyProperties = new LayoutProperty[6];
        tabletBodyProperties[0] = LayoutFactory.layoutHeight(0);
        tabletBodyProperties[1] = LayoutFactory.layoutWeight(4.0F);
        tabletBodyProperties[2] = LayoutFactory.gravity(1);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CarTermsViewModel) ViewModelProxies.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        tabletBodyProperties[3] = LayoutFactory.text(cachedViewModel.getTermsText());
        tabletBodyProperties[4] = LayoutFactory.drawableStart(CarStyles.tealGradientStyle);
        tabletBodyProperties[5] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size32Dp);
        tabletLayoutProperties[10] = LayoutFactory.textViewBinder(tabletBodyProperties);
        // Frame for the open-on-phone button. Its weight of 2 matches the accept frame's 2, so the
        // two buttons get equal shares.
        LayoutProperty[] openOnPhoneFrameProperties = new LayoutProperty[4];
        openOnPhoneFrameProperties[0] = LayoutFactory.layoutHeight(0);
        openOnPhoneFrameProperties[1] = LayoutFactory.layoutWeight(2.0F);
        openOnPhoneFrameProperties[2] = LayoutFactory.layoutWidth(-2);
        LayoutProperty[] openOnPhoneButtonProperties = new LayoutProperty[11];
        openOnPhoneButtonProperties[0] = LayoutFactory.layoutHeight(-2);
        openOnPhoneButtonProperties[1] = LayoutFactory.paddingStart(new ComplexDimension(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        openOnPhoneButtonProperties[2] = LayoutFactory.paddingEnd(new ComplexDimension(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        openOnPhoneButtonProperties[3] = LayoutFactory.gravity(1);
        openOnPhoneButtonProperties[4] = LayoutFactory.backgroundDrawable(new DayNightDrawable(
                CarIcons.rippleBackground(null, -1384273465, true, false), CarIcons.rippleBackground(null, -1375731713, true, false)));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CarTermsViewModel) ViewModelProxies.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onOpenOnPhoneClicked returns a DefaultInstanceHolder, a different type from
        // onAcceptClicked's, but both are passed through VisualElements.onClick.
        openOnPhoneButtonProperties[5] = VisualElements.onClick(cachedViewModel.onOpenOnPhoneClicked());
        ParamsBuilder2 openOnPhoneBuilder = Ue3LoggingParams.builder();
        openOnPhoneBuilder.clientVisualElement = EventCode.CAR_TERMS_OPEN_ON_PHONE;
        Ue3LoggingParams openOnPhoneParams = openOnPhoneBuilder.build();
        // The same log-only validity check as for the accept buttons, here applied to the
        // CAR_TERMS_OPEN_ON_PHONE params.
        if (bf.a(openOnPhoneParams.serverEi) && bf.a(openOnPhoneParams.serverVed)
                && openOnPhoneParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        openOnPhoneButtonProperties[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, openOnPhoneParams,
                NoOpBindingListener.noOpListener);
        // Focusable, like the accept button below it, so key focus can move between the two
        // buttons in this layout.
        openOnPhoneButtonProperties[7] = LayoutFactory.focusable(true);
        openOnPhoneButtonProperties[8] = LayoutFactory.textResource(R.string.CAR_OPEN_ON_PHONE);
        openOnPhoneButtonProperties[9] = LayoutFactory.allCaps(true);
        openOnPhoneButtonProperties[10] = TextStyles.createTextStyle(CarStyles.tealGradientStyle, CarSizes.size32Dp);
        openOnPhoneFrameProperties[3] = LayoutFactory.textViewBinder(openOnPhoneButtonProperties);
        tabletLayoutProperties[11] = LayoutFactory.frameLayoutBinder(openOnPhoneFrameProperties);
        // 12dp, packed as a complex dimension value.
        tabletLayoutProperties[12] = CarBindings.emptyLayout(LayoutFactory.layoutMarginTop(new ComplexDimension(!a_2.a(12.0)
                ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                LayoutFactory.layoutMarginBottom(new ComplexDimension(!a_2.a(12.0)
                ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
        LayoutProperty[] tabletAcceptFrameProperties = new LayoutProperty[4];
        tabletAcceptFrameProperties[0] = LayoutFactory.layoutHeight(0);
        tabletAcceptFrameProperties[1] = LayoutFactory.layoutWeight(2.0F);
        tabletAcceptFrameProperties[2] = LayoutFactory.layoutWidth(-2);
        LayoutProperty[] tabletAcceptButtonProperties = new LayoutProperty[12];
        // Only this button receives BUTTON_ID; no view in the other layout carries it.
        tabletAcceptButtonProperties[0] = LayoutFactory.id(Integer.valueOf(BUTTON_ID));
        tabletAcceptButtonProperties[1] = LayoutFactory.layoutHeight(-2);
        tabletAcceptButtonProperties[2] = LayoutFactory.paddingStart(new ComplexDimension(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        tabletAcceptButtonProperties[3] = LayoutFactory.paddingEnd(new ComplexDimension(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        tabletAcceptButtonProperties[4] = LayoutFactory.gravity(1);
        tabletAcceptButtonProperties[5] = LayoutFactory.backgroundDrawable(new DayNightDrawable(
                CarIcons.rippleBackground(null, -1384273465, true, false), CarIcons.rippleBackground(null, -1375731713, true, false)));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CarTermsViewModel) ViewModelProxies.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        tabletAcceptButtonProperties[6] = VisualElements.onClick(cachedViewModel.onAcceptClicked());
        ParamsBuilder2 tabletAcceptBuilder = Ue3LoggingParams.builder();
        tabletAcceptBuilder.clientVisualElement = EventCode.CAR_TERMS_ACCEPT;
        Ue3LoggingParams tabletAcceptParams = tabletAcceptBuilder.build();
        // The same log-only check, for this layout's CAR_TERMS_ACCEPT params.
        if (bf.a(tabletAcceptParams.serverEi) && bf.a(tabletAcceptParams.serverVed)
                && tabletAcceptParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        tabletAcceptButtonProperties[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, tabletAcceptParams,
                NoOpBindingListener.noOpListener);
        tabletAcceptButtonProperties[8] = LayoutFactory.focusable(true);
        // The label is set through webViewHtml with a cached string resource, whereas the other
        // accept button uses textResource.
        tabletAcceptButtonProperties[9] = LayoutFactory.webViewHtml(AndroidResource.cachedString(R.string.ACCEPT_AND_CONTINUE));
        tabletAcceptButtonProperties[10] = LayoutFactory.allCaps(true);
        tabletAcceptButtonProperties[11] = TextStyles.createTextStyle(CarStyles.tealGradientStyle, CarSizes.size32Dp);
        tabletAcceptFrameProperties[3] = LayoutFactory.textViewBinder(tabletAcceptButtonProperties);
        tabletLayoutProperties[13] = LayoutFactory.frameLayoutBinder(tabletAcceptFrameProperties);
        termsContainerProperties[4] = LayoutFactory.linearLayoutBinder(tabletLayoutProperties);
        rootProperties[3] = LayoutFactory.frameLayoutBinder(termsContainerProperties);
        // The root is a DefaultFocusingFrameLayout carrying the four root properties: visibility,
        // child choice, message panel and terms panel.
        return new ViewTypeNode(DefaultFocusingFrameLayout.class, rootProperties);
    }
}
