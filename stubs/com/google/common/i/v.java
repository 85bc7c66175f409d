// Stand-in for the maker's geometry library: a latitude-longitude rectangle being built; its ranges change in place.
package com.google.common.i;

public final class v extends w {
  public v(a_2 lat, e_2 lng) {
    super(lat, lng);
  }

  public v(u rect) {
    super(new a_2(rect.a.b, rect.a.a), new e_2(rect.b));
  }

  /** The rectangle as it stands now. */
  public u c() {
    return new u(new a_2(a.b, a.a), new e_2(b));
  }
}
