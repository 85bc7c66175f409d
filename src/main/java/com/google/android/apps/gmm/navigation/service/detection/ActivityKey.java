/*
 * Immutable pair of a name and an integer type, both set once in the constructor.
 */
package com.google.android.apps.gmm.navigation.service.detection;

public final class ActivityKey {

  public final String name;
  public final int type;

  public ActivityKey(String name, int type) {
    this.name = name;
    this.type = type;
  }

}
