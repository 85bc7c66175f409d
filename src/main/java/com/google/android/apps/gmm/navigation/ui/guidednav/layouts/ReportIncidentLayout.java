/*
 * Supplies the report-incident entry of the guided-navigation menu list. getLayout caches a
 * NavigationViewModel if needed and builds logging params tagged NAVIGATION_MENU_REPORT_INCIDENT.
 * It then delegates to GuidedNavLayout2.createLayout. Unlike the remove-next-stop row, its icon is
 * a raw resource drawn through IconDrawable, and its new badge follows the view model's rerouting
 * state.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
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
 * GuidedNavLayout2 binds it only when shouldShowReportIncident returns true, and in that case it
 * is the first child binding added.
 */
class ReportIncidentLayout extends ViewModelBinder<NavigationViewModel> {

    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        // The view model is created lazily because getLeadingIconModel and isRerouting are read
        // from it while the layout is built.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Each getLayout call builds fresh params with the client leaf VE set to the
        // report-incident event code.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.NAVIGATION_MENU_REPORT_INCIDENT;
        Ue3LoggingParams ue3Params = paramsBuilder.build();
        // As with the other menu rows, a failed check only logs, and the layout is still returned.
        if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
                && ue3Params.clientLeafVe == null) {
            Logger.log("Attempted to build invalid UE3 params.");
        }
        // IconDrawable takes the raw resource id with default options, and tintedDrawableSrcIn
        // tints it with the two grey DayNightColor entries. The label is both text and
        // description, and the leading icon model is the click listener. isRerouting shows or
        // hides the new badge, the divider is shown and the switch is left out.
        return (GuidedNavLayout2.createLayout(
                LayoutFactory.text(
                        AndroidResource.cachedString(R.string.MENU_SHOW_REPORT_INCIDENT)),
                LayoutFactory.src(
                        AndroidResource.tintedDrawableSrcIn(
                                new IconDrawable(
                                        new Object[]{Integer.valueOf(R.raw.ic_mod_report_incident_32dp), DefaultOptions.DEFAULT},
                                        R.raw.ic_mod_report_incident_32dp, DefaultOptions.DEFAULT),
                                new DayNightColor(
                                        AndroidResource.cachedColor(R.color.qu_grey_700),
                                        AndroidResource.cachedColor(R.color.qu_grey_500)))),
                LayoutFactory.text(
                        AndroidResource.cachedString(R.string.MENU_SHOW_REPORT_INCIDENT)),
                cachedViewModel.getLeadingIconModel(),
                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                        ue3Params,
                        com.google.android.libraries.curvular.NoOpBindingListener.noOpListener),
                true,
                cachedViewModel.isRerouting(),
                false,
                false,
                (StringSpec) null));
    }
}
