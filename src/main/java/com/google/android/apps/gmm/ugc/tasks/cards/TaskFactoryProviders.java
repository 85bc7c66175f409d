/*
 * Holds five injected providers without calling them, so each instance is created only when a
 * factory asks for it. Every provider is checked for null at construction, and its one-based
 * parameter position is reported in the error.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A dependency container for factories in tasks.
 */
public final class TaskFactoryProviders {
  /**
   * Providers are stored rather than instances, so whether each get returns a new or a shared
   * object depends on the binding.
   */
  public final Provider<Activity> activityProvider;
  public final Provider<ServerParameters> serverParametersProvider;
  public final Provider<BaseFragmentActivity> baseFragmentActivityProvider;
  public final Provider<PersonalPlacesStore4> personalPlacesStoreProvider;
  public final Provider<EventLogger> eventLoggerProvider;

  @Inject
  public TaskFactoryProviders(
      Provider<Activity> activityProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<BaseFragmentActivity> baseFragmentActivityProvider,
      Provider<PersonalPlacesStore4> personalPlacesStoreProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.activityProvider = checkArgumentNotNull(activityProvider, 1);
    this.serverParametersProvider = checkArgumentNotNull(serverParametersProvider, 2);
    this.baseFragmentActivityProvider = checkArgumentNotNull(baseFragmentActivityProvider, 3);
    this.personalPlacesStoreProvider = checkArgumentNotNull(personalPlacesStoreProvider, 4);
    this.eventLoggerProvider = checkArgumentNotNull(eventLoggerProvider, 5);
  }

  /**
   * Returns its argument unchanged, so the check fits inline in an assignment. For example, a null
   * eventLoggerProvider throws with a message ending in Argument index: 5.
   */
  static <T> T checkArgumentNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return instance;
  }
}
