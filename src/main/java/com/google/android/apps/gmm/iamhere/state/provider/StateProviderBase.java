/*
 * Abstract base for state providers that extends c_2 parameterized with BleMessageReceiver and
 * adds no members.
 */
package com.google.android.apps.gmm.iamhere.state.provider;

import com.google.android.apps.gmm.iamhere.impl.BleMessageReceiver;

import dagger.a.c_2;

public abstract class StateProviderBase extends c_2<BleMessageReceiver> {
}
