package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/** Base of the wearable service callbacks: each result is ignored unless a subclass takes it. */
class a_2 {
    public void a(Status status) {}

    public void a(zzey statusEvent) {}

    public void a(DataHolder holder) {}

    public void a(zzfs nodeList) {}

    public void a(zzia pair) {}
}
