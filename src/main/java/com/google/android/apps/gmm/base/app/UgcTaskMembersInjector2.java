/*
 * Fills a ShareLocationFragment's event logger, map controller, background executor, helper
 * provider and view binder from an ActivityComponentImpl, in that order.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import java.util.concurrent.Executor;

final class UgcTaskMembersInjector2 implements dagger.a.b_2 {
	private final ActivityComponentImpl component;

	@Override
	public final void a(Object instance) {
		// A wrong instance type fails the cast before any field is set; a null from any checked
		// getter throws NullPointerException, and the fields assigned before it stay in place.
		com.google.android.apps.gmm.ugc.tasks.ShareLocationFragment ugcTask = (com.google.android.apps.gmm.ugc.tasks.ShareLocationFragment) instance;
		EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
		if (eventLogger == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		ugcTask.eventLogger = eventLogger;
		MapController controller = this.component.getMapComponent().getMapController();
		if (controller == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		} else {
			if (controller == null) {
				throw new NullPointerException();
			}
			// Stored in a Guava Optional that is always present here, because a null controller
			// throws before this point.
			ugcTask.mapOptional = com.google.common.base.Optional.of(controller);

			Executor backgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
			if (backgroundExecutor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			ugcTask.backgroundExecutor = backgroundExecutor;
			// The provider is created on first use and cached on the component.
			f.b.b_2 localProvider1 = this.component.layoutProvider3;
			if (localProvider1 == null) {
				SwitchingProvider27 localSwitchingProvider27 = new SwitchingProvider27(this.component, 87);
				this.component.layoutProvider3 = localSwitchingProvider27;
				localProvider1 = localSwitchingProvider27;
			}
			// The fragment gets the cached provider passed through dagger.internal.a_2.a rather
			// than the raw provider, so fragments injected through this component share the same
			// underlying SwitchingProvider27.
			ugcTask.helperProvider = dagger.internal.a_2.a(localProvider1);

			ugcTask.viewBinder = this.component.getViewBinder();
		}
	}

	UgcTaskMembersInjector2(ActivityComponentImpl component) {
		this.component = component;
	}
}
