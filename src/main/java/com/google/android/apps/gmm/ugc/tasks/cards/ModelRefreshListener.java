/*
 * On each text change, unbinds the task set card first and then tells the card's task controller
 * that the card is finished.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.libraries.curvular.CurvularViews;

final class ModelRefreshListener implements TextChangeListener {
    private final TaskSetCard taskSetCard;

    ModelRefreshListener(TaskSetCard taskSetCard) {
        this.taskSetCard = taskSetCard;
    }

    @Override
    public final void onTextChanged() {
        CurvularViews.unbind(this.taskSetCard);
        this.taskSetCard.taskController.onTaskFinished(this.taskSetCard);
    }
}
