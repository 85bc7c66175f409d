package com.google.android.apps.gsa.publicsearch;

import android.os.IInterface;
import android.os.RemoteException;

/** The callback a client hands the search app when it subscribes; the app's events arrive here. */
public interface ApplicationComponent extends IInterface {
  String DESCRIPTOR =
      "com.google.android.apps.gsa.publicsearch.IPublicSearchServiceSessionCallback";
  int TRANSACTION_ON_EVENT = android.os.IBinder.FIRST_CALL_TRANSACTION;

  /** event is a serialized RequestMessage; extra may carry a parcelable, such as an intent. */
  void onEvent(byte[] event, AppModule extra) throws RemoteException;
}
