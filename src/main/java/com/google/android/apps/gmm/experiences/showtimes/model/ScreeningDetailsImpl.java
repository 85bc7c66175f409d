/*
 * Backs the screening details dialog. The movie, theatre, date and time come from a
 * ScreeningTimeDetail snapshot, and one attribute row is built for each step of the showtime's
 * SectionInfo. Each step's instruction is used as a key into the index attributes; the matching
 * value, if any, labels the row, and the URL of the step's location becomes the link.
 * getClickAction closes the dialog that ShowtimeOptionImpl stored in the shared page state.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

import android.app.Activity;

import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ScreeningAttribute;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ScreeningDetails;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.rendering.proto.AttributeValue;
import com.google.maps.rendering.proto.SectionInfo;
import com.google.maps.rendering.proto.StepInfo;

import java.util.List;
import java.util.Map;

/**
 * Represents dialog with details such as movie, date time and screening attributes
 */
public final class ScreeningDetailsImpl implements ScreeningDetails {

  private final ScreeningTimeDetail detail;
  private final ShowtimesPageState pageState;
  private final Activity activity;
  private final List<ScreeningAttribute> attributes;

  ScreeningDetailsImpl(
      Map<String, AttributeValue> indexAttributes,
      SectionInfo section,
      ScreeningTimeDetail detail,
      ShowtimesPageState pageState,
      Activity activity,
      ContextFactory contextFactory) {

    this.detail = detail;
    this.pageState = pageState;
    this.activity = activity;
    eh attributesBuilder = en.g();
    for (StepInfo stepInfo : section.steps) {
      String instruction = stepInfo.instruction;
      // A missing key yields a null value, but the instruction itself is still passed on and must
      // not be null.
      String value = indexAttributes.containsKey(instruction)
          ? indexAttributes.get(instruction).value
          : null;
      LatLngPoint2 location = stepInfo.location;
      // A step without a location uses the default instance, so the URL is read from that instead
      // of failing on null.
      if (location == null) {
        location = LatLngPoint2.DEFAULT_INSTANCE;
      }
      String url = location.url;
      attributesBuilder.b(new LinkItem(
          value,
          ContextFactory.checkNotNull(instruction, 2),
          ContextFactory.checkNotNull(url, 3),
          ContextFactory.checkNotNull(contextFactory.contextProvider.a(), 4)));
    }
    this.attributes = (en) attributesBuilder.a();
  }

  @Override
  public final String getMovieName() {
    return detail.getMovieName();
  }

  @Override
  public final String getTheatreName() {
    return detail.getTheatreName();
  }

  @Override
  public final String getDate() {
    // Wraps the raw date in the SHOWTIMES_DATE format string; getTime does the same with
    // SHOWTIMES_TIME.
    return activity.getString(R.string.SHOWTIMES_DATE, detail.getDate());
  }

  @Override
  public final String getTime() {
    return activity.getString(R.string.SHOWTIMES_TIME, detail.getTime());
  }

  @Override
  public final List<ScreeningAttribute> getAttributes() {
    return this.attributes;
  }

  @Override
  public final dk getClickAction() {
    // Clearing the field after dismissing means a later click finds no dialog and does nothing.
    if (pageState.dialog != null) {
      pageState.dialog.dismiss();
      pageState.dialog = null;
    }
    return dk.a;
  }
}
