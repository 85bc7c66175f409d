/*
 * Creates SharingDetails handlers for incoming intents. The constructor stores six providers after
 * checking each one for null. createHandler, called once per intent, takes a value from each
 * provider at that moment and passes it, together with the intent and referrer, to a new
 * SharingDetails. Any null argument or provider value raises a NullPointerException whose message
 * names an argument index.
 */
package com.google.android.apps.gmm.place.intent;

import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;

import f.provide.b_2;

public final class IntentScreenFactory implements IntentHandlerFactory {
    private final b_2<FragmentStack> baseFragmentProvider;
    private final b_2<dagger.b_2<ContributionController>> contributionsProvider;
    private final b_2<dagger.b_2<FeedbackManager>> feedbackProvider;
    private final b_2<dagger.b_2<ServerParameters>> netProvider;
    private final b_2<dagger.b_2<RiddlerController>> riddlerProvider;
    private final b_2<dagger.b_2<SettingsProvider>> settingsProvider;

    @f.b.a_2
    public IntentScreenFactory(b_2<FragmentStack> baseFragmentProvider, b_2<dagger.b_2<FeedbackManager>> feedbackProvider, b_2<dagger.b_2<RiddlerController>> riddlerProvider, b_2<dagger.b_2<ContributionController>> contributionsProvider, b_2<dagger.b_2<SettingsProvider>> settingsProvider, b_2<dagger.b_2<ServerParameters>> netProvider) {
        this.baseFragmentProvider = checkNotNull(baseFragmentProvider, 1);
        this.feedbackProvider = checkNotNull(feedbackProvider, 2);
        this.riddlerProvider = checkNotNull(riddlerProvider, 3);
        this.contributionsProvider = checkNotNull(contributionsProvider, 4);
        this.settingsProvider = checkNotNull(settingsProvider, 5);
        this.netProvider = checkNotNull(netProvider, 6);
    }

    /**
     * Index numbering is per method. The constructor uses 1 to 6 in parameter order, while
     * createHandler uses 1 for the intent and 3 to 8 for provider values, leaving 2 for the
     * unchecked referrer. For example, a null feedbackProvider in the constructor gives "Argument
     * index: 2".
     */
    private static <T> T checkNotNull(T reference, int parameter) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(parameter).toString());
        }
        return reference;
    }

    @Override
    public final IntentHandler createHandler(Intent intent, @f.a.a_2 String referrer) {
        // Java evaluates the arguments left to right, so a null intent fails before any provider
        // is read, and a null provider value stops the later providers from being read.
        return new SharingDetails(checkNotNull(intent, 1), referrer, checkNotNull(this.baseFragmentProvider.a(), 3), checkNotNull(this.feedbackProvider.a(), 4), checkNotNull(this.riddlerProvider.a(), 5), checkNotNull(this.contributionsProvider.a(), 6), checkNotNull(this.settingsProvider.a(), 7), checkNotNull(this.netProvider.a(), 8));
    }
}
