/*
 * Plan card built on ShortlistItemViewModel that passes all its construction data to the base
 * class. It marks itself selectable and never a placeholder, reports a maximum height of 220, and
 * builds the logging params for each vote icon.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.planning.PlanParticipant;
import com.google.maps.proto.planning.VoteType;

import java.util.Map;

final class ReviewVoteItem extends ShortlistItemViewModel implements PlanCard {

    ReviewVoteItem(
            PlanningDependencies deps,
            EventCode rootEventCode,
            PlanningItem plan,
            Map<String, PlanParticipant> participants,
            boolean alone,
            boolean canVote) {
        // In PlanningScreenPresenter, alone comes from the plan's writable-social flag and canVote
        // from the plan's canVote result for this item.
        super(deps, rootEventCode, plan, participants, alone, canVote);
    }

    @Override
    public final Boolean isSelectable() {
        return true;
    }

    @Override
    public final Boolean isPlaceholder() {
        return false;
    }

    @Override
    public final Ue3LoggingParams iconFor(VoteType vote) {
        ParamsBuilder2 builder = buildVisualElement(vote);
        // Thumbs up or down
        builder.clientLeafVe = vote == VoteType.UPVOTE ? EventCode.UPVOTE : EventCode.DOWNVOTE;
        Ue3LoggingParams params = builder.build();
        // Log params that carry neither server ids nor a client leaf VE
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            // This only logs a message; the params are still returned to the caller.
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }

        return params;
    }

    @Override
    protected final float getMaxHeight() {
        return 220;
    }
}
