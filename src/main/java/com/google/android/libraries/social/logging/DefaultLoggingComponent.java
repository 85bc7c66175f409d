/*
 * Assembles a LoggingComponentImpl from a single Context with no injection framework. The token
 * cache and logger factory are built at once. The config, settings and phenotype client come from
 * binder-backed providers that Suppliers.memoize defers to the first call and then reuses.
 */
package com.google.android.libraries.social.logging;

import android.content.Context;

import com.google.android.libraries.social.logging.clearcut.GcoreLoggerFactory;
import com.google.android.libraries.social.people.logging.contactranking.ContributionsPromoCard;
import com.google.android.libraries.social.people.logging.token.ContextTokenCache;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.common.base.Suppliers;

public final class DefaultLoggingComponent extends LoggingComponentImpl {
    public DefaultLoggingComponent(Context context) {
        super(new ContextTokenCache(context), new GcoreLoggerFactory(context),
                Suppliers.memoize(new ConfigProvider(context)),
                ObjectBinder.getOptional(context, ContributionsPromoCard.class),
                Suppliers.memoize(new SettingsProvider(context)),
                Suppliers.memoize(new LoggerFactoryProvider(context)));
    }
}
