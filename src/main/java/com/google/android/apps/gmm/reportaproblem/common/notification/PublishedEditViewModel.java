/*
 * Turns one TripDetails record into the text and flags of a published-edit list item. Every
 * per-field answer goes through hasTaskStatus, where each Task constant selects one numeric field
 * of the record and reads it as a TripStatus, with 0 treated as PENDING; STOP_COUNT is the
 * exception and is read as a TravelMode. isXEdited methods ask whether a field is ACTIVE, and
 * hasXStatus methods ask whether it is anything but PENDING. The title, the summary and hasEdits
 * combine those answers with isComplete. When a PlacePresenter was supplied, getCardModel also
 * opens a place page.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceLaunchParams;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.at;
import com.google.maps.gmm.proto2.TravelMode;
import com.google.maps.gmm.proto2.TripDetails;
import com.google.maps.gmm.proto2.TripStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import javax.annotation.Nullable;

/**
 * View model for a single published edit.
 */
public final class PublishedEditViewModel implements PublishedEditItem {

  /**
   * The record every getter reads; this class only reads its fields.
   */
  private final TripDetails placeEdit;
  /**
   * Supplies the listSeparator that joins the phrases in getEditSummary.
   */
  private final EditSummaryFormatter formatter;
  private final Context context;
  /**
   * Stays null when the constructor gets null, and getCardModel then builds the Place without
   * opening a page.
   */
  private PlacePresenter navigator;

  public PublishedEditViewModel(Context context, TripDetails placeEdit, @Nullable PlacePresenter navigator) {
    this.context = context;
    this.placeEdit = placeEdit;
    if (navigator != null) {
      this.navigator = navigator;
    }
    formatter = new EditSummaryFormatter(context.getResources());
  }

  @Override
  public final String getPlaceId() {
    // Returns originName, the same value getTitle inserts into its place titles.
    return placeEdit.originName;
  }

  @Override
  public final String getPlaceName() {
    return placeEdit.destinationName;
  }

  @Override
  public final String getTimestampText() {
    String timestamp;
    // DateUtils.isToday treats the timestamp as milliseconds, and dividing by SECOND_IN_MILLIS
    // (1000) hands seconds to TimeFormatter; the integer division drops leftover milliseconds, so
    // 90,999 ms becomes 90 s.
    if (DateUtils.isToday(placeEdit.timestamp)) {
      // Records from today show only the time of day.
      timestamp = TimeFormatter.formatTimeOfDay(context, placeEdit.timestamp / DateUtils.SECOND_IN_MILLIS);
    } else {
      // Abbreviated month and day without the year, if it doesn't occur today
      final int flags = DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR;
      // Older records are formatted in the device's default time zone, so the shown day follows
      // the device's zone.
      timestamp = TimeFormatter.formatInstantRange(context,
              placeEdit.timestamp / DateUtils.SECOND_IN_MILLIS, TimeZone.getDefault(), flags);
    }
    return timestamp;
  }

  @Override
  public final Boolean isRemovalRequested() {
    // True only when the fare field resolves to ACTIVE; an unknown value (0) counts as PENDING and
    // gives false.
    return hasTaskStatus(Task.FARE);
  }

  @Override
  @Nullable
  public final String getTitle() {
    String title;
    // The branch order sets the priority: isComplete beats every status, then LOAD, SEATS, FARE
    // and STOP_COUNT follow in that order. A record with both LOAD and FARE active gets the closed
    // title, while a record whose only active fields are CAPACITY and VERSION falls through to
    // null.
    if (placeEdit.isComplete) {
      title = context.getString(R.string.EDIT_PUBLISHED_ACKNOWLEDGED_EDIT_TITLE);
    } else if (hasTaskStatus(Task.LOAD)) {
      title = context.getString(R.string.EDIT_PUBLISHED_PLACE_CLOSED_TITLE, placeEdit.originName);
    } else if (hasTaskStatus(Task.SEATS)) {
      title = context.getString(R.string.EDIT_PUBLISHED_PLACE_REOPENED_TITLE, placeEdit.originName);
    } else if (hasTaskStatus(Task.FARE)) {
      title = context.getString(R.string.EDIT_PUBLISHED_PLACE_REMOVED_TITLE, placeEdit.originName);
    } else if (hasTaskStatus(Task.STOP_COUNT)) {
      title = context.getString(R.string.EDIT_PUBLISHED_PLACE_ADDED_TITLE, placeEdit.originName);
    } else {
      title = null;
    }
    return title;
  }

  @Override
  public final Boolean hasEdits() {
    // True when any Task answers true in its one-argument form (ACTIVE, or MODE_TRANSIT for
    // STOP_COUNT) or when isComplete is set; anyMatch stops at the first hit.
    return Arrays.stream(Task.values()).anyMatch(this::hasTaskStatus) || placeEdit.isComplete;
  }

