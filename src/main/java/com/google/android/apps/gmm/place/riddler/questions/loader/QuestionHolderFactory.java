/*
 * Keeps null-checked providers for the ReviewListener, AccountManager2 and ExecutorProvider types
 * that a QuestionHolder is built from; no provider is resolved here.
 */
package com.google.android.apps.gmm.place.riddler.questions.loader;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.riddler.a.ReviewListener;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

public final class QuestionHolderFactory {
    public final f.b.b_2<ReviewListener> riddlerProvider;
    public final f.b.b_2<AccountManager2> accountProvider;
    public final f.b.b_2<ExecutorProvider> taskRunnerProvider;

    @f.b.a_2
    public QuestionHolderFactory(f.b.b_2<ReviewListener> riddlerProvider, f.b.b_2<AccountManager2> accountProvider, f.b.b_2<ExecutorProvider> taskRunnerProvider) {
        this.riddlerProvider = check(riddlerProvider, 1);
        this.accountProvider = check(accountProvider, 2);
        this.taskRunnerProvider = check(taskRunnerProvider, 3);
    }

    /**
     * Returns t unchanged or throws naming its position; a null accountProvider, passed as index
     * 2, fails with "Argument index: 2".
     */
    public static <T> T check(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
