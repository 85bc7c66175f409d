/*
 * Runs on the presenter's executor after UpdateListener gets a response, and applies the visit
 * choice the listener captured to the presenter and to the session's place. The listener's type,
 * time and snapshot were copied from pending when it was built, so later changes to pending do not
 * alter what is applied here. It is the success counterpart of ShowErrorRunnable, and both finish
 * by dropping pending and calling start() on the presenter's listener.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placedata.VisitAction;
import com.google.android.apps.gmm.base.placedata.VisitsOperation;
import com.google.android.apps.gmm.place.riddler.a.ReviewEventStub;
import com.google.common.base.Optional;

/**
 * For I_AM_HERE, hands visitTime to visitStore, adopts the captured state as currentState and
 * stores a HERE_NOW operation on the place. For NOT_HERE, only marks the place not here and leaves
 * currentState as it was. Both outcomes then clear pending and busy and restart the listener.
 */
final class OnSuccessRunnable implements Runnable {
    private final UpdateListener listener;

    @Override
    public final void run() {
        UpdateListener listener0 = listener;
        if ((listener0.visitType
                == VisitType.I_AM_HERE)) {
            listener0.presenter.visitStore.schedule(
                    listener0.visitTime);
            // Only when ugcEnabled is false in serverConfig's UGC parameters is a new
            // ReviewEventStub unregistered from the captured EventBus.
            if (!(listener0.presenter.serverConfig
                    .getUgcParameters()
                    .ugcEnabled)) {
                listener0.callback.unregister(
                        new ReviewEventStub());
            }
            TimelinePresenter2 presenter2 =
                    listener0.presenter;
            presenter2.currentState =
                    listener0.state;
            TimelineController session2 =
                    presenter2.session;
            PlaceMarkBuilder builder =
                    session2.baseStyle
                            .toBuilder();
            org.b.a.u visitTime =
                    listener0.visitTime;
            org.b.a.w now =
                    listener0.state
                            .getDay();
            // The operation takes the captured snapshot's day and the captured visitTime, with
            // null as its second argument, and is stored on the builder before the place is
            // rebuilt.
            builder
                    .pending
                    .contextText =
                    new VisitsOperation(
                            VisitAction.HERE_NOW,
                            null,
                            now,
                            visitTime);
            session2.baseStyle =
                    builder.build();
        } else if ((listener0.visitType
                == VisitType.NOT_HERE)) {
            TimelineController session4 =
                    listener0.presenter.session;
            // NOT_HERE changes only the place, so currentState keeps whatever it showed before the
            // request.
            session4.baseStyle =
                    session4.baseStyle
                            .toBuilder()
                            .setNotHereNow()
                            .build();
        }

        // Runs for every visit type, including any other than the two handled above, so the
        // getters fall back to currentState after each response.
        listener0.presenter.pending = (Optional<TimelineState2>) (Optional) Optional.absent();
        TimelinePresenter2 presenter4 =
                listener0.presenter;
        // isBusy is cleared here for both types, while ShowErrorRunnable leaves it as it was.
        presenter4.session.isBusy = false;
        presenter4.listener.start();
    }

    OnSuccessRunnable(UpdateListener listener) {
        this.listener = listener;
    }
}
