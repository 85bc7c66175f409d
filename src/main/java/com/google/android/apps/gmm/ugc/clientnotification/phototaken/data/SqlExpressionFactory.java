/*
 * Produces SqlExpression building blocks, such as the current timestamp, a null value, a wildcard
 * and an OR over several expressions, for PhotoDataStore queries.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken.data;

import org.b.a.ah;
import org.b.a.ai;

public interface SqlExpressionFactory {
    SqlExpression currentTimestamp();

    SqlExpression timestampOffset(ah offset);

    SqlExpression timestampOf(ah offset);

    SqlExpression dateOf(ai date);

    SqlExpression nullValue();

    SqlExpression or(Iterable<SqlExpression> expressions);

    SqlExpression column();

    SqlExpression wildcard();
}
