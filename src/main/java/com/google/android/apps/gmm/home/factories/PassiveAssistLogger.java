/*
 * Classifies the load situation of a card's required data and counts it once under the card's
 * IntLogEvent. Only the first logPassiveAssistState call does anything. It picks no data present,
 * present with none loading, or still loading, and records the matching PassiveAssistStats code on
 * the counter from the AnalyticsLogger.
 */
package com.google.android.apps.gmm.home.factories;

import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.IsLoadingPredicate;
import com.google.android.apps.gmm.passiveassist.api.PresentDataPredicate;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.logging.events.PassiveAssistStats;
import com.google.common.collect.Iterators;

import java.util.Set;

public final class PassiveAssistLogger {
    /**
     * Set before the counter is fetched, so no later call can log, even if the first call fails
     * partway.
     */
    private boolean loggedOnce = false;
    private final AnalyticsLogger clearcutLogger;
    private final IntLogEvent cardType;

    PassiveAssistLogger(AnalyticsLogger clearcutLogger, IntLogEvent cardType) {
        this.clearcutLogger = clearcutLogger;
        this.cardType = cardType;
    }

    /** Logs the state of the required data only for the first call. */
    public final void logPassiveAssistState(CacheView state, Set<DataType<?>> requiredData) {
        if (!this.loggedOnce) {
            this.loggedOnce = true;
            // indexOf gives -1 when no element matches, so this branch means no required type is
            // present; an empty set also ends up here.
            if (Iterators.indexOf(requiredData.iterator(), new PresentDataPredicate(state)) == -1) {
                ClearcutCounter clearcutCounter = (ClearcutCounter) this.clearcutLogger.getCounter(this.cardType);
                int encode = PassiveAssistStats.encode(PassiveAssistStats.NO_DATA_PRESENT);
                // The call on the counter is skipped when it is null.
                com.google.android.gms.clearcut.i_2 counter = clearcutCounter.counter;
                if (counter != null) {
                    counter.a(encode, 1L);
                }
            } else if (Iterators.indexOf(requiredData.iterator(), new IsLoadingPredicate(state)) == -1) {
                ClearcutCounter clearcutCounter = (ClearcutCounter) this.clearcutLogger.getCounter(this.cardType);
                int encode = PassiveAssistStats.encode(PassiveAssistStats.NOT_LOADING);
                com.google.android.gms.clearcut.i_2 counter = clearcutCounter.counter;
                if (counter != null) {
                    counter.a(encode, 1L);
                }
            } else {
                // Some data is present and at least one required type is still loading.
                ClearcutCounter clearcutCounter = (ClearcutCounter) this.clearcutLogger.getCounter(this.cardType);
                int encode = PassiveAssistStats.encode(PassiveAssistStats.LOADING);
                com.google.android.gms.clearcut.i_2 counter = clearcutCounter.counter;
                if (counter != null) {
                    counter.a(encode, 1L);
                }
            }
        }
    }
}
