/*
 * Holds the int codes stored in LocalStreamPresenter.state; the callbacks here assign them before
 * notifying the state observer.
 */
package com.google.android.apps.gmm.localstream.cards;

// States of the local stream onboarding.
final class LocalstreamState {

    public static final int STATE_LOADING = 1;

    public static final int STATE_PENDING = 2;

    public static final int STATE_LOADED = 3;

    public static final int STATE_EMPTY = 4;

    public static final int STATE_READY = 5;

    public static final int STATE_PERMISSION_DENIED = 6;
}
