/*
 * A protobuf-lite message holding a request id, a presence bit field and a packed list of
 * ResultCode numbers. RESULT_CONVERTER maps those numbers to ResultCode values and substitutes
 * UNKNOWN for numbers it does not know. The static block creates the converter before
 * DEFAULT_INSTANCE and registers the instance. The dispatcher a reports every instance
 * initialized, and its message info attaches the ResultCode verifier to the result list.
 */
package com.google.au.proto;

import com.google.app.proto.model.common.ResultCode;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ResultMessage extends GeneratedMessageLite<ResultMessage, ResultMessageBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<ResultMessage> PARSER;
    /**
     * Converter from Integer to ResultCode of the kind Internal.ListAdapter applies element by
     * element; assigned from the raw EnumConverter type.
     */
    public static final Internal.ListAdapter.Converter<Integer, ResultCode> RESULT_CONVERTER;
    public static final ResultMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public int requestId_;
    /**
     * Raw wire numbers, starting as the shared empty IntArrayList list.
     */
    public Internal.IntList result_;

    private ResultMessage() {
        this.result_ = IntArrayList.EMPTY_LIST;
    }

    static {
        // Built before DEFAULT_INSTANCE so the converter exists whenever the default instance
        // does.
        RESULT_CONVERTER = new EnumConverter();
        DEFAULT_INSTANCE = new ResultMessage();
        GeneratedMessageLite.defaultInstanceMap.put(ResultMessage.class, DEFAULT_INSTANCE);
    }

    // Message operations selected by index: init state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int n, final Object o) {
        Object result = null;
        // n=1 gives byte 1, n=2 does nothing, n=3 to n=7 give info, instance, builder, default and
        // parser, and n=0 throws NullPointerException.
        int index = n - 1;
        if (n == 0) {
            throw null;
        }
        switch (index) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // The ResultCode verifier takes the array slot the info string ties to the result
                // list.
                Object[] objects = {"", "", "", ResultCode.getVerifier()};
                ResultMessage defaultInstance = ResultMessage.DEFAULT_INSTANCE;
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new ResultMessage();
                break;
            }
            case 4: {
                result = new ResultMessageBuilder();
                break;
            }
            case 5: {
                result = ResultMessage.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = ResultMessage.PARSER;
                if (result == null) {
                    // The lock and re-read keep PARSER to one instance when first requests race.
                    synchronized (ResultMessage.class) {
                        result = ResultMessage.PARSER;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(ResultMessage.DEFAULT_INSTANCE);
                            result = parser;
                            ResultMessage.PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }
}
