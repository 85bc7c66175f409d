/*
 * Accepts an int only when Category.forNumber gives a nonzero code, which means 0 through 5.
 */
package app.event.model;

import com.google.ag.bx;

final class CategoryVerifier
    implements bx
{

    private CategoryVerifier()
    {
    }

    public final boolean a(int i)
    {
        return Category.forNumber(i) != 0;
    }

    public static final bx INSTANCE = new CategoryVerifier();

}
