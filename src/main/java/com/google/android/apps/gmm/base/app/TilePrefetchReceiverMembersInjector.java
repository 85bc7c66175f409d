/*
 * Gives a TilePrefetchBroadcastReceiver its backgroundPrefetcher, built here from the parent
 * component's clock and server parameters and the component's prefetch scheduler. Each call to
 * a(Object) constructs a new BackgroundTilePrefetcher, so two injected receivers get distinct
 * prefetchers.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.map.prefetch.PrefetchScheduler;
import com.google.android.apps.gmm.map.prefetch.background.BackgroundTilePrefetcher;
import com.google.android.apps.gmm.map.prefetch.background.TilePrefetchBroadcastReceiver;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.time.Clock;

final class TilePrefetchReceiverMembersInjector implements dagger.a.b_2
{
    private final AppComponentImpl component;

    TilePrefetchReceiverMembersInjector(AppComponentImpl paramAppComponentImpl)
    {
        this.component = paramAppComponentImpl;
    }

    @Override
    public final void a(Object paramObject)
    {
        TilePrefetchBroadcastReceiver receiver = (TilePrefetchBroadcastReceiver) paramObject;
        Clock localClock = this.component.parentComponent.getClock();
        // Every lookup finishes before the single field assignment. A null clock or null server
        // parameters therefore throws and leaves the receiver's field unchanged.
        if (localClock == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        PrefetchScheduler localPrefetchScheduler = this.component.providePrefetchScheduler();
        ServerParameters localServerParameters = this.component.parentComponent.getServerParameters();
        if (localServerParameters == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The constructor order is clock, scheduler, then server parameters.
        receiver.backgroundPrefetcher = new BackgroundTilePrefetcher(localClock, localPrefetchScheduler, localServerParameters);
    }
}
