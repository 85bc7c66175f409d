package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.common.a.ao;
import com.google.maps.proto.entity.CollaboratorEntity;

/**
 * Key function that maps a participant entity to its id. Any other input throws ClassCastException.
 */
final class ParticipantIdFunction implements ao {
    public static final ao INSTANCE = new ParticipantIdFunction();

    @Override
    public final Object a(Object obj) {
        return ((CollaboratorEntity) obj).accountId;
    }

    private ParticipantIdFunction() {
    }
}
