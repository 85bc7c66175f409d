/*
 * Holds one table column's name, type text and constraint list, which TableSchema and the column
 * functions read when producing SQL.
 */
package com.google.android.apps.gmm.offline.region;

import com.google.common.c.en;

import java.util.List;

final class Column {
    public final List<ColumnConstraint> constraints;
    public final String name;
    public final String type;

    Column(String name, String type, ColumnConstraint... constraints) {
        this.name = name;
        this.type = type;
        this.constraints = en.a(constraints);
    }
}
