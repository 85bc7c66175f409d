package com.google.android.apps.gmm.navigation.ui.arrival;

/**
 * Dagger base type bound to {@link ArrivalFragment}.
 */
public abstract class ArrivalCardProvider extends dagger.a.c_2<ArrivalFragment> {

}
