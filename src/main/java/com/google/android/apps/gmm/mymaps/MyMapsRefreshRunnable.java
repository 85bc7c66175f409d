/*
 * Runnable that calls MyMapsFragment.setEditable(false), which also pops any My Maps fragment.
 */
package com.google.android.apps.gmm.mymaps;

final class MyMapsRefreshRunnable implements Runnable {

    private final MyMapsFragment fragment;

    MyMapsRefreshRunnable(MyMapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.setEditable(false);
    }

}
