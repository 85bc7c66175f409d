/*
 * Holds a version, an origin event, a LabeledText settings value and a list of RequestPayload
 * results as public fields. It is built on bk and keeps an initialization byte. The default
 * instance is created at class load and registered in bk.ag_2. a() dispatches on methodToInvoke to
 * report or record that byte, build a du, create a message or builder, return the default
 * instance, or lazily create one parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.au.proto.LabeledText;
import com.google.maps.proto.UserActionEvent;

public final class ResultListMessage extends bk<ResultListMessage, ResultListMessageBuilder> implements com.google.ag.dh {
    private static volatile dp<ResultListMessage> PARSER = null;
    public static final ResultListMessage DEFAULT_INSTANCE;

    static {
        ResultListMessage resultListMessage = new ResultListMessage();
        DEFAULT_INSTANCE = resultListMessage;
        com.google.ag.bk.ag_2.put(ResultListMessage.class, resultListMessage);
    }

    private ResultListMessage() {
        // dt.b is cast through raw ce to the typed list; the cast is unchecked, so the element
        // type is not verified at runtime.
        this.results = (com.google.ag.ce<RequestPayload>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    /**
     * version starts at 0, while origin and settings start null because the constructor leaves
     * them unset.
     */
    public int version;

    public UserActionEvent origin;

    public LabeledText settings;

    public com.google.ag.ce<RequestPayload> results;

    /**
     * Starts at 2, which case 1 never writes, to show that nothing has been stored yet.
     */
    private byte memoizedIsInitialized = 2;

    // Generated message operations, selected by methodToInvoke.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object;
        // methodToInvoke 5 gives ordinal 4 and returns a new ResultListMessageBuilder.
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
                    // Five entries, with RequestPayload.class, the results element type, as the
                    // third.
                    Object[] objectArr = {"", "", RequestPayload.class, "", ""};
                    ResultListMessage resultListMessage = DEFAULT_INSTANCE;
                    object = new com.google.ag.du(resultListMessage,
                            "", objectArr);
                    break;
                case 3:
                    object = new ResultListMessage();
                    break;
                case 4:
                    object = new ResultListMessageBuilder();
                    break;
                case 5:
                    object = DEFAULT_INSTANCE;
                    break;
                case 6:
                    object = PARSER;
                    // The recheck inside the synchronized block makes sure only one parser is
                    // assigned, even when first calls race.
                    if (object == null) {
                        synchronized (ResultListMessage.class) {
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
