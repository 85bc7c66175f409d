/*
 * Builds AnswerCardViewModel instances through injection. It keeps one Provider per dependency.
 * Each create call pulls a value from every provider and passes those values, followed by the four
 * caller arguments, to the view model constructor. Every provider and every value is checked for
 * null first, and a null raises NullPointerException naming its argument index.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogFactory;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaReporter;
import com.google.android.apps.gmm.screenon.handlers.IntentHandler;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaFeedbackRpc;
import com.google.maps.fuel.Step2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReportButtonControllerFactory {

    private final Provider<BaseFragmentActivity> activityProvider;

    private final Provider<IntentHandler> intentHandlerProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<ServerParameters> serverParametersProvider;

    private final Provider<PlaceQaFeedbackRpc> feedbackRpcProvider;

    private final Provider<ActivityPreferences> activityPreferencesProvider;

    private final Provider<PlaceQaReporter> reporterProvider;

    private final Provider<ErrorDialogFactory> errorDialogFactoryProvider;

    private final Provider<AnswerCardViewResourceProvider> viewResourceProvider;
    private final Provider<ReportButtonFactory> reportButtonFactoryProvider;

    @Inject
    public ReportButtonControllerFactory(Provider<BaseFragmentActivity> activityProvider, Provider<IntentHandler> intentHandlerProvider, Provider<EventBus> eventBusProvider, Provider<ServerParameters> serverParametersProvider, Provider<PlaceQaFeedbackRpc> feedbackRpcProvider, Provider<ActivityPreferences> activityPreferencesProvider, Provider<PlaceQaReporter> reporterProvider, Provider<ErrorDialogFactory> errorDialogFactoryProvider, Provider<AnswerCardViewResourceProvider> viewResourceProvider, Provider<ReportButtonFactory> reportButtonFactoryProvider) {
        // The indexes 1 to 10 follow the constructor's parameter order, so a null provider fails
        // here at construction rather than later in create.
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.intentHandlerProvider = checkNotNull(intentHandlerProvider, 2);
        this.eventBusProvider = checkNotNull(eventBusProvider, 3);
        this.serverParametersProvider = checkNotNull(serverParametersProvider, 4);
        this.feedbackRpcProvider = checkNotNull(feedbackRpcProvider, 5);
        this.activityPreferencesProvider = checkNotNull(activityPreferencesProvider, 6);
        this.reporterProvider = checkNotNull(reporterProvider, 7);
        this.errorDialogFactoryProvider = checkNotNull(errorDialogFactoryProvider, 8);
        this.viewResourceProvider = checkNotNull(viewResourceProvider, 9);
        this.reportButtonFactoryProvider = checkNotNull(reportButtonFactoryProvider, 10);
    }

    /**
     * get() runs on every call, so each view model receives whatever each provider returns at that
     * moment. Indexes 1 to 10 cover provider results and 11 to 14 the caller arguments in order.
     * For example, a null text fails with "Argument index: 14".
     */
    public final AnswerCardViewModel create(TextConsumer textConsumer, ResultCallback<Place> placeRef, Step2 item, String text) {
        return new AnswerCardViewModel(checkNotNull(this.activityProvider.get(), 1), checkNotNull(this.intentHandlerProvider.get(), 2), checkNotNull(this.eventBusProvider.get(), 3), checkNotNull(this.serverParametersProvider.get(), 4), checkNotNull(this.feedbackRpcProvider.get(), 5), checkNotNull(this.activityPreferencesProvider.get(), 6), checkNotNull(this.reporterProvider.get(), 7), checkNotNull(this.errorDialogFactoryProvider.get(), 8), checkNotNull(this.viewResourceProvider.get(), 9), checkNotNull(this.reportButtonFactoryProvider.get(), 10), checkNotNull(textConsumer, 11), checkNotNull(placeRef, 12), checkNotNull(item, 13), checkNotNull(text, 14));
    }

    /**
     * 93 is only the builder's initial capacity. The reference is returned unchanged, so the check
     * can wrap an argument inline.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return reference;
    }
}