  @Override
  public final String getEditSummary() {
    String summary;
    // Without edits the summary is empty and no strings are looked up.
    if (!hasEdits()) {
      summary = "";
    } else {
      // Seven is only the starting capacity; up to twelve phrases can be added (eleven tasks plus
      // isComplete), and the list grows as needed.
      List<String> edits = new ArrayList<>(7);
      // The order of these checks is the order of the phrases in the summary, so CAPACITY and
      // DELAY both active give the name phrase, the separator, then the location phrase.
      if (hasTaskStatus(Task.CAPACITY)) {
        edits.add(context.getString(R.string.EDIT_PUBLISHED_NAME));
      }
      if (hasTaskStatus(Task.DEMAND_RESPONSIVE)) {
        edits.add(context.getString(R.string.EDIT_PUBLISHED_PHONE));
      }
      if (hasTaskStatus(Task.SEQUENCE)) {
        edits.add(context.getString(R.string.EDIT_PUBLISHED_WEBSITE));
      }
      if (hasTaskStatus(Task.VERSION)) {
        edits.add(context.getString(R.string.EDIT_PUBLISHED_ADDRESS));
      }
      if (hasTaskStatus(Task.DURATION)) {
        edits.add(context.getString(R.string.EDIT_PUBLISHED_CATEGORY));
      }
      if (hasTaskStatus(Task.STOP_INDEX)) {
        edits.add(context.getString(R.string.EDIT_PUBLISHED_HOURS));
      }
      if (hasTaskStatus(Task.DELAY)) {
        edits.add(context.getString(R.string.EDIT_PUBLISHED_LOCATION));
      }
      if (hasTaskStatus(Task.LOAD)) {
        edits.add(context.getString(R.string.EDIT_PUBLISHED_PERMANENTLY_CLOSED));
      }
      if (hasTaskStatus(Task.FARE)) {
        edits.add(context.getString(R.string.EDIT_PUBLISHED_PLACE_REMOVED));
      }
      if (hasTaskStatus(Task.SEATS)) {
        edits.add(context.getString(R.string.EDIT_PUBLISHED_REOPENED));
      }
      if (hasTaskStatus(Task.STOP_COUNT)) {
        edits.add(context.getString(R.string.EDIT_PUBLISHED_PLACE_ADDED));
      }
      if (placeEdit.isComplete) {
        edits.add(context.getString(R.string.EDIT_PUBLISHED_ACKNOWLEDGED_EDIT_TITLE));
      }
      // The separator is formatter.listSeparator, which the constructor builds from the context's
      // resources.
      at joiner = new at(formatter.listSeparator).a();
      summary = joiner.a(new StringBuilder(), edits.iterator()).toString();
    }
    return summary;
  }

