/*
 * Factory whose createLayoutManager returns a new cu from its no-argument constructor on every
 * call, ignoring the context.
 */
package com.google.android.libraries.curvular.v7support;

import android.content.Context;
import android.support.v7.widget.cu;
import android.support.v7.widget.el;

public final class LinearLayoutManagerProvider extends LayoutManagerFactory {
  public LinearLayoutManagerProvider(Object... listenerClasses) {
    super(listenerClasses);
  }

  @Override
  public final el createLayoutManager(Context context) {
    return new cu();
  }
}
