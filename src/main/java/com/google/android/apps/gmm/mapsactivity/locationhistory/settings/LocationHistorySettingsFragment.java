/*
 * Builds a settings screen of up to five preference categories, each a SettingsCategory that wraps
 * a list of controllers, and keeps their event registration in step with the fragment. a(Bundle)
 * creates the screen, builds the categories with fixed order values, attaches them and asks for
 * the receipt opt-in status. On an eligible reply, OptInStatusCallback and OptInStatusRunnable
 * call updateTimelineCategory and then attachCategoriesAndScroll to add the receipt and purchase
 * controls. e() registers the categories and a ReceiptOptions handler on the event bus, and f()
 * reverses that. The rebuild methods register a replaced category themselves only when aC is set.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.preference.PreferenceCategory;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.preference.PreferenceScreen;

import com.google.android.apps.gmm.base.views.navigation.ClassNavigationListener;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.NetworkCallbacks;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mapsactivity.receipts.ReceiptOptions;
import com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager;
import com.google.android.apps.gmm.settings.ui.SettingsFragment;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.maps.R;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import dagger.Lazy;

/**
 * A {@link SettingsFragment} for managing Location History settings.
 */
public class LocationHistorySettingsFragment extends SettingsFragment {

  /**
   * The five category fields. The your-map, app-history and location-settings categories are
   * always built in a(Bundle), while timeline and profile stay null until their conditions hold,
   * and every later use checks for null.
   */
  private SettingsCategory appHistoryCategory;
  @f.a.a_2 private SettingsCategory yourMapCategory;
  @f.a.a_2 private SettingsCategory timelineCategory;
  @f.a.a_2 private SettingsCategory profileCategory;
  private SettingsCategory locationSettingsCategory;

  // One-based position of the category to scroll to; 0 means none.
  @f.a.a_2 public int scrollToCategory;

  @f.b.a_2 public LocationAccuracyPreferenceController locationAccuracyController;

  @f.b.a_2 public LocationHistoryPreferenceController locationHistoryController;

  @f.b.a_2 public LocationReportingPreferenceController locationReportingController;

  @f.b.a_2 public LocationHistoryRangePreference rangePreference;

  @f.b.a_2 public DeleteHistoryPreferenceController deleteHistoryController;

  @f.b.a_2 public Lazy<EmailOptOutPreferenceController> emailOptOutController;

  @f.b.a_2 public GooglePhotosPreferenceFactory photosPreferenceFactory;

  @f.b.a_2 public Lazy<RemovePurchasesPreferenceController> removePurchasesController;

  @f.b.a_2 public Lazy<LocalFollowPreferenceController> localFollowController;
  @f.b.a_2 public f.b.b_2<DetectedParkingPreference> detectedParkingProvider;
  @f.b.a_2 public f.b.b_2<GoogleContactsPreference> contactsPreferenceProvider;
  @f.b.a_2 public f.b.b_2<RegularRoutesPreferenceController> regularRoutesProvider;

  @f.b.a_2 public AccountManager2 accountManager;

  @f.b.a_2 public WebAndAppActivityPreferenceController webAndAppActivityController;

  @f.b.a_2 public Lazy<PublicProfilePreferenceController> publicProfileController;

  @f.b.a_2 public Context context;
  @f.b.a_2 public EventBus eventBus;
  @f.b.a_2 public ServerParameters serverParameters;
  @f.b.a_2 public FollowedPlacesManager followedPlacesManager;
  @f.b.a_2 public ReceiptProcessingPreferenceControllerFactory receiptProcessingFactory;
  @f.b.a_2 public Lazy<NetworkCallbacks> networkCallbacks;
  @f.b.a_2 public ExecutorProvider executorProvider;
  @f.b.a_2 public Lazy<ContributionController> contributionController;

  @f.b.a_2 public TimelineState timelineState;
  /**
   * Snapshot of timelineState.isEnabled() taken in a(Bundle); updateYourMapCategory reads it to
   * decide whether to offer contacts.
   */
  public boolean timelineEnabled;

