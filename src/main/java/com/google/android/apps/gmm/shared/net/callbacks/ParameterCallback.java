package com.google.android.apps.gmm.shared.net.callbacks;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.protos.maps.params.ClientParameters;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Interface to listen for client parameter changes.
 */
public interface ParameterCallback {

  /**
   * Called when new client parameters are received.
   *
   * @param pc Proto containing client parameters.
   * @param account User account of the request.
   * @param locale Locale of the request.
   */
  void onParametersReady(
      ClientParameters pc, @Nullable AccountId account, Locale locale);
}
