/*
 * Empty state object held by CarEventDispatcher as its connection state.
 */
package com.google.android.gms.car;

public final class CarConnectionState {}
