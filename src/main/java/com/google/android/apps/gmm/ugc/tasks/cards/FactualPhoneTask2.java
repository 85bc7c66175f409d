/*
 * Phone-number moderation card: it supplies the phone question, title and icon, and fills the two
 * options that its FactualModerationTask base holds. onTaskReady builds the current option from
 * the place's number, and onSelectionChanged rebuilds the suggested option from
 * taskData.suggestion. getOptionProto hands the outcome to the base's buildOptionProto.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.net.config.NetworkParameters;
import com.google.android.apps.gmm.shared.settings.ApplicationComponent;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTaskFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.apps.gmm.ugc.tasks.cards.ModerationOption;
import com.google.au.proto.RankedResult;
import com.google.au.proto.ResultOptions;

import java.util.List;

import javax.annotation.Nullable;

public final class FactualPhoneTask2 extends FactualModerationTask {

  public FactualPhoneTask2(Activity activity, TaskProgress taskProgress,
      ResultCallback<Place> placeResultCallback, List<RankedResult> results,
      ResultOptions options, TaskController taskController,
      NetworkParameters networkParameters, BaseFragment fragment,
      ApplicationComponent applicationComponent, ReminderTaskFactory reminderTaskFactory) {
    super(activity, taskProgress, placeResultCallback, results, options, taskController,
        networkParameters, fragment, applicationComponent, reminderTaskFactory);
  }

  @Override
  public CharSequence getDescription() {
    // With more than one option the question asks the user to choose among them; otherwise the
    // single-option wording is used.
    return hasMultipleOptions()
        ? activity.getString(R.string.FACTUAL_MODERATION_PHONE_QUESTION_MULTIPLE_OPTIONS)
        : activity.getString(R.string.FACTUAL_MODERATION_PHONE_QUESTION);
  }

  @Override
  void onSelectionChanged() {
    // Rebuilt on every selection change. The suggested-value label appears only when several
    // options exist and an activity is present. A missing suggestion falls back to
    // ModerationOption.DEFAULT_INSTANCE, so its phoneNumber can still be read. The flag here is
    // false, where the current option passes true.
    suggestedOption = new FactualValueItem(
        activity,
        hasMultipleOptions() && activity != null
            ? activity.getString(R.string.FACTUAL_MODERATION_SUGGESTED_VALUE) : null,
        (taskData.suggestion == null
            ? ModerationOption.DEFAULT_INSTANCE : taskData.suggestion).phoneNumber,
        false, this);
  }

  @Override
  void onTaskReady(Place place) {
    String currentPhoneNumber = place.getPhoneNumber();
    // A place with an empty number gets no current option, so currentOption keeps whatever value
    // it had before.
    if (!currentPhoneNumber.isEmpty()) {
      currentOption = new FactualValueItem(
          activity,
          activity != null ? activity.getString(R.string.FACTUAL_MODERATION_CURRENT_VALUE) : null,
          currentPhoneNumber, true, this);
    }
  }

  @Override
  public CharSequence getLabel() {
    return activity.getString(R.string.FACTUAL_MODERATION_PHONE_TITLE);
  }

  @Override
  public DrawableValue getImageSource() {
    return AndroidResource.cachedDrawable(R.drawable.ic_qu_phone);
  }

  @Override
  @Nullable
  public ModerationOption getOptionProto() {
    // May return null, as the annotation allows; the proto comes straight from the base class's
    // buildOptionProto.
    return buildOptionProto();
  }
}
