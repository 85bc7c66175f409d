/*
 * A tutorial request for EDIT_PLACE_NOTE that builds its content inside a bubble popup. tryShow
 * creates the BubblePopup once and gets a view for EditPlaceNotePromoLayout from the Binder2,
 * either reusing a cached holder or inflating a new one. It binds that view to an action that runs
 * EditPlaceNoteDismissRunnable, then puts it in the bubble on a fixed background colour. The
 * public bubble field is the state this class shares with that runnable, which dismisses the popup
 * through it.
 */
package com.google.android.apps.gmm.personalplaces.constellations.promo;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.base.views.bubble.BubblePosition;
import com.google.android.apps.gmm.personalplaces.constellations.promo.layout.EditPlaceNotePromoLayout;
import com.google.android.apps.gmm.personalplaces.constellations.promo.b.PromoFactory;
import com.google.android.apps.gmm.personalplaces.constellations.promo.b.RunnableSingleAction;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.maps.entity.TutorialType;

import dagger.Lazy;

public final class EditPlaceNotePromo
  implements TutorialRequest
{
  /**
   * Null until the first tryShow that is not REPRESSED. Once set it is never cleared here, so
   * every later tryShow does nothing.
   */
  public BubblePopup bubble;
  private final BaseFragmentActivity fragment;
  private final Binder2 layoutManager;
  private final ViewBinder bubbleFactory;
  private final Lazy<TutorialManager> tutorialManagerProvider;

  @f.b.a_2
  public EditPlaceNotePromo(Lazy<TutorialManager> paramLazy, BaseFragmentActivity paramBaseFragmentActivity, Binder2 paramBinder2, ViewBinder paramViewBinder, PromoFactory paramPromoFactory, ExecutorProvider paramExecutorProvider)
  {
    this.tutorialManagerProvider = paramLazy;
    this.fragment = paramBaseFragmentActivity;
    this.layoutManager = paramBinder2;
    this.bubbleFactory = paramViewBinder;
  }

  @Override
  public final TutorialType getType()
  {
    return TutorialType.EDIT_PLACE_NOTE;
  }

  @Override
  public final boolean isForced()
  {
    return true;
  }

  @Override
  public final boolean isEligible()
  {
    return false;
  }

  @Override
  public final TutorialVisibility getVisibility()
  {
    // Returns VISIBLE when the tutorial manager reports EDIT_PLACE_NOTE as anything other than
    // VISIBLE, and NONE when it reports VISIBLE.
    if (this.tutorialManagerProvider.get().getVisibility(TutorialType.EDIT_PLACE_NOTE) != TutorialVisibility.VISIBLE) {
      return TutorialVisibility.VISIBLE;
    }
    return TutorialVisibility.NONE;
  }

  @Override
  public final boolean tryShow(TutorialVisibility paramTutorialVisibility)
  {
    // REPRESSED requests and repeat calls skip the block. The bubble is assigned first, before its
    // content is built.
    if ((TutorialVisibility.REPRESSED != paramTutorialVisibility) && (this.bubble == null))
    {
      this.bubble = new BubblePopup(this.fragment, BubblePosition.TOP, null);
      Binder2 localBinder2 = this.layoutManager;
      EditPlaceNotePromoLayout localEditPlaceNotePromoLayout = new EditPlaceNotePromoLayout();
      // A holder from the registry already has a view, which is reattached through the view
      // factory. Only when none is cached is a fresh view inflated and given a new holder, which
      // the view properties then point back to.
      ViewModelHolder localViewModelHolder = localBinder2.registry.acquire(localEditPlaceNotePromoLayout);
      if (localViewModelHolder != null) {
        localBinder2.viewFactory.attach(null, localViewModelHolder.properties.view, true);
      }
      if (localViewModelHolder == null)
      {
        ViewProperties localViewProperties = localBinder2.inflater.inflate(localEditPlaceNotePromoLayout, null, true, true, null);
        localViewModelHolder = new ViewModelHolder<>(localViewProperties);
        localViewProperties.setHolder(localViewModelHolder);
      }
      // Binding happens on both paths, so the view's action always runs a dismiss runnable for
      // this promo.
      localViewModelHolder.setViewModel(new RunnableSingleAction(new EditPlaceNoteDismissRunnable(this)));
      BubblePopup localBubblePopup = this.bubble;
      View localView = localViewModelHolder.properties.view;
      // Earlier content is removed first so the bubble holds only this view, sized to the bubble's
      // width (-1, match parent) and to its own height (-2, wrap content).
      localBubblePopup.contentView.removeAllViews();
      localBubblePopup.contentView.addView(localView, -1, -2);
      BubblePopup localBubblePopup2 = this.bubble;
      int i = this.fragment.getResources().getColor(R.color.save_to_place_list_promo_background);
      localBubblePopup2.contentView.setBackgroundColor(i);
    }
    // The result is false on every path, including right after the bubble was built.
    return false;
  }

  @Override
  public final int getVisitType()
  {
    return TutorialTypeIds.TYPE_ACTIVE;
  }
}
