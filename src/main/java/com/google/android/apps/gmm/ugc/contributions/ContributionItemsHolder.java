/*
 * Holds a fixed list of binding specs and exposes it as the card list. Equality and hashing both
 * go to that list, so two holders match exactly when their lists are equal.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ugc.contributions.model.ContributionCardList;
import com.google.android.libraries.curvular.BindingSpec;

import java.util.List;

public final class ContributionItemsHolder implements ContributionCardList {
   private final List<BindingSpec<?>> items;

   /**
    * Keeps the caller's list reference as is, so later changes to that list show through getCards,
    * equals and hashCode.
    */
   ContributionItemsHolder(List<BindingSpec<?>> items) {
      this.items = items;
   }

   @Override
   public final List<BindingSpec<?>> getCards() {
      return this.items;
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public final boolean equals(@f.a.a_2 Object other) {
      if(other != null && this.getClass() == other.getClass()) {
         ContributionItemsHolder holder = (ContributionItemsHolder)other;
         return this.items.equals(holder.items);
      } else {
         return false;
      }
   }
}
