/*
 * Runs the add-a-place flow as the PlaceSubmitter: it checks connectivity, settles on a map point,
 * signs the user in, and then hands off to a location picker, a web view or a photo upload. Entry
 * points such as setLoading and showPhotoList turn the camera target or a given point into a
 * CoordinatePair, then go through showOfflineToastIfNeeded and signInThenAddAPlace, which shows a
 * SignInFragment or calls the observer at once. reportProblemHelper holds the pending support
 * request that stop cancels. ugcEnabled is computed once from the region check, and
 * cachedAddAPlaceState keeps one SubmissionSender reused by every review.
 */
package com.google.android.apps.gmm.addaplace;

import android.accounts.Account;
import android.app.AlertDialog;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.google.ag.br;
import com.google.android.apps.gmm.addaplace.controller.LocationPickerFragment;
import com.google.android.apps.gmm.addaplace.controller.ReportProblemWebView;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.addaplace.submit.SubmissionSender;
import com.google.android.apps.gmm.addaplace.submit.SubmissionSenderFactory;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.SignInFragment;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.android.apps.gmm.reportaproblem.common.ReportProblemDialogRequest;
import com.google.android.apps.gmm.reportaproblem.common.model.SemiStructuredAddress;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.network.NetworkState;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.webview.api.WebViewManager;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProto;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProtoBuilder;
import com.google.android.apps.gmm.shared.webview.api.session.TabService;
import com.google.android.apps.gmm.shared.webview.api.session.TabSession;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.ex;
import com.google.common.logging.aq;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.EntryPoint;
import com.google.maps.route.model.Location2;
import com.google.maps.route.model.LocationBuilder;
import com.google.au.proto.SavedPlaceCandidate;
import com.google.protos.client.WebViewOptions;
import com.google.protos.client.WebViewOptionsBuilder;
import com.google.protos.client.ugc.ContributionSource;
import com.google.o.source.ShareTarget;
import com.google.util.outcome.CountryCode;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Drives the add-a-place flow.
 */
public class AddAPlaceFragment extends VeneerBase implements PlaceSubmitter {
  private static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a("com/google/android/apps/gmm/addaplace/f");
  /**
   * Public so that AddAPlaceCancelListener2 and AddAPlaceLinkSpan can log dialog events through
   * the fragment.
   */
  public final EventLogger ueEventLogger;
  /**
   * Injected after construction; showReview returns without doing anything while it is still null.
   */
  @Nullable
  @Inject
  public SubmissionSenderFactory addAPlaceModel;
  /**
   * Created on the first showReview that finds a factory and reused afterwards; its sending flag
   * keeps a second review from restarting an upload already under way.
   */
  @Nullable
  private SubmissionSender cachedAddAPlaceState;
  private final BaseFragmentActivity fragmentHost;
  private final ToastManager toastFactory;
  private final NetworkState networkMonitor;
  private final MapController mapController;
  private final ReportProblemDialogRequest reportProblemHelper;
  /**
   * Passed to SignInFragment.newInstance in signInThenAddAPlace and not read anywhere else in this
   * class.
   */
  private final ClockProvider loginContext;
  private final Lazy<AccountManager2> loginServiceProvider;
  private final ServerParameters serverConfig;
  private final Lazy<PreferenceStore> prefsProvider;
  private final SettingsStore settingsStore;
  private final WebViewManager webViewLauncher;
  /**
   * Fixed at construction, so a later change in server parameters or country does not change it
   * for this instance.
   */
  private final boolean ugcEnabled;

  @Inject
  public AddAPlaceFragment(BaseFragmentActivity baseFragmentActivity,
      ToastManager toastManager, NetworkState networkListener,
      MapController mapController, RpcDispatcher rpcDispatcher, EventLogger ueEventLogger,
      ClockProvider clockProvider, Lazy<AccountManager2> lazy,
      ServerParameters serverParameters,
      Lazy<PreferenceStore> lazy2,
      SettingsStore preferenceStore, WebViewManager webViewManager2) {
    this.fragmentHost = baseFragmentActivity;
    this.toastFactory = toastManager;
    this.networkMonitor = networkListener;
    this.mapController = mapController;
    this.ueEventLogger = ueEventLogger;
    this.loginContext = clockProvider;
    this.loginServiceProvider = lazy;
    this.serverConfig = serverParameters;
    this.prefsProvider = lazy2;
    this.settingsStore = preferenceStore;
    this.webViewLauncher = webViewManager2;
    // Used on the refresh path of showLocationDetails to ask the server whether add-a-place is
    // supported; the string given is the message for the unsupported case.
    this.reportProblemHelper = new ReportProblemDialogRequest(baseFragmentActivity,
        baseFragmentActivity.getString(R.string.AAP_NOT_SUPPORTED), mapController, rpcDispatcher);
    // Must run last, because isUgcAllowedInRegion reads serverConfig and prefsProvider, which are
    // only set by the assignments above.
    this.ugcEnabled = isUgcAllowedInRegion();
  }

