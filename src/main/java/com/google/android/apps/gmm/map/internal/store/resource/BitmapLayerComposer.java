/*
 * Builds one bitmap from a stack of layer bitmaps and then draws the request's text on it. Each
 * non-null layer may first be stretched as a nine-patch so that its content area fits the measured
 * text. It may then be recolored with a tint and darkened with a multiply color, and finally drawn
 * centered, shifted by its offsets, over the bitmap built from the earlier layers. The text area
 * found while stretching is kept in a local rectangle, and the text is later centered inside it.
 * An OutOfMemoryError during coloring or compositing makes the whole call return null.
 */
package com.google.android.apps.gmm.map.internal.store.resource;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.google.common.a.bf;
import com.google.android.apps.gmm.map.internal.store.resource.layers.ResourceRequest;
import com.google.android.apps.gmm.map.internal.store.resource.layers.TileBitmapData;

public class BitmapLayerComposer {

   /**
    * Equals 0xff000000; the tint step ANDs pixels with it so that only their alpha byte survives
    * before the tint color is ORed in.
    */
   private static final int BLACK = Color.argb(255, 0, 0, 0);


   public BitmapLayerComposer() {
      new TextBounds();
   }

   /**
    * Returns null when every layer is null, because result never leaves null and the text step is
    * skipped, and also when coloring or compositing runs out of memory.
    */
   @f.a.a_2
   public static Bitmap composite(Bitmap[] layers, ResourceRequest request) {
      // Stays empty unless a nine-patch is stretched; the text step then falls back to the whole
      // result bitmap.
      Rect textArea = new Rect();
      int index = 0;
      Bitmap result = null;
      // Becomes true once any step makes a new bitmap or draws into one; only then may a later
      // layer be drawn straight into result instead of a fresh bitmap.
      boolean modified = false;
      while(index < layers.length) {
         Bitmap composed;
         compose: {
            if(layers[index] != null) {
               Bitmap layer;
               // resourceNames is read at the same index as layers, so it must be at least as long
               // as the layers array; names without ".9.png" are used as they are.
               if(!request.resourceNames[index].contains(".9.png") || !request.stretchNinePatches) {
                  layer = layers[index];
               } else {
                  // Stretch the nine-patch so that its content area fits the text.
                  Rect textBounds = TextBounds.measureText(request.text, request.scale * 4.0F);
                  Bitmap source = layers[index];
                  int textWidth = textBounds.width();
                  int textHeight = textBounds.height();
                  TileBitmapData ninePatch = new TileBitmapData(source);
                  // The scale is derived from the measured text width together with the
                  // nine-patch's stretchable and fixed widths and their text counterparts, so the
                  // stretchable columns grow only as far as the text needs.
                  float scaleX = TileBitmapData.computeScale(textWidth, ninePatch.stretchWidth, ninePatch.fixedWidth,
                        ninePatch.textStretchWidth, ninePatch.textFixedWidth, ninePatch.scaleOptions);
                  float scaleY = TileBitmapData.computeScale(textHeight, ninePatch.stretchHeight, ninePatch.fixedHeight,
                        ninePatch.textStretchHeight, ninePatch.textFixedHeight, ninePatch.scaleOptions);
                  // Only the stretchable part is scaled; for example, fixedWidth 10, stretchWidth
                  // 20 and scaleX 2.5 give round(10 + 50) = 60 pixels.
                  int stretchedWidth = Math.round(ninePatch.fixedWidth + ninePatch.stretchWidth * scaleX);
                  int stretchedHeight = Math.round(ninePatch.fixedHeight + ninePatch.stretchHeight * scaleY);
                  // The anchor keeps its relative place, so with stretchedWidth 100 and an anchor
                  // halfway across the inner width it lands at 50.
                  float anchorX = stretchedWidth * (ninePatch.anchorX / ninePatch.innerWidth);
                  float anchorY = stretchedHeight * (ninePatch.anchorY / ninePatch.innerHeight);
                  // Half of the stretched text region, computed the same way as the bitmap size
                  // but from the text stretch and fixed extents.
                  float halfTextWidth = Math.round(ninePatch.textFixedWidth + ninePatch.textStretchWidth * scaleX) / 2.0F;
                  float textFixedHeight = ninePatch.textFixedHeight;
                  float halfTextHeight = Math.round(scaleY * ninePatch.textStretchHeight + textFixedHeight) / 2.0F;
                  // The text area is centered on the anchor, with floor and ceil rounding outward;
                  // an anchor at 50 with a half width of 20 gives left 30 and right 70.
                  textArea.set(new Rect((int)Math.floor(anchorX - halfTextWidth), (int)Math.floor(anchorY - halfTextHeight),
                        (int)Math.ceil(anchorX + halfTextWidth), (int)Math.ceil(halfTextHeight + anchorY)));
                  float bitmapScaleX = TileBitmapData.computeScale(textWidth, ninePatch.stretchWidth, ninePatch.fixedWidth,
                        ninePatch.textStretchWidth, ninePatch.textFixedWidth, ninePatch.scaleOptions);
                  float bitmapScaleY = TileBitmapData.computeScale(textHeight, ninePatch.stretchHeight, ninePatch.fixedHeight,
                        ninePatch.textStretchHeight, ninePatch.textFixedHeight, ninePatch.scaleOptions);
                  // When both scales are exactly 1 no resampling is needed, and only the inner
                  // pixels are copied.
                  if(bitmapScaleX != 1.0F || bitmapScaleY != 1.0F) {
                     int width = Math.round(ninePatch.fixedWidth + ninePatch.stretchWidth * bitmapScaleX);
                     float fixedHeight = ninePatch.fixedHeight;
                     int height = Math.round(bitmapScaleY * ninePatch.stretchHeight + fixedHeight);
                     layer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                     float pixelScaleX = TileBitmapData.computeScale(textWidth, ninePatch.stretchWidth,
                           ninePatch.fixedWidth, ninePatch.textStretchWidth, ninePatch.textFixedWidth, ninePatch.scaleOptions);
                     float pixelScaleY = TileBitmapData.computeScale(textHeight, ninePatch.stretchHeight,
                           ninePatch.fixedHeight, ninePatch.textStretchHeight, ninePatch.textFixedHeight, ninePatch.scaleOptions);
                     int pixelsWidth = Math.round(ninePatch.fixedWidth + ninePatch.stretchWidth * pixelScaleX);
                     int pixelsHeight = Math.round(ninePatch.fixedHeight + ninePatch.stretchHeight * pixelScaleY);
                     // Division positions are scaled so that each target coordinate can be mapped
                     // back to a source coordinate.
                     float[] columnDivs = TileBitmapData.scaleDivs(ninePatch.xDivs, pixelScaleX);
                     float[] rowDivs = TileBitmapData.scaleDivs(ninePatch.yDivs, pixelScaleY);
                     int[] pixels = new int[pixelsWidth * pixelsHeight];
                     // Sample every target pixel from the matching source pixel.
                     for(int y = 0; y < pixelsHeight; y++) {
                        for(int x = 0; x < pixelsWidth; x++) {
                           // Sampling at the pixel center (x + 0.5) and truncating picks the
                           // source pixel whose area holds that center.
                           float sourceX = TileBitmapData.mapCoordinate(columnDivs, x + 0.5F);
                           float sourceY = TileBitmapData.mapCoordinate(rowDivs, y + 0.5F);
                           // Source pixels are read row by row with the nine-patch's stride, not
                           // with the inner width.
                           pixels[y * pixelsWidth + x] = ninePatch.pixels[(int)sourceX + (int)sourceY * ninePatch.stride];
                        }
                     }
                     // pixels was filled with row width pixelsWidth, which equals width because
                     // both come from the same formula with equal scales.
                     layer.setPixels(pixels, 0, width, 0, 0, width, height);
                  } else {
                     // The new bitmap has only the inner size, so the one-pixel border is left
                     // out.
                     layer = Bitmap.createBitmap(ninePatch.innerWidth, ninePatch.innerHeight, Bitmap.Config.ARGB_8888);
                     int[] pixels = ninePatch.pixels;
                     int stride = ninePatch.stride;
                     // Skip the one-pixel nine-patch border.
                     layer.setPixels(pixels, stride + 1, stride, 0, 0, ninePatch.innerWidth, ninePatch.innerHeight);
                  }
                  modified = true;
               }

               if(layer != null) {
                  Bitmap colored;
                  try {
                     int[] tintColors = request.tintColors;
                     // A tint array shorter than the layer array leaves the remaining layers
                     // untinted.
                     if(tintColors.length > index) {
                        int tint = tintColors[index];
                        // Only colors without alpha bits recolor the layer.
                        if((~0xffffff & tint) == 0) {
                           // The tint value here has a zero top byte, so it only carries RGB.
                           int rgb = tint & 0xffffff;
                           Bitmap tinted = Bitmap.createBitmap(layer.getWidth(), layer.getHeight(),
                                 Bitmap.Config.ARGB_8888);
                           int[] pixels = new int[layer.getWidth() * layer.getHeight()];
                           layer.getPixels(pixels, 0, layer.getWidth(), 0, 0, layer.getWidth(), layer.getHeight());
                           for(int position = 0; position < pixels.length; position++) {
                              int pixel = pixels[position];
                              // Forcing full alpha lets pure black and pure white be recognized
                              // whatever their transparency.
                              int opaque = 0xff000000 | pixel;
                              // Black and white pixels keep their color.
                              if(opaque != -16777216 && opaque != -1) {
                                 // The pixel keeps its alpha and takes the tint's RGB; for
                                 // example, 0x80123456 with tint 0x00ff0000 becomes 0x80ff0000.
                                 pixels[position] = pixel & BLACK | rgb;
                              }
                           }
                           tinted.setPixels(pixels, 0, layer.getWidth(), 0, 0, layer.getWidth(), layer.getHeight());
                           modified = true;
                           layer = tinted;
                        }
                     }

                     int[] multiplyColors = request.multiplyColors;
                     if(multiplyColors.length > index) {
                        int multiplyColor = multiplyColors[index];
                        // A multiply color is applied only when its top byte is nonzero, which is
                        // the opposite of the condition the tint uses.
                        if((~0xffffff & multiplyColor) != 0) {
                           // The layer is drawn on in place when it is mutable and has alpha;
                           // otherwise an ARGB_8888 mutable copy takes the color.
                           if(layer.isMutable() && layer.hasAlpha()) {
                              colored = layer;
                           } else {
                              colored = layer.copy(Bitmap.Config.ARGB_8888, true);
                           }
                           // A single pixel stretched over the whole bitmap with MULTIPLY mode
                           // darkens every pixel by the same color.
                           Bitmap colorPixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                           colorPixel.setPixel(0, 0, multiplyColor);
                           Paint paint = new Paint();
                           Canvas canvas = new Canvas(colored);
                           paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
                           canvas.drawBitmap(colorPixel, new Rect(0, 0, 1, 1),
                                 new Rect(0, 0, colored.getWidth(), colored.getHeight()), paint);
                           modified = true;
                        } else {
                           colored = layer;
                        }
                     } else {
                        colored = layer;
                     }
                  } catch (OutOfMemoryError e) {
                     layer.getWidth();
                     layer.getHeight();
                     // Running out of memory while coloring abandons the whole composite.
                     return null;
                  }

                  try {
                     int[] offsetsX = request.offsetsX;
                     int offsetX;
                     // Offset arrays shorter than the layer array give the remaining layers an
                     // offset of 0.
                     if(offsetsX.length > index) {
                        offsetX = offsetsX[index];
                     } else {
                        offsetX = 0;
                     }
                     int[] offsetsY = request.offsetsY;
                     int offsetY;
                     if(offsetsY.length > index) {
                        offsetY = offsetsY[index];
                     } else {
                        offsetY = 0;
                     }

                     // With no colored bitmap, the result so far is carried on unchanged.
                     if(colored == null) {
                        composed = result;
                     } else if(result == null) {
                        composed = colored;
                     } else if(modified && (result.getWidth() >= colored.getWidth() && (result.getHeight()
                           >= colored.getHeight() && (result.isMutable() && result.hasAlpha())))) {
                        // Draw the layer centered into the bitmap built so far.
                        int centerX = result.getWidth() / 2;
                        int centerY = result.getHeight() / 2;
                        int halfWidth = colored.getWidth() / 2;
                        int halfHeight = colored.getHeight() / 2;
                        Paint paint = new Paint();
                        new Canvas(result)
                              .drawBitmap(colored, new Rect(0, 0, colored.getWidth(), colored.getHeight()),
                              new Rect(centerX - halfWidth + offsetX, centerY - halfHeight + offsetY,
                              offsetX + (centerX + halfWidth), offsetY + (centerY + halfHeight)), paint);
                        // Drawing went straight into result, so no new bitmap was made.
                        composed = result;
                     } else {
                        // The new bitmap takes the larger size on each axis; result 40x20 and
                        // colored 30x30 give 40x30, so result lands at (0,5)-(40,25) and colored
                        // at (5,0)-(35,30) before its offsets.
                        composed = Bitmap.createBitmap(Math.max(result.getWidth(), colored.getWidth()),
                              Math.max(result.getHeight(), colored.getHeight()), Bitmap.Config.ARGB_8888);
                        int centerX = composed.getWidth() / 2;
                        int centerY = composed.getHeight() / 2;
                        Canvas canvas = new Canvas(composed);
                        Paint paint = new Paint();
                        canvas.drawBitmap(result, new Rect(0, 0, result.getWidth(), result.getHeight()),
                              new Rect(centerX - result.getWidth() / 2, centerY - result.getHeight() / 2,
                              result.getWidth() / 2 + centerX, result.getHeight() / 2 + centerY), paint);
                        canvas.drawBitmap(colored, new Rect(0, 0, colored.getWidth(), colored.getHeight()),
                              new Rect(centerX - colored.getWidth() / 2 + offsetX, centerY - colored.getHeight() / 2 + offsetY,
                              offsetX + (centerX + colored.getWidth() / 2), offsetY + (colored.getHeight() / 2 + centerY)), paint);
                     }
                     // A bitmap made here counts as modified, which lets later layers be drawn
                     // into it in place.
                     if(composed != colored && composed != result) {
                        modified = true;
                     }
                     // Leaving the labeled block skips the assignment below, which is only meant
                     // for null layers.
                     break compose;
                  } catch (OutOfMemoryError e) {
                     // Running out of memory while compositing also returns null for the whole
                     // call.
                     layer = colored;
                  }
                  layer.getWidth();
                  layer.getHeight();
                  return null;
               }
               return null;
            }
            // A null layer leaves the result as it is.
            composed = result;
         }
         index++;
         result = composed;
      }

      // Text is drawn only when some layer produced a bitmap and request.text is non-empty.
      if(result != null && !request.text.isEmpty()) {
         // The text is measured at scale * 4, which is the same size the paint uses below.
         Rect textBounds = TextBounds.measureText(request.text, request.scale * 4.0F);
         if(textArea.isEmpty()) {
            textArea = new Rect(0, 0, result.getWidth(), result.getHeight());
         }

         // A mutable ARGB_8888 copy is made so the canvas can draw the text on it.
         result = result.copy(Bitmap.Config.ARGB_8888, true);
         CanvasPaintHolder holder = new CanvasPaintHolder(result);
         float scale = request.scale;
         holder.paint.setTextSize(scale * 4.0F);
         int textColor = request.textColor;
         holder.paint.setColor(textColor);
         int areaLeft = textArea.left;
         int textLeft = textBounds.left;
         int areaWidth = textArea.width();
         int textWidth = textBounds.width();
         int areaTop = textArea.top;
         int areaHeight = textArea.height();
         int textHeight = textBounds.height();
         String text = request.text;
         // Center the text inside the text area.
         int x = areaLeft - textLeft + (areaWidth - textWidth) / 2;
         // y is the baseline: a text area 40 high at top 0, with text 20 high, gives 30, so the
         // text is vertically centered.
         int y = (areaHeight + textHeight) / 2 + areaTop;
         if(holder.canvas == null) {
            throw new NullPointerException();
         }
         // The text is drawn only when bf.a(text) is false.
         if(!bf.a(text)) {
            holder.canvas.drawText(text, x, y, holder.paint);
         }
      }

      return result;
   }
}
