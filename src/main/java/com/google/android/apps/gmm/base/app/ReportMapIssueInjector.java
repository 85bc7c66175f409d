/*
 * Fills the injected fields of a MapIssueFormComponent from the activity component and its app
 * component: AI reporter, map controller, executor, layout, view binder, clock provider and
 * fragment stack. The AI reporter, map controller, executor and clock provider are null-checked
 * before use. The layout provider and the fragment stack are created on first use and stored on
 * the activity component, so later forms injected through the same component share them.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.DefaultClockProvider;
import com.google.android.apps.gmm.ai.api.AiReporter;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueFormComponent;
import f.provide.Provider;

import java.util.concurrent.Executor;

final class ReportMapIssueInjector implements dagger.a.b_2 {

    private final ActivityComponentImpl component;

    @Override
    public final void a(Object instance) {
        MapIssueFormComponent form = (MapIssueFormComponent) instance;
        // A null from any getter throws before the fields after it are set, leaving the form
        // partly filled.
        AiReporter aiReporter = this.component.appComponent.parentComponent.getAiReporter();
        if (aiReporter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        form.aiReporter = aiReporter;
        MapController mapController = this.component.mapModule().provideMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of throws on null, so the form always receives a present map controller.
        form.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        form.executor = executor;
        ActivityComponentImpl layoutComponent = this.component;
        f.b.b_2 layoutProvider = layoutComponent.layoutProvider3;
        if (layoutProvider == null) {
            layoutProvider = new SwitchingProvider27<>(layoutComponent, 87);
            layoutComponent.layoutProvider3 = layoutProvider;
        }
        form.layout = dagger.internal.a_2.a(layoutProvider);
        form.viewBinder = this.component.getViewBinder();
        DefaultClockProvider clockProvider = this.component.appComponent.parentComponent.getDefaultClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        form.clockProvider = clockProvider;
        ActivityComponentImpl fragmentComponent = this.component;
        FragmentStack fragmentStack = fragmentComponent.fragmentFactory;
        // The fragment stack is built from the component's activity once; every form injected
        // through this component afterwards gets that same instance.
        if (fragmentStack == null) {
            fragmentStack = new FragmentStack(fragmentComponent.activity);
            fragmentComponent.fragmentFactory = fragmentStack;
        }
        form.fragmentStack = fragmentStack;
    }

    ReportMapIssueInjector(ActivityComponentImpl component) {
        this.component = component;
    }
}
