/*
 * Creates AssistiveTabManager instances. The constructor stores eleven injected holders, checking
 * each for null. create(homeState) calls a() on each holder, checks every result plus homeState
 * for null with indexes 1 to 12, and passes them to the manager's constructor. Argument order, not
 * field names, lines the values up with the manager's parameters: for example, executorProvider
 * supplies the PassiveAssistModuleFactory and homeStateProvider supplies the HomeConfig.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.clock.Clock;

public final class AssistiveTabManagerFactory {
    private final f.b.b_2<Clock> clockProvider;
    private final f.b.b_2<PreferenceStore> prefsProvider;
    private final f.b.b_2<AssistiveTabDependencies> depsProvider;
    private final f.b.b_2<PassiveAssistModuleFactory> executorProvider;
    private final f.b.b_2<SavedRoutesAttentionModuleFactory> localStreamProvider;
    private final f.b.b_2<ParkingAttentionModuleFactory> homeConfigProvider;
    private final f.b.b_2<TabSourceFactory> sourceProvider;
    private final f.b.b_2<ExploreAttentionModuleFactory> tabStateProvider;
    private final f.b.b_2<MapTabAttentionModuleFactory> optionalSourceProvider;
    private final f.b.b_2<LocalStreamFactory> localStreamManagerProvider;
    private final f.b.b_2<HomeConfig> homeStateProvider;

    @f.b.a_2
    public AssistiveTabManagerFactory(
            f.b.b_2<Clock> clockProvider,
            f.b.b_2<PreferenceStore> prefsProvider,
            f.b.b_2<AssistiveTabDependencies> depsProvider,
            f.b.b_2<PassiveAssistModuleFactory> executorProvider,
            f.b.b_2<SavedRoutesAttentionModuleFactory> localStreamProvider,
            f.b.b_2<ParkingAttentionModuleFactory> homeConfigProvider,
            f.b.b_2<TabSourceFactory> sourceProvider,
            f.b.b_2<ExploreAttentionModuleFactory> tabStateProvider,
            f.b.b_2<MapTabAttentionModuleFactory> optionalSourceProvider,
            f.b.b_2<LocalStreamFactory> localStreamManagerProvider,
            f.b.b_2<HomeConfig> homeStateProvider) {
        // Indexes follow parameter position, so a null depsProvider fails with index 3.
        this.clockProvider = requireArg(clockProvider, 1);
        this.prefsProvider = requireArg(prefsProvider, 2);
        this.depsProvider = requireArg(depsProvider, 3);
        this.executorProvider = requireArg(executorProvider, 4);
        this.localStreamProvider = requireArg(localStreamProvider, 5);
        this.homeConfigProvider = requireArg(homeConfigProvider, 6);
        this.sourceProvider = requireArg(sourceProvider, 7);
        this.tabStateProvider = requireArg(tabStateProvider, 8);
        this.optionalSourceProvider = requireArg(optionalSourceProvider, 9);
        this.localStreamManagerProvider = requireArg(localStreamManagerProvider, 10);
        this.homeStateProvider = requireArg(homeStateProvider, 11);
    }

    /**
     * Each call builds a new manager, which registers its own listener on homeState. The
     * MapTabAttentionModuleFactory must be non-null here, even though the manager keeps it only
     * when HomeConfig enables it.
     */
    final AssistiveTabManager create(TabStripPresenter homeState) {
        return new AssistiveTabManager(
            requireArg(clockProvider.a(), 1),
            requireArg(prefsProvider.a(), 2),
            requireArg(depsProvider.a(), 3),
            requireArg(executorProvider.a(), 4),
            requireArg(localStreamProvider.a(), 5),
            requireArg(homeConfigProvider.a(), 6),
            requireArg(sourceProvider.a(), 7),
            requireArg(tabStateProvider.a(), 8),
            requireArg(optionalSourceProvider.a(), 9),
            requireArg(localStreamManagerProvider.a(), 10),
            requireArg(homeStateProvider.a(), 11),
            requireArg(homeState, 12)
        );
    }

    /**
     * Performs the same check as AssistiveTabDependencies.requireArg: returns arg, or throws
     * NullPointerException whose message ends with index. It serves both the constructor and
     * create, so index 12 can only come from homeState.
     */
    private static <T> T requireArg(T arg, int index) {
        if (arg == null) {
            throw new NullPointerException(
                new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(index)
                    .toString()
            );
        }
        return arg;
    }
}
