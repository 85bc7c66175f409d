/*
 * Builds the moderation card that asks whether a place's opening hours are right. The constructor
 * reads the hours from category.start, groups them with BusinessHoursFormatter in the time zone
 * named by the task location's routeType, and stores one HoursRow per group. getItems returns
 * those rows. isValid compares the place's own hours with the hours in category.end, formatting
 * both in the time zone taken from the place details. When either side is missing, isValid reports
 * true. getOptionProto always returns null, so this card supplies no option proto of its own.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.af.hours.BusinessHoursFormatter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTaskFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.RankedResult;
import com.google.au.proto.ResultOptions;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Joiner;
import com.google.maps.proto.OptionProto;
import com.google.proto.records.Batch;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.annotation.Nullable;

public final class FactualHoursTask extends FactualModerationTask {

  private final BusinessHoursFormatter formatter;
  private final List<ExtendedItem> hours = new ArrayList<>();

  public FactualHoursTask(Activity activity, TaskProgress task, ResultCallback<Place> callback,
      List<RankedResult> history, ResultOptions resultOptions, TaskController dispatcher,
      ServerParameters serverParameters, BaseFragment resumedFragmentProvider,
      PreferenceStore preferenceStore, ReminderTaskFactory reminderTaskFactory) {
    super(activity, task, callback, history, resultOptions, dispatcher, serverParameters,
        resumedFragmentProvider, preferenceStore, reminderTaskFactory);

    // Kept in a field because isValid formats hours with the same formatter after construction.
    this.formatter = new BusinessHoursFormatter(activity);
    // A null start falls back to OptionProto.DEFAULT_INSTANCE and a null hours batch falls back to
    // Batch.DEFAULT_INSTANCE, so the grouping call always receives a non-null batch.
    Batch startHours = (category.start == null ? OptionProto.DEFAULT_INSTANCE : category.start).hours;
    Map<String, List<String>> mapHours = formatter.groupDayRangesByText(
        startHours == null ? Batch.DEFAULT_INSTANCE : startHours,
        TimeZone.getTimeZone(task.getLocationData().routeType));

    for (Map.Entry<String, List<String>> entry : mapHours.entrySet()) {
      String key = entry.getKey();
      // Joins the group's entries one per line; a group holding "A" and "B" becomes the badge
      // "A\nB", and an empty group becomes "".
      String val = Joiner.on("\n").appendTo(new StringBuilder(), entry.getValue().iterator()).toString();
      // The map key becomes the row title and the joined lines become its badge.
      hours.add(new HoursRow(key, val));
    }
  }

  @Override
  public Boolean isVisible() {
    // The card is shown unconditionally, whatever the state of the place or category.
    return true;
  }

  @Override
  public CharSequence getQuestion() {
    return activity.getString(R.string.FACTUAL_MODERATION_HOURS_QUESTION);
  }

  @Override
  public CharSequence getTitle() {
    return activity.getString(R.string.FACTUAL_MODERATION_HOURS_TITLE);
  }

  @Override
  @Nullable
  public List<ExtendedItem> getItems() {
    // Returns the same mutable list on every call, built once in the constructor, so a caller that
    // edits it changes this card's rows.
    return hours;
  }

  @Override
  @Nullable
  public OptionProto getOptionProto() {
    return null;
  }

  @Override
  public boolean isValid() {
    Place place = placeRef.get();
    boolean valid = true;
    // Only compares when a current value (bit 2) and loaded place data are available.
    if ((category.bitField0 & 2) == 2 && place != null && place.hasPlaceData) {
      // If the place details carry no hours batch, valid stays true.
      Batch placeHours = place.getDetails().getBatch();
      if (placeHours != null) {
        // Both sides are formatted into display strings with the same time zone, so the check
        // compares what a user would see rather than raw proto fields.
        List<String> placeHoursForTimezone = formatter.formatDayRanges(placeHours,
            TimeZone.getTimeZone(place.detailsProto.parseValue(
                (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                RouteDetails.DEFAULT_INSTANCE).routeType));
        Batch optionHours = (category.end == null ? OptionProto.DEFAULT_INSTANCE : category.end).hours;
        List<String> optionHoursForTimezone = formatter.formatDayRanges(
            optionHours == null ? Batch.DEFAULT_INSTANCE : optionHours,
            TimeZone.getTimeZone(place.detailsProto.parseValue(
                (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                RouteDetails.DEFAULT_INSTANCE).routeType));
        // List.equals needs the same number of lines in the same order; for example, ["X"] against
        // ["X", "Y"] is invalid.
        valid = placeHoursForTimezone.equals(optionHoursForTimezone);
      }
    }
    return valid;
  }

  @Override
  public DrawableValue getIcon() {
    return AndroidResource.cachedDrawable(R.drawable.ic_qu_clock);
  }
}
