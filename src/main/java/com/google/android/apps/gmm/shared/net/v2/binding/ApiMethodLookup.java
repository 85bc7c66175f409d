/*
 * Resolves a request to its method descriptor. It asks the injected DescriptorProvider whether the
 * request's runtime class is supported and, if so, takes an entry from that class's method set; an
 * unsupported class yields null.
 */
package com.google.android.apps.gmm.shared.net.v2.binding;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.rpc.MethodLookup;
import com.google.android.apps.gmm.shared.net.v2.appinfo.rpc.DescriptorProvider;
import com.google.common.c.hd;

import d.a.bz;

import java.util.Iterator;

/**
 * {@link MethodLookup} implementation that retrieves methods from a registry.
 */
public final class ApiMethodLookup implements MethodLookup {

  private final DescriptorProvider registry;

  @f.b.a_2
  public ApiMethodLookup(DescriptorProvider registry) {
    this.registry = registry;
  }

  @Override
  @f.a.a_2
  public final <Q extends df, S extends df> bz<Q, S> getMethod(Q request) {
    Class<? extends df> requestType = request.getClass();
    if (this.registry.supports(requestType)) {
      // NotificationsTypeRegistry returns exactly one method for each class it supports, so this
      // set has a single entry when that registry is injected.
      Iterator<bz<? extends df, ? extends df>> iterator =
          this.registry.getMethods(requestType).iterator();
      // Safe given how the registry is populated.
      @SuppressWarnings("unchecked")
      bz<Q, S> method = (bz<Q, S>) hd.b(iterator);
      return method;
    } else {
      return null;
    }
  }
}
