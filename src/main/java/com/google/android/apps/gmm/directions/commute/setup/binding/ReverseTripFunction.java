/*
 * Stateless Function that turns a CommuteRouteResult into one for the same request in the opposite
 * direction, with its routes in reverse order. The private constructor makes INSTANCE the only
 * instance.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.commute.api.CommuteDirection;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Collections;

final class ReverseTripFunction implements Function {

    public static final Function INSTANCE = new ReverseTripFunction();

    private ReverseTripFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        CommuteRouteResult commuteRouteResult = (CommuteRouteResult) obj;
        // Any direction other than WORK_TO_HOME becomes WORK_TO_HOME, so HOME_TO_WORK and
        // WORK_TO_HOME swap with each other.
        CommuteDirection commuteDirection = commuteRouteResult.getDirection().equals(CommuteDirection.WORK_TO_HOME) ? CommuteDirection.HOME_TO_WORK : CommuteDirection.WORK_TO_HOME;
        // The routes are copied before reversing, so the input's list is left as it is. For
        // example, routes [a, b] become [b, a].
        ArrayList arrayList = new ArrayList<>(commuteRouteResult.getRoutes());
        Collections.reverse(arrayList);
        return CommuteRouteResult.create(commuteRouteResult.getRequest(), commuteDirection, arrayList);
    }
}
