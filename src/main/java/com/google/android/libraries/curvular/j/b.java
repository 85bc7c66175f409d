package com.google.android.libraries.curvular.j;

/** The resource specs under a second short name; see {@link b_2}. */
public class b extends b_2 {
  protected b() {}
}
