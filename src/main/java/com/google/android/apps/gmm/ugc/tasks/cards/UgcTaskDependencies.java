/*
 * Groups the activity, photo cache and event logger into one object with public final fields; the
 * constructor stores each value as given, without checks.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.photo.media.PhotoCache;

public class UgcTaskDependencies {
    public final Activity activity;
    public final EventLogger eventLogger;
    public final PhotoCache photoManager;

    @f.b.a_2
    public UgcTaskDependencies(Activity activity, PhotoCache photoManager, EventLogger eventLogger) {
        this.activity = activity;
        this.photoManager = photoManager;
        this.eventLogger = eventLogger;
    }
}
