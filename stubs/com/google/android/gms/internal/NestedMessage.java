// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano), under its full names: the base of a message that writes and reads its own fields. cachedSize holds its size once computed, -1 before.
package com.google.android.gms.internal;

public class NestedMessage {
  public int cachedSize = -1;

  public NestedMessage() {}

  /** Computes the size of the fields. */
  protected int computeSize() {
    return 0;
  }

  /** Writes the fields. */
  public void writeTo(CodedOutput output) throws ProtoEncodingException {}

  /** Reads fields until the end of input or an end-group tag; a message of no fields skips each. */
  public NestedMessage mergeFrom(CodedInput input) {
    while (true) {
      int tag = input.a();
      if (tag == 0 || !input.skip(tag)) {
        return this;
      }
    }
  }
}
