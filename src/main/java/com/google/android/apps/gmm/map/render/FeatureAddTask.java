/*
 * Runnable that adds a feature to its TileSetManager's label or base collection, and calls
 * notifyChanged(true) only when the add reports a change.
 */
package com.google.android.apps.gmm.map.render;

final class FeatureAddTask implements Runnable {
    private final BaseLabelFeature feature;

    @Override
    public final void run() {
        BaseLabelFeature feature = this.feature;
        TileSetManager renderQueue = feature.renderQueue;
        boolean added;
        synchronized (renderQueue) {
            // LabelFeatures go into labelFeatures and all others into baseFeatures, under the queue
            // lock.
            added = feature instanceof LabelFeature
                    ? renderQueue.labelFeatures.add((LabelFeature) feature)
                    : renderQueue.baseFeatures.add(feature);
        }
        // A rejected add leaves the manager unnotified.
        if (added) {
            renderQueue.notifyChanged(true);
        }
    }

    FeatureAddTask(BaseLabelFeature feature2) {
        this.feature = feature2;
    }
}
