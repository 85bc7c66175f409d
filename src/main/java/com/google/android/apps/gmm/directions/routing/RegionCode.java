/*
 * Three possible region values: Japan, any other region, or unknown.
 */
package com.google.android.apps.gmm.directions.routing;

public enum RegionCode {
    JAPAN,
    NOT_JAPAN,
    UNKNOWN
}
