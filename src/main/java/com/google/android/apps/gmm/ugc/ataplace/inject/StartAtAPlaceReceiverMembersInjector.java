/*
 * Declares StartAtAPlaceReceiverMembersInjector as an empty abstract c_2 subclass for
 * StartAtAPlaceReceiver.
 */
package com.google.android.apps.gmm.ugc.ataplace.inject;

import com.google.android.apps.gmm.ugc.ataplace.StartAtAPlaceReceiver;

import dagger.a.c_2;

public abstract class StartAtAPlaceReceiverMembersInjector extends c_2<StartAtAPlaceReceiver> {}