  @Override
  public final void stop() {
    // Cancels any support check still in flight before the base class stops.
    this.reportProblemHelper.cancelRequest();
    super.stop();
  }

  @Override
  public final void setLoading(PlaceSubmission addAPlaceRequest, boolean refresh) {
    // Uses the current camera target as the place to add; for example a target of (47.6, -122.3)
    // becomes a CoordinatePair with latitude 47.6, longitude -122.3 and flags 3.
    LatLng2 center = this.mapController.getLegacyCurrentTile().target;
    CoordinatePairBuilder coordinatePairBuilder = (CoordinatePairBuilder) CoordinatePair.DEFAULT_INSTANCE.a(br.e, null);
    double d = center.latitude;
    coordinatePairBuilder.G();
    CoordinatePair coordinatePairb = (CoordinatePair) coordinatePairBuilder.b_3;
    // Each field write is paired with its presence bit in flags: 1 for latitude, 2 for longitude.
    coordinatePairb.flags |= 1;
    coordinatePairb.latitude = d;
    double d2 = center.longitude;
    coordinatePairBuilder.G();
    CoordinatePair coordinatePair = (CoordinatePair) coordinatePairBuilder.b_3;
    coordinatePair.flags |= 2;
    coordinatePair.longitude = d2;
    CoordinatePair coordinatePairL = (CoordinatePair) coordinatePairBuilder.L();
    showLocationDetails(addAPlaceRequest, coordinatePairL, refresh);
  }

  @Override
  public final void showLocationDetails(PlaceSubmission addAPlaceRequest, CoordinatePair mapCenter, boolean refresh) {
    // When offline, a toast has already been shown and nothing else happens.
    if (!showOfflineToastIfNeeded()) {
      // The first flag is true when the server enables add-a-place or the region check passed; the
      // second carries the region result alone.
      final AddAPlaceLoginCallback addAPlaceLoginCallback = new AddAPlaceLoginCallback(addAPlaceRequest,
          mapCenter, this.serverConfig.getUgcParameters().addAPlaceEnabled || this.ugcEnabled, this.ugcEnabled);
      // Without refresh, sign-in starts now; with refresh, the server is asked first and
      // AddAPlaceCheckCallback signs in only if the response lists the add-a-place type.
      if (!refresh) {
        signInThenAddAPlace(addAPlaceLoginCallback);
      } else {
        this.reportProblemHelper.sendRequest(new AddAPlaceCheckCallback(this, addAPlaceLoginCallback));
      }
    }
  }

  @Override
  public final void showPhotoList(PlaceSubmission addAPlaceRequest, Optional<CoordinatePair> mapPoint) {
    if (!showOfflineToastIfNeeded()) {
      CoordinatePair mapCenter;
      // A supplied point wins; otherwise the current camera target is used, built the same way as
      // in setLoading.
      if (mapPoint.isPresent()) {
        mapCenter = mapPoint.get();
      } else {
        LatLng2 center = this.mapController.getLegacyCurrentTile().target;
        CoordinatePairBuilder coordinatePairBuilder = (CoordinatePairBuilder) CoordinatePair.DEFAULT_INSTANCE.a(br.e, null);
        double d = center.latitude;
        coordinatePairBuilder.G();
        CoordinatePair coordinatePairb = (CoordinatePair) coordinatePairBuilder.b_3;
        coordinatePairb.flags |= 1;
        coordinatePairb.latitude = d;
        double d2 = center.longitude;
        coordinatePairBuilder.G();
        CoordinatePair coordinatePair = (CoordinatePair) coordinatePairBuilder.b_3;
        coordinatePair.flags |= 2;
        coordinatePair.longitude = d2;
        mapCenter = (CoordinatePair) coordinatePairBuilder.L();
      }
      // Centers the map on the chosen point at zoom 12 before sign-in; unlike showLocationDetails,
      // both callback flags are false here.
      this.mapController.moveCamera(CameraUpdateFactory.centerZoom(new LatLng2(mapCenter.latitude, mapCenter.longitude), 12.0f));
      signInThenAddAPlace(new AddAPlaceLoginCallback(addAPlaceRequest, mapCenter, false, false));
    }
  }

