/*
 * A final class with no members, so it carries no state or behavior of its own.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

public final class SpeedLimitsDefaults {
}
