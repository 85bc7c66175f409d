package app.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class HeartbeatRequest extends bk<HeartbeatRequest, HeartbeatRequestBuilder> implements dh {
    private static volatile dp<HeartbeatRequest> parser;
    public static final HeartbeatRequest DEFAULT_INSTANCE;

    static {
    	DEFAULT_INSTANCE = new HeartbeatRequest();
        ag_2.put(HeartbeatRequest.class, DEFAULT_INSTANCE);
    }

    private HeartbeatRequest() {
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
                return new HeartbeatRequest();
            case 4:
                return new HeartbeatRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<HeartbeatRequest> currentParser = parser;
                if (currentParser == null) {
                    synchronized (HeartbeatRequest.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                        	HeartbeatRequest heartbeatRequest = DEFAULT_INSTANCE;
                            bm newParser = new bm(heartbeatRequest);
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
