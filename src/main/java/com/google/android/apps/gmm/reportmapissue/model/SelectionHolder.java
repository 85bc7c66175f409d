/*
 * Holds an index into SelectionTable and a report location, and resolves the index to that table's
 * EntityResult on demand.
 */
package com.google.android.apps.gmm.reportmapissue.model;

import com.google.maps.proto.entity.EntityResult;

import java.io.Serializable;

public final class SelectionHolder implements Serializable {
    public Integer selectedIndex = -1;
    public final ReportLocation location = new ReportLocation();

    public SelectionHolder() {
    }

    public final EntityResult getSelectedResult() {
        // The starting -1, or any index outside 0 to count minus one, throws
        // IllegalStateException; a null index fails on unboxing.
        if (selectedIndex >= 0 && selectedIndex < SelectionTable.count) {
            return SelectionTable.entries[selectedIndex].result;
        }
        throw new IllegalStateException();
    }
}
