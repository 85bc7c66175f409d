/*
 * Presents one scalable attribute as a three-choice yes, no or not-sure vote inside a task card,
 * and keeps the answer as a RoadRequest that is reported to a listener. The constructor seeds a
 * shared builder with the attribute id and a starting point, and derives selectedVote from it.
 * That point comes from a prior answer when one is given, or else from the attribute's current
 * value. getStepIcon, getStepTint and getStepStroke each toggle one choice: repeating the selected
 * choice clears it, and any other call writes a new point. After each change, commitAnswer
 * snapshots the builder into answer, notifies the listener and unbinds the view, so the label
 * getters, which read selectedVote, render afresh.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.callbacks.AttributeChangeListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.card.StepModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskConstants;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.RoadFlag;
import com.google.maps.proto.RoadFlagBuilder;
import com.google.maps.proto.RoadPoint;
import com.google.maps.proto.RoadPointBuilder;
import com.google.maps.proto.RoadPointType;
import com.google.maps.proto.RoadRequest;
import com.google.maps.proto.RoadRequestBuilder;
import com.google.maps.proto.ScalableAttribute;

/**
 * Implements StepModel by reusing its hooks: the subtitle, hint and error getters return the three
 * button labels, while the icon, tint and stroke getters record votes as a side effect and return
 * DefaultInstanceHolder.INSTANCE.
 */
public final class ScalableAttributeVotePresenter implements StepModel {
    /**
     * Both flags set mode bit 1 and differ only in enabled; the constructor reads that bit to tell
     * a yes or no answer from a not-sure one.
     */
    private static final RoadFlag falseAnswerValue;
    private static final RoadFlag trueAnswerValue;
    /**
     * Single builder shared by the constructor, the three vote methods and clearVote; the label is
     * set once here and only the point changes afterwards.
     */
    private final RoadRequestBuilder answerBuilder;
    private final ScalableAttribute attribute;
    private final String loggingSource;
    private final AttributeChangeListener listener;
    private final Resources resources;
    private final boolean requiresCheck;
    /**
     * Last committed snapshot; it stays null until the first commit unless a prior answer was
     * passed in.
     */
    private RoadRequest answer;
    /**
     * Holds TaskConstants YES, NO, NOT_SURE or UNANSWERED; it drives the done, skipped and
     * optional flags and decides which label gets the selected wrapper.
     */
    private int selectedVote;
    /**
     * Starts as TaskStatus.ACTIVE and is overwritten by setIndex; it is only consulted when
     * requiresCheck is true.
     */
    private int voteState;

    static {
        RoadFlagBuilder messageBuilderB = (RoadFlagBuilder) (bl) RoadFlag.defaultInstance.a(br.e, null);
        messageBuilderB.G();
        ((RoadFlag) messageBuilderB.b_3).mode |= 1;
        ((RoadFlag) messageBuilderB.b_3).enabled = true;
        trueAnswerValue = (RoadFlag) ((bk) messageBuilderB.L());
        RoadFlagBuilder messageBuilderB2 = (RoadFlagBuilder) (bl) RoadFlag.defaultInstance.a(br.e, null);
        messageBuilderB2.G();
        ((RoadFlag) messageBuilderB2.b_3).mode |= 1;
        ((RoadFlag) messageBuilderB2.b_3).enabled = false;
        falseAnswerValue = (RoadFlag) ((bk) messageBuilderB2.L());
    }

