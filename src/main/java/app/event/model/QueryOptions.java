/*
 * Holds query settings in a bk subclass: four ints, two longs named as millisecond times, and two
 * booleans. The empty constructor leaves all of them at Java defaults. The static block creates
 * DEFAULT_INSTANCE and stores it in bk.ag_2. a() hands out that instance, new objects,
 * QueryOptionsBuilder, a descriptor built only from strings, or a parser built once.
 */
package app.event.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class QueryOptions extends bk<QueryOptions, QueryOptionsBuilder> implements dh
{

    private QueryOptions()
    {
    }

    // Answers the message runtime by operation index: init flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg0)
    {
        if (methodToInvoke == 0)
        {
            // Index 0 is refused with throw null, which Java raises as a NullPointerException.
            throw null;
        }
        dp<QueryOptions> parser;
        // The switch is offset by one, so a(6, x) lands on case 5 and returns DEFAULT_INSTANCE.
        // Indexes past 7 or below 0 throw UnsupportedOperationException.
        switch (methodToInvoke - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            return new du(DEFAULT_INSTANCE, "", new Object[] {
                "", "", "", "", "", "", "", ""
            });

        case 3:
            return new QueryOptions();

        case 4:
            return new QueryOptionsBuilder();

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            parser = PARSER;
            break;

        default:
            throw new UnsupportedOperationException();
        }
        
        // A second read of PARSER under the class lock keeps concurrent first calls from building
        // two bm objects, and the volatile write publishes the result.
        if(parser == null)
        {
            synchronized(QueryOptions.class)
            {
                parser = PARSER;
                if(parser == null)
                {
                    parser = new bm(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static final QueryOptions DEFAULT_INSTANCE;
    private static volatile dp<QueryOptions> PARSER;

    static 
    {
        // The object is assigned to DEFAULT_INSTANCE before being stored under QueryOptions.class,
        // so the field and the stored entry are the same instance.
        QueryOptions queryoptions = new QueryOptions();
        DEFAULT_INSTANCE = queryoptions;
        bk.ag_2.put(QueryOptions.class, queryoptions);
    }
    public int flags;
    public int limit;
    public int ranking;
    public long startTimeMillis;
    public long endTimeMillis;
    public int maxDepth;
    public boolean includeDetails;
    public boolean includeAvatars;
}
