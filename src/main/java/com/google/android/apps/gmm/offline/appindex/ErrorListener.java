/*
 * Receives a step's failure, or null once every queued task has finished.
 */
package com.google.android.apps.gmm.offline.appindex;

interface ErrorListener {
  void onError(@f.a.a_2 Throwable e);
}