  @Override
  public final void showLocationPicker(PlaceSubmission addAPlaceRequest,
      LatLng2 initialPoint, @Nullable TabSession webView) {
    // With a web tab the address and point are sent to the page; without one a native
    // LocationPickerFragment is shown instead, which is what happens when createWebView returned
    // null.
    if (webView != null) {
      TabService tabService = webView.getTabService();
      SemiStructuredAddress addressAnswer = addAPlaceRequest.status;
      LocationBuilder locationBuilder = (LocationBuilder) Location2.DEFAULT_INSTANCE.a(br.e, null);
      String str = addressAnswer.displayName.text;
      locationBuilder.G();
      Location2 locationb = (Location2) locationBuilder.b_3;
      // Every address text must be non-null: a null throws NullPointerException before anything
      // reaches the tab. Presence bits are 1 for displayName, 16 for title, 4 for postalCode and
      // 32 for region.
      if (str == null) {
        throw new NullPointerException();
      }
      locationb.kind |= 1;
      locationb.displayName = str;
      String str2 = addressAnswer.title.text;
      locationBuilder.G();
      Location2 locationb2 = (Location2) locationBuilder.b_3;
      if (str2 == null) {
        throw new NullPointerException();
      }
      locationb2.kind |= 16;
      locationb2.title = str2;
      String str3 = addressAnswer.postalCode.text;
      locationBuilder.G();
      Location2 locationb3 = (Location2) locationBuilder.b_3;
      if (str3 == null) {
        throw new NullPointerException();
      }
      locationb3.kind |= 4;
      locationb3.postalCode = str3;
      String str4 = addressAnswer.region.text;
      locationBuilder.G();
      Location2 locationb4 = (Location2) locationBuilder.b_3;
      if (str4 == null) {
        throw new NullPointerException();
      }
      locationb4.kind |= 32;
      locationb4.region = str4;
      Location2 locationL = (Location2) locationBuilder.L();
      // The built location is serialized to bytes and then encoded by a_2.d.a over its full length
      // for the base64_encoded_address_data entry.
      byte[] addressBytes = locationL.G();
      // The request map carries three entries, lat, lng and the encoded address, taken from
      // initialPoint and the submission status.
      tabService.request("rap.sml", new HashMap<>(new ex<>().a("lat", Double.valueOf(initialPoint.latitude))
          .a("lng", Double.valueOf(initialPoint.longitude))
          .a("base64_encoded_address_data",
              com.google.common.m.a_2.d.a(addressBytes, addressBytes.length))
          .a()));
      this.webViewLauncher.showTab(webView, aq.H);
    } else {
      BaseFragmentActivity baseFragmentActivity = this.fragmentHost;
      CoordinatePairBuilder coordinatePairBuilder = (CoordinatePairBuilder) CoordinatePair.DEFAULT_INSTANCE.a(br.e, null);
      double d = initialPoint.latitude;
      coordinatePairBuilder.G();
      CoordinatePair coordinatePairb = (CoordinatePair) coordinatePairBuilder.b_3;
      coordinatePairb.flags |= 1;
      coordinatePairb.latitude = d;
      double d2 = initialPoint.longitude;
      coordinatePairBuilder.G();
      CoordinatePair coordinatePair = (CoordinatePair) coordinatePairBuilder.b_3;
      coordinatePair.flags |= 2;
      coordinatePair.longitude = d2;
      CoordinatePair coordinatePairL = (CoordinatePair) coordinatePairBuilder.L();
      LocationPickerFragment pickerFragment = LocationPickerFragment.newInstance(addAPlaceRequest, coordinatePairL);
      // A null picker raises NullPointerException instead of showing an empty fragment.
      if (pickerFragment == null) {
        throw new NullPointerException();
      }
      baseFragmentActivity.showFragment(pickerFragment, pickerFragment.getDisplayMode());
    }
  }

