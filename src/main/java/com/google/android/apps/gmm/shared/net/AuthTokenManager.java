/*
 * Caches an auth token for one account and scope, serving it for ten seconds after each fetch and
 * fetching again once that window passes. getAuthToken and requestToken both check the cache under
 * lock, try one source, fall back to another, and store the result with a fresh deadline. Each
 * posts a TokenRefreshedEvent outside the lock only when a new non-null token was obtained.
 * refreshAsync runs the getAuthToken path on a single background thread, and the refreshing flag
 * keeps at most one refresh pending. The lock object serialises whole fetch sequences, while the
 * instance monitor guards token and expiryTime.
 */
package com.google.android.apps.gmm.shared.net;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.metrics.CountMetric;
import com.google.android.apps.gmm.util.metrics.HistogramMetric;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PlatformStats;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.clock.Clock;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

public class AuthTokenManager implements AuthTokenSource {
    // How long a fetched token is served from the cache.
    private static final long refreshTimeoutMillis = TimeUnit.SECONDS.toMillis(10L);
    /**
     * Shared by all instances: it holds token strings whose expiry has already been logged, so
     * Set.add returning true limits the authTokenExpirationTimeMinutes sample to once per token;
     * entries are removed when a token is passed on for invalidation.
     */
    private static final Set<String> invalidTokens = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * True from the moment refreshAsync submits a task until RefreshTask finishes; it is public
     * because RefreshTask clears it.
     */
    public final AtomicBoolean refreshing = new AtomicBoolean(false);
    private final AccountId accountHolder;
    private final String authScope;
    private final Clock clock;
    private final Context context;
    private final EventBus eventBus;
    /**
     * Deadline in elapsedRealtime terms; it starts at 0, which isTokenExpired treats as lapsed for
     * any non-negative clock reading, so the first lookup fetches.
     */
    private long expiryTime;
    private final ExecutorService executor;
    /**
     * Held for a whole check-fetch-store sequence so concurrent callers do not each fetch; it is
     * separate from the instance monitor taken by the synchronized getters.
     */
    private final Object lock = new Object();
    private final AnalyticsLogger statsProvider;
    @Nullable
    private String token;

    public AuthTokenManager(Application context, Clock clock, AnalyticsLogger statsProvider, AccountId accountHolder, String authScope, EventBus eventBus) {
        // Defaults to a single-thread executor, so submitted refreshes run one at a time in
        // submission order.
        this(context, clock, statsProvider, accountHolder, authScope, eventBus, Executors.newSingleThreadExecutor());
    }

    private AuthTokenManager(Application context, Clock clock, AnalyticsLogger statsProvider, AccountId accountHolder, String authScope, EventBus eventBus, ExecutorService executor) {
        this.context = context;
        this.clock = clock;
        this.statsProvider = statsProvider;
        // Only accountHolder and authScope are null-checked; the other arguments are stored as
        // given.
        if (accountHolder == null) {
            throw new NullPointerException();
        }
        this.accountHolder = accountHolder;
        if (authScope == null) {
            throw new NullPointerException();
        }
        this.authScope = authScope;
        this.eventBus = eventBus;
        this.executor = executor;
    }

    @Override
    @Nullable
    public final AccountId getAccount() {
        return this.accountHolder;
    }

    @Override
    @Nullable
    public final synchronized String getToken() {
        return this.token;
    }

    @Override
    public final synchronized void invalidateToken(@Nullable String token) {
        // A null token is ignored; otherwise zeroing expiryTime forces the next lookup to fetch,
        // although getToken still returns the old string.
        if (token != null) {
            this.expiryTime = 0;
            com.google.android.gms.auth.b_2.a(this.context, token);
            invalidTokens.remove(token);
        }
    }

    @Override
    public final void refreshAsync() {
        // getAndSet makes the check and the claim one atomic step: only the caller that flips
        // false to true submits, and others return at once while a refresh is pending.
        if (!this.refreshing.getAndSet(true)) {
            this.executor.submit(new RefreshTask(this));
        }
    }

    @Override
    @Nullable
    public final String getAuthToken() {
        return fetchOrRefreshToken();
    }

