/*
 * Receives the cloud messaging dependencies through injection but keeps none and calls no get on
 * them. The Dagger Lazy wrappers therefore create no instances; building this object only makes
 * the injector resolve those bindings.
 */
package com.google.android.apps.gmm.cloudmessage.subscription;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.net.v2.chime.ChimeAiRpc;
import com.google.android.apps.gmm.shared.net.v2.chime.ChimeAmRpc;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Injection point for the cloud messaging dependencies; none of them is kept.
 */
public class CloudMessageDependencies {

  @Inject
  public CloudMessageDependencies(
      Lazy<AccountManager2> accountManager2,
      Lazy<Object> clearcutCounter,
      Lazy<Object> clearcutLogger,
      Lazy<Object> gcmService,
      Lazy<Object> registrationClient,
      Lazy<ChimeAiRpc> chimeAiRpc,
      Lazy<ChimeAmRpc> chimeAmRpc,
      Lazy<Object> timeAgoFormat,
      Lazy<Object> googleFeedbackUe3Logger,
      Lazy<Object> customFeedbackUe3Logger) {
  }
}
