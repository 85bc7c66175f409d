package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.support.v4.app.Fragment;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.ButtonStates;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.aliasflow.AliasEditFragment;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.placelists.PlaceListMetadata;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import javax.annotation.Nullable;

/** Card for adding current place to a specific list. */
public final class AddToListCard extends FabButtonBase {

  /** The activity that shows the alias edit fragment. */
  private final BaseFragmentActivity fragment;
  /** Passed on to the alias edit fragment. */
  private final com.google.android.apps.gmm.cache.ClockProvider actionManager;
  /** The parent fragment from which the {@link AliasEditFragment} is launched. */
  private final com.google.android.apps.gmm.base.fragments.BaseFragment parentFragment;
  /** The list to add to, or null. */
  @Nullable
  private final PlaceList2 placeList;
  /** Whether a list is being created; always false. */
  private final boolean isCreatingList;
  /** Hint text passed to the alias edit fragment. */
  private final String hintText;

  AddToListCard(
      BaseFragmentActivity fragment,
      com.google.android.apps.gmm.cache.ClockProvider actionManager,
      Fragment fragmentManager,
      @Nullable PlaceList2 placeList,
      @Nullable PlaceListMetadata metadata,
      boolean isCreatingList,
      Ue3LoggingParams loggingParams) {
    super(fragment, ButtonStates.DEFAULT,
        TintStyle.WHITE_ON_BLUE,
        AndroidResource.cachedDrawable(R.drawable.ic_qu_add),
        fragment.getString(R.string.ACCESSIBILITY_ADD_PLACES_TO_LIST),
        loggingParams, true, 0);
    this.fragment = fragment;
    this.actionManager = actionManager;
    // fragmentManager must be a BaseFragment; anything else fails here with ClassCastException.
    this.parentFragment = (BaseFragment) fragmentManager;
    this.placeList = placeList;
    // The isCreatingList argument is ignored.
    this.isCreatingList = false;
    // Resolved once, from the activity's resources, at construction.
    this.hintText = fragment.getString(R.string.ADD_PLACE_TO_LIST_HINT);
  }

  @Override
  public DefaultInstanceHolder onButtonClick() {
    // Clicks while the parent fragment is inactive open nothing but still return the default
    // instance.
    if (this.parentFragment.resumed) {
      // With a list, the alias editor for that list is shown through the activity. Without one,
      // the parent fragment opens a generic alias editor.
      if (this.placeList != null) {
        AliasEditFragment aliasFragment =
            AliasEditFragment.createForList(
                actionManager,
                new ResultCallback<PlaceList2>(null, placeList, true, true),
                isCreatingList, hintText);
        fragment.showFragment(aliasFragment, aliasFragment.getFragmentTag());
      } else {
        // The created fragment must implement FragmentListener, or this cast throws
        // ClassCastException.
        this.parentFragment.openFragment(
            (FragmentListener) AliasEditFragment.create(actionManager, isCreatingList, hintText));
      }
    }
    // Every path returns the same shared instance.
    return DefaultInstanceHolder.INSTANCE;
  }
}
