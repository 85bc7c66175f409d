/*
 * Fills a CloudMessageBroadcastReceiver's scheduler field with the registrar from the app
 * component's dependencies. A null registrar throws NullPointerException before the write, so the
 * field is never overwritten with null.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cloudmessage.CloudMessageBroadcastReceiver;

final class CloudMessageInjector
  implements dagger.a.b_2
{
  private final AppComponentImpl appComponent;

  CloudMessageInjector(AppComponentImpl paramAppComponentImpl)
  {
    this.appComponent = paramAppComponentImpl;
  }

  @Override
  public final void a(Object paramObject)
  {
    CloudMessageBroadcastReceiver localReceiver = (CloudMessageBroadcastReceiver)paramObject;
    com.google.android.gms.gcm.b_2 localScheduler = this.appComponent.dependencies.getGcmRegistrar();
    if (localScheduler == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    localReceiver.scheduler = localScheduler;
  }
}
