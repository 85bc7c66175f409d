package com.google.android.apps.gmm.navigation.ui.freenav;

import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.navigation.ui.common.NavigationUiUtils;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavState;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Subscriber that keeps the layout of {@link FreeNavPresenter3} up to date.
 */
public final class FreeNavStateSubscriber2<T> extends TypedEvent<T> {
    /**
     * Picks the behaviour in handleEvent. The three-argument constructor sets 0 and the
     * two-argument one sets 1, so these are the only values it can hold.
     */
    private final int eventKind;

    FreeNavStateSubscriber2(Class<?> paramClass, T payload, ThreadType handler) {
        super(paramClass, payload, handler);
        this.eventKind = 0;
    }

    FreeNavStateSubscriber2(Class<?> paramClass, T payload) {
        super(paramClass, payload);
        this.eventKind = 1;
    }

    /**
     * Kind 0 applies the presenter's layout from its current flags. Kind 1 recomputes those flags
     * from a FreeNavEvents. In both cases the payload must be a FreeNavPresenter3.
     */
    @Override
    public final void handleEvent(Object paramObject) {
        FreeNavPresenter3 presenter;
        switch (this.eventKind) {
            case 0:
                presenter = (FreeNavPresenter3) this.payload;
                NavigationUiUtils.applyLayout(presenter.activity, presenter.navFragment, presenter.canStartFreeNav,
                        false, false, presenter.onlineAvailable, 0);
                return;
            case 1:
                FreeNavState state = ((FreeNavEvents) paramObject).state;
                presenter = ((FreeNavPresenter3) this.payload);
                boolean canStart;
                // While connected, canStart is false whatever the state. Otherwise it is false
                // only when the state has a route whose travel mode is neither driving nor taxi. A
                // null state or a state without a route gives true.
                if (presenter.offlineModeController.isConnected()) {
                    canStart = false;
                } else if (state != null) {
                    if (state.hasRoute()) {
                        if (TravelModes.isDrivingOrTaxi(state.route.travelMode)) {
                            canStart = true;
                        } else {
                            canStart = false;
                        }
                    } else {
                        canStart = true;
                    }
                } else {
                    canStart = true;
                }

                presenter.canStartFreeNav = canStart;
                // Written as the negation of isConnected, which is queried a second time here and
                // not reused from the check above.
                presenter.onlineAvailable = !presenter.offlineModeController.isConnected();
                return;
        }

        // Reached only for an eventKind other than 0 or 1, which neither constructor in this class
        // sets.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
}
