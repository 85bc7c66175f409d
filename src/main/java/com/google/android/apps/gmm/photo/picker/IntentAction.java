package com.google.android.apps.gmm.photo.picker;

/**
 * Represents the action the user takes after displaying the Select or Take photo options.
 */
public enum IntentAction {
  /**
   * The two options offered. A PhotoPickResult holds exactly one of them.
   */
  TAKE_FROM_CAMERA,
  PICK_FROM_GALLERY,
}
