/*
 * Frame layout that lets at most one KeyInterceptor see key events before normal dispatch. The
 * interceptor must be set, and later released, one at a time.
 */
package com.google.android.apps.gmm.car;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.car.base.api.KeyInterceptable;
import com.google.android.apps.gmm.car.base.api.KeyInterceptor;

import javax.annotation.Nullable;

final class MainLayout$KeyInterceptingFrameLayout extends FrameLayout
    implements KeyInterceptable {
  MainLayout$KeyInterceptingFrameLayout(Context context) {
    super(context);
  }

  @Nullable
  private KeyInterceptor keyInterceptor;

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    // An event the interceptor consumes returns true and never reaches the children.
    if (keyInterceptor != null && keyInterceptor.onKeyEvent(event)) {
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  public final void setKeyInterceptor(KeyInterceptor newKeyInterceptor) {
    // Setting a different interceptor while one is held throws; setting the same one again is
    // allowed.
    if (keyInterceptor != null && keyInterceptor != newKeyInterceptor)
      throw new IllegalStateException();
    // throw null raises a NullPointerException for a null interceptor.
    if (newKeyInterceptor == null)
      throw null;
    keyInterceptor = newKeyInterceptor;
  }

  @Override
  public final void release() {
    // Releasing when none is set throws IllegalStateException.
    if (keyInterceptor == null) throw new IllegalStateException();
    keyInterceptor = null;
  }
}
