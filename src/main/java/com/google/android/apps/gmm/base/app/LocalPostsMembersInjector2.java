/*
 * Fills the dependency fields of a LocalPostsFragment passed to a(Object), reading shared services
 * from the app component's parent and then building the fragment's PostCollectionFactory. Fields
 * are assigned in a fixed order, and a null from any component getter throws NullPointerException
 * at that point, leaving later fields unset. The per-fragment factories come from
 * LocalPostsProvider instances, which read and fill this injector's volatile fields, so providers
 * created through one injector share its cached objects.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.gsashared.module.localposts.impl.LocalPostsRepository;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostCardItemFactory;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.PostCollectionFactory;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.PostVisibilityTrackerFactory;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.VideoPostItemFactory;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.localposts.ui.LocalPostsFragment;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalPostsCall;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.libraries.curvular.az;
import java.util.concurrent.Executor;

final class LocalPostsMembersInjector2 implements dagger.a.b_2 {
    /**
     * Filled by LocalPostsProvider index 4 on its first call and returned by that provider's later
     * calls.
     */
    public volatile LocalPostsCall localPostsNetworkRequest;
    /**
     * Lazily holds a LocalPostsProvider with index 1; the next four fields hold indexes 2, 4, 3
     * and 0 in that order.
     */
    public volatile f.b.b_2<VideoPostItemFactory> localPostsSettingsProvider;
    public volatile f.b.b_2<PostVisibilityTrackerFactory> localPostsLoaderProvider;
    public volatile f.b.b_2<LocalPostsCall> networkRequestProvider;
    private volatile f.b.b_2<LocalPostsRepository> localPostsRepositoryProvider;
    private volatile f.b.b_2<LocalPostCardItemFactory> localPostsPresenterProvider;

    public final ActivityComponentImpl component;

    LocalPostsMembersInjector2(ActivityComponentImpl activityComponentImpl) {
        component = activityComponentImpl;
    }

    @Override
    public final void a(Object obj) {
        // Any object other than a LocalPostsFragment fails this cast with ClassCastException
        // before any field is set.
        LocalPostsFragment localPostsFragment = (LocalPostsFragment) obj;
        EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        localPostsFragment.eventLogger = eventLogger;
        MapController mapController = component.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Guava's Optional.of rejects null, so the fragment always receives a present Optional.
        localPostsFragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        localPostsFragment.backgroundExecutor = executor;
        ClockProvider clock = component.appComponent.parentComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        localPostsFragment.clock = clock;
        localPostsFragment.viewFactory = component.getViewBinder();
        // Stored on the component, so this instance is shared with every other injector and
        // provider of the same component that checks this field.
        f.b.b_2 viewFactoryProvider = component.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27<az>(component, 22);
            component.viewFactoryProvider = viewFactoryProvider;
        }
        // Created on first injection and kept, so fragments injected by this same injector share
        // one card-item provider; a new injector from LocalPostsBuilder2.a() starts with empty
        // fields.
        f.b.b_2<LocalPostCardItemFactory> localPostCardItemFactory = this.localPostsPresenterProvider;
        if (localPostCardItemFactory == null) {
            localPostCardItemFactory = new LocalPostsProvider<>(this, 0);
            this.localPostsPresenterProvider = localPostCardItemFactory;
        }
        f.b.b_2<LocalPostsRepository> localpostsLocalpostsrepositoryProvider = this.localPostsRepositoryProvider;
        if (localpostsLocalpostsrepositoryProvider == null) {
            localpostsLocalpostsrepositoryProvider = new LocalPostsProvider<>(this, 3);
            this.localPostsRepositoryProvider = localpostsLocalpostsrepositoryProvider;
        }
        // Passes the providers themselves rather than objects built from them; this method never
        // calls a() on them.
        localPostsFragment.postCollectionFactory = new PostCollectionFactory(viewFactoryProvider, localPostCardItemFactory, localpostsLocalpostsrepositoryProvider);
    }
}
