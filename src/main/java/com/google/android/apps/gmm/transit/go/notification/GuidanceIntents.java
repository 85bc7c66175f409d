package com.google.android.apps.gmm.transit.go.notification;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.transit.go.action.ActionData;

/** Utility class used to generate/parsing intents pertinent to the foreground notification */
public final class GuidanceIntents {

    /** The action of all guidance intents. */
    private static final String actionName;

    static {
        // The action is the class's canonical name; isGuidanceIntent compares against it.
        String canonicalName = GuidanceIntents.class.getCanonicalName();
        if (canonicalName == null) {
            throw new NullPointerException();
        }
        actionName = canonicalName;
    }

    /** Cannot be instantiated */
    private GuidanceIntents() {}

    /** Creates a new intent for jumping the to indicated stage and direction */
    static Intent createStageIntent(
            Service service, int newIndex, ActionData oldGuidanceType, StageDirection direction) {
        // For example, path "NEXT" with transitStageNumber=3 and guidanceTypeName=RIDE; the path
        // must parse back through StageDirection.parse.
        Uri data =
                new Uri.Builder()
                        .path(direction.name())
                        .appendQueryParameter("transitStageNumber", Integer.toString(newIndex))
                        .appendQueryParameter("guidanceTypeName", oldGuidanceType.name())
                        .build();

        return new Intent(actionName, data, service, service.getClass());
    }

    /** Creates a new intent for stopping transit guidance */
    static Intent createStopIntent(Service service) {
        // "stop" is not a StageDirection name, so isValidDirection rejects it and the handler
        // routes it to the stop branch.
        Uri data = new Uri.Builder().path("stop").build();

        return new Intent(actionName, data, service, service.getClass());
    }

    /** Retrieves the guidance type parameter in the given intent */
    public static ActionData getGuidanceType(Intent intent) {
        String guidanceName = intent.getData().getQueryParameter("guidanceTypeName");
        return ActionData.parse(guidanceName);
    }

    /** Retrieves the stage number parameter in the given intent */
    public static int getStageNumber(Intent intent) {
        // A missing or non-numeric parameter throws NumberFormatException.
        return Integer.parseInt(intent.getData().getQueryParameter("transitStageNumber"));
    }

    /** Retrieves the direction from the path of the given intent */
    public static StageDirection getDirection(Intent intent) {
        String path = intent.getData().getPath();
        return StageDirection.parse(path);
    }

    /**
     * Returns true iff the given intent is a guidance intent. This does not not check if the path is
     * valid.
     */
    static boolean isGuidanceIntent(Intent intent) {
        // Requires the intent to carry an action.
        return intent.getAction().equals(actionName);
    }

    /** Checks if the given intent is a guidance stop intent */
    static boolean isStopIntent(Intent intent) {
        String path = intent.getData().getPath();
        return path.equals("stop");
    }

    /** Returns true iff the path of the given intent is a recognized direction. */
    public static boolean isValidDirection(Intent intent) {
        try {
            // valueOf throws IllegalArgumentException for any name that is not an exact,
            // case-sensitive constant name.
            StageDirection.parse(intent.getData().getPath());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
