/*
 * Carries flags, strings, lists of PlaceEntity2, ModeSelection and child ActionResponse entries,
 * nested messages, and one details slot whose content is chosen by detailsCase. a(int, Object)
 * maps ids 1 to 7 onto seven operations, from reading and setting the isInitialized byte to
 * returning a new instance, a new EventOneofBuilder, the default and a lazily built bm. The static
 * block creates DEFAULT_INSTANCE and registers it in bk.ag_2.
 */
package com.google.au.proto;

import com.google.au.a.a.messages.ClientEvent;
import com.google.maps.entity.ConfidenceLevel;
import com.google.maps.entity.EmptyMessage;
import com.google.maps.entity.TransitPath;

public final class ActionResponse extends com.google.ag.bk<ActionResponse, EventOneofBuilder> implements SegmentOrActivity {
    /**
     * One stateless converter shared by all instances, mapping an Integer to an ActivityType.
     */
    public static final com.google.ag.cb<Integer, ActivityType> typeConverter = new ActionTypeConverter();
    public static final ActionResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ActionResponse> PARSER;
    public int id;
    public boolean enabled;
    public Object details;
    public TransitPath locale;
    public PlaceVisit metadata;
    public EmptyMessage extra;
    public ClientEvent origin;
    public String subtitle = "";
    public String description = "";
    public int priority;
    public String title = "";
    public int detailsCase = 0;
    /**
     * Starts at 2, which a(2, obj) never writes: that call stores 1 for a non-null obj and 0 for
     * null.
     */
    private byte isInitialized = 2;
    public com.google.ag.ce<PlaceEntity2> tags = (com.google.ag.ce<PlaceEntity2>) (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<ModeSelection> stepsList = (com.google.ag.ce<ModeSelection>) (com.google.ag.ce) com.google.ag.dt.b;
    public int visibility = 2;
    public com.google.ag.ce<ActionResponse> children = (com.google.ag.ce<ActionResponse>) (com.google.ag.ce) com.google.ag.dt.b;
    public ClientEvent reference;
    public com.google.ag.bz activityTypes = com.google.ag.bs.b;

    private ActionResponse() {
    }

    @Override
    public final boolean hasSegment() {
        if (this.detailsCase == 7) {
            return true;
        }
        return false;
    }

    @Override
    public final ActivitySegment getSegment() {
        if (this.detailsCase == 7) {
            // With detailsCase 7 but a details value that is not an ActivitySegment, this cast
            // throws ClassCastException.
            return (ActivitySegment) this.details;
        }
        // Every other case yields ActivitySegment.DEFAULT_INSTANCE, whatever details holds.
        return ActivitySegment.DEFAULT_INSTANCE;
    }

    @Override
    protected final Object a(int i, Object obj) {
        // 0 stands for a missing method id
        if (i == 0) {
            throw null;
        }
        // Ids shift down by one, so a(1, null) reaches case 0 and a(7, null) reaches case 6.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.isInitialized);
            case 1:
                this.isInitialized = obj != null ? (byte) 1 : 0;
                return null;
            case 2:
                // Class entries, in order: PlaceEntity2, ActivitySegment, ActivitySummary,
                // RouteSegmentList, ActionResponse, ModeSelection; two ActivityType value maps and
                // a ConfidenceLevel verifier sit among them.
                Object[] objects = {"", "", "", "", "", "", ActivityType.internalGetValueMap(), "", "", PlaceEntity2.class, ActivitySegment.class, "", ActivitySummary.class, "", "", "", RouteSegmentList.class, "", ConfidenceLevel.verifier(), "", ActionResponse.class, "", ActivityType.internalGetValueMap(), "", "", ModeSelection.class, ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ActionResponse();
            case 4:
                return new EventOneofBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile read skips the lock once PARSER is set,
                // and the locked re-read keeps racing threads from storing two bm objects.
                com.google.ag.dp<ActionResponse> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (ActionResponse.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ActionResponse actionResponse = new ActionResponse();
        DEFAULT_INSTANCE = actionResponse;
        com.google.ag.bk.ag_2.put(ActionResponse.class, actionResponse);
    }
}
