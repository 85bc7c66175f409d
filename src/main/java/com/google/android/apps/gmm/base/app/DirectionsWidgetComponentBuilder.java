/*
 * Collects the DirectionsWidget to inject and then hands out a DirectionsWidgetMembersInjector
 * bound to the activity component. a(Object) must be called before a(), which otherwise throws
 * IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.widget.DirectionsWidget;
import com.google.android.apps.gmm.directions.widget.DirectionsWidgetBuilder;

final class DirectionsWidgetComponentBuilder extends DirectionsWidgetBuilder {
	private final ActivityComponentImpl component;

	private DirectionsWidget directionsWidget;

	DirectionsWidgetComponentBuilder(ActivityComponentImpl component) {
		this.component = component;
	}

	@Override
	public final void a(Object directionsWidget) {
		if (directionsWidget == null) {
			throw new NullPointerException();
		}
		this.directionsWidget = (DirectionsWidget) directionsWidget;
	}

	@Override
	public final dagger.a.b_2 a() {
		if (directionsWidget == null) {
			throw new IllegalStateException(DirectionsWidget.class.getCanonicalName()
					+ " must be set");
		}
		// The injector is given only the component. The widget stored above serves only as the
		// set-check, and the instance to fill is passed later to the injector's own a(Object).
		return new DirectionsWidgetMembersInjector(component);
	}
}
