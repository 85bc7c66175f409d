/*
 * Message type with no fields of its own whose behaviour goes through a(int, Object), a switch on
 * i minus 1. The static block creates DEFAULT_INSTANCE and registers it under
 * DataSourceConfig.class. Cases 3 to 6 hand out a new instance, a new DataSourceConfigBuilder,
 * that default instance, or the shared lazily made parser.
 */
package app.people;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class DataSourceConfig extends bk<DataSourceConfig, DataSourceConfigBuilder> implements dh {
    public static final DataSourceConfig DEFAULT_INSTANCE;
    /**
     * volatile, so the single parser assigned under the class lock is seen complete by callers
     * that skip the lock.
     */
    private static volatile dp<DataSourceConfig> PARSER;

    static {
        DataSourceConfig dataSourceConfig = new DataSourceConfig();
        DEFAULT_INSTANCE = dataSourceConfig;
        bk.ag_2.put(DataSourceConfig.class, dataSourceConfig);
    }

    private DataSourceConfig() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArr = new Object[0];
                DataSourceConfig dataSourceConfig = DEFAULT_INSTANCE;
                return new du(dataSourceConfig, "", objectArr);
            case 3:
                return new DataSourceConfig();
            case 4:
                return new DataSourceConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<DataSourceConfig> parser = PARSER;
                // The first check avoids locking once a parser exists. The second check, under the
                // lock, stops two racing threads from each building one.
                if (parser == null) {
                    synchronized (DataSourceConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
