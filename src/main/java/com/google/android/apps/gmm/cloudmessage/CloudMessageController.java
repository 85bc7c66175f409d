/*
 * Veneer that implements GunsHook and, when initialized, forces the lazily injected GunsController
 * to be built.
 */
package com.google.android.apps.gmm.cloudmessage;

import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.cloudmessage.model.GunsController;
import com.google.android.apps.gmm.cloudmessage.model.GunsHook;
import dagger.Lazy;
import javax.inject.Inject;

/**
 * Veneer class to force initialization of the Guns controller.
 */
public final class CloudMessageController extends VeneerBase implements GunsHook {
  /**
   * Provider of Guns interface.
   */
  private final Lazy<GunsController> gunsProvider;

  @Inject
  public CloudMessageController(Lazy<GunsController> gunsProvider) {
    this.gunsProvider = gunsProvider;
  }

  @Override
  public final void initialize() {
    super.initialize();
    // get() builds the controller now rather than on first use, so setup done in its constructor,
    // such as GunsManager's bus registration, runs during initialize().
    gunsProvider.get();
  }
}
