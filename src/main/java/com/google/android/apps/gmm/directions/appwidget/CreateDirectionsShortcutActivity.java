/*
 * Hosts the screen where the user builds a directions home-screen shortcut. onCreate injects
 * dependencies, lays out the name and destination boxes, the travel-mode radio buttons and the
 * avoid and turn-by-turn check boxes, and wires each control to a small listener class. Those
 * listeners share state through this activity's public fields: TravelModeChangeListener writes
 * travelMode and calls canUseTurnByTurn and updateOptionVisibility, SaveButtonTextWatcher reads
 * both text boxes, and CreateShortcutClickListener reads every control to build the result.
 * DestinationClickListener opens a SearchWidgetFragment, whose suggestion events come back through
 * the SuggestEventHandler methods here.
 */
package com.google.android.apps.gmm.directions.appwidget;

import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.apps.gmm.ae.events.StatusListener;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layouts.search.SearchLayoutSelector;
import com.google.android.apps.gmm.base.lifecycle.state.tracker.LifecycleTracker;
import com.google.android.apps.gmm.base.transition.popup.PopupHost;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.shared.cache.CacheEntry;
import com.google.android.apps.gmm.shared.inject.api.Component;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.session.SuggestLogEvent;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutRegistry;
import com.google.android.libraries.curvular.ViewBinderBase;
import com.google.au.proto.EnableFeatureParameters;
import com.google.au.proto.PlaceIconType;
import com.google.au.proto.client.SuggestFeature;
import com.google.au.proto.SuggestFeedback;
import com.google.au.a.a.messages.NearbySearchRequest;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.routing.modes.TravelMode;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.inject.Inject;

import dagger.Lazy;

/**
 * Shortcut activity: allows the user to configure a shortcut that retrieves a specific set of
 * directions.
 */
