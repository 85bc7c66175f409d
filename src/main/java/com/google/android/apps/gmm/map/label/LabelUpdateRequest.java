/*
 * Bundles the camera, LabelPlacer, update task and callback of one label update. LabelUpdateTask
 * reads the camera for each pass from the controller's activeTask.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera2.MapCamera;

final class LabelUpdateRequest {
    public final MapCamera mapState;
    public final LabelPlacer labelState;
    public final LabelUpdateTask updateTask;
    public final Runnable callback;

    LabelUpdateRequest(MapCamera mapState, LabelPlacer labelState, LabelUpdateTask updateTask, Runnable callback) {
        this.mapState = mapState;
        this.labelState = labelState;
        this.updateTask = updateTask;
        this.callback = callback;
    }
}
