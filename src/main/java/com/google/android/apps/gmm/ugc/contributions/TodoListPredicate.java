package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.photo.api.proto.PhotoContributionItem;
import com.google.android.apps.gmm.photo.api.proto.PhotoContributionType;
import com.google.common.base.Predicate;

final class TodoListPredicate implements Predicate<PhotoContributionItem> {
   public static final Predicate<PhotoContributionItem> INSTANCE = new TodoListPredicate();

   private TodoListPredicate() {
   }

   @Override
   public final boolean apply(PhotoContributionItem item) {
      PhotoContributionType expected = PhotoContributionType.TODO_LIST;
      // Numbers with no known type come back null and are mapped to UNKNOWN, so they never match.
      PhotoContributionType actual = PhotoContributionType.forNumber(item.type);
      if(actual == null) {
         actual = PhotoContributionType.UNKNOWN;
      }

      return expected.equals(actual);
   }
}
