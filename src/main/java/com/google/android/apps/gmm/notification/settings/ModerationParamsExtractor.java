/*
 * Stateless singleton Guava Function that maps a Route3 to its end Schedule2, returning
 * Schedule2.DEFAULT_INSTANCE when that field is null. FactualModerationSetting pairs it with its
 * logging action.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.common.base.Function;
import com.google.au.proto.Route3;
import com.google.au.proto.Schedule2;

final class ModerationParamsExtractor implements Function {
    public static final Function INSTANCE = new ModerationParamsExtractor();

    private ModerationParamsExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        Schedule2 schedule2 = ((Route3) obj).end;
        return schedule2 == null ? Schedule2.DEFAULT_INSTANCE : schedule2;
    }
}
