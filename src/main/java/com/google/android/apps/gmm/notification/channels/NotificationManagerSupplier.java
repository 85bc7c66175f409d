/*
 * Returns the system notification service from the application on each call to a(); the
 * initializer wraps it in a LazySingleton and reads it through that wrapper.
 */
package com.google.android.apps.gmm.notification.channels;

import android.app.Application;
import android.content.Context;

import com.google.common.a.cu;

final class NotificationManagerSupplier implements cu {
  private final Application application;

  NotificationManagerSupplier(Application application) {
    this.application = application;
  }

  @Override
  public final Object a() {
    return application.getSystemService(Context.NOTIFICATION_SERVICE);
  }
}
