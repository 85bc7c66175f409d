/*
 * Prepares what the location- and journey-sharing people picker needs: picker configurations,
 * per-recipient share protos, and a few gating checks. The SendKit config builders and
 * canSendSmsDirectly share one gate: API level 23 or higher, and history options from the server
 * parameters not marked disabled, with a null options message falling back to its default
 * instance. createSharingRecipients first turns recipient entries into ExpiryRecord protos through
 * createExpiryRecords, then wraps each record in a SharingRecipient and picks a duration from the
 * record's payload case. Instance methods read the injected server parameters, SMS sender and
 * preference store; the static helpers use no instance state. logVisualElement separately reports
 * impression or params events for a visual element type.
 */
package com.google.android.apps.gmm.locationsharing.ui.sendkit;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.sharing.sms.SmsSender;
import com.google.android.apps.maps.R;
import com.google.android.libraries.social.sendkit.api.ColorConfigBuilder;
import com.google.android.libraries.social.sendkit.api.SendKitConfigBuilder;
import com.google.android.libraries.social.sendkit.model.ColorConfig;
import com.google.android.libraries.social.sendkit.proto.ModeMapper;
import com.google.android.libraries.social.sendkit.proto.RecipientType;
import com.google.android.libraries.social.sendkit.options.RecipientEntry;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.logging.ct;
import com.google.common.logging.dk;
import com.google.au.proto.HistoryOptions;
import com.google.maps.fuel.SharingRecipient;
import com.google.maps.fuel.SharingRecipientBuilder;
import com.google.maps.offering.detail.ExpiryRecord;
import com.google.maps.offering.detail.ExpiryRecordBuilder;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.OfferingDetailsBuilder;
import com.google.maps.offering.detail.PlaceDetails;
import com.google.maps.offering.detail.PlaceDetailsBuilder;
import com.google.maps.offering.detail.PlaceName;
import com.google.maps.offering.detail.PlaceNameBuilder;

import java.util.Iterator;

public class LocationSharingSendKit {

  private static final com.google.common.h.c_2 logger =
          com.google.common.h.c_2.a("com/google/android/apps/gmm/locationsharing/ui/sendkit/i");

  static {
    LocationSharingSendKit.class.getSimpleName();
  }

  /**
   * Source of the location-sharing history options that gate direct SMS sending and the picker
   * search field.
   */
  public final ServerParameters serverConfig;

  /**
   * Supplies the SMS-sharing feature flag checked by canSendSmsDirectly.
   */
  public final SmsSender sharingUtils;

  /**
   * Holds the per-account "don't ask again" flag read by shouldShowLinkShareWarning.
   */
  private final PreferenceStore flagStore;

  @f.b.a_2
  public LocationSharingSendKit(ServerParameters serverConfig, SmsSender sharingUtils, PreferenceStore flagStore) {
    this.serverConfig = serverConfig;
    this.sharingUtils = sharingUtils;
    this.flagStore = flagStore;
  }

  /**
   * Returns true when the entry is an SMS target, or an EMAIL target whose attachment lacks
   * presence bit 4, unless the user dismissed the warning for this account. Because && binds
   * tighter than ||, the bit 4 test applies only to EMAIL; an SMS entry always reaches the
   * preference check.
   */
  public final boolean shouldShowLinkShareWarning(RecipientEntry recipientEntry, AccountId accountId) {
    if (recipientEntry.type == RecipientType.SMS || recipientEntry.type == RecipientType.EMAIL && (recipientEntry.attachment.presenceBits & 4) != 4) {
      PreferenceStore flagStore = this.flagStore;
      SettingKey locationSharingWarningDialog =
              SettingKey.locationSharingLinkShareWarningDontAskAgain;
      // A non-syncable key short-circuits to true without reading the store; otherwise a missing
      // stored value defaults to false, so the warning shows until the flag is set to true for
      // accountId.
      return !locationSharingWarningDialog.isSyncable() || !flagStore
              .getBoolean(PreferenceStore.accountKey(locationSharingWarningDialog, accountId), false);
    } else {
      return false;
    }
  }