    public ScalableAttributeVotePresenter(ScalableAttribute scalableAttribute, RoadRequest roadRequest, AttributeChangeListener attributeChangeListener, Resources resources, boolean requiresCheck, String loggingSource) {
        this.answerBuilder = (RoadRequestBuilder) (bl) RoadRequest.defaultInstance.a(br.e, null);
        this.attribute = scalableAttribute;
        this.listener = attributeChangeListener;
        this.requiresCheck = requiresCheck;
        this.resources = resources;
        this.loggingSource = loggingSource;
        this.voteState = TaskStatus.ACTIVE;
        RoadRequestBuilder roadRequestBuilder = this.answerBuilder;
        String attributeId = this.attribute.id;
        roadRequestBuilder.G();
        // A null id fails here, before the builder's label or bit 1 of count is set.
        if (attributeId == null) {
            throw new NullPointerException();
        }
        ((RoadRequest) roadRequestBuilder.b_3).count |= 1;
        ((RoadRequest) roadRequestBuilder.b_3).label = attributeId;
        // With no prior answer, the attribute's current value, or the default point if it has
        // none, becomes the starting point; a value holding a flag maps to YES or NO by its
        // enabled field, and anything else maps to UNANSWERED.
        if (roadRequest == null) {
            this.answer = null;
            RoadRequestBuilder roadRequestBuilder2 = this.answerBuilder;
            RoadPoint roadPoint = this.attribute.currentValue == null ? RoadPoint.defaultInstance : this.attribute.currentValue;
            roadRequestBuilder2.G();
            if (roadPoint == null) {
                throw new NullPointerException();
            }
            ((RoadRequest) roadRequestBuilder2.b_3).point = roadPoint;
            ((RoadRequest) roadRequestBuilder2.b_3).count |= 2;
            // Value case 3 means the point carries a yes/no answer.
            if ((this.attribute.currentValue == null ? RoadPoint.defaultInstance : this.attribute.currentValue).valueCase == 3) {
                RoadPoint currentValue = this.attribute.currentValue == null ? RoadPoint.defaultInstance : this.attribute.currentValue;
                this.selectedVote = (currentValue.valueCase == 3 ? (RoadFlag) currentValue.value : RoadFlag.defaultInstance).enabled ? TaskConstants.YES : TaskConstants.NO;
            } else {
                this.selectedVote = TaskConstants.UNANSWERED;
            }
        } else {
            this.answer = roadRequest;
            RoadRequestBuilder roadRequestBuilder3 = this.answerBuilder;
            RoadPoint roadPoint2 = roadRequest.point == null ? RoadPoint.defaultInstance : roadRequest.point;
            roadRequestBuilder3.G();
            if (roadPoint2 == null) {
                throw new NullPointerException();
            }
            ((RoadRequest) roadRequestBuilder3.b_3).point = roadPoint2;
            ((RoadRequest) roadRequestBuilder3.b_3).count |= 2;
            RoadPoint previousValue = roadRequest.point == null ? RoadPoint.defaultInstance : roadRequest.point;
            // A prior answer is read differently: a point without a flag falls back to
            // RoadFlag.defaultInstance, and only a flag with mode bit 1 set counts as YES or NO. A
            // point written by getStepStroke carries no flag, so reopening such an answer gives
            // NOT_SURE unless the default flag has that bit set.
            if (((previousValue.valueCase == 3 ? (RoadFlag) previousValue.value : RoadFlag.defaultInstance).mode & 1) != 0) {
                RoadPoint answeredValue = roadRequest.point == null ? RoadPoint.defaultInstance : roadRequest.point;
                this.selectedVote = (answeredValue.valueCase == 3 ? (RoadFlag) answeredValue.value : RoadFlag.defaultInstance).enabled ? TaskConstants.YES : TaskConstants.NO;
            } else {
                this.selectedVote = TaskConstants.NOT_SURE;
            }
        }
    }

    @Override
    public final Boolean isStepActive() {
        // With requiresCheck false the step is always active; otherwise it is active only while
        // voteState equals TaskStatus.ACTIVE, so a setIndex call with any other value deactivates
        // it until resetStep.
        return Boolean.valueOf(!this.requiresCheck || this.voteState == TaskStatus.ACTIVE);
    }

    @Override
    public final String getStepTitle() {
        return this.attribute.displayName;
    }

    @Override
    public final Boolean isStepDone() {
        // Done, skipped and optional map to YES, NO and NOT_SURE; with UNANSWERED all three return
        // false.
        return Boolean.valueOf(this.selectedVote == TaskConstants.YES);
    }

    @Override
    public final Boolean isStepSkipped() {
        return Boolean.valueOf(this.selectedVote == TaskConstants.NO);
    }

    @Override
    public final Boolean isStepOptional() {
        return Boolean.valueOf(this.selectedVote == TaskConstants.NOT_SURE);
    }

