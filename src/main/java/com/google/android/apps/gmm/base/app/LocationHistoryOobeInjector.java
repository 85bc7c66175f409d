/*
 * Injects a TimelineOobeFragment: a(Object) casts its argument and fills the fragment's fields one
 * after another from the activity component, the app component and the parent component. Each
 * non-@Nullable getter result is null-checked as it is read, and the first null throws
 * NullPointerException, leaving the fragment partly filled. Provider objects that do not exist yet
 * are created and cached on the component that owns them, the feedback provider on the activity
 * component and the timeline settings provider on the app component, so repeated injections share
 * them. The view-model factory receives these cached objects themselves, together with the AG
 * features provider.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.feedback.api.FeedbackLauncher;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.api.TimelineSettings;
import com.google.android.apps.gmm.mapsactivity.locationhistory.oobe.TimelineOobeFragment;
import com.google.android.apps.gmm.util.OrientationLocker;
import com.google.android.libraries.curvular.az;
import com.google.common.base.Optional;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

final class LocationHistoryOobeInjector implements dagger.a.b_2 {

    private final ActivityComponentImpl activityComponent;

    @Override
    public final void a(Object obj) {
        injectTimelineOobeFragment((TimelineOobeFragment)obj);
    }

    LocationHistoryOobeInjector(ActivityComponentImpl activitycomponentimpl) {
        activityComponent = activitycomponentimpl;
    }

    /**
     * Returns the fragment it was passed, once every field below has been set.
     */
    private final TimelineOobeFragment injectTimelineOobeFragment(TimelineOobeFragment timelineoobefragment) {
        EventLogger eventlogger = activityComponent.appComponent.parentComponent.getEventLogger();
        if(eventlogger == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        timelineoobefragment.eventLogger = eventlogger;
        MapController mapcontroller = activityComponent.getMapComponent().getMapController();
        if(mapcontroller == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        if(mapcontroller == null)
            throw new NullPointerException();
        timelineoobefragment.mapOptional = Optional.of(mapcontroller);
        Executor executor = activityComponent.appComponent.parentComponent.getBackgroundExecutor();
        if(executor == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        ((BaseFragment) timelineoobefragment).backgroundExecutor = executor;
        ActivityComponentImpl activitycomponent = activityComponent;
        f.b.b_2 feedbackprovider = activitycomponent.feedbackProvider;
        // Created once per activity component and then reused; the 56 is handed to
        // ActivitySwitchingProvider unchanged.
        if(feedbackprovider == null) {
            feedbackprovider = new ActivitySwitchingProvider<FeedbackLauncher>(activitycomponent, 56);
            activitycomponent.feedbackProvider = feedbackprovider;
        }
        f.b.b_2 agfeaturesprovider = activityComponent.provideAgFeaturesProvider();
        AppComponentImpl appcomponent = activityComponent.appComponent;
        f.b.b_2<TimelineSettings> timelinesettingsprovider = appcomponent.timelineSettingsProvider;
        // Cached on the app component rather than on the activity component, so any later use
        // through the same app component gets this same object.
        if(timelinesettingsprovider == null) {
            timelinesettingsprovider = new AppSwitchingProvider<>(appcomponent, 306);
            appcomponent.timelineSettingsProvider = timelinesettingsprovider;
        }
        // The factory gets the three cached objects, not values taken from them.
        timelineoobefragment.viewModelFactory = new com.google.android.apps.gmm.mapsactivity.locationhistory.oobe.TimelineOobeFactory(feedbackprovider, agfeaturesprovider, timelinesettingsprovider);
        timelineoobefragment.dialogManager = activityComponent.appServices();
        timelineoobefragment.layoutBinder = activityComponent.getViewBinder();
        android.support.v7.app.p activity = activityComponent.activity;
        // A new OrientationLocker wrapping the current activity is made for every injection.
        timelineoobefragment.orientationLocker = new OrientationLocker(activity);
        // Looked up in the service map by its class key; a missing entry yields null, which is
        // turned into NullPointerException.
        TimelineActionListener timelineactionlistener = activityComponent.getServiceMap().get(TimelineActionListener.class);
        if(timelineactionlistener == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        timelineoobefragment.timelineManager = timelineactionlistener;
        timelineoobefragment.locationReportingClient = activityComponent.appComponent.getNotificationHelper();
        // Each fragment gets its own new az instance.
        timelineoobefragment.bindingFactory = new az();
        cg scheduledexecutorservice = activityComponent.appComponent.parentComponent.getExecutorService();
        if(scheduledexecutorservice == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        timelineoobefragment.scheduler = scheduledexecutorservice;
        Executor executor1 = activityComponent.appComponent.parentComponent.getBackgroundExecutor();
        // The background executor is read again here for uiExecutor; the fragment is returned only
        // after this last check passes.
        if(executor1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            timelineoobefragment.uiExecutor = executor1;
            return timelineoobefragment;
        }
    }
}
