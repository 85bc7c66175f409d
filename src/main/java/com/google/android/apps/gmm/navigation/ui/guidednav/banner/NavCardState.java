/*
 * Button-bar model that holds up to five optional action models and maps them onto button slots.
 * It also keeps mutable anchor-view, sheet-handle, expanded and dismissed state. The left button
 * needs a start action and a collapsed card. The bottom button shows only when expanded, and the
 * right button never shows. The top button follows the collapsible field, so it stays hidden as
 * constructed. setAnchorView pushes the view into the sheet handles and runs their dismiss action.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import android.view.View;

import com.google.android.apps.gmm.base.animation.SheetHandles;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.navigation.ui.common.alerts.AlertCardProvider;
import com.google.android.apps.gmm.navigation.ui.common.alerts.NavigationAlertPresenter;
import com.google.android.apps.gmm.navigation.ui.common.alerts.ReportIncidentMenuItem;
import com.google.android.apps.gmm.navigation.ui.common.alerts.SearchEnrouteMenuItem;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.AlertViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationDialogViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationRoadViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.TutorialViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ButtonBarViewModel;

public final class NavCardState implements ButtonBarViewModel {
    @f.a.a_2
    public final SearchEnrouteMenuItem startAction;
    @f.a.a_2
    public final ReportIncidentMenuItem topAction;
    @f.a.a_2
    public final ItemStyle primaryAction;
    @f.a.a_2
    public final NavigationAlertPresenter endAction;
    @f.a.a_2
    public final AlertCardProvider bottomAction;
    private final boolean collapsible;
    @f.a.a_2
    public View view;
    @f.a.a_2
    public SheetHandles viewBinder;
    public boolean expanded;
    public boolean dismissed;

    public NavCardState(@f.a.a_2 SearchEnrouteMenuItem start, @f.a.a_2 ReportIncidentMenuItem top,
                        @f.a.a_2 ItemStyle primary, @f.a.a_2 NavigationAlertPresenter end,
                        @f.a.a_2 AlertCardProvider bottom, boolean collapsible) {
        // A card starts collapsed and not dismissed.
        this.expanded = false;
        this.dismissed = false;
        this.startAction = start;
        this.topAction = top;
        this.primaryAction = primary;
        this.endAction = end;
        this.bottomAction = bottom;
        // The collapsible argument is not applied.
        this.collapsible = false;
    }

    @Override
    @f.a.a_2
    public final ItemStyle getButtonModel() {
        return this.primaryAction;
    }

    @Override
    public final Boolean isLeftButtonVisible() {
        // Example: with a start action present, setting expanded to true hides this button while
        // isBottomButtonVisible becomes true, so the two never show at the same time.
        return this.startAction != null && !this.expanded;
    }

    @Override
    public final Boolean isRightButtonVisible() {
        return false;
    }

    @Override
    public final Boolean isTopButtonVisible() {
        return this.collapsible;
    }

    @Override
    public final Boolean isBottomButtonVisible() {
        return this.expanded;
    }

    @Override
    public final void setAnchorView(@f.a.a_2 View view) {
        this.view = view;
        // If there are no sheet handles, only the view field changes.
        if (this.viewBinder != null) {
            this.viewBinder.peekView = this.view;
            // The dismiss action runs on each call, including one with a null view, as long as an
            // action is set.
            if (this.viewBinder.dismissAction != null) {
                this.viewBinder.dismissAction.run();
            }
        }
    }

    /**
     * The slots map crosswise to the fields: left takes topAction, right takes bottomAction, top
     * takes endAction and bottom takes startAction.
     */
    @Override
    @f.a.a_2
    public final NavigationDialogViewModel getLeftButtonModel() {
        return this.topAction;
    }

    @Override
    @f.a.a_2
    public final NavigationRoadViewModel getRightButtonModel() {
        return this.bottomAction;
    }

    @Override
    @f.a.a_2
    public final AlertViewModel getTopButtonModel() {
        return this.endAction;
    }

    @Override
    @f.a.a_2
    public final TutorialViewModel getBottomButtonModel() {
        // startAction therefore feeds both this slot and the left-button visibility check.
        return this.startAction;
    }
}
