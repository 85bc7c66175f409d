/*
 * Converts the share targets carried by an intent into StorageEntry protos for ShareIntentTask. A
 * given MODIFY target can first swap its audience member into each parsed target. Each target then
 * becomes a group entry, a place-details entry for a phone or email recipient, or a place-details
 * entry for a link, and targets that cannot be mapped are logged and skipped. The intent's
 * is_persistent and duration extras then set each entry's persistence and expiry. A single flag
 * records whether any entry was left without either.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.content.Intent;

import com.google.ag.br;
import com.google.android.apps.gmm.locationsharing.target.AudienceMemberData;
import com.google.android.apps.gmm.locationsharing.target.LinkShareTarget;
import com.google.android.apps.gmm.locationsharing.target.ParcelableUtil;
import com.google.android.apps.gmm.locationsharing.target.ShareIntents;
import com.google.android.apps.gmm.locationsharing.target.ShareTarget;
import com.google.android.apps.gmm.locationsharing.target.ShareTargetType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.gms.common.people.data.AudienceMember;
import com.google.android.libraries.d.a_2;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.h.c_2;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.OfferingDetailsBuilder;
import com.google.maps.offering.detail.PersistenceType;
import com.google.maps.offering.detail.PlaceDetails;
import com.google.maps.offering.detail.PlaceDetailsBuilder;
import com.google.maps.offering.detail.PlaceName;
import com.google.maps.offering.detail.PlaceNameBuilder;
import com.google.maps.offering.detail.StorageEntry;
import com.google.maps.offering.detail.StorageEntryBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Utils for converting ShareRequest intent to StorageEntries
 */
public class ShareRequestBuilder {

  private static final c_2 logger = c_2.a("com/google/android/apps/gmm/locationsharing/intent/x");

