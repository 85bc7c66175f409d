/*
 * Assigns a MapPointPickerFragment3's fields in one pass inside inject, from an activity component
 * and the parent component behind its app component. Each parent-component or map-component result
 * is checked, and a null throws NullPointerException before the field is set. The background
 * executor is fetched twice and written to two fields in order: first the BaseFragment field, then
 * the fragment's own field of the same name. A FragmentStack is the only object cached on the
 * component here; ReverseGeocoder and DefaultBase are created anew on each injection.
 */
package com.google.android.apps.gmm.base.app;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.geocode.ReverseGeocoder;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.mappointpicker.MapPointPickerFragment3;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;

import dagger.android.AndroidInjector;

import java.util.concurrent.Executor;

final class MapPointPickerInjector implements AndroidInjector {
	private final ActivityComponentImpl appComponent;

	MapPointPickerInjector(final ActivityComponentImpl mapGBProvider) {
		this.appComponent = mapGBProvider;
	}

	@Override
	public final void inject(final Object mapPointPickerFragment) {
		// Throws ClassCastException if the object is not a MapPointPickerFragment3.
		MapPointPickerFragment3 mapPointPickerFragment2 = (MapPointPickerFragment3) mapPointPickerFragment;
		EventLogger eventLogger = this.appComponent.appComponent.parentComponent.getAssistantManager();
		if (eventLogger == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}

		mapPointPickerFragment2.eventLogger = eventLogger;
		MapController mapController = this.appComponent.mapComponent().getMapController();
		if (mapController == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}

		if (mapController == null) {
			throw new NullPointerException();
		}

		mapPointPickerFragment2.mapOptional = com.google.common.base.Optional.of(mapController);
		Executor executor = this.appComponent.appComponent.parentComponent.getBackgroundExecutor2();
		if (executor == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}

		// The fragment hides this field with its own executor, so the base class field is set explicitly.
		((BaseFragment) mapPointPickerFragment2).backgroundExecutor = executor;
		// getMapController is called again for mapView, so mapOptional and mapView each hold
		// whatever their own call returned.
		mapController = this.appComponent.mapComponent().getMapController();
		if (mapController == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}

		mapPointPickerFragment2.mapView = mapController;
		MarkerManager overlayManager = this.appComponent.mapComponent().getMarkerManager();
		if (overlayManager == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}

		mapPointPickerFragment2.overlayManager = overlayManager;
		mapPointPickerFragment2.sheetController = this.appComponent.appServices();
		mapPointPickerFragment2.viewBinder = this.appComponent.getViewHelper();
		ActivityComponentImpl component = this.appComponent;
		// One FragmentStack per activity component: it is built from the activity the first time
		// the slot is empty, then reused by later injections.
		FragmentStack defaultPlacemarkTag = component.fragmentFactory;
		if (defaultPlacemarkTag == null) {
			AppCompatActivity viewBinder = component.activity;
			defaultPlacemarkTag = new FragmentStack(viewBinder);
			component.fragmentFactory = defaultPlacemarkTag;
		}

		mapPointPickerFragment2.fragmentController = defaultPlacemarkTag;
		// A new DefaultBase is made for each fragment.
		mapPointPickerFragment2.viewFactory = new DefaultBase();
		mapPointPickerFragment2.featureFlags = this.appComponent.getAppEnvironment();
		// The reverse geocoder needs both the app context and the UI executor, and either being
		// null throws before it is built.
		Context appStateProvider = this.appComponent.appComponent.parentComponent.getAppStateProvider();
		if (appStateProvider == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}

		Executor uiExecutor = this.appComponent.appComponent.parentComponent.getUiExecutor();
		if (uiExecutor == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}

		// A new ReverseGeocoder is made on each injection and is not shared with other fragments.
		mapPointPickerFragment2.handler = new ReverseGeocoder(appStateProvider, uiExecutor);
		EventBus threadManager = this.appComponent.appComponent.parentComponent.getThreadManager();
		if (threadManager == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}

		mapPointPickerFragment2.eventBus = threadManager;
		// The clock comes from the parent component and is non-null once assigned.
		Clock timeSource = this.appComponent.appComponent.parentComponent.getTimeSource();
		if (timeSource == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}

		mapPointPickerFragment2.clock = timeSource;
		// This second fetch fills the field the fragment declares itself; dropping it would leave
		// that field unset while only the base-class field holds an executor.
		Executor executor2 = this.appComponent.appComponent.parentComponent.getBackgroundExecutor2();
		if (executor2 == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}

		mapPointPickerFragment2.backgroundExecutor = executor2;
	}
}
