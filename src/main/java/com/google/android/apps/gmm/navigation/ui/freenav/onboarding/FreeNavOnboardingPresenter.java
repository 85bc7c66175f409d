/*
 * Drives free-navigation onboarding for one activity. onCreate registers a FreeNavEventHandler for
 * FreeNavEvent with this presenter as payload; onDestroy passes the presenter to postQuietly, and
 * the registered flag pairs the two. onResume reads the persisted OnboardingState and, only once a
 * day has passed since lastShownMillis, does one of two things. For signed-in English users with a
 * home place, it advances the tutorial by one step; otherwise it queues a RecordPromptRunnable
 * that may show the promo. The handler and the runnables read the public fields and call
 * maybeShowOnboarding, requestHomePlace and the home and work checks, which all scan
 * placesManager's places.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import android.os.Bundle;
import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.navigation.service.model.TimeHolder;
import com.google.android.apps.gmm.navigation.service.state.TimeInfo;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent;
import com.google.android.apps.gmm.navigation.ui.freenav.entry.FreeNavEntryPoint;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvent;
import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.proto.OnboardingState;
import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.proto.OnboardingStateBuilder;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequest;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.NetworkState;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.voice.promo.visibility.PromoVisibility;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.proto.OptionTypes;

import dagger.Lazy;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Manages Free Nav onboarding related events.
 *
 * This handles the processing of FreeNavEvents and updates the onboarding state accordingly. The
 * presenter unregisters itself from the event bus in onDestroy.
 */
public class FreeNavOnboardingPresenter extends NavigationUiComponent {
  public static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/navigation/ui/freenav/onboarding/a");
  /**
   * One day in milliseconds. onResume acts only when lastShownMillis plus this interval is at or
   * before clock.now().
   */
  private static final long promptIntervalMillis;

  public final BaseFragmentActivity fragment;
  private final PersonalPlacesStore2 placesManager;
  public final PersonalPlacesStore4 placesRequester;
  public final PreferenceStore preferences;
  public final ToastManager toaster;
  public final EventBus eventBus;
  /**
   * Typed ClockProvider despite its name; FreeNavEventHandler passes it to SignInFragment.create.
   */
  public final ClockProvider eventLogger;
  private final TimelineState mapsActivityHelper;
  public final Clock clock;
  public final ExecutorProvider uiExecutor;
  public final EventLogger ue3Logger;
  public final Lazy<AccountManager2> loginManagerProvider;
  public final NetworkState networkMonitor;
  private final PromoVisibility voicePromoHelper;
  private final StateProvider autoNavigationState;
  /**
   * Set by onResume and cleared by onPause. RecordPromptRunnable checks it, so nothing is shown if
   * the screen paused before the queued runnable ran.
   */
  public boolean resumed = false;
  /**
   * Pairs onCreate with onDestroy: handlers are registered once per create, and the onDestroy step
   * runs only after a registration.
   */
  private boolean registered = false;

  static {
    FreeNavOnboardingPresenter.class.getSimpleName();
    promptIntervalMillis = TimeUnit.DAYS.toMillis(1L);
  }

  /**
   * Each argument is checked in turn, and a null one throws NullPointerException before the
   * presenter can be used.
   */
  @f.b.a_2
  public FreeNavOnboardingPresenter(
      BaseFragmentActivity fragment,
      ToastManager toaster,
      PersonalPlacesStore4 placesRequester,
      TimelineState mapsActivityHelper,
      PersonalPlacesStore2 placesManager,
      PreferenceStore preferences,
      EventBus eventBus,
      ClockProvider eventLogger,
      Clock clock,
      ExecutorProvider uiExecutor,
      EventLogger ue3Logger,
      Lazy<AccountManager2> loginManagerProvider,
      NetworkState networkMonitor,
      PromoVisibility voicePromoHelper,
      StateProvider autoNavigationState) {
    if (fragment == null) {
      throw new NullPointerException();
    }
    this.fragment = fragment;
    if (placesManager == null) {
      throw new NullPointerException();
    }
    this.placesManager = placesManager;
    if (placesRequester == null) {
      throw new NullPointerException();
    }
    this.placesRequester = placesRequester;
    if (preferences == null) {
      throw new NullPointerException();
    }
    this.preferences = preferences;
    if (toaster == null) {
      throw new NullPointerException();
    }
    this.toaster = toaster;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (eventLogger == null) {
      throw new NullPointerException();
    }
    this.eventLogger = eventLogger;
    if (mapsActivityHelper == null) {
      throw new NullPointerException();
    }
    this.mapsActivityHelper = mapsActivityHelper;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    if (uiExecutor == null) {
      throw new NullPointerException();
    }
    this.uiExecutor = uiExecutor;
    if (ue3Logger == null) {
      throw new NullPointerException();
    }
    this.ue3Logger = ue3Logger;
    if (loginManagerProvider == null) {
      throw new NullPointerException();
    }
    this.loginManagerProvider = loginManagerProvider;
    if (networkMonitor == null) {
      throw new NullPointerException();
    }
    this.networkMonitor = networkMonitor;
    if (voicePromoHelper == null) {
      throw new NullPointerException();
    }
    this.voicePromoHelper = voicePromoHelper;
    if (autoNavigationState == null) {
      throw new NullPointerException();
    }
    this.autoNavigationState = autoNavigationState;
  }

