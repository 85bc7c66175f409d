/*
 * Holds and null-checks the four providers whose types match the AssistantServiceConnector
 * constructor: activity, Assistant client, NightModeManager and cg.
 */
package com.google.android.apps.gmm.navigation.ui.assistant.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.libraries.assistant.appintegration.AppIntegrationClient;
import com.google.common.util.a.cg;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * AutoFactory-generated factory holding the providers for {@link AssistantServiceConnector}.
 */
public final class AssistantConnectorFactory {

  public final Provider<BaseFragmentActivity> fragmentProvider;
  public final Provider<AppIntegrationClient> assistantServiceProvider;
  public final Provider<NightModeManager> eventSourceProvider;
  public final Provider<cg> executorProvider;

  @Inject
  public AssistantConnectorFactory(Provider<BaseFragmentActivity> fragmentProvider,
      Provider<AppIntegrationClient> assistantServiceProvider,
      Provider<NightModeManager> eventSourceProvider, Provider<cg> executorProvider) {
    // Indexes are 1-based argument positions, so a null NightModeManager provider fails with
    // "Argument index: 3".
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.assistantServiceProvider = checkNotNull(assistantServiceProvider, 2);
    this.eventSourceProvider = checkNotNull(eventSourceProvider, 3);
    this.executorProvider = checkNotNull(executorProvider, 4);
  }

  /**
   * Returns its argument unchanged so it can wrap an assignment; a null argument throws
   * NullPointerException naming its index.
   */
  public static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return arg;
  }
}
