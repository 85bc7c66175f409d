/*
 * Builds ThumbsUpViewModel instances from six injected providers plus per-item arguments. The
 * constructor null-checks the providers and stores them. createLikeModel reads a value from every
 * provider on each call, null-checks it, and passes the values along with the place callback, the
 * Step2 and the boolean flag to the view model's constructor.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.placeqa.common.AttributeMap;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaVoteRpc;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.maps.fuel.Step2;
import f.provide.a_2;
import f.provide.b_2;

public final class ThumbsUpViewModelFactory
{
  /**
   * The field names do not line up with their types; assignment follows constructor parameter
   * position.
   */
  private final b_2<PlaceQaAccessGate> placeQaStoreProvider;
  private final b_2<AttributeMap> likeStoreProvider;
  private final b_2<DefaultBase> resourcesProvider;
  private final b_2<ServerParameters> netClientProvider;
  private final b_2<BaseFragmentActivity> fragmentProvider;
  private final b_2<PlaceQaVoteRpc> requestManagerProvider;

  @a_2
  public ThumbsUpViewModelFactory(b_2<BaseFragmentActivity> paramProvider1, b_2<DefaultBase> paramProvider2, b_2<PlaceQaVoteRpc> paramProvider3, b_2<AttributeMap> paramProvider4, b_2<PlaceQaAccessGate> paramProvider5, b_2<ServerParameters> paramProvider6)
  {
    this.fragmentProvider = requireArgument(paramProvider1, 1);
    this.resourcesProvider = requireArgument(paramProvider2, 2);
    this.requestManagerProvider = requireArgument(paramProvider3, 3);
    this.likeStoreProvider = requireArgument(paramProvider4, 4);
    this.placeQaStoreProvider = requireArgument(paramProvider5, 5);
    this.netClientProvider = requireArgument(paramProvider6, 6);
  }

  public final ThumbsUpViewModel createLikeModel(ResultCallback<Place> paramResultCallback, Step2 paramStep2, boolean paramBoolean)
  {
    // Provider values are fetched on each call, so each model gets the instances current at that
    // time. A null value throws with its index, for example index 4 for the AttributeMap.
    BaseFragmentActivity localBaseFragmentActivity = requireArgument(this.fragmentProvider.a(), 1);
    DefaultBase localDefaultBase = requireArgument(this.resourcesProvider.a(), 2);
    PlaceQaVoteRpc localPlaceQaVoteRpc = requireArgument(this.requestManagerProvider.a(), 3);
    AttributeMap localAttributeMap = requireArgument(this.likeStoreProvider.a(), 4);
    PlaceQaAccessGate localPlaceQaAccessGate = requireArgument(this.placeQaStoreProvider.a(), 5);
    requireArgument(this.netClientProvider.a(), 6);
    // The callback and the Step2 are checked as indices 7 and 8. The boolean is passed through
    // unchecked, and true selects the question descriptions in ThumbsUpViewModel.
    return new ThumbsUpViewModel(localBaseFragmentActivity, localDefaultBase, localPlaceQaVoteRpc, localAttributeMap, localPlaceQaAccessGate, requireArgument(paramResultCallback, 7), requireArgument(paramStep2, 8), paramBoolean);
  }

  /**
   * Throws NullPointerException naming the argument index; otherwise it returns the value so the
   * check can be written inline.
   */
  private static <T> T requireArgument(T paramT, int paramInt)
  {
    if (paramT == null)
    {
      StringBuilder localStringBuilder = new StringBuilder(93);
      localStringBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
      localStringBuilder.append(paramInt);
      throw new NullPointerException(localStringBuilder.toString());
    }
    return paramT;
  }
}
