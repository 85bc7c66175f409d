/*
 * Holds a count together with nested RecordBuilder, Person and SearchRequest values in a bk
 * subclass. One DEFAULT_INSTANCE is built when the class loads and is stored in bk.ag_2. Each
 * request to a() picks its reply by index: a descriptor built only from strings, a fresh object, a
 * ContactRecordBuilder, that default, or one parser made on first demand.
 */
package app.event.model;

import app.people.RecordBuilder;
import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContactRecord extends bk<ContactRecord, ContactRecordBuilder> implements dh
{

    private ContactRecord()
    {
    }

    // Answers the message runtime by operation index: init flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg)
    {
        // Index 0 is refused with throw null, which Java raises as a NullPointerException.
        if (methodToInvoke == 0)
        {
            throw null;
        }
    	dp<ContactRecord> parser;
        // Subtracting one puts index 1 on case 0, so a(7, x) reaches case 6 and the parser path.
        // Any index above 7 or below 0 ends in UnsupportedOperationException.
        switch (methodToInvoke - 1)
        {

        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            return new du(DEFAULT_INSTANCE, "", new Object[] {
                "", "", "", ""
            });

        case 3:
            return new ContactRecord();

        case 4:
            return new ContactRecordBuilder();

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            parser = PARSER;
            break;

        default:
            throw new UnsupportedOperationException();
        }
        
        // The volatile PARSER is read again under the class lock, so racing threads build at most
        // one bm and every thread sees it fully constructed.
        if(parser == null)
        {
            synchronized(ContactRecord.class)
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

    public static final ContactRecord DEFAULT_INSTANCE;
    private static volatile dp<ContactRecord> PARSER;
    public int count;
    public RecordBuilder event;
    public Person person;
    public SearchRequest request;

    static 
    {
        ContactRecord contactrecord = new ContactRecord();
        DEFAULT_INSTANCE = contactrecord;
        bk.ag_2.put(ContactRecord.class, contactrecord);
    }
}
