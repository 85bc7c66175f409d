/*
 * Supplies a key name and the timeline web URI as constants, keeps the injected activity, and
 * generates shortcut ids.
 */
package com.google.android.apps.gmm.mapsactivity.timeline;

import android.app.Activity;
import android.net.Uri;

import java.util.UUID;

import javax.inject.Inject;

/**
 * Constants and helpers for timeline shortcuts.
 */
public class TimelineShortcutHelper {

    /**
     * Prefixed with the class's full name so the key stays distinct from other keys.
     */
    public static final String SHORTCUT_WAS_CREATED_KEY =
            TimelineShortcutHelper.class.getName() + ".SHORTCUT_WAS_CREATED";
    public static final Uri TIMELINE_URI = Uri.parse("https://www.google.com/maps/timeline");
    public final Activity activity;

    @Inject
    public TimelineShortcutHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call appends a new random UUID, so an id is "timeline_shortcut_" followed by a
     * 36-character UUID string.
     */
    public static String newShortcutId() {
        String suffix = UUID.randomUUID().toString();
        return "timeline_shortcut_" + suffix;
    }
}
