/*
 * Message type with a key string and a value string, both starting empty, plus bitField0_. Its
 * default instance is registered in bk.ag_2 when the class loads, and ClientInfoBuilder starts
 * from it. Method a dispatches on methodToInvoke: 1 returns the byte 1, 2 returns null, 3 a du
 * built from the default instance, 4 a fresh instance, 5 a builder, 6 the default instance and 7 a
 * shared parser.
 */
package com.google.android.libraries.assistant.appintegration.core.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ClientInfo extends bk<ClientInfo, ClientInfoBuilder> implements dh
{
    public static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
    private static volatile dp<ClientInfo> PARSER;
    public int bitField0_;
    public String key_ = "";
    public String value_ = "";

    static
    {
        bk.ag_2.put(ClientInfo.class, DEFAULT_INSTANCE);
    }

    private ClientInfo() {}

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
            Object[] objects = { "", "", "" };
            ClientInfo defaultInstance = DEFAULT_INSTANCE;
            result = new du(defaultInstance, "", objects);
            break;
        }
        case 3:
            result = new ClientInfo();
            break;
        case 4:
            result = new ClientInfoBuilder();
            break;
        case 5:
            result = DEFAULT_INSTANCE;
            break;
        case 6:
            // The parser is created at most once and cached in PARSER; the unlocked read is the
            // fast path after creation.
            result = PARSER;
            if (result == null)
            {
                synchronized (ClientInfo.class)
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
