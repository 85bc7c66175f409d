package app.event.model;

import com.google.ag.bx;

/**
 * Accepts an int only when SourceKind.forNumber gives a nonzero code, that is 0 through 5.
 */
final class SourceKindVerifier
    implements bx
{

    private SourceKindVerifier()
    {
    }

    public final boolean a(int i)
    {
        return SourceKind.forNumber(i) != 0;
    }

    public static final bx INSTANCE = new SourceKindVerifier();

}
