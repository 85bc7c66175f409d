package com.google.android.apps.gmm.experiences.sheet;

/**
 * Task notifying the listener for when a user deselects an experience.
 */
final class NotifyDeselectedTask implements Runnable {
    NotifyDeselectedTask(SheetDataCallback controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        SheetDataCallback controller = this.controller;
        ExperienceSheetController controller1 = controller.controller;
        // Reports only the request subtitle, with no place details, through the same presenter
        // that receives selections.
        controller1.presenter.onExperienceChosen(controller1.request.subtitle);
    }

    private final SheetDataCallback controller;
}
