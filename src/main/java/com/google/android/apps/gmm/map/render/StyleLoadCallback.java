/*
 * Counts the texture loads of one TileKey request: each countDown ticks a CountdownTrigger built
 * with the number of textures and a LoadCompletionTask for that request.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.shared.util.threading.CountdownTrigger;

final class StyleLoadCallback implements CompletionListener {
    public final RenderStyleManager styleManager;
    private final CountdownTrigger completionCounter;

    StyleLoadCallback(RenderStyleManager manager, TileKey request, int size) {
        this.styleManager = manager;
        // A size of zero or less is rejected, which is why applyRequest marks requests with no
        // layers ready itself.
        if (size <= 0) {
            throw new IllegalArgumentException();
        }
        this.completionCounter = new CountdownTrigger(size, new LoadCompletionTask(this, request));
    }

    @Override
    public void countDown() {
        this.completionCounter.tick();
    }
}
