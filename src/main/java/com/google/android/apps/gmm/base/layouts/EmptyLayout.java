/*
 * Empty final class that declares no members and cannot be subclassed.
 */
package com.google.android.apps.gmm.base.layouts;

public final class EmptyLayout {}
