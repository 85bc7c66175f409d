/*
 * Column constraint carrying the text that follows DEFAULT in a definition.
 */
package com.google.android.apps.gmm.offline.region;

final class DefaultValueConstraint implements ColumnConstraint {
    public final String value;

    DefaultValueConstraint(String value) {
        this.value = value;
    }
}
