/*
 * Declares the values a contribution stats card binds to. These cover header text and an optional
 * image, a click handler, a progress bar, a report action, badge data and a list of
 * PerTypeStatsViewModel rows.
 */
package com.google.android.apps.gmm.ugc.contributionstats.viewmodel;

import com.google.android.apps.gmm.badges.model.BadgeBundle;
import com.google.android.apps.gmm.badges.model.BadgeDetail;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ugc.common.viewmodel.ProgressBarViewModel;
import com.google.android.apps.gmm.ugc.common.viewmodel.ReportViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface ContributionStatsViewModel extends ViewModel {

    @javax.annotation.Nullable public abstract ProgressBarViewModel getProgressBarViewModel();

    public abstract List<PerTypeStatsViewModel> getPerTypeStats();

    /**
     * Returns a boxed Boolean, as showBadges does, so unboxing a null result would throw
     * NullPointerException.
     */
    public abstract Boolean hasPerTypeStats();

    public abstract String getTitle();

    public abstract DefaultInstanceHolder onClick();

    public abstract String getSubtitle();

    public abstract ReportViewModel getReportViewModel();

    @javax.annotation.Nullable public abstract ImageModel getImage();

    public abstract Boolean showBadges();

    @javax.annotation.Nullable public abstract BadgeBundle getBadgeBundle();

    @javax.annotation.Nullable public abstract BadgeDetail getBadgeDetail();
}
