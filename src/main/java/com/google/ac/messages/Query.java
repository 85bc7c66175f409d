/*
 * Query is a message with a name, an int kind, a list of alias strings, and a value_ slot typed
 * Object next to an int valueCase_. Its default instance is created and registered with bk.ag_2
 * when the class initializes, and QueryBuilder starts from it. For id 3 the a method's descriptor
 * array includes Response.class and the verifier returned by StateEnumHelper.stateVerifier().
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Query extends bk<Query, QueryBuilder> implements dh {
    private static volatile dp<Query> PARSER;
    public static final Query DEFAULT_INSTANCE;
    public String name_;
    public Object value_;
    public int kind_;
    public int valueCase_;
    public ce<String> aliases_;
    /**
     * valueCase_ is set to 0 and value_ is left null; name_ starts as "", and aliases_ starts as
     * the shared dt.b object cast to ce<String>.
     */
    private Query() {
        this.valueCase_ = 0;
        this.name_ = "";
        this.aliases_ = (ce<String>) (ce) dt.b;
    }

    // Message dispatch: the id selects the requested operation.
    @Override
    protected final Object a(int i, Object obj) {
        dp parser = null;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", "", Response.class, StateEnumHelper.stateVerifier(), "", ""};
                return new du(DEFAULT_INSTANCE, "", infoObjects);
            case 3:
                return new Query();
            case 4:
                return new QueryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    // Locking on Query.class means concurrent first id-7 calls build at most one
                    // object, and the re-read below sees any object stored in the meantime.
                    synchronized (Query.class) {
                        parser = PARSER;
                        if (parser == null) {
                            dp newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Query instance = new Query();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Query.class, instance);
    }
}
