/*
 * Subclass of n typed by d_2 options; both constructors pass c_2.a, the options and o.a to n,
 * differ only in taking an Activity or a Context, and each gives field j its own new qp.
 */
package com.google.android.gms.udc;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.qp;

public final class j_2
        extends com.google.android.gms.common.api.n<d_2> {

    public final qp j;

    public j_2(Activity activity, d_2 options) {
        super(activity, c_2.a, options, com.google.android.gms.common.api.o.a);
        j = new qp();
    }

    public j_2(Context context, d_2 options) {
        super(context, c_2.a, options, com.google.android.gms.common.api.o.a);
        j = new qp();
    }
}
