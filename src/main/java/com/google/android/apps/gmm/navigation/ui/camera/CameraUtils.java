/*
 * Declares an empty final class that has no members.
 */
package com.google.android.apps.gmm.navigation.ui.camera;

public final class CameraUtils {}
