/*
 * Holds the photo data gathered for one contribution session. addPhotos turns each incoming
 * PlaceCollection into one PhotoUploadState, appended to photos under a position drawn from
 * nextIndex, and records hidden entry ids along the way. The photo lists inside each state are
 * stored in SerializableProto-wrapped form, so getPhotoCount, getPhotosAt and removePhotosById all
 * unwrap them before reading. setHidden and removePhotosById change hiddenPhotoIds, which
 * getPhotoCount subtracts from its total. States are replaced with rebuilt copies rather than
 * changed in place.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.annotation.SuppressLint;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.placemark.PlacemarkBuilder;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.dw;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.maps.geo.GeoPoint;
import com.google.au.proto.ConfidenceInfo;
import com.google.ugcdata.proto.model.ConfidenceReason;
import com.google.au.proto.PlaceBundle;
import com.google.au.proto.PlaceCollection;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceEntry;
import com.google.au.proto.PlaceEntryType;
import com.google.au.proto.RouteDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Keeps track of user input data. */
class PhotoContributionState implements Serializable {
  public final String sessionId;
  /**
   * One state per added collection. Within this class, entries are only appended or replaced,
   * never removed, so a state's list position matches the position it was built with.
   */
  public final ArrayList<PhotoUploadState> photos;
  /**
   * Ids of entries flagged primary when added, plus any ids hidden through setHidden. Being a set,
   * adding the same id twice has no further effect.
   */
  public final HashSet<String> hiddenPhotoIds;
  @SuppressLint("UseSparseArrays")
  public final dw<Integer, String> photoNamesByIndex;
  @SuppressLint("UseSparseArrays")
  public final dw<Integer, String> photoIdsByIndex;
  /**
   * Ids that were unhidden through setHidden. Hiding an id again does not remove it from this map.
   */
  public final HashMap<String, String> removedPhotoIds;
  public final com.google.ugcdata.proto.model.entrypoint.PhotoNotificationType reviewType;

  /**
   * Starts at 0 and is advanced once per collection added, across every addPhotos call on this
   * object.
   */
  private final AtomicInteger nextIndex;

  /**
   * Takes the session id from the bundle title and adds the bundle's collections right away, so
   * this constructor goes through the same thread check as addPhotos.
   */
  public PhotoContributionState(PlaceBundle bundle, com.google.ugcdata.proto.model.entrypoint.PhotoNotificationType reviewType) {
    photos = new ArrayList<>();
    hiddenPhotoIds = new HashSet<>();
    photoNamesByIndex = new dw<>();
    photoIdsByIndex = new dw<>();
    removedPhotoIds = new HashMap<>();
    nextIndex = new AtomicInteger(0);

    this.reviewType = reviewType;
    sessionId = bundle.title;
    addPhotos(bundle.collections);
  }

  /**
   * Creates an empty state whose photo lists are filled later through addPhotos.
   */
  public PhotoContributionState(String sessionId, com.google.ugcdata.proto.model.entrypoint.PhotoNotificationType reviewType) {
    this.photos = new ArrayList<>();
    this.hiddenPhotoIds = new HashSet<>();
    this.photoNamesByIndex = new dw<>();
    this.photoIdsByIndex = new dw<>();
    this.removedPhotoIds = new HashMap<>();
    this.nextIndex = new AtomicInteger(0);

    this.reviewType = reviewType;
    this.sessionId = sessionId;
  }

