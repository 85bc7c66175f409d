/*
 * Turns FeatureMedia entries into MediaItem models that share this factory's activity and event
 * logger, keeping the input order.
 */
package com.google.android.apps.gmm.mymaps.place.media.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mymaps.place.media.model.PhotoModel;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.mymaps.proto.data.FeatureMedia;

import java.util.List;

/** Creates the media gallery items. */
public final class MediaItemFactory {
  private final EventLogger eventLogger;
  private final Activity activity;

  @f.b.a_2
  public MediaItemFactory(Activity activity, EventLogger eventLogger) {
    this.eventLogger = eventLogger;
    this.activity = activity;
  }

  /** Creates an item for each photo or video entry. */
  public en<PhotoModel> createItems(List<FeatureMedia> items){
    eh builder = en.g();
    for (FeatureMedia currentItem : items) {
      int payloadCase = currentItem.payloadCase;
      // Entries whose payloadCase is neither 1 nor 2 are dropped, so the result can be shorter
      // than the input. For example, cases 1, 0, 2 give two items, and an empty list gives an
      // empty result.
      if (payloadCase == 1
          || payloadCase == 2) {
        builder.b(new MediaItem(activity, eventLogger, currentItem));
      }
    }
    return (en<PhotoModel>) builder.a();
  }
}
