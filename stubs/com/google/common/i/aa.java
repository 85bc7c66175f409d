// Stand-in for the maker's geometry library: the quadratic projection between cube-face (s,t), (u,v) and points.
package com.google.common.i;

public final class aa {
  /** The projection in use. */
  public static final aa a = new aa();

  private aa() {}

  /** The cube-face coordinate u or v of a cell coordinate s or t in [0, 1]. */
  public double a(double s) {
    if (s >= 0.5) {
      return (1 / 3.0) * (4 * s * s - 1);
    }
    return (1 / 3.0) * (1 - 4 * (1 - s) * (1 - s));
  }

  /** The inverse of a(double). */
  double uvToSt(double u) {
    if (u >= 0) {
      return 0.5 * Math.sqrt(1 + 3 * u);
    }
    return 1 - 0.5 * Math.sqrt(1 - 3 * u);
  }

  /** The coordinate s or t of a doubled cell coordinate si or ti (2^31 is the whole face). */
  public static double a(long si) {
    return si * (1.0 / (1L << 31));
  }

  /** The point (not of unit length) of the given face and (u, v). */
  public static x a(int face, double u, double v) {
    switch (face) {
      case 0:
        return new x(1, u, v);
      case 1:
        return new x(-u, 1, v);
      case 2:
        return new x(-u, -v, 1);
      case 3:
        return new x(-1, -v, -u);
      case 4:
        return new x(v, -1, -u);
      default:
        return new x(v, u, -1);
    }
  }

  /** The face whose axis is nearest the point. */
  static int xyzToFace(x p) {
    double ax = Math.abs(p.a);
    double ay = Math.abs(p.b);
    double az = Math.abs(p.c);
    int face;
    double value;
    if (ax > ay) {
      face = ax > az ? 0 : 2;
    } else {
      face = ay > az ? 1 : 2;
    }
    value = face == 0 ? p.a : face == 1 ? p.b : p.c;
    return value < 0 ? face + 3 : face;
  }

  /** The (u, v) of the point on the given face. */
  static double[] faceXyzToUv(int face, x p) {
    switch (face) {
      case 0:
        return new double[] {p.b / p.a, p.c / p.a};
      case 1:
        return new double[] {-p.a / p.b, p.c / p.b};
      case 2:
        return new double[] {-p.a / p.c, -p.b / p.c};
      case 3:
        return new double[] {p.c / p.a, p.b / p.a};
      case 4:
        return new double[] {p.c / p.b, -p.a / p.b};
      default:
        return new double[] {-p.b / p.c, -p.a / p.c};
    }
  }
}
