/*
 * findMatchingEntry scans the snapshots of the wall at index level and returns the first one whose
 * data equals the given data, or Snapshot.defaultInstance when none does. level must lie within
 * the floor's walls. The constructor ignores its argument.
 */
package com.google.android.apps.gmm.badges.detail;

import com.google.ag.q;
import com.google.maps.gmm.scene.Floor;
import com.google.maps.gmm.scene.Layer;
import com.google.maps.gmm.scene.Snapshot;

import javax.inject.Inject;

public final class BadgeLookup {
    @Inject
    public BadgeLookup(PhotoTakenModule photoTakenModule) {
    }

    static Snapshot findMatchingEntry(q data, int level, Layer layer) {
        for (Snapshot snapshot : (layer.floor == null ? Floor.defaultInstance : layer.floor).walls.get(level).snapshots) {
            if (data.equals(snapshot.data)) {
                return snapshot;
            }
        }
        return Snapshot.defaultInstance;
    }
}
