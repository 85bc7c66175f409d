/*
 * Builds the moderation card that asks whether a place's name is right. onSelectionChanged
 * rebuilds firstOption from category.start's value, and labels it as the suggested value only in
 * multiple-choice mode. onTaskReady may add a secondOption holding the place's formatted name, but
 * only when the agency URL and the start option's hoursKey share the same prefix. isValid compares
 * category.end's value with the place name. getOptionProto takes the result of buildOptionProto
 * and stamps the place's agency URL into its hoursKey. Both onTaskReady and setHoursKey parse the
 * agency URL on demand and cache it on the shared Place in cachedAgencyUrl.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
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
import com.google.common.base.Strings;
import com.google.maps.proto.OptionProto;
import com.google.maps.proto.OptionProtoBuilder;

import java.util.List;

import javax.annotation.Nullable;

public final class FactualNameTask extends FactualModerationTask {

  public FactualNameTask(Activity activity, TaskProgress task, ResultCallback<Place> callback,
      List<RankedResult> history, ResultOptions resultOptions, TaskController dispatcher,
      ServerParameters serverParameters, BaseFragment resumedFragmentProvider,
      PreferenceStore preferenceStore, ReminderTaskFactory reminderTaskFactory) {
    super(activity, task, callback, history, resultOptions, dispatcher, serverParameters,
        resumedFragmentProvider, preferenceStore, reminderTaskFactory);
  }

  @Override
  public CharSequence getQuestion() {
    // Chooses the wording meant for several options whenever isMultipleChoice is true.
    return isMultipleChoice() ? activity.getString(R.string.FACTUAL_MODERATION_NAME_QUESTION_MULTIPLE_OPTIONS)
        : activity.getString(R.string.FACTUAL_MODERATION_NAME_QUESTION);
  }

  @Override
  public CharSequence getTitle() {
    return activity.getString(R.string.FACTUAL_MODERATION_NAME_TITLE);
  }

  @Override
  public DrawableValue getIcon() {
    return AndroidResource.cachedDrawable(R.drawable.ic_qu_store_mall_directory);
  }

  @Override
  void onSelectionChanged() {
    // The label is null outside multiple-choice mode or when activity is null. The fourth argument
    // is false here, while the current-value option in onTaskReady passes true.
    firstOption = new ModerationOption(activity,
        isMultipleChoice() && activity != null ? activity.getString(R.string.FACTUAL_MODERATION_SUGGESTED_VALUE) : null,
        (category.start == null ? OptionProto.DEFAULT_INSTANCE : category.start).value, false, this);
  }

  @Override
  public boolean isValid() {
    // Trimming both sides means "Cafe " matches "Cafe", but the comparison stays case-sensitive.
    Place place = placeRef.get();
    // Without a current value (bit 2) or loaded place data there is nothing to compare against.
    return (category.bitField0 & 2) != 2 || place == null || !place.hasPlaceData
        || (category.end == null ? OptionProto.DEFAULT_INSTANCE : category.end).value.trim().equals(
            place.getName().trim());
  }

  @Override
  void onTaskReady(Place place) {
    String name = place.getFormattedName();
    // An empty formatted name adds no current-value option.
    if (!name.isEmpty()) {
      // Lazily caches the agency URL parsed from the place details.
      if (place.cachedAgencyUrl == null) {
        place.cachedAgencyUrl = place.detailsProto.parseValue(
            (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
            RouteDetails.DEFAULT_INSTANCE).agencyUrl;
      }
      // Only the text before the first '-' is compared, lowercased; "Abc-12" gives "abc". A string
      // with no '-' is used whole, and a string made only of dashes splits to an empty array,
      // which gives "".
      String[] agencyParts = place.cachedAgencyUrl.split("-");
      String agencyPrefix = agencyParts.length > 0 ? agencyParts[0].toLowerCase() : "";
      String[] hoursParts = (category.start == null ? OptionProto.DEFAULT_INSTANCE : category.start).hoursKey.split("-");
      String hoursPrefix = hoursParts.length > 0 ? hoursParts[0].toLowerCase() : "";
      // For example, an agency URL of "abc-1" and an hoursKey of "ABC-9" both reduce to "abc", so
      // the name is offered as the current value.
      if (agencyPrefix.equals(hoursPrefix)) {
        secondOption = new ModerationOption(activity, activity != null ? activity.getString(R.string.FACTUAL_MODERATION_CURRENT_VALUE) : null, name, true, this);
      }
    }
  }

  @Override
  @Nullable
  public OptionProto getOptionProto() {
    // buildOptionProto comes from the superclass. Its result, possibly null, has its hoursKey
    // replaced when an agency URL is available.
    return setHoursKey(buildOptionProto());
  }

  @Nullable
  private OptionProto setHoursKey(@Nullable OptionProto optionProto) {
    Place place = placeRef.get();
    // With no place still referenced, the proto is returned unchanged.
    if (place != null) {
      if (place.cachedAgencyUrl == null) {
        place.cachedAgencyUrl = place.detailsProto.parseValue(
            (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
            RouteDetails.DEFAULT_INSTANCE).agencyUrl;
      }
      String agency = place.cachedAgencyUrl;
      // A null proto, or a null or empty agency URL, leaves the proto untouched, so hoursKey keeps
      // whatever value buildOptionProto gave it.
      if (optionProto != null && !Strings.isNullOrEmpty(agency)) {
        // Copies the option into a fresh builder before overriding the hours key.
        com.google.ag.bl builder = (com.google.ag.bl) optionProto.a(com.google.ag.br.e, null);
        builder.G();
        com.google.ag.bk copy = builder.b_3;
        com.google.ag.ds.a.a(copy.getClass()).b(copy, optionProto);
        OptionProtoBuilder optionBuilder = (OptionProtoBuilder) builder;
        optionBuilder.G();
        OptionProto instance = (OptionProto) optionBuilder.b_3;
        if (agency == null) {
          throw new NullPointerException();
        }
        // Marks the hours key as present.
        instance.bitField0 |= 0x4000;
        // The agency URL replaces any existing hoursKey, and the rebuilt proto is returned in
        // place of the argument.
        instance.hoursKey = agency;
        optionProto = (OptionProto) optionBuilder.L();
      }
    }
    return optionProto;
  }
}
