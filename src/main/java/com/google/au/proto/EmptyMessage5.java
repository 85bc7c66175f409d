/*
 * A message type with no fields whose a(int, Object) answers shifted request codes. It returns
 * constant 1, null, a du over an empty Object array, a new instance or EmptyMessageBuilder4, the
 * default instance, or the shared parser. The parser is created on first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage5
    extends bk<EmptyMessage5, EmptyMessageBuilder4>
    implements dh {

  private EmptyMessage5() {}

  @Override
  protected final Object a(int method, Object object) {
    if (method == 0) {
      throw null;
    }
    // For example, a(6, null) becomes case 5 and returns defaultInstance itself rather than a new
    // object.
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(defaultInstance, "", new Object[0]);
      case 3:
        return new EmptyMessage5();
      case 4:
        return new EmptyMessageBuilder4();
      case 5:
        return defaultInstance;
      case 6:
        // The field is read once into a local, so once the parser exists the path costs a single
        // volatile read and no lock.
        dp<EmptyMessage5> localParser = parser;
        if (localParser == null) {
          synchronized (EmptyMessage5.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new bm<>(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<EmptyMessage5> parser;
  public static final EmptyMessage5                  defaultInstance;

  static {
    // The one default instance is built and put into bk.ag_2 under this class when the class is
    // first initialized.
    defaultInstance = new EmptyMessage5();
    bk.ag_2.put(EmptyMessage5.class,
        defaultInstance);
  }
}
