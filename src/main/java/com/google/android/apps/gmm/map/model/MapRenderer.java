/*
 * Declares a renderer that takes camera position updates with a requested flag, can be cleared,
 * and looks up a builder's index.
 */
package com.google.android.apps.gmm.map.model;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;

public interface MapRenderer {

    void update(CameraPosition position, boolean requested);

    void clear2();

    int indexOf(CameraPositionBuilder current);

}
