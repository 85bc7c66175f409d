/*
 * Self-typed contract, with T as the implementing interface, that adds activate, deactivate,
 * update, release and listener registration to Builder.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.ag.df;

public interface ChartRenderer<T extends ChartRenderer<T, S>, S extends df>
    extends Builder<S> {
  void activate();

  void addListener(Listener<? super T> listener);

  void deactivate();

  void release();

  void update();
}
