/*
 * An empty final class that declares no fields or methods.
 */
package com.google.android.gms.location.places;

public final class n {
}
