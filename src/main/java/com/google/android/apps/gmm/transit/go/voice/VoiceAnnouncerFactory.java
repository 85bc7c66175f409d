/*
 * Holds five providers for the dependencies of a voice announcer, and refuses to be built if any
 * of them is null. It only stores and checks them; the providers are not called here.
 */
package com.google.android.apps.gmm.transit.go.voice;

import android.app.Service;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.transit.go.action.ActionFactory;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.libraries.clock.Clock;

public final class VoiceAnnouncerFactory {
public final f.b.b_2<Service> serviceProvider;
public final f.b.b_2<Clock> clockProvider;
public final f.b.b_2<TransitTrackingPolicy> settingsProvider;
public final f.b.b_2<AlertManager> alertDispatcherProvider;
public final f.b.b_2<ActionFactory> actionResolverFactoryProvider;

/**
 * Each provider is checked in parameter order. The index passed to checkNotNull is its 1-based
 * position, so a null alertDispatcher fails with index 4.
 */
@f.b.a_2
public VoiceAnnouncerFactory(f.b.b_2<Service> service, f.b.b_2<Clock> clock, f.b.b_2<TransitTrackingPolicy> settings, f.b.b_2<AlertManager> alertDispatcher, f.b.b_2<ActionFactory> actionResolverFactory) {
serviceProvider = checkNotNull(service, 1);
clockProvider = checkNotNull(clock, 2);
settingsProvider = checkNotNull(settings, 3);
alertDispatcherProvider = checkNotNull(alertDispatcher, 4);
actionResolverFactoryProvider = checkNotNull(actionResolverFactory, 5);
}
/**
 * Returns the argument unchanged so a check and an assignment fit on one line. A null argument
 * throws a NullPointerException whose message ends with the given index.
 */
public static <T> T checkNotNull(T argument, int index) {
if (argument == null) {
    throw new NullPointerException((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
}
return argument;
}
}
