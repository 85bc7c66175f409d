/*
 * Builds and launches a share screen intent for creating or editing location shares, filling it
 * from the selected sharer and from an optional journey snapshot, then starting it through the
 * activity result registry. sendShareRequest derives a request code from uptime and records it in
 * activeRequestCodes. It uses that code for a one-shot broadcast PendingIntent aimed at
 * UpdateSharesBroadcastReceiver, and with no snapshot also for the result handler. With a
 * snapshot, journey fields and one-touch targets are added and JourneyShareResultHandler takes the
 * result. Otherwise UpdateSharesResultHandler gets the code, the update flag and the built share
 * target.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.accounts.Account;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.locationsharing.model.LegacyStatus;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.target.AudienceMemberData;
import com.google.android.apps.gmm.locationsharing.target.LinkShareTarget;
import com.google.android.apps.gmm.locationsharing.sharetarget.ShareIntentBuilder;
import com.google.android.apps.gmm.locationsharing.target.ShareTarget;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.gms.common.people.data.AudienceMember;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.a.bh;
import com.google.common.c.en;
import com.google.common.c.gz;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Builds an intent that will share a new or updated set of shares.
 */
public class LocationShareIntentBuilder {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/locationsharing/intent/z");

  /**
   * Supplies the current time used to compute the elapsed duration of an expired share being
   * edited.
   */
  private final Clock clock;

  /**
   * Holds request codes issued by sendShareRequest; the set is public and nothing in this class
   * removes codes from it.
   */
  public final Set<Integer> activeRequestCodes = new HashSet<>();
  public final Set<Integer> pendingRequestCodes = new HashSet<>();

  @f.provide.Inject
  public LocationShareIntentBuilder(Clock clock) {
    this.clock = clock;
  }

