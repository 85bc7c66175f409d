/*
 * Finds an activity's Component by unwrapping a Context chain.
 */
package com.google.android.apps.gmm.shared.inject.api;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.app.p;

public final class ComponentFinder {
  @Deprecated
  public static <T extends Component> T findComponent(Class<T> classType, Context context) {
    Context ctx = context;
    T component;
    // Follows getBaseContext links: the first p context is cast to ComponentProvider and asked for
    // classType, a context that is neither p nor ContextWrapper throws ClassCastException, and
    // reaching null returns null.
    while (ctx != null) {
      if ((ctx instanceof p)) {
        return ((ComponentProvider) ctx).getComponent(classType);
      }
      if (!(ctx instanceof ContextWrapper)) {
        throw new ClassCastException();
      }
      ctx = ((ContextWrapper) ctx).getBaseContext();
    }
    component = null;
    return component;
  }
}
