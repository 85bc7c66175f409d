/*
 * Single verifier whose a accepts only numbers that KindValues.forNumber maps to nonzero, so 0 to
 * 5.
 */
package com.google.maps.proto;

final class KindValuesVerifier implements com.google.ag.bx
{
    public static final com.google.ag.bx instance
        = new KindValuesVerifier();

    private KindValuesVerifier()
    {
    }

    @Override
    public final boolean a(final int number)
    {
        return KindValues.forNumber(number)
            != 0;
    }
}
