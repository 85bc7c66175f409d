package com.google.android.apps.gmm.ugc.posttrip.views;

import com.google.android.libraries.curvular.dz;

/** Available attributes for {@link TouchListeningFrameLayout}. */
enum DragListenerAttribute implements dz {

  /**
   * This is the only token, and DragListenerBinder matches on it.
   */
  ON_DRAG_LISTENER;

}
