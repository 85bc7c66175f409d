/*
 * Turns a boxed wire number into a BlobIncrementType, e.g. 7 gives BLOB_INCREMENT_NOOP.
 */
package com.google.transit.delta;

import com.google.ag.cb;

final class BlobIncrementConverter implements cb  {
  BlobIncrementConverter() {
  }

  // Unknown numbers fall back to BLOB_INCREMENT_NOOP.
  @Override
  public final Object a(Object arg) {
    // A null arg fails on intValue() with a NullPointerException.
    BlobIncrementType temp = BlobIncrementType.forNumber(((Integer) arg).intValue());
    return temp == null ? BlobIncrementType.BLOB_INCREMENT_NOOP : temp;
  }
}
