/*
 * Wraps a log record that may be null and gives it a toString that works either way.
 */
package com.google.android.apps.gmm.util.logging;

import com.google.android.gms.clearcut.k_2;

public final class ClearcutLogRecord {
  @f.a.a_2
  public final k_2 log;

  public ClearcutLogRecord(@f.a.a_2 k_2 log) {
    this.log = log;
  }

  public ClearcutLogRecord() {
    this((k_2) null);
  }

  @Override
  public final String toString() {
    String str;
    // A null record prints as an empty string.
    if (this.log == null) {
      str = "";
    } else {
      k_2 clearcutLogRecord = this.log;
      str = clearcutLogRecord.toString();
    }
    return str;
  }
}
