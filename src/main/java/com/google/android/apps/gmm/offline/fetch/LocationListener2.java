/*
 * Handles location events for a RequestContext. The value of each EditableLocationHolder event
 * becomes the context's current location, which later offline requests read when they build their
 * parameters.
 */
package com.google.android.apps.gmm.offline.fetch;

import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.location.fix.EditableLocationHolder;
import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class LocationListener2<T> extends TypedEvent<T> {
   private final int initialCount;

   LocationListener2(Class<?> eventType, T ref) {
      super(eventType, ref);
      this.initialCount = 0;
   }

   /**
    * The payload is the ContextHolder passed in by RequestContext, so this writes that context's
    * volatile location field.
    */
   @Override
   public final void onEvent(Object holderIn) {
      ((ContextHolder)this.payload).owner.location = (EditableLocation)((EditableLocationHolder)holderIn).getValue();
   }
}
