/*
 * Builds a moderation card that asks the user to confirm a place's category and fills in up to two
 * answer options. onTaskReady reads the loaded place and, when its parsed route details hold at
 * least one item, creates the second option from the place name and keeps the first item's value.
 * onSelectionChanged builds the first option from the category name, and labels it as the
 * suggestion only if secondOption is already set. So onTaskReady has to run first for that label
 * to appear. getOptionProto turns the kept value into a proto, and isChecked compares the place
 * name with the category value.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.ag.dp;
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
import com.google.au.proto.OptionKind;
import com.google.au.proto.RankedResult;
import com.google.au.proto.ResultOptions;
import com.google.au.proto.RouteDetails;
import com.google.maps.proto.OptionProto;
import com.google.maps.proto.OptionProtoBuilder;

import java.util.List;

/**
 * A task for updating the category of a {@code Place}.
 */
public final class CategoryTask extends FactualModerationTask {
  /**
   * Value of the first parsed route-details item, stored by onTaskReady; while it is null,
   * getOptionProto returns null.
   */
  @f.a.a_2
  private String currentValue;


  public CategoryTask(
      Activity activity,
      TaskProgress taskProgress,
      ResultCallback<Place> placeHolder,
      List<RankedResult> category,
      ResultOptions results,
      TaskController taskController,
      ServerParameters dataService,
      BaseFragment fragment,
      PreferenceStore configService,
      ReminderTaskFactory taskReminder) {
    super(activity, taskProgress, placeHolder, category, results, taskController, dataService,
        fragment, configService, taskReminder);
    currentValue = null;
  }

  @Override
  public CharSequence getDescription() {
    // A kind of 0 from forNumber is treated as OPTION_TWO. For example, kind 0 gives the plain
    // category question, while OPTION_THREE with secondOption set gives the multiple-options
    // question.
    int optionKind = OptionKind.forNumber(dataService.getUgcTasksParameters().optionKind);
    if (optionKind == 0) optionKind = OptionKind.OPTION_TWO;
    // Both conditions are required: with OPTION_FOUR but no second option, the plain question is
    // still returned.
    return (optionKind == OptionKind.OPTION_THREE
        || optionKind == OptionKind.OPTION_FOUR)
        && secondOption != null
        ? activity.getString(R.string.FACTUAL_MODERATION_CATEGORY_QUESTION_MULTIPLE_OPTIONS)
        : activity.getString(R.string.FACTUAL_MODERATION_CATEGORY_QUESTION);
  }

  /**
   * Creates the first option, labelled as the suggested value when multiple options are shown.
   */
  @Override
  final void onSelectionChanged() {
    Activity activity = this.activity;
    // Resolves the kind the same way as getDescription; keep the two in step so the question
    // wording agrees with whether the first option is labelled.
    int optionKind = OptionKind.forNumber(dataService.getUgcTasksParameters().optionKind);
    if (optionKind == 0) optionKind = OptionKind.OPTION_TWO;
    String label = null;
    if ((optionKind == OptionKind.OPTION_THREE
        || optionKind == OptionKind.OPTION_FOUR)
        && secondOption != null) {
      // Reads the activity again and checks it for null, leaving the label null when no activity
      // is attached.
      Activity activity2 = this.activity;
      label = activity2 != null ? activity2.getString(R.string.FACTUAL_MODERATION_SUGGESTED_VALUE)
          : null;
    }
    // The first option always carries the category name and false, while the second option passes
    // true; the label stays null unless the multi-option case above applies.
    firstOption = new ModerationOption(activity, label, category.categoryName, false, this);
  }

  /**
   * Creates and sets the second option based on the current place data.
   */
  @Override
  final void onTaskReady(Place place) {
    // An empty place name sets nothing, so secondOption and currentValue keep their previous
    // values.
    final String value = place.getName();
    if (!value.isEmpty()) {
      // The option is added only when the parse result is non-null and has at least one item; the
      // same parse is repeated for each check.
      boolean addSetCurrentValueOption = place.detailsProto.parseValue(
              (dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
              RouteDetails.DEFAULT_INSTANCE) != null
          && place.detailsProto.parseValue(
              (dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
              RouteDetails.DEFAULT_INSTANCE).items.size() != 0;
      if (addSetCurrentValueOption) {
        Activity activity = this.activity;
        String label = activity != null ? activity.getString(R.string.FACTUAL_MODERATION_CURRENT_VALUE) : null;
        secondOption = new ModerationOption(activity, label, value, true, this);
        // Only the first item's value is kept: with items [A, B], A is stored, while the option
        // text shown is still the place name.
        currentValue = place.detailsProto.parseValue(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
            RouteDetails.DEFAULT_INSTANCE).items.get(0).value;
      }
    }
  }

  @Override
  public CharSequence getLabel() {
    return activity.getString(R.string.FACTUAL_MODERATION_CATEGORY_TITLE);
  }

  @Override
  public DrawableValue getImageSource() {
    return AndroidResource.cachedDrawable(R.drawable.ic_qu_category);
  }

  @Override
  @f.a.a_2
  public OptionProto getOptionProto() {
    // Returns null until onTaskReady has stored a value; otherwise builds a proto with only the
    // option text filled in and bit value 2 set in its bitField.
    String text = currentValue;
    OptionProto properties = null;
    if (text != null) {
      OptionProtoBuilder builder =
          (OptionProtoBuilder) OptionProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      builder.G();
      OptionProto protoBuilder = (OptionProto) builder.b_3;
      if (text == null) {
        throw new NullPointerException();
      } else {
        protoBuilder.bitField |= 2;
        protoBuilder.optionText = text;
        properties = (OptionProto) builder.L();
      }
    }
    return properties;
  }

  @Override
  public boolean isChecked() {
    // Compares trimmed strings only when category flag bit 2 is set and the place is present and
    // loaded; in every other case it returns true. For example, name "Cafe " against value "Cafe"
    // counts as checked.
    Place place = placeHolder.get();
    return ((category.flags & 2) == 2
        && place != null
        && place.loaded)
        ? (place.getName().trim().equals(category.categoryValue.trim())) 
        : true;
  }
}