  @f.b.a_2 public SettingsCategoryFactory categoryFactory;

  /**
   * Subscriber registered on the event bus while the fragment is started.
   */
  private SettingsFragmentHolder fragmentHolder;

  /**
   * Builds the screen once: sets up the preference screen, creates every category with its order,
   * attaches them, then requests the opt-in status, whose answer may rebuild the timeline
   * category.
   */
  @Override
  public final void a(Bundle savedInstanceState) {
    // Order values: yourMap is always 0. With timeline settings enabled the timeline takes 1 and
    // the rest shift up, so appHistory, locationSettings and profile get 2, 3 and 4 instead of 1,
    // 2 and 3.
    int order = 1;

    android.support.v7.preference.an prefero = this.b;

    prefero.i = PreferenceStore.sharedPreferencesName;
    prefero.g = null;

    prefero = this.b;

    PreferenceScreen screen = new PreferenceScreen(this.context, null);
    screen.a(prefero);
    a(screen);

    // e() registers this holder's handlers and f() passes the same holder to postQuietly, so both
    // rely on it being set here.
    fragmentHolder = new SettingsFragmentHolder(this);
    screen.c = false;

    // Must be read before updateYourMapCategory, which uses the flag to decide on the contacts
    // preference.
    timelineEnabled = this.timelineState.isEnabled();

    updateYourMapCategory();
    if (serverParameters.getEnableFeatureParameters().timelineSettingsEnabled) {
      // Without this branch timelineCategoryOrder keeps its default 0, and no timeline category is
      // built here.
      timelineCategoryOrder = 1;
      order = 2;
      // With both Optionals absent, the timeline holds only the email opt-out and photos
      // preferences until the opt-in reply arrives.
      updateTimelineCategory(
          (com.google.common.base.Optional) com.google.common.base.Optional.absent(),
          (com.google.common.base.Optional) com.google.common.base.Optional.absent());
    }

    appHistoryCategory = categoryFactory.create(
        R.string.SETTINGS_HEADER_APP_HISTORY, en.a(webAndAppActivityController));
    appHistoryCategory.setOrder(order);

    locationSettingsCategory = categoryFactory.create(
        R.string.SETTINGS_HEADER_LOCATION_SETTINGS,
        en.a(locationReportingController, locationAccuracyController,
            locationHistoryController, deleteHistoryController, rangePreference));
    locationSettingsCategory.setOrder(order + 1);

    profileCategoryOrder = order + 2;

    // The profile category is built only when it would have at least one controller, and the only
    // candidate is the public profile controller, so an unavailable public profile leaves
    // profileCategory null.
    eh profileBuilder = new eo<>();
    if (contributionController.get().isPublicProfileAvailable()) {
      profileBuilder.b(publicProfileController.get());
    }
    accountManager.getSelectedAccount();
    en profileControllers = (en) profileBuilder.a();
    if (!profileControllers.isEmpty()) {
      profileCategory = categoryFactory.create(
          R.string.SETTINGS_HEADER_PROFILE_SETTINGS, profileControllers);
      profileCategory.setOrder(profileCategoryOrder);
    }
    // Attaching runs after all categories exist, so scrollToCategory can resolve to any of them.
    attachCategoriesAndScroll();

    // The reply goes to OptInStatusCallback, which rebuilds the timeline through
    // OptInStatusRunnable unless the state is NOT_ELIGIBLE.
    this.networkCallbacks.get().requestOptInStatus(new OptInStatusCallback(this), false);
  }

