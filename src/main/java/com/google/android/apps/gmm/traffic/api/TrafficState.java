package com.google.android.apps.gmm.traffic.api;

/** The state of the traffic features, as the traffic controller reports it. */
public interface TrafficState {}
