package com.google.maps.fuel;

public final class LayerToggle extends com.google.ag.bk<LayerToggle, LayerToggleBuilder> implements com.google.ag.dh
{
    public static final LayerToggle defaultInstance;
    /**
     * Volatile so that a parser written under the class lock is seen fully built by threads that
     * read it without taking the lock.
     */
    private static volatile com.google.ag.dp<LayerToggle> parser;
    
    // Operation ids start at 1; id 0 is rejected.
    @Override
    protected final java.lang.Object a(final int method, final java.lang.Object argument) {
        java.lang.Object result = null;
        if (method == 0) {
            // throw null raises a NullPointerException, so id 0 never reaches the switch.
            throw null;
        }
        // Subtracting one maps ids 1 to 7 onto cases 0 to 6; any other id ends in
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                result = new com.google.ag.du(LayerToggle.defaultInstance, "", new java.lang.Object[0]);
                break;
            }
            case 3: {
                result = new LayerToggle();
                break;
            }
            case 4: {
                result = new LayerToggleBuilder();
                break;
            }
            case 5: {
                result = LayerToggle.defaultInstance;
                break;
            }
            case 6: {
                final com.google.ag.dp<LayerToggle> currentParser = LayerToggle.parser;
                if (currentParser == null) {
                    synchronized (LayerToggle.class) {
                        final com.google.ag.dp<LayerToggle> lockedParser = LayerToggle.parser;
                        if (lockedParser == null) {
                            final com.google.ag.bm newParser = new com.google.ag.bm(LayerToggle.defaultInstance);
                            LayerToggle.parser = newParser;
                            result = newParser;
                        }
                        else {
                            result = lockedParser;
                        }
                    }
                }
                else {
                    result = currentParser;
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }
    
    private LayerToggle() {
    }
    
    static {
        com.google.ag.bk.ag_2.put(LayerToggle.class, defaultInstance = new LayerToggle());
    }
}
