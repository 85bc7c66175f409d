/*
 * An empty interface with no methods, so it can serve only as a type tag.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

public interface SpeedLimitsMarker {
}
