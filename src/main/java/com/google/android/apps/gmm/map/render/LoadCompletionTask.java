/*
 * Run through the CountdownTrigger of a StyleLoadCallback, it marks a TileKey request ready only
 * if every texture key the request collects is present in the manager's style cache. The cache
 * check holds the manager's monitor, the same lock applyRequest holds while loading and releasing
 * textures.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.internal.vector.gl.TextureKey;

import java.util.Collection;
import java.util.Iterator;

final class LoadCompletionTask implements Runnable {
    private final StyleLoadCallback owner;
    private final TileKey request;

    LoadCompletionTask(StyleLoadCallback owner, TileKey request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        StyleLoadCallback ownerCopy = owner;
        TileKey requestCopy = request;
        Collection<TextureKey> requestLayers = requestCopy.collectLayers();
        synchronized (ownerCopy.styleManager) {
            Iterator<TextureKey> iterator = requestLayers.iterator();
            while (iterator.hasNext()) {
                // A single missing layer returns early and leaves the request's readiness
                // untouched.
                if (owner.styleManager.styleCache.get(iterator.next()) == null) {
                    // at least one layer is missing
                    return;
                }
            }
        }
        // setReady runs outside the lock, after every layer was found; an empty layer collection
        // reaches this line directly.
        requestCopy.setReady(true);
    }
}
