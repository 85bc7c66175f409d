/*
 * Runs an int through ContactField.forNumber, accepting 0 to 10 and rejecting every other value
 * because those map to 0.
 */
package app.event.model;

import com.google.ag.bx;

final class ContactFieldVerifier
    implements bx
{

    private ContactFieldVerifier()
    {
    }

    public final boolean a(int i)
    {
        return ContactField.forNumber(i) != 0;
    }

    public static final bx INSTANCE = new ContactFieldVerifier();

}
