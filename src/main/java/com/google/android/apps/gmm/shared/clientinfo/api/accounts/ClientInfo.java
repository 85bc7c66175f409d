package com.google.android.apps.gmm.shared.clientinfo.api.accounts;

/** Where the account observers hand their changes on as events. */
public interface ClientInfo {
  void post(Object event);
}
