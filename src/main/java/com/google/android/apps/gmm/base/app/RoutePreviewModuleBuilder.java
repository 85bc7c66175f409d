/*
 * Dagger Android builder for RoutePreviewModule injectors. seedInstance stores a required non-null
 * instance. build throws IllegalStateException if nothing was seeded; otherwise it returns a
 * RoutePreviewFragmentInjector that shares this builder's activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.routepreview.RoutePreviewModuleBuilderBase;
import com.google.android.apps.gmm.directions.routepreview.fragment.RoutePreviewModule;
import dagger.android.AndroidInjector;

final class RoutePreviewModuleBuilder extends RoutePreviewModuleBuilderBase {
	private final ActivityComponentImpl component;
	
	private RoutePreviewModule routePreviewModule;

    @Override
    public final AndroidInjector<RoutePreviewModule> build() {
		if (this.routePreviewModule == null) {
			throw new IllegalStateException(RoutePreviewModule.class.getCanonicalName() + " must be set");
		}
		return new RoutePreviewFragmentInjector(this.component);
	}

	@Override
	public final void seedInstance(Object instance) {
		// A null seed fails here at once, rather than later as the "must be set" error from build.
		if (instance == null) {
			throw new NullPointerException();
		}
		this.routePreviewModule = (RoutePreviewModule) instance;
	}

	RoutePreviewModuleBuilder(ActivityComponentImpl component) {
		super();
		this.component = component;
	}
}
