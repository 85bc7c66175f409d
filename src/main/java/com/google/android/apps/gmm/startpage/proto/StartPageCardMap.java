/*
 * Message type holding an int version, a title and a cards map from Integer keys to StartPageCard
 * values. Like StartPageCard, it registers one default instance on load and routes each request
 * through a(int, Object). Its descriptor branch also passes du the cardTypeMap entry from
 * StartPageCardMapTypes, which pairs Integer keys with StartPageCard values.
 */
package com.google.android.apps.gmm.startpage.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StartPageCardMap extends bk<StartPageCardMap, StartPageCardMapBuilder> implements dh {
    private static volatile dp<StartPageCardMap> PARSER;
    public static final StartPageCardMap DEFAULT_INSTANCE = new StartPageCardMap();
    public int version;
    public cz<Integer, StartPageCard> cards;
    private byte memoizedIsInitialized = 2;
    public String title;

    static {
        // This must follow the DEFAULT_INSTANCE declaration, because static initializers run in
        // textual order.
        bk.ag_2.put(StartPageCardMap.class, DEFAULT_INSTANCE);
    }

    /**
     * Each new instance starts with a non-null title and with cards set to the shared cz.a value
     * rather than a fresh object.
     */
    private StartPageCardMap() {
        this.cards = cz.a;
        this.title = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        // i is the one-based ordinal of the requested operation.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Reading cardTypeMap loads StartPageCardMapTypes, which in turn initializes
                // StartPageCard because that entry uses its DEFAULT_INSTANCE.
                Object[] objArr = {"", "", StartPageCardMapTypes.cardTypeMap, ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StartPageCardMap();
            case 4:
                return new StartPageCardMapBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<StartPageCardMap> parser = PARSER;
                if (parser == null) {
                    synchronized (StartPageCardMap.class) {
                        // A second read under the class lock keeps parser creation to a single
                        // instance when threads race.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
