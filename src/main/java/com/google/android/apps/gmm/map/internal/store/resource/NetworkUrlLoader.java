/*
 * Glide model loader for ac models that sends loads through a Cronet-backed loader. Its
 * constructor looks up the CronetRequestFactory component, wraps it in o, and builds an n delegate
 * from it. The load method casts the model to ac and, depending on the connectivity monitor's
 * state, returns either the delegate's load data or null. It accepts every model.
 */
package com.google.android.apps.gmm.map.internal.store.resource;

import com.bumptech.glide.load.c.ac;
import com.bumptech.glide.load.c.aq;
import com.bumptech.glide.load.c.ar;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitorProvider;

import java.io.InputStream;

public class NetworkUrlLoader implements aq {

   /**
    * Looked up once per loader instance, when the loader is built.
    */
   private final ConnectivityMonitor connectivityMonitor = ComponentFactoryHolder.componentFactory.getComponent(ConnectivityMonitorProvider.class).getConnectivityMonitor();
   private final aq<ac, InputStream> delegate;


   public NetworkUrlLoader() {
      com.google.android.libraries.h.a.o cronetFactory = new com.google.android.libraries.h.a.o(ComponentFactoryHolder.componentFactory.getComponent(CronetRequestFactoryProvider.class).getRequestFactory());
      this.delegate = new com.google.android.libraries.h.a.n<>(cronetFactory, cronetFactory.b, null);
   }

   @Override
   @f.a.a_2
   public final ar a(Object model, int width, int height, com.bumptech.glide.load.k_2 options) {
      ar loadData;
      ac url = (ac)model;
      if(!this.connectivityMonitor.isConnected()) {
         loadData = this.delegate.a(url, width, height, options);
      } else {
         loadData = null;
      }

      return loadData;
   }

   @Override
   public final boolean a(Object model) {
      // Claims every model, so Glide asks this loader for any ac it is given.
      return true;
   }
}
