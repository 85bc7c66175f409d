/*
 * Builds one of two report-related objects on demand for a ReportMissingRoadInjector holder,
 * chosen by the switchId fixed at construction. Each a() call constructs a new object. The
 * providers passed in come from the holder's component and appComponent, which create and cache
 * them on first use. Id 0 yields a MissingRoadReporterFactory and id 1 a ReportFactory; any other
 * id throws AssertionError, but only when a() runs, because the constructor accepts any int.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.reportmissingroad.reporter.MissingRoadReporterFactory;
import com.google.android.apps.gmm.shared.events.SharedEventSource;

final class ReportProvider2<T> implements f.b.b_2<T> {
    private final int switchId;
    private final ReportMissingRoadInjector holder;

    @Override
    public T a() {
        // The id is checked here and not in the constructor, so an id such as 2 produces a
        // provider object that fails on its first a() call.
        switch (this.switchId) {
            case 0: {
                // Only the thanks-view dependency is fetched through a component method; the other
                // five come from component or appComponent provider fields.
                return (T)new MissingRoadReporterFactory(
                        (f.b.b_2<LayersController>)((this.holder.component.layerControllerProvider != null) ?
                                this.holder.component.layerControllerProvider :
                                (this.holder.component.layerControllerProvider = new ModuleProvider<LayersController>(this.holder.component, 13))),
                        (f.b.b_2<MapController>)((this.holder.component.mapProvider3 != null) ?
                                this.holder.component.mapProvider3:
                                (this.holder.component.mapProvider3 = new ModuleProvider<MapController>(this.holder.component, 36))),
                        (f.b.b_2<RpcDispatcher>)((this.holder.component.reportAProblemProvider != null) ?
                                this.holder.component.reportAProblemProvider :
                                (this.holder.component.reportAProblemProvider = new ModuleProvider<RpcDispatcher>(this.holder.component, 35))),
                        (f.b.b_2<SharedEventSource>)((this.holder.component.appComponent.sharedEventProvider != null) ?
                                this.holder.component.appComponent.sharedEventProvider :
                                (this.holder.component.appComponent.sharedEventProvider = new ScopedProvider<SharedEventSource>(this.holder.component.appComponent, 100))),
                        (f.b.b_2<com.google.android.apps.gmm.shared.settings.PreferenceStore>)((this.holder.component.appComponent.clientConfigProvider2 != null) ?
                                this.holder.component.appComponent.clientConfigProvider2 :
                                (this.holder.component.appComponent.clientConfigProvider2 = new ScopedProvider<com.google.android.apps.gmm.shared.settings.PreferenceStore>(this.holder.component.appComponent, 7))),
                        this.holder.component.getThanksViewProvider()
                        );
            }
            case 1: {
                // Uses the same constructor arguments as the reportProblemDialogs factory built in
                // ReportMissingRoadMembersInjector, so both draw on the same cached
                // assistantProvider when they share a component.
                return (T)new ReportFactory(this.holder.component.activityProvider, this.holder.component.getViewProvider(),
                        (f.b.b_2<EventLogger>)((this.holder.component.appComponent.assistantProvider != null) ?
                                this.holder.component.appComponent.assistantProvider:
                                (this.holder.component.appComponent.assistantProvider = new ScopedProvider<EventLogger>(this.holder.component.appComponent, 56)))
                        );
            }
            default: {
                // The AssertionError carries the unmatched id as its message.
                throw new AssertionError(this.switchId);
            }
        }
    }

    ReportProvider2(final ReportMissingRoadInjector holder, final int switchId) {
        this.holder = holder;
        this.switchId = switchId;
    }
}
