/*
 * A question card that collects a website address in one text editor and submits it as a task
 * proposal. Edits flow through a WebsiteCallback, which reports the task finished to its
 * controller. buildProposal turns non-blank input into a proposal, and addProposalTo files that
 * proposal under WEBSITE. A rejected response marks the editor invalid with an error message, and
 * setStep enables the editor only while the card is active.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.ag.br;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.tasks.card.TaskDetailsBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.android.apps.gmm.ugc.tasks.layout.UgcTaskMenuLayout;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTaskFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingProperties;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.RankedResult;
import com.google.au.proto.ResultOptions;
import com.google.common.logging.aq;
import com.google.maps.proto.ProposalOption;
import com.google.maps.proto.ProposalOptionBuilder;
import com.google.maps.proto.ProposalResponse;
import com.google.maps.proto.ProposalStatus;
import com.google.maps.proto.TaskProposal;
import com.google.maps.proto.TaskProposalBuilder;
import com.google.maps.proto.entity.PlaceAttribute;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public final class WebsiteTask extends QuestionTaskController {

    private final Activity activity;
    /**
     * The single source of the address; buildProposal and getValue both read its state.
     */
    private final TextInputModel websiteEditor;

    public WebsiteTask(Activity activity, TaskProgress taskProgress, ResultCallback<Place> placeCallback, List<RankedResult> alternatePlaces, ResultOptions resultOptions, TaskController taskController, EventLogger eventLogger, ReminderTaskFactory reminderTaskFactory) {
        super(taskProgress, placeCallback, alternatePlaces, resultOptions, taskController, reminderTaskFactory);
        this.activity = activity;
        TextChangeListener textChangeListener = new WebsiteCallback(this);
        // Wired the same way as the phone editor but with its own placeholder, number and logging
        // element; the callback exists before the editor so edits can reach this task.
        this.websiteEditor = new TextInputModel(activity, activity.getString(R.string.UGC_TASKS_SUGGEST_EDIT_WEBSITE_PLACEHOLDER), 17, aq.ajt, this.referenceId, new BindingProperties(), false, textChangeListener, eventLogger);
    }

    @Override
    public final ViewModel getViewModel() {
        return this.websiteEditor;
    }

    @Override
    public final void reset() {
        // The editor is cleared before the editor and this task are unbound.
        this.websiteEditor.reset();
        CurvularViews.unbind(this.websiteEditor);
        CurvularViews.unbind(this);
    }

    @Override
    public final void addProposalTo(List<TaskProposal> proposals, Map<PlaceAttribute, TaskDetailsBase> proposalMap) {
        // A null proposal, meaning blank input, leaves both the list and the map untouched.
        TaskProposal proposal = getProposal();
        if (proposal != null) {
            proposals.add(proposal);
            // Map.put replaces any task already filed under WEBSITE.
            proposalMap.put(PlaceAttribute.WEBSITE, this);
        }
    }

    @Override
    @Nullable
    public final TaskProposal buildProposal() {
        // Zero-width spaces alone do not count as input.
        if ((!this.websiteEditor.state.value.replace("\u200b", "").trim().isEmpty())) {
            // The raw text is checked for null before it is trimmed. Trimming removes only
            // characters up to U+0020, so "  example.com " is sent as "example.com" and zero-width
            // spaces stay in the value.
            String website = this.websiteEditor.state.value;
            if (website == null) {
                throw new NullPointerException();
            }
            website = website.trim();
            TaskProposalBuilder taskProposalBuilder = (TaskProposalBuilder) TaskProposal.DEFAULT_INSTANCE.a(br.e, null);
            taskProposalBuilder.G();
            TaskProposal taskProposal = (TaskProposal) taskProposalBuilder.b_3;
            taskProposal.bitField |= 1;
            // Type 4 is the same number getAnswerType returns; bit 1 marks it as set.
            taskProposal.type = 4;
            ProposalOptionBuilder proposalOptionBuilder = (ProposalOptionBuilder) ProposalOption.DEFAULT_INSTANCE.a(br.e, null);
            proposalOptionBuilder.G();
            ProposalOption proposalOption = (ProposalOption) proposalOptionBuilder.b_3;
            if (website == null) {
                throw new NullPointerException();
            }
            proposalOption.bitField |= 2;
            // Bit 2 marks the option's value as set.
            proposalOption.value = website;
            taskProposalBuilder.G();
            TaskProposal taskProposal2 = (TaskProposal) taskProposalBuilder.b_3;
            // The finished option is attached, and bit 4 marks the option field as present.
            taskProposal2.option = (ProposalOption) proposalOptionBuilder.L();
            taskProposal2.bitField |= 4;
            return (TaskProposal) taskProposalBuilder.L();
        }
        return null;
    }

    @Override
    public final Integer getPriority() {
        return 0;
    }

    @Override
    public final void handleResponse(ProposalResponse proposalResponse) {
        int proposalStatus = ProposalStatus.forNumber(proposalResponse.status);
        // A status of 0 counts as UNKNOWN; only INVALID puts the editor into its error state.
        if ((proposalStatus == 0 ? ProposalStatus.UNKNOWN : proposalStatus) == ProposalStatus.INVALID) {
            this.websiteEditor.state.invalid = true;
            this.websiteEditor.state.errorMessage = this.activity.getString(R.string.RAP_INVALID_WEBSITE);
            CurvularViews.unbind(this.websiteEditor);
        }
    }

    @Override
    public final DrawableValue getIcon() {
        return AndroidResource.cachedDrawable(R.drawable.ic_qu_website);
    }

    @Override
    public final String getTitle() {
        return this.activity.getString(R.string.PLACE_WEBSITE);
    }

    @Override
    public final String getDescription() {
        return this.activity.getString(R.string.UGC_TASKS_SUGGEST_EDIT_WEBSITE_DESCRIPTION);
    }

    @Override
    public final void addBinding(BindingContext2 bindingContext) {
        BindingSpec viewBinding = LayoutFactory.viewBinding(new UgcTaskMenuLayout(), this);
        bindingContext.bindings.add(viewBinding);
    }

    @Override
    public final void setValue(Object value) {
        if (!(value instanceof String)) {
            // Null also fails this test, so it throws as well.
            throw new IllegalArgumentException();
        }
        this.websiteEditor.setText((String) value);
        // Only this task is unbound after the text is set.
        CurvularViews.unbind(this);
    }

    @Override
    public final void dismiss() {
        this.websiteEditor.setDismissed(true);
    }

    @Override
    @Nullable
    public final Serializable getValue() {
        // Non-blank input is returned raw and untrimmed; blank input, including input made only of
        // zero-width spaces, gives null.
        return (!this.websiteEditor.state.value.replace("\u200b", "").trim().isEmpty()) ? this.websiteEditor.state.value : null;
    }

    @Override
    public final void setStep(int step) {
        super.setStep(step);
        // Any step other than ACTIVE disables the editor.
        this.websiteEditor.disabled = step != TaskStatus.ACTIVE;
        CurvularViews.unbind(this.websiteEditor);
    }

    @Override
    protected final int getAnswerType() {
        // Matches the type written into the proposal.
        return 4;
    }

    @Override
    @Nullable
    public final List<Photo> getPhotos() {
        // No photos or caption belong to this card.
        return null;
    }

    @Override
    @Nullable
    public final String getCaption() {
        return null;
    }
}
