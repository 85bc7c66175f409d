/*
 * Immutable holder for one anchored label target.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;

public class MapTargetHolder {
    public final AnchoredLabel target;

    public MapTargetHolder(AnchoredLabel target) {
        this.target = target;
    }
}
