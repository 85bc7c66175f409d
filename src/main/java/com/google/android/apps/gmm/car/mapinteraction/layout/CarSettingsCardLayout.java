/*
 * Describes, as a curvular node tree, one settings button for the car screen. The button is a
 * CardView with a yellow-style background whose only child is a centered image button. The
 * button's icon, focus, auto-focus, long-click, padding and click handler are bound to the
 * FocusableButtonModel reached through viewModel(). viewModel() creates a proxy for the binder's
 * model type on first use and caches it in the inherited viewModel field. The button also carries
 * UE3 logging params for the settings button event, built by buildUe3Params.
 */
package com.google.android.apps.gmm.car.mapinteraction.layout;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.settings.viewmodel.FocusableButtonModel;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.AttributeMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.v7support.CardViewAttribute;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CarSettingsCardLayout extends ViewModelBinder<FocusableButtonModel> {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        // The first two entries set center gravity (17 is Gravity.CENTER) and the corner radius on
        // the CardView itself, because addAll below appends every entry here to the card node. The
        // image view binder becomes the card's only child. Its background is chosen by
        // CarApiHolder.instance.isFeatureEnabled(): true picks the first DayNightDrawable of two
        // ripple backgrounds, false picks the second.
        Node[] cardContent = {
                LayoutFactory.layoutGravity(17),
                Evaluators.attribute(CardViewAttribute.CARD_CORNER_RADIUS, CarLayoutConstants.cardCornerRadius,
                        AttributeMode.DIRECT),
                LayoutFactory.imageViewBinder(
                        LayoutFactory.id(Integer.valueOf(CarLayoutConstants.cardButtonId)),
                        LayoutFactory.layoutGravity(17),
                        Evaluators.selectExpression(CarApiHolder.instance.isFeatureEnabled(),
                                LayoutFactory.backgroundDrawable(new DayNightDrawable(
                                        CarIcons.rippleBackground(null, -1384273465, true, false),
                                        CarIcons.rippleBackground(null, -1375731713, true, false))),
                                LayoutFactory.backgroundDrawable(new DayNightDrawable(
                                        CarIcons.rippleBackground(null, 385875968, true, false),
                                        CarIcons.rippleBackground(null, 671088639, true, false)))),
                        LayoutFactory.focusable(viewModel().isFocusable()),
                        LayoutFactory.src(viewModel().getIcon()),
                        LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                        LayoutFactory.resolveValue(viewModel().getClickHandler()),
                        LayoutFactory.autoFocus(viewModel().shouldAutoFocus()),
                        LayoutFactory.longClickable(viewModel().isLongClickable()),
                        LayoutFactory.padding(viewModel().getPadding()),
                        Evaluators.attribute(ViewPropertyKey.UE3_PARAMS,
                                buildUe3Params(EventCode.CAR_SETTINGS_BUTTON), AttributeMode.DIRECT))};
        // The root card sets only its background color here; its gravity, corner radius and child
        // all come from cardContent.
        return new ViewNode(CardView.class, new Node[] {
                Evaluators.attribute(CardViewAttribute.CARD_BACKGROUND_COLOR, CarStyles.yellowStyle,
                        AttributeMode.DIRECT)})
                .addAll(cardContent);
    }

    /**
     * The proxy is created on the first call and reused afterwards, so the many calls in getLayout
     * share one instance.
     */
    private FocusableButtonModel viewModel() {
        if (viewModel == null) {
            Type type = getViewModelType();
            // For a generic model type such as Foo<Bar>, the proxy is created for the raw class
            // Foo; a plain Class is passed through as is.
            viewModel = (FocusableButtonModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return viewModel;
    }

    /**
     * Builds params that set only clientLeafVe. The validity check only logs an error, and the
     * params are returned whether or not they pass it.
     */
    private static Ue3LoggingParams buildUe3Params(EventCode eventCode) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