  @Override
  @Nullable
  public final TabSession createWebView(EntryPoint entryPoint, PickerArgs pickerArgs) {
    TabSession tabSession = null;
    // Returns null when the server leaves webviewEnabled off, so callers must handle a missing
    // tab.
    if (this.serverConfig.getUgcParameters().webviewEnabled) {
      WebViewManager webViewManager = this.webViewLauncher;
      WebViewConfigProtoBuilder proto = (WebViewConfigProtoBuilder) WebViewConfigProto.DEFAULT_INSTANCE.a(br.e, null);
      String str = this.serverConfig.getUgcParameters().webviewBaseUrl;
      // When the ugcAaaOverrideWebviewUrl setting is on, the base URL comes from preferences; if
      // that key is not syncable, the fixed fallback string is used.
      if (this.prefsProvider.get().getBoolean(SettingKey.ugcAaaOverrideWebviewUrl, false)) {
        PreferenceStore preferenceStore = this.prefsProvider.get();
        SettingKey key = SettingKey.ugcAaaWebviewBaseUrl;
        str = key.isSyncable() ? preferenceStore.getString(key.toString(), "http://0.0.0.0") : "http://0.0.0.0";
      }
      // For example, with entry point value 3 and country US, the base URL gains
      // ?embedHost=ANDROID_GMM&entryPoint=3&gl=US.
      Uri.Builder uriBuilder = Uri.parse(str).buildUpon().appendQueryParameter("embedHost", "ANDROID_GMM")
          .appendQueryParameter("entryPoint", String.valueOf(entryPoint.value));
      PreferenceStore preferences = this.prefsProvider.get();
      SettingKey countryKey = SettingKey.countryCodeOverride;
      String countryCode;
      // Country resolution order: the override setting, then the network country ISO unless the
      // phone type is 2, then the SIM country ISO, then the default locale's country; each
      // fallback runs only when bf.a holds for the previous result.
      if (countryKey.isSyncable()) {
        countryCode = preferences.getString(countryKey.toString(), null);
      } else {
        countryCode = null;
      }
      if (bf.a(countryCode)) {
        TelephonyManager telephonyManager = (TelephonyManager) preferences.context.getSystemService("phone");
        if (telephonyManager.getPhoneType() != 2) {
          countryCode = telephonyManager.getNetworkCountryIso();
        } else {
          countryCode = null;
        }
        if (bf.a(countryCode)) {
          countryCode = telephonyManager.getSimCountryIso();
        }
        if (bf.a(countryCode)) {
          countryCode = Locale.getDefault().getCountry();
        }
      }
      String url = uriBuilder.appendQueryParameter("gl", countryCode).build().toString();
      proto.G();
      WebViewConfigProto config = (WebViewConfigProto) proto.b_3;
      if (url == null) {
        throw new NullPointerException();
      }
      // Config presence bits: 1 url, 2 JavaScript, 0x10 geolocation, 0x40 DOM storage, 8 toolbar
      // style, 0x200 back navigation, 0x80 options, 0x20 client tag.
      config.bits |= 1;
      config.url = url;
      proto.G();
      config = (WebViewConfigProto) proto.b_3;
      config.bits |= 2;
      config.enableJavascript = true;
      proto.G();
      config = (WebViewConfigProto) proto.b_3;
      config.bits |= 0x10;
      config.enableGeolocation = true;
      proto.G();
      config = (WebViewConfigProto) proto.b_3;
      config.bits |= 0x40;
      config.enableDomStorage = true;
      proto.G();
      config = (WebViewConfigProto) proto.b_3;
      config.bits |= 8;
      config.toolbarStyle = 1;
      proto.G();
      config = (WebViewConfigProto) proto.b_3;
      config.bits |= 0x200;
      config.enableBackNavigation = true;
      // Tab options ask for a close button and a title and are nested into the config under bit
      // 0x80.
      WebViewOptionsBuilder optionsBuilder = (WebViewOptionsBuilder) WebViewOptions.DEFAULT_INSTANCE.a(br.e, null);
      optionsBuilder.G();
      WebViewOptions options = (WebViewOptions) optionsBuilder.b_3;
      options.bits |= 1;
      options.showCloseButton = true;
      optionsBuilder.G();
      options = (WebViewOptions) optionsBuilder.b_3;
      options.bits |= 2;
      options.showTitle = true;
      proto.G();
      config = (WebViewConfigProto) proto.b_3;
      config.options = (WebViewOptions) optionsBuilder.L();
      config.bits |= 0x80;
      proto.G();
      config = (WebViewConfigProto) proto.b_3;
      config.bits |= 0x20;
      config.clientTag = "aGMM.AddAnAddress";
      // The ReportProblemWebView built from entryPoint and pickerArgs is passed to the tab
      // together with the config.
      tabSession = webViewManager.createTab((WebViewConfigProto) proto.L(), new ReportProblemWebView(entryPoint, pickerArgs));
    }
    return tabSession;
  }

