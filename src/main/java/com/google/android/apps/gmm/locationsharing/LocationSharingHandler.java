/*
 * Receives four kinds of location sharing notification, turns each into a PersonInfo and sends
 * them all through dispatchNotification. That method checks both Gaia ids and queues an
 * AccountLookupTask on the background pool, which resolves the recipient's account and posts an
 * AccountUpdateTask to the UI thread. The public fields are the collaborators those tasks reach
 * through this handler. Only share requests carry a name option, a status and a SharingBase, and
 * only share responses set a display email, so the handler chosen here decides which updates
 * AccountUpdateTask performs.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.locationsharing.cache.LocationShareRefresher;
import com.google.android.apps.gmm.locationsharing.cache.ProtoWaypoint;
import com.google.android.apps.gmm.locationsharing.cache.RequestedUsersCache;
import com.google.android.apps.gmm.locationsharing.cache.SharingActions;
import com.google.android.apps.gmm.locationsharing.cache.SharingBase;
import com.google.android.apps.gmm.locationsharing.cache.SharingRecord;
import com.google.android.apps.gmm.locationsharing.cache.SnapshotListener;
import com.google.android.apps.gmm.locationsharing.proto.Locations;
import com.google.android.apps.gmm.locationsharing.proto.ProfileSharingList;
import com.google.android.apps.gmm.locationsharing.model.AccountType;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.locationsharing.model.PersonInfoBuilder;
import com.google.android.apps.gmm.locationsharing.model.PlaceUpdateListener;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.maps.gmm.proto2.ListEntry;
import com.google.maps.gmm.proto2.ListItemDetails;
import com.google.maps.gmm.proto2.ListParticipant;
import com.google.maps.gmm.proto2.SharingProfile;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.OfferingEntry;
import com.google.maps.offering.detail.proto.OfferingMetadata;
import com.google.maps.offering.detail.OfferingResponse;
import dagger.Lazy;

/**
 * Turns location sharing notifications into person records and hands them on for the
 * recipient's account.
 */
public class LocationSharingHandler implements PlaceUpdateListener {
  private static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/locationsharing/n");
  /**
   * Its dispatcher runs SharingSendTask, which calls startSharing on this same object.
   */
  public final SharingActions sharingSender;
  /**
   * Receives a request from AccountUpdateTask for each share request.
   */
  public final RequestedUsersCache sharingStore;
  public final ExecutorProvider taskExecutor;
  public final AccountManager2 accountService;
  /**
   * Resolved only when a notification targets the selected account.
   */
  public final Lazy<LocationShareRefresher> sessionProvider;
  /**
   * Both snapshot listeners are fed by AccountUpdateTask, and only when a SharingBase is present.
   */
  public final SnapshotListener<ProfileSharingList, SharingRecord> updateRequestQueue;
  public final SnapshotListener<Locations, SharingBase> stateRequestQueue;
  /**
   * Used only to timestamp the ProtoWaypoint of a share request.
   */
  private final Clock clock;

  @f.b.a_2
  public LocationSharingHandler(
      AccountManager2 accountService,
      RequestedUsersCache sharingStore,
      SharingActions sharingSender,
      SnapshotListener<ProfileSharingList, SharingRecord> updateRequestQueue,
      SnapshotListener<Locations, SharingBase> stateRequestQueue,
      ExecutorProvider taskExecutor,
      Lazy<LocationShareRefresher> sessionProvider,
      Clock clock) {
    this.sharingStore = sharingStore;
    this.accountService = accountService;
    this.sharingSender = sharingSender;
    this.stateRequestQueue = stateRequestQueue;
    this.updateRequestQueue = updateRequestQueue;
    this.taskExecutor = taskExecutor;
    this.sessionProvider = sessionProvider;
    this.clock = clock;
  }

  /** {@inheritDoc} */
  @Override
  public final void handleShareRequest(String recipientObfuscatedGaiaId, ListItemDetails placeDetails) {
    // Builds the person from the place details: title becomes the Gaia id, label the display name,
    // description the given name and subtitle the avatar URL; any empty string becomes absent.
    PersonInfo sharingRecord =
        new PersonInfoBuilder()
            .setPersonId(new PersonId(placeDetails.title, AccountType.GAIA))
            .setDisplayName(
                placeDetails.label.isEmpty() ? Optional.absent() : Optional.of(placeDetails.label))
            .setGivenName(
                placeDetails.description.isEmpty() ? Optional.absent() : Optional.of(placeDetails.description))
            .setAvatarUrl(
                placeDetails.subtitle.isEmpty() ? Optional.absent() : Optional.of(placeDetails.subtitle))
            .build();
    // Wraps the details, stamped with the current time, as the SharingBase that AccountUpdateTask
    // later sends to both listeners.
    ProtoWaypoint record = new ProtoWaypoint(new org.b.a.u(clock.now()), placeDetails);
    // The icon URL must be non-null because Optional.of wraps it as the name option, which makes
    // AccountUpdateTask add a request.
    if (placeDetails.iconUrl == null) {
      throw new NullPointerException();
    }
    // Share requests always pass a status of true.
    dispatchNotification(
      recipientObfuscatedGaiaId,
        sharingRecord,
        Optional.of(placeDetails.iconUrl),
        Optional.of(true),
        Optional.of(record));
  }

