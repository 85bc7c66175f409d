/*
 * Holds two lists, items of Profile messages and payloads of com.google.ag.q values, and answers
 * the runtime through a() by request number. The constructor sets both lists to dt.b, so neither
 * starts null. Its default instance is named DEFAULT_INSTANCE; the static block registers it under
 * SyncRequest.class, and requests 3, 6 and 7 all build on it. Request 3's du array carries
 * Profile.class, and request 7 returns a parser made once.
 */
package com.google.android.apps.data.proto;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class SyncRequest
        extends com.google.ag.bk<SyncRequest, SyncRequestBuilder>
        implements dh {

    private static volatile dp<SyncRequest>
            parser;

    public static final SyncRequest
            DEFAULT_INSTANCE = new SyncRequest();
    public ce<Profile> items;
    public ce<com.google.ag.q> payloads;

    private SyncRequest() {
        // Both fields get dt.b through a raw ce cast so it fits each element type.
        this.items = (ce<Profile>) (ce) dt.b;
        this.payloads = (ce<com.google.ag.q>) (ce) dt.b;
    }

    static {
        com.google.ag.bk.ag_2.put(SyncRequest.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests, selected by a one-based index.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        int index = methodToInvoke - 1;
        // Request 0 throws a NullPointerException via throw null.
        if (methodToInvoke == 0) {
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

                Object[] objects = {"", Profile.class, ""};
                SyncRequest instance = DEFAULT_INSTANCE;
                result = new du(instance, "", objects);
                break;

            }
            case 3: {

                result = new SyncRequest();
                break;

            }
            case 4: {

                result = new SyncRequestBuilder();
                break;

            }
            case 5: {

                result = DEFAULT_INSTANCE;
                break;

            }
            case 6: {

                result = parser;
                if (result == null) {
                    synchronized (SyncRequest.class) {
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;

            }
            default:
                // Request numbers above 7 or below 0 end here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

}
