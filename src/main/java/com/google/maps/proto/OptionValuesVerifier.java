/*
 * Shared verifier for OptionValues whose a returns true only for 0 and 1, the inputs forNumber
 * maps to nonzero.
 */
package com.google.maps.proto;

final class OptionValuesVerifier implements com.google.ag.bx
{
    public static final com.google.ag.bx instance
        = new com.google.maps.proto.OptionValuesVerifier();

    private OptionValuesVerifier()
    {
    }

    @Override
    public final boolean a(final int number)
    {
        return OptionValues.forNumber(number)
            != 0;
    }
}
