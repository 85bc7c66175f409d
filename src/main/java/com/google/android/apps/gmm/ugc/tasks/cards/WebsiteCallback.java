/*
 * Forwards each text change in a WebsiteTask's editor by unbinding the task and then telling its
 * controller that the task is finished.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.libraries.curvular.CurvularViews;

final class WebsiteCallback implements TextChangeListener {
    private final WebsiteTask task;

    WebsiteCallback(WebsiteTask websiteTask) {
        this.task = websiteTask;
    }

    @Override
    public final void onTextChanged() {
        CurvularViews.unbind(this.task);
        this.task.taskController.onTaskFinished(this.task);
    }
}
