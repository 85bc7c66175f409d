/*
 * Builds a SuggestionListModel for the injector's activity component each time a() is called. It
 * follows the same steps AppWidgetInjector uses for its AppWidgetSuggestionListModel, but with the
 * plain model and its SuggestionResultCallback and SuggestionCompletionCallback. It gathers the
 * offline manager, map, location service, region monitor, activity, thread pool and toast
 * presenter, and converts the map camera target to a LatLng. When a last known location exists, it
 * asks the offline manager to check the camera and last locations and registers a completion
 * listener.
 */
package com.google.android.apps.gmm.base.app;

final class SuggestProvider4<T> implements f.b.b_2<T> {

    private final int id;

    /**
     * Holds the activity component that each model's services are taken from.
     */
    private final AppWidgetInjector injector;

    SuggestProvider4(AppWidgetInjector appWidgetInjector) {
        this.injector = appWidgetInjector;
        this.id = 0;
    }

    @Override
    public final T a() {
        AppWidgetInjector appWidgetInjector = this.injector;
        com.google.android.apps.gmm.offline.api.OfflineManager offlineManager = appWidgetInjector.activityComponent.appComponent.offlineManager();
        com.google.android.apps.gmm.map.MapController map = appWidgetInjector.activityComponent.getMapComponentCache().getMap();
        if (map == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.location.api.LocationService locationService = appWidgetInjector.activityComponent.appComponent.locationService();
        com.google.android.apps.gmm.offline.region.OfflineRegionMonitor offlineRegionMonitor = appWidgetInjector.activityComponent.offlineManager2();
        ActivityComponentImpl activityComponentImpl = appWidgetInjector.activityComponent;
        android.support.v7.app.p activity = activityComponentImpl.activity;
        com.google.android.apps.gmm.shared.util.concurrent.ThreadPoolManager threadPoolManager = activityComponentImpl.appComponent.parentComponent.threadPoolManager();
        if (threadPoolManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.libraries.view.toast.g_2 toastPresenter = appWidgetInjector.activityComponent.appComponent.parentComponent.toastPresenter();
        if (toastPresenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.suggest.list.SuggestionListModel listModel = new com.google.android.apps.gmm.suggest.list.SuggestionListModel(offlineManager, map, locationService, offlineRegionMonitor, activity, threadPoolManager, toastPresenter);
        com.google.android.apps.gmm.map.geometry.WorldPoint target = listModel.map.getCameraPosition().target;
        // Converts the camera target from world coordinates to latitude and longitude.
        double d;
        // Same inverse projection as in AppWidgetInjector, with d assigned inside the expression
        // before it is added to itself. For target.y = 0, d is 0 and the latitude is 0.
        com.google.android.apps.gmm.map.model.geo.LatLng latLng = new com.google.android.apps.gmm.map.model.geo.LatLng(((d = Math.atan(Math.exp(target.y
                * 5.8516723170686385e-09)) + -0.7853981633974483) + d) * 57.29577951308232,
                com.google.android.apps.gmm.map.geometry.WorldPoint.xToLongitude(target.x));
        com.google.android.apps.gmm.map.location.probability.LocationEstimateBuilder builder = new com.google.android.apps.gmm.map.location.probability.LocationEstimateBuilder().setLatLng(latLng.latitude, latLng.longitude);
        // Fails with IllegalStateException if setLatLng left no position, before any estimate is
        // built.
        if (builder.position == null) {
            throw new IllegalStateException("latitude and longitude must be set");
        }
        com.google.android.apps.gmm.map.location.probability.LocationEstimate cameraLocation = new com.google.android.apps.gmm.map.location.probability.LocationEstimate(builder);
        com.google.android.apps.gmm.map.location.probability.LocationEstimate lastLocation = listModel.locationService.getLastLocation();
        // With no last known location, the camera estimate built above is not passed anywhere, and
        // the model is returned without an offline check or listener.
        if (lastLocation != null) {
            com.google.common.c.en locations = com.google.common.c.en.a(cameraLocation, lastLocation);
            listModel.offlineManager.checkLocations(locations, new com.google.android.apps.gmm.suggest.list.SuggestionResultCallback(listModel));
            listModel.offlineManager.addListener(new com.google.android.apps.gmm.suggest.list.SuggestionCompletionCallback(listModel));
        }
        // Unchecked cast: callers must use this provider where T is SuggestionListModel or a
        // supertype, or the ClassCastException appears at their use site.
        return (T) listModel;
    }
}
