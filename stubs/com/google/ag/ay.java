// Stand-in for the protocol-buffer runtime: the extensions a parse may meet, in b. Extensions are
// also known by number from their own construction (see bq), so the registry is only kept.
package com.google.ag;

import java.util.HashMap;
import java.util.Map;

public class ay {
    private static final ay EMPTY = new ay();

    public final Map<az, bq<?, ?>> b = new HashMap<>();

    /** A new, empty registry. */
    public static ay a() {
        return new ay();
    }

    /** The shared empty registry. */
    public static ay b() {
        return EMPTY;
    }

    /** The registry of the generated extensions. */
    public static ay c() {
        return EMPTY;
    }
}
