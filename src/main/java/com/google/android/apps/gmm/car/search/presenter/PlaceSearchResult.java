/*
 * Adapts one PlaceListItem to the search-result model. Title and subtitle text come from the item
 * and its optional placemark, while availability and distance text both come from the fare of the
 * item's first step. Logging params merge the placemark's params with a leaf type and this item's
 * list index. The click and focus accessors act as soon as they are called. car.a, used as a
 * Context, is shared by the hours formatter, resource lookup and focus search.
 */
package com.google.android.apps.gmm.car.search.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.placedetails.ui.HoursTextFormatter;
import com.google.android.apps.gmm.car.search.model.SearchResultModel;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.q;
import com.google.android.libraries.d.a_2;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.maps.routing2.Category;

/**
 * A {@link com.google.android.apps.gmm.car.search.model.SearchResultModel} that is backed by a {@link
 * PlaceListItem}.
 */
public final class PlaceSearchResult implements SearchResultModel {
  private final dh car;
  private final PlaceListItem place;
  private final PlaceSelectionListener listener;
  private final HoursTextFormatter placeDetailsModel;
  /**
   * The item's position in the list, appended to the logging indices.
   */
  private final int index;
  /**
   * Despite its name, this holds an aq value that becomes clientLeafVe, not a full
   * Ue3LoggingParams.
   */
  private final aq loggingParams;

  /**
   * car, place and loggingParams are null-checked, but listener is not, so a null listener fails
   * only when getClickAction() runs. clock is passed only to the hours formatter.
   */
  public PlaceSearchResult(
      a_2 clock,
      dh car,
      PlaceListItem place,
      PlaceSelectionListener listener,
      int index,
      aq loggingParams) {
    if (car == null) {
      throw new NullPointerException();
    }
    this.car = car;
    if (place == null) {
      throw new NullPointerException();
    }
    this.place = place;
    this.listener = listener;
    this.index = index;
    // Runs after the car null check, because it dereferences car.a.
    this.placeDetailsModel = new HoursTextFormatter(car.a, clock);
    if (loggingParams == null) {
      throw new NullPointerException();
    }
    this.loggingParams = loggingParams;
  }

  /** Returns the title of the search result. */
  @Override
  public CharSequence getTitle() {
    return place.title;
  }

  /** Returns the subtitle to show. */
  @Override
  public CharSequence getSubtitle() {
    // Joins the description, open status and category with a spaced bullet, skipping any part that
    // is empty. For example, description "Cafe", no open status and subtitle "Coffee" gives "Cafe
    // •  Coffee".
    SpannableStringBuilder subtitles = new SpannableStringBuilder();
    Place placemark = place.placemark;
    if (placemark != null) {
      if (!Strings.isNullOrEmpty(placemark.getDescription())) {
        subtitles.append(placemark.getDescription());
      }
      q openStatus = placeDetailsModel.getOpenStatusText(placemark.getOpenHours());
      if (openStatus != null) {
        if (subtitles.length() > 0) {
          subtitles.append("  \u2022  "); // Bullet separator
        }
        subtitles.append(openStatus.a(car.a));
      }
    }
    // The category is appended even when the placemark is null, in which case it is the only part.
    String categoryForEn = place.subtitle;
    if (!Strings.isNullOrEmpty(categoryForEn)) {
      if (subtitles.length() > 0) {
        subtitles.append("  \u2022  "); // Bullet separator
      }
      subtitles.append(categoryForEn);
    }

    return new SpannableString(subtitles);
  }

  @Override
  public Boolean isAvailable() {
    // Returns true only when the item has at least one step and that first step yields a fare.
    // With zero steps, it returns false.
    Category fare = null;
    if (place.getStepCount() > 0) {
      fare = TransitDisplays.getFare(place.getStep(0));
    }
    return fare != null;
  }

  @Override
  public CharSequence getDistance() {
    Category fare = null;
    if (place.getStepCount() > 0) {
      fare = TransitDisplays.getFare(place.getStep(0));
    }
    // Recomputes the fare independently of isAvailable(). It returns an empty string when there is
    // no fare; otherwise it returns the fare formatted as a duration with DayCodes.DAY_2.
    return fare != null
        ? TimeFormatter.formatDurationProto(car.a.getResources(), fare, DayCodes.DAY_2).toString()
        : "";
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    Place placemark = place.placemark;
    // With no placemark, builderFrom receives null rather than base params.
    ParamsBuilder2 builder2 =
        Ue3LoggingParams.builderFrom(placemark != null ? placemark.getLoggingParams() : null);
    builder2.clientLeafVe = loggingParams;
    builder2.indices.add(index);
    Ue3LoggingParams params = builder2.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /** Moves the focus down when the search result is focused. */
  @Override
  public dk getFocusAction() {
    // The focus search runs as a side effect of calling this accessor, and only when the context
    // is an Activity. dk.a is returned either way.
    Context context = car.a;
    if (context instanceof Activity) {
      ((Activity) context).getWindow().getDecorView().focusSearch(View.FOCUS_DOWN);
    }
    return dk.a;
  }

  /** Notifies the listener that this place was clicked. */
  @Override
  public dk getClickAction() {
    // The listener is called as soon as this accessor runs, before the returned dk.a is used.
    listener.onPlaceSelected(place);
    return dk.a;
  }
}
