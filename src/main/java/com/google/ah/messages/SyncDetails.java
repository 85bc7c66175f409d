/*
 * Holds a key, a status, a level that starts at 1 and a name. A default instance is stored into
 * bk.ag_2 under this class. Through a, the runtime obtains an initialization flag, a field layout
 * naming SyncMode.verifier(), new instances and builders, the default instance and a parser built
 * once.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.du;

public final class SyncDetails extends bk<SyncDetails, SyncDetailsBuilder> implements dh {
    private static volatile com.google.ag.dp<SyncDetails> parser;
    public static final SyncDetails DEFAULT_INSTANCE = new SyncDetails();
    public int bitField0;   
    public String key = "";   
    public int status;   
    public int level = 1;   
    public String name = "";

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already built when it is put
        // into bk.ag_2.
        com.google.ag.bk.ag_2.put(SyncDetails.class, DEFAULT_INSTANCE);
    }

    private SyncDetails() {
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object a(int i, Object obj) {
        // Operation 0 throws a NullPointerException through throw null. The switch then works on i
        // - 1, so operations 1 through 7 reach cases 0 through 6 and any other number hits the
        // default.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] info = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        SyncMode.verifier(),
                        ""};
                SyncDetails mes = DEFAULT_INSTANCE;
                return new du(mes,
                        "",
                        info);
            case 3:
                return new SyncDetails();
            case 4:
                return new SyncDetailsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<SyncDetails> br = parser;
                if (br == null) {
                    synchronized (SyncDetails.class) {
                        br = parser;
                        if (br == null) {
                            br = new bm<>(DEFAULT_INSTANCE);
                            parser = br;
                        }
                    }
                }
                return br;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
