/*
 * Empty final class whose type alone carries meaning when passed.
 */
package com.google.android.apps.gmm.navigation.ui.events;

public final class InNavigationModeEvent {}
