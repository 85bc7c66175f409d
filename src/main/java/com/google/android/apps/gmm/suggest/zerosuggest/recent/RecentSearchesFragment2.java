/*
 * Page for the recent-searches list: injection fills navigation, presenter and viewFactory, a(...)
 * reuses or builds a ZeroSuggestListLayout2 view and binds presenter as its model, e() sets up the
 * page and starts a card reload, and g() unbinds the model.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import android.os.Bundle;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.ZeroSuggestListLayout2;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.ActionCardsListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

public final class RecentSearchesFragment2 extends BaseFragment {

  @f.b.a_2
  public PopupLifecycleListener navigation;
  @f.b.a_2
  public RecentSearchesPresenter presenter;
  @f.b.a_2
  public dh viewFactory;
  private dg<ActionCardsListModel> binding;

  @Override
  public final void injectMembers() {
    ((RecentSearchesComponent2) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public final void e() {
    super.e();
    PageBuilder pageBuilder = new PageBuilder(this);
    // The status bar view is set to null with its Set flag raised; the overlay takes q(), and the
    // page is marked scrollable only when q() is non-null.
    pageBuilder.config.statusBarView = null;
    pageBuilder.config.statusBarViewSet = true;
    pageBuilder.config.overlayView = q();
    pageBuilder.config.overlayViewSet = true;
    if (pageBuilder.config.overlayView != null) {
      pageBuilder.config.isScrollable = true;
    }
    pageBuilder.config.sheetDelegate = this;
    navigation.removePopup(pageBuilder.build());
    y host = this.z_3;
    // z_3 must be non-null here; with null, getString is called on null and throws
    // NullPointerException.
    headerView.setTitle((host != null ? (android.support.v4.app.s) host.a : null)
        .getString(R.string.RECENT_SEARCHES));
    // Every call of e() starts a fresh load, and the list keeps its old cards until
    // CardsLoadCallback replaces presenter.cards.
    presenter.refreshCards();
  }

  @Override
  public final View a(LayoutInflater inflater, @f.a.a_2 ViewGroup container,
      @f.a.a_2 Bundle savedInstanceState) {
    dh factory = viewFactory;
    ZeroSuggestListLayout2 layout = new ZeroSuggestListLayout2();
    // A view returned by factory.d.a is reused after factory.c.a is applied to its root; only when
    // none comes back is a new cy built and wrapped in a dg.
    dg<ActionCardsListModel> reused = (dg<ActionCardsListModel>) factory.d.a(layout);
    if (reused != null) {
      factory.c.a(null, reused.a.g, true);
    }
    dg<ActionCardsListModel> created;
    if (reused != null) {
      created = reused;
    } else {
      cy view = factory.b.a(layout, null, true, true, null);
      created = new dg<>(view);
      view.a(created);
    }
    binding = created;

    // presenter, as an ActionCardsListModel, is the model the bound layout reads.
    binding.a(presenter);
    return headerView.wrapView(binding.a.g);
  }

  @Override
  protected final ToolbarConfig createToolbarConfig() {
    y host = this.z_3;
    return ToolbarConfig.createLegacy(host != null ? (android.support.v4.app.s) host.a : null,
        (host != null ? (android.support.v4.app.s) host.a : null)
            .getString(R.string.RECENT_SEARCHES));
  }

  @Override
  public final void g() {
    // The model is cleared before super.g(); binding is set only in a(...), so g() relies on
    // a(...) having run.
    binding.a((ActionCardsListModel) null);
    super.g();
  }

  @Override
  public final aq getUiType() {
    return aq.abu;
  }

  @Override
  public final dk getVeType() {
    // Both methods yield aq.abu, so the two types cannot drift apart.
    return getUiType();
  }
}
