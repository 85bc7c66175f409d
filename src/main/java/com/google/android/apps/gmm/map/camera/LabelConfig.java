/*
 * Subtype of CameraConfig that declares no members of its own.
 */
package com.google.android.apps.gmm.map.camera;

public interface LabelConfig extends CameraConfig {
}
