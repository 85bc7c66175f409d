/*
 * Drives the SAVE_TO_PLACE_LIST tutorial and reacts to a sheet's state changes. It is eligible
 * when the places manager reports places, the host is started and an anchor view can be found. On
 * tryShow it schedules SaveToPlaceListShowRunnable on the UI thread after 500 ms. As a sheet
 * listener it dismisses the bubble when the sheet is hidden or collapsed or the anchor is gone;
 * otherwise it hands itself to the tutorial manager or reschedules the show. findAnchorView gates
 * all of these paths.
 */
package com.google.android.apps.gmm.personalplaces.constellations.promo;

import android.support.v4.app.k_2;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.base.views.bubble.BubblePosition;
import com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.constellations.promo.viewmodel.SaveToPlaceListPromoFactory;
import com.google.android.apps.gmm.place.api.PromoAnchorProvider;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.maps.entity.TutorialType;

import dagger.Lazy;

public final class SaveToPlaceListPromo
  extends NoOpSheetListener
  implements SheetListener, TutorialRequest
{
  public BubblePosition bubblePosition;
  /**
   * Shared with SaveToPlaceListDismissRunnable, which closes the popup through it; every use in
   * this class checks it for null first.
   */
  public BubblePopup bubble;
  public final BaseFragmentActivity fragment;
  private final ExecutorProvider executor;
  private final Lazy<TutorialManager> tutorialManagerProvider;
  private final PersonalPlacesManager placesManager;
  public final SaveToPlaceListPromoFactory promoFactory;
  private final FragmentStack fragmentManager;
  public final Binder2 layoutManager;
  public final ViewBinder bubbleFactory;

  @f.b.a_2
  public SaveToPlaceListPromo(BaseFragmentActivity paramBaseFragmentActivity, PersonalPlacesManager paramPersonalPlacesManager, FragmentStack paramFragmentStack, Binder2 paramBinder2, ExecutorProvider paramExecutorProvider, ViewBinder paramViewBinder, Lazy<TutorialManager> paramLazy, SaveToPlaceListPromoFactory paramPromoFactory)
  {
    this.fragment = paramBaseFragmentActivity;
    this.placesManager = paramPersonalPlacesManager;
    this.fragmentManager = paramFragmentStack;
    this.layoutManager = paramBinder2;
    this.executor = paramExecutorProvider;
    this.bubbleFactory = paramViewBinder;
    this.tutorialManagerProvider = paramLazy;
    this.promoFactory = paramPromoFactory;
  }

  @Override
  public final TutorialType getType()
  {
    return TutorialType.SAVE_TO_PLACE_LIST;
  }

  @Override
  public final boolean isForced()
  {
    return true;
  }

  @Override
  public final boolean isEligible()
  {
    // All three conditions must hold. findAnchorView comes last, so it runs only when places exist
    // and the host is started.
    return (this.placesManager.hasPlaces()) && (this.fragment.started) && (findAnchorView() != null);
  }

  @Override
  public final TutorialVisibility getVisibility()
  {
    // VISIBLE when the manager reports this type as anything but VISIBLE, otherwise NONE.
    if (this.tutorialManagerProvider.get().getVisibility(TutorialType.SAVE_TO_PLACE_LIST) != TutorialVisibility.VISIBLE) {
      return TutorialVisibility.VISIBLE;
    }
    return TutorialVisibility.NONE;
  }

  @Override
  public final boolean tryShow(TutorialVisibility paramTutorialVisibility)
  {
    // True means only that a show was scheduled, not that a bubble is on screen.
    if (TutorialVisibility.REPRESSED != paramTutorialVisibility) {
      return scheduleShowBubble();
    }
    return false;
  }

  private final boolean scheduleShowBubble()
  {
    // Checked now so nothing is scheduled without an anchor. The runnable looks the anchor up
    // again after the 500 ms delay, because the current fragment may change in between.
    if ((this.fragment.started) && (findAnchorView() != null))
    {
      ExecutorProvider localExecutorProvider = this.executor;
      Runnable localRunnable = new SaveToPlaceListShowRunnable(this);
      localExecutorProvider.executeDelayed(localRunnable, ThreadType.UI_THREAD, 500L);
      return true;
    }
    return false;
  }

  @Override
  public final int getVisitType()
  {
    return TutorialTypeIds.TYPE_ACTIVE;
  }

  @Override
  public final void onStateTransition(SheetPositionHelper paramSheetPositionHelper, SheetState paramSheetState1, SheetState paramSheetState2, int paramInt)
  {
    // Three outcomes for the second state argument. Hidden, collapsed or no anchor dismisses a
    // showing bubble. Otherwise, with no bubble showing, this promo goes to the tutorial manager
    // through shouldShow; with a bubble already showing, the show runnable is scheduled again.
    if ((findAnchorView() == null) || (paramSheetState2 == SheetState.HIDDEN) || (paramSheetState2 == SheetState.COLLAPSED))
    {
      if ((this.bubble != null) && (this.bubble.popupWindow.isShowing())) {
        this.bubble.popupWindow.dismiss();
      }
    }
    else if ((this.bubble == null) || (!this.bubble.popupWindow.isShowing()))
    {
      this.tutorialManagerProvider.get().shouldShow(this);
    }
    else
    {
      scheduleShowBubble();
    }
  }

  @f.a.a_2
  final View findAnchorView()
  {
    View localView1 = null;
    if (this.fragment.started)
    {
      // Only the fragment on top of the stack is asked, and only if it is a PromoAnchorProvider
      // whose S value is at least 4.
      k_2 localObject = this.fragmentManager.getCurrentFragment();
      if ((localObject instanceof PromoAnchorProvider) && (localObject.S >= 4))
      {
        try
        {
          localView1 = ((PromoAnchorProvider)localObject).getPromoAnchorView();
        }
        // Without an anchor view the promo is simply not shown.
        catch (Exception localException) {}
      }
    }
    // Null when the host is not started, the current fragment does not qualify, it returns no
    // view, or the lookup threw.
    return localView1;
  }
}
