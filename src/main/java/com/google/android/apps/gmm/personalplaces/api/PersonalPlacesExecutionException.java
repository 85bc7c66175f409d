package com.google.android.apps.gmm.personalplaces.api;

/** A personal-places operation failed while it ran; a kind of {@link PlaceException}. */
public class PersonalPlacesExecutionException extends PlaceException {

  public PersonalPlacesExecutionException(String message) {
    super(message);
  }
}
