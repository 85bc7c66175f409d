/*
 * Binds the ON_DRAG_LISTENER attribute by storing the given OnTouchMoveListener in a
 * TouchListeningFrameLayout's moveListener field.
 */
package com.google.android.apps.gmm.ugc.posttrip.views;

import android.view.View;

import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;

/** A Curvular binder for the drag listener attribute of {@link TouchListeningFrameLayout}. */
public final class DragListenerBinder implements ec {

  @f.b.a_2
  public DragListenerBinder() {}

  @Override
  public boolean a(dz token, cy<?> viewProperties) {
    // Returns false for every token.
    return false;
  }

  @Override
  public boolean a(
      dz token, Object value, cy<?> viewProperties) {
    View view = viewProperties.g;
    if (token instanceof DragListenerAttribute) {
      switch ((DragListenerAttribute) token) {
        case ON_DRAG_LISTENER:
          // A view of another class, or a value that is not an OnTouchMoveListener (including
          // null), falls through to return false, so this binder never sets moveListener to null.
          if (view instanceof TouchListeningFrameLayout && value instanceof OnTouchMoveListener) {
            ((TouchListeningFrameLayout) view).moveListener = (OnTouchMoveListener) value;
            return true;
          }
          break;
      }
    }
    return false;
  }
}
