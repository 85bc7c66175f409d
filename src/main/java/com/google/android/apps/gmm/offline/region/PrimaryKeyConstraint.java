/*
 * Stateless constraint; TableSchema matches its single shared instance by identity.
 */
package com.google.android.apps.gmm.offline.region;

final class PrimaryKeyConstraint implements ColumnConstraint {
}
