/*
 * Routes two kinds of events to a CloudMessageRegistrar by subscriberIndex. Index 0 handles a
 * GunsId: a changed registration id cancels and drops every pending request, stores the new id and
 * re-runs updateRegistrations without force, while an equal id does nothing. Index 1 schedules
 * RegistrationSetupTask on the background thread pool to reload the signed-in accounts.
 */
package com.google.android.apps.gmm.cloudmessage.guns;

import com.google.android.apps.gmm.cloudmessage.model.GunsId;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.gb;
import com.google.common.c.qm;
import com.google.common.util.a.cc;

public final class CloudMessageSubscriber<T> extends TypedEvent<T> {
    private final int subscriberIndex;

    public CloudMessageSubscriber(int subscriberIndex, Class<?> eventClass, T target, ThreadType threadType) {
        super(eventClass, target, threadType);
        this.subscriberIndex = subscriberIndex;
    }

    @Override
    public final void handleEvent(Object obj) {
        switch (this.subscriberIndex) {
            case 0:
                CloudMessageRegistrar cloudMessageRegistrar = (CloudMessageRegistrar) this.target;
                GunsId gunsId = (GunsId) obj;
                if (!gunsId.registrationId.equals(cloudMessageRegistrar.registrationId)) {
                    // Requests still in flight were built with the old id, so they are cancelled
                    // and the map emptied before the new id is stored and registrations are
                    // re-checked.
                    qm it = gb.a(cloudMessageRegistrar.pendingRequests.ch_()).iterator();
                    while (it.hasNext()) {
                        ((cc) it.next()).cancel(false);
                    }
                    cloudMessageRegistrar.pendingRequests.clear();
                    cloudMessageRegistrar.registrationId = gunsId.registrationId;
                    cloudMessageRegistrar.updateRegistrations(false);
                    return;
                }
                return;
            case 1:
                CloudMessageRegistrar cloudMessageRegistrar2 = (CloudMessageRegistrar) this.target;
                cloudMessageRegistrar2.executorProvider.execute(new RegistrationSetupTask(cloudMessageRegistrar2), ThreadType.BACKGROUND_THREADPOOL);
                return;
            default:
                // An index other than 0 or 1 is only caught here, when an event arrives, not at
                // construction.
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
