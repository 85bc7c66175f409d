/*
 * Models the card used to choose a place and a time span for a new segment. The constructor starts
 * it with a closed-ended partial duration whose start and end are both the given date with no time
 * set, and formats durationText in the default colors. Outside code sets the public fields
 * (optionalPlace, durationPicker, expanded, choice); within this class, durationText is recomputed
 * only by the constructor and setEditing. Two getters have side effects: getBackgroundDrawable
 * runs onEditAction, and getIconDrawable hands the current durationPicker to the listener.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActivityGroup;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryUtil;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.TextColors;
import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.PartialSegmentDuration;
import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.SegmentDuration;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.BoundaryRange;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.BoundaryTime;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.Endedness;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentBoundary;
import com.google.android.apps.gmm.mapsactivity.views.SchematicLayouts;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.proto.Choice;

import java.text.DateFormat;
import java.util.Date;

public final class SegmentDurationCard implements AddPlaceViewModel {
  /** The listener that receives the duration picker when the card is acted on. */
  private final DurationListener listener;
  /** Contextual Android resources (such as string). */
  public final Context context;

  /**
   * Colors for durationText while not editing, and the source of the text, hint and spacing
   * colors.
   */
  public final TextColors defaultTitles;
  /**
   * Used only to format durationText while editing is true.
   */
  private final TextColors alternateTitles;
  /**
   * Run on every call to getBackgroundDrawable.
   */
  private final Runnable onEditAction;

  /**
   * Absent until outside code sets a place; drives getLabel, isSelected and isDismissible.
   */
  public Optional<Place> optionalPlace;
  /**
   * The duration picker that underlies the information displayed on the card.
   */
  public SegmentDuration durationPicker;

  /**
   * Cached text returned by getTitle. If durationPicker is replaced, this is not refreshed until
   * setEditing changes state.
   */
  public CharSequence durationText;

  /**
   * Reported by isVisible, while the private editing flag is reported by isExpanded.
   */
  public boolean expanded;
  public Choice choice;
  /** Whether the card is being actively edited. */
  private boolean editing;

  public SegmentDurationCard(
      Context context, TextColors defaultTitles, TextColors alternateTitles, CivilDate date,
      Runnable onEditAction, DurationListener listener) {
    this.context = context;
    this.defaultTitles = defaultTitles;
    this.alternateTitles = alternateTitles;
    this.onEditAction = onEditAction;
    this.listener = listener;

    // The cast through raw Optional gives the absent value the Place type.
    this.optionalPlace = (Optional<Place>) (Optional) Optional.absent();

    // The month is raised by one before it reaches the date constructor, so a getMonth() of 0
    // becomes 1. Both boundaries use the same date and an absent time.
    BoundaryTime beginningBoundary =
        new BoundaryTime(new org.b.a.w(
            date.getYear(), date.getMonth() + 1, date.getDay()), Optional.absent());
    BoundaryTime endBoundary =
        new BoundaryTime(new org.b.a.w(
            date.getYear(), date.getMonth() + 1, date.getDay()), Optional.absent());
    this.durationPicker = new PartialSegmentDuration(
        new BoundaryRange(
            beginningBoundary, endBoundary), Endedness.CLOSED_ENDED);
    // Formatted with the default colors because editing starts out false.
    this.durationText = formatDurationText(context, defaultTitles, this.durationPicker);
    this.choice = Choice.DEFAULT_INSTANCE;
  }

  @Override
  public String getLabel() {
    // With a place, this shows its address label if address data exists, otherwise its title.
    // Without a place, it shows a search prompt string.
    return optionalPlace.isPresent()
        ? (optionalPlace.get().getAddressData() != null
               ? optionalPlace.get().getAddressLabel()
               : optionalPlace.get().getTitle())
        : context.getString(R.string.MAPS_ACTIVITY_SEARCH_FOR_A_PLACE_OR_ADDRESS);
  }

  @Override
  public CharSequence getTitle() {
    return durationText;
  }

  @Override
  public Ue3LoggingParams getSubtitleStyle() {
    // Only the client leaf VE is set. An error is reported when both server fields pass bf.a and
    // no leaf VE is set, but the params are returned either way.
    aq eventCode = aq.apx;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getTitleStyle() {
    // Built the same way as getSubtitleStyle, with a different event code.
    aq eventCode = aq.aqc;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public ImageModel getButtonRow() {
    return SchematicLayouts.createPhotoItem(null,
        FifeImageMode.FULLY_QUALIFIED, AndroidResource.cachedDrawable(R.drawable.ic_place_generic));
  }

  @Override
  public ColorValue2 getTextColor() {
    return defaultTitles.getSecondaryColor();
  }

  @Override
  public ColorValue2 getHintColor() {
    return defaultTitles.getHintColor();
  }

  @Override
  public ColorValue2 getSpacing() {
    return defaultTitles.getLightColor();
  }

  @Override
  public DefaultInstanceHolder getBackgroundDrawable() {
    // Runs the edit action on each call, so binding this property triggers it.
    onEditAction.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getIconDrawable() {
    // Passes the current durationPicker to the listener on each call.
    listener.onDurationChanged(durationPicker);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isVisible() {
    return expanded;
  }

  @Override
  public Boolean isExpanded() {
    return editing;
  }

  @Override
  public Boolean isSelected() {
    // True only when a place is present and the boundary check on durationPicker also holds.
    return optionalPlace.isPresent() && durationPicker.getSegmentBoundary().a();
  }

  @Override
  public Boolean isDismissible() {
    return optionalPlace.isPresent();
  }

  /**
   * Sets whether the card is being actively edited.
   *
   * @param editing if true, the duration text uses the alternate colors; if false, the
   *                default colors.
   */
  public final void setEditing(boolean editing) {
    // Does nothing unless the state changes, so repeated calls with the same value neither
    // reformat nor unbind.
    if (editing != this.editing) {
      this.editing = editing;

      if (this.editing) {
        this.durationText = formatDurationText(context, alternateTitles, this.durationPicker);
      } else {
        this.durationText = formatDurationText(context, defaultTitles, this.durationPicker);
      }

      // Unbinds this model so its views pick up the new durationText.
      CurvularViews.unbind(this);
    }
  }

  /**
   * Formats the selected times in the given colors, or returns a prompt when no duration is set.
   */
  static CharSequence formatDurationText(
      Context context, TextColors colors, SegmentDuration duration) {
    // If no boundary is set, the edit prompt string is returned and colors is ignored. An
    // open-ended boundary yields an arrived-at title with the start time. A closed boundary yields
    // start and end times, each formatted in its own zone.
    Optional<SegmentBoundary> segmentDuration = duration.getSegmentBoundary();
    ActivityGroup activityGroup;
    if (segmentDuration.isPresent()) {
      SegmentBoundary boundary = segmentDuration.get();
      if (boundary.getEndedness() == Endedness.OPEN_ENDED) {
        org.b.a.a.c_2 beginning = boundary.getBoundary().getStart().toDateTime(org.b.a.j_2.a);
        // Uses the device's time-only format, then sets it to the zone of the start date-time so
        // the displayed clock time matches that boundary.
        DateFormat format =
            android.text.format.DateFormat.getTimeFormat(context);
        format.setTimeZone(beginning.d().a().c());
        activityGroup = new ActivityGroup(
            R.string.MAPS_ACTIVITY_ARRIVED_AT,
            en.a(format.format(new Date(beginning.c()))));
      } else {
        org.b.a.a.c_2 beginning = boundary.getBoundary().getStart().toDateTime(org.b.a.j_2.a);
        DateFormat beginningFormat = android.text.format.DateFormat.getTimeFormat(context);
        beginningFormat.setTimeZone(beginning.d().a().c());

        org.b.a.a.c_2 end = boundary.getBoundary().getEnd().toDateTime(org.b.a.j_2.a);
        // A separate formatter for the end, so start and end each show in their own zones even
        // when those zones differ.
        DateFormat endFormat = android.text.format.DateFormat.getTimeFormat(context);
        endFormat.setTimeZone(end.d().a().c());
        activityGroup =
            new ActivityGroup(
                R.string.MAPS_ACTIVITY_START_AND_END_TIME,
                en.a(
                    beginningFormat.format(new Date(beginning.c())),
                    endFormat.format(new Date(end.c()))));
      }
    } else {
      return context.getString(R.string.MAPS_ACTIVITY_EDIT_SEGMENT_DURATION);
    }
    // Only the two boundary cases reach this point; each wraps its formatted times in a title
    // drawn in the given colors.
    return LocationHistoryUtil.buildTitle(context, activityGroup, colors);
  }
}
