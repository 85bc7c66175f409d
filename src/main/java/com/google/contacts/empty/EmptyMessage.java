/*
 * EmptyMessage has no fields, and its a method answers seven numbered calls: a fixed byte 1, a
 * no-op that returns null, a du built from the shared default with an empty array, a new instance,
 * a new EmptyMessageBuilder, the default itself, and a lazily built bm parser. The static block
 * creates the single DEFAULT_INSTANCE and passes it to bk.ag_2.put under EmptyMessage.class, so
 * every case that reads it works once the class has initialized.
 */
package com.google.contacts.empty;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage extends bk<EmptyMessage, EmptyMessageBuilder> implements dh {
    private static volatile dp<EmptyMessage> PARSER;
    public static final EmptyMessage DEFAULT_INSTANCE;

    private EmptyMessage() {

    }

    @Override
    protected final Object a(int method, Object extra) {
        // Numbering starts at 1, so method 1 reaches case 0, and a method of 0 or 8 lands in
        // default and throws.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;

            }
            case 2: {
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new EmptyMessage();
            }
            case 4: {
                return new EmptyMessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<EmptyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm parser2 = new bm<EmptyMessage>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                            parser = parser2;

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
        DEFAULT_INSTANCE = new EmptyMessage();
        bk.ag_2.put(EmptyMessage.class, EmptyMessage.DEFAULT_INSTANCE);
    }
}
