/*
 * Abstract value pairing an enabled flag with a label string.
 */
package com.google.android.apps.gmm.place.timeline.engine;

abstract class ActivityLabel {

  abstract boolean isEnabled();

  abstract String getLabel();
}
