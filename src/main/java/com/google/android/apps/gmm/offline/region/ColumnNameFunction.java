/*
 * Maps a Column to its name, for use by TableSchema.columnNamesIn.
 */
package com.google.android.apps.gmm.offline.region;

import com.google.common.a.ao;

final class ColumnNameFunction implements ao {
    @Override
    public final Object a(Object obj) {
        return ((Column) obj).name;
    }
}
