/*
 * Protocol-buffer lite message holding one repeated field, a ProtobufList of LabelFormat messages.
 * New instances start with the shared immutable empty list, and LabelFormatListBuilder swaps in a
 * growable copy before adding. dynamicMethod serves the generated-message runtime with the schema,
 * new instances and builders, the default instance and a lazily built parser.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class LabelFormatList extends
        com.google.ag.bk<LabelFormatList, LabelFormatListBuilder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<LabelFormatList> PARSER;
    public static final LabelFormatList DEFAULT_INSTANCE;
    public Internal.ProtobufList<LabelFormat> formats;

    static {
        DEFAULT_INSTANCE = new LabelFormatList();

        GeneratedMessageLite.defaultInstanceMap.put(LabelFormatList.class, DEFAULT_INSTANCE);
    }

    private LabelFormatList() {
        // The raw-type double cast is needed because EMPTY_LIST is not typed for LabelFormat;
        // every new instance shares it, so it must be replaced by a modifiable copy before
        // anything is added.
        formats = (Internal.ProtobufList<LabelFormat>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    // Generated-message operations selected by their code.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
    case 1: {
            return (byte) 1;
        }

    case 2: {
            return null;
        }

    case 3: {
            Object[] objects = new Object[]{
                    "",
                    LabelFormat.class
            };
            String info = (
                    ""
            );
            return new RawMessageInfo
                    (DEFAULT_INSTANCE, info, objects);
        }

    case 4: {
            return new LabelFormatList();
        }

    case 5: {
            return new LabelFormatListBuilder();
        }

    case 6: {
            return LabelFormatList.DEFAULT_INSTANCE;
        }

    case 7: {
            Parser<LabelFormatList> parser = LabelFormatList.PARSER;
            // Double-checked creation: concurrent first callers may both get past the outer check,
            // but the re-read under the class lock makes them share one parser.
            if (parser == null) {
                synchronized (LabelFormatList.class) {
                    parser = LabelFormatList.PARSER;
                    if (parser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser<LabelFormatList> response
                                = new GeneratedMessageLite.DefaultInstanceBasedParser<LabelFormatList>(LabelFormatList.DEFAULT_INSTANCE);
                        parser = (LabelFormatList.PARSER = response);
                    }
                }
            }
            return parser;
        }

        default: {
            throw new UnsupportedOperationException();
        }
    }
        }
}
