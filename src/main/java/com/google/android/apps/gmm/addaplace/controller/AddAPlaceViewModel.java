/*
 * Backs the add-a-place form. It turns the PlaceSubmission into the sub-models the form layout
 * asks for: toolbar action, address controller, map overlay and UGC address fields. It also builds
 * the title text and decides whether submit is enabled and whether the form is complete. The
 * constructor order matters: suggestListener exists before the submitter and the report params
 * that take it, and addressSection exists before formModel, whose lookup helper is seeded from its
 * segment info and the current camera bounds. The UGC fields exist only when the device's country
 * is in the server's UGC list.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.submit.AddAPlaceSubmitter;
import com.google.android.apps.gmm.addaplace.submit.PlaceSubmissionFactory;
import com.google.android.apps.gmm.addaplace.viewmodel.ReportFormModel;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.cardmodel.ResettableItem;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.reportaproblem.common.address.AddressFormFields;
import com.google.android.apps.gmm.reportaproblem.common.address.MapOverlayDialogModel;
import com.google.android.apps.gmm.reportaproblem.common.address.ReportAddressController;
import com.google.android.apps.gmm.reportaproblem.common.form.ActionGroupModel;
import com.google.android.apps.gmm.reportaproblem.common.form.AddressFormModel;
import com.google.android.apps.gmm.reportaproblem.common.form.DialogModel;
import com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.AddressSourceFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportParamsFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportProblemDialog;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.EntryPointType;
import com.google.au.proto.SavedPlaceCandidate;
import com.google.util.outcome.CountryCode;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class AddAPlaceViewModel implements ReportFormModel {

  /**
   * Filled by getHint on its first call and reused afterwards.
   */
  @Nullable private CharSequence cachedTitle;

  public final PlaceSubmission model;

  /**
   * Null outside UGC countries, and getWarning then returns null.
   */
  @Nullable public final AddressFormFields ugcHelper;

  private final PreferenceStore prefsStore;
  public final ViewController addressWidgetHost;
  private final SubmitListener suggestListener;
  public final ReportAddressController formModel;
  public final MapOverlayDialogModel addressSection;
  public final MapController mapController;
  private final SettingsStore settingsStore;
  public final ServerParameters serverConfig;
  public final Provider<ReportMapIssueNavigator> reportMapIssueProvider;
  public final EventLogger clearcutLogger;
  public final FragmentActivity activity;
  public final AddAPlaceSubmitter addressBookHelper;
  public final ReportProblemDialog reportAProblemHelper;
  public final ReportSubmitAction addressInputHelper;
  /**
   * Created lazily by AddAPlaceFragment when the user confirms, and reused for later confirms.
   */
  @Nullable public ProgressDialog progressDialog;
  public final AddAPlaceFragment parentFragment;

  AddAPlaceViewModel(
      PlaceSubmission model,
      AddAPlaceFragment parentFragment,
      Provider<ReportMapIssueNavigator> reportMapIssueProvider,
      ServerParameters serverParameters,
      FragmentActivity activity,
      MapController mapController,
      PlaceSubmissionFactory addressSubmitterFactory,
      ReportParamsFactory reportParamsFactory,
      AddressHandlerFactory addressLookupHelperFactory,
      AddressSourceFactory reportSourceFactory,
      ReportFactory reportFactory,
      LocationProvider locationProvider,
      ViewController addressWidgetHost,
      EventLogger logger,
      PreferenceStore prefsStore,
      SettingsStore settingsStore) {
    this.model = model;
    this.activity = activity;
    this.addressWidgetHost = addressWidgetHost;
    this.parentFragment = parentFragment;
    this.mapController = mapController;
    this.reportMapIssueProvider = reportMapIssueProvider;
    this.prefsStore = prefsStore;
    this.clearcutLogger = logger;
    this.serverConfig = serverParameters;
    this.settingsStore = settingsStore;
    // Builds the exit-confirmation dialog that onBackPressed consults, logged with the exit and
    // discard event codes.
    this.reportAProblemHelper = reportFactory.create(
        activity.a.a.c,
        EventCode.ADD_A_PLACE_EXIT_DIALOG,
        EventCode.ADD_A_PLACE_EXIT_DIALOG_DISCARD);
    this.addressInputHelper = new ReportSubmitAction(this, activity);
    // The overlay starts at the model's location. Its UGC-country flag is fixed at construction
    // from isInUgcCountry().
    this.addressSection =
        new MapOverlayDialogModel(
            model.location,
            parentFragment,
            null,
            R.string.AAP_MAP_OVERLAY,
            EventCode.ADD_A_PLACE_MAP_OVERLAY,
            true,
            true,
            isInUgcCountry(),
            null,
            EntryPointType.TYPE_RAP_ADD_A_PLACE);
    this.suggestListener = new SubmitListener(this);
    if (model == null) {
      throw new NullPointerException();
    }
    // The submitter reports through the same suggestListener that the report params receive below.
    this.addressBookHelper = addressSubmitterFactory.create(model, this.suggestListener);
    AddressSelectionListener addressSelectionListener = new AddressSelectionListener(this);
    // The lookup helper is seeded once here. AddAPlaceFragment.onFragmentResult later updates the
    // suggestion store's session and bounds.
    this.formModel =
        new ReportAddressController(
            parentFragment,
            parentFragment.getActivity().getString(R.string.AAP_ADDRESS),
            reportParamsFactory.create(this.suggestListener),
            model.feedback,
            locationProvider,
            addressLookupHelperFactory.create(
                this.addressSection.getSegmentInfo(mapController),
                CameraUtils.getCameraLocation(mapController)),
            reportSourceFactory.create(model.feedback),
            addressSelectionListener,
            null,
            null,
            false,
            false,
            addressWidgetHost);
    // The country check runs again here, separately from the one passed to addressSection.
    this.ugcHelper = isInUgcCountry()
        ? new AddressFormFields(activity, model.status)
        : null;
  }

  /**
   * The form interface slots are filled by differently named members: the toolbar is the submit
   * action, the category info is the address controller, the error message is the map overlay and
   * the warning is the UGC fields.
   */
  @Override
  public final ResettableItem getToolbarModel() {
    return this.addressInputHelper;
  }

  @Override
  public final AddressFormModel getCategoryInfo() {
    return this.formModel;
  }

  @Override
  public final DialogModel getErrorMessage() {
    return this.addressSection;
  }

  @Nullable
  @Override
  public final ActionGroupModel getWarning() {
    return this.ugcHelper;
  }

  @Override
  public final CharSequence getTitle() {
    // The emphasis string is formatted into the instructions, found again with indexOf and bolded.
    // For example, "Fill in required fields" with emphasis "required" gives index 8 and a span
    // from 8 to 16. Only the first occurrence is bolded.
    String emphasis = parentFragment.getActivity().getString(R.string.AAA_FORM_INSTRUCTIONS_EMPHASIS);
    SpannableStringBuilder title = new SpannableStringBuilder();
    title.append(parentFragment.getActivity().getString(R.string.AAA_FORM_INSTRUCTIONS_V2, emphasis));

    int emphasisLocation = title.toString().indexOf(emphasis);
    title.setSpan(new StyleSpan(Typeface.BOLD), emphasisLocation, emphasisLocation + emphasis.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return title;
  }

  @Override
  public final CharSequence getDescription() {
    return this.parentFragment.getActivity().getString(R.string.AAP_INDICATES_REQUIRED_FIELD);
  }

  @Override
  public final CharSequence getHint() {
    if (cachedTitle == null) {
      // The navigator is resolved from its provider only on this first call.
      cachedTitle = reportMapIssueProvider.get().getSubtitle();
    }
    return this.cachedTitle;
  }

  @Override
  public final Boolean isSubmitEnabled() {
    // The && short-circuit means ugcHelper is dereferenced only when the country check, re-run on
    // each call, passes.
    return this.isInUgcCountry() && this.ugcHelper.addressField.isEnabled();
  }

  final boolean isFormComplete() {
    // Groups as (location enabled and bf.a false for the entered value) or the map overlay
    // enabled, so either part alone makes the form count as complete.
    return formModel.reportData.locationEnabled && Boolean.valueOf(
        !bf.a(formModel.reportData.enteredValue))
        || addressSection.state.enabled;
  }

  /**
   * Resolves the user's country from a stored override, then the network, the SIM and the
   * default locale, and checks it against the countries enabled for user contributions.
   */
  private final boolean isInUgcCountry() {
    String countryCode = null;
    // With UGC disabled by the server, no country lookup happens and the result is false.
    if (this.serverConfig.getUgcParameters().enabled) {
      PreferenceStore preferences = this.prefsStore;
      SettingKey overrideKey = SettingKey.COUNTRY_CODE_OVERRIDE;
      String overrideCode;
      // The stored override is consulted only when its setting key is available.
      if (overrideKey.isAvailable()) {
        overrideCode = preferences.getString(overrideKey.toString(), null);
      } else {
        overrideCode = null;
      }
      // The fallback order is network country, then SIM country, then the default locale, each
      // tried only while bf.a holds for the value so far.
      if (bf.a(overrideCode)) {
        TelephonyManager telephoneManager = (TelephonyManager)
            preferences.context.getSystemService("phone");
        // The network country is skipped on CDMA phones.
        if (telephoneManager.getPhoneType() != 2) {
          countryCode = telephoneManager.getNetworkCountryIso();
        }
        if (bf.a(countryCode)) {
          countryCode = telephoneManager.getSimCountryIso();
        }
        if (bf.a(countryCode)) {
          countryCode = Locale.getDefault().getCountry();
        }
      } else {
        countryCode = overrideCode;
      }
      // The resolved code is compared case-insensitively with each candidateName, and the first
      // match returns true. For example, "us" matches "US".
      CountryCode phoneRegion = CountryCode.fromString(bf.b(countryCode));
      for (SavedPlaceCandidate ugcCountry : this.serverConfig.getUgcParameters().countries) {
        if (phoneRegion.toString().equalsIgnoreCase(ugcCountry.candidateName)) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  /**
   * Used by AddAPlaceFragment for its accessibility announcement.
   */
  static int getTitleResId() {
    return R.string.AAP_ADD_AN_ADDRESS_TITLE;
  }
}
