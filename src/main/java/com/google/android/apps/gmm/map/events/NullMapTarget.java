/*
 * Single shared MapFeature instance; its private constructor allows no others.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.model.MapFeature;

public class NullMapTarget implements MapFeature {
    public static final NullMapTarget INSTANCE = new NullMapTarget();

    private NullMapTarget() {
    }
}
