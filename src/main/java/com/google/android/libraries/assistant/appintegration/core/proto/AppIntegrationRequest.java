/*
 * Message type holding a session info and a session event, with a bitField0_ int beside them. A
 * single default instance is created statically and registered in bk.ag_2 under this class. Method
 * a acts as a dispatcher keyed by methodToInvoke. AppIntegrationRequestBuilder builds on that same
 * default instance.
 */
package com.google.android.libraries.assistant.appintegration.core.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AppIntegrationRequest extends bk<AppIntegrationRequest, AppIntegrationRequestBuilder> implements dh
{
    public static final AppIntegrationRequest DEFAULT_INSTANCE = new AppIntegrationRequest();
    /**
     * Created lazily the first time case 6 is reached and then reused; volatile so other threads
     * see the published parser.
     */
    private static volatile dp<AppIntegrationRequest> PARSER;
    public int bitField0_;
    public SessionInfo sessionInfo_;
    public SessionEvent sessionEvent_;

    static
    {
        bk.ag_2.put(AppIntegrationRequest.class, DEFAULT_INSTANCE);
    }

    private AppIntegrationRequest() {}

    @Override
    protected final Object a(int methodToInvoke, Object arg1)
    {
        Object result = null;
        int index = methodToInvoke - 1;
        // The index is methodToInvoke minus one, so 1 selects case 0 and 7 selects case 6. A value
        // of 0 throws a NullPointerException, and any other value outside 1 to 7 throws
        // UnsupportedOperationException.
        if (methodToInvoke == 0)
            throw null;
        switch (index)
        {
        case 0:
            result = Byte.valueOf((byte)1);
            break;
        case 1:
            break;
        case 2:
        {
            Object[] objects = { "", "", "" };
            AppIntegrationRequest defaultInstance = DEFAULT_INSTANCE;
            result = new du(defaultInstance, "", objects);
            break;
        }
        case 3:
            result = new AppIntegrationRequest();
            break;
        case 4:
            result = new AppIntegrationRequestBuilder();
            break;
        case 5:
            result = DEFAULT_INSTANCE;
            break;
        case 6:
            result = PARSER;
            if (result == null)
            {
                // Double-checked locking: the second read under the class lock stops two threads
                // from each creating a parser.
                synchronized (AppIntegrationRequest.class)
                {
                    result = PARSER;
                    if (result == null)
                    {
                        bm parser = new bm<>(DEFAULT_INSTANCE);
                        result = parser;
                        PARSER = parser;
                    }
                }
            }
            break;
        default:
            throw new UnsupportedOperationException();
        }
        return result;
    }
}
