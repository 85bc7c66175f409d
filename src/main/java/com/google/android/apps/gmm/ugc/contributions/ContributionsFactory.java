/*
 * Stores the injected activity and server-parameter providers, throwing NullPointerException as
 * soon as either one is null.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.app.Activity;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

/** Holds the injected providers; null arguments are rejected. */
public final class ContributionsFactory {

 public final Provider<Activity> activityProvider;

 public final Provider<ServerParameters> netProvider;

 /**
  * Returns value unchanged when it is non-null; otherwise it throws with the 1-based argument
  * index in the message, so a null netProvider reports index 2. The 93 only sizes the builder's
  * initial buffer.
  */
 static <T> T checkNotNull(T value, int index) {
  if (value == null) {
   StringBuilder message = new StringBuilder(93);
   message.append(
     "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
   message.append(index);
   throw new NullPointerException(message.toString());
  }
  return value;
 }

 @Inject
 public ContributionsFactory(
   Provider<Activity> activityProvider, Provider<ServerParameters> netProvider) {
  checkNotNull(activityProvider, 1);
  this.activityProvider = activityProvider;
  checkNotNull(netProvider, 2);
  this.netProvider = netProvider;
 }
}
