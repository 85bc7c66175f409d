/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.apps.data.proto;

public final class ReservedMessages {}
