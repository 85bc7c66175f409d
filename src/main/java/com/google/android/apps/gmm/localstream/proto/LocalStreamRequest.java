/*
 * Request message carrying paging, time-window, location and card fields, built on
 * GeneratedMessageLite and edited through LocalStreamRequestBuilder. The constructor gives every
 * instance, including DEFAULT_INSTANCE, non-null byte strings and list and an expiry of
 * Long.MAX_VALUE. The method a serves the runtime's operations, and unlike the other messages here
 * it keeps a memoized initialization byte, which case 0 reads and case 1 writes. Presence bits
 * live in bitField, where setKind sets bit 2.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dt;
import com.google.maps.fuel.AddressRecordMessage;

public final class LocalStreamRequest
    extends GeneratedMessageLite<LocalStreamRequest, LocalStreamRequestBuilder>
    implements MessageLiteOrBuilder {

    private static volatile Parser<LocalStreamRequest> PARSER;

    public static final LocalStreamRequest DEFAULT_INSTANCE = new LocalStreamRequest();

    public RankedItem filter;

    public AddressRecordMessage location;

    public int pageSize;

    public com.google.ag.ByteString pageToken;

    public ce<PlaceSuggestion> cards;

    public boolean showHeader;

    public boolean showFooter;

    public com.google.ag.ByteString cursor;

    public long startTimeMillis;

    public long endTimeMillis;

    public long expiryMillis;

    public boolean expanded;

    public int kind;

    public int count;

    public int value;

    /**
     * Starts at 2 and holds that value until case 1 of a stores 1 or 0 in its place.
     */
    private byte memoizedIsInitialized = 2;

    /**
     * LocalStreamRequestBuilder.setKind ORs in 2 when it stores kind.
     */
    public int bitField;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(LocalStreamRequest.class, DEFAULT_INSTANCE);
    }

    private LocalStreamRequest() {
        // An unset expiry reads as the largest long rather than 0.
        expiryMillis = Long.MAX_VALUE;
        pageToken = com.google.ag.ByteString.EMPTY;
        cursor = com.google.ag.ByteString.EMPTY;
        // cards starts as dt.b, cast through the raw ce type to ce<PlaceSuggestion>.
        cards = (ce<PlaceSuggestion>) (ce) dt.b;
    }

    // Handles the runtime's per-message operations, selected by a 1-based index.
    @Override
    protected final Object a(int method, Object arg) {
        int uninitialized = 0;
        int index = method - 1;
        // A method of 0 throws a NullPointerException; for example, method 2 gives index 1, which
        // writes the memoized byte.
        if (method == 0) {
            throw null;
        }
        Object result;
        switch (index) {
        case 0:
            result = memoizedIsInitialized;
            break;
        case 1:
            // A non-null arg stores 1, and a null arg stores 0, which is the value of
            // uninitialized.
            memoizedIsInitialized = arg != null ? (byte) 1 : (byte) uninitialized;
            result = null;
            break;
        case 2: {
            Object[] objects = {"", "", "", StatusCodes.getVerifier(), "", PlaceSuggestion.class,
                    "", "", "", "", "", "", "", "", "", "", "", ""};
            LocalStreamRequest defaultInstance = LocalStreamRequest.DEFAULT_INSTANCE;
            result = new RawMessageInfo(defaultInstance,
                    "",
                    objects);
            break;
        }
        case 3:
            result = new LocalStreamRequest();
            break;
        case 4:
            result = new LocalStreamRequestBuilder();
            break;
        case 5:
            result = LocalStreamRequest.DEFAULT_INSTANCE;
            break;
        case 6:
            result = PARSER;
            if (result == null) {
                // Double-checked under the class lock so that racing first callers share a single
                // bm parser.
                synchronized (LocalStreamRequest.class) {
                    result = PARSER;
                    if (result == null) {
                        bm parser = new bm<>(LocalStreamRequest.DEFAULT_INSTANCE);
                        result = parser;
                        PARSER = parser;
                    }
                }
            }
            break;
        default:
            // Reached for any method above 7 or below 0.
            throw new UnsupportedOperationException();
        }
        return result;
    }

}
