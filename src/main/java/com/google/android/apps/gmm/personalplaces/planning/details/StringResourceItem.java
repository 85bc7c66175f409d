/*
 * Base for plan summary items whose title, subtitle and action text come from string resources.
 * The three IDs are resolved once in the constructor through the activity's Resources, so a
 * missing ID fails there with Resources.NotFoundException. After that the getters only return the
 * stored strings.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanSummaryView;

public abstract class StringResourceItem implements PlanSummaryView {
    public final BaseFragmentActivity fragment;
    private final String title;
    private final String subtitle;
    private final String actionText;

    public StringResourceItem(BaseFragmentActivity activity, int titleRes, int subtitleRes, int actionRes) {
        this.fragment = activity;
        // Text is read once, so a later change to the resources' configuration doesn't change
        // these stored strings.
        this.title = activity.getResources().getString(titleRes);
        this.subtitle = activity.getResources().getString(subtitleRes);
        this.actionText = activity.getResources().getString(actionRes);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getActionText() {
        return this.actionText;
    }

}
