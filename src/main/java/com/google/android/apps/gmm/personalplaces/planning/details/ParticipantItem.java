/*
 * Presents one collaborator entity as a plan list item, reading its display name and cover image
 * from the entity on each call.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanItem;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.maps.proto.entity.CollaboratorEntity;

public class ParticipantItem implements PlanItem {
    private final CollaboratorEntity participant;
    public ParticipantItem(CollaboratorEntity participant) {
        this.participant = participant;
    }

    @Override
    public final String getName() {
        return this.participant.displayName;
    }

    @Override
    public final ImageModel getImage() {
        return new ImageModel(this.participant.coverImageUrl, FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP, R.drawable.quantum_logo_avatar_circle_blue_color_144);
    }

    @Override
    public final Boolean isSelected() {
        return Boolean.valueOf((this.participant.displayName.isEmpty() || this.participant.coverImageUrl.isEmpty()) ? false : true);
    }
}
