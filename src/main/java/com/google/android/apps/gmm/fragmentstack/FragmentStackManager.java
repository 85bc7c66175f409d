/*
 * Runs a queue of named onboarding fragments one at a time on the UI thread. start and showNext
 * each post a runnable through the executor, and NextFragmentRunnable consumes displayedFragments
 * from the front. When the queue is used up, that runnable marks the manager finished. The queue
 * survives saveState and restoreState as a string list. initialize registers a lifecycle-marker
 * handler on the event bus that can restart the sequence, and reset2 posts the shared listener to
 * that bus.
 */
package com.google.android.apps.gmm.fragmentstack;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.fragmentstack.api.FragmentStackCallbacks;
import com.google.android.apps.gmm.fragmentstack.api.PendingFragment;
import com.google.android.apps.gmm.legal.ConfidentialityReminder;
import com.google.android.apps.gmm.legal.TermsTutorialProvider;
import com.google.android.apps.gmm.locationreporting.LocationReportingTutorial;
import com.google.android.apps.gmm.login.LoginTutorial;
import com.google.android.apps.gmm.map.polyline2.TileCacheMetrics;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.navigation.ui.auto.lifecycle.LifecycleMarker;
import com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingPromo;
import com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingPromo2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.h.c_2;

import f.meta.RuntimeMarker;
import f.provide.Inject;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.Iterator;

public class FragmentStackManager extends VeneerBase implements FragmentStackCallbacks {
  public static final c_2 LOG = c_2.a("com/google/android/apps/gmm/w/a");
  public final BaseFragmentActivity host;
  private final ExecutorProvider threadRunner;
  public final EventBus eventBus;
  public final Lazy<TutorialManager> tutorialManagerProvider;
  public final Lazy<LoginTutorial> loginManagerProvider;
  public final Lazy<OfflineOnboardingPromo2> offlineOnboardingProvider;
  public final Lazy<OfflineOnboardingPromo> offlineModeProvider;
  public final Lazy<TermsTutorialProvider> termsProvider;
  public final Lazy<PendingFragment> trafficToPlaceProvider;
  public final Lazy<LocationReportingTutorial> ulrProvider;
  public final Lazy<PendingFragment> areaTrafficProvider;
  public final StateProvider autoNavigation;
  /**
   * Shared with DisplayedFragmentsSubscriber as its payload; it also serves as the bus
   * registration key and as the object reset2 posts.
   */
  private final UiThreadListener uiListener = new UiThreadListener(this);
  @RuntimeMarker
  public Runnable onDone;
  public boolean finished = false;
  /**
   * Compared with autoNavigation.isActive() on each lifecycle marker, and a mismatch restarts the
   * sequence.
   */
  public boolean pendingReset = false;
  @RuntimeMarker
  public ArrayList<String> displayedFragments;

  static {
    FragmentStackManager.class.getSimpleName();
  }

  @Inject
  public FragmentStackManager(BaseFragmentActivity host, ExecutorProvider threadRunner, EventBus eventBus, TileCacheMetrics tileCacheMetrics, Lazy<TutorialManager> tutorialManagerProvider, Lazy<ConfidentialityReminder> confidentialityProvider, Lazy<LoginTutorial> loginManagerProvider, Lazy<OfflineOnboardingPromo2> offlineOnboardingProvider, Lazy<OfflineOnboardingPromo> offlineModeProvider, Lazy<TermsTutorialProvider> termsProvider, Lazy<PendingFragment> trafficToPlaceProvider, Lazy<LocationReportingTutorial> ulrProvider, Lazy<PendingFragment> areaTrafficProvider, StateProvider autoNavigation) {
    super();
    this.host = host;
    this.threadRunner = threadRunner;
    this.eventBus = eventBus;
    this.tutorialManagerProvider = tutorialManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.offlineOnboardingProvider = offlineOnboardingProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.termsProvider = termsProvider;
    this.trafficToPlaceProvider = trafficToPlaceProvider;
    this.ulrProvider = ulrProvider;
    this.areaTrafficProvider = areaTrafficProvider;
    this.autoNavigation = autoNavigation;
  }

  /**
   * Returns before any fragment is shown, because the start work runs later on the UI thread;
   * finished is cleared first, so isDone reports false until the queue is exhausted.
   */
  @Override
  public final void start(@RuntimeMarker Runnable beforeFirstFragment, @RuntimeMarker Runnable afterLastFragment) {
    this.onDone = afterLastFragment;
    this.finished = false;
    StartFragmentRunnable startRunnable = new StartFragmentRunnable(this, beforeFirstFragment);
    this.threadRunner.execute(startRunnable, ThreadType.UI_THREAD);
  }

  /**
   * Each call advances at most one fragment and does nothing if the host is below STARTED when the
   * runnable executes.
   */
  @Override
  public final void showNext() {
    NextFragmentRunnable nextRunnable = new NextFragmentRunnable(this);
    this.threadRunner.execute(nextRunnable, ThreadType.UI_THREAD);
  }

  @Override
  public final boolean isDone() {
    return this.finished;
  }

  @Override
  public final void saveState(Bundle bundle) {
    // A null queue is stored as is and comes back as null in restoreState.
    bundle.putStringArrayList("displayedFragments", this.displayedFragments);
  }

  @Override
  public final void restoreState(Bundle bundle) {
    // A bundle without the key leaves the queue null, so the next showNext finishes the sequence.
    this.displayedFragments = bundle.getStringArrayList("displayedFragments");
    ArrayList<String> fragments = this.displayedFragments;
    if(fragments != null) {
      Iterator<String> iterator = fragments.iterator();

      // Drops any saved name that does not belong to a known fragment.
      while(iterator.hasNext()) {
        boolean known;
        switch(iterator.next()) {
          case "terms":
          // "confidentiality" is kept here, but NextFragmentRunnable maps it to no fragment, so it
          // is only skipped later.
          case "confidentiality":
          case "login":
          case "ulr":
          case "offline":
          case "area_traffic":
          case "offline_mode":
          case "traffic_to_place":
            known = true;
            break;
          default:
            known = false;
            break;
        }

        if(!known) {
          iterator.remove();
        }
      }
    }

  }

  @Override
  public final void initialize() {
    super.initialize();
    EventBus bus = this.eventBus;
    UiThreadListener listener = this.uiListener;
    fn handlers = new gf<>();
    // The map binds LifecycleMarker events to one subscriber, and its handler is delivered on the
    // UI thread.
    handlers.a(LifecycleMarker.class, new DisplayedFragmentsSubscriber<>(LifecycleMarker.class, listener, ThreadType.UI_THREAD));
    bus.registerHandlers(listener, (ge)handlers.a());
  }

  @Override
  public final void reset2() {
    super.reset2();
    // The listener object itself is posted as the event, not a separate event type.
    this.eventBus.postQuietly(this.uiListener);
  }

  /**
   * A new list is built on each call, so callers may consume it with remove(0); the insertion
   * order is the display order, and "confidentiality" is left out.
   */
  static ArrayList<String> defaultFragmentNames() {
    ArrayList<String> names = new ArrayList<>();
    names.add("terms");
    names.add("login");
    names.add("ulr");
    names.add("offline");
    names.add("area_traffic");
    names.add("offline_mode");
    names.add("traffic_to_place");
    return names;
  }
}
