package com.google.android.apps.gsa.publicsearch;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The search app's public search service, bound by its interface name. A client subscribes with
 * its package name, its callback and serialized options, and gets a session to send events on.
 */
public interface SubscriberChain extends IInterface {
  String DESCRIPTOR = "com.google.android.apps.gsa.publicsearch.IPublicSearchService";
  int TRANSACTION_SUBSCRIBE = android.os.IBinder.FIRST_CALL_TRANSACTION;

  SeriesPoint subscribe(String packageName, ApplicationComponent callback, byte[] options)
      throws RemoteException;
}
