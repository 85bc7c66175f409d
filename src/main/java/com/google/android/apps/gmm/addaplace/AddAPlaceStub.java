/*
 * Declares an empty final class with no members.
 */
package com.google.android.apps.gmm.addaplace;

public final class AddAPlaceStub {}