  /**
   * Parses StorageEntry's from intent, given a strictness condition, and optionally a prefetched
   * target.
   * @param strict when set, anonymous recipients without a token id or link are not reported
   * @param target a share target whose audience member replaces the parsed ones, or null
   * @return the built ShareRequestResult
   */
  public static ShareRequestResult buildShares(Intent intent, a_2 clock, boolean strict,
      /* @Nullable */ ShareTarget target) {
    // Each parsed target yields at most one entry, kept in order; an empty list gives an empty
    // result with the flag false.
    List<ShareTarget> shareTargets = ShareIntents.getShareTargets(intent);
    eh entryBuilder = en.g();
    // Set true when any added entry gets neither a persistent nor a timed persistence; nothing
    // resets it, so one such entry decides the flag for the whole request.
    boolean hasDuration = false;
    for (ShareTarget shareTarget : shareTargets) {
      if (target != null) {
        // This only logs. With several targets, each one is still rewritten when the given target
        // is MODIFY.
        if (shareTargets.size() != 1) {
          Logger.logMessage("Cannot create and modify a single share target in the same call");
        }
        if (target.type == ShareTargetType.MODIFY) {
          // Keep the parsed target's token id and link, but take the audience member from the
          // given target.
          int type = shareTarget.type;
          // A type of 0 throws NullPointerException. Other values are shifted down by one, so 1
          // reads audience data and 2 reads link data; any other value leaves the parsed target
          // unchanged.
          if (type == 0) {
            throw null;
          }
          switch (type - 1) {
            case 0:
              shareTarget = new ShareTarget(new AudienceMemberData(
                  ParcelableUtil.unmarshall(target.audienceData.memberBytes, AudienceMember.CREATOR),
                  shareTarget.audienceData.tokenId, shareTarget.audienceData.link), null);
              break;
            case 1:
              shareTarget = new ShareTarget(new AudienceMemberData(
                  ParcelableUtil.unmarshall(target.audienceData.memberBytes, AudienceMember.CREATOR),
                  shareTarget.linkTarget.tokenId, shareTarget.linkTarget.link), null);
              break;
            default:
              break;
          }
        }
      }
      StorageEntryBuilder shareBuilder = (StorageEntryBuilder) StorageEntry.defaultInstance
          .a(br.e, null);
      // Set only for a "g:" member; it later picks PERSISTENT over a three-day TEMPORAL entry.
      boolean perRecipient = false;

      int targetType = shareTarget.type;
      if (targetType == 0) {
        throw null;
      }
      // Type 1 builds from the audience member and type 2 from the link target. Any other type
      // falls through and adds an entry carrying only the persistence fields.
      switch (targetType - 1) {
        case 0:
          AudienceMember audienceMember =
              ParcelableUtil.unmarshall(shareTarget.audienceData.memberBytes, AudienceMember.CREATOR);
          // A member whose a field is not 2 is skipped without adding an entry.
          if (audienceMember.a != 2) {
            Logger.logMessage("Audience member is not a person.");
            continue;
          } else {
            String audienceMemberId = audienceMember.c;
            String prefix;
            // Ids of two characters or fewer get an empty prefix and land in the unknown-type
            // branch. For "g:1234" the prefix is "g:" and the stored group id is "1234".
            if (audienceMemberId.length() > 2) {
              prefix = audienceMemberId.substring(0, 2);
            } else {
              prefix = "";
            }

            if (prefix.equals("g:")) {
              perRecipient = true;
              OfferingDetailsBuilder offeringDetailsBuilder =
                  (OfferingDetailsBuilder) OfferingDetails.DEFAULT_INSTANCE
                      .a(br.e, null);
              offeringDetailsBuilder.setId(audienceMemberId.substring(2));
              if (!bf.a(audienceMember.d)) {
                offeringDetailsBuilder.setDisplayName(audienceMember.d);
              }
              if (!bf.a(audienceMember.e)) {
                offeringDetailsBuilder.setAvatarUrl(audienceMember.e);
              }
              shareBuilder.setGroup((OfferingDetails) offeringDetailsBuilder.L());

            } else if (prefix.equals("p:") || prefix.equals("e:")) {
              // Phone and email recipients take the parsed target's token id and link. A missing
              // one is only logged, and only when not strict, so the entry is still added.
              PlaceDetailsBuilder placeDetailsBuilder =
                  (PlaceDetailsBuilder) PlaceDetails.defaultInstance
                      .a(br.e, null);
              if (shareTarget.audienceData.tokenId != null) {
                placeDetailsBuilder.setTokenId(shareTarget.audienceData.tokenId);
              } else {
                if (!strict) {
                  Logger.logMessage("Anonymous recipient doesn't have a tokenId.");
                }
              }

              if (shareTarget.audienceData.link != null) {
                placeDetailsBuilder.setLink(shareTarget.audienceData.link);
              } else {
                if (!strict) {
                  Logger.logMessage("Anonymous recipient doesn't have a link.");
                }
              }

              // The member's own name is used unless the bf.a check rejects it; then the text
              // after the prefix is used, so "p:5551234" displays as "5551234".
              String newDisplayName = bf.a(audienceMember.d) ?
                  null : audienceMember.d;

              if (prefix.equals("p:")) {
                String userDisplayName = audienceMemberId.substring(2);
                PlaceNameBuilder placeNameBuilder =
                    (PlaceNameBuilder) PlaceName.defaultInstance
                        .a(br.e, null);
                placeNameBuilder.setPhone(userDisplayName);
                if (newDisplayName == null) {
                  newDisplayName = userDisplayName;
                }
                placeNameBuilder.setDisplayName(newDisplayName);
                placeDetailsBuilder.setPlaceName((PlaceName) placeNameBuilder.L());
                placeDetailsBuilder.setPhone(userDisplayName);
                placeDetailsBuilder.setDisplayName(newDisplayName);
              } else if (prefix.equals("e:")) {
                String entityDisplayName = audienceMemberId.substring(2);
                PlaceNameBuilder placeNameBuilder =
                    (PlaceNameBuilder) PlaceName.defaultInstance
                        .a(br.e, null);
                placeNameBuilder.setEmail(entityDisplayName);
                if (newDisplayName == null) {
                  newDisplayName = entityDisplayName;
                }
                placeNameBuilder.setDisplayName(newDisplayName);
                placeDetailsBuilder.setPlaceName((PlaceName) placeNameBuilder.L());
                placeDetailsBuilder.setEmail(entityDisplayName);
                placeDetailsBuilder.setDisplayName(newDisplayName);
              } else {
                Logger.logMessage("Should never happen.");
                break;
              }

              shareBuilder.setPlaceDetails((PlaceDetails) placeDetailsBuilder.L());
            } else {
              Logger.logMessage("Audience member has type we don't understand.");
              continue;
            }
          }
          break;
        case 1:
          // A link target needs both a link and a token id, and lacking either one skips it. The
          // name is optional and, when present, fills both the display name and the name text.
          PlaceDetailsBuilder placeDetailsBuilder =
              (PlaceDetailsBuilder) PlaceDetails.defaultInstance.a(br.e, null);
          LinkShareTarget linkShareTarget = shareTarget.linkTarget;
          if (!bf.a(linkShareTarget.name)) {
            placeDetailsBuilder.setDisplayName(linkShareTarget.name);
            placeDetailsBuilder.setNameText(linkShareTarget.name);
          }
          if (!bf.a(linkShareTarget.link)) {
            placeDetailsBuilder.setLink(linkShareTarget.link);
            if (!bf.a(linkShareTarget.tokenId)) {
              placeDetailsBuilder.setTokenId(linkShareTarget.tokenId);
            } else {
              Logger.logMessage("Share is incomprehensible.");
              continue;
            }
            shareBuilder.setPlaceDetails((PlaceDetails) placeDetailsBuilder.L());
          } else {
            Logger.logMessage("Share initiated to nothing.");
            continue;
          }
          break;
        default:
          break;
      }

      // Both extras are read from the intent, not from the target, so every entry in one call
      // follows the same rule; an absent extra becomes null.
      Boolean isPersistent =
          intent.hasExtra("is_persistent") ?
              intent.getBooleanExtra("is_persistent", false)
              : null;
      // Treated as milliseconds, since it is added to the clock reading before the conversion to
      // seconds.
      Long duration =
          intent.hasExtra("duration") ?
              intent.getLongExtra("duration", 0) : null;

      // UNKNOWN_PERSISTENCE remains only when is_persistent is absent, or is false with no
      // duration; exactly those cases set the flag.
      shareBuilder.setPersistence(PersistenceType.UNKNOWN_PERSISTENCE);
      if (isPersistent != null && isPersistent) {
        // Groups become PERSISTENT. Other recipients get a TEMPORAL share ending three days later:
        // a clock of 1,000,000 ms gives 1,000 + 259,200 = 260,200 seconds.
        if (perRecipient) {
          shareBuilder.setPersistence(PersistenceType.PERSISTENT);
        } else {
          shareBuilder.setPersistence(PersistenceType.TEMPORAL);
          long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.b());
          long threeDaysInSeconds = TimeUnit.DAYS.toSeconds(3);
          shareBuilder.setExpirationSeconds(nowSeconds + threeDaysInSeconds);
        }
      } else if (isPersistent != null) {
        if (duration != null) {
          shareBuilder.setPersistence(PersistenceType.TEMPORAL);
          // With is_persistent false, expiry is the clock plus the duration, truncated to seconds:
          // 10,000 ms plus 5,500 ms gives 15 seconds.
          long expirationTime = clock.b() + duration;
          long expirationTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(expirationTime);
          shareBuilder.setExpirationSeconds(expirationTimeInSeconds);
        } else {
          hasDuration = true;
        }
      } else {
        hasDuration = true;
      }
      // An entry reaching this point is added even if a branch above logged a missing token id or
      // link.
      entryBuilder.b((StorageEntry) shareBuilder.L());
    }
    // The flag becomes needsPersistence, which makes ShareIntentTask send invites rather than set
    // location visible.
    return new ShareRequestResult((en) entryBuilder.a(), hasDuration);
  }
}
