/*
 * Callback that MoreQuestionsItem invokes from its layout getter.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

public interface MoreQuestionsListener {
    void onMoreQuestionsTapped();
}
