/*
 * Carries an OfferingResponse position and an int state. Its a method turns an operation code into
 * one of seven results, from a constant 1 up to a lazily made bm parser. It throws for any code
 * outside 1 to 7.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.offering.detail.OfferingResponse;

public final class NavStatus extends bk<NavStatus, NavStatusBuilder> implements dh {
    /**
     * Also the argument that every NavStatusBuilder passes to its bl superclass constructor.
     */
    public static final NavStatus DEFAULT_INSTANCE;
    private static volatile dp<NavStatus> PARSER;
    public OfferingResponse position;
    public int state;

    static {
        NavStatus navStatus = new NavStatus();
        DEFAULT_INSTANCE = navStatus;
        bk.ag_2.put(NavStatus.class, navStatus);
    }

    private NavStatus() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Worked trace: a(4, x) gives i2 = 3 and returns new NavStatus(); a(6, x) gives i2 = 5 and
        // returns this shared default.
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        } else if (i2 == 0) {
            return (byte) 1;
        } else {
            if (i2 == 1) {
                return null;
            }
            if (i2 == 2) {
                Object[] objArr = {"", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            } else if (i2 == 3) {
                return new NavStatus();
            } else {
                if (i2 == 4) {
                    return new NavStatusBuilder();
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i2 != 6) {
                    throw new UnsupportedOperationException();
                }
                dp<NavStatus> responseMessage = PARSER;
                // Double-checked locking: the unlocked read keeps repeat calls cheap, and the
                // locked re-read below stops a second bm from replacing one that is already
                // published.
                if (responseMessage == null) {
                    synchronized (NavStatus.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
