/*
 * Holds injected providers for building task cards and rejects null providers at construction.
 * Each provider is stored as given, without calling get(), so instances are obtained only when a
 * caller asks for them. The constructor checks the arguments in order, and the first null one
 * throws with its 1-based position in the message.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.tasks.flow.client.TaskFactory;
import com.google.android.libraries.view.toast.ToastManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the providers needed to create task cards.
 */
public final class UgcTaskCardFactory {

  public final Provider<TaskFactory> taskManager;
  public final Provider<ItemPresenter> taskRepository;
  public final Provider<TaskContextHolder> taskNotifier;
  public final Provider<BaseFragmentActivity> fragmentHost;
  public final Provider<ToastManager> toaster;
  public final Provider<PreferenceStore> settings;
  public final Provider<EventLogger> ueLogger;
  public final Provider<ServerParameters> networkClient;

  @Inject
  public UgcTaskCardFactory(
    Provider<TaskFactory> taskManager,
    Provider<ItemPresenter> taskRepository,
    Provider<TaskContextHolder> taskNotifier,
    Provider<BaseFragmentActivity> fragmentHost,
    Provider<ToastManager> toaster,
    Provider<PreferenceStore> settings,
    Provider<EventLogger> ueLogger,
    Provider<ServerParameters> networkClient) {
    this.taskManager = UgcTaskCardFactory.checkNotNull(taskManager, 1);
    this.taskRepository = UgcTaskCardFactory.checkNotNull(taskRepository, 2);
    this.taskNotifier = UgcTaskCardFactory.checkNotNull(taskNotifier, 3);
    this.fragmentHost = UgcTaskCardFactory.checkNotNull(fragmentHost, 4);
    this.toaster = UgcTaskCardFactory.checkNotNull(toaster, 5);
    this.settings = UgcTaskCardFactory.checkNotNull(settings, 6);
    this.ueLogger = UgcTaskCardFactory.checkNotNull(ueLogger, 7);
    this.networkClient = UgcTaskCardFactory.checkNotNull(networkClient, 8);
  }

  /**
   * Returns the instance unchanged when it is non-null. Otherwise it throws a NullPointerException
   * whose message ends with the index; for example, a null toaster gives index 5. The 93 is only
   * the builder's starting capacity, so a longer message still fits.
   */
  static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      StringBuilder reason = new StringBuilder(93);
      reason.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
      reason.append(index);
      throw new NullPointerException(reason.toString());
    }
    return instance;
  }

}
