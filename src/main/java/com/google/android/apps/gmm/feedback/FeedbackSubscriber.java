/*
 * Dispatches event-bus events to a LocationFeedbackFragment, with one subscriber class handling
 * two event types that are selected by an integer kind. Kind 0 takes a LocationFixEvent and
 * records the first usable device fix in the fragment's FeedbackModel. Kind 1 takes an IntSetting
 * and tells the fragment's FeedbackCardController whether to switch its optimized state. The
 * fragment creates one instance per kind and registers both on the bus.
 */
package com.google.android.apps.gmm.feedback;

import com.google.android.apps.gmm.feedback.reason.FeedbackModel;
import com.google.android.apps.gmm.feedback.reason.ReportReason;
import com.google.android.apps.gmm.location.model.IntSetting;
import com.google.android.apps.gmm.map.location.LocationFixEvent;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/**
 * Forwards event bus events to a LocationFeedbackFragment.
 *
 * @param <T> type of the subscribing object.
 */
public final class FeedbackSubscriber<T>
        extends TypedEvent<T> {
    /**
     * Selects the branch in onEvent, so it must be 0 or 1; any other value makes every event
     * throw.
     */
    private final int kind;

    FeedbackSubscriber(final int kindNo, final Class<?> key, final T object) {
        super(key, object);
        kind = kindNo;
    }

    @Override
    public final void onEvent(final Object commit) {
        switch (kind) {
            case 0:
                final LocationFeedbackFragment fragment0 = (LocationFeedbackFragment)payload;
                final LocationFix fix = (LocationFix)((LocationFixEvent)commit).getFix();
                final FeedbackModel model = fragment0.model;
                // The device location is only filled while it is still unset, so the first
                // non-null fix wins and later fixes are ignored.
                if (model.deviceLocation == null && fix != null) {
                    model.deviceLocation = new LatLng2(fix.getLatitude(),
                            fix.getLongitude());
                    // The time is copied only when the fix carries one, so deviceLocationTime can
                    // stay unset while deviceLocation is set.
                    if (fix.hasTime) {
                        fragment0.model.deviceLocationTime = fix.getTime();
                    }
                }
                return;
            case 1:
                final LocationFeedbackFragment fragment1 = (LocationFeedbackFragment)payload;
                final IntSetting setting = (IntSetting)commit;
                final FeedbackCardController presenter1 = fragment1.presenter;
                final int value = setting.value;
                boolean newState = false;
                ReportReason reason = presenter1.feedbackData.reason;
                // newState is true only when a reason exists, that reason is an info card type,
                // the card is shown and the setting value is 3; every other case passes false.
                if (reason != null) {
                    if (FeedbackCardController.isInfoCardType(reason)) {
                        if (presenter1.cardShown) {
                            newState = (value == 3);
                        }
                    }
                }
                presenter1.onOptimizedChanged(newState);
                return;
            default:
                // Reached only for a kind other than 0 or 1.
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
