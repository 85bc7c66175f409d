/*
 * Tutorial request for DONUT_PLACESHEET_HEADER. PlacesheetTutorialSupplier asks the
 * TutorialManager about it, and PlacesheetTutorialDismissal closes it out. The shown flag links
 * the three: it makes the request eligible regardless of past counts and selects the returning
 * visit type. It is cleared, with the stored preference, on dismissal.
 */
package com.google.android.apps.gmm.personalscore.controller;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.tooltip.TooltipManager;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.maps.entity.TutorialType;

import dagger.Lazy;

import javax.inject.Inject;

public class PlacesheetTutorial implements TutorialRequest {
    public final BaseFragmentActivity activity;
    public final EventLogger eventLogger;
    public final Lazy<PreferenceStore> prefsProvider;
    /**
     * While true, isEligible passes and getVisitType returns TYPE_RETURNING;
     * PlacesheetTutorialDismissal resets it.
     */
    public boolean shown;
    public final TooltipManager tooltipManager;
    public final TutorialManager tutorialManager;

    @Inject
    public PlacesheetTutorial(TutorialManager tutorialManager, BaseFragmentActivity baseFragmentActivity, TooltipManager tooltipManager, EventLogger eventLogger, Lazy<PreferenceStore> lazy) {
        this.tutorialManager = tutorialManager;
        this.activity = baseFragmentActivity;
        this.tooltipManager = tooltipManager;
        this.eventLogger = eventLogger;
        this.prefsProvider = lazy;
    }

    @Override
    public final TutorialType getType() {
        return TutorialType.DONUT_PLACESHEET_HEADER;
    }

    @Override
    public final boolean isEligible() {
        // Otherwise eligible only until the tutorial manager has counted a showing: a count of 0
        // passes, 1 or more fails.
        if (this.shown || this.tutorialManager.getShownCount(TutorialType.DONUT_PLACESHEET_HEADER) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final TutorialVisibility getVisibility() {
        return TutorialVisibility.VISIBLE;
    }

    @Override
    public final boolean tryShow(TutorialVisibility tutorialVisibility) {
        // Accepts every visibility except REPRESSED.
        return tutorialVisibility != TutorialVisibility.REPRESSED;
    }

    @Override
    public final int getVisitType() {
        return this.shown ? TutorialTypeIds.TYPE_RETURNING : TutorialTypeIds.TYPE_THROTTLED;
    }

    @Override
    public final boolean isForced() {
        return false;
    }
}
