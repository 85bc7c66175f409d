/*
 * Holds the eleven providers that a SuperblueViewModelImpl draws its collaborators from, and
 * rejects any null provider at construction. Each provider is stored unchanged in a public final
 * field, and the factory itself never calls a provider. The fragment and AccountState that the
 * implementation also takes are not held here.
 */
package com.google.android.apps.gmm.iamhere.superblue;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.locationsharing.config.ServiceHolder;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationController;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

public final class SuperblueViewModelFactory {
    /**
     * Each field matches the constructor parameter in the same position.
     */
    public final f.b.b_2<MyLocationHost> myLocationFactory;
    public final f.b.b_2<ParkingLocationController> parkingLocationFactory;
    public final f.b.b_2<FeedbackManager> feedbackFactory;
    public final f.b.b_2<HereManager> iamHereFactory;
    public final f.b.b_2<PlacePresenter> placeNavigatorFactory;
    public final f.b.b_2<PreferenceStore> preferencesFactory;
    public final f.b.b_2<AccountManager2> loginFactory;
    public final f.b.b_2<ClockProvider> navigationFactory;
    public final f.b.b_2<EventLogger> interactionLoggerFactory;
    public final f.b.b_2<ServerParameters> networkConfigFactory;
    public final f.b.b_2<ServiceHolder> locationSharingFactory;

    /**
     * Providers are checked in parameter order, so the first null one raises the error and later
     * ones are not checked. The index in the message is the 1-based parameter position.
     */
    @f.b.a_2
    public SuperblueViewModelFactory(f.b.b_2<MyLocationHost> provider, f.b.b_2<ParkingLocationController> provider2, f.b.b_2<FeedbackManager> provider3, f.b.b_2<HereManager> provider4, f.b.b_2<PlacePresenter> provider5, f.b.b_2<PreferenceStore> provider6, f.b.b_2<AccountManager2> provider7, f.b.b_2<ClockProvider> provider8, f.b.b_2<EventLogger> provider9, f.b.b_2<ServerParameters> provider10, f.b.b_2<ServiceHolder> provider11) {
        this.myLocationFactory = checkNotNullArgument(provider, 1);
        this.parkingLocationFactory = checkNotNullArgument(provider2, 2);
        this.feedbackFactory = checkNotNullArgument(provider3, 3);
        this.iamHereFactory = checkNotNullArgument(provider4, 4);
        this.placeNavigatorFactory = checkNotNullArgument(provider5, 5);
        this.preferencesFactory = checkNotNullArgument(provider6, 6);
        this.loginFactory = checkNotNullArgument(provider7, 7);
        this.navigationFactory = checkNotNullArgument(provider8, 8);
        this.interactionLoggerFactory = checkNotNullArgument(provider9, 9);
        this.networkConfigFactory = checkNotNullArgument(provider10, 10);
        this.locationSharingFactory = checkNotNullArgument(provider11, 11);
    }

    /**
     * Returns its argument unchanged when non-null, so each field assignment checks and stores in
     * one expression; i only feeds the error message.
     */
    static <T> T checkNotNullArgument(T t, int i) {
        if (t != null) {
            return t;
        }
        // Example: a null fourth provider (HereManager) gives a message ending in "Argument index:
        // 4".
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }
}
