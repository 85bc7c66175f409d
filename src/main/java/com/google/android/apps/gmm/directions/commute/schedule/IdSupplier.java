/*
 * Contract for producing string identifiers; IdGenerator implements it.
 */
package com.google.android.apps.gmm.directions.commute.schedule;

public interface IdSupplier {
    String nextId();
}