  @Override
  public final void onCreate(Bundle state) {
    super.onCreate(state);
    // A second onCreate without an onDestroy in between is a no-op, so no duplicate handler is
    // added.
    if (!this.registered) {
      EventBus eventBus = this.eventBus;
      fn handlerBuilder = new gf<>();
      // Maps FreeNavEvent.class to a FreeNavEventHandler carrying this presenter, which the
      // handler casts back to reach the fields.
      handlerBuilder.a(
          FreeNavEvent.class, new FreeNavEventHandler(FreeNavEvent.class, this));
      eventBus.registerHandlers(this, (ge) handlerBuilder.a());
      this.registered = true;
    }
  }

  @Override
  public final void onResume() {
    this.resumed = true;
    // Returning here leaves resumed true but skips both the tutorial and the prompt while the
    // voice promo is up.
    if (this.voicePromoHelper.isShowing()) { // The voice promo is showing.
      return;
    }
    PreferenceStore preferences = this.preferences;
    SettingKey key = SettingKey.freeNavOnboardingState;
    dp parser = (dp) OnboardingState.DEFAULT_INSTANCE.a(br.d, null);
    OnboardingState defaultInstance = OnboardingState.DEFAULT_INSTANCE;
    df storedMessage;
    // Falls back to the default instance in three cases: the setting is disabled, nothing is
    // stored, or parseBytesOrNull returns null. A first run therefore starts from the default
    // field values.
    if (key.isEnabled()) {
      storedMessage = ProtoParsers.parseBytesOrNull(preferences.getBytes(key.toString()), parser);
      if (storedMessage == null) {
        storedMessage = defaultInstance;
      }
    } else {
      storedMessage = defaultInstance;
    }
    bk storedState = (OnboardingState) storedMessage;
    // Turns the stored message into an OnboardingStateBuilder whose b_3 holds the state edited
    // below; the same builder object is later handed to RecordPromptRunnable.
    bl builder = (bl) storedState.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, storedState);
    OnboardingStateBuilder onboardingStateBuilder = (OnboardingStateBuilder) builder;

