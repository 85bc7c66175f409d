/*
 * Holds startOffset, pageNumber and pageSize in a bk subclass, with one DEFAULT_INSTANCE created
 * and stored in bk.ag_2 by the static block. a() serves by index that default, new cursors,
 * PagingCursorBuilder, a descriptor carrying SourceKind's verifier, or a parser made once under a
 * lock.
 */
package app.event.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PagingCursor extends bk<PagingCursor, PagingCursorBuilder> implements dh
{

    private PagingCursor()
    {
    	// Every new cursor, DEFAULT_INSTANCE included, starts at offset 1 rather than Java's 0
    	// default, while pageNumber and pageSize stay 0.
    	this.startOffset = 1L;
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
        dp<PagingCursor> parser;
        switch (dynamicMethod - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            // SourceKind's verifier fills the third slot and accepts only 0 through 5.
            return new du(DEFAULT_INSTANCE, "", new Object[] {
                "", "", SourceKind.internalValueMap(), ""
            });

        case 3:
            return new PagingCursor();

        case 4:
            return new PagingCursorBuilder();

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            parser = PARSER;
            break;

        default:
            throw new UnsupportedOperationException();
        }
        
        // PARSER is read a second time inside the lock, so two first callers cannot each build a
        // bm. The volatile field publishes the one that wins.
        if(parser == null)
        {
            synchronized(PagingCursor.class)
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

    public static final PagingCursor DEFAULT_INSTANCE;
    private static volatile dp<PagingCursor> PARSER;
    public long startOffset;
    public int pageNumber;
    public int pageSize;

    static 
    {
        PagingCursor pagingcursor = new PagingCursor();
        DEFAULT_INSTANCE = pagingcursor;
        bk.ag_2.put(PagingCursor.class, pagingcursor);
    }
}
