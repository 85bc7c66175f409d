/*
 * Holds a version, a total and four lists of RouteRequest, AccessInfo, Envelope and PhotoEdit
 * entries, all public fields. The default instance is built at class load and registered in
 * bk.ag_2. a() dispatches on methodToInvoke to read or record the initialization byte, build a du,
 * create a message or builder, return the default instance, or lazily create one shared parser.
 */
package com.google.maps.fuel;

import com.google.ag.dp;
import com.google.maps.gmm.proto.AccessInfo;
import com.google.maps.gmm.proto.Envelope;
import com.google.maps.gmm.proto.PhotoEdit;
import com.google.maps.gmm.proto.RouteRequest;
import com.google.maps.proto.entity.EntryType;

public final class MultiEntryMessage extends com.google.ag.bo<MultiEntryMessage, MultiEntryMessageBuilder> implements com.google.ag.dh {
    private static volatile dp<MultiEntryMessage> PARSER = null;
    public static final MultiEntryMessage DEFAULT_INSTANCE;

    static {
        MultiEntryMessage multiEntryMessage = new MultiEntryMessage();
        DEFAULT_INSTANCE = multiEntryMessage;
        com.google.ag.bk.ag_2.put(MultiEntryMessage.class, multiEntryMessage);
    }

    private MultiEntryMessage() {
        // All four lists start as the same dt.b object, so they are one reference until a field is
        // reassigned.
        com.google.ag.ce ceVar = com.google.ag.dt.b;
        this.items = ceVar;
        this.routes = ceVar;
        this.times = ceVar;
        this.scores = ceVar;
    }

    /**
     * version and total have no assignment and start at 0.
     */
    public int version;

    public int total;

    public com.google.ag.ce<RouteRequest> items;

    public com.google.ag.ce<AccessInfo> routes;

    public com.google.ag.ce<Envelope> times;

    public com.google.ag.ce<PhotoEdit> scores;

    /**
     * Starts at 2, which case 1 never writes, so it marks that nothing has been recorded yet.
     */
    private byte memoizedIsInitialized = 2;

    // Generated message operations, selected by methodToInvoke.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object;
        // For example, methodToInvoke 2 gives ordinal 1 and stores 1 if arg is non-null, else 0.
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke != 0) {
            switch (ordinal) {
                case 0:
                    object = memoizedIsInitialized;
                    break;
                case 1:
                    memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                    object = null;
                    break;
                case 2:
                    // Eleven entries, all strings except the four list element classes and the
                    // EntryType.verifier() result, which sits between the Envelope.class and
                    // PhotoEdit.class entries.
                    Object[] objectArr = {"", "", RouteRequest.class, "", AccessInfo.class, "", Envelope.class, "", EntryType.verifier(), "", PhotoEdit.class};
                    MultiEntryMessage multiEntryMessage = DEFAULT_INSTANCE;
                    object = new com.google.ag.du(multiEntryMessage,
                            "", objectArr);
                    break;
                case 3:
                    object = new MultiEntryMessage();
                    break;
                case 4:
                    object = new MultiEntryMessageBuilder();
                    break;
                case 5:
                    object = DEFAULT_INSTANCE;
                    break;
                case 6:
                    object = PARSER;
                    // The unlocked read is followed by a locked recheck, so racing first callers
                    // get the same parser.
                    if (object == null) {
                        synchronized (MultiEntryMessage.class) {
                            object = PARSER;
                            if (object == null) {
                                com.google.ag.bm newParser =
                                        new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                object = newParser;
                                PARSER = newParser;
                            }
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            // methodToInvoke 0 throws a NullPointerException.
            throw null;
        }
        return object;
    }
}
