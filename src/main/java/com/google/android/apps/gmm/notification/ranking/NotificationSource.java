/*
 * Exposes an observable that SourceListener sets to each policy rebuilt after a server parameter
 * change; NotificationManager2's first build is not pushed here.
 */
package com.google.android.apps.gmm.notification.ranking;

import com.google.android.apps.gmm.notification.ranking.api.NotificationData;
import com.google.android.apps.gmm.notification.ranking.api.NotificationSourceProvider;
import com.google.android.libraries.observable.core.Observable;
import com.google.android.libraries.observable.core.ObservableSource;

import javax.inject.Inject;

/**
 * Publishes the current {@link NotificationData}.
 */
public final class NotificationSource implements NotificationSourceProvider {

  public final ObservableSource<NotificationData> subject =
      new ObservableSource<NotificationData>();

  @Inject
  public NotificationSource() {}

  @Override
  public Observable<NotificationData> getObservable() {
    // Callers get only the observable side; SourceListener writes through the public subject
    // field.
    return subject.observable;
  }
}
