/*
 * Saves the list that ii.a builds from the loaded edits and a PlaceIdFunction under
 * params.placeId, then closes the store whether or not the save throws.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import com.google.common.c.ii;

import java.util.List;

public final class SaveEditsTask implements Runnable {
    private final EditLoadParams params;
    private final List edits;

    public SaveEditsTask(EditLoadParams params, List edits) {
        this.params = params;
        this.edits = edits;
    }

    @Override
    public final void run() {
        List featureIds = ii.a(edits, new PlaceIdFunction());
        try {
            params.store.saveEdits(params.placeId, featureIds);
        } finally {
            params.store.close();
        }
    }
}
