/*
 * Produces the objects that SegmentAddingFactory needs, chosen by the integer id given at
 * construction. SegmentsAddingInjector creates one instance for each id from 0 to 4 and caches it.
 * Each call to a() then either returns state shared through that injector or builds a new object.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryRequests;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentNetworkHolder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.TimelinePolylineFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.VisitFetcher;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsActivitiesTimelineSegmentProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsActivitiesTimelineSegmentRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsActivitiesTimelineSegmentRpcImpl;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class SwitchingProvider25<T> implements Provider<T>, f.b.b_2<T> {
    private final SegmentsAddingInjector component;
    private final int providerId;
    
    @Override
    public final T a() {
        T networkClientHolder;
        switch (this.providerId) {
            // An id outside 0 to 4 raises an AssertionError that carries the id.
            default: {
                throw new AssertionError(this.providerId);
            }
            case 0: {
                // Returns the injector's memoized controller, so every call yields the same
                // instance.
                networkClientHolder = (T)this.component.getLocationHistoryModel();
                break;
            }
            case 1: {
                // A new VisitFetcher is built on every call; ids 2 and 4 also create fresh objects
                // each time.
                networkClientHolder = (T)new VisitFetcher(this.component.appComponent.appComponent.mapsActivity());
                break;
            }
            case 2: {
                final Application activityComponentProvider = this.component.appComponent.appComponent.parentComponent.getActivityComponentProvider();
                if (activityComponentProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                networkClientHolder = (T)new TimelinePolylineFactory(activityComponentProvider);
                break;
            }
            case 3: {
                final SegmentsAddingInjector component = this.component;
                // The RPC client is stored on the injector after it is first created. All holders
                // therefore wrap one client, while each call still returns a new
                // SegmentNetworkHolder.
                MapsActivitiesTimelineSegmentRpc networkClient = component.networkClient;
                if (networkClient == null) {
                    final AppComponentImpl appComponent = component.appComponent.appComponent;
                    Provider networkConfigProvider = appComponent.networkConfigProvider;
                    if (networkConfigProvider == null) {
                        // A missing network-config provider is created with an id and stored on
                        // the app component for reuse. Wrapping it in a Lazy means the config is
                        // resolved only when first requested, and then kept.
                        networkConfigProvider = new AppComponentSwitchingProvider<>(appComponent, 6);
                        appComponent.networkConfigProvider = networkConfigProvider;
                    }
                    final Lazy networkConfig = DoubleCheck.lazy(networkConfigProvider);
                    final ExecutorProvider taskScheduler = component.appComponent.appComponent.parentComponent.getTaskScheduler();
                    if (taskScheduler == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    networkClient = new MapsActivitiesTimelineSegmentRpcImpl(new MapsActivitiesTimelineSegmentProvider(networkConfig, taskScheduler));
                    component.networkClient = networkClient;
                }
                networkClientHolder = (T)new SegmentNetworkHolder(networkClient);
                break;
            }
            case 4: {
                networkClientHolder = (T)new LocationHistoryRequests();
                break;
            }
        }
        return networkClientHolder;
    }
    
    SwitchingProvider25(final SegmentsAddingInjector component, final int providerId) {
        super();
        this.component = component;
        this.providerId = providerId;
    }
}
