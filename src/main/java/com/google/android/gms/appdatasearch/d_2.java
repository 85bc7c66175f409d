/*
 * Holder built from a name: d is fixed at 1, and e starts as an empty mutable Feature list.
 */
package com.google.android.gms.appdatasearch;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final String a;
    public final int d;
    public final List<Feature> e;
    public boolean c;
    public String b;

    public d_2(String name) {
        this.a = name;
        this.d = 1;
        this.e = new ArrayList<>();
    }
}
