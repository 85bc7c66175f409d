/*
 * Header item of the recent searches list. It supplies the title string and fixed logging params
 * for the more-history button, and when its icon is requested it navigates to a history page. The
 * activity resolves the string and shows the next fragment, and showMore picks which fragment that
 * is.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.SuggestionHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/** Implementation for the "more from recent history" header item. */
public final class RecentSearchesMoreItem implements SuggestionHeaderModel  {

    private final BaseFragmentActivity fragmentController;
    private final Ue3LoggingParams ueParams;
    private final boolean showMore;

    public RecentSearchesMoreItem(BaseFragmentActivity fragmentController, boolean showMore) {
      this.fragmentController = fragmentController;
      this.showMore = showMore;
      EventCode veType = EventCode.MORE_RECENT_HISTORY_BUTTON;
      // Params are built once, with only the client leaf VE set, and the same object is returned
      // by every getLoggingParams call.
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = veType;
      Ue3LoggingParams params = paramsBuilder.build();
      // Params count as valid with a server EI, a server VED or a client leaf VE; a failed check
      // is only logged and the params are kept anyway.
      if (Strings.isNullOrEmpty(params.serverEi)
          && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      ueParams = params;
    }

    @Override
    public CharSequence getTitle() {
      return fragmentController.getString(R.string.MORE_FROM_RECENT_HISTORY);
    }

    @Override
    public DefaultInstanceHolder getIcon() {
      final BaseFragment destination;
      // showMore false opens SearchHistoryFragment and true opens another RecentSearchesFragment;
      // each call shows a new instance under that fragment's own tag.
      if (!showMore) {
        destination = new SearchHistoryFragment();
      } else {
        destination = new RecentSearchesFragment();
      }
      fragmentController.showFragment(destination, destination.getFragmentTag());
      return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public Ue3LoggingParams getLoggingParams() {
      return ueParams;
    }
}