  /**
   * True only when all of these hold: the entry is SMS, the SMS-sharing flag is on, the device
   * supports SMS, the API level is at least 23, and history options are not disabled. The first
   * failed check returns false.
   */
  public final boolean canSendSmsDirectly(RecipientEntry recipientEntry, Context context) {
    if (recipientEntry.type == RecipientType.SMS) {
      SmsSender smsSender = this.sharingUtils;
      if (smsSender.config.getEnableFeatureParameters().smsSharingEnabled
              && SmsSender.isSmsSupported(context)
              && android.os.Build.VERSION.SDK_INT >= 23) {
        ServerParameters serverParameters = this.serverConfig;
        HistoryOptions historyOptions = serverParameters.getLocationSharingParameters().historyOptions;
        // Null history options are read as the default instance, so a missing message takes the
        // default's disabled value.
        if (!(historyOptions == null ? HistoryOptions.defaultInstance : historyOptions).disabled) {
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Produces one SharingRecipient per ExpiryRecord, in input order; entries that
   * createExpiryRecords skips produce nothing, so the result can be shorter than
   * recipientEntryArr. The list builder is only pre-sized to the input length.
   */
  public static en<SharingRecipient> createSharingRecipients(RecipientEntry[] recipientEntryArr,
                          int duration,
                          boolean indefinite) {
    eh builder = en.a(recipientEntryArr.length);
    // createExpiryRecords is called with true here, whatever this method's indefinite argument is,
    // so ordinal-4 entries are always included.
    Iterator iterator = en.a(createExpiryRecords(recipientEntryArr, true)).iterator();
    while (iterator.hasNext()) {
      ExpiryRecord expiryRecord = (ExpiryRecord) iterator.next();
      SharingRecipientBuilder builder2 = (SharingRecipientBuilder) SharingRecipient.defaultInstance.a(br.e, null);
      builder2.G();
      SharingRecipient option = (SharingRecipient) builder2.b_3;
      if (expiryRecord == null) {
        throw new NullPointerException();
      }
      // Every recipient carries its record, marked by presence bit 1; presence bit 2 marks a set
      // duration.
      option.expiryRecord = expiryRecord;
      option.presenceBits |= 1;
      int potentialExpiryCase = expiryRecord.payloadCase;
      // Payload case 1 (OfferingDetails) gets the caller's duration only when not indefinite; when
      // indefinite, no duration is written and bit 2 stays clear.
      if (potentialExpiryCase == 1 && !indefinite) {
        builder2.G();
        SharingRecipient durationOption = (SharingRecipient) builder2.b_3;
        durationOption.presenceBits |= 2;
        durationOption.duration = duration;
      } else if (potentialExpiryCase == 2) {
        // Contact-based targets get a fixed duration when sharing indefinitely.
        int i1 = !indefinite ? duration : 4320;
        builder2.G();
        SharingRecipient durationOption = (SharingRecipient) builder2.b_3;
        durationOption.presenceBits |= 2;
        durationOption.duration = i1;
      }
      builder.b((SharingRecipient) builder2.L());
    }
    return (en) builder.a();
  }

  /**
   * Builds one ExpiryRecord per entry whose type ordinal is 1 or 2, and per ordinal-4 entry only
   * when indefinite is true. Records keep the input order. A null attachment value, note or gaiaId
   * throws NullPointerException, abandoning the whole list.
   */
  public static en<ExpiryRecord> createExpiryRecords(RecipientEntry[] recipientEntryArr,
                                                     boolean indefinite) {
    eh builder = new eo<>();
    for (RecipientEntry recipientEntry : recipientEntryArr) {
      ExpiryRecordBuilder builder2 = (ExpiryRecordBuilder) ExpiryRecord.defaultInstance.a(br.e, null);
      // Cases use the enum ordinal, so reordering RecipientType constants changes which entries
      // match.
      switch (recipientEntry.type.ordinal()) {
        case 1:
        case 2:
          // Non-IN_APP_GAIA entries whose attachment lacks presence bit 4 become a PlaceDetails
          // record (payload case 2); the rest become an OfferingDetails record carrying the gaiaId
          // (payload case 1). createSharingRecipients chooses durations from this payload case.
          if (recipientEntry.type != RecipientType.IN_APP_GAIA && (recipientEntry.attachment.presenceBits & 4) != 4) {
            PlaceDetailsBuilder builder3 = (PlaceDetailsBuilder) PlaceDetails.defaultInstance.a(br.e, null);
            PlaceNameBuilder builder4 = (PlaceNameBuilder) PlaceName.defaultInstance.a(br.e, null);
            String shareData1 = recipientEntry.attachment.value;
            builder4.G();
            PlaceName shareData2 = (PlaceName) builder4.b_3;
            if (shareData1 == null) {
              throw new NullPointerException();
            }
            shareData2.presenceBits |= 1;
            shareData2.value = shareData1;
            String note = recipientEntry.note;
            builder4.G();
            PlaceName note2 = (PlaceName) builder4.b_3;
            if (note == null) {
              throw new NullPointerException();
            }
            note2.presenceBits |= 2;
            // The entry note goes into the note field with bit 2 here, whereas the ordinal-4
            // branch stores it as secondaryNote with bit 4.
            note2.note = note;
            builder3.G();
            PlaceDetails placeDetails = (PlaceDetails) builder3.b_3;
            placeDetails.payload = (bk) builder4.L();
            // Payload case 6 goes with the PlaceName payload set just above; case 2 goes with the
            // PlaceDetails expiry on the record.
            placeDetails.payloadCase = 6;
            builder2.G();
            ExpiryRecord expiryRecord = (ExpiryRecord) builder2.b_3;
            expiryRecord.expiry = (bk) builder3.L();
            expiryRecord.payloadCase = 2;
          } else {
            OfferingDetailsBuilder offeringDetailsBuilder = (OfferingDetailsBuilder) OfferingDetails.DEFAULT_INSTANCE.a(br.e, null);
            String shareData1 = recipientEntry.attachment.value;
            offeringDetailsBuilder.G();
            OfferingDetails offeringDetails = (OfferingDetails) offeringDetailsBuilder.b_3;
            if (shareData1 == null) {
              throw new NullPointerException();
            }
            // The attachment value is stored with presence bit 8 and the gaiaId with bit 1.
            offeringDetails.presenceBits |= 8;
            offeringDetails.value = shareData1;
            String shareData2 = recipientEntry.attachment.gaiaId;
            offeringDetailsBuilder.G();
            OfferingDetails offeringDetails2 = (OfferingDetails) offeringDetailsBuilder.b_3;
            if (shareData2 == null) {
              throw new NullPointerException();
            }
            offeringDetails2.presenceBits |= 1;
            offeringDetails2.gaiaId = shareData2;
            builder2.G();
            ExpiryRecord expiryRecord = (ExpiryRecord) builder2.b_3;
            expiryRecord.expiry = (bk) offeringDetailsBuilder.L();
            expiryRecord.payloadCase = 1;
          }
          // Reached for ordinals 1 and 2 only; the ordinal-4 branch adds its record inside its own
          // if-block so that nothing is added when indefinite is false.
          builder.b((ExpiryRecord) builder2.L());
          break;
        case 4:
          // Ordinal-4 entries are kept only for indefinite sharing; otherwise they produce no
          // record and nothing is logged.
          if (indefinite) {
            PlaceDetailsBuilder builder3 = (PlaceDetailsBuilder) PlaceDetails.defaultInstance.a(br.e, null);
            PlaceNameBuilder builder4 = (PlaceNameBuilder) PlaceName.defaultInstance.a(br.e, null);
            String shareData1 = recipientEntry.attachment.value;
            builder4.G();
            PlaceName shareData2 = (PlaceName) builder4.b_3;
            if (shareData1 == null) {
              throw new NullPointerException();
            }
            shareData2.presenceBits |= 1;
            shareData2.value = shareData1;
            String note = recipientEntry.note;
            builder4.G();
            PlaceName note2 = (PlaceName) builder4.b_3;
            if (note == null) {
              throw new NullPointerException();
            }
            note2.presenceBits |= 4;
            note2.secondaryNote = note;
            builder3.G();
            PlaceDetails placeDetails = (PlaceDetails) builder3.b_3;
            placeDetails.payload = (bk) builder4.L();
            placeDetails.payloadCase = 6;
            builder2.G();
            ExpiryRecord expiryRecord = (ExpiryRecord) builder2.b_3;
            expiryRecord.expiry = (bk) builder3.L();
            expiryRecord.payloadCase = 2;
            builder.b((ExpiryRecord) builder2.L());
          }
          break;
        default:
          // Any other ordinal, such as 0 or 3, is logged and produces no record.
          Logger.logMessage("Unexpected target type: %s", recipientEntry.type);
      }
    }
    return (en) builder.a();
  }

  /**
   * Counts SMS targets only for a non-indefinite share; indefinite always gives false. Example:
   * two SMS entries and one EMAIL with indefinite false count 2, so the result is true; one SMS
   * entry or an empty array gives false.
   */
  public static boolean hasMultipleSmsRecipients(RecipientEntry[] recipientEntries, boolean indefinite) {
    boolean result;
    if (!indefinite) {
      int smsCount = 0;
      for (RecipientEntry entry : recipientEntries) {
        if (entry.type == RecipientType.SMS) {
          smsCount++;
        }
      }
      result = smsCount > 1;
    } else {
      result = false;
    }
    return result;
  }

  /**
   * Returns a builder rather than a built config, so callers can still change fields. Sets context
   * type 18, the location-sharing strings and dimensions, and a fixed blue-and-white color config;
   * inline text shows only when the device supports SMS.
   */
  public final SendKitConfigBuilder createLocationSharingConfig(Context context, String accountName, boolean showPreview) {
    ApplicationInfo applicationInfo = context.getApplicationInfo();
    int nameIdRef = applicationInfo.labelRes;
    SendKitConfigBuilder shareParamsBuilder = new SendKitConfigBuilder(context);
    shareParamsBuilder.accountName = accountName;
    shareParamsBuilder.contextType = 18;
    // Uses the app label resource when labelRes is non-zero, and otherwise the label string held
    // directly in ApplicationInfo.
    shareParamsBuilder.subtitle = nameIdRef == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(nameIdRef);
    shareParamsBuilder.proceedEventType = ModeMapper.ONE;
    shareParamsBuilder.showPreview = showPreview;
    shareParamsBuilder.showChips = true;
    shareParamsBuilder.rowCount = applicationInfo.icon;
    shareParamsBuilder.showAccountPicker = true;
    shareParamsBuilder.showFavorites = true;
    shareParamsBuilder.showHeader = false;
    shareParamsBuilder.showInlineText = SmsSender.isSmsSupported(context);
    boolean showSearch;
    // Same gate as canSendSmsDirectly without the SMS checks: search shows only on API 23 or
    // higher with history options not disabled.
    if (android.os.Build.VERSION.SDK_INT >= 23) {
      ServerParameters serverParameters = this.serverConfig;
      HistoryOptions historyOptions =
              serverParameters.getLocationSharingParameters().historyOptions;
      showSearch = !(historyOptions == null ? HistoryOptions.defaultInstance : historyOptions).disabled;
    } else {
      showSearch = false;
    }
    shareParamsBuilder.showSearch = showSearch;
    shareParamsBuilder.heading = context.getString(R.string.SHARE_LOCATION_SHARE_ACTION);
    shareParamsBuilder.sessionFlags = R.string.SHARED_LOCATIONS_HEADER_TITLE_SHARE_YOUR_LOCATION;
    shareParamsBuilder.faceRowTextSize = R.dimen.location_sharing_ui_face_row_text_size;
    shareParamsBuilder.contactAvatarSize = R.dimen.location_sharing_ui_face_row_item_size;
    shareParamsBuilder.noContactsTextSize = R.dimen.location_sharing_ui_face_row_no_contacts_text_size;
    shareParamsBuilder.noContactsAvatarSize = R.dimen.location_sharing_ui_face_row_no_contacts_size;
    shareParamsBuilder.faceRowItemWidth = R.dimen.location_sharing_ui_face_row_item_width;
    shareParamsBuilder.showDivider = true;
    ColorConfigBuilder colorConfigBuilder = new ColorConfigBuilder();
    colorConfigBuilder.accentColor = R.color.quantum_googblue500;
    colorConfigBuilder.backgroundColor = R.color.quantum_white_100;
    colorConfigBuilder.iconColor = R.color.qu_google_blue_500_with_20pct_black;
    colorConfigBuilder.buttonColor = R.color.quantum_googblue500;
    // The ColorConfig is built here and stored in the preselectedTarget field.
    shareParamsBuilder.preselectedTarget = colorConfigBuilder.build();
    return shareParamsBuilder;
  }

  /**
   * Journey-sharing counterpart of createLocationSharingConfig: context type 25, at most 8
   * recipients and 9 suggestions, colors from createColorConfig(nightMode), and no inline-text
   * setting.
   */
  public final SendKitConfigBuilder createJourneySharingConfig(Context context, String accountName, boolean showPreview, boolean nightMode) {
    ApplicationInfo applicationInfo = context.getApplicationInfo();
    int nameIdRef = applicationInfo.labelRes;
    SendKitConfigBuilder shareParamsBuilder = new SendKitConfigBuilder(context);
    shareParamsBuilder.accountName = accountName;
    shareParamsBuilder.contextType = 25;
    shareParamsBuilder.subtitle = nameIdRef == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(nameIdRef);
    shareParamsBuilder.proceedEventType = ModeMapper.ONE;
    shareParamsBuilder.showPreview = showPreview;
    shareParamsBuilder.showChips = true;
    shareParamsBuilder.maxRecipients = 8;
    shareParamsBuilder.maxSuggestions = 9;
    shareParamsBuilder.rowCount = applicationInfo.icon;
    shareParamsBuilder.showAccountPicker = true;
    shareParamsBuilder.showFavorites = true;
    shareParamsBuilder.showHeader = false;
    boolean showSearch;
    if (android.os.Build.VERSION.SDK_INT >= 23) {
      ServerParameters serverParameters = this.serverConfig;
      HistoryOptions historyOptions =
              serverParameters.getLocationSharingParameters().historyOptions;
      showSearch = !(historyOptions == null ? HistoryOptions.defaultInstance : historyOptions).disabled;
    } else {
      showSearch = false;
    }
    shareParamsBuilder.showSearch = showSearch;
    shareParamsBuilder.heading = context.getString(R.string.START_JOURNEY_SHARING);
    shareParamsBuilder.faceRowTextSize = R.dimen.journey_sharing_ui_face_row_text_size;
    shareParamsBuilder.contactAvatarSize = R.dimen.journey_sharing_ui_face_row_item_size;
    shareParamsBuilder.noContactsTextSize  = R.dimen.journey_sharing_ui_face_row_no_contacts_text_size;
    shareParamsBuilder.noContactsAvatarSize = R.dimen.journey_sharing_ui_face_row_no_contacts_size;
    shareParamsBuilder.faceRowItemWidth = R.dimen.journey_sharing_ui_face_row_item_width;
    shareParamsBuilder.preselectedTarget = createColorConfig(nightMode);
    // The divider and popup header string are set only when showPreview is true; otherwise they
    // keep the builder's defaults.
    if (showPreview) {
      shareParamsBuilder.showDivider = true;
      shareParamsBuilder.sessionFlags = R.string.JOURNEY_SHARING_PEOPLE_PICKER_POPUP_HEADER;
    }
    return shareParamsBuilder;
  }

  /**
   * Night mode sets twelve color fields to grey shades with a dark blue accent; day mode sets only
   * the accent color and leaves the rest to ColorConfigBuilder defaults.
   */
  public static ColorConfig createColorConfig(boolean nightMode) {
    ColorConfig result;
    if (nightMode) {
      ColorConfigBuilder colorConfigBuilder = new ColorConfigBuilder();
      colorConfigBuilder.headerColor = R.color.qu_grey_400;
      colorConfigBuilder.hintColor = R.color.qu_grey_500;
      colorConfigBuilder.surfaceColor = R.color.qu_grey_black_1000;
      colorConfigBuilder.listBackgroundColor = R.color.qu_grey_black_1000;
      colorConfigBuilder.chipBackgroundColor = R.color.qu_grey_800;
      colorConfigBuilder.defaultBackgroundColor = R.color.qu_grey_900;
      colorConfigBuilder.primaryColor = R.color.qu_grey_400;
      colorConfigBuilder.accentColor = R.color.qu_navigation_night_dark_blue;
      colorConfigBuilder.backgroundColor = R.color.qu_grey_200;
      colorConfigBuilder.dividerColor = R.color.qu_grey_600;
      colorConfigBuilder.dividerColorAlt = R.color.qu_grey_800;
      colorConfigBuilder.secondaryColor = R.color.qu_grey_500;
      result = colorConfigBuilder.build();
    } else {
      ColorConfigBuilder colorConfigBuilder = new ColorConfigBuilder();
      colorConfigBuilder.accentColor = R.color.quantum_googblue;
      result = colorConfigBuilder.build();
    }
    return result;
  }

  /**
   * Maps veType to a visual element and sends one logging event chosen by the 1-based eventType: 1
   * logs an impression, 3 logs params, and any other non-zero value logs nothing.
   */
  public static void logVisualElement(EventLogger eventLogger, int veType, int eventType) {
    ct elementType = ct.a(veType);
    // A null mapping result throws NullPointerException before anything is logged.
    if (elementType == null) {
      throw new NullPointerException();
    }
    dk uiElementValue = (dk) elementType;
    int eventIndex = eventType - 1;
    // eventType 0 throws (throw null raises NullPointerException), so values start at 1; eventType
    // 1 gives eventIndex 0.
    if (eventType == 0) {
      throw null;
    }
    switch (eventIndex) {
      case 0: {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = uiElementValue;
        Ue3LoggingParams build = builder.build();
        // The check only logs a message; the event below is sent either way.
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        eventLogger.logImpression(build);
        break;
      }
      case 2: {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = uiElementValue;
        Ue3LoggingParams build = builder.build();
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        eventLogger.logParams(build);
        break;
      }
      default:
        break;
    }
  }
}
