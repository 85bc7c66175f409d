package com.google.android.libraries.curvular;

/** A RelativeLayout rule (verb and anchor scope) under the short names. */
public class as extends Rule {
  public as(int verb, @f.a.a_2 Placeholder anchor) {
    super(verb, anchor);
  }
}
