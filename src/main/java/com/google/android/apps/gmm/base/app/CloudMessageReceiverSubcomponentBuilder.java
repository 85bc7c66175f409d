/*
 * Builds a CloudMessageInjector for the stored AppComponentImpl, but only after a(Object) has been
 * given a CloudMessageBroadcastReceiver; calling a() first raises IllegalStateException naming the
 * receiver class.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cloudmessage.CloudMessageBroadcastReceiver;
import com.google.android.apps.gmm.cloudmessage.CloudMessageReceiverInjector;

final class CloudMessageReceiverSubcomponentBuilder
  extends CloudMessageReceiverInjector
{
  private final AppComponentImpl component;
  private CloudMessageBroadcastReceiver receiver;
  
  CloudMessageReceiverSubcomponentBuilder(AppComponentImpl paramAppComponentImpl)
  {
    component = paramAppComponentImpl;
  }
  
  @Override
  public final dagger.a.b_2 a()
  {
    if (receiver == null) {
      throw new IllegalStateException(String.valueOf(CloudMessageBroadcastReceiver.class.getCanonicalName()).concat(" must be set"));
    }
    // The receiver is only checked here and never passed on, so each call builds a separate
    // injector from the component alone.
    return new CloudMessageInjector(component);
  }
  
  @Override
  public final void a(Object paramObject)
  {
    // The cast comes before the null check, so a wrong type fails with ClassCastException and null
    // fails with NullPointerException, leaving any earlier receiver in place.
    CloudMessageBroadcastReceiver broadcastReceiver = (CloudMessageBroadcastReceiver)paramObject;
    if (broadcastReceiver == null) {
      throw new NullPointerException();
    }
    receiver = broadcastReceiver;
  }
}
