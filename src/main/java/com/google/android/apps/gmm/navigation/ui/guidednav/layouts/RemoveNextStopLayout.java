/*
 * Supplies the remove-next-stop entry of the guided-navigation menu list. getLayout first makes
 * sure a NavigationViewModel is cached and builds logging params tagged
 * NAVIGATION_MENU_REMOVE_NEXT_STOP. It then hands everything to GuidedNavLayout2.createLayout,
 * which draws the row.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Package-private; GuidedNavLayout2 binds it only when shouldShowRemoveNextStop returns true.
 */
class RemoveNextStopLayout extends ViewModelBinder<NavigationViewModel> {

    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        // The view model is created from the declared type only when none is cached, because
        // getFooterModel is read from it below.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Ue3LoggingParams.builder() is called on every getLayout, so each built layout gets its
        // own params object.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.NAVIGATION_MENU_REMOVE_NEXT_STOP;
        Ue3LoggingParams ue3Params = paramsBuilder.build();
        // The check only logs and never throws, so the row is built even when the params carry
        // neither a server id nor a client leaf VE.
        if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
                && ue3Params.clientLeafVe == null) {
            Logger.log("Attempted to build invalid UE3 params.");
        }
        // The label string serves as both text and description, and the footer model is the click
        // listener. The flags show the divider (arrowVisible true), hide the new badge
        // (isRerouting false) and leave out the switch, so switchChecked and the null alt text
        // never reach a view.
        return (GuidedNavLayout2.createLayout(
                LayoutFactory.text(
                        AndroidResource.cachedString(
                                R.string.MENU_REMOVE_NEXT_STOP)),
                LayoutFactory.src(
                        AndroidResource.tintedDrawable(
                                R.drawable.quantum_ic_location_off_black_36,
                                new DayNightColor(
                                        AndroidResource.cachedColor(R.color.qu_grey_700),
                                        AndroidResource.cachedColor(R.color.qu_grey_500)))),
                LayoutFactory.text(
                        AndroidResource.cachedString(
                                R.string.MENU_REMOVE_NEXT_STOP)),
                cachedViewModel.getFooterModel(),
                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                        ue3Params,
                        com.google.android.libraries.curvular.NoOpBindingListener.noOpListener),
                true,
                false,
                false,
                false,
                (StringSpec) null));
    }
}
