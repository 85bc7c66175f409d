/*
 * Holds fifteen injected providers and checks each for null when the factory is built, so a
 * missing binding fails at once and the message gives the argument's position. A Provider creates
 * or fetches its dependency only when its get() is called, so building the factory does not create
 * any of them. The fields are public and final, so other code reads them directly. checkNotNull is
 * the shared guard, and it returns its argument so each assignment stays a single expression.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.locationsharing.ui.sendkit.LocationSharingSendKit;
import com.google.android.apps.gmm.login.api.LoginService;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptCallback;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.d.a_2;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PromptFactory {

  /**
   * Field names and types do not line up here: this field holds an EventBus provider and
   * netClientProvider holds a ServerParameters provider. Match each field to its dependency by its
   * type and its constructor position, not by its name.
   */
  public final Provider<EventBus> prefsProvider;
  public final Provider<ServerParameters> netClientProvider;
  public final Provider<AlertManager> alertsProvider;
  public final Provider<LoginService> loginProvider;
  public final Provider<ActivityDependencies> shareManagerProvider;
  public final Provider<NightModeManager> themeSourceProvider;
  public final Provider<Context> contextProvider;
  public final Provider<a_2> clockProvider;
  public final Provider<LocationSharingSendKit> sendKitProvider;
  public final Provider<cg> schedulerProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<PromptCallback> promptProvider;
  public final Provider<az> viewFactoryProvider;
  public final Provider<EventLogger> metricsProvider;
  /**
   * Because this flag comes through a Provider, it is read when get() is called rather than fixed
   * when the factory is built.
   */
  public final Provider<Boolean> enabledProvider;

  /**
   * The arguments are checked in declaration order with indexes 1 to 15. The first null argument
   * throws and stops construction, so later arguments are not checked and their fields are never
   * set.
   */
  @Inject
  public PromptFactory(Provider<EventBus> prefsProvider, Provider<ServerParameters> netClientProvider, Provider<AlertManager> alertsProvider, Provider<LoginService> loginProvider, Provider<ActivityDependencies> shareManagerProvider, Provider<NightModeManager> themeSourceProvider, Provider<Context> contextProvider, Provider<a_2> clockProvider, Provider<LocationSharingSendKit> sendKitProvider, Provider<cg> schedulerProvider, Provider<Executor> executorProvider, Provider<PromptCallback> promptProvider, Provider<az> viewFactoryProvider, Provider<EventLogger> metricsProvider, Provider<Boolean> enabledProvider) {
    this.prefsProvider = checkNotNull(prefsProvider, 1);
    this.netClientProvider = checkNotNull(netClientProvider, 2);
    this.alertsProvider = checkNotNull(alertsProvider, 3);
    this.loginProvider = checkNotNull(loginProvider, 4);
    this.shareManagerProvider = checkNotNull(shareManagerProvider, 5);
    this.themeSourceProvider = checkNotNull(themeSourceProvider, 6);
    this.contextProvider = checkNotNull(contextProvider, 7);
    this.clockProvider = checkNotNull(clockProvider, 8);
    this.sendKitProvider = checkNotNull(sendKitProvider, 9);
    this.schedulerProvider = checkNotNull(schedulerProvider, 10);
    this.executorProvider = checkNotNull(executorProvider, 11);
    this.promptProvider = checkNotNull(promptProvider, 12);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 13);
    this.metricsProvider = checkNotNull(metricsProvider, 14);
    this.enabledProvider = checkNotNull(enabledProvider, 15);
  }

  /**
   * Returns value unchanged when it is non-null. Otherwise it throws a NullPointerException whose
   * message ends with index; for example, index 7 identifies contextProvider. The StringBuilder
   * capacity of 93 is only a sizing hint, so a longer message still builds.
   */
  public static <T> T checkNotNull(T value, int index) {
    if (value != null) {
      return value;
    }
    throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
  }
}
