package com.google.android.apps.gmm.navigation.ui.arrival;

/**
 * Dagger base type bound to {@link ArrivalDashboard}.
 */
public abstract class ArrivalDashboardProvider extends dagger.a.c_2<ArrivalDashboard> {}