    /**
     * Unlike getAuthToken, tries AccountManager first and falls back to fetchTokenWithRetry, and
     * lets checked exceptions propagate instead of counting them; it throws
     * UnsupportedOperationException when the account holder has no Account.
     */
    @Nullable
    public final String requestToken() throws OperationCanceledException, IOException,
            com.google.android.gms.auth.g_2, com.google.android.gms.auth.a_2 {
        String t;
        synchronized (this.lock) {
            t = getValidCachedToken();
            if (t == null) {
                // Passing false as AccountManager's notifyAuthFailure flag means no notification
                // on failed authentication; an AuthenticatorException yields null here and
                // triggers the fallback.
                String t2 = fetchTokenFromAccountManager(false);
                if (t2 == null) {
                    Account holder = this.accountHolder.account;
                    if (holder == null) {
                        throw new UnsupportedOperationException();
                    }
                    t2 = fetchTokenWithRetry(holder, this.authScope);
                }
                if (t2 != null) {
                    // The token is served for refreshTimeoutMillis from now; e.g. fetched at
                    // elapsedRealtime 50,000, it stays valid until 60,000.
                    storeToken(t2, this.clock.elapsedRealtime() + refreshTimeoutMillis);
                }
                t = t2;
            } else {
                return t;
            }
        }
        // Only reached after a fetch, because cache hits returned inside the lock without posting
        // an event.
        if (t != null) {
            this.eventBus.post(new TokenRefreshedEvent());
        }
        return t;
    }

    /**
     * Maps each outcome of fetchTokenFromService to its own value on the interaction counter: 3
     * for a token, 4 for g_2, 8 for IOException, and 6 or 9 for a_2 depending on FeatureChecker.
     * Those failures return null, as does a null token (uncounted), while a missing Account still
     * throws.
     */
    @Nullable
    private final String fetchAccountToken() {
        String it;
        try {
            Account holder = this.accountHolder.account;
            if (holder == null) {
                throw new UnsupportedOperationException();
            }
            String token = fetchTokenFromService(holder, this.authScope);
            it = token;
            if (token != null) {
                i_2 counter = ((HistogramMetric) this.statsProvider.getMetric(PlatformStats.gaiaTokenCacheInteraction)).counter;
                if (counter != null) {
                    counter.a(3L, 1L);
                }
                return token;
            }
        } catch (com.google.android.gms.auth.g_2 e) {
            i_2 counter = ((HistogramMetric) this.statsProvider.getMetric(PlatformStats.gaiaTokenCacheInteraction)).counter;
            if (counter != null) {
                counter.a(4L, 1L);
            }
            it = null;
        } catch (com.google.android.gms.auth.a_2 e) {
            if (FeatureChecker.isEnabled(this.context)) {
                i_2 counter = ((HistogramMetric) this.statsProvider.getMetric(PlatformStats.gaiaTokenCacheInteraction)).counter;
                if (counter != null) {
                    counter.a(6L, 1L);
                }
                it = null;
            } else {
                i_2 counter = ((HistogramMetric) this.statsProvider.getMetric(PlatformStats.gaiaTokenCacheInteraction)).counter;
                if (counter != null) {
                    counter.a(9L, 1L);
                }
                it = null;
            }
        } catch (IOException e) {
            i_2 counter = ((HistogramMetric) this.statsProvider.getMetric(PlatformStats.gaiaTokenCacheInteraction)).counter;
            if (counter != null) {
                counter.a(8L, 1L);
            }
            it = null;
        }
        return it;
    }

    /**
     * Fallback source: returns null at once when FeatureChecker is enabled; otherwise it asks
     * AccountManager with notifyAuthFailure true and counts 5 on success, 7 on cancellation and 8
     * on IOException.
     */
    @Nullable
    private final String fetchTokenIfAllowed(boolean isForeground) {
        if (FeatureChecker.isEnabled(this.context)) {
            return null;
        }
        try {
            String token = fetchTokenFromAccountManager(true);
            if (token == null) {
                return token;
            }
            i_2 counter = ((HistogramMetric) this.statsProvider.getMetric(PlatformStats.gaiaTokenCacheInteraction)).counter;
            if (counter != null) {
                counter.a(5L, 1L);
            }
            return token;
        } catch (OperationCanceledException e) {
            i_2 counter = ((HistogramMetric) this.statsProvider.getMetric(PlatformStats.gaiaTokenCacheInteraction)).counter;
            if (counter != null) {
                counter.a(7L, 1L);
            }
        } catch (IOException e) {
            i_2 counter = ((HistogramMetric) this.statsProvider.getMetric(PlatformStats.gaiaTokenCacheInteraction)).counter;
            if (counter != null) {
                counter.a(8L, 1L);
            }
        }
        return null;
    }

    @Nullable
    private final String fetchOrRefreshToken() {
        String t;
        i_2 counter = ((HistogramMetric) this.statsProvider.getMetric(PlatformStats.gaiaTokenCacheInteraction)).counter;
        if (counter != null) {
            counter.a(1L, 1L);
        }
        synchronized (this.lock) {
            t = getValidCachedToken();
            if (t == null) {
                String t2 = fetchAccountToken();
                t = t2 != null ? t2 : fetchTokenIfAllowed(true);
                if (t != null) {
                    storeToken(t, this.clock.elapsedRealtime() + refreshTimeoutMillis);
                }
            } else {
                i_2 cachedCounter = ((HistogramMetric) this.statsProvider.getMetric(PlatformStats.gaiaTokenCacheInteraction)).counter;
                if (cachedCounter != null) {
                    cachedCounter.a(2L, 1L);
                }
                return t;
            }
        }
        if (t != null) {
            this.eventBus.post(new TokenRefreshedEvent());
        }
        return t;
    }

