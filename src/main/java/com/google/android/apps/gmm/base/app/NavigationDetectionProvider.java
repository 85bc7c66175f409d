/*
 * Builds a NavigationDetectionImpl each time a() is called, gathering its six constructor
 * arguments from the app component held by the ActivityRecognitionInjector. Argument values are
 * obtained in a fixed order: the application, location provider, executor provider, a navigation
 * provider cached on the app component, a RouteLineFactory and a detector made by the injector.
 * Any non-@Nullable getter that returns null stops construction with NullPointerException.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.location.providers.LocationProvider;
import com.google.android.apps.gmm.navigation.core.NavigationController;
import com.google.android.apps.gmm.navigation.route.RouteLineFactory;
import com.google.android.apps.gmm.navigation.service.detection.ActivityDetector;
import com.google.android.apps.gmm.navigation.service.detection.NavigationDetectionImpl;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

final class NavigationDetectionProvider<T> implements f.b.b_2<T> {

    /**
     * Source of every dependency; a() reads everything through its appComponent.
     */
    private final ActivityRecognitionInjector injector;
    private final int id;

    NavigationDetectionProvider(ActivityRecognitionInjector activityrecognitioninjector) {
        injector = activityrecognitioninjector;
        id = 0;
    }

    @Override
    public final T a() {
        ActivityRecognitionInjector activityrecognitioninjector = injector;
        Application application = activityrecognitioninjector.appComponent.parentComponent.getApplication();
        if(application == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        LocationProvider locationprovider = activityrecognitioninjector.appComponent.getLocationProvider3();
        ExecutorProvider executorprovider = activityrecognitioninjector.appComponent.parentComponent.getExecutorProvider();
        if(executorprovider == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        AppComponentImpl appcomponent = activityrecognitioninjector.appComponent;
        // The navigation provider is created on first need with the value 489 and stored on the
        // app component, so later calls reuse that same object.
        f.b.b_2 navigationprovider = appcomponent.navigationProvider;
        if(navigationprovider == null) {
            navigationprovider = new AppSwitchingProvider<NavigationController>(appcomponent, 489);
            appcomponent.navigationProvider = navigationprovider;
        }
        // The application is read a second time just for the RouteLineFactory and is null-checked
        // separately from the first read.
        Application application1 = activityrecognitioninjector.appComponent.parentComponent.getApplication();
        if(application1 == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        RouteLineFactory routelinefactory = new RouteLineFactory(application1);
        // createDetector() on the injector supplies a detector for each NavigationDetectionImpl
        // built here.
        ActivityDetector activitydetector = activityrecognitioninjector.createDetector();
        return (T) new NavigationDetectionImpl(application, locationprovider, executorprovider, navigationprovider, routelinefactory, activitydetector);
    }
}
