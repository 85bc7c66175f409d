/*
 * Implements PhotoMatcher using the photo store's expression factory. findMatches builds one OR
 * query from all time intervals of all given items. matches then checks one returned photo's taken
 * time against one item's intervals through MatchesPhotoPredicate.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.SqlExpression;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.SqlExpressionFactory;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;

import java.util.List;

final class DefaultPhotoMatcher implements PhotoMatcher {
    public final SqlExpressionFactory photoService;

    public DefaultPhotoMatcher(final SqlExpressionFactory photoService) {
        this.photoService = photoService;
    }

    /**
     * Every step is a lazy Guava view. getTimeIntervals runs while isEmpty looks for a first
     * element and again while or iterates, so it may be called more than once per item.
     */
    @Override
    public final Optional<SqlExpression> findMatches(final List<TodoListReviewViewModel> list) {
        final FluentIterable<TodoListReviewViewModel> viewModels = FluentIterable.from(list);
        final Function<TodoListReviewViewModel, ImmutableList<org.b.a.ai>> timeIntervals = TodoListReviewViewModel::getTimeIntervals;
        final FluentIterable<ImmutableList<org.b.a.ai>> intervalLists = viewModels.transform(timeIntervals);
        // The per-item interval lists are flattened into one sequence in item order, and each
        // interval is then mapped to an expression through PhotoLookupFunction.
        final FluentIterable<org.b.a.ai> intervals = FluentIterable.concat(intervalLists);
        final PhotoLookupFunction photoLookupFunction = new PhotoLookupFunction(this);
        final FluentIterable<SqlExpression> expressions = intervals.transform(photoLookupFunction);
        final Optional<SqlExpression> result;
        // An empty input list, or items that all have empty interval lists, yields absent, and the
        // caller then skips the query.
        if (!expressions.isEmpty()) {
            final SqlExpression combined = this.photoService.or(expressions);
            result = Optional.of(combined);
        } else {
            result = Optional.absent();
        }
        return result;
    }

    @Override
    public final boolean matches(final PhotoData photoData, final TodoListReviewViewModel todoListReviewViewModel) {
        final Iterable intervals = todoListReviewViewModel.getTimeIntervals();
        // indexOf returns -1 when the predicate is false for every interval. For instance, if only
        // the second of two intervals accepts the photo's time, the index is 1 and the result is
        // true.
        return Iterators.indexOf(intervals.iterator(), new MatchesPhotoPredicate(photoData)) != -1;
    }
}
