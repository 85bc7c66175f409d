/*
 * Sets up Glide for the app. It sets the tag id, which may be set only once, and picks a disk
 * cache and a load option. It also sizes the memory cache and bitmap pool from server parameters,
 * then registers a network loader for ac models. The disk cache choice is made once and remembered
 * under synchronization.
 */
package com.google.android.apps.gmm.map.internal.store.resource;

import android.content.Context;

import com.bumptech.glide.load.c.ac;
import com.google.android.apps.gmm.shared.cache.glide.GlideCache;
import com.google.android.apps.gmm.shared.cache.glide.GlideCacheComponent;
import com.google.android.apps.gmm.shared.cache.glide.GlideDiskCacheExpirationService;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.net.parameters.NetworkComponent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;

import java.io.InputStream;

public class GmmGlideModule implements com.bumptech.glide.d.c_2 {

   /**
    * Guards createDiskCache so the cache decision is made only on the first call.
    */
   private boolean diskCacheInitialized = false;
   @f.a.a_2
   private com.bumptech.glide.load.b.b.b_2 diskCacheFactory;


   @Override
   public final void a(Context context, com.bumptech.glide.d_2 builder) {
      // Rejects the call when a tag id is already set or i_2.a is true.
      if(com.bumptech.glide.f.a.i_2.b != null || com.bumptech.glide.f.a.i_2.a) {
         throw new IllegalArgumentException("You cannot set the tag id more than once or change the tag id after the first request has been made");
      }
      com.bumptech.glide.f.a.i_2.b = R.id.glide_tag_id;
      // A null factory means no disk cache, so the v.c option is used in place of v.b and
      // builder.i is not changed.
      com.bumptech.glide.load.b.b.b_2 cacheFactory = this.createDiskCache(context);
      if(cacheFactory != null) {
         builder.f = new com.bumptech.glide.f.h_2().a(com.bumptech.glide.load.b.v.b);
         builder.i = cacheFactory;
      } else {
         builder.f = new com.bumptech.glide.f.h_2().a(com.bumptech.glide.load.b.v.c);
      }

      ServerParameters serverParameters = ComponentFactoryHolder.componentFactory.getComponent(NetworkComponent.class).getServerParameters();
      com.bumptech.glide.load.b.b.q memorySizeBuilder = new com.bumptech.glide.load.b.b.q(context);
      // A negative server value leaves the default; other values are capped at 2, so a server
      // value of 3 becomes 2.
      if(serverParameters.getEnableFeatureParameters().memoryCacheScreens >= 0) {
         float memoryCacheScreens = Math.min(2, serverParameters.getEnableFeatureParameters().memoryCacheScreens);
         if(!(memoryCacheScreens >= 0.0F)) {
            throw new IllegalArgumentException("Memory cache screens must be greater than or equal to 0");
         }
         memorySizeBuilder.g = memoryCacheScreens;
      }

      // The bitmap pool screen count is capped at 4 in the same way, and a negative value also
      // keeps the default.
      if(serverParameters.getEnableFeatureParameters().bitmapPoolScreens >= 0) {
         float bitmapPoolScreens = Math.min(4, serverParameters.getEnableFeatureParameters().bitmapPoolScreens);
         if(!(bitmapPoolScreens >= 0.0F)) {
            throw new IllegalArgumentException("Bitmap pool screens must be greater than or equal to 0");
         }
         memorySizeBuilder.c = bitmapPoolScreens;
      }

      // The memory size settings are applied only through this object, so they must be set on
      // memorySizeBuilder before this line.
      builder.n = new com.bumptech.glide.load.b.b.p(memorySizeBuilder);
      builder.k = false;
   }

   @Override
   public final void a(com.bumptech.glide.g_2 registry) {
      NetworkUrlLoaderFactory factory = new NetworkUrlLoaderFactory();
      // Routes loads of ac models that produce InputStream through NetworkUrlLoader.
      registry.e.b(ac.class, InputStream.class, factory);
   }

   @f.a.a_2
   private final synchronized com.bumptech.glide.load.b.b.b_2 createDiskCache(Context context) {
      com.bumptech.glide.load.b.b.b_2 result;
      if(this.diskCacheInitialized) {
         result = this.diskCacheFactory;
      } else {
         this.diskCacheInitialized = true;
         // A disk cache needs three things: the expiration service must report it enabled, the
         // server flag must be set, and a GlideCache must exist; otherwise the result is null.
         if(GlideDiskCacheExpirationService.isDiskCacheEnabled(context)) {
            if(ComponentFactoryHolder.componentFactory.getComponent(NetworkComponent.class).getServerParameters().getEnableFeatureParameters().enableGlideDiskCache) {
               GlideCache glideCache = ComponentFactoryHolder.componentFactory.getComponent(GlideCacheComponent.class).getGlideCache();
               if(glideCache != null) {
                  this.diskCacheFactory = new DiskCacheProvider(glideCache);
               }

               result = this.diskCacheFactory;
               return result;
            }

            result = null;
            return result;
         }

         result = null;
      }

      return result;
   }
}
