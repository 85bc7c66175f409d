/*
 * Injects a RoutePreviewFragment's fields from an ActivityComponentImpl, its app component and the
 * parent component. Plain values from component methods are null-checked, so a missing one raises
 * a NullPointerException. Provider fields are created on first use and cached on their component,
 * so later injections share them. Two factories are built here. RoutePreviewPresenterFactory takes
 * seven providers. RoutePreviewModelImplFactory takes a RoutePreviewPresenterProvider, which calls
 * back into this injector to reach the components.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.api.FragmentController;
import com.google.android.apps.gmm.base.layout.LayoutBoundsProvider;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.routepreview.camera.RoutePreviewPresenterFactory;
import com.google.android.apps.gmm.directions.routepreview.fragment.RoutePreviewFragment;
import com.google.android.apps.gmm.directions.routepreview.viewmodelimpl.RoutePreviewModelImplFactory;
import com.google.android.apps.gmm.directions.routepreview.viewmodelimpl.RouteStepImplFactory;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.model.MapPinOptions;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.navigation.ui.guidednav.PictureInPictureController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import dagger.android.AndroidInjector;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class RoutePreviewMembersInjector implements AndroidInjector<RoutePreviewFragment> {
	/**
	 * Public so that RoutePreviewPresenterProvider can reach the activity and app components
	 * through the injector.
	 */
	public final ActivityComponentImpl component;
    /**
     * Step-factory provider created on the first inject call and reused afterwards. It is
     * volatile, so a write from one thread is visible to other threads that read it.
     */
    private volatile Provider<RouteStepImplFactory> presenterProvider;

    @Override
    public final void inject(RoutePreviewFragment obj) {
		RoutePreviewFragment fragment = obj;
		EventLogger eventLogger = this.component.appComponent.parentComponent.getAssistantManager();
		if (eventLogger == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		fragment.eventLogger = eventLogger;
		// The fragment always gets a present Optional here. The same controller is fetched again
		// below for mapController.
		MapController optionalMap = this.component.mapComponent().mapController();
		if (optionalMap == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		if (optionalMap == null) {
			throw new NullPointerException();
		}
		fragment.mapOptional = com.google.common.base.Optional.of(optionalMap);
		Executor uiExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor2();
		if (uiExecutor == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		fragment.uiExecutor = uiExecutor;
		ActivityComponentImpl activityComponentImpl = this.component;
		if (activityComponentImpl.layerProvider == null) {
			Provider<?> created = new SwitchingProvider27<>(activityComponentImpl, 5);
			activityComponentImpl.layerProvider = (f.b.b_2) created;
		}
		fragment.layerProvider = dagger.internal.a_2.a(activityComponentImpl.layerProvider);
		// activityProvider is read straight from the component field, with no lazy creation or
		// null check here.
		f.b.b_2 activityProvider = this.component.activityProvider;
		ActivityComponentImpl componentWithMap = this.component;
		// The blocks from here to the presenter factory only make sure each required provider
		// exists on its component. None is asked for a value, so the providers can be passed along
		// before their objects are needed.
		if (componentWithMap.mapProvider3 == null) {
			Provider<MapController> created = new SwitchingProvider27<MapController>(componentWithMap, 36);
			componentWithMap.mapProvider3 = (f.b.b_2) created;
		}
		ActivityComponentImpl componentWithMapState = this.component;
		if (componentWithMapState.mapProvider2 == null) {
			Provider<?> created = new SwitchingProvider27<>(componentWithMapState, 39);
			componentWithMapState.mapProvider2 = (f.b.b_2) created;
		}
		if (componentWithMapState.mapProvider2 == null) {
			throw new NullPointerException();
		}
		// The third argument of RoutePreviewPresenterFactory is this dagger.internal.g_2 wrapper
		// around mapProvider2, not the raw provider.
		dagger.internal.g_2 mapStateLazyProvider = new dagger.internal.g_2<>(componentWithMapState.mapProvider2);
		ActivityComponentImpl componentWithTaskRunner = this.component;
		if (componentWithTaskRunner.mapTaskRunnerProvider == null) {
			Provider<MapTaskRunner> created = new SwitchingProvider27<MapTaskRunner>(componentWithTaskRunner, 812);
			componentWithTaskRunner.mapTaskRunnerProvider = (Provider) created;
		}
		ActivityComponentImpl componentWithDirections = this.component;
		if (componentWithDirections.directionsApiProvider == null) {
			Provider<DirectionsApi> created = new SwitchingProvider27<DirectionsApi>(componentWithDirections, 46);
			componentWithDirections.directionsApiProvider = (f.b.b_2) created;
		}
		ActivityComponentImpl componentWithLayout = this.component;
		if (componentWithLayout.layoutProvider4 == null) {
			Provider<LayoutBoundsProvider> created = new SwitchingProvider27<LayoutBoundsProvider>(componentWithLayout, 125);
			componentWithLayout.layoutProvider4 = (f.b.b_2) created;
		}
		// This provider lives on the app component and uses SwitchingProvider32, unlike the
		// activity-level providers above, which use SwitchingProvider27.
		AppComponentImpl appComponent = this.component.appComponent;
		if (appComponent.pictureInPictureControllerProvider == null) {
			Provider<PictureInPictureController> created = new SwitchingProvider32<PictureInPictureController>(appComponent, 428);
			appComponent.pictureInPictureControllerProvider = (Provider) created;
		}
		// Argument order must match the constructor: activityProvider, mapProvider3, wrapped
		// mapProvider2, mapTaskRunnerProvider, directionsApiProvider, layoutProvider4,
		// pictureInPictureControllerProvider.
		RoutePreviewPresenterFactory presenterFactory = new RoutePreviewPresenterFactory(activityProvider, componentWithMap.mapProvider3, mapStateLazyProvider, componentWithTaskRunner.mapTaskRunnerProvider, componentWithDirections.directionsApiProvider, componentWithLayout.layoutProvider4, appComponent.pictureInPictureControllerProvider);
		fragment.presenterFactory = presenterFactory;
		// The volatile field is read once into a local so that the null check and the later use
		// see the same value.
		Provider<RouteStepImplFactory> stepFactoryProvider = this.presenterProvider;
		if (stepFactoryProvider == null) {
			RoutePreviewPresenterProvider<RouteStepImplFactory> created = new RoutePreviewPresenterProvider<RouteStepImplFactory>(this);
			this.presenterProvider = created;
			stepFactoryProvider = created;
		}
		ActivityComponentImpl componentWithFragments = this.component;
		if (componentWithFragments.fragmentProvider == null) {
			Provider<FragmentController> created = new SwitchingProvider27<FragmentController>(componentWithFragments, 21);
			componentWithFragments.fragmentProvider = (f.b.b_2) created;
		}
		// The model factory receives the provider, not a built factory.
		// RoutePreviewPresenterProvider constructs a new RouteStepImplFactory each time its a() is
		// called.
		fragment.modelFactory = new RoutePreviewModelImplFactory(stepFactoryProvider, componentWithFragments.fragmentProvider);
		ClockProvider clockProvider = this.component.appComponent.parentComponent.getAccountManager();
		if (clockProvider == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		fragment.clockProvider = clockProvider;
		fragment.viewBinder = this.component.getViewBinder();
		ServerParameters serverParameters = this.component.appComponent.parentComponent.getConnectivityMonitor();
		if (serverParameters == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		fragment.serverParameters = serverParameters;
		fragment.appServices = this.component.appServices();
		// The image loader is assigned without a null check, unlike the component-method values
		// around it.
		fragment.imageLoader = this.component.appComponent.getImageLoader();
		MapPinOptions mapPinOptions = this.component.mapComponent().mapPinOptions();
		if (mapPinOptions == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		fragment.mapPinOptions = mapPinOptions;
		// mapController is fetched again rather than reusing the earlier value that was wrapped in
		// mapOptional.
		MapController mapController = this.component.mapComponent().mapController();
		if (mapController == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		fragment.mapController = mapController;
		ActivityComponentImpl activityComponentImpl2 = this.component;
		if (activityComponentImpl2.mapProvider2 == null) {
			Provider<?> created = new SwitchingProvider27<>(activityComponentImpl2, 39);
			activityComponentImpl2.mapProvider2 = (f.b.b_2) created;
		}
		// Reuses the mapProvider2 cached above, so mapStateProvider and the presenter factory's
		// wrapped provider come from one component provider.
		fragment.mapStateProvider = dagger.internal.a_2.a(activityComponentImpl2.mapProvider2);
		EventBus eventBus = this.component.appComponent.parentComponent.getThreadManager();
		if (eventBus == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		fragment.eventBus = eventBus;
	}

	RoutePreviewMembersInjector(ActivityComponentImpl component) {
		this.component = component;
	}
}
