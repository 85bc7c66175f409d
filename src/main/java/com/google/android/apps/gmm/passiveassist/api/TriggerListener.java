/*
 * Accepts two kinds of listener, though only PassiveAssistListener has a remove method; exposes
 * start and stop, and fires on a TriggerEvent or a given Runnable.
 */
package com.google.android.apps.gmm.passiveassist.api;

public interface TriggerListener {
    void addListener(PassiveAssistListener passiveAssistListener);

    void addListener(UpdateListener updateListener);

    void removeListener(PassiveAssistListener passiveAssistListener);

    void start();

    void stop();

    void trigger(TriggerEvent triggerEvent);

    void triggerRunnable(@f.a.a_2 Runnable runnable);
}
