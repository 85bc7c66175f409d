/*
 * Plain mutable holder for a DocumentSection list, an Account and a flag.
 */
package com.google.android.gms.appdatasearch;

import android.accounts.Account;

import java.util.List;

public final class b_2 {
    public boolean b;
    public Account c;
    public List<DocumentSection> a;
}
