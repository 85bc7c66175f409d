/*
 * Connects a moderation dialog to a ModerationListener: getEntry exposes the option list, and the
 * two binding callbacks report either a cancel or the chosen reason code to the listener.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.IndexedItems;
import com.google.android.apps.gmm.reportaproblem.common.form.DescriptionModel;
import com.google.android.libraries.curvular.dk;

public final class ModerationDialogPresenter
implements DescriptionModel {
    private final ModerationListener descriptionModel;
    private final ModerationOptionsModel entry;

    public ModerationDialogPresenter(ModerationListener moderationListener, Activity activity) {
        this.descriptionModel = moderationListener;
        this.entry = new ModerationOptionsModel(activity);
    }

    @Override
    public final dk getTitleBinding() {
        this.descriptionModel.onCancel();
        return dk.a;
    }

    @Override
    public final dk getSubtitleBinding() {
        // Reads the option at the model's current selectedIndex, so the reported code is the first
        // option's unless onSelect was called earlier.
        this.descriptionModel.onReasonSelected(this.entry.options.get(this.entry.selectedIndex).code);
        return dk.a;
    }

    @Override
    public final IndexedItems getEntry() {
        return this.entry;
    }
}
