package app.telemetry;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RequestLog extends bk<RequestLog, RequestLogBuilder> implements dh {
    private static volatile dp<RequestLog> parser;
    public static final RequestLog defaultInstance;

    @Override
    protected final Object a(int operation, Object arg) {
        if (operation == 0) {
            throw null;
        }
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(defaultInstance, "\u0001\u0000", new Object[0]);
            case 3:
                return new RequestLog();
            case 4:
                return new RequestLogBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily create the shared parser with double-checked locking
                Object result = parser;
                if (result == null) {
                    synchronized (RequestLog.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private RequestLog() {
    }

    static {
        RequestLog requestLog = new RequestLog();
        defaultInstance = requestLog;
        bk.ag_2.put(RequestLog.class, requestLog);
    }
}
