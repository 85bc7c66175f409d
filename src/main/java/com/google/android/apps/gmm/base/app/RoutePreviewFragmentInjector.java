/*
 * Fills the dependency fields of a RoutePreviewModule from an ActivityComponentImpl and, through
 * it, its app and parent components. Each value from a component method is null-checked before it
 * is assigned. inject therefore stops with a NullPointerException at the first missing dependency,
 * and fields assigned before that point stay set. The route state provider is created on first
 * need and cached on the component, so later injections reuse it.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.routepreview.fragment.RoutePreviewModule;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import dagger.android.AndroidInjector;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class RoutePreviewFragmentInjector implements AndroidInjector<RoutePreviewModule> {
	private final ActivityComponentImpl component;

    @Override
    public final void inject(RoutePreviewModule obj) {
		RoutePreviewModule module = obj;
		// getAssistantManager() is called twice, once here for eventLogger and once below for
		// logger, and each result is checked on its own.
		EventLogger eventLogger = this.component.appComponent.parentComponent.getAssistantManager();
		if (eventLogger == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		module.eventLogger = eventLogger;
		MapController optionalMap = this.component.mapComponent().mapController();
		if (optionalMap == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		if (optionalMap == null) {
			throw new NullPointerException();
		}
		// A null controller throws above, so mapOptional is always a present Optional after
		// injection.
		module.mapOptional = com.google.common.base.Optional.of(optionalMap);
		Executor uiExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor2();
		if (uiExecutor == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		module.uiExecutor = uiExecutor;
		// These four values come from ActivityComponentImpl helpers and are assigned without a
		// null check here.
		module.activityStateModule = this.component.provideActivityStateModule();
		module.viewBinder = this.component.getViewBinder();
		AnalyticsLogger analyticsLogger = this.component.appComponent.parentComponent.getLogger();
		if (analyticsLogger == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		module.analyticsLogger = analyticsLogger;
		module.appServices = this.component.appServices();
		EventBus eventBus = this.component.appComponent.parentComponent.getThreadManager();
		if (eventBus == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		module.eventBus = eventBus;
		EventLogger logger = this.component.appComponent.parentComponent.getAssistantManager();
		if (logger == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		module.logger = logger;
		ExecutorProvider executorProvider = this.component.appComponent.parentComponent.getTaskScheduler();
		if (executorProvider == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		module.executorProvider = executorProvider;
		module.streetViewHelper = this.component.provideStreetViewHelper();
		module.timer = this.component.getTimer();
		ActivityComponentImpl activityComponentImpl = this.component;
		// The provider is stored on the component, so each injector that shares this component
		// reuses one instance instead of building one per injection.
		if (activityComponentImpl.routeStateProvider == null) {
			Provider<?> created = new SwitchingProvider27<>(activityComponentImpl, 813);
			activityComponentImpl.routeStateProvider = (Provider) created;
		}
		// The module receives the cached provider after it passes through dagger.internal.a_2.a,
		// not the raw provider field.
		module.routeStateProvider = dagger.internal.a_2.a(activityComponentImpl.routeStateProvider);
	}

	RoutePreviewFragmentInjector(ActivityComponentImpl component) {
		this.component = component;
	}
}
