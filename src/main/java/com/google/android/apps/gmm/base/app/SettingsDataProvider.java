/*
 * Produces objects that the SettingsDataMembersInjector owns, chosen by id. Id 0 builds a new
 * LoginStateChecker from lazy login and clock providers. Id 1 returns a SystemClockImpl cached on
 * the injector. Any other id throws an AssertionError carrying that id.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.util.LoginStateChecker;
import com.google.android.libraries.time.clock.Clock;
import com.google.android.libraries.time.clock.SystemClockImpl;

final class SettingsDataProvider<T> implements f.b.b_2<T> {

    private final SettingsDataMembersInjector settingsDataComponent;
    /**
     * Set at construction; it picks the branch taken in a().
     */
    private final int providerId;

    @Override
    public final T a() {

        int id = this.providerId;
        Object object;
        switch (id) {
            case 0: {
                SettingsDataMembersInjector settingsDataComponent1 = this.settingsDataComponent;
                AppComponentImpl appComponentImpl = settingsDataComponent1.c2ShortcutManager.appComponent;
                f.b.b_2 loginProvider1 = appComponentImpl.loginProvider;
                // The login provider lives on the app component and is created there with id 9 if
                // missing, so other injectors share it.
                if (loginProvider1 == null) {

                    SwitchingProvider32 loginProvider2 = new SwitchingProvider32<>(appComponentImpl, 9);
                    appComponentImpl.loginProvider = loginProvider2;
                    loginProvider1 = loginProvider2;
                }
                dagger.Lazy loginListener = dagger.internal.DoubleCheck.lazy(loginProvider1);

                // Id 0 depends on id 1: its clock provider is a SettingsDataProvider with id 1,
                // stored on the injector.
                f.b.b_2<Clock> clockProvider1 = settingsDataComponent1.clockProvider;
                if (clockProvider1 == null) {
                    SettingsDataProvider<Clock> clockProvider2 = new SettingsDataProvider<>(settingsDataComponent1,1);
                    settingsDataComponent1.clockProvider = clockProvider2;
                    clockProvider1 = clockProvider2;
                }
                dagger.Lazy<Clock> clockLazy = dagger.internal.DoubleCheck.lazy(clockProvider1);

                // Each id 0 call builds a new checker. The lazy wrapper in the injector limits
                // this to one per injection.
                object = new LoginStateChecker(loginListener, clockLazy);
            } break;
            case 1: {

                SettingsDataMembersInjector settingsDataComponent1 = this.settingsDataComponent;

                Clock clock =settingsDataComponent1.clock;

                // The first call creates the SystemClockImpl and stores it on the injector; later
                // calls return the stored instance.
                if (clock == null) {
                    object = clock =  settingsDataComponent1.clock = new SystemClockImpl();
                }
                else {
                    object = clock;
                }
            } break;
            default: {
                throw new AssertionError(id);
            }
        }
        // This cast is unchecked, so callers must pair each id with the matching T.
        return (T) object;
    }

    SettingsDataProvider(SettingsDataMembersInjector paramAppComponent, int paramInt) {
        this.settingsDataComponent = paramAppComponent;
        this.providerId = paramInt;
    }
}
