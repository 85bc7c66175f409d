// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano), under its full names: reads the wire form; the same reader as zb.
package com.google.android.gms.internal;

public class CodedInput extends zb {
  public CodedInput(byte[] data, int offset, int length) {
    super(data, offset, length);
  }

  public final int readTag() {
    return a();
  }

  public final int readInt32() {
    return d();
  }

  public final String readString() {
    return b();
  }

  /** Reads a length-delimited message into message. */
  public final void readMessage(NestedMessage message) {
    int oldLimit = b(d());
    message.mergeFrom(this);
    if (e != 0) {
      throw new zj("Protocol message end-group tag did not match expected tag.");
    }
    f = oldLimit;
    h();
  }

  /** Moves back to position (from the start), with tag as the last tag read. */
  public final void rewindWithLimit(int position, int tag) {
    a(position, tag);
  }
}
