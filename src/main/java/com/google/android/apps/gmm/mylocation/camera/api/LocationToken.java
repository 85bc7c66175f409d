/*
 * Empty class with no state or methods, so instances differ only by identity.
 */
package com.google.android.apps.gmm.mylocation.camera.api;

public class LocationToken {
}
