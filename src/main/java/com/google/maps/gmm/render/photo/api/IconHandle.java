/*
 * Wraps a long handle and releases it at most once through IconRendererSwigJNI.delete_IconHandle
 * when finalized.
 */
package com.google.maps.gmm.render.photo.api;

public final class IconHandle {
  public long swigCPtr;
  private boolean swigCMemOwn = true;
  public IconHandle(long cPtr) {
    swigCPtr = cPtr;
  }
  private final synchronized void delete() {
    if (swigCMemOwn & swigCPtr!=0) {
      // Ownership is cleared before the release, so a second call cannot release the same handle
      // again.
      swigCMemOwn = false;
      IconRendererSwigJNI.delete_IconHandle(swigCPtr);
    }
    swigCPtr = 0;
  }

  @Override
  protected final void finalize() {
    delete();
  }
}
