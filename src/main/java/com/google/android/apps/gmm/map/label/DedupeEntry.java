/*
 * Key and value pair that sorts by its String key; a null key on either side makes compareTo throw
 * NullPointerException.
 */
package com.google.android.apps.gmm.map.label;

final class DedupeEntry implements Comparable {
    public Object value;
    public String key;

    @Override
    public final int compareTo(Object otherObject) {
        DedupeEntry other = (DedupeEntry) otherObject;
        return this.key.compareTo(other.key);
    }
}
