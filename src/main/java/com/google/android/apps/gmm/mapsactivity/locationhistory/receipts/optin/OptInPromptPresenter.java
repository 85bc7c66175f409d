/*
 * Day-view variant of OptInPresenter. It passes ReceiptOrigin.DAY_VIEW to the shared presenter and
 * supplies logging params for the prompt and its two buttons. After a successful opt-in it
 * refreshes the timeline. It builds a description whose settings text is a tappable link that
 * opens the settings through the timeline listener. The activity is kept so its resources can be
 * used when formatting that description.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.mapsactivity.api.NetworkCallbacks;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.audit.ReceiptAuditClient;
import com.google.android.apps.gmm.mapsactivity.receipts.ReceiptOrigin;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.au.proto.ContentRecord;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/**
 * Opt-in prompt shown in the timeline day view, whose description links to the settings.
 */
public final class OptInPromptPresenter extends OptInPresenter {
  public OptInPromptPresenter(
      EventBus eventBus,
      NetworkCallbacks networkCallbacks,
      ReceiptAuditClient receiptAuditClient,
      Activity activity,
      TimelineActionListener timelineActionListener,
      ContentRecord optInResult) {
    // The superclass takes its arguments in a different order than this constructor, and the
    // origin marks prompts from here as coming from the day view.
    super(optInResult, networkCallbacks, ReceiptOrigin.DAY_VIEW, eventBus,
        receiptAuditClient, activity);
    this.timelineActionListener = timelineActionListener;
    this.activity = activity;
  }

  private final TimelineActionListener timelineActionListener;
  private final Activity activity;

  @Override
  public Ue3LoggingParams getPrimaryButtonUe3Params() {
    EventCode visualElementType = EventCode.RECEIPT_OPT_IN_PROMPT_PRIMARY_BUTTON;
    // Only the client leaf visual element is set. The check below reports an error only when
    // server EI, server VED and client VE are all absent, and here the client VE is set before
    // building.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = visualElementType;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getSecondaryButtonUe3Params() {
    EventCode visualElementType = EventCode.RECEIPT_OPT_IN_PROMPT_SECONDARY_BUTTON;
    // Same pattern as the primary button, using the secondary button's event code.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = visualElementType;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getPromptUe3Params() {
    // Params for the prompt card as a whole.
    EventCode visualElementType = EventCode.RECEIPT_OPT_IN_PROMPT;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = visualElementType;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  protected void onOptInSucceeded() {
    // A successful opt-in reloads the timeline, while a failure (below) takes no action.
    timelineActionListener.refreshTimeline();
  }

  @Override
  protected void onOptInFailed() {
  }

  @Override
  protected CharSequence formatDescription(String contentSummary) {
    // The link text comes from a string resource and carries a SettingsLinkSpan, so tapping it
    // calls openSettings on the timeline listener.
    SpannableHelper spannableHelper = new SpannableHelper(activity.getResources());
    SpanBuilder settingsLinkBuilder = new SpanFormatter(
        spannableHelper,
        spannableHelper.resources.getString(R.string.MAPS_ACTIVITY_SETTINGS));
    SettingsLinkSpan settingsLinkClickSpan =
        new SettingsLinkSpan(timelineActionListener, activity);
    // A builder holds at most one click span, and setting a second one throws.
    if (settingsLinkBuilder.clickSpan != null) {
      throw new IllegalStateException("Cannot add multiple click listeners to the same span.");
    }
    settingsLinkBuilder.clickSpan = settingsLinkClickSpan;

    // The change-settings template is filled with the content summary and the settings link, which
    // produces the styled description text.
    CharSequence formattedMessage =
        new SpanFormatter(spannableHelper,
            spannableHelper.resources.getString(
                R.string.MAPS_ACTIVITY_TIMELINE_RECEIPT_OPT_IN_PROMPT_CHANGE_SETTINGS))
            .formatArgument(contentSummary, settingsLinkBuilder)
            .format("%s");
    return formattedMessage;
  }
}
