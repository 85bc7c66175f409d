/*
 * Base for keys identified only by the string that getIdentifier returns.
 */
package com.google.android.apps.gmm.ad.callout;

abstract class CarsKey {

    abstract String getIdentifier();
}
