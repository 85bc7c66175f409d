/*
 * Wraps one MyLocationController so bus subscribers can reach it as their payload.
 */
package com.google.android.apps.gmm.mylocation.camera;

public class ControllerHolder {
    public final MyLocationController controller;

    ControllerHolder(MyLocationController myLocationController) {
        this.controller = myLocationController;
    }
}
