/*
 * Message holding an int count, a nested Threshold and a long run of boolean options. It is built
 * on bk and paired with AnnotationProtoBuilder as its builder type. A fresh instance has count 0,
 * every boolean false and nested null, because the constructor assigns nothing. Its method a
 * answers numbered requests with the default instance, new instances and builders, a du made from
 * the default instance and an array of fixed entries, and a parser built once and shared.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dp;
import com.google.ag.du;

public final class Options extends bk<Options, AnnotationProtoBuilder> implements AnnotationProtoOrBuilder {
    public static final Options DEFAULT_INSTANCE;
    private static volatile dp<Options> PARSER;
    public int count;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
    public boolean flagF;
    public boolean flagG;
    public boolean flagH;
    public boolean flagI;
    public boolean flagJ;
    public boolean flagK;
    public boolean flagL;
    public boolean flagM;
    public boolean flagN;
    /**
     * Null until assigned, including in the default instance.
     */
    public Threshold nested;
    public boolean allowsProjection;
    public boolean carModeEnabled;
    public boolean drivingOnly;
    public boolean enableAutoNavigation;
    public boolean forceDriving;
    public boolean hasFares;
    public boolean journeySharingEnabled;
    public boolean labeledPlacesEnabled;
    public boolean logSuggestionSessions;
    public boolean refineRouteOptions;
    public boolean refinementsEnabled;
    public boolean saveRouteOptions;
    public boolean savedPlacesEnabled;
    public boolean suppressPrompts;
    public boolean transitionsEnabled;
    public boolean useAdjustedRequest;
    public boolean useSharedRouteOptions;
    public boolean zoomLimitsEnabled;

    static {
        Options options = new Options();
        // Runs once when the class loads, so DEFAULT_INSTANCE and its ag_2 entry exist before any
        // selector or builder reads them.
        DEFAULT_INSTANCE = options;
        ag_2.put(Options.class, options);
    }

    private Options() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        switch (i) {
            // Selector 1 always yields 1 and 2 returns null. 3 builds a du, 4 and 5 make a new
            // message and an AnnotationProtoBuilder, 6 returns the default and 7 returns the
            // parser. Any other value throws UnsupportedOperationException.
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // du receives this array in this order, so reordering or resizing it changes the
                // schema object that selector 3 returns.
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                Options options = DEFAULT_INSTANCE;
                return new du(options, "", objArr);
            case 4:
                return new Options();
            case 5:
                // The builder type here is AnnotationProtoBuilder, matching the second type
                // argument given to bk.
                return new AnnotationProtoBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                dp responseMessage = PARSER;
                if (responseMessage == null) {
                    // Double-checked locking. The second read of the volatile PARSER under the
                    // class lock ensures only one bm is published.
                    synchronized (Options.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
