/*
 * Turns a boxed number into an ActionType. When fromNumber finds no match it substitutes
 * UNKNOWN_ACTION_TYPE, so the result is never null.
 */
package com.google.maps.proto;

import com.google.ag.cb;

final class ActionTypeConverter implements cb {
    @Override
    public final Object a(Object value) {
        ActionType actionType = ActionType.fromNumber((Integer)value);
        if (actionType == null) {
            actionType = ActionType.UNKNOWN_ACTION_TYPE;
        }

        return actionType;
    }
}
