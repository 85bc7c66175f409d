/*
 * Two-step contract for device photos: findMatches first builds one query for a list of items,
 * then matches assigns each returned photo to items.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.SqlExpression;
import com.google.common.base.Optional;

import java.util.List;

interface PhotoMatcher {
    /**
     * The implementation returns absent when there is nothing to query, and callers skip the query
     * in that case.
     */
    Optional<SqlExpression> findMatches(List<TodoListReviewViewModel> list);
    boolean matches(PhotoData photoData, TodoListReviewViewModel viewModel);
}
