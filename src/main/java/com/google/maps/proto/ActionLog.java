/*
 * ActionLog holds one field, actions, and answers the same seven-way dispatch method as the other
 * classes here, but it keeps no initialization byte. Its descriptor array carries ActionType's
 * validator, and its parser is created lazily from the default instance that the static
 * initializer registers under ActionLog.class.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ActionLog extends bk<ActionLog, ActionLogBuilder> implements dh {
    public static final ActionLog defaultInstance;
    /**
     * Starts as bs.b in every new instance, the default one included.
     */
    public bz actions;
    private static volatile dp<ActionLog> PARSER;

    private ActionLog() {
        this.actions = bs.b;
    }

    @Override
    protected final Object a(int method, Object params) {
        switch(method - 1) {
            case 0:
                // No flag is stored, so this always reports 1, and case 1 ignores params.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The second entry is ActionType's validator, placed after the leading string.
                Object[] objects = new Object[]{"", ActionType.getValidator()};
                return new du(defaultInstance, "", objects);
            case 3:
                return new ActionLog();
            case 4:
                return new ActionLogBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Volatile read first, then a locked re-read, so only one parser is ever assigned
                // to PARSER.
                dp<ActionLog> parser = PARSER;
                if (parser == null) {
                    Class<ActionLog> lockClass = ActionLog.class;
                    synchronized(lockClass) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        new ActionTypeConverter();
        // Must run before any call to a, because cases 2, 5 and 6 all read defaultInstance.
        defaultInstance = new ActionLog();
        bk.ag_2.put(ActionLog.class, defaultInstance);
    }
}
