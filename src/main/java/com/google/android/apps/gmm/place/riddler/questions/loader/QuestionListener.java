package com.google.android.apps.gmm.place.riddler.questions.loader;

import com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion;

/**
 * An interface for receiving newly loaded questions data.
 */
public interface QuestionListener {
    /**
     * Notifies the listeners when there is no current question in the question queue.
     */
    void onNoQuestion();

    /**
     * Notifies the listeners when a new question becomes available.
     *
     * @param question        the new question.
     * @param isNewSequence whether the question is part of a new question sequence
     */
    void onQuestionChanged(RiddlerQuestion question, boolean isNewSequence);
}
