/*
 * Message type holding a repeated string field, values_, which starts as dt.b cast to ce of
 * String. Its default instance goes into bk.ag_2 during class loading, and StringListBuilder
 * starts from it. Method a dispatches on methodToInvoke like the other messages in this package: 1
 * gives the byte 1, 2 gives null, 3 a du over the default instance with a one-entry array, 4 a new
 * instance, 5 a builder, 6 the default instance and 7 the cached parser.
 */
package com.google.android.libraries.assistant.appintegration.core.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class StringList extends bk<StringList, StringListBuilder> implements dh
{
    public static final StringList DEFAULT_INSTANCE = new StringList();
    private static volatile dp<StringList> PARSER;
    /**
     * The unchecked double cast goes through the raw ce type so that dt.b can be assigned to the
     * String-typed field.
     */
    public ce<String> values_ = (ce<String>) (ce) dt.b;

    static
    {
        bk.ag_2.put(StringList.class, DEFAULT_INSTANCE);
    }

    private StringList() {}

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
            Object[] objects = { "" };
            StringList defaultInstance = DEFAULT_INSTANCE;
            result = new du(defaultInstance, "", objects);
            break;
        }
        case 3:
            result = new StringList();
            break;
        case 4:
            result = new StringListBuilder();
            break;
        case 5:
            result = DEFAULT_INSTANCE;
            break;
        case 6:
            result = PARSER;
            if (result == null)
            {
                synchronized (StringList.class)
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
