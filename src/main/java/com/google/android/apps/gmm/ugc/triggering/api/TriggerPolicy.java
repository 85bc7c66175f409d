/*
 * Decides from an options message whether a given place should trigger.
 */
package com.google.android.apps.gmm.ugc.triggering.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.au.proto.ImageOptions;

public interface TriggerPolicy {
  boolean shouldTrigger(ImageOptions policy, Place target);
}
