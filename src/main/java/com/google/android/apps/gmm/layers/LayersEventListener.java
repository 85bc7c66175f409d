/*
 * Refreshes the layer UI when a subscribed event arrives: the payload is taken as the
 * LayersFragmentHolder, and the fragment's popup, its menu model and its satellite toggle are each
 * passed to ed.a when present.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ed;

/** Handles layer events for the {@link LayersFragment}. */
public final class LayersEventListener<T> extends TypedEvent<T> {

  private final int priority = 0;

  LayersEventListener(Class<?> payloadType, T t, ThreadType threadType) {
    super(payloadType, t, threadType);
  }

  @Override
  public void onEvent(Object event) {
    LayersFragmentHolder holder = (LayersFragmentHolder) payload;
    // The popup and its menu are refreshed only in the FAB layout; the satellite controller is
    // handled independently below. The event object itself is not read.
    if (holder.layers.useFabLayout && holder.layers.popup != null) {
      ed.a(holder.layers.popup);
      if (holder.layers.popup.layerMenu != null) {
        ed.a(holder.layers.popup.layerMenu);
      }
    }
    if (holder.layers.satelliteController != null) {
      ed.a(holder.layers.satelliteController);
    }
  }

}
