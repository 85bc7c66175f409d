/*
 * Holds the two strings shown in the visit duration block, taken from the VisitDurationInfo in a
 * place's details. updatePlacemark resets both and then fills them when a place is loaded; clear
 * is updatePlacemark(null), and isEnabled shows the block only when the duration text is
 * non-empty.
 */
package com.google.android.apps.gmm.visitduration.section;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.common.text.RichTextBuilder;
import com.google.android.apps.gmm.gsashared.module.visitduration.model.VisitDurationModel;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.maps.api.text.FormattedText;
import com.google.au.proto.RouteDetails;
import com.google.proto.place.data.VisitDurationInfo;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class VisitDurationViewModel
    implements VisitDurationModel,
    PlaceCardModel {
  private CharSequence durationText = "";
  private String durationDescription = "";

  @Inject
  public VisitDurationViewModel() {
  }

  @Override
  public final void updatePlacemark(@Nullable ResultCallback<Place> placemark) {
    // Resetting first means a null placemark or an unloaded place leaves both strings empty
    // instead of keeping the previous place's values.
    this.durationText = "";
    this.durationDescription = "";
    Place subjectPlace = placemark != null ? placemark.get() : null;
    if (subjectPlace != null) {
      VisitDurationInfo fareInfo = subjectPlace.details.get(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).fareInfo;
      // A missing info message falls back to the default instance. Then type 6 gives 6 & 4 = 4 and
      // the text is built from location, while type 3 gives 0 and the text is stopId.
      if (fareInfo == null) {
        fareInfo = VisitDurationInfo.DEFAULT_INSTANCE;
      }
      // Prefer the formatted text when its presence bit is set.
      this.durationText = (fareInfo.type & 4) == 4 ?
          RichTextBuilder.build(fareInfo.location == null ? FormattedText.DEFAULT_INSTANCE : fareInfo.location) :
          fareInfo.stopId;
      // The label comes from stopName in both branches of the text choice.
      this.durationDescription = fareInfo.stopName;
    }
  }

  @Override
  public final void clear() {
    this.updatePlacemark(null);
  }

  @Override
  public final Boolean isEnabled() {
    return this.durationText.length() != 0;
  }

  @Override
  public final CharSequence getDurationText() {
    return this.durationText;
  }

  @Override
  public final String getDurationLabel() {
    return this.durationDescription;
  }
}
