/*
 * Glide factory that makes a fresh NetworkUrlLoader on each request and ignores the multi-factory;
 * teardown does nothing.
 */
package com.google.android.apps.gmm.map.internal.store.resource;

import com.bumptech.glide.load.c.ac;
import com.bumptech.glide.load.c.aq;
import com.bumptech.glide.load.c.as;
import com.bumptech.glide.load.c.ay;

import java.io.InputStream;

public final class NetworkUrlLoaderFactory implements as<ac, InputStream> {

   @Override
   public final aq<ac, InputStream> a(ay multiFactory) {
      return new NetworkUrlLoader();
   }

   @Override
   public final void a() {}
}