  /**
   * Adds new photos.
   *
   * @param collections photo collections to add
   * @return latest photo timestamp in millis since the epoch. Returns 0 if none provided.
   */
  public final long addPhotos(List<PlaceCollection> collections) {
    // Every later step mutates shared, non-synchronized collections, so the caller must be on the
    // UI thread.
    ThreadType.UI_THREAD.assertOnThread(true);

    long latestTimestamp = 0;
    for (PlaceCollection photoCollection : collections) {
      // A null bounds is replaced by the default RouteDetails, so its fields can be read without
      // null checks.
      RouteDetails placeInfo =
          photoCollection.bounds == null ? RouteDetails.DEFAULT_INSTANCE : photoCollection.bounds;

      PlacemarkBuilder placeMarkBuilder = new PlacemarkBuilder();

      // Clamp it so at least we have to show something instead of a 'null'.
      String placeName = placeInfo.label;
      placeMarkBuilder.pending.placeName = placeName != null ? placeName : "";

      placeMarkBuilder.pending.website = placeInfo.agencyName;

      placeInfo =
          photoCollection.bounds == null ? RouteDetails.DEFAULT_INSTANCE : photoCollection.bounds;
      // The title is copied from encodedRoute only when bit 0x200000 of distanceMeters is set.
      // Otherwise the builder's title is left untouched.
      if ((placeInfo.distanceMeters & 0x200000) == 0x200000) {
        placeInfo =
            photoCollection.bounds == null ? RouteDetails.DEFAULT_INSTANCE : photoCollection.bounds;
        placeMarkBuilder.title = placeInfo.encodedRoute;
      }

      // A missing cityInfo falls back to the default GeoPoint, and its coordinates become the
      // place location.
      GeoPoint cityInfo = placeInfo.cityInfo == null ? GeoPoint.DEFAULT_INSTANCE : placeInfo.cityInfo;
      LatLng2 latLng;
      if (cityInfo != null) {
        latLng = new LatLng2(cityInfo.latitude_, cityInfo.longitude_);
      } else {
        latLng = null;
      }

      if (latLng != null) {
        placeMarkBuilder.pending.setLocation(latLng);
      }

      ConfidenceInfo confidenceInfo =
          placeInfo.alerts == null ? ConfidenceInfo.DEFAULT_INSTANCE : placeInfo.alerts;
      // The collection counts as selected when its alert reasons, read through level_converter,
      // include INITIAL_PHOTO_CONTRIBUTION_NOTIFICATION.
      boolean selected =
          new com.google.ag.ca<>(
                  confidenceInfo.reasons, ConfidenceInfo.level_converter)
              .contains(ConfidenceReason.INITIAL_PHOTO_CONTRIBUTION_NOTIFICATION);

      ArrayList<PlaceEntity2> photos = new ArrayList<>();

      // The index is taken even for a collection with no entries, which keeps positions in step
      // with the photos list. For example, two collections in a first call get 0 and 1, and the
      // next call's first collection gets 2.
      int photoCollectionIndex = nextIndex.getAndIncrement();

      // Only entries affect the timestamp, hidden ids and photoIdsByIndex. A collection without
      // entries contributes its tags list as photos and leaves all three unchanged.
      if (!photoCollection.entries.isEmpty()) {
        for (PlaceEntry placeEntry : photoCollection.entries) {
          PlaceEntity2 photo =
              placeEntry.place == null ? PlaceEntity2.defaultInstance : placeEntry.place;
          org.b.a.a.f_2 timestamp = PhotoDateConverter.toDateTime(photo);
          // A photo with no date counts as 0, so it never raises the maximum. For example,
          // timestamps 1000, none and 3000 return 3000.
          long photoTimestamp = timestamp != null ? timestamp.b : 0;
          latestTimestamp = Math.max(photoTimestamp, latestTimestamp);

          PlaceEntity2 addedPhoto =
              placeEntry.place == null ? PlaceEntity2.defaultInstance : placeEntry.place;
          photos.add(addedPhoto);

          PlaceEntity2 idSource =
              placeEntry.place == null ? PlaceEntity2.defaultInstance : placeEntry.place;
          String photoId = idSource.description;

          if (placeEntry.primary) {
            // Primary entries start hidden, so they are left out of getPhotoCount.
            hiddenPhotoIds.add(photoId);
          }
          photoIdsByIndex.a(photoCollectionIndex, photoId);
        }
      } else {
        photos.addAll(photoCollection.tags);
      }

      // The count field is read as a PlaceEntryType number, and numbers with no matching constant
      // fall back to UNKNOWN_PLACE_ENTRY_TYPE.
      PlaceEntryType photo =
          PlaceEntryType.forNumber(photoCollection.count);
      if (photo == null) {
        photo = PlaceEntryType.UNKNOWN_PLACE_ENTRY_TYPE;
      }

      // Collections added here are never removable, and they carry the index taken above as their
      // position.
      PhotoUploadStateBuilder builder =
          new PhotoUploadStateFactory()
              .setRemovable(false)
              .setPosition(photoCollectionIndex)
              .setPlace(placeMarkBuilder.build());
      PhotoUploadStateBuilder typedBuilder = builder.setPhoto(photo);
      ArrayList wrappedPhotos = new ArrayList<>();
      // The photo list is stored only in wrapped form. Every reader must unwrap it with
      // SerializableProto.unwrap against the PlaceEntity2 default instance.
      SerializableProto.wrap(photos, wrappedPhotos);
      typedBuilder.setUploadResults(wrappedPhotos);

      // Each new state starts VISIBLE, whatever its selection.
      this.photos.add(
          typedBuilder
              .setStatus(PhotoStatus.VISIBLE)
              .setSelected(selected)
              .clear()
              .setTitle(photoCollection.name)
              .build());
    }

    return latestTimestamp;
  }