  @Override
  public final void showConfirmation(PlaceSubmission addAPlaceRequest,
      aq trackingLabel, aq byLocationTrackingLabel,
      CharSequence title, CharSequence message, String clickText,
      CharSequence locationPickerButtonText) {
    // Turns clickText inside the message into a link; for message "Can't find it? Add a place" and
    // clickText "Add a place", indexOf gives 15 and the span covers 15 to 26.
    Spannable spannableText = Spannable.Factory.getInstance().newSpannable(message);
    AddAPlaceLinkSpan addAPlaceLinkSpan = new AddAPlaceLinkSpan(this, addAPlaceRequest, true, trackingLabel);
    int startClickText = spannableText.toString().indexOf(clickText);
    // If clickText is not in the message, no dialog is shown and only a message is logged.
    if (startClickText != -1) {
      spannableText.setSpan(addAPlaceLinkSpan, startClickText, clickText.length() + startClickText, 0);
      AlertDialog dialog = new AlertDialog.Builder(this.fragmentHost)
          .setTitle(title)
          .setMessage(spannableText)
          .setNeutralButton(locationPickerButtonText, new DismissClickListener())
          .setOnCancelListener(new AddAPlaceCancelListener2(this, byLocationTrackingLabel))
          .show();
      // Set only after show returns, so the span's onClick must handle a null dialog before this
      // point.
      addAPlaceLinkSpan.dialog = dialog;
      TextView messageTextView = (TextView) dialog.findViewById(android.R.id.message);
      // LinkMovementMethod is what lets the span receive taps; if the message TextView is missing
      // the dialog is hidden, since its link could not work.
      if (messageTextView != null) {
        messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
      } else {
        dialog.hide();
        Logger.logMessage("showStartAddAPlacePopup failed to find TextView android.R.id.message in AlertDialog");
      }
    } else {
      Logger.logMessage("showStartAddAPlacePopup failed to find link content '%s' in message '%s'.", clickText, message);
    }
  }

  @Override
  public final void showReview(PlaceSubmission addAPlaceRequest) {
    // The sender is built once, from the factory's providers; a missing factory ends the call
    // silently.
    if (this.cachedAddAPlaceState == null) {
      SubmissionSenderFactory factory = this.addAPlaceModel;
      if (factory == null) {
        return;
      }
      this.cachedAddAPlaceState = new SubmissionSender(SubmissionSenderFactory.checkNotNull(addAPlaceRequest, 1), SubmissionSenderFactory.checkNotNull(factory.loginProvider.get(), 2),
          SubmissionSenderFactory.checkNotNull(factory.uploaderProvider.get(), 3), SubmissionSenderFactory.checkNotNull(factory.reportProvider.get(), 4),
          SubmissionSenderFactory.checkNotNull(factory.mapProvider.get(), 5), factory.photoProvider, factory.layersProvider);
    }
    SubmissionSender submissionSender = this.cachedAddAPlaceState;
    // While an upload is running, a repeat call is ignored; otherwise earlier photo ids, the
    // pending count and the submission are replaced.
    if (!submissionSender.sending) {
      submissionSender.photoIds.clear();
      submissionSender.pendingCount = 0;
      submissionSender.submission = addAPlaceRequest;
      PlaceMarkBuilder placeMarkBuilder = new PlaceMarkBuilder();
      LatLng2 latLng = submissionSender.submission.location.getLocation();
      // The submission must have a location; a null one throws NullPointerException.
      if (latLng == null) {
        throw new NullPointerException();
      }
      placeMarkBuilder.builder.setLocation(latLng);
      Place place = placeMarkBuilder.build();
      AccountId accountId = submissionSender.loginProvider.get().getCurrentAccount();
      List<MediaItem> mediaList = new ArrayList<>();
      // Uploading needs a signed-in account; with none, nothing is sent and sending stays false,
      // so a later review can try again. An AccountId without an Account throws
      // UnsupportedOperationException.
      if (accountId != null) {
        Account account = accountId.account;
        if (account == null) {
          throw new UnsupportedOperationException();
        }
        String accountName = account.name;
        // Iterates over a new ArrayList of the submission's photos, converting each into a
        // MediaItem through the photo uploader.
        Iterator<Photo> it = new ArrayList<>(submissionSender.submission.answers.photos).iterator();
        while (it.hasNext()) {
          mediaList.add(submissionSender.photoUploader.toMediaItem(it.next()));
        }
        // Marked as sending before the upload starts, so a review arriving meanwhile is ignored.
        submissionSender.sending = true;
        submissionSender.photoProvider.get().uploadPhotos(accountName, ContributionSource.ADD_A_PLACE,
            new PhotoLocationInfo(place, ShareTarget.LOCAL), mediaList, null, submissionSender.uploadCallback);
      }
    }
  }

