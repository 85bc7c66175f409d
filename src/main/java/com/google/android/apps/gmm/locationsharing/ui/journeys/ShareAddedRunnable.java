/*
 * Runs on the model's executor for each recipient added in the picker and updates the model's
 * recipient sets. An entry that needs confirmation is recorded in activeRecipients after the
 * sharer is asked to confirm it, with a ShareSendRunnable as the follow-up. An SMS entry is
 * recorded in smsRecipients when every price-warning check passes. The model is passed to ed.a
 * only when the last set checked was empty before the add.
 */
package com.google.android.apps.gmm.locationsharing.ui.journeys;

import android.content.Context;
import android.os.Build;

import com.google.android.apps.gmm.locationsharing.ui.sendkit.LocationSharingSendKit;
import com.google.android.apps.gmm.locationsharing.ui.sendkit.SendTargetKey;
import com.google.android.apps.gmm.sharing.sms.SmsSender;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.social.sendkit.options.e_2;
import com.google.au.proto.HistoryOptions;

final class ShareAddedRunnable
implements Runnable {
  private final JourneySharingListener owner;
  private final e_2 share;

  ShareAddedRunnable(JourneySharingListener journeySharingListener, e_2 recipientEntry) {
    this.owner = journeySharingListener;
    this.share = recipientEntry;
  }

  @Override
  public final void run() {
    JourneySharingListener journeySharingListener = this.owner;
    e_2 recipientEntry = this.share;
    JourneySharingPickerModel journeySharingPickerModel = journeySharingListener.model;
    boolean confirmationRequired = journeySharingPickerModel.sendKitHost.isConfirmationRequired(recipientEntry, journeySharingPickerModel.accountState);
    // Holds whether the last set checked was empty before this add. The SMS branch overwrites the
    // confirmation result: with activeRecipients empty but smsRecipients already holding one
    // entry, the flag ends up false.
    boolean empty = false;
    if (confirmationRequired) {
      empty = journeySharingPickerModel.activeRecipients.isEmpty();
      journeySharingPickerModel.sharer.requestRecipientConfirmation(recipientEntry, new ShareSendRunnable(journeySharingListener, recipientEntry));
      // The key is added after the emptiness check, so only an add into an empty set raises the
      // flag.
      journeySharingPickerModel.activeRecipients.add(new SendTargetKey(recipientEntry));
    }
    LocationSharingSendKit locationSharingSendKit = journeySharingPickerModel.sendKitHost;
    Context context = journeySharingPickerModel.context;
    if (recipientEntry.c == com.google.android.libraries.social.sendkit.e.v.SMS) {
      // Tracking needs four checks in order: the client feature flag, SMS support on the device,
      // API level 23 or higher, and no smsPriceWarningDisabled in the server history options,
      // which fall back to the default instance when absent.
      boolean smsFeatureEnabled = locationSharingSendKit.sharingUtils.clientParameters.getEnableFeatureParameters().smsPriceWarningEnabled;
      boolean trackSmsRecipient = false;
      if (smsFeatureEnabled) {
        boolean smsSupported = SmsSender.isSmsSupported(context);
        trackSmsRecipient = false;
        if (smsSupported) {
          boolean apiLevelSupported = Build.VERSION.SDK_INT >= 23;
          trackSmsRecipient = false;
          if (apiLevelSupported) {
            HistoryOptions historyOptions = locationSharingSendKit.serverConfig.getLocationSharingParameters().historyOptions;
            HistoryOptions options = historyOptions == null ? HistoryOptions.DEFAULT_INSTANCE : historyOptions;
            trackSmsRecipient = false;
            if (!options.smsPriceWarningDisabled) {
              trackSmsRecipient = true;
            }
          }
        }
      }
      if (trackSmsRecipient) {
        empty = journeySharingPickerModel.smsRecipients.isEmpty();
        journeySharingPickerModel.smsRecipients.add(new SendTargetKey(recipientEntry));
      }
    }
    if (empty) {
      JourneySharingPickerModel changedModel = journeySharingListener.model;
      az renderer = changedModel.renderer;
      ed.a(changedModel);
    }
  }
}
