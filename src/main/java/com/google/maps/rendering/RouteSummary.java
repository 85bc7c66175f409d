/*
 * Aggregates a route-level record of two strings, a bit field, a q value and eleven list fields,
 * ten of which hold message types. The dispatch method a gives out the memoized initialization
 * byte, the message info, new instances, builders, the default instance and a lazily created
 * parser. The message info built in case 2 passes the element class of every message-typed list,
 * which ties those field declarations to that array. DEFAULT_INSTANCE is registered in ag_2 when
 * the class loads.
 */
package com.google.maps.rendering;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.q;

public final class RouteSummary extends bk<RouteSummary, RouteSummaryBuilder> implements dh {
    public static final RouteSummary DEFAULT_INSTANCE = new RouteSummary();
    private static volatile dp<RouteSummary> PARSER;
    public q annotations = q.a;
    public int bitField;
    // Repeated fields all start out as the shared empty list.
    public ce<String> labels = (ce<String>) (ce) dt.b;
    /**
     * The double cast through the raw ce type lets the one dt.b value be assigned to lists of any
     * element type; the element type is not checked at run time.
     */
    public ce<FeatureFlags> notices = (ce<FeatureFlags>) (ce) dt.b;
    /**
     * Stays 2 until case 1 writes 1 for a non-null argument or 0 for null.
     */
    private byte memoizedIsInitialized = (byte) 2;
    public ce<Section> payload = (ce<Section>) (ce) dt.b;
    public ce<Note> points = (ce<Note>) (ce) dt.b;
    public ce<Payload> routes = (ce<Payload>) (ce) dt.b;
    public ce<LayerStyle> sections = (ce<LayerStyle>) (ce) dt.b;
    public ce<TransitRoute> steps = (ce<TransitRoute>) (ce) dt.b;
    public ce<StyleInfo> styles = (ce<StyleInfo>) (ce) dt.b;
    public String subtitle = "";
    public ce<Tag> tags = (ce<Tag>) (ce) dt.b;
    public String title = "";
    public ce<Warning> warnings = (ce<Warning>) (ce) dt.b;
    public ce<LegDetails> waypoints = (ce<LegDetails>) (ce) dt.b;

    static {
        // Runs after DEFAULT_INSTANCE and all field initializers of the static part, so the
        // registered instance is fully built.
        ag_2.put(RouteSummary.class, DEFAULT_INSTANCE);
    }

    private RouteSummary() {
    }

    // Message dispatch: initialization flag, message info, new instances, default instance or parser.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2;
        if (i == 0) {
            // A zero code is rejected with NullPointerException through throw null, and codes map
            // to case i - 1.
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // For example, a(2, this) stores 1 and a(2, null) stores 0; a later a(1, null)
                // returns that byte.
                this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
            case 2:
                // The array includes the element class of each message-typed list (TransitRoute,
                // LegDetails, Section, Note, Payload, FeatureFlags, LayerStyle, StyleInfo,
                // Warning, Tag). Adding or retyping such a list means updating this array in step.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", TransitRoute.class, "", LegDetails.class, "", Section.class, "", Note.class, "", Payload.class, "", FeatureFlags.class, "", LayerStyle.class, "", StyleInfo.class, "", "", "", "", Warning.class, "", "", Tag.class});
            case 3:
                return new RouteSummary();
            case 4:
                return new RouteSummaryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj2 = PARSER;
                // The volatile PARSER is re-read under the class lock, so concurrent first calls
                // still publish a single bm.
                if (obj2 == null) {
                    synchronized (RouteSummary.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            bm bmVar = new bm(DEFAULT_INSTANCE);
                            obj2 = bmVar;
                            PARSER = bmVar;
                        }
                    }
                }
                return obj2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
