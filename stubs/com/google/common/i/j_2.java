// Stand-in for the maker's geometry library: the 64-bit id of a cell of the cube-face Hilbert-curve hierarchy (levels 0 to 30).
package com.google.common.i;

public final class j_2 implements Comparable<j_2> {
  static final int MAX_LEVEL = 30;
  private static final int POS_BITS = 2 * MAX_LEVEL + 1;
  private static final int MAX_SIZE = 1 << MAX_LEVEL;
  private static final int LOOKUP_BITS = 4;
  private static final int SWAP_MASK = 1;
  private static final int INVERT_MASK = 2;
  private static final int[][] POS_TO_IJ = {{0, 1, 3, 2}, {0, 2, 3, 1}, {3, 2, 0, 1}, {3, 1, 0, 2}};
  private static final int[] POS_TO_ORIENTATION = {SWAP_MASK, 0, 0, INVERT_MASK | SWAP_MASK};
  private static final int[] LOOKUP_POS = new int[1 << (2 * LOOKUP_BITS + 2)];
  private static final int[] LOOKUP_IJ = new int[1 << (2 * LOOKUP_BITS + 2)];

  static {
    initLookupCell(0, 0, 0, 0, 0, 0);
    initLookupCell(0, 0, 0, SWAP_MASK, 0, SWAP_MASK);
    initLookupCell(0, 0, 0, INVERT_MASK, 0, INVERT_MASK);
    initLookupCell(0, 0, 0, SWAP_MASK | INVERT_MASK, 0, SWAP_MASK | INVERT_MASK);
  }

  /** The id. */
  public final long b;

  public j_2(long id) {
    this.b = id;
  }

  private static void initLookupCell(int level, int i, int j, int origOrientation, int pos, int orientation) {
    if (level == LOOKUP_BITS) {
      int ij = (i << LOOKUP_BITS) + j;
      LOOKUP_POS[(ij << 2) + origOrientation] = (pos << 2) + orientation;
      LOOKUP_IJ[(pos << 2) + origOrientation] = (ij << 2) + orientation;
      return;
    }
    level++;
    i <<= 1;
    j <<= 1;
    pos <<= 2;
    for (int subPos = 0; subPos < 4; subPos++) {
      int ij = POS_TO_IJ[orientation][subPos];
      initLookupCell(level, i + (ij >>> 1), j + (ij & 1), origOrientation, pos + subPos,
          orientation ^ POS_TO_ORIENTATION[subPos]);
    }
  }

  /** The leaf cell of the given face and leaf coordinates. */
  static j_2 fromFaceIJ(int face, int i, int j) {
    long n = ((long) face) << (POS_BITS - 1);
    int bits = face & SWAP_MASK;
    int mask = (1 << LOOKUP_BITS) - 1;
    for (int k = 7; k >= 0; --k) {
      bits += ((i >> (k * LOOKUP_BITS)) & mask) << (LOOKUP_BITS + 2);
      bits += ((j >> (k * LOOKUP_BITS)) & mask) << 2;
      bits = LOOKUP_POS[bits];
      n |= ((long) (bits >> 2)) << (k * 2 * LOOKUP_BITS);
      bits &= SWAP_MASK | INVERT_MASK;
    }
    return new j_2(n * 2 + 1);
  }

  private static int stToIJ(double s) {
    return Math.max(0, Math.min(MAX_SIZE - 1, (int) Math.floor(MAX_SIZE * s)));
  }

  /** The leaf cell that holds the point. */
  public static j_2 a(x p) {
    int face = aa.xyzToFace(p);
    double[] uv = aa.faceXyzToUv(face, p);
    return fromFaceIJ(face, stToIJ(aa.a.uvToSt(uv[0])), stToIJ(aa.a.uvToSt(uv[1])));
  }

  /** The leaf cell that holds the latitude and longitude. */
  public static j_2 a(t latLng) {
    return a(latLng.a());
  }

  /** The lowest set bit of the id, which marks its level. */
  public static long i(long id) {
    return id & -id;
  }

  static int level(long id) {
    return MAX_LEVEL - (Long.numberOfTrailingZeros(id) >> 1);
  }

  /** The id of the cell's ancestor at the given level. */
  public static long a(long id, int level) {
    long lsb = 1L << (2 * (MAX_LEVEL - level));
    return (id & -lsb) | lsb;
  }

  /** The first child's id. */
  public static long f(long id) {
    long lsb = i(id);
    return id - lsb + (lsb >>> 2);
  }

  /** The smallest leaf id inside the cell. */
  public static long g(long id) {
    return id - (i(id) - 1);
  }

  /** The largest leaf id inside the cell. */
  public static long h(long id) {
    return id + (i(id) - 1);
  }

  /** Whether the first cell holds the second. */
  public static boolean a(long id, long other) {
    return !c(other, g(id)) && !b(other, h(id));
  }

  /** Whether the first id is above the second, read as unsigned. */
  public static boolean b(long id, long other) {
    return Long.compareUnsigned(id, other) > 0;
  }

  /** Whether the first id is below the second, read as unsigned. */
  public static boolean c(long id, long other) {
    return Long.compareUnsigned(id, other) < 0;
  }

  /** The high half of a packed (si, ti) pair. */
  public static int a(long siTi) {
    return (int) (siTi >>> 32);
  }

  /** The low half of a packed (si, ti) pair. */
  public static int b(long siTi) {
    return (int) siTi;
  }

  /** The face. */
  int face() {
    return (int) (b >>> POS_BITS);
  }

  /** The leaf coordinates and orientation, packed as i << 33 | j << 2 | orientation. */
  public long a() {
    int face = face();
    int bits = face & SWAP_MASK;
    int i = 0;
    int j = 0;
    for (int k = 7; k >= 0; --k) {
      int nbits = k == 7 ? MAX_LEVEL - 7 * LOOKUP_BITS : LOOKUP_BITS;
      bits += ((int) (b >>> (k * 2 * LOOKUP_BITS + 1)) & ((1 << (2 * nbits)) - 1)) << 2;
      bits = LOOKUP_IJ[bits];
      i += (bits >> (LOOKUP_BITS + 2)) << (k * LOOKUP_BITS);
      j += ((bits >> 2) & ((1 << LOOKUP_BITS) - 1)) << (k * LOOKUP_BITS);
      bits &= SWAP_MASK | INVERT_MASK;
    }
    if ((i(b) & 0x1111111111111110L) != 0) {
      bits ^= SWAP_MASK;
    }
    return ((long) i << 33) | ((long) j << 2) | bits;
  }

  /** The level of the deepest cell that holds both, or -1 when they lie on different faces. */
  public int b(j_2 other) {
    long bits = Math.max(i(b), i(other.b)) | (b ^ other.b);
    if (bits < 0) {
      return -1;
    }
    return Math.max(60 - (63 - Long.numberOfLeadingZeros(bits)), -1) >> 1;
  }

  @Override
  public int compareTo(j_2 other) {
    return Long.compareUnsigned(b, other.b);
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof j_2 && ((j_2) object).b == b;
  }

  @Override
  public int hashCode() {
    return (int) ((b >>> 32) + b);
  }

  @Override
  public String toString() {
    return "(face=" + face() + ", level=" + level(b) + ")";
  }
}
