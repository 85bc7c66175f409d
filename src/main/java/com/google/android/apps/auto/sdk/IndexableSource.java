/*
 * Gives indexed access to SearchEntry items, at positions 0 through size() minus one.
 */
package com.google.android.apps.auto.sdk;

public interface IndexableSource {
    SearchEntry getItem(int i);

    int size();
}
