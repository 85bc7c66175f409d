/*
 * Declares no methods; MyMapsFragment2 implements it as a marker type.
 */
package com.google.android.apps.gmm.mymaps.api;

public interface MyMapsHost {
}
