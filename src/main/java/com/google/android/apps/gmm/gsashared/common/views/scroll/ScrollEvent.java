/*
 * Its one constant makes ScrollBinder store a scroll-change listener on a NestedScrollView.
 */
package com.google.android.apps.gmm.gsashared.common.views.scroll;

import com.google.android.libraries.curvular.dz;

/** Properties handled by ScrollBinder. */
public enum ScrollEvent implements dz {
  ON_SCROLL_CHANGE_LISTENER,
}
