package com.google.android.apps.gmm.renderer;

/** The fields of a cell record in AtlasAllocator's cell table, STRIDE ints per record. */
enum CellField {
  X,
  Y,
  WIDTH,
  HEIGHT,
  FLAGS,
  NEXT;

  static final int STRIDE = 6;
}
