/*
 * Implements StyleFactory by pairing each input with the one StyleBitmap given at construction: a
 * RouteStyleSet yields a RouteStyleSetResult, a PolylineStyleGenerator a StyledPolylineGenerator,
 * and a TrafficStyleTable a PreferenceController.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;

final class DefaultStyleFactory implements StyleFactory {
   private final StyleBitmap styleBitmap;

   DefaultStyleFactory(StyleBitmap styleBitmap) {
      this.styleBitmap = styleBitmap;
   }

   @Override
   public StyleTableResult createStyle(RouteStyleSet styleSet) {
      return new RouteStyleSetResult(styleSet, this.styleBitmap);
   }

   @Override
   public StyleTableResult createStyle(PolylineStyleGenerator generator) {
      return new StyledPolylineGenerator(generator, this.styleBitmap);
   }

   @Override
   public StyleTableResult createStyle(TrafficStyleTable table) {
      return new PreferenceController(table, this.styleBitmap);
   }
}
