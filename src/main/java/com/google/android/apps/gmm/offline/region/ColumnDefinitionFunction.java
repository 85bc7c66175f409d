/*
 * Turns a Column into its SQL definition text for TableSchema.toSql. Primary-key status is ignored
 * here, because toSql adds a separate PRIMARY KEY clause.
 */
package com.google.android.apps.gmm.offline.region;

import com.google.common.a.ao;

import java.util.Iterator;

// Builds a column definition: name, type and the first DEFAULT clause.
final class ColumnDefinitionFunction implements ao {
    @Override
    public final Object a(Object obj) {
        Column column = (Column) obj;
        // Stays empty when no DefaultValueConstraint is present, so the result is only name and
        // type, e.g. "id INTEGER".
        String defaultClause = "";
        Iterator it = column.constraints.iterator();
        while (it.hasNext()) {
            ColumnConstraint columnConstraint = (ColumnConstraint) it.next();
            if (columnConstraint instanceof DefaultValueConstraint) {
                String value = String.valueOf(((DefaultValueConstraint) columnConstraint).value);
                // A constraint from defaultZero yields " DEFAULT 0". Only the first default
                // constraint counts, because the loop breaks after it.
                defaultClause = value.length() != 0 ? " DEFAULT ".concat(value) : new String(" DEFAULT ");
                break;
            }
        }
        String name = column.name;
        String type = column.type;
        // The capacity is the exact final length: name, one space, type and clause.
        StringBuilder stringBuilder = new StringBuilder((((String.valueOf(name).length() + 1) + String.valueOf(type).length()) + String.valueOf(defaultClause).length()));
        stringBuilder.append(name);
        stringBuilder.append(" ");
        stringBuilder.append(type);
        stringBuilder.append(defaultClause);
        return stringBuilder.toString();
    }
}
