package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.setup.model.PlaceRepositoryHolder;
import com.google.android.apps.gmm.directions.commute.setup.model.SetupDefaults;
import com.google.android.apps.gmm.directions.commute.setup.binding.CardBindings;
import com.google.android.apps.gmm.directions.nearbystations.api.NearbyStationsApi;
import com.google.android.apps.gmm.place.PlaceRequestManager;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;

/**
 * One class serves four bindings, chosen by providerId. Each call to a builds a new object. Any
 * reuse comes only from the provider instances kept by CommuteSetupMembersInjector.
 */
final class SwitchingProvider<T>
implements f.b.b_2<T> {
    private final int providerId;
    private final CommuteSetupMembersInjector injector;

    @SuppressWarnings(value="unchecked")
    @Override
    public final T a() {
        switch (providerId) {
            case 0: {
                return (T)new CardBindings();
            }
            case 1: {
                // Dependencies are read from the component when a is called, not when the provider
                // was created.
                return (T)new NearbyStationsApi((RequestFactory) this.injector.activityComponent.appComponent.getRequestFactory(), this.injector.activityComponent.appComponent.getOfflineProvider());
            }
            case 2: {
                PlaceRequestManager placeRequestManager = this.injector.activityComponent.getPlaceRequestManager();
                return (T)new PlaceRepositoryHolder(placeRequestManager);
            }
            case 3: {
                return (T)new SetupDefaults();
            }
        }
        // An id outside 0 to 3 is a wiring error. It fails with the id as the message.
        throw new AssertionError(providerId);
    }

    SwitchingProvider(CommuteSetupMembersInjector commuteSetupMembersInjector, int n) {
        this.injector = commuteSetupMembersInjector;
        this.providerId = n;
    }
}
