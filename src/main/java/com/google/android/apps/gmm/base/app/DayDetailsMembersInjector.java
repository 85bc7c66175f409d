/*
 * Fills a DayDetailsFragment's fields from an activity component, resolving every dependency
 * eagerly with no providers or Lazy wrappers. After the base fields (event logger, map controller,
 * background executor), it sets an event bus, the TimelineActionListener service from the
 * component's service map, and a TimelineMenuBuilder assembled from the activity, that listener, a
 * time source, a feedback manager, a shortcut helper, a preference store and the settings manager.
 * Each service-map lookup and most component calls are null-checked on the spot, and a failed
 * check aborts injection with the earlier fields already set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.LocationHistoryFragment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsFragment;
import com.google.android.apps.gmm.mapsactivity.menu.TimelineMenuBuilder;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineShortcutHelper;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.time.Clock;
import dagger.android.AndroidInjector;
import java.util.concurrent.Executor;

final class DayDetailsMembersInjector implements AndroidInjector {
    private final ActivityComponentImpl component;

    @Override
    public final void inject(Object instance) {
        DayDetailsFragment target2 = (DayDetailsFragment) instance;
        EventLogger result = component.appComponent.baseComponent.getEventLogger();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target2.eventLogger = result;
        MapController result2 = component.getMapComponentCache().getMapController();
        if (result2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        target2.mapController = com.google.common.base.Optional.of(result2);
        Executor result3 = component.appComponent.baseComponent.getBackgroundExecutor2();
        if (result3 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target2.backgroundExecutor = result3;
        // The eventBus field is filled from getThreadManager, whose declared result here is an
        // EventBus.
        EventBus result4 = component.appComponent.baseComponent.getThreadManager();
        if (result4 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target2.eventBus = result4;
        // historyModel is assigned through the LocationHistoryFragment type of the target; each
        // later TimelineActionListener lookup goes to the service map again with its own null
        // check.
        TimelineActionListener result5 = component.getServiceMap()
                .getService(TimelineActionListener.class);
        if (result5 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        ((LocationHistoryFragment) target2).historyModel = result5;
        // A component activity of another type fails at this cast with ClassCastException; a null
        // activity passes the cast and hits the check below.
        BaseFragmentActivity result6 = (BaseFragmentActivity) component.activity;
        if (result6 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        TimelineActionListener result7 = component.getServiceMap()
                .getService(TimelineActionListener.class);
        if (result7 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Clock timelineModule_Dependency = component.appComponent.baseComponent.getTimeSource();
        if (timelineModule_Dependency == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        FeedbackManager timelineModule_Dependency2 = component.getFeedbackManager2();
        // A new TimelineShortcutHelper per injection, built from the component's activity without
        // the BaseFragmentActivity cast.
        TimelineShortcutHelper timelineShortcutHelper = new TimelineShortcutHelper(component.activity);
        PreferenceStore timelineModule_Dependency3 = component.appComponent.baseComponent.getPreferenceStore();
        if (timelineModule_Dependency3 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The menu builder is built once per injection from the values gathered above, with the
        // settings manager fetched from the app component inline.
        target2.timelineMenuBuilder = new TimelineMenuBuilder(result6, result7, timelineModule_Dependency, timelineModule_Dependency2, timelineShortcutHelper, timelineModule_Dependency3, component.appComponent.getSettingsManager());
        target2.appServices = component.getAppServices();
        // The preferences field is filled from getViewBinder.
        target2.preferences = component.getViewBinder();
        TimelineActionListener result8 = component.getServiceMap()
                .getService(TimelineActionListener.class);
        if (result8 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // timelineActionListener comes from a third service-map lookup made after the menu builder
        // is created.
        target2.timelineActionListener = result8;
    }

    DayDetailsMembersInjector(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
