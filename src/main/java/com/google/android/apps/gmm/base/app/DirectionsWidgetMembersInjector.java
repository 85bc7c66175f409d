/*
 * Fills a DirectionsWidget's fields from the activity and app components. It copies the view
 * binder and builds a DirectionsWidgetData from the map store's resource store and the personal
 * places service.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.widget.DirectionsWidget;
import com.google.android.apps.gmm.directions.widget.data.DirectionsWidgetData;
import com.google.android.apps.gmm.map.internal.store.core.api.MapStore;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService;

final class DirectionsWidgetMembersInjector implements dagger.a.b_2 {
	private final ActivityComponentImpl component;

	DirectionsWidgetMembersInjector(ActivityComponentImpl component) {
		this.component = component;
	}

	@Override
	public final void a(Object instance) {
		DirectionsWidget directionsWidget = (DirectionsWidget) instance;
		ActivityComponentImpl component = this.component;
		directionsWidget.viewBinder = component.getViewBinder();
		AppComponentImpl appComponent = component.appComponent;
		MapStore mapStore = appComponent.mapComponent.getMapStore();
		if (mapStore == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		ResourceStore resourceStore = mapStore.getResourceStore();
		if (resourceStore == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		// The preference store is only tested for null and never stored. A null here still aborts
		// injection before widgetData is set, even though the widget never receives the store.
		if (appComponent.parentComponent.getPreferenceStore() == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		PersonalPlacesService personalPlacesStore = appComponent.getPlacesService();
		// A new DirectionsWidgetData is built on every call, so injecting the same widget twice
		// replaces its earlier data object.
		directionsWidget.widgetData = new DirectionsWidgetData(resourceStore, personalPlacesStore);
	}
}
