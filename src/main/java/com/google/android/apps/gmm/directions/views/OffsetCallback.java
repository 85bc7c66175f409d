/*
 * Callback contract that receives three int values whenever an offset changes.
 */
package com.google.android.apps.gmm.directions.views;

public abstract interface OffsetCallback {
  public abstract void onOffsetChanged(int position, int taken, int size);
}
