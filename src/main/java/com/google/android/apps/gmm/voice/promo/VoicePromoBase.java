package com.google.android.apps.gmm.voice.promo;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.navigation.service.alerts.SuppressionManager;
import com.google.android.apps.gmm.navigation.service.state.NavigationEventType;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent;
import com.google.android.apps.gmm.search.events.SearchSettingsEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.gmm.voice.promo.base.PromoBase;
import com.google.android.apps.gmm.voice.promo.visibility.PromoVisibility;
import com.google.android.libraries.curvular.Binder2;
import com.google.common.a.be;
import com.google.common.a.cm;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.au.proto.Point2;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.annotation.Nullable;

/**
 * A one-prompt voice promotion. isShowing claims eligibility and suppresses navigation, isEnabled
 * asks the tutorial manager, and detaching the view records the show.
 */
public abstract class VoicePromoBase extends NavigationUiComponent
    implements TutorialRequest, PromoVisibility {

  /**
   * TAG keys this promotion's suppression, so registerPromo and unregisterPromo must pass the same
   * value.
   */
  private static final String TAG = VoicePromoBase.class.getSimpleName();

  /**
   * Duration after which promotions can show again.
   */
  private static final long COOLDOWN_MS = TimeUnit.DAYS.toMillis(30);

  /**
   * Delay after which an eligible promotion that has not shown gives up its eligibility.
   */
  private static final long SHOW_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);

  /**
   * A boolean indicating whether voice search is currently enabled in this user's preferences.
   * If voice search is not enabled, we must not show the promotion.
   */
  public boolean voiceEnabled;

  /**
   * A boolean indicating whether this promotion is currently displayed in the UI.
   */
  public boolean promoShown;

  private final PromoHolder holder = new PromoHolder(this);

  /**
   * The controller of the promotion displayed on the UI, or null if none was shown.
   */
  @Nullable
  public VoicePromoController bubble = null;

  /**
   * Finishes the promotion once its view is detached from the window.
   */
  public final View.OnAttachStateChangeListener attachListener =
      new PromoAttachListener(this);

  /**
   * The BaseFragmentActivity that this promotion will act on, for instance to locate the view on
   * which to show the promotion window.
   */
  public final BaseFragmentActivity fragment;

  /**
   * Whether this promotion is eligible to be shown; null until first computed by isShowing().
   */
  public Boolean eligible = null;

  /**
   * Event bus to subscribe to search settings and promotion events.
   */
  private final EventBus eventBus;

  /**
   * The object to access our preferences framework.
   */
  public final PreferenceStore prefs;

  /**
   * Suppresses navigation prompts while the promotion may show.
   */
  private final SuppressionManager navigationService;

  /**
   * Interface to post UI thread tasks.
   */
  public final ExecutorProvider uiHandler;

  /**
   * Our Binder2 factory to inflate promotion views with.
   */
  public final Binder2 viewFactory;

  /**
   * Timeout task, cancelled if the promotion shows in time.
   */
  private CancellableRunnable timeoutTask = null;

  /**
   * The tutorial manager used to decide whether a tutorial can be shown or not.
   */
  public final TutorialManager tutorialManager;

  public VoicePromoBase(
      BaseFragmentActivity fragment,
      EventBus eventBus,
      PreferenceStore prefs,
      SuppressionManager navigationService,
      ExecutorProvider uiHandler,
      Binder2 viewFactory,
      ServerParameters serverParameters,
      TutorialManager tutorialManager) {
    this.fragment = fragment;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (prefs == null) {
      throw new NullPointerException();
    }
    this.prefs = prefs;
    if (navigationService == null) {
      throw new NullPointerException();
    }
    this.navigationService = navigationService;
    if (uiHandler == null) {
      throw new NullPointerException();
    }
    this.uiHandler = uiHandler;
    if (viewFactory == null) {
      throw new NullPointerException();
    }
    this.viewFactory = viewFactory;
    if (serverParameters == null) {
      throw new NullPointerException();
    }
    if (tutorialManager == null) {
      throw new NullPointerException();
    }
    this.tutorialManager = tutorialManager;
  }

  @Override
  public final void onRestoreState(Bundle bundle) {
    // Ids 0 and 1 select the branch in PromoEventSubscriber.handle. Both are delivered to holder
    // on the UI thread.
    fn builder = new gf<>();
    builder.a(SearchSettingsEvent.class, new PromoEventSubscriber<PromoHolder>(
        0, SearchSettingsEvent.class, holder, ThreadType.UI_THREAD));
    builder.a(PromoBase.class, new PromoEventSubscriber<PromoHolder>(
        1, PromoBase.class, holder, ThreadType.UI_THREAD));
    eventBus.register(holder, (ge) builder.a());
  }

  @Override
  public final void onResume() {
    eventBus.unregister(holder);
    if (bubble != null) {
      if (bubble.bubble != null && bubble.bubble.popupWindow.isShowing()) {
        bubble.bubble.popupWindow.dismiss();
      }
    }
  }

  /**
   * Eligibility is decided once and cached. The first call with a promo key suppresses navigation
   * prompts and starts a 5 s timer that withdraws eligibility if the promotion has not shown by
   * then.
   */
  @Override
  public final boolean isShowing() {
    ThreadType.UI_THREAD.verifyOnThread(true);
    if (eligible != null) {
      return eligible;
    } else if ((getPromoKey() != null)) {
      eligible = true;
      registerPromo();
      timeoutTask = new CancellableRunnable(new ShowTimeoutTask(this));
      uiHandler.executeDelayed(timeoutTask, ThreadType.UI_THREAD, SHOW_TIMEOUT_MS);
    } else {
      eligible = false;
    }
    return eligible;
  }

  @Override
  public final boolean isDismissed() {
    return promoShown;
  }

  @Override
  public final boolean isEnabled() {
    ThreadType.UI_THREAD.verifyOnThread(true);
    // The tutorial manager is asked only while the promotion is not shown; once shown, this
    // returns false until the view detaches.
    if (!promoShown) {
      promoShown = tutorialManager.shouldShow(this);
      if (promoShown) {
        eligible = false;  // Avoid double promoting
        // Clears the task's runnable so the pending timeout does nothing once the promotion has
        // shown.
        if (timeoutTask != null) {
          timeoutTask.runnable = null;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * @param max Number of promotions already shown, used as the index of the prompt to show.
   * @return Active and valid promotion information.
   */
  @Nullable
  protected static be<String, Integer> createPromoInfo(int max,
      @Nullable List<Point2> points, boolean isDriving) {
    be<String, Integer> result = null;
    // Null when there are no points, when max is past the last index, when cm.a holds for the
    // label at max, or while driving. For example, max 2 with three points gives (label of
    // points[2], 2); with two points it gives null.
    if (!((points == null) || points.isEmpty() || (points.size() <= max))) {
      final int index = max;
      if (!cm.a(points.get(index).label) && !isDriving) {
        result = new be<String, Integer>(points.get(index).label, index);
      }
    }
    return result;
  }

  /**
   * Adds our global suppression to navigation.
   */
  protected void registerPromo() {
    navigationService.suppressAll(TAG);
  }

  /**
   * Removes our global suppression from navigation.
   */
  protected void unregisterPromo() {
    // Suppressing an empty set of event types lifts this tag's suppression, done while holding the
    // manager's lock.
    synchronized (navigationService.lock) {
      navigationService.suppressOnly(TAG, EnumSet.noneOf(NavigationEventType.class));
    }
  }

  /**
   * Saves our promotion display information to preferences.
   */
  protected abstract void recordShown();

  /**
   * @return The voice command to promote, or null if no promotion applies.
   */
  @Nullable protected abstract String getPromoKey();

  @Override
  public final boolean isEligible() {
    // A null eligibility counts as not eligible, and disabled voice search overrides it.
    return voiceEnabled && eligible != null && eligible;
  }

  @Override
  public final TutorialVisibility getVisibility() {
    long lastShownTime = tutorialManager.getLastShownTime(getType());
    // -1 means never shown, so the promotion is visible. Otherwise it shows again only after
    // strictly more than 30 days; exactly 30 days still gives NONE.
    if (lastShownTime == -1) {
      return TutorialVisibility.VISIBLE;
    }
    return (System.currentTimeMillis() - lastShownTime > COOLDOWN_MS)
        ? TutorialVisibility.VISIBLE : TutorialVisibility.NONE;
  }

  @Override
  public final int getVisitType() {
    return TutorialTypeIds.TYPE_INITIAL;
  }
}
