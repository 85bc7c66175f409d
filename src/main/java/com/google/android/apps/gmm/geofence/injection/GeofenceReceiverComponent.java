/*
 * Abstract class that extends c_2 parameterized with GeofenceBroadcastReceiver and adds no
 * members.
 */
package com.google.android.apps.gmm.geofence.injection;

import com.google.android.apps.gmm.geofence.GeofenceBroadcastReceiver;

import dagger.a.c_2;

public abstract class GeofenceReceiverComponent extends c_2<GeofenceBroadcastReceiver>
{
}
