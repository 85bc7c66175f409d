package com.google.android.apps.gmm.renderer;

/** The fields of a hole record in AtlasAllocator's hole table, STRIDE ints per record. */
enum CellLink {
  NEXT,
  PREV,
  CELL_COUNT,
  Y,
  HOLE_LIMIT,
  HEIGHT;

  static final int STRIDE = 6;
}
