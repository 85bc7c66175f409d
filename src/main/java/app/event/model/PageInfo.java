/*
 * Carries pageCount, pageIndex and totalBytes in a bk subclass whose single DEFAULT_INSTANCE is
 * stored in bk.ag_2 under PageInfo.class at class load. a() returns by index that instance, new
 * objects, PageInfoBuilder, a descriptor holding ContactField's verifier, or a lazily built
 * parser.
 */
package app.event.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PageInfo extends bk<PageInfo, PageInfoBuilder> implements dh
{
	public static final PageInfo DEFAULT_INSTANCE = new PageInfo();
	private static volatile dp<PageInfo> PARSER;
	
    static
    {
    	// This block sits after DEFAULT_INSTANCE's initializer because static code runs in text
    	// order. An earlier put would read PageInfo.DEFAULT_INSTANCE as null.
    	bk.ag_2.put(PageInfo.class, DEFAULT_INSTANCE);
    }

    private PageInfo()
    {
    }

    // Answers the message runtime by operation index: init flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int dynamicMethod, Object arg0)
    {
        if (dynamicMethod == 0)
        {
            // Index 0 is refused with throw null, which surfaces as a NullPointerException.
            throw null;
        }
        dp<PageInfo> parser;
        switch (dynamicMethod - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            // The third slot carries ContactField's shared verifier, which accepts only 0 through
            // 10.
            return new du(DEFAULT_INSTANCE, "", new Object[] 
            {
            	"", "", ContactField.internalValueMap(), ""
            });

        case 3:
            return new PageInfo();

        case 4:
            return new PageInfoBuilder();

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            parser = PARSER;
            break;

        default:
            throw new UnsupportedOperationException();
        }   
        
        // The parser is rechecked under the lock so that concurrent first calls create only one
        // bm. Because PARSER is volatile, later callers see that bm fully built.
        if (parser == null)
        {
            synchronized (PageInfo.class)
            {
                parser = PARSER;
                if (parser == null)
                {
                    parser = new bm(PageInfo.DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public int pageCount;
    public int pageIndex;
    public long totalBytes;
}
