/*
 * Asks the user to confirm a place's address by offering up to two ModerationOption entries, kept
 * in the inherited moderation task fields. onTaskReady fills secondOption with the place's current
 * formatted address. onSelectionChanged rebuilds firstOption from the category proposal's value.
 * The server's optionKind sets the wording: only OPTION_THREE or OPTION_FOUR, with a second option
 * present, switch to the multiple-options question and label the proposal as suggested.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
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
import com.google.maps.protos.FactualProposal;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A task which asks users whether an address on the map card is correct.
 */
public final class AddressQuestionTask extends FactualModerationTask {

  public AddressQuestionTask(
      Activity activity,
      TaskProgress taskProgress,
      ResultCallback<Place> currentPlaceCallback,
      List<RankedResult> rankedResults,
      ResultOptions resultOptions,
      TaskController taskController,
      ServerParameters dataService,
      BaseFragment fragment,
      PreferenceStore preferenceStore,
      ReminderTaskFactory reminderTaskFactory) {
    super(activity, taskProgress, currentPlaceCallback, rankedResults,
        resultOptions, taskController, dataService, fragment, preferenceStore, reminderTaskFactory);
  }

  @Override
  public CharSequence getQuestion() {
    // A result of 0 falls back to OPTION_TWO, which always gets the single-option question.
    int option = OptionKind.forNumber(this.dataService.getUgcTasksParameters().optionKind);
    if (option == 0) {
      option = OptionKind.OPTION_TWO;
    }
    if (option == OptionKind.OPTION_THREE || option == OptionKind.OPTION_FOUR) {
      return this.secondOption != null ? this.activity.getString(
          R.string.FACTUAL_MODERATION_ADDRESS_QUESTION_MULTIPLE_OPTIONS)
          : this.activity.getString(R.string.FACTUAL_MODERATION_ADDRESS_QUESTION);
    }
    return this.activity.getString(R.string.FACTUAL_MODERATION_ADDRESS_QUESTION);
  }

  @Override
  @Nullable
  public FactualProposal getOptionProto() {
    return buildOptionProto();
  }

  @Override
  void onSelectionChanged() {
    Activity context = activity;
    int option = OptionKind.forNumber(this.dataService.getUgcTasksParameters().optionKind);
    if (option == 0) {
      option = OptionKind.OPTION_TWO;
    }
    String actionText = null;
    // The label depends on secondOption. If this runs before onTaskReady, firstOption gets no
    // label even under OPTION_THREE or OPTION_FOUR.
    if (option == OptionKind.OPTION_THREE || option == OptionKind.OPTION_FOUR) {
      if (this.secondOption != null && this.activity != null) {
        actionText = this.activity.getString(R.string.FACTUAL_MODERATION_SUGGESTED_VALUE);
      } else {
        actionText = null;
      }
    }

    // A missing proposal reads its value from the default instance instead of throwing.
    FactualProposal proposal = this.category.proposal;
    // The proposal option is built with false, and the current-address option in onTaskReady with
    // true.
    this.firstOption = new ModerationOption(
        context,
        actionText,
        (proposal == null ? FactualProposal.DEFAULT_INSTANCE : proposal).value,
        false,
        this);
  }

  @Override
  void onTaskReady(Place place) {
    String addressText = place.getFormattedAddress();
    // An empty address leaves secondOption as it was, so the question can stay in single-option
    // form.
    if (!addressText.isEmpty()) {
      this.secondOption = new ModerationOption(
          this.activity,
          this.activity != null ? this.activity.getString(R.string.FACTUAL_MODERATION_CURRENT_VALUE)
              : null,
          addressText,
          true,
          this);
    }
  }

  @Override
  public CharSequence getTitle() {
    return this.activity.getString(R.string.FACTUAL_MODERATION_ADDRESS_TITLE);
  }

  @Override
  public DrawableValue getIcon() {
    return AndroidResource.cachedDrawable(R.drawable.ic_qu_place);
  }
}
