/*
 * Handles the three event types MyMapsFragment registers, choosing the handler by the eventType
 * index given at registration; payload is the fragment. Index 0 handles AppEvent account changes,
 * 1 handles MapObjectSpec events and 2 handles OverlayMapObject events carrying LabelNames. The
 * two map-object handlers first pop the My Maps fragment and then may open a place card through
 * showInfoCard.
 */
package com.google.android.apps.gmm.mymaps;

import com.google.android.apps.gmm.map.camera.LabelNames;
import com.google.android.apps.gmm.map.events.OverlayMapObject;
import com.google.android.apps.gmm.map.features.ClosedFeature;
import com.google.android.apps.gmm.map.features.Locatable;
import com.google.android.apps.gmm.map.features.OpenFeature;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.mymaps.api.MapLoadState;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class MyMapsSubscriber<T> extends TypedEvent<T> {

    /**
     * Expected to be 0, 1 or 2; any other value makes onEvent throw.
     */
    private final int eventType;

    MyMapsSubscriber(int eventType, Class<?> argType, T payload, ThreadType dispatchThread) {
        super(argType, payload, dispatchThread);
        this.eventType = eventType;
    }

    @Override
    public final void onEvent(Object event) {
        switch (eventType) {

            case 0: {
                MyMapsFragment self = (MyMapsFragment) payload;
                AppEvent event1 = (AppEvent) event;

                // An account switch is detected only for a started session whose account is
                // non-null and differs from event1.account.
                if ((self.session != null) && self.started) {
                    AccountId a = self.session.accountId;
                    AccountId b = event1.account;
                    if ((a != null) && (!AccountId.isSameAccount(a, b))) {
                        // changing accounts
                        self.session.stop();
                        ThreadType.UI_THREAD.enforce(true);
                        ThreadType.UI_THREAD.enforce(true);
                        MyMapsLoader oldSession = self.session;
                        if (oldSession != null) {
                            ThreadType.UI_THREAD.enforce(true);
                            if (oldSession.running) {
                                oldSession.interactive = false;
                                oldSession.updateState();
                                oldSession.unload();
                            }
                            oldSession.destroyed = true;
                            self.session = null;
                        }
                        self.state.set(MapLoadState.EMPTY);
                        self.popMyMapsFragment();
                    }
                }

                // Runs on every AppEvent: after a switch it creates a session for the newly
                // selected account; when a session still exists it does nothing.
                self.ensureSession();
            } break;

            case 1: {
                MyMapsFragment self = (MyMapsFragment) payload;
                MapObjectSpec event1 = (MapObjectSpec) event;

                // Any open My Maps fragment is popped before a card may be shown.
                self.popMyMapsFragment();

                Locatable owner = event1.owner;
                // Only OpenFeature owners get a card; other owners cause only the pop.
                if (owner instanceof OpenFeature) {
                    self.showInfoCard((OpenFeature) owner);
                }
            } break;

            case 2: {
                MyMapsFragment self = (MyMapsFragment) payload;
                OverlayMapObject event1 = (OverlayMapObject) event;

                self.popMyMapsFragment();

                // The LabelNames attachment is required; without it the handler throws
                // NullPointerException after the fragment has already been popped.
                LabelNames t = event1.getAttachment(LabelNames.class);
                if (t == null) {
                    throw new NullPointerException();
                }
                // Builds the card's feature from the object's owner and the attachment's name,
                // label and category.
                self.showInfoCard(
                        new ClosedFeature(
                                event1.owner,
                                t.name,
                                t.label,
                                t.category
                        )
                );
            } break;

            // Reached only for an index outside 0 to 2.
            default: {
                throw new RuntimeException(
                        "SubscriberGenerator codegenned incomplete switch statement!"
                );
            }
        }
    }

}