  /**
   * Rebuilds the timeline category from the optional receipt processing and purchase removal
   * controllers.
   */
  void updateTimelineCategory(
      com.google.common.base.Optional<ReceiptProcessingPreferenceController> rppc,
      com.google.common.base.Optional<RemovePurchasesPreferenceController> rpc) {
    // The old category is unregistered before the field is replaced. Otherwise its controllers'
    // handlers would stay on the bus, because f() only sees the new category.
    if (timelineCategory != null && timelineCategory.registered) {
      timelineCategory.unregisterEvents();
    }

    eh timelineBuilder =
        new eo<>();

    // Controllers go in a fixed order, and SettingsCategory.attachTo turns list position into
    // preference order: email opt-out 0, photos 1, then receipt processing 2 and remove purchases
    // 3 when both are present.
    timelineBuilder.b(emailOptOutController.get());

    GooglePhotosPreferenceFactory photosFactory = photosPreferenceFactory;
    // The photos preference is built directly from the factory's providers and also receives rppc,
    // whether or not it is present.
    timelineBuilder.b(new GooglePhotosPreference(
        GooglePhotosPreferenceFactory.checkNotNull(photosFactory.activityProvider.a(), 1),
        GooglePhotosPreferenceFactory.checkNotNull(photosFactory.eventLoggerProvider.a(), 2),
        GooglePhotosPreferenceFactory.checkNotNull(photosFactory.preferenceStoreProvider.a(), 3),
        GooglePhotosPreferenceFactory.checkNotNull(photosFactory.spannableHelperProvider.a(), 4),
        GooglePhotosPreferenceFactory.checkNotNull(photosFactory.executorProvider.a(), 5),
        GooglePhotosPreferenceFactory.checkNotNull(rppc, 6)));

    if (rppc.isPresent()) {
      timelineBuilder.b(rppc.get());
    }

    if (rpc.isPresent()) {
      timelineBuilder.b(rpc.get());
    }

    // The new category replaces the old one in the field; only attachCategoriesAndScroll puts it
    // on the screen.
    timelineCategory = categoryFactory.create(
        R.string.YOUR_TIMELINE, (en) timelineBuilder.a());
    timelineCategory.setOrder(timelineCategoryOrder);
    // Registers here only when aC is set; otherwise e() registers it later, and skips it when it
    // is already registered.
    if (this.aC && timelineCategory != null) {
      timelineCategory.registerEvents();
    }
  }

  /**
   * Re-adds all existing categories to the preference screen and scrolls to the requested one.
   */
  void attachCategoriesAndScroll() {
    PreferenceCategory target;

    PreferenceGroup prefGroup = this.b.f;
    prefGroup.m();

    // Each call attaches whatever categories the fields hold now, so a category rebuilt since the
    // last call is attached in its new form.
    if (yourMapCategory != null) {
      yourMapCategory.attachTo(prefGroup);
    }
    if (timelineCategory != null) {
      timelineCategory.attachTo(prefGroup);
    }
    if (profileCategory != null) {
      profileCategory.attachTo(prefGroup);
    }
    if (appHistoryCategory != null) {
      appHistoryCategory.attachTo(prefGroup);
    }
    if (locationSettingsCategory != null) {
      locationSettingsCategory.attachTo(prefGroup);
    }

    int requestedCategory = this.scrollToCategory;
    // Example: scrollToCategory 3 gives index 2, which selects profileCategory; if that category
    // was never built, target is null and nothing scrolls. Values outside 1 to 5 reach the default
    // branch and also scroll nowhere.
    if (requestedCategory != 0) {
      int index = requestedCategory - 1;
      if (requestedCategory == 0) {
        throw null;
      }
      SettingsCategory category;
      switch (index) {
        case 0:
          category = yourMapCategory;
          break;
        case 1:
          category = timelineCategory;
          break;
        case 2:
          category = profileCategory;
          break;
        case 3:
          category = appHistoryCategory;
          break;
        case 4:
          category = locationSettingsCategory;
          break;
        default:
          category = null;
          break;
      }
      if (category != null) {
        target = category.category;
      } else {
        target = null;
      }
    } else {
      target = null;
    }
    if (target != null) {
      // Scroll to the requested category now, or once the list exists.
      Runnable scrollTask = new android.support.v7.preference.z(this, target, null);
      if (a == null) {
        c = scrollTask;
      } else {
        scrollTask.run();
      }
    }
  }

