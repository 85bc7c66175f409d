/*
 * Carries the result of a photo lightbox as an immutable value: a list of photo description
 * protos, a set of muted video protos and a map from photo id string to selection flag. The
 * constructor stores the three collections as given. equals and hashCode delegate to the
 * collections' own equality, so two results compare equal when their contents do.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.au.proto.PlaceEntity2;

import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
final class PhotoLightboxFragmentResult extends PhotoLightboxFragmentResultValue {

  private final List<PlaceEntity2> photoDescriptions;
  private final Set<PlaceEntity2> mutedVideos;
  private final Map<String, Boolean> photoIdsSelectionStatus;

  PhotoLightboxFragmentResult(
      List<PlaceEntity2> photoDescriptions,
      Set<PlaceEntity2> mutedVideos,
      Map<String, Boolean> photoIdsSelectionStatus) {
    // No null check is made here, and equals and hashCode call methods on all three fields.
    this.photoDescriptions = photoDescriptions;
    this.mutedVideos = mutedVideos;
    this.photoIdsSelectionStatus = photoIdsSelectionStatus;
  }

  @Override
  public List<PlaceEntity2> getPhotoDescriptions() {
    return photoDescriptions;
  }

  @Override
  public Set<PlaceEntity2> getMutedVideos() {
    return mutedVideos;
  }

  @Override
  public Map<String, Boolean> getPhotoIdsSelectionStatus() {
    return photoIdsSelectionStatus;
  }

  @Override
  public String toString() {
    return "PhotoLightboxFragmentResult{"
        + "photoDescriptions=" + photoDescriptions + ", "
        + "mutedVideos=" + mutedVideos + ", "
        + "photoIdsSelectionStatus=" + photoIdsSelectionStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhotoLightboxFragmentResultValue) {
      PhotoLightboxFragmentResultValue that = (PhotoLightboxFragmentResultValue) o;
      // Uses List, Set and Map equals: list order matters, set order does not, and map entries
      // must match key by key.
      return (this.photoDescriptions.equals(that.getPhotoDescriptions()))
          && (this.mutedVideos.equals(that.getMutedVideos()))
          && (this.photoIdsSelectionStatus.equals(that.getPhotoIdsSelectionStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, with all three collections empty the result is ((1000003 ^ 1) * 1000003 ^ 0) *
    // 1000003 ^ 0, wrapped as int. The list, set and map hashes each depend only on their
    // contents.
    int h = 1;
    h *= 1000003;
    h ^= this.photoDescriptions.hashCode();
    h *= 1000003;
    h ^= this.mutedVideos.hashCode();
    h *= 1000003;
    h ^= this.photoIdsSelectionStatus.hashCode();
    return h;
  }

}
