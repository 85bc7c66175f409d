/*
 * Builds SQL table-definition text from columns kept in the order they were added. addColumn
 * records each column and, when the shared primaryKey constraint is among its constraints, also
 * records its name as a key column. toSql writes the column definitions and then a PRIMARY KEY
 * clause listing those names. columnNamesIn works from column names and the given set.
 */
package com.google.android.apps.gmm.offline.region;

import com.google.common.a.ao;
import com.google.common.a.at;
import com.google.common.a.bm;
import com.google.common.a.bp;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.gy;
import com.google.common.c.gz;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class TableSchema {
    // Marks a column as part of the primary key.
    public static final ColumnConstraint primaryKey = new PrimaryKeyConstraint();
    private static final ao<Column, String> columnNameFunction = new ColumnNameFunction();
    private static final ao<Column, String> columnDefinitionFunction = new ColumnDefinitionFunction();
    private final List<Column> columns = new ArrayList();
    /**
     * Key column names in the order addColumn saw them. The break means a column is listed once
     * even if primaryKey is passed twice.
     */
    private final List<String> primaryKeyColumns = new ArrayList();

    /**
     * Each call creates a new constraint with the text "0", which renders as " DEFAULT 0".
     */
    public static ColumnConstraint defaultZero() {
        return new DefaultValueConstraint(Integer.toString(0));
    }

    final TableSchema addColumn(String name, String type, ColumnConstraint... constraints) {
        Column column = new Column(name, type, constraints);
        for (ColumnConstraint columnConstraint : constraints) {
            // The comparison is by identity, so only the shared primaryKey instance marks a key
            // column; any other PrimaryKeyConstraint object does not.
            if (columnConstraint == primaryKey) {
                this.primaryKeyColumns.add(name);
                break;
            }
        }
        // Insertion order becomes the order of definitions in toSql. Duplicate names are not
        // rejected.
        this.columns.add(column);
        return this;
    }

    final String toSql() {
        StringBuilder sb = new StringBuilder();
        new at(", ").a(sb, new gz(this.columns, columnDefinitionFunction).iterator());
        // When no column was marked, the PRIMARY KEY clause is left out entirely rather than
        // written empty.
        if (!this.primaryKeyColumns.isEmpty()) {
            sb.append(", PRIMARY KEY(");
            new at(", ").a(sb, this.primaryKeyColumns.iterator());
            sb.append(")");
        }
        return sb.toString();
    }

    final String columnNamesIn(Set<String> set) {
        at joiner = new at(", ");
        cr fluentColumns;
        List list = this.columns;
        if (list instanceof cr) {
            fluentColumns = (cr) list;
        } else {
            fluentColumns = new cs(list, list);
        }
        cr columnNames = (cr) new gz((Iterable) fluentColumns.a.or(fluentColumns), columnNameFunction);
        Iterator iterator = ((cr) new gy((Iterable) columnNames.a.or(columnNames), new bp(new bm(set)))).iterator();
        return joiner.a(new StringBuilder(), iterator).toString();
    }
}
