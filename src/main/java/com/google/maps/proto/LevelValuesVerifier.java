/*
 * Shared verifier for LevelValues; a returns true only when forNumber finds a level, so 0 to 5.
 */
package com.google.maps.proto;

final class LevelValuesVerifier implements com.google.ag.bx
{
    public static final com.google.ag.bx instance
        = new com.google.maps.proto.LevelValuesVerifier();

    private LevelValuesVerifier()
    {
    }

    @Override
    public final boolean a(final int number)
    {
        return LevelValues.forNumber(number)
            != 0;
    }
}
