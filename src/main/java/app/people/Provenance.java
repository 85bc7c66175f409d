/*
 * Lists seven provenance kinds. Each carries a fixed number from 0 to 6 that a() returns and that
 * forNumber maps back to the constant.
 */
package app.people;

import com.google.ag.bv;

public enum Provenance
    implements bv
{
    UNKNOWN_PROVENANCE(0),
    DEVICE(1),
    CLOUD(2),
    USER_ENTERED(3),
    PAPI_AUTOCOMPLETE(4),
    PAPI_TOPN(5),
    PAPI_LIST_PEOPLE_BY_KNOWN_ID(6);

    /**
     * Returns null rather than a fallback constant for numbers outside 0 to 6, so forNumber(7) is
     * null and callers need a null check.
     */
    public static Provenance forNumber(int num)
    {
        switch (num)
        {
        case 0: // '\0'
            return UNKNOWN_PROVENANCE;

        case 1: // '\001'
            return DEVICE;

        case 2: // '\002'
            return CLOUD;

        case 3: // '\003'
            return USER_ENTERED;

        case 4: // '\004'
            return PAPI_AUTOCOMPLETE;

        case 5: // '\005'
            return PAPI_TOPN;

        case 6: // '\006'
            return PAPI_LIST_PEOPLE_BY_KNOWN_ID;
        }
        return null;
    }

    public final int a()
    {
        return number;
    }

    private Provenance(int i)
    {
        this.number = i;
    }

    public final int number;
}
