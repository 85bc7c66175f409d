/*
 * Wraps one disk cache object and hands back that same object on every call to a().
 */
package com.google.android.apps.gmm.map.internal.store.resource;

final class DiskCacheProvider implements com.bumptech.glide.load.b.b.b_2 {

   private final com.bumptech.glide.load.b.b.a_2 diskCache;


   DiskCacheProvider(com.bumptech.glide.load.b.b.a_2 diskCache) {
      this.diskCache = diskCache;
   }

   @Override
   @f.a.a_2
   public final com.bumptech.glide.load.b.b.a_2 a() {
      return this.diskCache;
   }
}
