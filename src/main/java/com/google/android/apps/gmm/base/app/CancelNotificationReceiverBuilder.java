/*
 * Builds the injector for a cancel-notification broadcast receiver. a(Object) must first receive a
 * non-null receiver; a() then returns a CancelNotificationReceiverInjector made from the app
 * component alone. The stored receiver serves only as the "was it set" check.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.notification.inject.CancelNotificationReceiver;
import com.google.android.apps.gmm.notification.receiver.CancelNotificationBroadcastReceiver;

/**
 * The builder to create the injector for {@link CancelNotificationBroadcastReceiver}.
 */
final class CancelNotificationReceiverBuilder extends CancelNotificationReceiver {
      
    private final AppComponentImpl appComponent;
    private CancelNotificationBroadcastReceiver receiver;

    CancelNotificationReceiverBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public dagger.a.b_2 a() {
      if (this.receiver == null) {
          throw new IllegalStateException(CancelNotificationBroadcastReceiver.class.getCanonicalName() + " must be set");
      }
      return new CancelNotificationReceiverInjector(appComponent);
    }

    @Override
    public void a(Object o) {
        // The cast runs before the null check, so a wrong type fails with ClassCastException,
        // while null passes the cast and then hits the NullPointerException.
        CancelNotificationBroadcastReceiver receiver = (CancelNotificationBroadcastReceiver) o;
        if (receiver == null) {
            throw new NullPointerException();
        }
        this.receiver = receiver;
    }
  }
