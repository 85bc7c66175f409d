/*
 * Fills the dependency fields of a DeleteHistoryRangeDialogFragment from the activity component
 * and its parent application components. inject() fetches each dependency in turn, rejects null
 * with NullPointerException and assigns it before moving on. A failure partway therefore leaves
 * the earlier fields set and the later ones untouched. The layers presenter is the one dependency
 * delivered lazily; it comes from a provider cached on the activity component and reused by later
 * injections through that component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.eventlog.api.AssistantManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.DeleteHistoryRangeDialogFragment;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import java.util.concurrent.Executor;

final class LocationHistorySettingsInjector implements AndroidInjector {
    private final ActivityComponentImpl component;

    @Override
    public final void inject(Object dialogFragment) {
        DeleteHistoryRangeDialogFragment historyRangeDialogFragment = (DeleteHistoryRangeDialogFragment) dialogFragment;
        // Reached through activity component, then app component, then its parentComponent; these
        // accessors are declared non-null, so a null result stops injection here before any field
        // is written.
        AssistantManager assistantManager = component.appComponent.parentComponent.getAssistantManager();
        if (assistantManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        historyRangeDialogFragment.eventLogger = assistantManager;
        MapController mapController = component.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else if (mapController == null) {
            throw new NullPointerException();
        } else {
            // Optional.of rejects null, so the fragment's optional map controller is always
            // present once injection gets past this point.
            historyRangeDialogFragment.optionalMapController = com.google.common.base.Optional.of(mapController);

            Executor executor = component.appComponent.parentComponent.getBackgroundExecutor2();
            if (executor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                historyRangeDialogFragment.executor = executor;
                ActivityComponentImpl outerComponent = component;
                // The provider is built on first use and stored in layoutProvider3 on the activity
                // component, so every fragment injected through that component shares one provider
                // object.
                Object layointProvider = outerComponent.layoutProvider3;
                if (layointProvider == null) {
                    layointProvider = new ModuleProvider(outerComponent, 87);

                    outerComponent.layoutProvider3 = (f.b.b_2) layointProvider;
                }
                // DoubleCheck.lazy defers the provider call until the fragment first calls get()
                // on this Lazy and then caches the result, so the presenter is not built during
                // injection.
                historyRangeDialogFragment.layersPresenter = DoubleCheck.lazy(((Provider) layointProvider));

                com.google.android.libraries.d.a_2 clock = component.appComponent.parentComponent.getClock();
                if (clock == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    historyRangeDialogFragment.timeSource = clock;
                    // The cast runs before the null check, so an activity that is not a
                    // BaseFragmentActivity fails with ClassCastException; the dialog launcher
                    // below is created fresh on every injection.
                    BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) component.activity;
                    if (fragmentActivity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    } else {
                        historyRangeDialogFragment.dialogManager = new
                                com.google.android.apps.gmm.mapsactivity.locationhistory.settings.SettingsDialogLauncher(fragmentActivity);

                        // The view binder is assigned last, so it is set only when every earlier
                        // dependency was non-null.
                        historyRangeDialogFragment.viewFactory = component.getViewBinder();
                    }
                }
            }
        }
    }

    LocationHistorySettingsInjector(ActivityComponentImpl component) {
        this.component = component;
    }
}
