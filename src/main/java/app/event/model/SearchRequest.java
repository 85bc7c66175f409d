/*
 * Groups a PagingCursor, QueryOptions, a QueryResult kept in filter, a PageInfo and two ints into
 * one bk subclass. Its DEFAULT_INSTANCE is stored in bk.ag_2 at class load. a() serves by index
 * that instance, new requests, SearchRequestBuilder, a descriptor carrying Category's verifier, or
 * a parser made once.
 */
package app.event.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SearchRequest extends bk<SearchRequest, SearchRequestBuilder> implements dh
{
    public static final SearchRequest DEFAULT_INSTANCE;
    private static volatile dp<SearchRequest> PARSER;
    private SearchRequest()
    {
    }

    // Answers the message runtime by operation index: init flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int dynamicMethod, Object arg0)
    {       
        if (dynamicMethod == 0)
        {
            // Index 0 is refused with throw null, which Java raises as a NullPointerException.
            throw null;
        }
        dp<SearchRequest> parser;
        switch (dynamicMethod - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            // Category's verifier sits in the third slot and accepts only 0 through 5.
            return new du(DEFAULT_INSTANCE, "", new Object[] {
                "", "", Category.internalValueMap(), "", "", "", ""
            });

        case 3:
            return new SearchRequest();

        case 4:
            return new SearchRequestBuilder();

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            parser = PARSER;
            break;

        default:
            throw new UnsupportedOperationException();
        }
        
        // Rereading PARSER under the SearchRequest.class lock means racing first calls build one
        // bm, and the volatile field publishes it safely to later readers.
        if (parser == null)
        {
            synchronized (SearchRequest.class)
            {
                parser = PARSER;
                if (parser == null)
                {
                    parser = new bm<SearchRequest>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static
    {
        SearchRequest searchrequest = new SearchRequest();
        DEFAULT_INSTANCE = searchrequest;
        bk.ag_2.put(SearchRequest.class, searchrequest);
    }
    
    public PagingCursor cursor;
    public QueryOptions options;
    public int resultLimit;
    public QueryResult filter;
    public PageInfo page;
    public int requestId;
}
