/*
 * Forwards the picker's dismiss confirmation to the task controller as a stage change for the
 * given category task.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

final class CategoryTaskListener implements DismissCallback {
    private final CategoryTask2 categoryTask;

    CategoryTaskListener(CategoryTask2 categoryTask) {
        this.categoryTask = categoryTask;
    }

    @Override
    public final void onDismissConfirmation() {
        this.categoryTask.taskController.onStageChanged(this.categoryTask);
    }
}
