/*
 * Runs when the commute tab tooltip is dismissed and reports the tooltip's visible duration to the
 * TutorialManager.
 */
package com.google.android.apps.gmm.home.tooltip;

import com.google.maps.entity.TutorialType;

final class CommuteTabTooltipTask implements Runnable {
    private final CommuteTabTutorial tutorial;

    CommuteTabTooltipTask(CommuteTabTutorial commuteTabTutorial) {
        this.tutorial = commuteTabTutorial;
    }

    @Override
    public final void run() {
        this.tutorial.tutorialProvider.get().reportVisibleDuration(TutorialType.COMMUTE_TAB_TOOLTIP);
    }
}
