package app.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SyncRequest extends bk<SyncRequest, SyncRequestBuilder> implements dh {
    private static volatile dp<SyncRequest> parser;
    public static final SyncRequest DEFAULT_INSTANCE;

    static {
    	DEFAULT_INSTANCE = new SyncRequest();
        ag_2.put(SyncRequest.class, DEFAULT_INSTANCE);
    }

    private SyncRequest() {
    }

    // Dispatches the generated-message operations by their 1-based method id.
    @Override
    protected final Object a(int methodId, Object argument) {
        if (methodId == 0) {
            throw null;
        }
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new SyncRequest();
            case 4:
                return new SyncRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<SyncRequest> currentParser = parser;
                if (currentParser == null) {
                    synchronized (SyncRequest.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                        	SyncRequest syncRequest = DEFAULT_INSTANCE;
                            bm newParser = new bm(syncRequest);
                            currentParser = newParser;
                            parser = newParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
