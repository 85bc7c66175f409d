/*
 * Runnable that unregisters a feature from its TileSetManager through removeListener.
 */
package com.google.android.apps.gmm.map.render;

final class FeatureRemoveTask implements Runnable {
    private final BaseLabelFeature feature;

    @Override
    public final void run() {
        BaseLabelFeature feature = this.feature;
        feature.renderQueue.removeListener(feature);
    }

    FeatureRemoveTask(BaseLabelFeature feature2) {
        this.feature = feature2;
    }
}
