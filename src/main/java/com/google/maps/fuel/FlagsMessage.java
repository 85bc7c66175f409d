/*
 * Holds a version, an origin event, a KeyBytesMessage header and two boolean flags as public
 * fields. The default instance is created at class load and registered in bk.ag_2. a() dispatches
 * on methodToInvoke to report or set the initialization byte, build a du, create a message or
 * builder, return the default instance, or lazily create one parser under a class lock.
 */
package com.google.maps.fuel;

import com.google.ag.dp;
import com.google.maps.proto.UserActionEvent;

public final class FlagsMessage extends com.google.ag.bo<FlagsMessage, FlagsMessageBuilder> implements com.google.ag.dh {
    private static volatile dp<FlagsMessage> PARSER = null;
    public static final FlagsMessage DEFAULT_INSTANCE;

    static {
        FlagsMessage flagsMessage = new FlagsMessage();
        DEFAULT_INSTANCE = flagsMessage;
        com.google.ag.bk.ag_2.put(FlagsMessage.class, flagsMessage);
    }

    /**
     * Nothing is set here, so a new instance has version 0, null origin and header, and both flags
     * false.
     */
    private FlagsMessage() {
    }

    public int version;

    public UserActionEvent origin;

    /**
     * A nested KeyBytesMessage.
     */
    public KeyBytesMessage header;

    public boolean active;

    public boolean enabled;

    /**
     * 2 differs from the 1 or 0 that case 1 writes, so it marks that nothing has been stored yet.
     */
    private byte memoizedIsInitialized = 2;

    // Generated message operations, selected by methodToInvoke.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object;
        // For example, methodToInvoke 6 gives ordinal 5 and returns DEFAULT_INSTANCE.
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
                    // Five entries, all strings, passed with DEFAULT_INSTANCE to du.
                    Object[] objectArr = {"", "", "", "", ""};
                    FlagsMessage flagsMessage = DEFAULT_INSTANCE;
                    object = new com.google.ag.du(flagsMessage,
                            "", objectArr);
                    break;
                case 3:
                    object = new FlagsMessage();
                    break;
                case 4:
                    object = new FlagsMessageBuilder();
                    break;
                case 5:
                    object = DEFAULT_INSTANCE;
                    break;
                case 6:
                    object = PARSER;
                    // The second null check, done while holding the class lock, ensures at most
                    // one parser is assigned.
                    if (object == null) {
                        synchronized (FlagsMessage.class) {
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
