/*
 * Declares one method that returns an object's string key.
 */
package com.google.android.apps.gmm.map.internal.store;

public interface Keyed {
  String getKey();
}
