/*
 * Holds the injected providers for the map-issue, server-parameter, activity, map, submission,
 * report, location, logging, preference and settings collaborators. The @Inject constructor takes
 * fourteen providers and stores each one in a public final field after requireNonNull. That check
 * throws a NullPointerException naming the argument's 1-based index. The constructor only stores
 * the providers and never calls get on them.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.addaplace.submit.PlaceSubmissionFactory;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportParamsFactory;
import com.google.android.apps.gmm.reportaproblem.common.api.ReportStateHolder;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.settings.api.SettingsNavigator;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SubmitListenerFactory {

    /**
     * Returns the value unchanged when it is non-null. Otherwise it throws with the index
     * appended, so a null fifth argument gives a message ending "Argument index: 5". The 93 is
     * only the initial builder capacity.
     */
    static <T> T requireNonNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(
                new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }

    /**
     * Field names differ from parameter names, and the mapping follows constructor order: for
     * example, aiProvider holds the EventLogger provider, and reportAccessProvider holds the
     * AddressHandlerFactory provider.
     */
    public final Provider<ReportMapIssueNavigator> mapIssueProvider;
    public final Provider<ServerParameters> netProvider;
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<MapController> mapProvider;
    public final Provider<PlaceSubmissionFactory> addAPlaceProvider;
    public final Provider<ReportParamsFactory> reportProblemProvider;
    public final Provider<AddressHandlerFactory> reportAccessProvider;
    public final Provider<ReportStateHolder> reportStateProvider;
    public final Provider<ReportFactory> reportProvider;
    public final Provider<LocationProvider> locationProvider;
    public final Provider<ViewController> mapViewProvider;
    public final Provider<EventLogger> aiProvider;
    public final Provider<PreferenceStore> prefsProvider;
    public final Provider<SettingsNavigator> settingsProvider;

    /**
     * The injection framework supplies each provider, and the parameter order fixes the index
     * reported on a null argument.
     */
    @Inject
    public SubmitListenerFactory(
            Provider<ReportMapIssueNavigator> reportMapIssueProvider,
            Provider<ServerParameters> serverParametersProvider,
            Provider<FragmentActivity> supportFragmentHostActivityProvider,
            Provider<MapController> mapControllerProvider,
            Provider<PlaceSubmissionFactory> placeSubmissionFactoryProvider,
            Provider<ReportParamsFactory> reportParamsFactoryProvider,
            Provider<AddressHandlerFactory> addressHandlerFactoryProvider,
            Provider<ReportStateHolder> reportStateHolderProvider,
            Provider<ReportFactory> reportFactoryProvider,
            Provider<LocationProvider> locationProviderProvider,
            Provider<ViewController> viewControllerProvider,
            Provider<EventLogger> eventLoggerProvider,
            Provider<PreferenceStore> preferenceStoreProvider,
            Provider<SettingsNavigator> settingsNavigatorProvider) {
        // The checks run in argument order, so the first null argument aborts construction and no
        // factory instance is returned.
        this.mapIssueProvider = requireNonNull(reportMapIssueProvider, 1);
        this.netProvider = requireNonNull(serverParametersProvider, 2);
        this.activityProvider = requireNonNull(supportFragmentHostActivityProvider, 3);
        this.mapProvider = requireNonNull(mapControllerProvider, 4);
        this.addAPlaceProvider = requireNonNull(placeSubmissionFactoryProvider, 5);
        this.reportProblemProvider = requireNonNull(reportParamsFactoryProvider, 6);
        this.reportAccessProvider = requireNonNull(addressHandlerFactoryProvider, 7);
        this.reportStateProvider = requireNonNull(reportStateHolderProvider, 8);
        this.reportProvider = requireNonNull(reportFactoryProvider, 9);
        this.locationProvider = requireNonNull(locationProviderProvider, 10);
        this.mapViewProvider = requireNonNull(viewControllerProvider, 11);
        this.aiProvider = requireNonNull(eventLoggerProvider, 12);
        this.prefsProvider = requireNonNull(preferenceStoreProvider, 13);
        this.settingsProvider = requireNonNull(settingsNavigatorProvider, 14);
    }
}
