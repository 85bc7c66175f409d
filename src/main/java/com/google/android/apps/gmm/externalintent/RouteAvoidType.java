/*
 * Route features to avoid, each tagged with a one-character code.
 */
package com.google.android.apps.gmm.externalintent;

public enum RouteAvoidType {
    AVOID_TOLLS('t'),
    AVOID_HIGHWAYS('h'),
    AVOID_FERRIES('f');
    
    public final char code;

    private RouteAvoidType(char c) {
        this.code = c;
    }
}
