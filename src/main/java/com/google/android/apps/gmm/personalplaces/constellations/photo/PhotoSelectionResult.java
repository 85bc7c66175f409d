/*
 * Immutable value holding a chosen photo and the feature it belongs to. Construction rejects
 * nulls, and equality, hashing and the text form are all based on the two values.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo;

import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.au.proto.PlaceEntity2;

final class PhotoSelectionResult extends PhotoSelection {

  private final MyMapsFeature place;
  private final PlaceEntity2 selectedPhoto;

  /**
   * Both fields are required: a null argument throws a NullPointerException that names it, and
   * place is checked first.
   */
  PhotoSelectionResult(MyMapsFeature place, PlaceEntity2 selectedPhoto) {
    if (place == null) {
      throw new NullPointerException("Null place");
    } else {
      this.place = place;
      if (selectedPhoto == null) {
        throw new NullPointerException("Null selectedPhoto");
      } else {
        this.selectedPhoto = selectedPhoto;
        return;
      }
    }
  }

  @Override
  public final MyMapsFeature getPlace() {
    return place;
  }

  @Override
  public final PlaceEntity2 getSelectedPhoto() {
    return selectedPhoto;
  }

  @Override
  public final String toString() {
    String s = String.valueOf(place);
    String s1 = String.valueOf(selectedPhoto);
    // 44 is the combined length of the fixed text pieces (27 + 16 + 1), so the builder is sized
    // for the whole string up front.
    return (new StringBuilder(44 + String.valueOf(s).length() + String.valueOf(s1).length())).append("PhotoSelectionResult{place=").append(s).append(", selectedPhoto=").append(s1).append("}").toString();
  }

  @Override
  public final int hashCode() {
    // Mixes the two hashes with xor and multiplication, so equal place and photo pairs hash alike,
    // as equals requires.
    return (place.hashCode() ^ 0xf4243) * 0xf4243 ^ selectedPhoto.hashCode();
  }

  @Override
  public final boolean equals(Object obj) {
    boolean b = true;
    if (obj == this) {
      return b;
    } else if (obj instanceof PhotoSelection) {
      com.google.android.apps.gmm.personalplaces.constellations.photo.PhotoSelection photoSelection = (com.google.android.apps.gmm.personalplaces.constellations.photo.PhotoSelection)obj;
      // Any PhotoSelection with an equal place and photo compares equal, not only another
      // PhotoSelectionResult.
      return (place.equals(photoSelection.getPlace())) && (selectedPhoto.equals(photoSelection.getSelectedPhoto()));
    } else {
      return false;
    }
  }
}
