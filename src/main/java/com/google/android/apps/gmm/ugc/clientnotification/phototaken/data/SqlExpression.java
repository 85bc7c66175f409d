/*
 * Any SQL fragment that renders itself as text through toSqlString().
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken.data;

public interface SqlExpression {
    String toSqlString();
}
