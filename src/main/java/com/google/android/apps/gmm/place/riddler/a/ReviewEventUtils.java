/*
 * Declares a final public class with no members.
 */
package com.google.android.apps.gmm.place.riddler.a;

public final class ReviewEventUtils {}