  /** {@inheritDoc} */
  @Override
  public final void handleShareResponse(String senderObfuscatedGaiaId, SharingProfile profile) {
    // The only builder here that sets a display email; when the email is non-empty,
    // AccountUpdateTask queues a SharingSendTask.
    PersonInfo sharingRecord =
        new PersonInfoBuilder()
            .setPersonId(new PersonId(profile.gaiaId, AccountType.GAIA))
            .setDisplayName(profile.displayName.isEmpty() ? Optional.absent() : Optional.of(profile.displayName))
            .setGivenName(profile.givenName.isEmpty() ? Optional.absent() : Optional.of(profile.givenName))
            .setAvatarUrl(profile.avatarUrl.isEmpty() ? Optional.absent() : Optional.of(profile.avatarUrl))
            .setDisplayEmail(profile.email.isEmpty() ? Optional.absent(): Optional.of(profile.email))
            .build();
    // The first argument goes on as the recipient id, and all three options are absent, so no
    // request, status or state is passed.
    dispatchNotification(
        senderObfuscatedGaiaId,
        sharingRecord,
        (Optional) Optional.absent(),
        (Optional) Optional.absent(),
        (Optional) Optional.absent());
  }

  /** {@inheritDoc} */
  @Override
  public final void handleLocationUpdate(String senderObfuscatedGaiaId, ListEntry locationUpdate) {
    // Missing messages fall back to their default instances.
    OfferingResponse entryRef =
        locationUpdate.entryRef == null
            ? OfferingResponse.DEFAULT_INSTANCE
            : locationUpdate.entryRef;
    OfferingMetadata meta =
        entryRef.meta == null ? OfferingMetadata.DEFAULT_INSTANCE : entryRef.meta;
    OfferingDetails details =
        meta.details == null ? OfferingDetails.DEFAULT_INSTANCE : meta.details;
    // name becomes the Gaia id, text the display name, note the given name and label the avatar
    // URL; empty strings become absent.
    PersonInfo sharingRecord =
        new PersonInfoBuilder()
            .setPersonId(new PersonId(
                details.name, AccountType.GAIA))
            .setDisplayName(
                details.text.isEmpty()
                    ? Optional.absent()
                    : Optional.of(details.text))
            .setGivenName(
                details.note.isEmpty()
                    ? Optional.absent()
                    : Optional.of(details.note))
            .setAvatarUrl(
                details.label.isEmpty()
                    ? Optional.absent()
                    : Optional.of(details.label))
            .build();
    // Like a share response without an email, only the person is passed on, with absent options.
    dispatchNotification(
        senderObfuscatedGaiaId,
        sharingRecord,
        (Optional) Optional.absent(),
        (Optional) Optional.absent(),
        (Optional) Optional.absent());
  }

  @Override
  public final void handleLocationUpdateBatch(
      String senderObfuscatedGaiaId, ListParticipant locationUpdates) {
    // A null contact falls back to the default instance's entries; an empty entry list dispatches
    // nothing.
    OfferingResponse contact = locationUpdates.contact;
    for (OfferingEntry locationUpdate :
        (contact == null ? OfferingResponse.DEFAULT_INSTANCE : contact).entries) {
      OfferingDetails details =
          locationUpdate.details == null
              ? OfferingDetails.DEFAULT_INSTANCE
              : locationUpdate.details;
      PersonInfo sharingRecord =
          new PersonInfoBuilder()
              .setPersonId(
                  new PersonId(details.name, AccountType.GAIA))
              .setDisplayName(
                  details.text.isEmpty()
                      ? Optional.absent()
                      : Optional.of(details.text))
              .setGivenName(
                  details.note.isEmpty()
                      ? Optional.absent()
                      : Optional.of(details.note))
              .setAvatarUrl(
                  details.label.isEmpty()
                      ? Optional.absent()
                      : Optional.of(details.label))
              .build();
      // Dispatches one notification per entry, all under the same first argument; an entry dropped
      // for missing ids does not stop the loop.
      dispatchNotification(
          senderObfuscatedGaiaId,
          sharingRecord,
          (Optional) Optional.absent(),
          (Optional) Optional.absent(),
          (Optional) Optional.absent());
    }
  }

  /**
   * Shared exit of the four handlers: it validates both ids, then moves the work off the caller's
   * thread.
   */
  private final void dispatchNotification(
      String recipientGaiaId,
      PersonInfo sharingRecord,
      Optional<String> optionalRecipientName,
      Optional<Boolean> optionalStatus,
      Optional<SharingBase> optionalState) {
    PersonId senderPersonId = sharingRecord.getPersonId();
    // The four handlers here always build GAIA ids; any other type throws before an id is read.
    if (senderPersonId.type != AccountType.GAIA) {
      throw new IllegalStateException(String.valueOf("Trying to get Gaia ID of non-Gaia instance."));
    }
    String senderGaiaId = senderPersonId.id;
    // If bf.a holds for either id, the notification is logged and dropped, and no task is queued.
    if (bf.a(recipientGaiaId)
        || bf.a(senderGaiaId)) {
      Logger.logMessage(
          "Location sharing notification received with missing data: "
              + "recipientObfuscatedGaiaId=%s and senderObfuscatedGaiaId=%s",
          recipientGaiaId,
          senderGaiaId);
      return;
    }
    // The account lookup runs on the background pool; AccountLookupTask then hands the rest to the
    // UI thread.
    taskExecutor.execute(
        new AccountLookupTask(
            this,
            recipientGaiaId,
            optionalRecipientName,
            senderGaiaId,
            sharingRecord,
            optionalStatus,
            optionalState),
        ThreadType.BACKGROUND_THREADPOOL);
  }
}
