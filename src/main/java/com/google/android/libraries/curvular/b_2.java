package com.google.android.libraries.curvular;

/**
 * The view attributes under the short names, and the resource specs of the drawable package.
 */
public class b_2 extends com.google.android.libraries.curvular.drawable.b_2 {
  protected b_2() {}

  public static final ViewAttribute ANIMATE = ViewAttribute.ANIMATE;
  public static final ViewAttribute SCALE_TYPE = ViewAttribute.SCALE_TYPE;
}
