package com.google.android.apps.auto.sdk;

import android.os.Bundle;

/** A value sent to the car host as a bundle, and rebuilt from it by {@link ParcelCreator}. */
public abstract class SubscriberChain {
    public abstract void readFromBundle(Bundle bundle);
}
