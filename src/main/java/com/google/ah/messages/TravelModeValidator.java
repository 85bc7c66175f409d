/*
 * Accepts an int exactly when TravelModes.forNumber maps it to a non-zero value, which holds only
 * for 0 to 3.
 */
package com.google.ah.messages;

final class TravelModeValidator implements com.google.ag.bx
{
    public static final com.google.ag.bx INSTANCE;
    
    static {
        INSTANCE = new TravelModeValidator();
    }
    
    private TravelModeValidator() {
    }
    
    @Override
    public final boolean a(final int n) {
        return TravelModes.forNumber(n) != 0;
    }
}
