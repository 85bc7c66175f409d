// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano): the base of a message
// that writes and reads its own fields. J holds its size once computed, -1 before.
package com.google.android.gms.internal;

public class zk {
  public volatile int J = -1;

  public zk() {}

  /** Computes the size of the fields. */
  public int b() {
    return 0;
  }

  /** Writes the fields. */
  public void a(zc output) throws zd {}

  /** Reads fields until the end of input or an end-group tag; a message of no fields skips each. */
  public zk a(zb input) {
    while (true) {
      int tag = input.a();
      if (tag == 0 || !input.skip(tag)) {
        return this;
      }
    }
  }

  /** Writes message into the first length bytes of data, which must be its exact size. */
  public static void a(zk message, byte[] data, int length) {
    zc output = new zc(data, 0, length);
    try {
      message.a(output);
    } catch (zd e) {
      throw new IllegalStateException("Serializing to a byte array threw an IOException (should never happen).", e);
    }
    if (output.remaining() != 0) {
      throw new IllegalStateException("Did not write as much data as expected.");
    }
  }

  /** Reads the first length bytes of data into message. */
  public static <T extends zk> T b(T message, byte[] data, int length) {
    zb input = new zb(data, 0, length);
    try {
      message.a(input);
    } catch (IndexOutOfBoundsException e) {
      throw new zj(String.valueOf(e.getMessage()));
    }
    if (input.e != 0) {
      throw new zj("Protocol message end-group tag did not match expected tag.");
    }
    return message;
  }
}
