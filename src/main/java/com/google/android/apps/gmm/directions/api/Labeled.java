/*
 * Single-method interface for any type that exposes a String label.
 */
package com.google.android.apps.gmm.directions.api;

public interface Labeled {
  @f.a.a_2
  String getLabel();
}
