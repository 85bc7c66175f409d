/*
 * Models a message with an int flags word and description and name strings, served through the
 * dispatch in a. The default instance is built at class load and put into bk.ag_2. The parser is
 * created on the first request and cached.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label2 extends bk<Label2, LabelBuilder2> implements dh {
    
    public static final Label2 DEFAULT_INSTANCE;
    private static volatile dp<Label2> PARSER;
    public int flags;
    public String description;
    public String name;
    
    // Protobuf-lite dispatch: 0 = initialized state, 1 = set it, 2 = message info,
    // 3 = new message, 4 = new builder, 5 = default instance, 6 = parser.
    @Override
    protected final Object a(final int ordinal, final Object arg) {
        // Ordinal 0 triggers a NullPointerException via throw null.
        if (ordinal == 0) {
            throw null;
        }
        // Labels equal the ordinal minus one, so ordinal 6 reaches case 5 and returns the shared
        // static default, not a new object.
        switch (ordinal - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                return new Label2();
            }
            case 2: {
                return new du(Label2.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 4: {
                return new LabelBuilder2();
            }
            case 1: {
                return null;
            }
            case 5: {
                return Label2.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Label2> parser = Label2.PARSER;
                // A thread takes the class lock and checks again only while PARSER is still null,
                // so just one bm is created.
                if (parser == null) {
                    synchronized (Label2.class) {
                        parser = Label2.PARSER;
                        if (parser == null) {
                            parser = (Label2.PARSER = new bm<Label2>(Label2.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new Label2();
        bk.ag_2.put(Label2.class, DEFAULT_INSTANCE);
    }
    
    private Label2() {
        this.description = "";
        this.name = "";
    }
}
