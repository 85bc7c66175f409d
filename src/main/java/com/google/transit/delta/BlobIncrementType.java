/*
 * Lists three blob increment kinds with wire numbers 0 to 2; a() returns the number and forNumber
 * maps it back.
 */
package com.google.transit.delta;

import com.google.ag.bv;

public enum BlobIncrementType
    implements bv {
  BLOB_INCREMENT_NOOP(0),
  BLOB_INCREMENT_BSDIFF(1),
  BLOB_INCREMENT_FILEBYFILE(2),
  ;

  @Override
  public final int a() {return value;}

  // Maps a wire number to its constant; null if unknown.
  public static BlobIncrementType forNumber(int value) {
    // Anything outside 0 to 2 gives null; BlobIncrementConverter replaces that with
    // BLOB_INCREMENT_NOOP.
    switch (value) {
      case 0: return BLOB_INCREMENT_NOOP;
      case 1: return BLOB_INCREMENT_BSDIFF;
      case 2: return BLOB_INCREMENT_FILEBYFILE;
      default: return null;
    }
  }

  BlobIncrementType(int value) {
    this.value = value;
  }

  private final int value;
}
