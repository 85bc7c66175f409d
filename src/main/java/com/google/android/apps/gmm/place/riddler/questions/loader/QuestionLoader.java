/*
 * Filters a batch of questions on whichever thread runs it, then hands the result to the UI
 * thread, where QuestionListUpdater stores it on the shared QuestionHolder. The holder supplies
 * the repository, the account's auth token and the task runner. key is only passed along to the
 * updater.
 */
package com.google.android.apps.gmm.place.riddler.questions.loader;

import com.google.android.apps.gmm.place.riddler.impl.RiddlerFilters;
import com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.en;

public final class QuestionLoader implements Runnable {
    private final QuestionHolder holder;
    private final en questions;
    private final String key;

    public QuestionLoader(QuestionHolder holder, en questions, String key) {
        this.holder = holder;
        this.questions = questions;
        this.key = key;
    }

    @Override
    public final void run() {
        QuestionHolder holder = this.holder;
        // filterAnswers receives the repository, the raw questions and the account's auth token;
        // the holder itself is not changed on this thread.
        en<RiddlerQuestion> loadedQuestions = RiddlerFilters.filterAnswers(
                holder.repository,
                questions,
                holder.account.getAuthToken()
        );
        String string = key;
        // The filtered list is handed to the holder on the UI thread.
        holder.taskRunner.execute(
                new QuestionListUpdater(holder, loadedQuestions, string),
                ThreadType.UI_THREAD
        );
    }
}
