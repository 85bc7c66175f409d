/*
 * Models a step with a double distance, an int mode, a ce list of StepNote notes, a GeoPoint
 * route, a Timing stop and a long timestamp. Its a method answers codes 1 to 7 with a constant 1,
 * null, a du, a new TransitStep, a TransitStepBuilder, the default, or a cached bm parser.
 * TransitItinerary holds instances of this class in its legs list.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.entity.offering.StepNote;
import com.google.maps.offering.detail.Timing;

public final class TransitStep extends bk<TransitStep, TransitStepBuilder> implements dh {
    public static final TransitStep DEFAULT_INSTANCE;
    private static volatile dp<TransitStep> PARSER;
    /**
     * A double that starts at 0.0; nothing in this class checks its sign or range.
     */
    public double distance;
    public int mode;
    /**
     * Starts from dt.b cast to ce of StepNote rather than null.
     */
    public ce<StepNote> notes = (ce<StepNote>) (ce) dt.b;
    public GeoPoint route;
    public Timing stop;
    public long timestampMillis;

    static {
        TransitStep transitStep = new TransitStep();
        DEFAULT_INSTANCE = transitStep;
        // Registered when TransitStep is first initialized, which can happen through
        // TransitStepBuilder reading this default.
        bk.ag_2.put(TransitStep.class, transitStep);
    }

    private TransitStep() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        } else if (i2 == 0) {
            // Answers 1 with no stored state, unlike TransitItinerary, which keeps a byte for this
            // query.
            return (byte) 1;
        } else {
            if (i2 == 1) {
                return null;
            }
            if (i2 == 2) {
                // Seven entries, the last being StepNote.class, which matches the element type of
                // notes.
                Object[] objArr = {"", "", "", "", "", "", StepNote.class};
                return new du(DEFAULT_INSTANCE, "", objArr);
            } else if (i2 == 3) {
                return new TransitStep();
            } else {
                if (i2 == 4) {
                    return new TransitStepBuilder();
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i2 != 6) {
                    throw new UnsupportedOperationException();
                }
                dp<TransitStep> responseMessage = PARSER;
                if (responseMessage == null) {
                    // Only the first caller to find PARSER null under this lock builds the bm; any
                    // thread that waited here reuses it.
                    synchronized (TransitStep.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
