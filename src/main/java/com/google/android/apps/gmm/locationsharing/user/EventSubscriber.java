/*
 * Handles the two event-bus subscriptions that UserRescuer registers for its RescuerHolder,
 * picking the behaviour by the index given at construction: 0 for AppEvent, 1 for
 * ServerParametersWrapper. Each case hands a non-notifying status check to the rescuer's executor
 * and then restarts the delayed four-second check. A burst of events therefore keeps pushing the
 * notifying check back until the events stop.
 */
package com.google.android.apps.gmm.locationsharing.user;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Dispatches the event bus subscriptions of {@link UserRescuer} by subscription index */
public final class EventSubscriber<T> extends TypedEvent<T> {

  EventSubscriber(int type, Class<?> payloadClass, T payload, ThreadType threadType) {
    super(payloadClass, payload, threadType);

    this.eventType = type;
  }

  @Override
  public void onEvent(Object eventData) {
    switch (eventType) {
      case 0:
        {RescuerHolder event = (RescuerHolder) target;
        
        
        {
                {
                    RescuerHolder event2 = event;
                    // checkStatus asserts that it runs on the background thread pool, so it is
                    // handed to the executor rather than run here; these subscriptions are
                    // registered with ThreadType.UI_THREAD.
                    event2.rescuer.executor.execute(new SubscriberRescanRunnable(event2));
                
                    // Restart the delayed status check
                    event2.rescuer.scheduleStatusCheck();
                
                }
              }}break;
      case 1:
        {RescuerHolder event = (RescuerHolder) target;
        
        
        {
                {
                   // Handle changes to location sharing enablement
                    RescuerHolder event2 = event;
                    // Track availability only while the feature is enabled
                    if (!event2.rescuer.serverConfig.getLocationSharingParameters().enabled) {
                      event2.rescuer.availabilityChecker.removeListener(event2.rescuer.availabilityListener);
                    } else {
                      event2.rescuer.availabilityChecker.addListener(event2.rescuer.availabilityListener);
                    }
                
                    // The check rereads the enabled flag, so turning the feature off cancels any
                    // notification already shown.
                    event2.rescuer.executor.execute(new SubscriberStatusRunnable(event2));
                    // Restart the delayed status check
                    event2.rescuer.scheduleStatusCheck();
                
                  }
              }}break;
      default:
        // Reached only if a constructor index other than 0 or 1 is used.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
  private final int eventType;
}
