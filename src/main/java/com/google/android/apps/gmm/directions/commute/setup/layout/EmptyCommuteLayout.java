/*
 * An empty public class with no fields, constructors or methods.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

public final class EmptyCommuteLayout {}
