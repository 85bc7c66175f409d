/*
 * Calls onMuteAction or onRemoveAction on the bound PersonCardFullModel according to
 * PersonCardLayoutSpec.getActionType. One shared instance is exposed through INSTANCE.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.view.View;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

/** View callback that runs the card's pending action for the given view. */
final class PersonCardViewBinder implements dm<di> {
    /**
     * Private, so INSTANCE stays the only instance.
     */
    private PersonCardViewBinder() {}

    public static final dm INSTANCE = new PersonCardViewBinder();

    @Override
    public final void a(di params, View view) {
        PersonCardFullModel model = (PersonCardFullModel) params;

        if (PersonCardLayoutSpec.getActionType(model) == PersonCardActionType.ACTION_MUTE)
            model.onMuteAction();

        // getActionType is asked again here, after any onMuteAction, so this check sees the action
        // type as the mute left it.
        if (PersonCardLayoutSpec.getActionType(model) == PersonCardActionType.ACTION_REMOVE)
            model.onRemoveAction();
    }
}
