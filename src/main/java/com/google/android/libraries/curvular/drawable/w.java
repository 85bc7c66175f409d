package com.google.android.libraries.curvular.drawable;

/** A dimension that depends on orientation and screen size, under the short names. */
public class w extends OrientedDimen implements com.google.android.libraries.curvular.j.aw {
  public w(Dimension portraitPhone, Dimension landscapePhone, Dimension portraitTablet,
      Dimension landscapeTablet) {
    super(portraitPhone, landscapePhone, portraitTablet, landscapeTablet);
  }
}
