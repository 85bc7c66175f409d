// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano), under its full names: thrown when a message cannot be written, as when it does not fit its buffer.
package com.google.android.gms.internal;

import java.io.IOException;

public class ProtoEncodingException extends IOException {
  public ProtoEncodingException() {}

  public ProtoEncodingException(String message) {
    super(message);
  }
}
