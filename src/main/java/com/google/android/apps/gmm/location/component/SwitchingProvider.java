/*
 * Defers creation to LocationComponentImpl according to an integer id fixed at construction: 0
 * builds a fresh HeatmapConfiguration, 1 returns the shared history store, and 2 wraps a fresh
 * configuration in a new TileGrid.
 */
package com.google.android.apps.gmm.location.component;

import com.google.android.apps.gmm.location.heatmap.TileGrid;

import f.provide.Provider;

final class SwitchingProvider<T> implements Provider<T>, f.b.b_2<T> {
   private final int id;
   private final LocationComponentImpl component;

   SwitchingProvider(LocationComponentImpl component, int id) {
      this.component = component;
      this.id = id;
   }

   @Override
   public final T a() {
      switch(this.id) {
      case 0:
         return (T)this.component.createOfflineMapsParams();
      case 1:
         return (T)this.component.createLocationEngine();
      case 2:
         return (T) new TileGrid(this.component.createOfflineMapsParams());
      default:
         // Any other id is a wiring error.
         throw new AssertionError(this.id);
      }
   }
}
