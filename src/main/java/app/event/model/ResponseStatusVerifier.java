package app.event.model;

import com.google.ag.bx;

/**
 * Accepts an int only when ResponseStatus.forNumber returns a nonzero code, that is for 0 through
 * 4.
 */
final class ResponseStatusVerifier
    implements bx
{

    private ResponseStatusVerifier()
    {
    }

    public final boolean a(int i)
    {
        return ResponseStatus.forNumber(i) != 0;
    }

    public static final bx INSTANCE = new ResponseStatusVerifier();

}
