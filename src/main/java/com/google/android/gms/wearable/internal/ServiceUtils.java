/*
 * Declares no fields or methods, so it carries no behavior.
 */
package com.google.android.gms.wearable.internal;

public final class ServiceUtils {}
