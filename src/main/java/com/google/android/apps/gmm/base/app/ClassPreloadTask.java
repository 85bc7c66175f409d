/*
 * Loads and initializes BaseAppUtils by its canonical name through Class.forName; a
 * ClassNotFoundException goes to the static handler in the catch block.
 */
package com.google.android.apps.gmm.base.app;

final class ClassPreloadTask implements Runnable {
  @Override public final void run() {
    try {
      String canonicalName = BaseAppUtils.class.getCanonicalName();
      if (canonicalName != null) {
        Class.forName(canonicalName);
      }
    } catch (ClassNotFoundException e) {
      com.google.j.a.a.a.a.a_2.a.a(e);
    }
  }
}
