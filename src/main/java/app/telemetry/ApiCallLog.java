package app.telemetry;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ApiCallLog extends bk<ApiCallLog, ApiCallLogBuilder> implements dh {
    private static volatile dp<ApiCallLog> parser;
    public static final ApiCallLog defaultInstance;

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
                return new ApiCallLog();
            case 4:
                return new ApiCallLogBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily create the shared parser with double-checked locking
                Object result = parser;
                if (result == null) {
                    synchronized (ApiCallLog.class) {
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

    private ApiCallLog() {
    }

    static {
        ApiCallLog apiCallLog = new ApiCallLog();
        defaultInstance = apiCallLog;
        bk.ag_2.put(ApiCallLog.class, apiCallLog);
    }
}
