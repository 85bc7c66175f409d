/*
 * An empty final class with no members or behaviour.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.card;

public final class FreeNavCardStub {}
