/*
 * Message type for a session event: a client info, a session id string, an int state, a tag list
 * and bitField0_. The default instance is registered in bk.ag_2 at class load, and
 * SessionEventBuilder starts from it. Method a follows the same methodToInvoke dispatch as the
 * other messages here, from 1 to 7.
 */
package com.google.android.libraries.assistant.appintegration.core.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SessionEvent extends bk<SessionEvent, SessionEventBuilder> implements dh
{
    public static final SessionEvent DEFAULT_INSTANCE = new SessionEvent();
    private static volatile dp<SessionEvent> PARSER;
    public int bitField0_;
    public ClientInfo client_;
    public String sessionId_ = "";
    public int state_;
    public StringList tags_;

    static
    {
        bk.ag_2.put(SessionEvent.class, DEFAULT_INSTANCE);
    }

    private SessionEvent() {}

    @Override
    protected final Object a(int methodToInvoke, Object arg1)
    {
        Object result = null;
        int index = methodToInvoke - 1;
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
            // The third entry is the shared verifier from StatusValues, which accepts only 0, 1
            // and 2; for example, 3 maps to 0 in toStatus and is rejected.
            Object[] objects = { "", "", StatusValues.getVerifier(), "", "", "" };
            SessionEvent defaultInstance = DEFAULT_INSTANCE;
            result = new du(defaultInstance, "", objects);
            break;
        }
        case 3:
            result = new SessionEvent();
            break;
        case 4:
            result = new SessionEventBuilder();
            break;
        case 5:
            result = DEFAULT_INSTANCE;
            break;
        case 6:
            // The parser is built lazily once and cached in PARSER for later calls.
            result = PARSER;
            if (result == null)
            {
                synchronized (SessionEvent.class)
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
