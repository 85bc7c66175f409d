/*
 * Wraps a long renderer handle and forwards icon updates to IconRendererSwigJNI; delete may be
 * called directly and is also run by finalize.
 */
package com.google.maps.gmm.render.photo.api;

public final class IconRenderer {
  public long swigCPtr;
  private boolean swigCMemOwn = true;
  public IconRenderer(long cPtr) {
    swigCPtr = cPtr;
  }
  public final synchronized void delete() {
    if (swigCMemOwn & swigCPtr!=0) {
      swigCMemOwn = false;
      IconRendererSwigJNI.delete_IconRenderer(swigCPtr);
    }
    // Zeroed even when not owned, so every later call, including updateIcon, passes 0.
    swigCPtr = 0;
  }

  @Override
  protected final void finalize() {
    delete();
  }

  public final void updateIcon(IconHandle iconHandle, IconOptions options) {
    // A null handle is sent as 0L and null options as null; non-null options are passed as
    // options.G().
    IconRendererSwigJNI.IconRenderer_updateIcon(swigCPtr, this, iconHandle != null ? iconHandle.swigCPtr : 0L, iconHandle, options != null ? options.G() : null);
  }
}
