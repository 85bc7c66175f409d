/*
 * Presents a ModerationListener as a TaskHeaderModel. The help link is a ModerationDialogPresenter
 * built around the same listener and activity, and reading the title label calls the listener's
 * onDismiss.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.reportaproblem.common.address.ModerationDialogPresenter;
import com.google.android.apps.gmm.reportaproblem.common.address.ModerationListener;
import com.google.android.apps.gmm.reportaproblem.common.form.DescriptionModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskHeaderModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public final class ReportProblemTaskAdapter implements TaskHeaderModel {
    private final ModerationListener reportAction;
    private final DescriptionModel presenter;

    public ReportProblemTaskAdapter(ModerationListener reportAction, Activity activity) {
        this.reportAction = reportAction;
        this.presenter = new ModerationDialogPresenter(reportAction, activity);
    }

    @Override
    public final DefaultInstanceHolder getTitleLabel() {
        // Each read of this getter notifies the listener before returning the shared placeholder,
        // so every call counts as a dismissal.
        this.reportAction.onDismiss();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DescriptionModel getHelpLink() {
        return this.presenter;
    }
}
