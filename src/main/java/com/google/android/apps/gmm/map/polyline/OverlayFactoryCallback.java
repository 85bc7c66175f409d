/*
 * When a_ receives a result, it is cast to StyleFactoryProvider and given a DefaultStyleFactory
 * built on a StyleBitmap fetched from the source's bitmaps on that call; the StyleTableResult it
 * returns goes to the stored future's b method.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;
import com.google.common.util.a.cx;
import com.google.common.util.a.d_2;

public final class OverlayFactoryCallback implements com.google.common.util.a.bj {
   private final cx future;
   private final StyleProvider source;

   public OverlayFactoryCallback(StyleProvider source, cx future) {
      this.source = source;
      this.future = future;
   }

   @Override
   public void a(Throwable error) {
   }

   @Override
   public void a_(Object result) {
      StyleFactoryProvider provider = (StyleFactoryProvider)result;
      d_2 target = this.future;
      StyleBitmap bitmap = this.source.bitmaps.a();
      target.b(provider.provideStyle(new DefaultStyleFactory(bitmap)));
   }
}
