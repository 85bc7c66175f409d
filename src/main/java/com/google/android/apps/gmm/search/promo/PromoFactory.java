package com.google.android.apps.gmm.search.promo;

import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.promo.model.PromoViewModel;
import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

import java.util.List;

/**
 * Determines whether a promo should be shown on a search page and attaches the view to the search
 * page.
 */
public interface PromoFactory {

  /**
   * Determines whether a promo should be shown in the given search results based on logic or
   * randomization and eligibility of the set of available promos. If a promo is deemed eligible and
   * should be attached to the search page then the promo is added to the {@code
   * promosToAttachWorker} list to be attached to the view.
   *
   * <p>
   * If a promo has already been attached for the same search results and was not dismissed, no
   * new promo is picked, but its view is still added to the {@code promosToAttachWorker} list.
   *
   * @return the newly created promo, or null if there is no eligible promo given the order.
   */
  @Nullable
  PromoViewModel createPromo(
      PromoKind promoType,
      SearchResults initialResults,
      List<ViewModel> promosToAttachWorker);
}
