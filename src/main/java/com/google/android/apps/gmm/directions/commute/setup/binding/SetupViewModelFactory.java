/*
 * Injectable factory that fetches SetupViewModel dependencies from providers on each create call
 * and passes them, with the caller's arguments, to one of the two SetupViewModel constructors. The
 * int overload uses the activity and a title resource id. The String overload uses the Application
 * and an already localized title, and it takes the navigator factory from exitStateFactoryProvider
 * instead of setupStateFactoryProvider. Every non-nullable value is checked, and a null throws
 * NullPointerException carrying its argument index.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.directions.commute.api.CommuteManager;
import com.google.android.apps.gmm.directions.commute.setup.state.ScheduleData;
import com.google.android.apps.gmm.directions.commute.setup.state.ScheduleDataProvider;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.common.logging.EventCode;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class SetupViewModelFactory {
    private final Provider<Application> applicationProvider;
    private final Provider<ScheduleDataProvider> commuteSetupProvider;
    private final Provider<CommuteManager> commuteStoreProvider;
    private final Provider<BaseFragmentActivity> fragmentProvider;
    private final Provider<PersonalPlacesStore2> personalPlacesProvider;
    /**
     * Supplies the AnalyticsLogger that SetupViewModel receives as its event logger.
     */
    private final Provider<AnalyticsLogger> resourceUtilsProvider;
    private final Provider<CommuteSetupNavigatorFactory> setupStateFactoryProvider;
    private final Provider<CommuteSetupNavigatorFactory> exitStateFactoryProvider;
    private final Provider<AccountManager2> uiEventsProvider;

    @Inject
    public SetupViewModelFactory(Provider<BaseFragmentActivity> fragment, Provider<AccountManager2> uiEvents, Provider<ScheduleDataProvider> commuteSetupProvider, Provider<CommuteSetupNavigatorFactory> setupStateFactoryProvider, Provider<PersonalPlacesStore2> personalPlacesProvider, Provider<CommuteManager> commuteStoreProvider, Provider<AnalyticsLogger> _resourceUtils, Provider<Application> application, Provider<CommuteSetupNavigatorFactory> exitStateFactoryProvider) {
        // Only the providers are checked here, with indices 1 to 9 following this constructor's
        // parameter order.
        this.fragmentProvider = checkNotNull(fragment, 1);
        this.uiEventsProvider = checkNotNull(uiEvents, 2);
        this.commuteSetupProvider = checkNotNull(commuteSetupProvider, 3);
        this.setupStateFactoryProvider = checkNotNull(setupStateFactoryProvider, 4);
        this.personalPlacesProvider = checkNotNull(personalPlacesProvider, 5);
        this.commuteStoreProvider = checkNotNull(commuteStoreProvider, 6);
        this.resourceUtilsProvider = checkNotNull(_resourceUtils, 7);
        this.applicationProvider = checkNotNull(application, 8);
        this.exitStateFactoryProvider = checkNotNull(exitStateFactoryProvider, 9);
    }

    /**
     * Each call asks every provider again. Indices here follow SetupViewModel's parameter
     * positions: 1 to 7 for the services and 11 for setupState. resourceId is a primitive and the
     * two event codes at 9 and 10 may be null, so these three go unchecked.
     */
    public final SetupViewModel create(int resourceId, @Nullable EventCode secondaryAction, @Nullable EventCode action, ScheduleData setupState) {
        return new SetupViewModel(checkNotNull(this.fragmentProvider.get(), 1), checkNotNull(this.uiEventsProvider.get(), 2), checkNotNull(this.commuteSetupProvider.get(), 3), checkNotNull(this.setupStateFactoryProvider.get(), 4), checkNotNull(this.personalPlacesProvider.get(), 5), checkNotNull(this.commuteStoreProvider.get(), 6), checkNotNull(this.resourceUtilsProvider.get(), 7), resourceId, secondaryAction, action, checkNotNull(setupState, 11));
    }

    /**
     * Differs from the overload above in three arguments: the Application comes first,
     * exitStateFactoryProvider supplies the navigator factory, and the title is checked at index 8
     * and used as given.
     */
    public final SetupViewModel create(String title, @Nullable EventCode secondaryAction, @Nullable EventCode action, ScheduleData setupState) {
        return new SetupViewModel(checkNotNull(this.applicationProvider.get(), 1), checkNotNull(this.uiEventsProvider.get(), 2), checkNotNull(this.commuteSetupProvider.get(), 3), checkNotNull(this.exitStateFactoryProvider.get(), 4), checkNotNull(this.personalPlacesProvider.get(), 5), checkNotNull(this.commuteStoreProvider.get(), 6), checkNotNull(this.resourceUtilsProvider.get(), 7), checkNotNull(title, 8), secondaryAction, action, checkNotNull(setupState, 11));
    }

    /**
     * Returns the argument or throws with its index; the 93 only sizes the StringBuilder.
     */
    private static <T> T checkNotNull(T argument, int argumentIndex) {
        if (argument == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return argument;
    }
}
