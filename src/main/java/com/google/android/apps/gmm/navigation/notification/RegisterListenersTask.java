/*
 * Subscribes the manager's two holder objects to the event bus, with every handler dispatched on
 * the UI thread. Four event types are paired with UiEventHandler instances under uiListener, each
 * handler carrying its own index from 0 to 3. NavigationStateEvent gets a
 * NavigationStateEventHandler under navigationListener. This task runs on the manager's executor
 * when start is called, and UnregisterListenersTask later passes the same holders back.
 */
package com.google.android.apps.gmm.navigation.notification;

import com.google.android.apps.gmm.navigation.service.model.NavigationStateEvent;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.ui.freenav2.ArrivalEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

final class RegisterListenersTask implements Runnable {
            private final NavigationNotificationManager controller;

            RegisterListenersTask(NavigationNotificationManager controller) {
                this.controller = controller;
            }

            @Override
            public final void run() {
                EventBus eventManager = this.controller.eventManager;
                UiEventHolder uiListener = this.controller.uiListener;
                // Each event class is paired with a handler carrying a distinct index, and all
                // four handlers share uiListener as their target.
                fn builder = new gf<>();
                builder.a(NavigationTarget.class, new UiEventHandler(0, NavigationTarget.class, uiListener, ThreadType.UI_THREAD));
                builder.a(com.google.android.apps.gmm.navigation.guidance.events.NavigationEventSource.class, new UiEventHandler(1, com.google.android.apps.gmm.navigation.guidance.events.NavigationEventSource.class, uiListener, ThreadType.UI_THREAD));
                builder.a(ArrivalEvent.class, new UiEventHandler(2, ArrivalEvent.class, uiListener, ThreadType.UI_THREAD));
                builder.a(com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent.class, new UiEventHandler(3, com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent.class, uiListener, ThreadType.UI_THREAD));
                // uiListener is passed as the owner of these handlers, and teardown passes the
                // same instance.
                eventManager.registerHandlers(uiListener,(ge) builder.a());
                EventBus eventManager2 = this.controller.eventManager;
                NavigationStateHolder navigationListener = this.controller.navigationListener;
                fn builder2 = new gf<>();
                // A separate registration for navigation state, owned by navigationListener
                // instead of uiListener.
                builder2.a(NavigationStateEvent.class, new NavigationStateEventHandler(NavigationStateEvent.class, navigationListener, ThreadType.UI_THREAD));
                eventManager2.registerHandlers(navigationListener, (ge) builder2.a());
            }
        }
