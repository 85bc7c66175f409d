/*
 * Empty final class with no fields, methods or nested types.
 */
package com.google.android.apps.gmm.directions.transitsystem.proto;

public final class TransitProtoOuter {}
