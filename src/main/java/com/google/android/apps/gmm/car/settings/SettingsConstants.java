/*
 * Declares an empty public final class that has no members.
 */
package com.google.android.apps.gmm.car.settings;

public final class SettingsConstants {
}