  /**
   * Set in a(Bundle) and reused every time updateTimelineCategory rebuilds the timeline;
   * timelineCategoryOrder stays 0 unless timeline settings are enabled.
   */
  private int timelineCategoryOrder;
  private int profileCategoryOrder;

  /**
   * Rebuilds the your-map category, unregistering the previous instance first for the same reason
   * as updateTimelineCategory.
   */
  void updateYourMapCategory() {
    if (yourMapCategory != null && yourMapCategory.registered) {
      yourMapCategory.unregisterEvents();
    }

    eh mapSettingsBuilder = en.g();

    // Contacts are only offered to non-dasher accounts with the timeline enabled.
    AccountId curAccount = accountManager.getSelectedAccount();
    if (curAccount != null && !curAccount.dasherAccount && timelineEnabled) {
      mapSettingsBuilder.b(contactsPreferenceProvider.a());
    }

    // Regular routes is always included, so the category holds one or two preferences.
    mapSettingsBuilder.b(regularRoutesProvider.a());

    yourMapCategory = categoryFactory.create(R.string.SETTINGS_HEADER_YOUR_MAP, (en) mapSettingsBuilder.a());
    yourMapCategory.setOrder(0);
    if (this.aC && yourMapCategory != null) {
      yourMapCategory.registerEvents();
    }
  }

  /** {@inheritDoc} */
  @Override
  public final void e() {
    super.e();

    // Registers a ReceiptOptions handler that runs on the UI thread, keyed by fragmentHolder as
    // the subscriber.
    EventBus eventBus = this.eventBus;
    SettingsFragmentHolder fragmentHolder = this.fragmentHolder;
    fn classToHandler = new gf<>();
    classToHandler.a(ReceiptOptions.class,
        new SettingsFragmentEventHandler(ReceiptOptions.class, fragmentHolder,
            ThreadType.UI_THREAD));
    eventBus.registerHandlers(fragmentHolder, (ge) classToHandler.a());

    // appHistory, profile and location settings register unconditionally; yourMap and timeline
    // check registered because the update methods may already have registered them when aC was
    // set.
    if (appHistoryCategory != null) {
      appHistoryCategory.registerEvents();
    }

    if (yourMapCategory != null && !yourMapCategory.registered) {
      yourMapCategory.registerEvents();
    }

    if (timelineCategory != null && !timelineCategory.registered) {
      timelineCategory.registerEvents();
    }

    if (profileCategory != null) {
      profileCategory.registerEvents();
    }
    if (locationSettingsCategory != null) {
      locationSettingsCategory.registerEvents();
    }
  }

  /** {@inheritDoc} */
  @Override
  protected final ToolbarConfig createToolbarConfig() {
    ToolbarBuilder builder = new ToolbarBuilder();
    android.support.v4.app.y host = this.z_3;
    builder.title = (host != null ? (android.support.v4.app.s) host.a : null).getString(R.string.PERSONAL_CONTENT_PAGE_TITLE);
    builder.navigationClickListener = new ClassNavigationListener(getClass());
    return new ToolbarConfig(builder);
  }

  /** {@inheritDoc} */
  @Override
  public final void f() {
    // Reverses e(): the holder registered there goes to postQuietly, then each category
    // unregisters. super.f() runs last, mirroring super.e() running first in e().
    eventBus.postQuietly(fragmentHolder);

    if (appHistoryCategory != null) {
      appHistoryCategory.unregisterEvents();
    }

    if (yourMapCategory != null && yourMapCategory.registered) {
      yourMapCategory.unregisterEvents();
    }

    if (timelineCategory != null && timelineCategory.registered) {
      timelineCategory.unregisterEvents();
    }

    if (profileCategory != null) {
      profileCategory.unregisterEvents();
    }
    if (locationSettingsCategory != null) {
      locationSettingsCategory.unregisterEvents();
    }

    super.f();
  }

  /** {@inheritDoc} */
  @Override
  public final UiElementValue getUiElementValue() {
    return EventCode.PERSONAL_CONTENT_PAGE;
  }
}
