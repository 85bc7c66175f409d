/*
 * Models a three-way yes, no or not-sure vote on one moderation label inside a task set card. The
 * three label accessors each set the local vote state and record a matching icon answer on the
 * host card, so reading one of them has side effects. The state queries and getSuggestionText then
 * read that vote state, and resetStatus returns it to NONE. The logging methods differ only in
 * their leaf constant and all share the host's logging id.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSuggestionModel;
import com.google.android.apps.gmm.ugc.tasks.layout.FactualModerationCardLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.IconReference;
import com.google.au.proto.IconReferenceBuilder;
import com.google.au.proto.IconSource;
import com.google.au.proto.IconSourceBuilder;
import com.google.maps.proto.Label3;
import com.google.maps.proto.VoteStatus;

import java.io.Serializable;

public final class FactualModerationVoteTask implements TaskSuggestionModel {
    private final Activity activity;
    private final Label3 moderation;
    /**
     * Starts at NONE; only the three label accessors set a real vote, and only resetStatus clears
     * it.
     */
    private int voteState = VoteStatus.NONE;
    private final TaskSetCard taskHost;

    public FactualModerationVoteTask(Activity activity, TaskSetCard taskHost, Label3 moderation) {
        this.activity = activity;
        this.taskHost = taskHost;
        this.moderation = moderation;
    }

    @Override
    public final Boolean isSuggested() {
        // The vote is offered only after the host card's stage reaches DONE.
        return Boolean.valueOf(this.taskHost.stage == TaskStatus.DONE);
    }

    @Override
    public final DefaultInstanceHolder getHeaderLabel() {
        // A yes vote is recorded as an icon answer of kind 2 with value true; getFooterLabel sends
        // the same kind with false.
        this.voteState = VoteStatus.YES;
        TaskSetCard taskSetCard = this.taskHost;
        IconSourceBuilder newBuilder = (IconSourceBuilder) IconSource.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        newBuilder.G();
        IconSource message = (IconSource) newBuilder.b_3;
        message.kind = 2;
        message.value = true;
        taskSetCard.recordIconAnswer((IconSource) newBuilder.L());
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getFooterLabel() {
        this.voteState = VoteStatus.NO;
        TaskSetCard taskSetCard = this.taskHost;
        IconSourceBuilder newBuilder = (IconSourceBuilder) IconSource.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        newBuilder.G();
        IconSource message = (IconSource) newBuilder.b_3;
        message.kind = 2;
        message.value = false;
        taskSetCard.recordIconAnswer((IconSource) newBuilder.L());
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getSkipLabel() {
        // Not sure is recorded as kind 1 with a nested reference of kind 1 and flag true, instead
        // of the boolean used by yes and no.
        this.voteState = VoteStatus.NOT_SURE;
        TaskSetCard taskSetCard = this.taskHost;
        IconSourceBuilder newBuilder = (IconSourceBuilder) IconSource.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        IconReferenceBuilder newBuilder2 = (IconReferenceBuilder) IconReference.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        newBuilder2.G();
        IconReference message = (IconReference) newBuilder2.b_3;
        message.kind = 1;
        message.flag = true;
        newBuilder.G();
        IconSource message2 = (IconSource) newBuilder.b_3;
        // The nested message takes the place of the plain boolean value.
        message2.value = (com.google.ag.bk) newBuilder2.L();
        message2.kind = 1;
        taskSetCard.recordIconAnswer((IconSource) newBuilder.L());
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getYesLoggingParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = com.google.common.logging.aq.ajY;
        builder.loggingId = this.taskHost.loggingId;
        Ue3LoggingParams params = builder.build();
        // An invalid set of params is reported through ErrorReporter, but the method still returns
        // it unchanged.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            ErrorReporter.report("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getNoLoggingParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = com.google.common.logging.aq.ajX;
        builder.loggingId = this.taskHost.loggingId;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            ErrorReporter.report("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getNotSureLoggingParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = com.google.common.logging.aq.ajW;
        builder.loggingId = this.taskHost.loggingId;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            ErrorReporter.report("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Boolean isSkippable() {
        // Each of these three flags is true for exactly one vote state: yes, no or not sure.
        return Boolean.valueOf(this.voteState == VoteStatus.YES);
    }

    @Override
    public final Boolean isBusy() {
        return Boolean.valueOf(this.voteState == VoteStatus.NO);
    }

    @Override
    public final Boolean isOptional() {
        return Boolean.valueOf(this.voteState == VoteStatus.NOT_SURE);
    }

    @Override
    public final String getSuggestionText() {
        // Vote states start at 1; 0 is not a valid state.
        if (this.voteState == 0) {
            throw null;
        }
        // The case number is the vote state minus one, so case 1 is state 2, case 3 is state 4,
        // and any other state returns the empty string.
        switch (this.voteState - 1) {
            case 1:
                // The moderation's own no label is used only when its presence bit, 4, is set;
                // otherwise the default string is shown. The yes case does the same with bit 2.
                return (this.moderation.bitField & 4) != 4 ? this.activity.getString(R.string.FACTUAL_MODERATION_VOTE_NO) : this.moderation.noLabel;
            case 2:
                return (this.moderation.bitField & 2) != 2 ? this.activity.getString(R.string.FACTUAL_MODERATION_VOTE_YES) : this.moderation.yesLabel;
            case 3:
                return this.activity.getString(R.string.FACTUAL_MODERATION_VOTE_NOT_SURE);
            default:
                return "";
        }
    }

    @Override
    @f.a.a_2
    public final Serializable getExtra() {
        return null;
    }

    @Override
    public final void bindTo(BindingContext2 bc) {
        BindingSpec binding = LayoutFactory.viewBinding(new FactualModerationCardLayout(), this);
        bc.bindings.add(binding);
    }

    @Override
    public final void setStatusValue(Object e) {
    }

    @Override
    public final Boolean hasVoteState() {
        // This is true once any label accessor has run, and false again after resetStatus.
        return Boolean.valueOf(this.voteState != VoteStatus.NONE);
    }

    @Override
    public final void resetStatus() {
        this.voteState = VoteStatus.NONE;
        CurvularViews.unbind(this);
    }

    @Override
    public final void setStatus(int e) {
        // The argument is ignored; the only effect is unbinding this model.
        CurvularViews.unbind(this);
    }
}