public class CreateDirectionsShortcutActivity extends BaseFragmentActivity
    implements ComponentProvider, SuggestEventHandler {

  /**
   * Built at the start of onCreate and returned for every getComponent call, whatever class is
   * asked for.
   */
  private ShortcutActivityInjector injector;
  @Inject public ServerParameters featureConfig;

  @Inject
  public TwoWheelerAvailability travelModeHelper;
  private TextView titleView;
  public EditText nameBox;
  public EditText destinationBox;
  public CheckBox turnByTurnBox;
  public CheckBox avoidTollsBox;
  public CheckBox avoidFerriesBox;
  public CheckBox avoidHighwaysBox;
  /**
   * Reset to DRIVE in onCreate. After that, only TravelModeChangeListener changes it, using the
   * checked button's tag.
   */
  public TravelMode travelMode = TravelMode.DRIVE;

  /**
   * Notified when this activity resumes and pauses.
   */
  @Inject public LifecycleTracker stateTracker;

  /**
   * Notified when this activity starts and stops.
   */
  @Inject public CacheEntry lifecycleHelper;

  @Inject public Lazy<LocationProvider> locationManagerProvider;

  /**
   * Null until the destination box is first tapped; from then on DestinationClickListener reuses
   * this same instance.
   */
  public SearchWidgetFragment destinationPickerFragment;
  /**
   * Created in onCreate and released in onDestroy.
   */
  private ViewBinderBase viewBinder;
  @Inject public EventLogger ueLogger;
  @Inject public PopupHost placeHelper;
  @Inject public ExecutorProvider backgroundExecutor;
  @Inject public PreferenceStore sharedPreferences;

  @Inject public StatusListener userSettings;


  // ////////////////////////////////////////////////////////////////////////////////////////////
  // Suggestion listener implementation
  //////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public final void onInitFragments() {}
  @Override
  public final boolean isLoading() {
    return false;
  }
  @Override
  public final void onQueryCleared(String text) {}

  /**
   * Copies a text form of the chosen suggestion into both destinationBox and the picker's
   * compact-layout EditText. If bit 0x20000 of resultCount is set, the text is the region alone.
   * If the bit is clear and the icon type is a favorites, want-to-go, starred or custom list
   * place, the text is sessionToken. Otherwise it is locale and region joined by a space. It
   * relies on destinationPickerFragment existing, which holds because DestinationClickListener
   * creates it before showing the picker that fires this.
   */
  @Override
  public final void onSuggestionSelected(AliasSuggestion aliasSuggestion,
      @Nullable AliasSuggestion aliasSuggestion1, com.google.maps.proto.UserActionEvent qac,
      @Nullable SuggestLogEvent loggingSq) {

    // A missing feature falls back to the default SuggestFeature, and a missing request falls back
    // to the default NearbySearchRequest, so the code below never reads from null.
    NearbySearchRequest nearbySearch =
       (aliasSuggestion.feature == null ? SuggestFeature.defaultInstance : aliasSuggestion.feature)
          .nearbySearchRequest;
    if (nearbySearch == null) {
      nearbySearch = NearbySearchRequest.defaultInstance;
    }
    if ((nearbySearch.resultCount & 0x20000) != 0x20000) {
      PlaceIconType iconType = PlaceIconType.forNumber(nearbySearch.startIndex);
      if (iconType.equals(PlaceIconType.FAVORITES_LIST_PLACE)
          || iconType.equals(PlaceIconType.WANT_TO_GO_LIST_PLACE)
          || iconType.equals(PlaceIconType.STARRED)
          || iconType.equals(PlaceIconType.CUSTOM_LIST_PLACE)) {
        String sessionToken = nearbySearch.sessionToken;
        // Setting destinationBox fires SaveButtonTextWatcher, which enables saving once the name
        // box also has text.
        destinationBox.setText(sessionToken);
        CurvularViews.findViewOfType(
            destinationPickerFragment.suggestController.viewHolder.rootView,
            SearchLayoutSelector.compactLayoutKey, EditText.class).setText(sessionToken);
        a.a.c.d();
      } else {
        // For example, locale "Main St" and region "Springfield" give "Main St Springfield".
        String iconTypeAsString = String.format("%s %s", nearbySearch.locale, nearbySearch.region);
        destinationBox.setText(iconTypeAsString);
        CurvularViews.findViewOfType(
            destinationPickerFragment.suggestController.viewHolder.rootView,
            SearchLayoutSelector.compactLayoutKey, EditText.class).setText(iconTypeAsString);
        a.a.c.d();
      }
    } else {
      String nearbySrchStr = nearbySearch.region;
      destinationBox.setText(nearbySrchStr);
      CurvularViews.findViewOfType(
          destinationPickerFragment.suggestController.viewHolder.rootView,
          SearchLayoutSelector.compactLayoutKey, EditText.class).setText(nearbySrchStr);
      a.a.c.d();
    }
  }

  @Override
  public final void onSuggestionsReceived(AliasSuggestion aliasSuggestion, List list) {}

  /**
   * Implements {@link SuggestEventHandler#onQueryChanged(String, UserActionEvent)}.
   */
  @Override
  public final void onQueryChanged(String s, com.google.maps.proto.UserActionEvent qac) {
    // Every edit in the picker is mirrored at once, so destinationBox shows the picker's current
    // query even before any suggestion is picked.
    destinationBox.setText(s);
    CurvularViews.findViewOfType(
        destinationPickerFragment.suggestController.viewHolder.rootView,
        SearchLayoutSelector.compactLayoutKey, EditText.class).setText(s);
    a.a.c.d();
  }

  /**
   * Implements {@link SuggestEventHandler#onFeedback(SuggestFeedback)}.
   */
  @Override
  public final void onFeedback(SuggestFeedback request) {}

  @Override
  public final void onSessionEnd() {}

  // ////////////////////////////////////////////////////////////////////////////////////////////
  // Activity lifecycle methods
  //////////////////////////////////////////////////////////////////////////////////////////////

  @SuppressWarnings("OverlyLongMethod")
  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {

    // Injection runs before super.onCreate, so the injected fields and the injector returned by
    // getComponent are already set for anything the base class does while it is being created.
    this.injector =
        ComponentFactoryHolder.ComponentRegistry.create(ShortcutActivityInjector.class, this);
    this.injector.inject(this);

    super.onCreate(savedInstanceState);

    // Store the setting directly when the user settings are not enabled.
    if (!this.userSettings.isEnabled()) {
      // Runs only when user settings are off and the terms key is syncable. The value 1 is then
      // written straight into the shared preferences under the key's string form.
      if (SettingKey.termsAccepted.isSyncable()) {
        sharedPreferences.preferences.edit()
            .putInt(SettingKey.termsAccepted.toString(), 1).apply();
      }
    }

    // Load the location provider in the background.
    backgroundExecutor.execute(
        new LocationPrefetchTask(this), ThreadType.BACKGROUND_THREADPOOL);

    // Curvular
    viewBinder = new ShortcutPageItems(this, this, new LayoutRegistry());
    // These fonts are applied at the end of onCreate, once every view has been looked up.
    Typeface mediumTypeface = Typography.mediumTypeface.get(this);
    Typeface regularTypeface = Typography.regularTypeface.get(this);

    // Logs that the page was shown, using the same validity check as the button listeners. An
    // invalid parameter set only adds an error log line, and the event is still sent.
    UserActionEvent longPressEvent = new UserActionEvent(bw.LONG_PRESS);
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.SHORTCUT_PAGE_SHOWN;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ueLogger.logUserAction(longPressEvent, params);

    // Various widgets.
    setContentView(R.layout.qu_appwidget_directionsshortcut_page);
    // travelMode must be set before canUseTurnByTurn, updateOptionVisibility and the initial radio
    // check below, since all three read it.
    travelMode = TravelMode.DRIVE;
    titleView = Objects.requireNonNull(((TextView) findViewById(R.id.title_textview)));

    // Initialize the various text fields and controls.
    nameBox = Objects.requireNonNull(((EditText) findViewById(R.id.shortcutname_textbox)));
    destinationBox = Objects.requireNonNull(((EditText) findViewById(R.id.destination_textbox)));
    turnByTurnBox = Objects.requireNonNull(((CheckBox) findViewById(R.id.turnbyturn_checkbox)));
    // The box starts checked. For DRIVE, canUseTurnByTurn is true, so the box is shown, though the
    // GPS check that follows can still hide it. Hiding the box never unchecks it, which is why
    // CreateShortcutClickListener checks GPS and travel mode again.
    turnByTurnBox.setChecked(true);
    if (canUseTurnByTurn()) {
      turnByTurnBox.setVisibility(View.VISIBLE);
    } else {
      turnByTurnBox.setVisibility(View.GONE);
    }
    // This comes after the mode check, so a device without the GPS feature keeps the box hidden
    // whatever the mode allows.
    if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
      // Hide turn-by-turn if GPS is not available.
      turnByTurnBox.setVisibility(View.GONE);
    }

    avoidTollsBox = Objects.requireNonNull(((CheckBox) findViewById(R.id.avoid_tolls)));

    avoidFerriesBox = Objects.requireNonNull(((CheckBox) findViewById(R.id.avoid_ferries)));

    avoidHighwaysBox = Objects.requireNonNull(((CheckBox) findViewById(R.id.avoid_highways)));
    // Needs all three avoid boxes looked up first; with DRIVE, all three end up visible.
    updateOptionVisibility();

    // Now set up radio group selector.
    RadioGroup travelModeGroup =
        Objects.requireNonNull(((RadioGroup) findViewById(R.id.travelmode_radiogroup)));

    RadioButton driveButton = Objects.requireNonNull(
        ((RadioButton) travelModeGroup.findViewById(R.id.modedrive_button)));
    RadioButton transitButton =
      Objects.requireNonNull(((RadioButton) travelModeGroup.findViewById(R.id.modetransit_button)));
    RadioButton bikeButton =
        Objects.requireNonNull(((RadioButton) travelModeGroup.findViewById(R.id.modebicycle_button)));
    RadioButton walkButton = Objects.requireNonNull(
        ((RadioButton) travelModeGroup.findViewById(R.id.modewalk_button)));
    RadioButton twoWheelerButton =
        Objects.requireNonNull(
            ((RadioButton) travelModeGroup.findViewById(R.id.modetwowheeler_button)));

    // Each button's tag is its TravelMode. TravelModeChangeListener reads the tag to update
    // travelMode, and the initial check below finds the button by it.
    driveButton.setTag(TravelMode.DRIVE);
    transitButton.setTag(TravelMode.TRANSIT);
    bikeButton.setTag(TravelMode.BICYCLE);
    walkButton.setTag(TravelMode.WALK);
    twoWheelerButton.setTag(TravelMode.TWO_WHEELER);

    // Check the button for the current travel mode initially.
    travelModeGroup.check(travelModeGroup.findViewWithTag(travelMode).getId());
    // Attached after the initial check, so that check does not run the listener.
    travelModeGroup.setOnCheckedChangeListener(
        new TravelModeChangeListener(
            this));

    // The bicycle button is shown only when the parameters exist and bicycleEnabled is true; a
    // null parameter set hides it.
    EnableFeatureParameters enableFeatureParameters = featureConfig.getEnableFeatureParameters();
    bikeButton.setVisibility(
        enableFeatureParameters != null && enableFeatureParameters.bicycleEnabled
            ? View.VISIBLE : View.GONE);
    twoWheelerButton.setVisibility(
        travelModeHelper.isTwoWheelerEnabled() ? View.VISIBLE : View.GONE);

    // Now we initialize the OK and Cancel buttons.
    Button okButton = Objects.requireNonNull(((Button) findViewById(R.id.save_button)));
    // Listen to text changes.
    SaveButtonTextWatcher textWatcher =
        new SaveButtonTextWatcher(this, okButton);
    // One watcher serves both boxes, so an edit to either one recomputes whether both are
    // non-empty.
    destinationBox.addTextChangedListener(textWatcher);
    nameBox.addTextChangedListener(textWatcher);

    // Make the destination picker view be non-editable.
    destinationBox.setFocusable(false);
    // Because the box cannot take focus, a tap reaches this listener, which opens the picker,
    // instead of starting text entry.
    destinationBox.setOnClickListener(
        new DestinationClickListener(this));

    // Disable the OK button initially, since we have empty text fields.
    okButton.setEnabled(false);
    // And bind the click events...
    okButton.setOnClickListener(
        new CreateShortcutClickListener(this));
    Button cancelButton = Objects.requireNonNull(((Button) findViewById(R.id.cancel_button)));
    cancelButton.setOnClickListener(
        new CancelClickListener(this));

    // Set the relevant fonts.
    titleView.setTypeface(mediumTypeface);
    turnByTurnBox.setTypeface(regularTypeface);
    destinationBox.setTypeface(regularTypeface);
    nameBox.setTypeface(regularTypeface);
    okButton.setTypeface(mediumTypeface);
    cancelButton.setTypeface(mediumTypeface);
  }

  /**
   * Returns whether turn-by-turn is allowed in the current travel mode.
   */
  final boolean canUseTurnByTurn() {
    // Of the five modes tagged on the radio buttons, only TRANSIT yields false.
    return travelMode == TravelMode.DRIVE
        || travelMode == TravelMode.WALK
        || travelMode == TravelMode.BICYCLE
        || travelMode == TravelMode.TWO_WHEELER;
  }

  /**
   * Updates preference visibility according to selected travel mode.
   */
  final void updateOptionVisibility() {
    // For example, WALK hides the tolls and highways boxes but shows ferries, while TRANSIT hides
    // all three. The boxes must already be looked up, as onCreate does before its first call.
    if (travelMode == TravelMode.DRIVE || travelMode == TravelMode.TWO_WHEELER) {
      avoidTollsBox.setVisibility(View.VISIBLE);
      avoidHighwaysBox.setVisibility(View.VISIBLE);
    } else {
      avoidTollsBox.setVisibility(View.GONE);
      avoidHighwaysBox.setVisibility(View.GONE);
    }
    if ((travelMode == TravelMode.DRIVE) || (travelMode == TravelMode.TWO_WHEELER)
        || (travelMode == TravelMode.WALK) || (travelMode == TravelMode.BICYCLE)) {
      avoidFerriesBox.setVisibility(View.VISIBLE);
    } else {
      avoidFerriesBox.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The helper is notified after the base class has started; onStop keeps the same order.
    lifecycleHelper.onStart();
  }

  @Override
  public final void onStop() {
    super.onStop();
    lifecycleHelper.onStop();
  }

  @Override
  public final void onResume() {
    super.onResume();
    stateTracker.onResume();
    // On each resume, focus moves to the title instead of staying on a text box.
    titleView.requestFocus();
  }

  @Override
  public final void onPause() {
    super.onPause();
    stateTracker.onPause();
  }

  @Override
  public final void onBackStackReady() {
  }

  @Override
  public final void onCleared() {
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Releases the binder created in onCreate.
    viewBinder.destroy();
  }


  // ////////////////////////////////////////////////////////////////////////////////////////////
  // Implementation of ComponentProvider
  //////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Implements {@link ComponentProvider#getComponent(Class)}.
   */
  @Override
  public final <T extends Component> T getComponent(Class<T> klass) {
    // This is an unchecked cast: the injector is returned whatever class is asked for. A request
    // for a type it does not implement fails with ClassCastException at the caller's assignment.
    return (T) injector;
  }

  @Override
  public final PopupHost getFragmentController() {
    // The injected PopupHost serves as this activity's fragment controller.
    return placeHelper;
  }
}
