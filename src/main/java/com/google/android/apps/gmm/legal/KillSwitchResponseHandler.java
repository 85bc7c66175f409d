/*
 * Event handler for ServerParametersWrapper events whose payload is a KillSwitchController. A
 * non-empty kill-switch URL opens KillSwitchFragment through the controller's executor, unless one
 * already occupies the activity fragment slot. An empty URL clears the session only when such a
 * fragment is showing. Repeated events in either state therefore do nothing more.
 */
package com.google.android.apps.gmm.legal;

import com.google.android.apps.gmm.base.fragments.host.FragmentSlot;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class KillSwitchResponseHandler<T> extends TypedEvent<T> {
private final int handlerIndex;

KillSwitchResponseHandler(Class<?> eventType, T target, ThreadType threadType) {
super(eventType, target, threadType);
this.handlerIndex = 0;
}

@Override
public final void handleEvent(Object event) {
KillSwitchController killSwitchController = (KillSwitchController) this.payload;
String contentUrl = ((ServerParametersWrapper) event).serverParameters.getServerSettingParameters().killSwitchContentUrl;
// Runs after the URL is read and before the fragment manager is queried.
ThreadType.UI_THREAD.assertAllowed(true);
if (!contentUrl.isEmpty()) {
FragmentSlot fragmentSlot = FragmentSlot.ACTIVITY_FRAGMENT;
if (!(killSwitchController.fragment.fragmentStack.fragmentManager.findFragmentById(fragmentSlot.id) instanceof KillSwitchFragment)) {
Runnable openKillSwitchTask = new OpenKillSwitchTask(killSwitchController, contentUrl);
killSwitchController.executor.execute(openKillSwitchTask);
}
} else {
FragmentSlot fragmentSlot = FragmentSlot.ACTIVITY_FRAGMENT;
if (killSwitchController.fragment.fragmentStack.fragmentManager.findFragmentById(fragmentSlot.id) instanceof KillSwitchFragment) {
killSwitchController.fragment.host.session.clearer.clear();
}
}
}
}
