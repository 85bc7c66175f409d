/*
 * Integer constants for action kinds, numbered from 1 so that ActionItem can map them to event
 * codes by position.
 */
package com.google.android.apps.gmm.place.actions.model;

public final class ActionType {
    private static final int OTHER = 4;
    public static final int STREET_VIEW = 1;
    public static final int LINK = 3;
    public static final int PHOTO_SPHERE = 2;
    private static final int[] VALUES = {STREET_VIEW, PHOTO_SPHERE, LINK, OTHER};
}