  /**
   * Counts as connected only when offline mode is off and networkInfo is non-null and connected; a
   * null networkInfo counts as offline. Returns true, after showing a toast, when offline.
   */
  private final boolean showOfflineToastIfNeeded() {
    NetworkState networkMonitor = this.networkMonitor;
    boolean networkConnected = false;
    if (!networkMonitor.offlineMode.isEnabled()) {
      NetworkInfo networkInfo = networkMonitor.networkInfo;
      if (networkInfo != null) {
        networkConnected = networkInfo.isConnected();
      }
    }
    if (!networkConnected) {
      ToastBuilder toastBuilder = Toast2.builder(this.toastFactory);
      Object[] args = new Object[0];
      toastBuilder.text = toastBuilder.context.getString(R.string.AAP_NOT_AVAILABLE_OFFLINE, args);
      ToastQueue toastQueue = toastBuilder.manager.queue;
      Toast2 toast = new Toast2(toastBuilder);
      toast.manager.show(toast);
    }
    return !networkConnected;
  }

  final void signInThenAddAPlace(SignInObserver observer) {
    // If no sign-in is in progress a SignInFragment is shown with the observer; otherwise the
    // observer is told at once that sign-in completed.
    if (!this.loginServiceProvider.get().isSigningIn()) {
      BaseFragmentActivity baseFragmentActivity = this.fragmentHost;
      ClockProvider clockProvider = this.loginContext;
      SignInFragment signInFragment = SignInFragment.newInstance(clockProvider, observer, R.string.RAP_AAP_LOGIN_SCREEN_TITLE, R.string.RAP_AAP_LOGIN_SCREEN_SUBTITLE);
      if (signInFragment == null) {
        // throw null raises a NullPointerException.
        throw null;
      }
      baseFragmentActivity.showFragment(signInFragment, signInFragment.getDisplayMode());
      return;
    }
    observer.onSignInComplete(this.fragmentHost, true);
  }

  /**
   * Returns true if add-a-place is allowed for the country of the device; false otherwise.
   */
  private final boolean isUgcAllowedInRegion() {
    // Without regionCheckEnabled or webviewEnabled the region check is skipped and the result is
    // false.
    if (this.serverConfig.getUgcParameters().regionCheckEnabled || this.serverConfig.getUgcParameters().webviewEnabled) {
      PreferenceStore preferences = this.prefsProvider.get();
      SettingKey key = SettingKey.countryCodeOverride;
      String str = key.isSyncable() ? preferences.getString(key.toString(), null) : null;
      if (bf.a(str)) {
        TelephonyManager telephonyManager = (TelephonyManager) preferences.context.getSystemService("phone");
        String networkCountryIso = telephonyManager.getPhoneType() != 2 ? telephonyManager.getNetworkCountryIso() : null;
        if (bf.a(networkCountryIso)) {
          networkCountryIso = telephonyManager.getSimCountryIso();
        }
        if (bf.a(networkCountryIso)) {
          networkCountryIso = Locale.getDefault().getCountry();
        }
        str = networkCountryIso;
      }
      // The country text passes through bf.b before parsing; any exception from CountryCode.parse
      // gives false, even when all countries are allowed.
      String countryText = bf.b(str);
      CountryCode countryCode;
      try {
        countryCode = CountryCode.parse(countryText);
      } catch (Exception e) {
        return false;
      }
      // allCountriesAllowed applies only after the country parsed successfully.
      if (this.serverConfig.getUgcParameters().allCountriesAllowed) {
        return true;
      }
      // Compares each allowed candidateName ignoring case, so a parsed code printing "us" matches
      // an entry "US"; no match gives false.
      Iterator<SavedPlaceCandidate> it = this.serverConfig.getUgcParameters().allowedCountries.iterator();
      while (it.hasNext()) {
        SavedPlaceCandidate countryCode2 = it.next();
        if (countryCode != null && countryCode.toString().equalsIgnoreCase(countryCode2.candidateName)) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final boolean hasUnsavedChanges() {
    // Same condition as the first callback flag in showLocationDetails: server enablement or the
    // region result.
    return this.serverConfig.getUgcParameters().addAPlaceEnabled || this.ugcEnabled;
  }
}
