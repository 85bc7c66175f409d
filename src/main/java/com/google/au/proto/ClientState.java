/*
 * Message type with a bitField0 int and a FeatureFlag reference, built on bk with
 * ClientStateBuilder as its builder type. A class-wide DEFAULT_INSTANCE is put into bk.ag_2 when
 * the class initializes, and the a method returns it, new instances, a builder, du metadata, or a
 * lazily made parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ClientState extends bk<ClientState, ClientStateBuilder> implements dh {
    private static volatile dp<ClientState> PARSER;
    public static final ClientState DEFAULT_INSTANCE = new ClientState();
    public int bitField0;
    public FeatureFlag flagInfo;

    private ClientState() {}

    // Runtime callback: the code selects which message operation to perform.
    @Override
    protected final Object a(int what, Object obj) {
        switch (what - 1) {
            // With no cached byte, case 0 answers 1 on every call and case 1 ignores obj and
            // returns null, so the fields are never inspected.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ClientState();
            case 4:
                return new ClientStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ClientState> _parser = PARSER;
                if (_parser == null) {
                    synchronized (ClientState.class) {
                        _parser = PARSER;
                        if (_parser == null) {
                            _parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = _parser;
                        }
                    }
                }
                return _parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(ClientState.class, DEFAULT_INSTANCE);
    }
}
