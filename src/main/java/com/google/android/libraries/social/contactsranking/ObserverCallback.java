/*
 * Receives the outcome of ContactDataObserver's change check. A TRUE result makes the observer's
 * listener refresh. A failure is logged against the device-contacts component with an error kind
 * chosen from the exception's type.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.Component;
import com.google.android.libraries.social.autocomplete.ErrorKind;
import com.google.android.libraries.social.autocomplete.MetricsReporter;
import com.google.common.util.a.bj;

import java.util.concurrent.TimeoutException;

final class ObserverCallback
  implements bj
{
  private final ContactDataObserver observer;
  
  ObserverCallback(ContactDataObserver paramContactDataObserver)
  {
    observer = paramContactDataObserver;
  }
  
  @Override
  public final void a(Throwable paramThrowable)
  {
    ErrorKind localErrorKind;
    // Only InterruptedException and TimeoutException get their own kinds; every other Throwable is
    // logged as UNCAUGHT_EXCEPTION.
    if ((paramThrowable instanceof InterruptedException)) {
      localErrorKind = ErrorKind.INTERRUPTED;
    } else if ((paramThrowable instanceof TimeoutException)) {
      localErrorKind = ErrorKind.TIMEOUT;
    } else {
      localErrorKind = ErrorKind.UNCAUGHT_EXCEPTION;
    }
    MetricsReporter localMetricsReporter = observer.owner.metrics;
    Component localComponent = Component.DEVICE_CONTACTS;
    localMetricsReporter.logger.logError(localComponent.logKey, localErrorKind.logKey);
  }
  
  @Override
  public final void a_(Object paramObject)
  {
    // A FALSE result means the reloaded contacts equal the cached ones, so the listener is left
    // alone.
    if (((Boolean)paramObject).booleanValue()) {
      observer.listener.refresh();
    }
  }
}