    @Override
    public final CharSequence getStepSubtitle() {
        // Label for the yes choice: the display name, a space, then the yes string. When yes is
        // selected, the whole text becomes the argument of the selected-button string; the hint
        // and error getters do the same for no and not sure.
        String string = this.resources.getString(R.string.FACTUAL_MODERATION_VOTE_YES);
        String sb = new StringBuilder(this.attribute.displayName).append(' ').append(string).toString();
        if (Boolean.valueOf(this.selectedVote == TaskConstants.YES).booleanValue()) {
            return this.resources.getString(R.string.UGC_TASKS_SCALABLE_ATTRIBUTES_BUTTON_SELECTED, sb);
        }
        return sb;
    }

    @Override
    public final CharSequence getStepHint() {
        String string = this.resources.getString(R.string.FACTUAL_MODERATION_VOTE_NO);
        String sb = new StringBuilder(this.attribute.displayName).append(' ').append(string).toString();
        if (Boolean.valueOf(this.selectedVote == TaskConstants.NO).booleanValue()) {
            return this.resources.getString(R.string.UGC_TASKS_SCALABLE_ATTRIBUTES_BUTTON_SELECTED, sb);
        }
        return sb;
    }

    @Override
    public final CharSequence getStepError() {
        String string = this.resources.getString(R.string.FACTUAL_MODERATION_VOTE_NOT_SURE);
        String sb = new StringBuilder(this.attribute.displayName).append(' ').append(string).toString();
        if (Boolean.valueOf(this.selectedVote == TaskConstants.NOT_SURE).booleanValue()) {
            return this.resources.getString(R.string.UGC_TASKS_SCALABLE_ATTRIBUTES_BUTTON_SELECTED, sb);
        }
        return sb;
    }

