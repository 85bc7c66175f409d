/*
 * Memberless supertype that SharingLocationSource and SharingState extend and that bounds
 * SharingListenable's type parameter.
 */
package com.google.android.apps.gmm.locationsharing.api;

public interface SharingItem {
}
