/*
 * Empty final class with no members, constructors or behavior of its own.
 */
package com.google.android.apps.gmm.ugc.ataplace;

public final class AtAPlaceConstants {}
