/*
 * A z subtype pairing a boolean query b() with a, which takes an Activity and a request code.
 */
package com.google.android.gms.udc;

import android.app.Activity;

import com.google.android.gms.common.api.z;

public interface h_2
        extends z {

    public abstract boolean b();

    public abstract void a(Activity activity, int requestCode);
}
