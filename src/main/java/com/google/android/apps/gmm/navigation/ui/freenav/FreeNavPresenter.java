/*
 * A compass controller for free navigation that adds one subscription to the superclass's:
 * FreeNavEvents on the UI thread. These go to FreeNavStateSubscriber, which sets the compass's
 * active state and forced visibility from the camera mode. It subscribes after the superclass and
 * unsubscribes before it, so its own handler is added last and removed first.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import com.google.android.apps.gmm.mylocation.api.LocationStateListener;
import com.google.android.apps.gmm.navigation.ui.compass.CompassController;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.ge;
import com.google.common.c.gf;

import java.util.concurrent.Executor;

public final class FreeNavPresenter extends CompassController {
  public FreeNavPresenter(EventBus eventBus, PreferenceStore preferenceStore,
      LocationStateListener locationStateListener, boolean isTwoColumn,
      NightModeManager nightModeManager, Executor executor) {
    super(eventBus, preferenceStore, locationStateListener, isTwoColumn, nightModeManager,
        executor);
  }

  /**
   * Registers the presenter on the event bus.
   */
  @Override
  public final void subscribeToEvents() {
    super.subscribeToEvents();
    eventBus.registerHandlers(this, (ge) new gf<Class<?>, TypedEvent<?>>()
        .a(FreeNavEvents.class, new FreeNavStateSubscriber<FreeNavPresenter>(
            FreeNavEvents.class, this, ThreadType.UI_THREAD)).a());
  }

  /**
   * Stops the presenter from listening to events.
   */
  @Override
  public final void unsubscribeFromEvents() {
    eventBus.postQuietly(this);
    super.unsubscribeFromEvents();
  }
}
