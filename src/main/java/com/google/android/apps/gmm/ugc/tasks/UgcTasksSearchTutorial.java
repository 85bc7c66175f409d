/*
 * Decides when the tutorial that points at the UGC tasks search button may be offered, and builds
 * it when asked. isEligible requires the sheet to be open, the button to be on screen, the view
 * factory not to be dismissable and the suppression flag to be clear. tryShow then builds the
 * legacy overlay through the view factory and moves focus to the tutorial container. The tutorial
 * manager is resolved lazily, only when getVisibility runs.
 */
package com.google.android.apps.gmm.ugc.tasks;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialViewFactory;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.maps.R;
import com.google.common.c.en;
import com.google.maps.entity.TutorialType;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of {@link TutorialRequest} for the UGC tasks search button tutorial.
 */
public class UgcTasksSearchTutorial implements TutorialRequest {
    private static final String TAG = UgcTasksSearchTutorial.class.getSimpleName();

    /**
     * The activity in which the search button, the scroll container and the tutorial container are
     * looked up by id.
     */
    private final BaseFragmentActivity fragment;

    private final Lazy<TutorialManager> tutorialManagerProvider;

    /**
     * The factory to build the tutorial.
     */
    public final TutorialViewFactory tutorialManager;

    /**
     * Used to check the state of the sheet.
     */
    private final SheetController panelView;

    /**
     * If set, disables this tutorial.
     */
    public boolean tutorialSuppressed = false;

    /**
     * Only stores its collaborators; no views are looked up until isEligible or tryShow is called.
     */
    @f.b.a_2
    public UgcTasksSearchTutorial(
            BaseFragmentActivity fragment,
            Lazy<TutorialManager> tutorialManagerProvider,
            TutorialViewFactory tutorialManager,
            SheetController panelView) {
        this.fragment = fragment;
        this.tutorialManagerProvider = tutorialManagerProvider;
        this.tutorialManager = tutorialManager;
        this.panelView = panelView;
    }

    @Override
    public final TutorialType getType() {
        return TutorialType.UGC_TASKS_SEARCH_BUTTON;
    }

    @Override
    public final boolean isEligible() {
        // Null when the button is not in the activity's layout, which makes the tutorial
        // ineligible.
        View searchButton = this.fragment.findViewById(R.id.ugc_tasks_search_button);
        SheetState panelState = this.panelView.getSheetLayout().getState();
        // All six conditions must hold, and && short-circuiting makes sure the null check on the
        // button runs before isShown is called.
        return panelState != SheetState.HIDDEN &&
                panelState != SheetState.COLLAPSED &&
                searchButton != null &&
                searchButton.isShown() &&
                !tutorialManager.isDismissable() &&
                !this.tutorialSuppressed;
    }

    @Override
    public final int getVisitType() {
        return TutorialTypeIds.TYPE_ACTIVE;
    }

    @Override
    public final TutorialVisibility getVisibility() {
        // Asks the lazily created manager about this tutorial's own type.
        if (this.tutorialManagerProvider.get().getVisibility(TutorialType.UGC_TASKS_SEARCH_BUTTON) != TutorialVisibility.VISIBLE) {
            return TutorialVisibility.VISIBLE;
        } else {
            return TutorialVisibility.NONE;
        }
    }

    @Override
    public final boolean tryShow(TutorialVisibility visibility) {
        boolean didShow;
        // A REPRESSED visibility returns false without touching any views; every other visibility
        // builds the overlay and returns true.
        if (visibility != TutorialVisibility.REPRESSED) {
            // Receives this tutorial and is passed to createLegacyView as its last argument.
            UgcTasksSearchCallback exitDetector = new UgcTasksSearchCallback(this);
            List<View> overlayParents = new ArrayList<>();
            // The expanding scroll view container is the only overlay parent passed to the
            // factory.
            overlayParents.add(fragment.findViewById(R.id.expandingscrollview_container));
            this.tutorialManager.createLegacyView(
                    R.id.ugctaskssearchbuttontutorial_stub,
                    R.id.ugctaskssearchbuttontutorial_overlay,
                    en.a(Integer.valueOf(R.id.ugc_tasks_search_button)),
                    overlayParents,
                    exitDetector);

            ViewGroup container = (ViewGroup) fragment.findViewById(R.id.tutorial_container);
            // A missing container is only logged, and tryShow still returns true.
            if (container != null) {
                container.setFocusable(true);
                container.setFocusableInTouchMode(true);
                // The container is also made focusable in touch mode because, in touch mode,
                // requestFocus has no effect on a view that is not.
                container.requestFocus();
            } else {
                Logger.logWarning("Could not find the tutorial container to show the UGC tasks search button tutorial.");
            }

            didShow = true;
        } else {
            didShow = false;
        }
        return didShow;
    }

    @Override
    public final boolean isForced() {
        return false;
    }
}
