/*
 * Accepts a number exactly when PostalAddress.forNumber returns non-null for it. There is one
 * shared INSTANCE, and its constructor is private.
 */
package com.google.au.proto;

final class EnumValidator2 implements com.google.ag.bx
{
    public static final com.google.ag.bx INSTANCE = new EnumValidator2();

    private EnumValidator2()
    {
        return;
    }

    @Override
    public final boolean a(int number)
    {
        return PostalAddress.forNumber(number) != null;
    }
}
