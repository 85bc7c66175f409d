/*
 * Message type for session details: a name string, a payload of type q starting as q.a, a long
 * timestamp and bitField0_. Loading the class registers its default instance in bk.ag_2, and
 * SessionInfoBuilder then uses it as its starting point. Method a maps methodToInvoke 1 through 7
 * onto its switch cases by subtracting one.
 */
package com.google.android.libraries.assistant.appintegration.core.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class SessionInfo extends bk<SessionInfo, SessionInfoBuilder> implements dh
{
    public static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
    private static volatile dp<SessionInfo> PARSER;
    public int bitField0_;
    public String name_ = "";
    public q payload_ = q.a;
    public long timestamp_;

    static
    {
        bk.ag_2.put(SessionInfo.class, DEFAULT_INSTANCE);
    }

    private SessionInfo() {}

    @Override
    protected final Object a(int methodToInvoke, Object arg1)
    {
        Object result = null;
        int index = methodToInvoke - 1;
        // A methodToInvoke of 0 throws a NullPointerException through throw null; values above 7
        // or below 0 reach the default branch.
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
            Object[] objects = { "", "", "", "" };
            SessionInfo defaultInstance = DEFAULT_INSTANCE;
            result = new du(defaultInstance, "", objects);
            break;
        }
        case 3:
            result = new SessionInfo();
            break;
        case 4:
            result = new SessionInfoBuilder();
            break;
        case 5:
            result = DEFAULT_INSTANCE;
            break;
        case 6:
            result = PARSER;
            if (result == null)
            {
                // Locking on the class object serializes first-time parser creation; the recheck
                // avoids a second parser when two threads race.
                synchronized (SessionInfo.class)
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
