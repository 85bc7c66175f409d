/*
 * Defines the set of collaborators the logging code reads from one place: token cache, logger
 * factory, autocomplete client, promo card, people cache loader and phenotype client.
 * LoggingComponentImpl may resolve some of these lazily inside their accessors, so a first call
 * can do real lookup work.
 */
package com.google.android.libraries.social.logging;

import com.google.android.libraries.social.populous.logging.cache.PeopleCacheLoader;
import com.google.android.libraries.social.logging.clearcut.LoggerFactory;
import com.google.android.libraries.social.people.logging.contactranking.AutocompleteClient;
import com.google.android.libraries.social.people.logging.contactranking.ContributionsPromoCard;
import com.google.android.libraries.social.populous.logging.phenotype.PhenotypeClient;
import com.google.android.libraries.social.logging.token.TokenCache;

import javax.annotation.Nullable;

public abstract class LoggingComponent {
    public abstract TokenCache tokenProvider();

    public abstract LoggerFactory clearcutFactory();

    public abstract AutocompleteClient config();

    /**
     * May be null when no ContributionsPromoCard was supplied.
     */
    @Nullable
    public abstract ContributionsPromoCard defaultConfig();

    public abstract PeopleCacheLoader settings();

    public abstract PhenotypeClient loggerFactory();
}
