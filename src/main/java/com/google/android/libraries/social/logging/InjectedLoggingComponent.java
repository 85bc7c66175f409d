/*
 * Builds a LoggingComponentImpl from dependencies supplied through javax.inject instead of the
 * binder lookups DefaultLoggingComponent uses. It goes through the parent constructor that takes
 * ready objects, so each accessor returns the same fixed object on every call, and settings()
 * yields the shared EmptyPeopleCacheLoader.
 */
package com.google.android.libraries.social.logging;

import android.content.Context;

import com.google.android.libraries.social.logging.clearcut.LoggerFactory;
import com.google.android.libraries.social.people.logging.contactranking.AutocompleteClient;
import com.google.android.libraries.social.people.logging.contactranking.ContributionsPromoCard;
import com.google.android.libraries.social.populous.logging.phenotype.InjectedServiceProvider;
import com.google.android.libraries.social.populous.logging.phenotype.PhenotypeClientImpl;
import com.google.android.libraries.social.logging.token.TokenCache;
import com.google.common.base.Optional;

import javax.inject.Inject;

public final class InjectedLoggingComponent extends LoggingComponentImpl {
    @Inject
    public InjectedLoggingComponent(TokenCache tokenCache, LoggerFactory loggerFactory,
                                    AutocompleteClient config, Optional<ContributionsPromoCard> defaultConfig,
                                    InjectedServiceProvider serviceProvider, Context context) {
        // An absent Optional becomes null here, and defaultConfig() then returns that null.
        super(tokenCache, loggerFactory, config, defaultConfig.orNull(),
                new PhenotypeClientImpl(context, serviceProvider));
    }
}
