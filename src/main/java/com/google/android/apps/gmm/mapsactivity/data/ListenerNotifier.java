/*
 * Runnable that, when run, reads the listener from a weak reference and calls onCacheChanged on
 * it, doing nothing if the listener has already been garbage collected.
 */
package com.google.android.apps.gmm.mapsactivity.data;

import com.google.android.apps.gmm.mapsactivity.api.LocationHistoryListener;

import java.lang.ref.WeakReference;

final class ListenerNotifier implements Runnable {
   private final WeakReference listenerRef;

   @Override
   public final void run() {
      LocationHistoryListener listenerWeakRef = (LocationHistoryListener)this.listenerRef.get();
      if (listenerWeakRef != null) {
         listenerWeakRef.onCacheChanged();
      }

   }

   ListenerNotifier(WeakReference listenerRef) {
      this.listenerRef = listenerRef;
   }
}