    /**
     * Fetches TokenData and, when it carries an expiry, logs the remaining minutes once per token
     * string. A token with fewer than 5 minutes left is passed to b_2.b, counted on
     * authTokenRefreshedBeforeExpiry and fetched once more, with the new lifetime logged on the
     * after-force-refresh histogram. The second result is returned even if it is also short, and a
     * token without an expiry is returned unchecked.
     */
    private final String fetchTokenWithRetry(Account account, String scope) throws IOException,
            com.google.android.gms.auth.g_2, com.google.android.gms.auth.a_2 {
        TokenData tokenData = com.google.android.gms.auth.b_2.c(this.context, account, scope, null);
        Integer expiryMinutes = getExpiryMinutes(tokenData);
        if (expiryMinutes != null) {
            if (invalidTokens.add(tokenData.a)) {
                i_2 expiryCounter = ((HistogramMetric) this.statsProvider.getMetric(PlatformStats.authTokenExpirationTimeMinutes)).counter;
                if (expiryCounter != null) {
                    expiryCounter.a(expiryMinutes.intValue(), 1L);
                }
            }
            // E.g. an expiry 240 seconds away gives 4 minutes and triggers the refetch; a token
            // already past its expiry gives a negative or zero count and also qualifies.
            if (expiryMinutes.intValue() < 5) {
                com.google.android.gms.auth.b_2.b(this.context, tokenData.a);
                invalidTokens.remove(tokenData.a);
                i_2 refreshCounter = ((CountMetric) this.statsProvider.getMetric(PlatformStats.authTokenRefreshedBeforeExpiry)).counter;
                if (refreshCounter != null) {
                    refreshCounter.a(0L, 1L);
                }
                tokenData = com.google.android.gms.auth.b_2.c(this.context, account, scope, null);
                Integer expiryMinutes2 = getExpiryMinutes(tokenData);
                if (expiryMinutes2 != null) {
                    i_2 retryCounter = ((HistogramMetric) this.statsProvider.getMetric(PlatformStats.authTokenExpirationTimeMinutesAfterForceRefresh)).counter;
                    if (retryCounter != null) {
                        retryCounter.a(expiryMinutes2.intValue(), 1L);
                    }
                }
            }
        }
        return tokenData.a;
    }

    @Nullable
    private final Integer getExpiryMinutes(TokenData tokenData) {
        long currentTimeSec = TimeUnit.MILLISECONDS.toSeconds(this.clock.currentTimeMillis());
        if (tokenData.b == null) {
            return null;
        }
        return Integer.valueOf((int) TimeUnit.SECONDS.toMinutes(tokenData.b.longValue() - currentTimeSec));
    }

    private final String fetchTokenFromService(Account account, String scope) throws IOException,
            com.google.android.gms.auth.g_2, com.google.android.gms.auth.a_2 {
        // Logs the token's remaining lifetime and refreshes it when it is close to expiry.
        fetchTokenWithRetry(account, scope);
        // Exceptions from either call propagate to fetchAccountToken, which turns them into counts
        // and null.
        return com.google.android.gms.auth.b_2.a(this.context, account, scope, null);
    }

    /**
     * Blocks the calling thread on AccountManager; the boolean is passed as AccountManager's
     * notifyAuthFailure flag. AuthenticatorException becomes null, while cancellation and
     * IOException propagate to the caller.
     */
    @Nullable
    private final String fetchTokenFromAccountManager(boolean invalidate) throws OperationCanceledException, IOException {
        String gLSToken;
        try {
            Account holder = this.accountHolder.account;
            if (holder == null) {
                throw new UnsupportedOperationException();
            }
            gLSToken = AccountManager.get(this.context).blockingGetAuthToken(holder, this.authScope, invalidate);
        } catch (AuthenticatorException e) {
            gLSToken = null;
        }
        return gLSToken;
    }

    @Override
    @Nullable
    public final synchronized String getValidCachedToken() {
        // Null once the deadline has passed, so callers can treat an expired token the same as an
        // empty cache.
        return isTokenExpired() ? null : this.token;
    }

    private final synchronized boolean isTokenExpired() {
        // A deadline equal to the current reading already counts as expired, e.g. expiry 60,000 at
        // elapsedRealtime 60,000.
        return this.expiryTime <= this.clock.elapsedRealtime();
    }

    /**
     * Writes token and deadline together under the instance monitor, so the synchronized readers
     * never see one updated without the other.
     */
    private final synchronized void storeToken(String token, long expiryTime) {
        this.token = token;
        this.expiryTime = expiryTime;
    }
}
