/*
 * Holds request details for an ad: priority, timeout, retry count, a string id, a sequence number,
 * and prefetch and cached flags. AdConfig points to it through its request field. Like its
 * siblings, a() returns a new instance, a new builder, defaultInstance or a shared parser by
 * index, and a static block registers defaultInstance in bk.ag_2.
 */
package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AdRequestInfo extends bk<AdRequestInfo, AdRequestInfoBuilder> implements dh {
    public static final AdRequestInfo defaultInstance = new AdRequestInfo();
    private static volatile dp<AdRequestInfo> parser;

    public int priority;
    public int timeoutMillis;
    public int retryCount;
    /**
     * The only field given a non-null start, since the rest begin at 0 or false.
     */
    public String requestId = "";
    public int sequence;
    public boolean prefetch;
    public boolean cached;

    static {
        bk.ag_2.put(AdRequestInfo.class, defaultInstance);
    }

    private AdRequestInfo() {
    }

    // Dispatches the generated-message operation selected by its one-based index.
    @Override
    protected final Object a(int method, Object argument) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // a(1) yields the byte 1 and a(2) yields null, whatever the argument.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                String info = "";
                return new du(AdRequestInfo.defaultInstance, info, objects);
            }
            case 3:
                return new AdRequestInfo();
            case 4:
                return new AdRequestInfoBuilder();
            case 5:
                return AdRequestInfo.defaultInstance;
            case 6:
                dp parserRead = AdRequestInfo.parser;
                if (parserRead == null) {
                    synchronized (AdRequestInfo.class) {
                        parserRead = AdRequestInfo.parser;
                        if (parserRead == null) {
                            // Only one thread at a time can pass the inner null check, so a single
                            // parser is stored and later calls return that same object.
                            parserRead = new bm(AdRequestInfo.defaultInstance);
                            AdRequestInfo.parser = parserRead;
                        }
                    }
                }
                return parserRead;
        }
        throw new UnsupportedOperationException();
    }
}
