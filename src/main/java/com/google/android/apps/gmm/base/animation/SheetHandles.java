/*
 * Mutable holder for an optional peek view and dismiss action.
 */
package com.google.android.apps.gmm.base.animation;

import android.view.View;

public final class SheetHandles {

  @f.a.a_2
  public View peekView;

  @f.a.a_2
  public Runnable dismissAction;

  public SheetHandles() {
  }

}
