/*
 * Storage interface for PhotoData. saveAsync writes one record, and query and queryWhere filter
 * with SqlExpression values taken from expressions(). updateValues applies ContentValuesSource
 * values, such as those from columns(), for a list of URIs. Its signature requires at least one
 * ContentValuesSource.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken.data;

import android.net.Uri;

import com.google.common.util.a.cc;

import java.util.List;

import org.b.a.v;

public interface PhotoDataStore {

    PhotoDataRowFactory columns();

    SqlExpressionFactory expressions();

    Boolean isAvailable();

    cc<Integer> updateValues(List<Uri> uris, ContentValuesSource values, ContentValuesSource... moreValues);

    cc<List<PhotoData>> query(Iterable<SqlExpression> expressions);

    cc<List<PhotoData>> queryWhere(SqlExpression... expressions);

    cc<Boolean> saveAsync(PhotoData photoData);

    cc<Iterable<Uri>> getUrisForDates(Iterable<v> dates);
}
