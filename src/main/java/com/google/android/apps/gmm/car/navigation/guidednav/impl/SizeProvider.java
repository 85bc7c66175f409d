/*
 * Supplies a CardSize code; ContinueNavViewModelImpl asks it when that model's size is 0.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.impl;

public interface SizeProvider {
    int getSize();
}
