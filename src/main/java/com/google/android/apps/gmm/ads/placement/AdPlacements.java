/*
 * Declares an empty final class with no members or behavior.
 */
package com.google.android.apps.gmm.ads.placement;

public final class AdPlacements {
}
