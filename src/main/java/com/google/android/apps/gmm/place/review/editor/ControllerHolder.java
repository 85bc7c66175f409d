/*
 * Holds a ReviewCardController as the event-bus registration key and handler payload.
 */
package com.google.android.apps.gmm.place.review.editor;

final class ControllerHolder
{
  public final ReviewCardController owner;

  ControllerHolder(ReviewCardController owner) {
    this.owner = owner;
  }
}
