/*
 * Fills the dependency fields of a SearchWidgetFragment from an ActivityComponentImpl and the app
 * and parent components reached through it. The a(Object) method first builds an
 * AppWidgetSuggestionListModel from the offline manager, map, location service, region monitor,
 * activity, thread pool and toast presenter, seeds it with the camera target and last known
 * location, then assigns the remaining services one by one. Providers the components keep in
 * nullable fields are created on first need and written back, so later injections reuse them. The
 * suggestion list binder gets its own factory backed by SuggestProvider4, whose a() builds a new
 * SuggestionListModel on every call.
 */
package com.google.android.apps.gmm.base.app;

final class AppWidgetInjector implements dagger.a.b_2 {

    /**
     * Stays null until the first a(Object) call creates a SuggestProvider4 for it; every later
     * call on this injector reuses that provider.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.suggest.list.SuggestionListModel> suggestionListModelProvider;

    /**
     * Read directly by SuggestProvider4, which builds its list models from this same component.
     */
    public final ActivityComponentImpl activityComponent;

    AppWidgetInjector(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final void a(Object obj) {
        // The cast throws ClassCastException for anything but a SearchWidgetFragment, and each
        // null check below aborts with NullPointerException part-way, leaving the fields already
        // assigned in place.
        com.google.android.apps.gmm.directions.appwidget.SearchWidgetFragment searchWidgetFragment = (com.google.android.apps.gmm.directions.appwidget.SearchWidgetFragment) obj;
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        com.google.android.apps.gmm.offline.api.OfflineManager offlineManager = activityComponentImpl.appComponent.offlineManager();
        com.google.android.apps.gmm.map.MapController map = activityComponentImpl.getMapComponentCache().getMap();
        if (map == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.location.api.LocationService locationService = activityComponentImpl.appComponent.locationService();
        com.google.android.apps.gmm.offline.region.OfflineRegionMonitor offlineRegionMonitor = activityComponentImpl.offlineManager2();
        android.support.v7.app.p activity = activityComponentImpl.activity;
        com.google.android.apps.gmm.shared.util.concurrent.ThreadPoolManager threadPoolManager = activityComponentImpl.appComponent.parentComponent.threadPoolManager();
        if (threadPoolManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.libraries.view.toast.g_2 toastPresenter = activityComponentImpl.appComponent.parentComponent.toastPresenter();
        if (toastPresenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // Arguments follow the constructor's order, and no fragment field has been set yet, so a
        // failure up to this point leaves the fragment untouched.
        com.google.android.apps.gmm.suggest.list.AppWidgetSuggestionListModel listModel = new com.google.android.apps.gmm.suggest.list.AppWidgetSuggestionListModel(offlineManager, map, locationService, offlineRegionMonitor, activity, threadPoolManager, toastPresenter);
        com.google.android.apps.gmm.map.geometry.WorldPoint target = listModel.map.getCameraPosition().target;
        // Converts the camera target from world coordinates to latitude and longitude.
        double d = Math.atan(Math.exp(target.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        double longitude = com.google.android.apps.gmm.map.geometry.WorldPoint.xToLongitude(target.x);
        // Doubling d gives 2·atan(e^(k·y)) minus the doubled offset in radians, and the factor
        // turns that into degrees. For target.y = 0, atan(1) cancels the offset, so d is 0 and the
        // latitude is 0. A large positive y drives atan toward π/2 and the latitude toward 90.
        com.google.android.apps.gmm.map.model.geo.LatLng latLng = new com.google.android.apps.gmm.map.model.geo.LatLng((d + d) * 57.29577951308232, longitude);
        com.google.android.apps.gmm.map.location.probability.LocationEstimateBuilder builder = new com.google.android.apps.gmm.map.location.probability.LocationEstimateBuilder().setLatLng(latLng.latitude, latLng.longitude);
        // Guards the LocationEstimate constructor: if setLatLng left position unset, the injection
        // fails here rather than building an estimate without coordinates.
        if (builder.position == null) {
            throw new IllegalStateException("latitude and longitude must be set");
        }
        com.google.android.apps.gmm.map.location.probability.LocationEstimate cameraLocation = new com.google.android.apps.gmm.map.location.probability.LocationEstimate(builder);
        com.google.android.apps.gmm.map.location.probability.LocationEstimate lastLocation = listModel.locationService.getLastLocation();
        // With no last known location, the camera estimate is dropped and neither the offline
        // check nor the listener is set up.
        if (lastLocation != null) {
            com.google.common.c.en locations = com.google.common.c.en.a(cameraLocation, lastLocation);
            // The camera estimate comes first and the last location second. The result callback
            // and the listener below both wrap the same listModel.
            listModel.offlineManager.checkLocations(locations, new com.google.android.apps.gmm.suggest.list.AppWidgetSuggestionResultCallback(listModel));
            listModel.offlineManager.addListener(new com.google.android.apps.gmm.suggest.list.AppWidgetSuggestionCompletionCallback(listModel));
        }
        // Assigned after the location setup, so when a last location existed the model's
        // checkLocations call has already been made.
        searchWidgetFragment.suggestionListModel = listModel;
        com.google.android.apps.gmm.shared.settings.SettingsProvider settingsProvider = this.activityComponent.appComponent.parentComponent.settingsProvider();
        if (settingsProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchWidgetFragment.settingsProvider = settingsProvider;
        com.google.android.apps.gmm.ai.api.LoggingService loggingService = this.activityComponent.appComponent.parentComponent.loggingService();
        if (loggingService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchWidgetFragment.loggingService = loggingService;
        com.google.android.apps.gmm.shared.prefs.Preferences preferences = this.activityComponent.appComponent.parentComponent.preferences();
        if (preferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchWidgetFragment.preferences = preferences;
        com.google.android.libraries.d.a_2 clock = this.activityComponent.appComponent.parentComponent.clock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchWidgetFragment.clock = clock;
        searchWidgetFragment.widgetHelper = this.activityComponent.appComponent.widgetHelper();
        AppComponentImpl appComponentImpl = this.activityComponent.appComponent;
        // Created on first need and stored back on the app component, so every later injection
        // shares this provider.
        f.b.b_2 widgetServiceProvider = appComponentImpl.widgetServiceProvider;
        if (widgetServiceProvider == null) {
            widgetServiceProvider = new AppSwitchingProvider<>(appComponentImpl, 3);
            appComponentImpl.widgetServiceProvider = widgetServiceProvider;
        }
        searchWidgetFragment.lazyWidgetService = dagger.internal.a_2.a(widgetServiceProvider);
        searchWidgetFragment.activityServices = this.activityComponent.activityServices();
        searchWidgetFragment.layoutBinder = new com.google.android.libraries.curvular.bg();
        ActivityComponentImpl activityComponentImpl2 = this.activityComponent;
        // Same create-once pattern, but the provider is cached on the activity component.
        f.b.b_2 viewFactoryProvider = activityComponentImpl2.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            SwitchingProvider<com.google.android.libraries.curvular.az> switchingProvider = new SwitchingProvider<>(activityComponentImpl2, 22);
            activityComponentImpl2.viewFactoryProvider = switchingProvider;
            viewFactoryProvider = switchingProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.suggest.api.SuggestionService> suggestionServiceProvider = this.activityComponent.suggestionServiceProvider();
        // The volatile field is read once into a local, and that local is what gets checked,
        // filled and passed on.
        f.b.b_2 listModelProvider = this.suggestionListModelProvider;
        if (listModelProvider == null) {
            listModelProvider = new SuggestProvider4<>(this);
            this.suggestionListModelProvider = listModelProvider;
        }
        if (listModelProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 listModelFactory = new dagger.internal.g_2<>(listModelProvider);
        // The binder receives the view factory, suggestion service and list model as providers
        // rather than instances.
        searchWidgetFragment.suggestionListBinder = new com.google.android.apps.gmm.directions.appwidget.suggest.SuggestionListBinder(viewFactoryProvider, suggestionServiceProvider, listModelFactory);
    }
}
