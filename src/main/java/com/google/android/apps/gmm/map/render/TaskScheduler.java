/*
 * Takes a runnable to execute; TileKeyFeature.post forwards every posted task to it.
 */
package com.google.android.apps.gmm.map.render;

interface TaskScheduler {
    void schedule(Runnable runnable);
}
