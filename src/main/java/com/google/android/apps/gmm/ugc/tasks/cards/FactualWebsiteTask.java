/*
 * Builds a moderation card that asks whether a proposed website for a place is right, offering the
 * proposal and the place's current value as options that open the address. onSelectionChanged
 * creates the first option from the proposal in category.start, and onTaskReady adds the second
 * once the place has loaded. isMatching then checks the loaded place against the proposal in
 * category.end.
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
import com.google.au.proto.RankedResult;
import com.google.au.proto.ResultOptions;
import com.google.maps.proto.ProposalOption;

import java.util.List;

import javax.annotation.Nullable;

public final class FactualWebsiteTask extends FactualModerationTask {

    FactualWebsiteTask(Activity activity, TaskProgress taskProgress, ResultCallback<Place> placePromise, List<RankedResult> alternatePlaces, ResultOptions resultOptions, TaskController taskController, ServerParameters serverParameters, BaseFragment fragment, PreferenceStore preferenceStore, ReminderTaskFactory reminderTaskFactory) {
        super(activity, taskProgress, placePromise, alternatePlaces, resultOptions, taskController, serverParameters, fragment, preferenceStore, reminderTaskFactory);
    }

    @Override
    public final CharSequence getQuestion() {
        // In multiple-choice mode the question uses the wording for several options.
        return isMultipleChoice() ? this.activity.getString(R.string.FACTUAL_MODERATION_WEBSITE_QUESTION_MULTIPLE_OPTIONS) : this.activity.getString(R.string.FACTUAL_MODERATION_WEBSITE_QUESTION);
    }

    @Override
    final void onSelectionChanged() {
        // The proposed address becomes the first option. It is labelled as the suggested value
        // only in multiple-choice mode with an activity present, and it passes false as the
        // suggestedOption flag.
        this.firstOption = new OpenWebsiteAction(this.activity, isMultipleChoice() && this.activity != null ? this.activity.getString(R.string.FACTUAL_MODERATION_SUGGESTED_VALUE) : null, (this.category.start == null ? ProposalOption.DEFAULT_INSTANCE : this.category.start).value, false, this);
    }

    @Override
    final void onTaskReady(Place place) {
        // The current value is read from place.getName(); an empty string leaves secondOption
        // unset, so only the proposal is offered.
        String currentUrl = place.getName();
        if (!currentUrl.isEmpty()) {
            // The current value passes true as the suggestedOption flag, the opposite of the first
            // option.
            this.secondOption = new OpenWebsiteAction(this.activity, this.activity != null ? this.activity.getString(R.string.FACTUAL_MODERATION_CURRENT_VALUE) : null, currentUrl, true, this);
        }
    }

    @Override
    public final CharSequence getTitle() {
        return this.activity.getString(R.string.FACTUAL_MODERATION_WEBSITE_TITLE);
    }

    @Override
    public final DrawableValue getIcon() {
        return AndroidResource.cachedDrawable(R.drawable.ic_qu_website);
    }

    @Nullable
    @Override
    public final ProposalOption getOptionProto() {
        // Unlike the open/closed card, this one delegates to the inherited buildOptionProto.
        return buildOptionProto();
    }

    @Override
    public final boolean isMatching() {
        Place place = this.placeProvider.get();
        // The comparison runs only when bit 2 of category.index is set and the place has a name.
        // An index of 3 is checked, while an index of 1 returns true.
        if ((this.category.index & 2) == 2 && place != null && place.hasName()) {
            ProposalOption end = this.category.end;
            // Both sides are trimmed of leading and trailing whitespace, but the comparison is
            // case-sensitive; a missing end proposal compares the default instance's value.
            return (end == null ? ProposalOption.DEFAULT_INSTANCE : end).value.trim().equals(place.getPlace2().name.trim());
        }
        return true;
    }
}
