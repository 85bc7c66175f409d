/*
 * Runnable that, when run, registers the fragment's own listener with the fragment's here manager,
 * reading both from the fragment at run time.
 */
package com.google.android.apps.gmm.iamhere;

final class FragmentUpdateRunnable implements Runnable {
    private final IamHereFragment2 fragment;

    FragmentUpdateRunnable(IamHereFragment2 iamHereFragment2) {
        this.fragment = iamHereFragment2;
    }

    @Override
    public final void run() {
        IamHereFragment2 iamHereFragment2 = this.fragment;
        iamHereFragment2.hereManager.addListener(iamHereFragment2.listener);
    }
}
