// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano): thrown when bytes are not a well-formed message.
package com.google.android.gms.internal;

public class zj extends RuntimeException {
  public zj(String message) {
    super(message);
  }
}
