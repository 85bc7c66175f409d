/*
 * Wraps one StyleData reference, fixed at construction and exposed as a final public field.
 */
package com.google.android.apps.gmm.display.values;

import com.google.maps.fuel.StyleData;

public class StyleHolder {
  @f.a.a_2 public final StyleData data;

  public StyleHolder(@f.a.a_2 StyleData mapStyleData) {
    data = mapStyleData;
  }
}
