/*
 * Event subscriber whose handleEvent behaviour is chosen by the integer id given at construction.
 * It acts on the payload held by TypedEvent. Ids 0 and 1 ignore the event. Ids 2, 3 and 4 cast the
 * payload to ActivityHolder and the event to an intent, pseudo-track directions or car projection
 * event respectively. Any other id throws RuntimeException.
 */
package com.google.android.apps.gmm.base.transition;

import android.content.Intent;

import com.google.android.apps.gmm.base.transition.lifecycle.ActivityDelegate;
import com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent;
import com.google.android.apps.gmm.directions.api.PseudoTrackDirectionsEvent;
import com.google.android.apps.gmm.map.intents.AndroidIntentEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class ActivityEventSubscriber<T> extends TypedEvent<T> {
    private final int eventId;

    ActivityEventSubscriber(int i, Class<?> cls, T t) {
        super(cls, t);
        this.eventId = i;
    }

    @Override
    public final void handleEvent(Object obj) {
        switch (this.eventId) {
            case 0:
                return;
            case 1:
                return;
            case 2: {
                ActivityHolder activityHolder = (ActivityHolder) this.payload;
                // The intent is pinned to this app's own package and passed through
                // clearBrokenExtras before startActivity, so it can only resolve to components in
                // that package.
                Intent intent = ((AndroidIntentEvent) obj).getIntent();
                intent.setPackage(activityHolder.activity.getPackageName());
                ActivityDelegate.clearBrokenExtras(intent);
                activityHolder.activity.startActivity(intent);
                return;
            }
            case 3: {
                ActivityHolder activityHolder = (ActivityHolder) this.payload;
                activityHolder.activity.directionsManagerProvider.a().onPseudoTrackDirections((PseudoTrackDirectionsEvent) obj);
                return;
            }
            case 4: {
                ActivityHolder activityHolder2 = (ActivityHolder) this.payload;
                // Events that do not report projected mode are ignored.
                if (((GmmCarProjectionStateEvent) obj).isInProjectedMode()) {
                    BaseActivity baseActivity = activityHolder2.activity;
                    // If the activity is already finishing, or the car parameters have drivingOnly
                    // set, finish() is called. Otherwise the activity stays and is moved to the
                    // back only when picture-in-picture is enabled and currently active.
                    if (!baseActivity.finishing && !baseActivity.carParametersProvider.a().getCarParameters().drivingOnly) {
                        BaseActivity baseActivity2 = activityHolder2.activity;
                        if (baseActivity2.pictureInPictureProvider.isEnabled() && baseActivity2.isInPictureInPictureMode()) {
                            baseActivity2.moveTaskToBack(true);
                        }
                        return;
                    }
                    activityHolder2.activity.finish();
                }
                return;
            }
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
