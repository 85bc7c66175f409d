/*
 * Defines a bk subclass with no instance fields, whose descriptor is built from an empty object
 * array. The field initializer creates DEFAULT_INSTANCE, and the static block that follows stores
 * it in bk.ag_2. a() hands out that instance, new Records, RecordBuilder, or a parser built once.
 */
package app.people;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Record extends bk<Record, RecordBuilder> implements dh
{
	public static final Record DEFAULT_INSTANCE = new Record();
	private static volatile dp<Record> PARSER;

	static
	{
		// This block runs after the initializer above it, so the instance stored under
		// Record.class is never null.
		bk.ag_2.put(Record.class, DEFAULT_INSTANCE);
	}

    private Record()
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
        dp<Record> parser;
        switch (dynamicMethod - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            return new du(DEFAULT_INSTANCE, "", new Object[0]);

        case 3:
            return new Record();

        case 4:
            return new RecordBuilder();

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            parser = PARSER;
            break;

        default:
            throw new UnsupportedOperationException();
        }
        // PARSER is checked again inside the Record.class lock so concurrent first calls make one
        // bm, and because the field is volatile, that instance is visible to all later callers.
        if(parser == null)
        {
            synchronized(Record.class)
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
}
