/*
 * Declares no fields or methods; only its type carries meaning.
 */
package com.google.android.apps.gmm.navigation.ui.events;

public class ExitFreeNavEvent {}
