/*
 * Holds one public list field, which is null until a caller assigns it.
 */
package com.google.android.gms.car;

import java.util.List;

public final class y {
    public List<android.support.v4.app.k_2> a;
}
