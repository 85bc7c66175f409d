/*
 * RouteSettings holds four ints, category, priority, size and mode, on top of bk, and its shared
 * instance is named rdefaultInstance. In case 2, its a method hands du the Category, Mode and
 * Priority verifiers.
 */
package com.google.maps.route.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteSettings extends bk<RouteSettings, RouteSettingsBuilder> implements dh {
    public int category;
    public int priority;
    public int size;
    public int mode;

    private RouteSettings() {
    }

    @Override
    protected final Object a(int method, Object extra) {
        // Kind 0 stands for no kind at all.
        if (method == 0) {
            throw null;
        }
        // The verifiers go to du in the order Category, Mode, Priority, between string entries.
        // They accept 0 to 5, 0 to 2 and 0 to 5 respectively.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(rdefaultInstance, "", new Object[]{"", "", Category.getVerifier(), "", Mode.getVerifier(), "", Priority.getVerifier()});
            case 3:
                return new RouteSettings();
            case 4:
                return new RouteSettingsBuilder();
            case 5:
                return rdefaultInstance;
            case 6:
                dp<RouteSettings> current = parser;
                if (current != null) {
                    return current;
                }
                // Checked again inside the lock, so only one bm over rdefaultInstance is ever
                // stored in parser.
                synchronized (RouteSettings.class) {
                    current = parser;
                    if (current == null) {
                        current = new bm(rdefaultInstance);
                        parser = current;
                    }
                }
                return current;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<RouteSettings> parser;
    public static final RouteSettings rdefaultInstance;

    static {
        rdefaultInstance = new RouteSettings();
        bk.ag_2.put(RouteSettings.class, rdefaultInstance);
    }
}
