/*
 * Empty class declaring no fields or methods of its own.
 */
package com.google.android.apps.gmm.location.model;

public class LocationBase {
}
