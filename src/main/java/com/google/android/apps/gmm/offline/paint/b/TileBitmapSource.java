/*
 * Builds tile bitmaps from named image resources held in a ResourceStore, and answers byte and
 * presence lookups against that same store. composeBitmap fills one slot for each requested name.
 * It uses a caller-supplied preloaded bitmap when there is one, and otherwise loads and decodes
 * the stored bytes. It then passes the slots to BitmapLayerComposer.compose. getResourceBytes and
 * hasResource pass straight through to the store.
 */
package com.google.android.apps.gmm.offline.paint.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.apps.gmm.map.model.ResourceStore;
import com.google.android.apps.gmm.map.internal.store.resource.BitmapLayerComposer;
import com.google.android.apps.gmm.map.internal.store.resource.a.ResourceRequest;
import com.google.android.apps.gmm.map.internal.store.resource.a.ResourceSource;
import com.google.common.base.Strings;
import javax.inject.Inject;

public class TileBitmapSource implements ResourceSource {
   /**
    * Shared zero-length result, so getResourceBytes returns an empty array rather than null for a
    * missing name.
    */
   private static final byte[] EMPTY_BYTES = new byte[0];
   private final ResourceStore resourceStore;
   private final BitmapLayerComposer composer = new BitmapLayerComposer();

   @Inject
   public TileBitmapSource(ResourceStore resourceStore) {
      this.resourceStore = resourceStore;
   }

   @Override
   public final Bitmap composeBitmap(ResourceRequest request, Bitmap[] preloaded) {
      // Slots line up with request.resourceNames by index. When preloaded is non-null it is read
      // at the same indexes, so it must be at least as long as the names array.
      Bitmap[] layers = new Bitmap[request.resourceNames.length];
      for(int i = 0; i < request.resourceNames.length; i++) {
         // Layers with an empty name stay unset.
         if(Strings.isNullOrEmpty(request.resourceNames[i])) {
            continue;
         }

         Bitmap bitmap;
         // A preloaded bitmap wins and the store is not touched; a null slot in preloaded falls
         // back to loading by name.
         if(preloaded != null && (bitmap = preloaded[i]) != null) {
            layers[i] = bitmap;
         } else {
            String name = request.resourceNames[i];
            byte[] bytes = this.resourceStore.load(name);
            int length;
            // A missing or undecodable layer fails the whole bitmap.
            if(bytes == null || (length = bytes.length) == 0) {
               return null;
            }

            Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, length);
            if(decoded == null) {
               return null;
            }

            layers[i] = decoded;
         }
      }

      // Reached only when every non-empty name resolved to a bitmap; slots for empty names are
      // still null here.
      return BitmapLayerComposer.compose(layers, request);
   }

   @Override
   public final byte[] getResourceBytes(String name) {
      byte[] bytes = this.resourceStore.load(name);
      if(bytes == null) {
         bytes = EMPTY_BYTES;
      }

      return bytes;
   }

   @Override
   public final boolean hasResource(String name) {
      return this.resourceStore.contains(name);
   }
}
