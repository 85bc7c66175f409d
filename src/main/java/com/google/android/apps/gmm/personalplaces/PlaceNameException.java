package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesExecutionException;

/**
 * Personal places execution error carrying a message.
 */
@SuppressWarnings("serial")
final class PlaceNameException extends PersonalPlacesExecutionException {

  /**
   * The message is passed to the superclass, and no cause is attached.
   */
  PlaceNameException(String throwable) {
    super(throwable);
  }
}
