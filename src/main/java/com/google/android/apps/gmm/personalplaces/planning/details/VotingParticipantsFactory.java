/*
 * Creates VotingParticipantsViewModel cards. It takes the planning dependencies from a provider on
 * every call and rejects null object arguments, with each failure naming the argument's index.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanFactory;
import com.google.common.logging.EventCode;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VotingParticipantsFactory implements PlanFactory {
    private final Provider<PlanningDependencies> listModelProvider;

    @Inject
    public VotingParticipantsFactory(Provider<PlanningDependencies> listModelProvider) {
        // A null provider fails here at injection, reported as index 1.
        this.listModelProvider = checkNotNull(listModelProvider, 1);
    }

    /**
     * Returns the reference when it is non-null; otherwise throws a NullPointerException with the
     * index appended to its message.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference != null) {
            return reference;
        }
        StringBuilder messageBuilder = new StringBuilder(93);
        messageBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        messageBuilder.append(argumentIndex);
        throw new NullPointerException(messageBuilder.toString());
    }

    @Override
    public final PlanCard create(EventCode creation, PlanningItem shortlistItem,
                                 Map participants, boolean writableSocial, boolean suggested) {
        // Indexes: 1 dependencies, 2 creation code, 3 item, 4 participants. The two boolean flags
        // are primitives and pass through unchecked.
        return new VotingParticipantsViewModel(checkNotNull(this.listModelProvider.get(), 1),
                checkNotNull(creation, 2), checkNotNull(shortlistItem, 3),
                checkNotNull(participants, 4),
                writableSocial,
                suggested);
    }
}
