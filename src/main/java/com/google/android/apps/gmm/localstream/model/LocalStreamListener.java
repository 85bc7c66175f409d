package com.google.android.apps.gmm.localstream.model;

/** Single callback method with no parameters. */
public interface LocalStreamListener {
    /** Called when a change occurs. */
    void onChanged();
}