    /**
     * Every event-code variant goes through here, with loggingSource passed as serverVed.
     */
    private final Ue3LoggingParams buildUe3Params(aq eventCode) {
        ParamsBuilder2 paramsBuilderBuilder = Ue3LoggingParams.builder();
        paramsBuilderBuilder.clientLeafVe = eventCode;
        paramsBuilderBuilder.serverVed = this.loggingSource;
        Ue3LoggingParams paramsBuild = paramsBuilderBuilder.build();
        // When serverEi and serverVed both pass the bf.a check and clientLeafVe is null, only a
        // message is logged; the params are still returned.
        if (bf.a(paramsBuild.serverEi) && bf.a(paramsBuild.serverVed) && paramsBuild.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return paramsBuild;
    }

    @Override
    public final Ue3LoggingParams getStepStart() {
        // Start, end and center differ only in the event code passed.
        return buildUe3Params(aq.ajR);
    }

    @Override
    public final Ue3LoggingParams getStepEnd() {
        return buildUe3Params(aq.ajQ);
    }

    @Override
    public final Ue3LoggingParams getStepCenter() {
        return buildUe3Params(aq.ajP);
    }

    /**
     * Drops the answer point and clears bit 2 of count while keeping the label and bit 1; for
     * example, count 3 becomes 3 & -3 = 1.
     */
    private final void clearVote() {
        this.selectedVote = TaskConstants.UNANSWERED;
        RoadRequestBuilder roadRequestBuilder = this.answerBuilder;
        roadRequestBuilder.G();
        ((RoadRequest) roadRequestBuilder.b_3).point = null;
        ((RoadRequest) roadRequestBuilder.b_3).count &= -3;
    }

    @Override
    public final DefaultInstanceHolder getStepIcon() {
        // Records a yes vote, or withdraws it if yes is already selected; for example, from YES
        // the call gives UNANSWERED with no point, and from NO it gives YES.
        if (Boolean.valueOf(this.selectedVote == TaskConstants.YES).booleanValue()) {
            clearVote();
        } else {
            RoadPointBuilder messageBuilder = (RoadPointBuilder) (bl) RoadPoint.defaultInstance.a(br.e, null);
            int roadPointType = RoadPointType.BOOLEAN;
            messageBuilder.G();
            // The stored type is one less than the constant, so a constant of zero is refused
            // before any field of the point is set.
            if (roadPointType == 0) {
                throw new NullPointerException();
            }
            ((RoadPoint) messageBuilder.b_3).presenceBits |= 1;
            ((RoadPoint) messageBuilder.b_3).type = roadPointType - 1;
            RoadFlag roadFlag = trueAnswerValue;
            messageBuilder.G();
            if (roadFlag == null) {
                throw new NullPointerException();
            }
            ((RoadPoint) messageBuilder.b_3).value = roadFlag;
            ((RoadPoint) messageBuilder.b_3).valueCase = 3;
            this.selectedVote = TaskConstants.YES;
            this.answerBuilder.G();
            ((RoadRequest) this.answerBuilder.b_3).point = (RoadPoint) ((bk) messageBuilder.L());
            RoadRequest roadRequest = (RoadRequest) this.answerBuilder.b_3;
            roadRequest.count |= 2;
        }
        // Commits in both branches, so a withdrawn vote is reported to the listener too.
        commitAnswer();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getStepTint() {
        // Same toggle as getStepIcon but for a no vote, using the flag whose enabled is false.
        if (Boolean.valueOf(this.selectedVote == TaskConstants.NO).booleanValue()) {
            clearVote();
        } else {
            RoadPointBuilder messageBuilder = (RoadPointBuilder) (bl) RoadPoint.defaultInstance.a(br.e, null);
            int roadPointType = RoadPointType.BOOLEAN;
            messageBuilder.G();
            if (roadPointType == 0) {
                throw new NullPointerException();
            }
            ((RoadPoint) messageBuilder.b_3).presenceBits |= 1;
            ((RoadPoint) messageBuilder.b_3).type = roadPointType - 1;
            RoadFlag roadFlag = falseAnswerValue;
            messageBuilder.G();
            if (roadFlag == null) {
                throw new NullPointerException();
            }
            ((RoadPoint) messageBuilder.b_3).value = roadFlag;
            ((RoadPoint) messageBuilder.b_3).valueCase = 3;
            this.selectedVote = TaskConstants.NO;
            this.answerBuilder.G();
            ((RoadRequest) this.answerBuilder.b_3).point = (RoadPoint) ((bk) messageBuilder.L());
            RoadRequest roadRequest = (RoadRequest) this.answerBuilder.b_3;
            roadRequest.count |= 2;
        }
        commitAnswer();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getStepStroke() {
        // Not-sure toggle: the point is typed like the other two but carries no flag value, which
        // is how the constructor later tells it apart.
        if (Boolean.valueOf(this.selectedVote == TaskConstants.NOT_SURE).booleanValue()) {
            clearVote();
        } else {
            RoadPointBuilder messageBuilder = (RoadPointBuilder) (bl) RoadPoint.defaultInstance.a(br.e, null);
            int roadPointType = RoadPointType.BOOLEAN;
            messageBuilder.G();
            if (roadPointType == 0) {
                throw new NullPointerException();
            }
            ((RoadPoint) messageBuilder.b_3).presenceBits |= 1;
            ((RoadPoint) messageBuilder.b_3).type = roadPointType - 1;
            messageBuilder.G();
            // Clears value case 3 if present, so the committed point holds no flag.
            if (((RoadPoint) messageBuilder.b_3).valueCase == 3) {
                ((RoadPoint) messageBuilder.b_3).valueCase = 0;
                ((RoadPoint) messageBuilder.b_3).value = null;
            }
            this.selectedVote = TaskConstants.NOT_SURE;
            this.answerBuilder.G();
            ((RoadRequest) this.answerBuilder.b_3).point = (RoadPoint) ((bk) messageBuilder.L());
            RoadRequest roadRequest = (RoadRequest) this.answerBuilder.b_3;
            roadRequest.count |= 2;
        }
        commitAnswer();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final void resetStep() {
        // Clears the vote and reactivates the step; commitAnswer then reports an answer that has
        // the label but no point. Unbind is called before and after the commit as well as inside
        // it.
        clearVote();
        this.voteState = TaskStatus.ACTIVE;
        CurvularViews.unbind(this);
        commitAnswer();
        CurvularViews.unbind(this);
    }

    private final void commitAnswer() {
        // answer is replaced on every commit; a null listener just skips notification, and the
        // view is unbound either way.
        this.answer = (RoadRequest) ((bk) this.answerBuilder.L());
        AttributeChangeListener listener = this.listener;
        if (listener != null) {
            listener.onAttributeChanged(this.answer);
        }
        CurvularViews.unbind(this);
    }

    @Override
    public final void setIndex(int i) {
        // Any int is accepted; the value only matters when compared with TaskStatus.ACTIVE in
        // isStepActive.
        this.voteState = i;
        CurvularViews.unbind(this);
    }
}
