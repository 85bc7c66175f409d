/*
 * Coordinates nudges for an activity. initialize() loads the nudgebar parameters, opens the
 * gmmActivityPreference preferences and registers a NudgebarParamsCallback for
 * ServerParametersWrapper events. resume() and that callback call refreshNudges, which indexes
 * each config by its payload ids in pendingNudges and attaches NudgeEventListener to the event
 * logger. Matching events then flow through NudgeSaveTask on the background pool and
 * NudgeActionTask on the UI thread, both of which read and write this object's public fields.
 */
package com.google.android.apps.gmm.promotion;

import android.content.SharedPreferences;

import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.BottomPopupManager;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.promotion.api.PromotionMarker;
import com.google.android.apps.gmm.promotion.nudge.NudgeModel;
import com.google.android.apps.gmm.shared.device.ConnectivityState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.c.ay;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.ih;
import com.google.au.proto.TransitAgencyConfig;
import com.google.au.proto.TransitConfigList;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.HashSet;
import java.util.Set;

/** Veneer that manages lifecycle and event data flow for displaying promotions/nudges to users */
public final class PromotionManager extends VeneerBase implements PromotionMarker {

  public final ExecutorProvider backgroundExecutor;
  /**
   * Visual element ids that have already triggered a nudge. refreshNudges leaves this set
   * untouched, so an id fires at most once until reset2 clears it.
   */
  public final Set<Integer> shownNudgeIds;

  @Nullable public NudgeModel currentPopup;
  @Nullable public TransitConfigList nudgebarParameters;
  /**
   * Null until initialize(); NudgeEventListener and NudgeSaveTask skip every nudge while it is
   * null.
   */
  @Nullable public SharedPreferences preferences;

  public final Clock clock;
  public final ConnectivityState networkState;
  public final ToastManager toaster;
  public final BottomPopupManager popupScheduler;
  public final Binder2 viewFactory;
  public final EventLogger nudgeEvents;

  public final ServerParameters networkRequester;
  public final BaseFragmentActivity fragmentManager;
  public final ApplicationEventListener eventListener;
  /**
   * A payload id can be paired with several configs, because refreshNudges adds one pair for each
   * payload entry of each config.
   */
  public final ih<Integer, TransitAgencyConfig> pendingNudges;
  /**
   * Set by NudgeSaveTask once the size of shownNudgeIds equals pendingNudges.e(), and reset to
   * false on each successful refresh.
   */
  public boolean allNudgesShown;
  private final EventBus eventBus;

  @Inject
  public PromotionManager(BaseFragmentActivity fragmentManager,
      Binder2 viewFactory,
      EventBus eventBus,
      EventLogger eventLogger,
      ServerParameters networkRequester,
      ExecutorProvider backgroundExecutor,
      Clock clock,
      BottomPopupManager popupScheduler,
      ConnectivityState networkState,
      ToastManager toaster) {
    this.shownNudgeIds = new HashSet<>();
    this.pendingNudges = new ay<>();
    this.currentPopup = null;
    this.nudgebarParameters = null;
    this.preferences = null;
    // The listener is created once, so the add and remove calls in refreshNudges, stop and
    // NudgeActionTask all refer to the same instance.
    this.eventListener = new NudgeEventListener(this);
    this.fragmentManager = fragmentManager;
    this.viewFactory = viewFactory;
    this.eventBus = eventBus;
    this.nudgeEvents = eventLogger;
    this.networkRequester = networkRequester;
    this.backgroundExecutor = backgroundExecutor;
    this.clock = clock;
    this.popupScheduler = popupScheduler;
    this.networkState = networkState;
    this.toaster = toaster;
  }

  @Override
  public void initialize() {
    super.initialize();
    this.nudgebarParameters = this.networkRequester.getNudgebarParameters();
    EventBus eventBus = this.eventBus;
    fn handlers = new gf<>();
    // The callback is registered with UI_THREAD and with this manager as its payload, which is
    // what its handleEvent casts back.
    handlers.a(ServerParametersWrapper.class,
        new NudgebarParamsCallback<>(ServerParametersWrapper.class, this, ThreadType.UI_THREAD));
    eventBus.registerHandlers(this, (ge) handlers.a());

    this.preferences = this.fragmentManager.getSharedPreferences("gmmActivityPreference", 0);
  }

  @Override
  public void resume() {
    super.resume();
    refreshNudges();
  }

  void refreshNudges() {
    // Missing or empty parameters detach the listener, so no events are matched until parameters
    // with configs arrive. Example: configs A with payload [5, 9] and B with payload [9] give
    // pendingNudges the pairs (5, A), (9, A) and (9, B), so an event with id 9 can pick A or B.
    if (this.nudgebarParameters != null && this.nudgebarParameters.configs.size() > 0) {
      this.pendingNudges.f();

      if (this.nudgebarParameters != null) {
        for (int i = 0; i < this.nudgebarParameters.configs.size(); i++) {
          TransitAgencyConfig proto = this.nudgebarParameters.configs.get(i);
          for (int j = 0; j < proto.payload.size(); j++) {
            this.pendingNudges.a(Integer.valueOf(proto.payload.c(j)), proto);
          }
        }
      }

      // allNudgesShown is cleared so that the refreshed set keeps the listener attached until
      // NudgeSaveTask flags it again.
      this.nudgeEvents.addListener(this.eventListener);
      this.allNudgesShown = false;
    } else {
      this.nudgeEvents.removeListener(this.eventListener);
      this.pendingNudges.f();
    }
  }

  @Override
  public void stop() {
    this.nudgeEvents.removeListener(this.eventListener);
    super.stop();
  }

  @Override
  public void reset2() {
    // Pairs with registerHandlers in initialize(); this is the only place the shown ids are
    // cleared.
    this.eventBus.unregister(this);
    this.shownNudgeIds.clear();
    this.pendingNudges.f();
    super.reset2();
  }

}
