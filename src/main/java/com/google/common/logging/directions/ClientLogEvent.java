/*
 * Holds a log event as public int, boolean and String fields and answers the message runtime
 * through the dispatch method a. The static block builds DEFAULT_INSTANCE and puts it into bk.ag_2
 * keyed by this class. The default answer, ClientLogEventBuilder and the parser all start from
 * that one instance. For method 3, a builds a schema object from a string and an array that mixes
 * strings with verifiers from Category, ResultCode, EventStage and the other value types; for
 * method 7 it creates the parser once and shares it afterwards.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.common.logging.directions.Category;
import com.google.au.proto.EntryIntentType;
import com.google.au.proto.ResultCode;

public final class ClientLogEvent extends com.google.common.logging.b.l implements dh {
    /**
     * Volatile, so a thread whose unlocked read in a finds it non-null also sees the parser fully
     * built.
     */
    private static volatile dp<ClientLogEvent> PARSER;
    public static final ClientLogEvent DEFAULT_INSTANCE;
    public int sequenceNumber;
    public String label;
    public boolean isActive;
    public int durationMs;
    public int startOffset;
    public int endOffset;
    public int retryCount;
    public int errorCode;
    public boolean isCached;
    public int width;
    public int height;
    public int depth;
    public int priority;
    public int size;
    public int limit;
    public boolean isEnabled;
    public int batchSize;
    public boolean isVisible;
    public boolean isComplete;
    public int statusCode;
    public int versionCode;
    public int weight;
    public int bitField0;
    /** The event's stage as its wire number (an EventStage value less one); presence bit 0x10. */
    public int eventStage;
    public int bucketId;

    static {
        // Assigned before the put below, or bk.ag_2 would receive null for this class.
        DEFAULT_INSTANCE = new ClientLogEvent();
        com.google.ag.bk.ag_2.put(ClientLogEvent.class, DEFAULT_INSTANCE);
    }

    // Handles the message runtime's operations; the operation number is 1-based.
    @Override
    protected final Object a(int method, Object argument) {
        Object result = null;
        int operation = method - 1;
        // throw null raises a NullPointerException for method 0; other values outside 1 to 7,
        // negatives included, reach the default case.
        if (method == 0) throw null;
        switch (operation) {
            case 0:
                // Method 1 always answers the byte 1, whatever the fields hold, unlike
                // LoggingEvent, which returns a stored byte.
                result = (byte) 1;
                return result;
            case 1:
                return null;
            case 2:
                // Verifier objects sit between the string entries at fixed positions, and
                // EventState's verifier occurs twice.
                Object[] messageObjects = {"", "", Category.getVerifier(), "", ResultCode.internalValueVerifier(), "", EventStage.internalGetVerifier(), "", "", "", EventOutcome.internalGetVerifier(),
                        "", "", "", EventState.internalGetVerifier(), "", EventState.internalGetVerifier(), "", EntryIntentType.getVerifier(), "", EventScope.internalGetVerifier(), "", EventKind.internalGetVerifier(), "", "", "",
                        EventCategory.internalGetVerifier(), "", EventSource.internalGetVerifier(), "", "", EventPriority.internalGetVerifier(), "", com.google.android.apps.gmm.shared.proto.SharedEventType.getVerifier(), ""};
                ClientLogEvent instance = DEFAULT_INSTANCE;
                result = new du(instance,
                        "",
                        messageObjects);
                return result;
            case 3:
                result = new ClientLogEvent();
                return result;
            case 4:
                result = new ClientLogEventBuilder();
                return result;
            case 5:
                result = DEFAULT_INSTANCE;
                return result;
            case 6:
                // The second read inside the lock keeps two racing threads from each creating and
                // publishing their own parser.
                result = PARSER;
                if (result == null) {
                    synchronized (com.google.common.logging.directions.ClientLogEvent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<ClientLogEvent>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ClientLogEvent() {
        super();
        // label starts empty rather than null; the numeric and boolean fields keep 0 and false.
        this.label = "";
    }
}