  /**
   * Requires accountId to have a non-null account and a non-placeholder rawId, or it throws before
   * anything is started. locationSharer and optionalSharesSnapshot may each be null, in which case
   * no prefilled target or no journey data is added.
   */
  public final void sendShareRequest(
      AccountId accountId,
      @f.meta.Nullable LocationSharer locationSharer,
      Activity activity,
      ActivityResultRegistry activityResultRegistry,
      @f.meta.Nullable SharesSnapshot optionalSharesSnapshot,
      boolean requestUpdates) {
    // Uptime modulo Integer.MAX_VALUE lies in 0 to Integer.MAX_VALUE - 1, so the cast is exact and
    // the check holds; an uptime of 2147483650 ms gives code 3. Two calls in the same millisecond
    // get the same code, which the set stores once.
    long uptime = SystemClock.uptimeMillis() % Integer.MAX_VALUE;
    int requestCode = (int) uptime;
    bh.a(requestCode == uptime, "Out of range: %s", uptime);
    activeRequestCodes.add(requestCode);
    ShareIntentBuilder builder = new ShareIntentBuilder();
    Account account = accountId.account;
    if (account == null) {
      throw new UnsupportedOperationException();
    }
    // The account name and three resource colors go on the share intent; the colors are read from
    // the activity's resources at call time.
    builder.intent.putExtra("account_name", account.name);
    builder.intent.putExtra(
        "accent_color", activity.getResources().getColor(R.color.quantum_googblue600));
    builder.intent.putExtra(
        "action_bar_color", activity.getResources().getColor(R.color.quantum_googblue500));
    builder.intent.putExtra(
        "status_bar_color", activity.getResources().getColor(R.color.quantum_googblue700));
    builder.intent.putExtra("client_to_notify", 2);
    // Stays null unless a sharer is given and its type yields a target; it is later attached to
    // both the share intent and the callback and passed to UpdateSharesResultHandler.
    ShareTarget faclShareTarget = null;

    // Populate the pre-populated "share to".
    if (locationSharer != null) {
      LegacyStatus legacy = locationSharer.getLegacyStatus();
      // INDIVIDUAL builds a target from the sharer's id, name and label only; requireNonNull makes
      // a missing id throw.
      switch (legacy.type) {
        case INDIVIDUAL:
          faclShareTarget =
              new ShareTarget(
                  new AudienceMemberData(
                      new AudienceMember(
                          Objects.requireNonNull(legacy.getId()),
                          locationSharer.getLegacyName(),
                          locationSharer.getLegacyLabel()),
                      null,
                      null),
                  null);
          break;
        case CLUSTER:
          // Deliberate fall-through.
        case EXTERNAL:
          // For CLUSTER and EXTERNAL, an expired share with recipient ids also carries the display
          // label and recipient ids. Without recipient ids a message is logged and the bare member
          // is used, as for a share that is not expired.
          AudienceMember member =
              new AudienceMember(
                  Objects.requireNonNull(legacy.getId()),
                  locationSharer.getLegacyName(),
                  locationSharer.getLegacyLabel());
          Optional<String> sharesSharees = locationSharer.getRecipientIds();
          if (locationSharer.isExpired()) {
            if (sharesSharees.isPresent()) {
              faclShareTarget = new ShareTarget(
                  new AudienceMemberData(
                      member,
                      locationSharer.getDisplayLabel(),
                      sharesSharees.get()),
                  null);
            } else {
              Logger.logMessage("Attempt to edit non-existent contact share");
              faclShareTarget =
                  new ShareTarget(
                      new AudienceMemberData(
                          member,
                          null,
                          null),
                      null);
            }
          } else {
            faclShareTarget =
                new ShareTarget(
                    new AudienceMemberData(
                        member,
                        null,
                        null),
                    null);
          }
          break;
        case PUBLIC:
          // PUBLIC builds a link target from the photo URL, display label and recipient ids;
          // without recipient ids only a message is logged and no target is set, so the intent
          // carries no prefilled target.
          Optional<String> linksSharees = locationSharer.getRecipientIds();
          if (linksSharees.isPresent()) {
            faclShareTarget =
                new ShareTarget(
                    null,
                    new LinkShareTarget(
                        bf.b(locationSharer.getPhotoUrl()),
                        locationSharer.getDisplayLabel(),
                        linksSharees.get()));
          } else {
            Logger.logMessage("Attempt to edit non-existent link share");
          }

          break;
        default:
          faclShareTarget = null;
          break;
      }
      // A prefilled target may not be combined with a target_audience_members extra already on the
      // builder's intent; that case throws.
      if (faclShareTarget != null) {
        if (builder.intent.hasExtra("target_audience_members")) {
          throw new IllegalStateException();
        }
        builder.intent.putExtra("share_target", faclShareTarget.serialize());
        // Only expired shares open in edit mode; the owner gets a duration of -1 and others the
        // elapsed time from clock.now(). With a snapshot, duration is written again below and that
        // later putExtra replaces this value.
        if (locationSharer.isExpired()) {
          builder.intent.putExtra("enable_overwrite_all", true);
          builder.intent.putExtra("is_edit", true);
          long duration = locationSharer.isOwner()
              ? -1
              : locationSharer.getElapsedSince(clock.now());
          builder.intent.putExtra("duration", duration);
        }
      }
    }

    // The callback broadcast carries the same request code that is recorded in activeRequestCodes.
    Intent callback = new Intent();
    callback.setClass(activity, UpdateSharesBroadcastReceiver.class);
    callback.putExtra("gmm_pending_intent_request_code", requestCode);

    // Add account information to the callback.
    String rawId = accountId.rawId;
    if (rawId == null) {
      throw new UnsupportedOperationException();
    }
    String accountNameForExtra = null;
    // A placeholder id leaves the name null, which throws at the check below; otherwise a leading
    // "accountId=" (10 characters) is stripped, so "accountId=abc" becomes "abc".
    if (!AccountId.isPlaceholderId(rawId)) {
      String accountString = accountId.rawId;
      if (accountString == null) {
        throw new UnsupportedOperationException();
      }
      if (accountString.startsWith("accountId=")) {
        accountString = accountString.substring(10);
      }
      accountNameForExtra = accountString;
    }
    if (accountNameForExtra == null) {
      throw new NullPointerException();
    }
    callback.putExtra("gmm_pending_intent_requesting_user", accountNameForExtra);
    if (faclShareTarget != null) {
      callback.putExtra("gmm_pending_intent_share_target", faclShareTarget.serialize());
    }
    if (optionalSharesSnapshot != null) {
      callback.putExtra(
          "gmm_pending_intent_journey_share_request_id",
          optionalSharesSnapshot.startTimeMillis);
    }

    // The request code doubles as the PendingIntent request code, so calls with different codes
    // get distinct PendingIntents; FLAG_ONE_SHOT allows it to be sent only once.
    PendingIntent getResult =
        PendingIntent.getBroadcast(activity, requestCode, callback, PendingIntent.FLAG_ONE_SHOT);

    builder.intent.putExtra("pending_intent", getResult);

    // Optionally add additional journey-specific data to the intent.
    if (optionalSharesSnapshot != null) {
      String targetDescription = optionalSharesSnapshot.location.getDescription(true);
      builder.intent.putExtra("destination_description", targetDescription);
      if (optionalSharesSnapshot.optionalDeadlineMillis.isPresent()) {
        long deadlineMillis = optionalSharesSnapshot.optionalDeadlineMillis.get().longValue();
        builder.intent.putExtra("destination_eta_ms", deadlineMillis);
      }
      LatLng2 latLng = optionalSharesSnapshot.location.latLng;
      if (latLng != null) {
        // The destination is marshalled into a byte array through a pooled Parcel, which is
        // recycled once the bytes are taken, instead of being put as a Parcelable extra.
        Parcelable destination = new LatLng(latLng.latitude, latLng.longitude);
        Intent intent = builder.intent;
        Parcel parcel = Parcel.obtain();
        destination.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        intent.putExtra("destination_lat_lng", bytes);
      }
      // Feature ids are added only when valid, split into their high and low halves.
      if (FeatureId.isValid(optionalSharesSnapshot.location.featureId)) {
        FeatureId featureId = optionalSharesSnapshot.location.featureId;
        builder.intent.putExtra("destination_cell_id", featureId.high);
        builder.intent.putExtra("destination_fingerprint", featureId.low);
      }
      // TimeUnit truncates, so an expiry of 90500 ms gives 90 seconds.
      builder.intent.putExtra(
          "journey_expiration_sec",
          TimeUnit.MILLISECONDS.toSeconds(optionalSharesSnapshot.expiryTimeMillis));

      builder.intent.putExtra("duration", optionalSharesSnapshot.expiryTimeMillis);
      en<LocationSharer> shares = optionalSharesSnapshot.shares;
      AudienceMemberFunction function = new AudienceMemberFunction();
      // Each share is mapped through AudienceMemberFunction to a Parcelable, which is then
      // marshalled to bytes the same way as the destination.
      Iterable<Parcelable> members = new gz(Objects.requireNonNull(shares), function);
      Intent intent = builder.intent;
      ArrayList<byte[]> oneTouchTargetBytes = new ArrayList<>();
      for (Parcelable target : members) {
        Parcel parcel = Parcel.obtain();
        target.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        oneTouchTargetBytes.add(bytes);
      }
      intent.putExtra("one_touch_targets", oneTouchTargetBytes);

      // A HashSet of legacy statuses, so sharers with equal statuses appear only once in the
      // journey handler's set.
      Set<LegacyStatus> oneTouchTargets = new HashSet<>();
      for (LocationSharer p : optionalSharesSnapshot.shares) {
        oneTouchTargets.add(p.getLegacyStatus());
      }
      activityResultRegistry.startForResult(
          builder.build(), new JourneyShareResultHandler(accountId, oneTouchTargets));
    } else {
      // Without a snapshot, UpdateSharesResultHandler receives the request code and a target that
      // may be null.
      activityResultRegistry.startForResult(
          builder.build(),
          new UpdateSharesResultHandler(
              requestCode, requestUpdates, faclShareTarget, accountId));
    }
  }
}
