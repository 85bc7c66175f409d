/*
 * Empty injectable type with no state, so any instance is interchangeable with another.
 */
package com.google.android.apps.gmm.localstream.cards;

public final class LocalStreamDefaults {
  @f.b.a_2
  public LocalStreamDefaults() {
  }
}
