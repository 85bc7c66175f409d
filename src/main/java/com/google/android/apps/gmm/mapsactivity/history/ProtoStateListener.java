/*
 * Event handler that forwards each event to the ActivityStateHolder held as its payload, casting
 * the event to AppEvent; a payload or event of another type throws ClassCastException.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class ProtoStateListener<T>
  extends TypedEvent<T>
{
  private final int version = 0;
  
  public ProtoStateListener(Class<?> type, T target)
  {
    super(type, target);
  }
  
  @Override
  public final void handleEvent(Object event)
  {
    ((ActivityStateHolder) payload).onAccountChanged((AppEvent) event);
  }
}
