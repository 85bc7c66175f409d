/*
 * An empty final class with no fields, methods or subclasses.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

public final class EmptyLayoutHolder {}
