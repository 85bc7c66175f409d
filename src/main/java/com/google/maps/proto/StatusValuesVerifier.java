/*
 * Shared verifier whose a returns true only for 0 to 3, the inputs StatusValues.forNumber maps to
 * nonzero.
 */
package com.google.maps.proto;

final class StatusValuesVerifier implements com.google.ag.bx
{
    public static final com.google.ag.bx instance
        = new com.google.maps.proto.StatusValuesVerifier();

    private StatusValuesVerifier()
    {
    }

    @Override
    public final boolean a(final int number)
    {
        return StatusValues.forNumber(number)
            != 0;
    }
}
