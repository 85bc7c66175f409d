/*
 * SourceMessage has no data fields, only a byte flag that numbered calls to a read and write;
 * method 3 builds a du from the default with an empty array. Methods 4 to 6 return a new instance,
 * a new SourceMessageBuilder or the default, and 7 returns the lazily made parser. The static
 * block creates a SourceTypeConverter, then the default instance, and then passes the default to
 * bk.ag_2.put under SourceMessage.class.
 */
package com.google.contacts.source;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SourceMessage extends bk<SourceMessage, SourceMessageBuilder> implements dh {
    private static volatile dp<SourceMessage> PARSER;
    public static final SourceMessage DEFAULT_INSTANCE;
    private byte initialized;

    private SourceMessage() {
        // 2 marks a fresh instance; case 1 overwrites it with 0 or 1, and case 0 returns whichever
        // value is current.
        this.initialized = 2;
    }

    @Override
    protected final Object a(int method, Object extra) {
        int initialized = 0;
        // Method 1 maps to case 0 and method 7 to case 6; 0, 8 or any other value throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0: {
                return this.initialized;

            }
            case 1: {
                if (extra != null) {
                    initialized = 1;
                }
                this.initialized = (byte) initialized;
                return null;
            }

            case 2: {
                return new du(SourceMessage.DEFAULT_INSTANCE, "", new Object[0]);
            }

            case 3: {
                return new SourceMessage();
            }
            case 4: {
                return new SourceMessageBuilder();
            }
            case 5: {
                return SourceMessage.DEFAULT_INSTANCE;
            }

            case 6: {
                dp<SourceMessage> parser;
                // A volatile read is followed by a locked recheck, so PARSER is assigned a bm at
                // most once.
                if ((parser = SourceMessage.PARSER) == null) {
                    synchronized (SourceMessage.class) {
                        if ((parser = SourceMessage.PARSER) == null) {
                            final bm parser2 = new bm<SourceMessage>(SourceMessage.DEFAULT_INSTANCE);
                            SourceMessage.PARSER = (dp<SourceMessage>) parser2;
                            parser = (dp<SourceMessage>) parser2;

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

    static {
        new SourceTypeConverter();
        DEFAULT_INSTANCE = new SourceMessage();
        bk.ag_2.put(SourceMessage.class, SourceMessage.DEFAULT_INSTANCE);
    }
}
