/*
 * Holds twelve dependency providers for building riddler panels and checks each one for null at
 * construction. The providers are stored, not resolved, so no dependency is created until a caller
 * calls get() on one. The public final fields hand them to that caller directly, and each field is
 * non-null once the constructor returns.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.place.riddler.a.ReviewListener;
import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.shared.net.v2.riddler.AnswerRequestSpec;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.time.Clock;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RiddlerPanelFactory {
    public final Provider<Activity> activityProvider;
    public final Provider<ReviewListener> reviewListenerProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<MapsActivityManager> mapsActivityManagerProvider;
    public final Provider<AccountManager2> accountManagerProvider;
    public final Provider<RiddlerCardModel> cardModelProvider;
    public final Provider<ReviewSubmitter> reviewSubmitterProvider;
    public final Provider<RiddlerController> riddlerControllerProvider;
    public final Provider<ExpandCollapseAnimator> expandCollapseAnimatorProvider;
    public final Provider<ExecutorProvider> executorProviderProvider;
    public final Provider<EventLogger> eventLoggerProvider;
    public final Provider<AnswerRequestSpec> answerRequestSpecProvider;

    @Inject
    public RiddlerPanelFactory(Provider<Activity> activity, Provider<ExpandCollapseAnimator> expandCollapseAnimator, Provider<RiddlerCardModel> cardModel, Provider<MapsActivityManager> mapsActivityManager, Provider<AnswerRequestSpec> answerSpec, Provider<ReviewListener> reviewListener, Provider<AccountManager2> accountManager2, Provider<EventLogger> eventLogger, Provider<ExecutorProvider> executorProvider, Provider<RiddlerController> riddlerController, Provider<Clock> clock, Provider<ReviewSubmitter> reviewSubmitter) {
        // Arguments are checked in declaration order and numbered from 1, so the index in an error
        // is the parameter position. A null clock reports 11, and a null reviewSubmitter reports
        // 12. The first null stops construction, and the providers after it go unchecked.
        checkNotNull(activity, 1);
        this.activityProvider = activity;
        checkNotNull(expandCollapseAnimator, 2);
        this.expandCollapseAnimatorProvider = expandCollapseAnimator;
        checkNotNull(cardModel, 3);
        this.cardModelProvider = cardModel;
        checkNotNull(mapsActivityManager, 4);
        this.mapsActivityManagerProvider = mapsActivityManager;
        checkNotNull(answerSpec, 5);
        this.answerRequestSpecProvider = answerSpec;
        checkNotNull(reviewListener, 6);
        this.reviewListenerProvider = reviewListener;
        checkNotNull(accountManager2, 7);
        this.accountManagerProvider = accountManager2;
        checkNotNull(eventLogger, 8);
        this.eventLoggerProvider = eventLogger;
        checkNotNull(executorProvider, 9);
        this.executorProviderProvider = executorProvider;
        checkNotNull(riddlerController, 10);
        this.riddlerControllerProvider = riddlerController;
        checkNotNull(clock, 11);
        this.clockProvider = clock;
        checkNotNull(reviewSubmitter, 12);
        this.reviewSubmitterProvider = reviewSubmitter;
    }

    /**
     * Returns its argument unchanged when it is non-null, so it can be used inline. On null it
     * throws NullPointerException with a message that ends in the argument index, for example
     * "...Argument index: 5" for a null answerSpec.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            // The 93 is only the builder's starting capacity, and the builder grows if the text is
            // longer.
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
