/*
 * Message with two strings, two ints, a long, two nested messages and a ce list of TransitStep
 * elements, served through a by switching on the operation number minus one. Unlike the sibling
 * messages, it keeps a per-instance initialization byte: case 0 reads it, and case 1 writes it
 * according to whether the argument is null. Message info names LocationType's verifier and
 * TransitStep.class. Instances and builders are new on each call, while DEFAULT_INSTANCE and the
 * parser are shared.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ViewportProto extends bk<ViewportProto, ViewportProtoBuilder> implements dh {
    private static volatile dp<ViewportProto> PARSER;
    public com.google.maps.proto.UserActionEvent range;
    public int count;
    public static final ViewportProto DEFAULT_INSTANCE = new ViewportProto();
    public String title;
    public String label;
    public com.google.maps.proto.TransitStep location;
    public long expiresAt;
    public int flags;
    /**
     * Starts at 2, a value case 1 never writes, so case 0 returns 2 until case 1 has run on this
     * instance.
     */
    private byte memoizedIsInitialized = 2;
    public ce<com.google.maps.proto.TransitStep> items;
    //fields initialized to default values
    private ViewportProto() {
        // The double cast through raw ce is unchecked and lets dt.b be stored in the generically
        // typed items field.
        items = (ce<com.google.maps.proto.TransitStep>) (ce) dt.b;
        title = "";
        label = "";
    }

    // Generated-message operations, selected by a 1-based operation number.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        int index = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (index) {
            case 0: // memoized is-initialized state
                result = memoizedIsInitialized;
                break;
            case 1: // set memoized is-initialized state
                // For example, a non-null argument stores 1 and a null argument stores 0; after
                // that, case 0 returns that byte instead of 2.
                memoizedIsInitialized = argument != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2: // message info
                {
                    Object[] objects = {"", "", com.google.maps.proto.LocationType.getVerifier(), "", "", com.google.maps.proto.TransitStep.class, "", "",
                            "", ""};
                    ViewportProto defaultProtoType = DEFAULT_INSTANCE;
                    result = new du(defaultProtoType, "", objects);
                    break;
                }
            case 3:
                result = new ViewportProto();
                break;
            case 4:
                result = new ViewportProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6: // parser, created once on first use
                result = PARSER;
                if (result == null) {
                    synchronized (ViewportProto.class) {
                        result = PARSER;
                        if (result == null) {
                            bm viewPortParser = new bm<>(DEFAULT_INSTANCE);
                            result = viewPortParser;
                            PARSER = viewPortParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ag_2.put(ViewportProto.class, ViewportProto.DEFAULT_INSTANCE);
    }



}
