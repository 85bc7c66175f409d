package com.google.android.gms.location.places;

import com.google.android.gms.location.places.internal.zzax;

import java.util.Comparator;

// Orders by likelihood, highest first.
final class r implements Comparator {

    @Override
    public final int compare(Object obj1, Object obj2) {
        zzax first = (zzax) obj1;
        zzax second = (zzax) obj2;
        return -Float.compare(first.b, second.b);
    }
}
