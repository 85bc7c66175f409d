// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.api;

public class Api<T0> {
  public Api() {
    this.name = null;
    this.clientBuilder = null;
    this.clientKey = null;
  }
  /** The API's name, the builder of its client and the key its client is found under. */
  public final String name;
  public final ClientBuilder<?, T0> clientBuilder;
  public final ClientKey<?> clientKey;
  public <C extends Client> Api(String name, ClientBuilder<C, T0> clientBuilder, ClientKey<C> clientKey) {
    this.name = name;
    this.clientBuilder = clientBuilder;
    this.clientKey = clientKey;
  }
}
