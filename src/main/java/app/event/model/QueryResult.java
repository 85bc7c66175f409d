/*
 * Carries totalCount, firstIndex and two coded ints, sortOrder and status, in a bk subclass. The
 * trailing static block builds DEFAULT_INSTANCE and stores it in bk.ag_2. a() returns by index
 * that default, new results, QueryResultBuilder, a descriptor holding the SortOrder and
 * ResponseStatus verifiers, or a shared parser.
 */
package app.event.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class QueryResult extends bk<QueryResult, QueryResultBuilder> implements dh
{
    public static final QueryResult DEFAULT_INSTANCE;
    private static volatile dp<QueryResult> PARSER;

    private QueryResult()
    {
    }

    // Answers the message runtime by operation index: init flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg)
    {
        if (methodToInvoke == 0)
        {
            // Index 0 is refused with throw null, which Java raises as a NullPointerException.
            throw null;
        }
        dp<QueryResult> parser;
        switch (methodToInvoke - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);
        case 1:
            return null;
        case 2:
        {

            // Slots 2 and 4 carry the SortOrder and ResponseStatus verifiers, which accept 0 to 3
            // and 0 to 4 respectively. A new array is built on every a(3) call.
            Object astring[] = new Object[6];
            astring[0] = "";
            astring[1] = "";
            astring[2] = SortOrder.internalValueMap();
            astring[3] = "";
            astring[4] = ResponseStatus.internalValueMap();
            astring[5] = "";
            return new du(DEFAULT_INSTANCE, "", astring);
        }
        case 3:
            return new QueryResult();
            
        case 4:
            return new QueryResultBuilder();
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            parser = PARSER;
            break;
        default:
            throw new UnsupportedOperationException();
        }
        // The parser is created at most once. PARSER is reread inside the QueryResult.class lock
        // before construction and is volatile, so later readers see the finished object.
        if (parser == null)
        {
            synchronized (QueryResult.class)
            {
                parser = PARSER;
                if (parser == null)
                {
                    parser = new bm<QueryResult>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
    static
    {
        // DEFAULT_INSTANCE is a blank final assigned here, so it is set before anything outside
        // class initialization can call a().
        QueryResult queryresult = new QueryResult();
        DEFAULT_INSTANCE = queryresult;
        bk.ag_2.put(QueryResult.class, queryresult);
    }
    
    public int totalCount;
    public int firstIndex;
    public int sortOrder;
    public int status;
}