  final void setVisibilityAt(int index, PhotoStatus visibility) {
    // The state is rebuilt with only its status changed. An index outside the list throws
    // IndexOutOfBoundsException.
    PhotoUploadState uploadState = photos.get(index);
    photos.set(index, uploadState.toBuilder().setStatus(visibility).build());
  }

  /** Returns the number of photos to be uploaded. */
  public final int getPhotoCount() {
    // Counts every unwrapped photo in every state, then subtracts the number of hidden ids. For
    // example, states holding 3 and 2 photos with one hidden id give 4.
    int sum = 0;
    for (PhotoUploadState uploadState : photos) {
      ArrayList<PlaceEntity2> photosAtIndex = new ArrayList<>();
      SerializableProto.unwrap(
          uploadState.getUploadResults(),
          photosAtIndex,
          (dp) PlaceEntity2.defaultInstance.a(com.google.ag.br.d, null),
          PlaceEntity2.defaultInstance);
      sum += en.a(photosAtIndex).size();
    }
    return sum - hiddenPhotoIds.size();
  }

  /** Returns the photos stored at that index. */
  public final List<PlaceEntity2> getPhotosAt(int index) {
    // Unwraps the stored list of the state at that index. An index outside the list throws
    // IndexOutOfBoundsException.
    PhotoUploadState uploadState = photos.get(index);
    ArrayList<PlaceEntity2> unserializedPhotos = new ArrayList<>();
    SerializableProto.unwrap(
        uploadState.getUploadResults(),
        unserializedPhotos,
        (dp) PlaceEntity2.defaultInstance.a(com.google.ag.br.d, null),
        PlaceEntity2.defaultInstance);
    en<PlaceEntity2> photosAtIndex = en.a(unserializedPhotos);
    return en.a(photosAtIndex);
  }

  /**
   * Changes whether a single photo is hidden.
   *
   * @param photoId the ID of the photo.
   * @param hidden true if the photo should be hidden.
   */
  public final void setHidden(String photoId, boolean hidden) {
    // Unhiding removes the id from the hidden set and records it in removedPhotoIds, while hiding
    // only adds it to the set.
    if (!hidden) {
      hiddenPhotoIds.remove(photoId);
      removedPhotoIds.put(photoId, "");
    } else {
      hiddenPhotoIds.add(photoId);
    }
  }

  final int removePhotosById(gb toRemove) {
    // The flag becomes CHANGED as soon as any state keeps at least one place, and stays NO_CHANGE
    // when no place survives, including when photos is empty.
    int flag = RemovalResult.NO_CHANGE;

    for (int i = 0; i < photos.size(); i++) {
      PhotoUploadState uploadState = photos.get(i);

      ArrayList<PlaceEntity2> removed = new ArrayList<>();
      ArrayList<PlaceEntity2> photosAtIndex = new ArrayList<>();
      SerializableProto.unwrap(
          uploadState.getUploadResults(),
          photosAtIndex,
          (dp) PlaceEntity2.defaultInstance.a(com.google.ag.br.d, null),
          PlaceEntity2.defaultInstance);
      en<PlaceEntity2> entries = en.a(photosAtIndex);
      // A place is kept only when neither its description nor its source is in toRemove. For
      // example, places with descriptions a and b and toRemove {b} leave [a] stored for that
      // state.
      for (PlaceEntity2 place : entries) {
        if (!toRemove.contains(place.description) && !toRemove.contains(place.source)) {
          removed.add(place);
          flag = RemovalResult.CHANGED;
        }
      }

      PhotoUploadStateBuilder builder = uploadState.toBuilder();
      ArrayList wrappedPhotos = new ArrayList<>();
      SerializableProto.wrap(removed, wrappedPhotos);
      builder.setUploadResults(wrappedPhotos);
      // Every state is rewritten, even when its list is unchanged, with the kept places wrapped
      // again.
      photos.set(i, builder.build());
    }

    // Hidden ids that appear in toRemove are dropped so that getPhotoCount no longer subtracts
    // them.
    hiddenPhotoIds.removeAll(toRemove);

    return flag;
  }
}
