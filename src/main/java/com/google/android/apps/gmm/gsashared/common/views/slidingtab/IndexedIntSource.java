/*
 * Maps an integer index to an integer value for the sliding tab views.
 */
package com.google.android.apps.gmm.gsashared.common.views.slidingtab;

public interface IndexedIntSource {
    int getValue(int index);
}
