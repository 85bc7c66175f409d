/*
 * Declares a public final class with no members and no behavior.
 */
package com.google.android.apps.gmm.util.cardui;

public final class CardLayoutHelper {}
