/*
 * While resumed, listens for server parameter updates on the event bus and hands them to
 * KillSwitchResponseHandler, which opens or clears the kill-switch page. The activity and executor
 * fields are public because the handler and OpenKillSwitchTask reach them through this controller.
 */
package com.google.android.apps.gmm.legal;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.ae.events.Marker;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import javax.inject.Inject;

import java.util.concurrent.Executor;

public final class KillSwitchController extends VeneerBase implements Marker {
public final BaseFragmentActivity fragment;
public final Executor executor;
private final EventBus eventBus;

@Inject
public KillSwitchController(BaseFragmentActivity baseFragmentActivity, EventBus eventBus, Executor executor) {
this.fragment = baseFragmentActivity;
this.eventBus = eventBus;
this.executor = executor;
}

@Override
public final void resume() {
super.resume();
EventBus eventBus = this.eventBus;
// Maps each event class to its handler; the handler is tied to ThreadType.UI_THREAD, matching the
// assertion it makes when handling.
fn handlers = new gf<>();
handlers.a(ServerParametersWrapper.class, new KillSwitchResponseHandler(ServerParametersWrapper.class, this, ThreadType.UI_THREAD));
eventBus.registerHandlers(this, (ge) handlers.a());
}

@Override
public final void stop() {
this.eventBus.postQuietly(this);
super.stop();
}
}