    // Example: with lastShownMillis 1,000 and the one-day interval of 86,400,000 ms, nothing
    // happens until clock.now() reaches 86,401,000.
    if (((OnboardingState) onboardingStateBuilder.b_3).lastShownMillis + promptIntervalMillis
        <= this.clock.now()) {
      showTutorial:
      {
        // The tutorial path needs an English default locale, a signed-in account and a saved home
        // place. If any is missing, control falls to the prompt check below.
        if (Locale.getDefault()
                .getLanguage()
                .equals(new Locale("en").getLanguage())
            && loginManagerProvider.get().isLoggedIn() && hasHomePlace()) {

          TimeInfo tutorialStep;
          OnboardingState currentState = (OnboardingState) onboardingStateBuilder.b_3;
          // One step is taken per qualifying resume, in a fixed order. The first sets completed
          // (YOUR_PLACES), the next dismissed (TRAFFIC_TUTORIAL), then hasSeenHomeTip
          // (SEARCH_TUTORIAL). currentStep gains bit 4, 8 or 0x10 alongside each flag.
          if (!currentState.completed) {
            onboardingStateBuilder.G();
            OnboardingState onboardingState = (OnboardingState) onboardingStateBuilder.b_3;
            onboardingState.currentStep |= 4;
            onboardingState.completed = true;
            tutorialStep = TimeInfo.YOUR_PLACES;
          } else {
            if (!currentState.dismissed) {
              onboardingStateBuilder.G();
              OnboardingState onboardingState = (OnboardingState) onboardingStateBuilder.b_3;
              onboardingState.currentStep |= 8;
              onboardingState.dismissed = true;
              tutorialStep = TimeInfo.TRAFFIC_TUTORIAL;
            } else {
              if (currentState.hasSeenHomeTip) {
                // All three flags are already set, so the labelled break leaves the tutorial block
                // and falls through to the prompt check.
                break showTutorial;
              }
              onboardingStateBuilder.G();
              OnboardingState onboardingState = (OnboardingState) onboardingStateBuilder.b_3;
              onboardingState.currentStep |= 0x10;
              onboardingState.hasSeenHomeTip = true;
              tutorialStep = TimeInfo.SEARCH_TUTORIAL;
            }
          }
          // Stamping lastShownMillis with now makes the next tutorial step wait another full day.
          long now = clock.now();
          onboardingStateBuilder.G();
          OnboardingState onboardingState = (OnboardingState) onboardingStateBuilder.b_3;
          onboardingState.currentStep |= 1;
          onboardingState.lastShownMillis = now;

          PreferenceStore store = this.preferences;
          SettingKey stateKey = SettingKey.freeNavOnboardingState;
          df message = (bk) onboardingStateBuilder.L();
          // Written back as Base64 text under the freeNavOnboardingState key, only when that
          // setting is enabled. SharedPreferences apply() commits asynchronously.
          if (stateKey.isEnabled()) {
            String keyName = stateKey.toString();
            byte[] bytes;
            if (message != null) {
              bytes = message.G();
            } else {
              bytes = null;
            }
            String encoded = bytes != null ? Base64.encodeToString(bytes, 0) : null;
            store.sharedPreferences.edit().putString(keyName, encoded).apply();
          }
          EventBus eventBus = this.eventBus;
          TimeHolder timeEvent = new TimeHolder(tutorialStep);
          eventBus.unregister(timeEvent);
          // Returning here means one resume never gives both a tutorial step and the prompt.
          return;
        }
      }
      // The prompt is queued only when the auto navigation state is inactive and totalSteps is
      // below 4. RecordPromptRunnable increments totalSteps each time it records, so after four
      // records this stops.
      if (!this.autoNavigationState.isActive()
          && ((OnboardingState) onboardingStateBuilder.b_3).totalSteps < 4) {
        this.uiExecutor.execute(
            new RecordPromptRunnable(this, onboardingStateBuilder),
            ThreadType.UI_THREAD);
      }
    }
  }

  @Override
  public final void onPause() {
    this.resumed = false;
  }

  @Override
  public final void onDestroy() {
    // The flag is cleared after postQuietly so a later onCreate registers again.
    super.onDestroy();
    if (this.registered) {
      EventBus eventBus = this.eventBus;
      eventBus.postQuietly(this);
      this.registered = false;
    }
  }

  /**
   * Requests the home place search at once when mapsActivityHelper is enabled and placesManager is
   * ready. Otherwise it queues ShowTutorialRunnable on the UI thread.
   */
  final void maybeShowOnboarding() {
    if (this.mapsActivityHelper.isEnabled() && this.placesManager.isReady()) {
      requestHomePlace();
    } else {
      // Not ready yet: show the loading screen first.
      this.uiExecutor.execute(new ShowTutorialRunnable(this), ThreadType.UI_THREAD);
    }
  }

  /**
   * Does nothing when a home place is already saved. Otherwise it builds a HOME search over the
   * viewport, whose alias dialog reports with PICK_HOME, and queues it through AddPlaceRunnable.
   */
  final void requestHomePlace() {
    if (!hasHomePlace()) {
      PlaceSearchRequest place =
          PlaceSearchRequest.builder()
              .setCategory(OptionTypes.HOME)
              .setUseViewport(true)
              .setDialogFactory(new AliasDialogFactory(FreeNavEntryPoint.PICK_HOME))
              .build();
      // A request asking for stp results without a viewport center is rejected with
      // NullPointerException before it is queued.
      if (place.requestsStpResults() && place.getViewportCenter() == null) {
        throw new NullPointerException(
            String.valueOf("viewportCenter must be provided when requesting stp results."));
      }
      this.uiExecutor.execute(new AddPlaceRunnable(this, place), ThreadType.UI_THREAD);
    }
  }

  /**
   * Stops at the first place typed HOME; an empty place list yields false.
   */
  final boolean hasHomePlace() {
    boolean place = false;
    for (PersonalPlace p : placesManager.getPlaces()) {
      if (OptionTypes.HOME == p.type) {
        place = true;
        break;
      }
    }
    return place;
  }

  /**
   * Same scan as hasHomePlace, matching WORK instead.
   */
  final boolean hasWorkPlace() {
    boolean place = false;
    for (PersonalPlace p : placesManager.getPlaces()) {
      if (OptionTypes.WORK == p.type) {
        place = true;
        break;
      }
    }
    return place;
  }
}
