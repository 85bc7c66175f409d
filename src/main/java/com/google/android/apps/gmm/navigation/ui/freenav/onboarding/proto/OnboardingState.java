/*
 * Holds the onboarding progress record as a message with six public fields for step position,
 * completion, dismissal, last shown time and whether the home tip was seen. A single default
 * instance is created and registered with bk at class load. The method a returns the default, a
 * new instance, a builder or a lazily created shared parser, depending on the operation number it
 * receives.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class OnboardingState extends bk<OnboardingState, OnboardingStateBuilder> implements dh {
    public static final OnboardingState DEFAULT_INSTANCE;
    private static volatile dp<OnboardingState> PARSER;
    public int currentStep;
    public int totalSteps;
    public boolean completed;
    public long lastShownMillis;
    public boolean dismissed;
    public boolean hasSeenHomeTip;

    static {
        DEFAULT_INSTANCE = new OnboardingState();
        bk.ag_2.put(OnboardingState.class, DEFAULT_INSTANCE);
    }

    /**
     * Because the constructor is private, outside code cannot call new; in the code shown,
     * instances are reached through the dispatch method and the builder.
     */
    private OnboardingState() {
    }

    // Generated message operations, dispatched by operation index.
    @Override
    protected final Object a(final int n, final Object o) {
        // Operation numbers are shifted down by one, so n of 1 returns the byte 1 and n of 7
        // returns the parser, while any n above 7 or below 0 throws UnsupportedOperationException.
        final int switchIndex = n - 1;
        if (n == 0) {
            throw null;
        }

        switch (switchIndex) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                final Object[] array = {"", "", "", "", "", ""};
                final OnboardingState message = OnboardingState.DEFAULT_INSTANCE;
                return new du(message, "", array);
            }
            case 3: return new OnboardingState();
            case 4: return new OnboardingStateBuilder();
            case 5: return OnboardingState.DEFAULT_INSTANCE;
            case 6: {
                dp<OnboardingState> parser;
                // PARSER is volatile and checked again inside the lock, so concurrent first calls
                // create at most one parser, and later calls skip the lock.
                if ((parser = OnboardingState.PARSER) == null) {
                    synchronized (OnboardingState.class) {
                        parser = OnboardingState.PARSER;
                        if (parser == null) {
                            final bm newParser = new bm(OnboardingState.DEFAULT_INSTANCE);
                            parser = newParser;
                            OnboardingState.PARSER = newParser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
