/*
 * A shortlist card variant for voting. It reuses the base view model's construction, logs each
 * vote icon with an up-vote or down-vote element, never expands and uses a fixed width.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.entity.CollaboratorEntity;
import com.google.maps.proto.entity.VoteType;

import java.util.Map;

public final class VotingParticipantsViewModel extends ShortlistItemViewModel implements PlanCard {
    VotingParticipantsViewModel(PlanningDependencies model, EventCode creation,
                                PlanningItem shortlistItem, Map<String, CollaboratorEntity> participants, boolean writableSocial, boolean suggested) {
        super(model, creation, shortlistItem, participants, writableSocial, suggested);
    }

    @Override
    public final Ue3LoggingParams iconFor(VoteType vote) {
        // Starts from the base element built for this vote. The ternary below maps UPVOTE to
        // SHORTLIST_UPVOTE and every other value to SHORTLIST_DOWNVOTE.
        ParamsBuilder2 builder = buildVisualElement(vote);
        EventCode creation = (vote == VoteType.UPVOTE) ? EventCode.SHORTLIST_UPVOTE : EventCode.SHORTLIST_DOWNVOTE;
        builder.clientLeafVe = creation;
        Ue3LoggingParams build = builder.build();
        // A message is logged when bf.a holds for both server fields and no leaf element is set;
        // the params are returned either way.
        if (bf.a(build.serverEi) && bf.a(build.serverVed)) {
            EventCode eventCode = build.clientLeafVe;
            if (eventCode == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
        }
        return build;
    }

    @Override
    public final Boolean isExpandable() {
        return false;
    }

    @Override
    protected final float getCardWidthDp() {
        // Fixed card width in density-independent pixels.
        return 262.0f;
    }
}
