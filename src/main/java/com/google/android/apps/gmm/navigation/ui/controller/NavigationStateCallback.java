/*
 * Event-bus handler that copies each posted NavigationTarget into the controller's
 * navigationState. initialize registers it on the UI thread, so every query made on that thread
 * sees the latest target.
 */
package com.google.android.apps.gmm.navigation.ui.controller;

import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class NavigationStateCallback<T>
  extends TypedEvent<T>
{
  private final int flags;
  
  NavigationStateCallback(Class<?> eventType, T target, ThreadType threadType)
  {
    super(eventType, target, threadType);
    flags = 0;
  }
  
  @Override
  public final void handleEvent(Object event)
  {
    ((NavigationUiController)payload).navigationState = ((NavigationTarget)event);
  }
}
