// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano): thrown when a message does not fit the space it is written into.
package com.google.android.gms.internal;

public class zd extends ProtoEncodingException {
  public zd(int position, int limit) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space (pos " + position + " limit " + limit + ").");
  }
}
