/*
 * Backs the "Why this ad?" dialog. The constructor turns the SearchConfig into the reason list and
 * wraps the activity, toast manager and event bus in a WhyThisAdErrorHandler. Blocking takes two
 * calls: onBlockToggled records and logs the switch state, and onBlockClick dismisses the fragment
 * and, if the switch was left off, sends a UserContext naming the advertiser through params.api on
 * the UI thread. enabled starts true, so closing without toggling blocks nothing; onCloseClick and
 * onLearnMoreClick dismiss without sending.
 */
package com.google.android.apps.gmm.ads.whythisad.menu;

import android.net.Uri;
import android.support.v4.app.s;
import android.support.v4.app.y;

import com.google.ag.br;
import com.google.android.apps.gmm.ads.whythisad.service.WhyThisAdParams;
import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdItem;
import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdView;
import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.UserContext;
import com.google.maps.fuel.UserContextBuilder;
import com.google.maps.proto.LoggingFieldTypes;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.LabeledValue;
import com.google.maps.entity.SearchConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model that contains the initial data and side effects of the "Why this ad?" menu.
 */
public final class WhyThisAdViewModel implements WhyThisAdView {
  private final ManagedDialogFragment fragment;
  private final SearchConfig response;
  private final WhyThisAdParams params;
  private final WhyThisAdErrorHandler errorHandler;
  /**
   * Switch state, where true means ads stay allowed. Only onBlockToggled changes it; onBlockClick
   * reads it.
   */
  private boolean enabled;
  private final EventLogger ue3Logger;
  private final AccountManager2 loginManager;
  /**
   * Built once in the constructor; every getReasons call returns this same list.
   */
  private final List<WhyThisAdItem> reasons;

  public WhyThisAdViewModel(ManagedDialogFragment fragment, SearchConfig response, WhyThisAdParams params,
      EventBus eventBus, BaseFragmentActivity activity, ToastManager toastFactory,
      WhyThisAdDialogFactory dialogFactory, EventLogger ue3Logger,
      AccountManager2 loginManager) {
    this.fragment = fragment;
    this.response = response;
    this.params = params;
    this.errorHandler =
        new WhyThisAdErrorHandler(response, activity, toastFactory, dialogFactory, eventBus);
    enabled = true;
    this.ue3Logger = ue3Logger;
    this.loginManager = loginManager;
    reasons = new ArrayList<>();
    // Reasons follow the server's item order. Example: three items give three reasons.
    for (LabeledValue item : response.items) {
      reasons.add(new AdReasonModelImpl(item.text));
    }
    // If we didn't get any reasons, add the description from the server.
    if (reasons.isEmpty()) {
      reasons.add(new AdReasonModelImpl(response.description));
    }
  }

  @Override
  public Boolean isEnabled() {
    return enabled;
  }

  /**
   * Dismisses the menu and, if the toggle is off, sends the request that blocks ads from the
   * advertiser.
   */
  @Override
  public DefaultInstanceHolder onBlockClick() {
    // Dismissal comes before the check, so the dialog closes whether or not a request is sent.
    fragment.dismissWith((Object) null);

    // Exiting the dialog while the toggle is off indicates you want to block.
    if (!enabled) {
      WhyThisAdParams params = this.params;
      WhyThisAdErrorHandler errorHandler = this.errorHandler;
      // Read from the handler's reference to the same SearchConfig. A null name throws
      // NullPointerException below, before any request is sent.
      String name = errorHandler.response.name;
      UserContextBuilder userContextBuilder =
          (UserContextBuilder) UserContext.DEFAULT_INSTANCE.a(br.e, null);
      UserActionEventBuilder eventBuilder =
          (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
      // The event carries only the property field, under bit 0x10000. The UserContext then gets
      // this event (bit 1) and the advertiser name (bit 2).
      LoggingFieldTypes property = LoggingFieldTypes.PROPERTY_GMM;
      eventBuilder.G();
      UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
      if (property == null) {
        throw new NullPointerException();
      }
      event.bitField0 |= 0x10000;
      event.property = property.number;
      userContextBuilder.G();
      UserContext userContext = (UserContext) userContextBuilder.b_3;
      userContext.event = (UserActionEvent) eventBuilder.L();
      userContext.bitField0 |= 1;
      userContextBuilder.G();
      UserContext userContext2 = (UserContext) userContextBuilder.b_3;
      if (name == null) {
        throw new NullPointerException();
      }
      userContext2.bitField0 |= 2;
      userContext2.name = name;
      UserContext request = (UserContext) userContextBuilder.L();
      // Results reach errorHandler: success posts a WhyThisAdEvent, failure shows the retry toast.
      params.api.send(request, errorHandler, ThreadType.UI_THREAD);
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Toggles whether or not to start or stop blocking ads from the advertiser. It only updates the
   * UI state and logs the toggle; the blocking request is sent from {@link #onBlockClick()}.
   */
  @Override
  public DefaultInstanceHolder onBlockToggled(Boolean newEnabled) {
    // newEnabled must be non-null, because assigning it to the boolean field unboxes it.
    enabled = newEnabled;
    EventLogger ue3Logger = this.ue3Logger;
    boolean isEnabled = enabled;
    EventCode veType = EventCode.WHY_THIS_AD_BLOCK_TOGGLE;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams loggingParams = paramsBuilder.build();
    // An error is reported only when the built params have empty serverEi and serverVed and no
    // clientLeafVe. The toggle is logged either way.
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    // Each toggle is logged. Turning the switch off and on again gives two entries and sends no
    // request.
    ActionTagReader.logToggle(ue3Logger, isEnabled, loggingParams);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onCloseClick() {
    fragment.dismissWith((Object) null);
    return DefaultInstanceHolder.INSTANCE;
  }

  /** Opens the site specified by the server. */
  @Override
  public DefaultInstanceHolder onLearnMoreClick() {
    // When bf.a(url) is true or parsing gives null, nothing is launched, but the dialog is still
    // dismissed.
    String url = response.url;
    y host = fragment.z_3;
    // The launcher receives a null activity when z_3 is null.
    s activity = host != null ? (s) host.a : null;
    ActivityLauncher activityLauncher = new ActivityLauncher(activity);
    if (!bf.a(url)) {
      Uri uri = Uri.parse(url);
      if (uri != null) {
        activityLauncher.launch(
            new UriViewRunnable(activityLauncher, uri),
            uri.toString());
      }
    }
    fragment.dismissWith((Object) null);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public String getAdvertiserName() {
    return response.label;
  }

  @Override
  public List<WhyThisAdItem> getReasons() {
    return reasons;
  }

  @Override
  public String getDescription() {
    y host = fragment.z_3;
    // Needs z_3 to be non-null. The localized template takes response.label as its only format
    // argument.
    return String.format(
        (host != null ? (s) host.a : null).getString(R.string.AD_BLOCKING_SETTING_DESCRIPTION),
        response.label);
  }

  @Override
  public Boolean isBlockingAllowed() {
    // A signed-in user whose response.enabled is false is the only case that returns false.
    // Example: enabled false and logged out returns true.
    return response.enabled || !loginManager.isLoggedIn();
  }
}
