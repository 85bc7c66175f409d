/*
 * Builder for LocationMessage whose constructor starts it from the shared default instance.
 */
package com.google.o.source;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationMessageBuilder extends bl<LocationMessage, LocationMessageBuilder> implements dh {
   LocationMessageBuilder() {
      super(LocationMessage.DEFAULT_INSTANCE);
   }

}
