/*
 * Describes a person by displayName, a g_2 value and two counts in a bk subclass. Its
 * DEFAULT_INSTANCE is stored in bk.ag_2 during class initialization. a() answers by index with
 * that instance, new Person objects, PersonBuilder, a descriptor, or one shared parser created on
 * first request.
 */
package app.event.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.am.devicetype.g_2;

public final class Person extends bk<Person, PersonBuilder> implements dh
{
    public static final Person DEFAULT_INSTANCE = new Person();
    private static volatile dp<Person> PARSER;

    static
    {
    	bk.ag_2.put(Person.class, DEFAULT_INSTANCE);
    }
    
    private Person()
    {
    	// displayName starts as an empty string rather than null, so the default and every fresh
    	// Person begin with a non-null name.
    	this.displayName = "";
    }

    // Answers the message runtime by operation index: init flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg)
    {
        if (methodToInvoke == 0)
        {
            // Index 0 is refused with throw null, which Java turns into a NullPointerException.
            throw null;
        }
        dp<Person> parser;
        switch (methodToInvoke - 1)
        {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
            {

                // Position 2 is the only slot not filled with a string. Its value comes from a
                // call to a_2.b() that is made again each time a(3) builds this array.
                Object objects[] = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = com.google.android.libraries.social.sendkit.e.a_2.b();
                objects[3] = "";
                objects[4] = "";
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new Person();
            case 4:
                return new PersonBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Rereading PARSER under the Person.class lock keeps concurrent callers to a single bm,
        // and volatile makes that object visible once assigned.
        if (parser == null)
        {
            synchronized (Person.class)
            {
                parser = PARSER;
                if (parser == null)
                {
                    parser = new bm<Person>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public String displayName;
    public g_2 sourceKind;
    public int primaryCount;
    public int secondaryCount;
}
