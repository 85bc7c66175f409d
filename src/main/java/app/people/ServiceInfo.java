/*
 * Message with an int kind and a String label, whose behaviour runs through a(int, Object) keyed
 * by i minus 1. The static block makes DEFAULT_INSTANCE and registers it under ServiceInfo.class.
 * Case 4 returns a new ResponseBuilder, case 5 returns the default instance, and case 6 returns
 * the one lazily built parser.
 */
package app.people;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ServiceInfo extends bk<ServiceInfo, ResponseBuilder> implements dh {
    public static final ServiceInfo DEFAULT_INSTANCE;
    private static volatile dp<ServiceInfo> PARSER;
    public int kind;
    /**
     * label starts as an empty string rather than null, while kind starts at 0.
     */
    public String label = "";

    static {
        ServiceInfo serviceInfo = new ServiceInfo();
        DEFAULT_INSTANCE = serviceInfo;
        bk.ag_2.put(ServiceInfo.class, serviceInfo);
    }

    private ServiceInfo() {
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
                // The array has two entries, the same count as the two instance fields above.
                Object[] objectArr = new Object[2];
                objectArr[0] = "";
                objectArr[1] = "";
                ServiceInfo serviceInfo = DEFAULT_INSTANCE;
                return new du(serviceInfo, "", objectArr);
            case 3:
                return new ServiceInfo();
            case 4:
                return new ResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ServiceInfo> parser = PARSER;
                // Double-checked locking over the volatile PARSER: the recheck under
                // ServiceInfo.class means only one bm is ever created.
                if (parser == null) {
                    synchronized (ServiceInfo.class) {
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
