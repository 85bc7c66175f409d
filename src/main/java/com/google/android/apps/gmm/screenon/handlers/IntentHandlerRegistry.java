/*
 * Lookup contract keyed by IntentAction: findAction returns the matching source, findTarget
 * returns the handler factory, and getAllRequests iterates the actions it holds.
 */
package com.google.android.apps.gmm.screenon.handlers;

import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentAction;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.common.a.bi;

public interface IntentHandlerRegistry {
    @f.a.a_2
    bi<ExternalIntentSource> findAction(IntentAction intentAction);

    @f.a.a_2
    IntentHandlerFactory findTarget(IntentAction intentAction);

    Iterable<IntentAction> getAllRequests();
}
