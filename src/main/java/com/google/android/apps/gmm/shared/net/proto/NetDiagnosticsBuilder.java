/*
 * Builder for NetDiagnostics that starts from NetDiagnostics.DEFAULT_INSTANCE; only package code,
 * such as NetDiagnostics.a(5, ...), constructs it.
 */
package com.google.android.apps.gmm.shared.net.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NetDiagnosticsBuilder extends bl<NetDiagnostics, NetDiagnosticsBuilder> implements dh {

   NetDiagnosticsBuilder() {
      super(NetDiagnostics.DEFAULT_INSTANCE);
   }
}
