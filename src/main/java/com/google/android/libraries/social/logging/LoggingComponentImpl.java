/*
 * Holds the logging collaborators and hands them out through the LoggingComponent accessors. Token
 * cache, logger factory and promo card are fixed at construction. Config, settings and phenotype
 * client are stored as Suppliers and resolved on each accessor call, so whether they are built
 * once or per call depends on the Supplier passed in. The public constructor wraps ready objects
 * in Suppliers.ofInstance. The package-private one accepts any Suppliers, which
 * DefaultLoggingComponent fills with memoized binder lookups.
 */
package com.google.android.libraries.social.logging;

import com.google.android.libraries.social.populous.logging.cache.EmptyPeopleCacheLoader;
import com.google.android.libraries.social.populous.logging.cache.PeopleCacheLoader;
import com.google.android.libraries.social.logging.clearcut.LoggerFactory;
import com.google.android.libraries.social.people.logging.contactranking.AutocompleteClient;
import com.google.android.libraries.social.people.logging.contactranking.ContributionsPromoCard;
import com.google.android.libraries.social.populous.logging.phenotype.PhenotypeClient;
import com.google.android.libraries.social.logging.token.TokenCache;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import javax.annotation.Nullable;

class LoggingComponentImpl extends LoggingComponent {
    private final TokenCache tokenProvider;
    private final LoggerFactory clearcutFactory;
    private final Supplier<AutocompleteClient> configProvider;
    /**
     * Null when the caller has no ContributionsPromoCard; defaultConfig() passes that null through
     * unchanged.
     */
    @Nullable
    private final ContributionsPromoCard defaultConfig;
    private final Supplier<PeopleCacheLoader> settingsProvider;
    private final Supplier<PhenotypeClient> loggerFactoryProvider;

    /**
     * Takes already-built objects. The PhenotypeClient argument becomes the Supplier behind
     * loggerFactory(). Because this constructor takes no loader, settings() is fixed here rather
     * than chosen by the caller.
     */
    public LoggingComponentImpl(TokenCache tokenProvider, LoggerFactory clearcutFactory,
                                AutocompleteClient config, @Nullable ContributionsPromoCard defaultConfig,
                                PhenotypeClient phenotypeClient) {
        // Settings always use the shared empty loader, created on first use.
        this(tokenProvider, clearcutFactory, Suppliers.ofInstance(config), defaultConfig,
                Suppliers.ofInstance(EmptyPeopleCacheLoader.instance == null ?
                        (EmptyPeopleCacheLoader.instance = new EmptyPeopleCacheLoader())
                        : EmptyPeopleCacheLoader.instance), Suppliers.ofInstance(phenotypeClient));
    }

    LoggingComponentImpl(TokenCache tokenProvider, LoggerFactory clearcutFactory,
                         Supplier<AutocompleteClient> configProvider,
                         @Nullable ContributionsPromoCard defaultConfig, Supplier<PeopleCacheLoader> settingsProvider,
                         Supplier<PhenotypeClient> loggerFactoryProvider) {
        this.tokenProvider = tokenProvider;
        this.clearcutFactory = clearcutFactory;
        this.configProvider = configProvider;
        this.defaultConfig = defaultConfig;
        this.settingsProvider = settingsProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override
    public TokenCache tokenProvider() {
        return this.tokenProvider;
    }

    @Override
    public LoggerFactory clearcutFactory() {
        return this.clearcutFactory;
    }

    @Override
    public AutocompleteClient config() {
        // Calls the Supplier on every access. With Suppliers.memoize, the first call does the
        // binder lookup and later calls return the cached client; with Suppliers.ofInstance, every
        // call returns the constructor argument.
        return this.configProvider.get();
    }

    @Override
    @Nullable
    public ContributionsPromoCard defaultConfig() {
        return this.defaultConfig;
    }

    @Override
    public PeopleCacheLoader settings() {
        return this.settingsProvider.get();
    }

    @Override
    public PhenotypeClient loggerFactory() {
        return this.loggerFactoryProvider.get();
    }
}
