/*
 * Presents the business-hours card of a report-a-problem form. It exposes the report state and the
 * optional photo module to the layout, derives the submit and unchanged flags from them, and opens
 * the hours editor on tap. setHoursModel pushes a new hours snapshot into both and then re-binds.
 * HoursAccessibilityDelegate and ShowReportDialogTask read this presenter's fields, so those
 * fields are state shared among the three classes.
 */
package com.google.android.apps.gmm.reportaproblem.hours.presenter;

import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.util.ChartPadding;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.reportaproblem.common.address.PhotoTakenModule;
import com.google.android.apps.gmm.reportaproblem.common.address.ReportState;
import com.google.android.apps.gmm.reportaproblem.common.form.FormModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ReportModel;
import com.google.android.apps.gmm.reportaproblem.hours.model.SeriesPoint;
import com.google.android.apps.gmm.reportaproblem.hours.viewmodel.HoursCard;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import dagger.Lazy;

import java.util.ArrayList;

import javax.annotation.Nullable;

public final class HoursCardPresenter implements HoursCard {
    public final Lazy<ReportMapIssueNavigator> launcherProvider;
    public final BaseFragment fragment;
    public SeriesPoint hoursModel;
    private final ReportState problemState;
    /**
     * Created once in the constructor with a back-reference to this presenter, so every binding
     * gets the same delegate instance.
     */
    private final View.AccessibilityDelegate accessibilityDelegate;
    @Nullable
    public final PhotoTakenModule problemData;

    public HoursCardPresenter(
            Lazy<ReportMapIssueNavigator> launcherProvider, ViewController viewController, BaseFragment fragment,
            SeriesPoint hoursModel, ReportState problemState,
            @Nullable PhotoTakenModule problemData) {
        super();
        this.accessibilityDelegate = new HoursAccessibilityDelegate(this);
        this.launcherProvider = launcherProvider;
        this.fragment = fragment;
        this.hoursModel = hoursModel;
        this.problemState = problemState;
        this.problemData = problemData;
    }

    @Override
    public final ReportModel getProblemState() {
        return problemState;
    }

    @Override
    @Nullable
    public final FormModel getProblemData() {
        return problemData;
    }

    @Override
    public final Boolean isUnchanged() {
        // True only when submission is not allowed and there are no photo items. For example, with
        // one photo item hasProblemItems is true, so the card never counts as unchanged.
        return !this.canSubmit() && !this.hasProblemItems();
    }

    @Override
    public final Boolean canSubmit() {
        // Always requires problemState.isEmpty(). Beyond that, either the state has changed or
        // there are no photo items. Example: unchanged state, isEmpty true and no items gives
        // true, while the same state with two items gives false.
        return (this.problemState.hasChanged() || !this.hasProblemItems()) && this.problemState.isEmpty();
    }

    @Override
    public final Boolean hasProblemItems() {
        // A null module counts as having no items; otherwise the items are copied into a new list
        // before testing for emptiness.
        return this.problemData != null && !(new ArrayList(this.problemData.componentList.items)).isEmpty();
    }

    @Override
    public final DefaultInstanceHolder showHoursDialog() {
        y host = this.fragment.z_3;
        // With no host, null is passed in place of the host's a field. The task checks the
        // fragment's active flag itself before opening the editor.
        ChartPadding.execute(host != null ? (s) host.a : null, new ShowReportDialogTask(this));
        return DefaultInstanceHolder.INSTANCE;
    }

    public final void setHoursModel(SeriesPoint hoursModel) {
        this.hoursModel = hoursModel;
        // Regular and special hours reach the report state only when regular hours are present,
        // while the photos are copied whenever a module exists.
        if (this.hoursModel.getHours() != null) {
            this.problemState.update(this.hoursModel.getHours());
            this.problemState.update(this.hoursModel.getSpecialHours());
        }

        if (this.problemData != null) {
            this.problemData.setItems(new ArrayList(this.hoursModel.getComponents().photos));
        }

        CurvularViews.update(this);
    }

    @Override
    public final View.AccessibilityDelegate getAccessibilityDelegate() {
        return this.accessibilityDelegate;
    }
}
