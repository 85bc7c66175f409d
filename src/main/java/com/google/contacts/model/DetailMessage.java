/*
 * DetailMessage wraps a single ResultEntry in the public value field and keeps a byte flag that
 * numbered calls to a read and write. Method 1 reads the flag, 2 writes it, and 3 builds a du from
 * the default with a one-string array. Methods 4 to 6 return a new instance, a new
 * DetailMessageBuilder or the default, method 7 returns the shared parser, and other numbers
 * throw.
 */
package com.google.contacts.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.query.result.ResultEntry;

public final class DetailMessage extends bk<DetailMessage, DetailMessageBuilder> implements dh {
    public ResultEntry value;
    private byte initialized;

    private DetailMessage() {
        // value stays null until it is set; the flag starts at 2, which case 1 never writes.
        this.initialized = 2;
    }

    @Override
    protected final Object a(int method, Object extra) {
        int initialized = 0;
        switch (method - 1) {
            case 0: {
                return this.initialized;

            }
            case 1: {
                // For example, a(2, someObject) stores 1 and a(2, null) stores 0, and a(1,
                // anything) then returns that byte.
                if (extra != null) {
                    initialized = 1;
                }
                this.initialized = (byte) initialized;
                return null;
            }

            case 2: {
                return new du(DetailMessage.DEFAULT_INSTANCE, "", new Object[]{
                        ""
                });
            }

            case 3: {
                return new DetailMessage();
            }
            case 4: {
                return new DetailMessageBuilder();
            }
            case 5: {
                return DetailMessage.DEFAULT_INSTANCE;
            }

            case 6: {
                dp<DetailMessage> parser;
                if ((parser = DetailMessage.PARSER) == null) {
                    synchronized (DetailMessage.class) {
                        if ((parser = DetailMessage.PARSER) == null) {
                            final bm parser2 = new bm<DetailMessage>(DetailMessage.DEFAULT_INSTANCE);
                            DetailMessage.PARSER = (dp<DetailMessage>) parser2;
                            parser = (dp<DetailMessage>) parser2;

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
        // Case 5 and case 7 both return or wrap this one default instance.
        DEFAULT_INSTANCE = new DetailMessage();
        bk.ag_2.put(DetailMessage.class, DetailMessage.DEFAULT_INSTANCE);
    }

    private static volatile dp<DetailMessage> PARSER;
    public static final DetailMessage DEFAULT_INSTANCE;

}
