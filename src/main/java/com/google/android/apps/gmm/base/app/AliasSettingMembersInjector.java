/*
 * Fills the injectable fields of an AliasSettingFragment from an activity-level component and the
 * app and base components behind it. inject casts its argument, then fetches the event logger, map
 * controller, background executor and clock, null-checking each before assigning it. The fragment
 * service, the view-model factory's inputs and a second event logger reach the fragment as
 * providers or Lazy wrappers, so they are only built when the fragment asks for them. A provider
 * missing on its owning component is created on first use and stored back there, so later
 * injections share it.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.aliasdata.AliasDataService;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.aliassetting.AliasSettingFragment;
import com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel.AliasSettingViewModelFactory;
import com.google.android.apps.gmm.util.localstream.LocalStreamHelp;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class AliasSettingMembersInjector implements AndroidInjector {
    private final ActivityComponentImpl component;

    @Override
    public final void inject(Object instance) {
        // A wrong argument type fails at this cast with ClassCastException before any field is
        // written.
        AliasSettingFragment target2 = (AliasSettingFragment) instance;
        EventLogger result = this.component.appComponent.baseComponent.getEventLogger();
        if (result == null) {
            // Each null check aborts injection partway, and fields assigned before the failing one
            // stay set.
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target2.eventLogger = result;
        MapController result2 = this.component.getMapComponentCache().getMapController();
        if (result2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // Optional.of cannot see null here because null was rejected just above, so the fragment
        // always receives a present Optional.
        target2.mapController = com.google.common.base.Optional.of(result2);
        Executor result3 = this.component.appComponent.baseComponent.getBackgroundExecutor2();
        if (result3 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target2.backgroundExecutor = result3;
        // Providers are created on first use and cached on the component.
        Provider fragmentService = this.component.fragmentServiceProvider;
        if (fragmentService == null) {
            fragmentService = new SwitchingProvider27<>(this.component, 87);
            this.component.fragmentServiceProvider = fragmentService;
        }
        // DoubleCheck.lazy returns a Lazy that calls the provider's get at most once and returns
        // that same object on later calls.
        target2.fragmentService = DoubleCheck.lazy(fragmentService);
        ClockProvider result4 = this.component.appComponent.baseComponent.getClock();
        if (result4 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target2.clock = result4;
        target2.viewBinder = this.component.getViewBinder();
        Provider activityProvider = this.component.activityProvider;
        Provider<LocalStreamHelp> localStreamHelp = this.component.getLocalStreamHelp();
        Provider<AliasDataService> aliasDataService = this.component.aliasDataServiceProvider;
        if (aliasDataService == null) {
            aliasDataService = new SwitchingProvider27<>(this.component, 848);
            this.component.aliasDataServiceProvider = aliasDataService;
        }
        // The factory receives providers rather than built objects, so the activity, local stream
        // help and alias data service are resolved only when the factory uses them.
        target2.viewModelFactory = new AliasSettingViewModelFactory(activityProvider, localStreamHelp, aliasDataService);
        AppComponentImpl appComponent = this.component.appComponent;
        Provider eventLogger = appComponent.eventLoggerProvider;
        if (eventLogger == null) {
            eventLogger = new SwitchingProvider32<>(appComponent, 56);
            appComponent.eventLoggerProvider = eventLogger;
        }
        // This Lazy goes through the app component's cached eventLoggerProvider, separately from
        // the EventLogger instance fetched directly at the start.
        target2.lazyEventLogger = DoubleCheck.lazy(eventLogger);
    }

    AliasSettingMembersInjector(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
