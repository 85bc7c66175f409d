// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano): a message that keeps
// the fields it does not know, in I, and writes them back.
package com.google.android.gms.internal;

public class ze<M extends ze<M>> extends zk {
  /** The fields not known to the message, or null when there are none. */
  public UnknownFieldArray I;

  public ze() {}

  @Override
  public int b() {
    return I == null ? 0 : I.size();
  }

  @Override
  public void a(zc output) throws zd {
    if (I != null) {
      I.write(output);
    }
  }

  /** Keeps the field with tag that input stands after; false for an end-group tag. */
  protected final boolean a(zb input, int tag) {
    int start = input.d - input.b;
    if (!input.skip(tag)) {
      return false;
    }
    if (I == null) {
      I = new UnknownFieldArray();
    }
    I.add(tag, input.bytesFrom(start));
    return true;
  }
}
