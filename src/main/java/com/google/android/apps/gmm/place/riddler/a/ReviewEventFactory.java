/*
 * Declares an empty public class with no fields or methods.
 */
package com.google.android.apps.gmm.place.riddler.a;

public class ReviewEventFactory {}
