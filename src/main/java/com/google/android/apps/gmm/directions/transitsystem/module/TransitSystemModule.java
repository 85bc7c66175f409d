/*
 * Refresh listener whose injected constructor takes an application, event bus, network client and
 * notification manager. Of these, only the application is used, and it is only passed to b_2.a.
 * The class has no fields, so the constructor and onRefresh share no state.
 */
package com.google.android.apps.gmm.directions.transitsystem.module;

import android.app.Application;

import com.google.android.apps.gmm.directions.transitsystem.api.TransitListener;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.callbacks.NetworkClient;
import com.google.android.gms.gcm.b_2;

public final class TransitSystemModule
  implements TransitListener
{
  @f.b.a_2
  public TransitSystemModule(Application paramApplication, EventBus paramEventBus, NetworkClient paramNetworkClient, NotificationManager3 paramNotificationManager3)
  {
    b_2.a(paramApplication);
    throw new IllegalStateException();
  }
  
  @Override
  public final void onRefresh()
  {
    ((NetworkClient) null).refresh();
    throw new IllegalStateException();
  }
  
  private TransitSystemModule()
  {
    throw new IllegalStateException();
  }
}