  @Override
  public final DefaultInstanceHolder getCardModel() {
    // The Place carries only the featureId, and a null featureId is stored as an empty string.
    PlaceMarkBuilder builder = new PlaceMarkBuilder();
    String featureId = placeEdit.featureId;
    builder.builder.featureId = featureId == null ? "" : featureId;
    Place place = builder.build();
    // With a navigator, each call opens the place page again, animated, with the sheet expanded
    // and no title. The shared DefaultInstanceHolder.INSTANCE is returned either way.
    if (navigator != null) {
      PlaceLaunchParams params = new PlaceLaunchParams();
      params.placeFuture = new ResultCallback<>(null, place, true, true);
      params.headerAction = SheetState.EXPANDED;
      params.showTitle = false;
      navigator.showPageAnimated(params, false, null);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Each hasXStatus/isXEdited pair reads one field: name CAPACITY, phone DEMAND_RESPONSIVE,
   * website SEQUENCE, address VERSION, category DURATION, hours STOP_INDEX, location DELAY.
   * hasXStatus is true for any resolved status other than PENDING, so an unknown value (0) gives
   * false.
   */
  @Override
  public final Boolean hasNameStatus() {
    return !hasTaskStatus(Task.CAPACITY, TripStatus.PENDING);
  }

  @Override
  public final Boolean isNameEdited() {
    // True only for ACTIVE, so a field can have a non-PENDING status without counting as edited.
    return hasTaskStatus(Task.CAPACITY);
  }

  @Override
  public final Boolean hasAddressStatus() {
    return !hasTaskStatus(Task.VERSION, TripStatus.PENDING);
  }

  @Override
  public final Boolean isAddressEdited() {
    return hasTaskStatus(Task.VERSION);
  }

  @Override
  public final Boolean hasPhoneStatus() {
    return !hasTaskStatus(Task.DEMAND_RESPONSIVE, TripStatus.PENDING);
  }

  @Override
  public final Boolean isPhoneEdited() {
    return hasTaskStatus(Task.DEMAND_RESPONSIVE);
  }

  @Override
  public final Boolean hasWebsiteStatus() {
    return !hasTaskStatus(Task.SEQUENCE, TripStatus.PENDING);
  }

  @Override
  public final Boolean isWebsiteEdited() {
    return hasTaskStatus(Task.SEQUENCE);
  }

  @Override
  public final Boolean hasCategoryStatus() {
    return !hasTaskStatus(Task.DURATION, TripStatus.PENDING);
  }

  @Override
  public final Boolean isCategoryEdited() {
    return hasTaskStatus(Task.DURATION);
  }

  @Override
  public final Boolean hasHoursStatus() {
    return !hasTaskStatus(Task.STOP_INDEX, TripStatus.PENDING);
  }

  @Override
  public final Boolean isHoursEdited() {
    return hasTaskStatus(Task.STOP_INDEX);
  }

  @Override
  public final Boolean hasLocationStatus() {
    return !hasTaskStatus(Task.DELAY, TripStatus.PENDING);
  }

  @Override
  public final Boolean isLocationEdited() {
    return hasTaskStatus(Task.DELAY);
  }

  private boolean hasTaskStatus(Task task) {
    // Checks whether the field is ACTIVE; the isXEdited methods, the title and the summary all use
    // this form.
    return hasTaskStatus(task, TripStatus.ACTIVE);
  }

  // An unknown status number (0) counts as PENDING.
  private boolean hasTaskStatus(Task task, int status) {
    // Each case reads the field chosen by the constant (DEMAND_RESPONSIVE reads speedLimit) and
    // compares its resolved status with the requested one. For example, a sequence value resolving
    // to 0 is compared as PENDING, so hasTaskStatus(SEQUENCE, PENDING) is true and
    // hasWebsiteStatus is false.
    switch (task) {
      case CAPACITY: {
        int capacityStatus = TripStatus.forNumber(placeEdit.capacity);
        return (capacityStatus == 0 ? TripStatus.PENDING : capacityStatus) == status;
      }
      case DEMAND_RESPONSIVE: {
        int speedLimitStatus = TripStatus.forNumber(placeEdit.speedLimit);
        return (speedLimitStatus == 0 ? TripStatus.PENDING : speedLimitStatus) == status;
      }
      case SEQUENCE: {
        int sequenceStatus = TripStatus.forNumber(placeEdit.sequence);
        return (sequenceStatus == 0 ? TripStatus.PENDING : sequenceStatus) == status;
      }
      case VERSION: {
        int versionStatus = TripStatus.forNumber(placeEdit.version);
        return (versionStatus == 0 ? TripStatus.PENDING : versionStatus) == status;
      }
      case DURATION: {
        int durationStatus = TripStatus.forNumber(placeEdit.duration);
        return (durationStatus == 0 ? TripStatus.PENDING : durationStatus) == status;
      }
      case STOP_INDEX: {
        int stopIndexStatus = TripStatus.forNumber(placeEdit.stopIndex);
        return (stopIndexStatus == 0 ? TripStatus.PENDING : stopIndexStatus) == status;
      }
      case DELAY: {
        int delayStatus = TripStatus.forNumber(placeEdit.delay);
        return (delayStatus == 0 ? TripStatus.PENDING : delayStatus) == status;
      }
      case LOAD: {
        int loadStatus = TripStatus.forNumber(placeEdit.load);
        return (loadStatus == 0 ? TripStatus.PENDING : loadStatus) == status;
      }
      case FARE: {
        int fareStatus = TripStatus.forNumber(placeEdit.fare);
        return (fareStatus == 0 ? TripStatus.PENDING : fareStatus) == status;
      }
      case SEATS: {
        int seatsStatus = TripStatus.forNumber(placeEdit.seats);
        return (seatsStatus == 0 ? TripStatus.PENDING : seatsStatus) == status;
      }
      case STOP_COUNT: {
        // Uses its own value type; only the active value is checked.
        int mode = TravelMode.forNumber(placeEdit.stopCount);
        // The status argument is ignored here: 0 becomes MODE_WALK and only MODE_TRANSIT matches,
        // so hasTaskStatus(STOP_COUNT, x) gives the same answer for every x.
        return (mode == 0 ? TravelMode.MODE_WALK : mode) == TravelMode.MODE_TRANSIT;
      }
      default:
        return false;
    }
  }

  /**
   * The order of values() drives hasEdits. A new constant also needs a case in hasTaskStatus, or
   * the default returns false and it never counts as edited.
   */
  private enum Task {
    CAPACITY,
    DEMAND_RESPONSIVE,
    SEQUENCE,
    VERSION,
    DURATION,
    STOP_INDEX,
    DELAY,
    LOAD,
    FARE,
    SEATS,
    STOP_COUNT
  }

}
