/*
 * Presents a yes/no moderation card about a place's status, choosing its question and title by the
 * PlaceAttribute encoded in the category's bits field. Each lookup resolves the attribute with
 * PlaceAttribute.forNumber, treats an unknown number as UNDEFINED, and branches on its ordinal;
 * ordinals outside 7 to 11 yield empty text. The proposed option in category.start, or the default
 * instance when it is absent, supplies a closed flag. That flag picks between the open and closed
 * question, is compared with the place's data in isMatching, and inverts votes in getVoteState.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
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
import com.google.au.proto.api.CarInfo;
import com.google.au.proto.RankedResult;
import com.google.au.proto.ResultOptions;
import com.google.au.proto.RouteDetails;
import com.google.maps.proto.ProposalOption;
import com.google.maps.proto.VoteState;
import com.google.maps.proto.entity.PlaceAttribute;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Reads the activity, category, placeProvider and voteState fields it inherits from
 * FactualModerationTask.
 */
public final class FactualOpenClosedTask extends FactualModerationTask {

    public FactualOpenClosedTask(Activity activity, TaskProgress taskProgress, ResultCallback<Place> placeCallback, List<RankedResult> alternatePlaces, ResultOptions resultOptions, TaskController taskController, ServerParameters serverParameters, BaseFragment fragment, PreferenceStore preferenceStore, ReminderTaskFactory reminderTaskFactory) {
        super(activity, taskProgress, placeCallback, alternatePlaces, resultOptions, taskController, serverParameters, fragment, preferenceStore, reminderTaskFactory);
    }

    @Override
    public final CharSequence getQuestion() {
        // A number with no matching attribute gives null, which the switch maps to UNDEFINED so
        // ordinal() is never called on null.
        PlaceAttribute attribute = PlaceAttribute.forNumber(this.category.bits);
        String open;
        switch ((attribute == null ? PlaceAttribute.UNDEFINED : attribute).ordinal()) {
            case 7:
                // For ordinal 7 the proposal's closed flag picks the wording: true asks the closed
                // question, false the open one.
                open = (this.category.start == null ? ProposalOption.DEFAULT_INSTANCE : this.category.start).closed ? this.activity.getString(R.string.FACTUAL_MODERATION_CLOSED_QUESTION) : this.activity.getString(R.string.FACTUAL_MODERATION_OPEN_QUESTION);
                break;
            case 8:
                open = this.activity.getString(R.string.FACTUAL_MODERATION_EXIST_QUESTION);
                break;
            case 9:
                open = this.activity.getString(R.string.FACTUAL_MODERATION_PRIVATE_QUESTION);
                break;
            case 10:
                open = this.activity.getString(R.string.FACTUAL_MODERATION_SPAM_QUESTION);
                break;
            case 11:
                open = this.activity.getString(R.string.FACTUAL_MODERATION_MOVED_QUESTION);
                break;
            default:
                // Every ordinal outside 7 to 11, UNDEFINED included, gets an empty question.
                open = "";
                break;
        }
        return open;
    }

    @Override
    public final CharSequence getTitle() {
        PlaceAttribute attribute = PlaceAttribute.forNumber(this.category.bits);
        // Ordinals 7 and 8 share the open-status title even though their questions differ.
        switch ((attribute == null ? PlaceAttribute.UNDEFINED : attribute).ordinal()) {
            case 7:
            case 8:
                return this.activity.getString(R.string.FACTUAL_MODERATION_OPEN_STATUS_TITLE);
            case 9:
                return this.activity.getString(R.string.FACTUAL_MODERATION_PRIVATE_TITLE);
            case 10:
                return this.activity.getString(R.string.FACTUAL_MODERATION_SPAM_TITLE);
            case 11:
                return this.activity.getString(R.string.FACTUAL_MODERATION_MOVED_TITLE);
            default:
                return "";
        }
    }

    @Override
    public final DrawableValue getIcon() {
        return AndroidResource.cachedDrawable(R.drawable.quantum_ic_change_history_black_24);
    }

    @Override
    public final boolean isMatching() {
        Place place = this.placeProvider.get();
        PlaceAttribute attribute = PlaceAttribute.forNumber(this.category.bits);
        // The comparison runs only for CLOSED with a loaded place that has a name; every other
        // case counts as matching.
        if ((attribute == null ? PlaceAttribute.UNDEFINED : attribute) != PlaceAttribute.CLOSED || place == null || !place.hasName()) {
            return true;
        }
        boolean proposedClosed = (this.category.start == null ? ProposalOption.DEFAULT_INSTANCE : this.category.start).closed;
        // The place's details proto is parsed as RouteDetails, and its carInfo supplies the
        // current closed flag; a missing carInfo reads as the default instance.
        CarInfo carInfo = place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).carInfo;
        // Matching means the proposal differs from the current flag: proposed closed true against
        // current false gives true, while equal flags give false.
        boolean matching = proposedClosed != (carInfo == null ? CarInfo.DEFAULT_INSTANCE : carInfo).closed;
        return matching;
    }

    @Override
    protected final int getVoteState() {
        PlaceAttribute attribute = PlaceAttribute.forNumber(this.category.bits);
        // For DOES_NOT_EXIST with a proposal whose closed flag is set, an OPEN vote is reported as
        // CLOSED and a CLOSED vote as OPEN. Any other vote, and every other attribute, passes
        // through unchanged.
        if ((attribute == null ? PlaceAttribute.UNDEFINED : attribute) == PlaceAttribute.DOES_NOT_EXIST
                && (this.category.start == null ? ProposalOption.DEFAULT_INSTANCE : this.category.start).closed) {
            if (this.voteState == VoteState.OPEN) {
                return VoteState.CLOSED;
            }
            if (this.voteState == VoteState.CLOSED) {
                return VoteState.OPEN;
            }
            return this.voteState;
        }
        return this.voteState;
    }

    @Nullable
    @Override
    public final ProposalOption getOptionProto() {
        // This card offers no proposal option of its own.
        return null;
    }
}
