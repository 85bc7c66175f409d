// Stand-in for the maker's geometry library: one cell of the cube-face hierarchy with its face and (u, v) bounds.
package com.google.common.i;

public final class i_2 {
  /** The cell's id. */
  public final j_2 a;
  /** The face. */
  public final byte b;
  /** The lowest u. */
  public final double c;
  /** The highest u. */
  public final double d;
  /** The lowest v. */
  public final double e;
  /** The highest v. */
  public final double f;

  public i_2(j_2 id) {
    this.a = id;
    this.b = (byte) id.face();
    long ijo = id.a();
    int i = (int) (ijo >>> 33);
    int j = (int) ((ijo >>> 2) & 0x7fffffffL);
    int cellSize = 1 << (j_2.MAX_LEVEL - j_2.level(id.b));
    int iLo = i & -cellSize;
    int jLo = j & -cellSize;
    double scale = 1.0 / (1 << j_2.MAX_LEVEL);
    this.c = aa.a.a(iLo * scale);
    this.d = aa.a.a((iLo + cellSize) * scale);
    this.e = aa.a.a(jLo * scale);
    this.f = aa.a.a((jLo + cellSize) * scale);
  }
}
