/*
 * Abstract value pairing a visibility flag with display text.
 */
package com.google.android.apps.gmm.place.timeline.engine;

abstract class VisitLabel {

  abstract boolean isVisible();

  abstract String getText();
}
