package app.event.model;

import com.google.ag.bx;

/**
 * Accepts an int only when SortOrder.forNumber returns a nonzero code, meaning 0 through 3.
 */
final class SortOrderVerifier
    implements bx
{

    private SortOrderVerifier()
    {
    }

    public final boolean a(int i)
    {
        return SortOrder.forNumber(i) != 0;
    }

    public static final bx INSTANCE = new SortOrderVerifier();

}
