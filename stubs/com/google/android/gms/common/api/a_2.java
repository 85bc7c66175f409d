// Stand-in for the Play services client library's API description (short name): names an API and
// holds the factory of its client and the key that finds the client; no Play services app is on
// the device to serve it.
package com.google.android.gms.common.api;

public class a_2<T0> {
  /** The API's name. */
  public final String a;
  /** The factory of the API's client. */
  public final Object b;
  /** The key of the API's client. */
  public final Object c;

  public a_2() {
    this(null, null, null);
  }

  public a_2(String name, Object clientFactory, Object clientKey) {
    a = name;
    b = clientFactory;
    c = clientKey;
  }
}
