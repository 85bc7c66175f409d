/*
 * Builds ClientOptions values; each builder starts from ClientOptions.DEFAULT_INSTANCE, and only
 * this package can create one.
 */
package com.google.android.apps.gsa.options;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ClientOptionsBuilder extends bl<ClientOptions, ClientOptionsBuilder>
    implements dh {
  ClientOptionsBuilder() {
    super(ClientOptions.DEFAULT_INSTANCE);
  }
}
