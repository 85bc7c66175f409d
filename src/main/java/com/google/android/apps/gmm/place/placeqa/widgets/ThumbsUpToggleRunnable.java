/*
 * Flips a ThumbsUpViewModel's vote locally and then sends the new vote to the server through the
 * model's PlaceQaVoteRpc. The request is derived from the model's likeRequest, with the vote
 * written into radius. The reply goes to the model's likeCallback on the UI thread.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaVoteRpc;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.SearchRequest2;
import com.google.maps.fuel.SearchRequestBuilder2;
import com.google.maps.entity.EnumDescriptorHolder;

final class ThumbsUpToggleRunnable
  implements Runnable
{
  private final ThumbsUpViewModel model;

  ThumbsUpToggleRunnable(ThumbsUpViewModel paramThumbsUpViewModel)
  {
    this.model = paramThumbsUpViewModel;
  }

  @Override
  public final void run()
  {
    ThumbsUpViewModel localThumbsUpViewModel = this.model;
    // The local state changes before the request is sent, so the new vote is shown at once.
    // ThumbsUpVoteCallback sets it back if the call fails.
    localThumbsUpViewModel.setLiked(!localThumbsUpViewModel.liked);
    PlaceQaVoteRpc localPlaceQaVoteRpc = this.model.requestManager;
    SearchRequest2 localSearchRequest2 = this.model.likeRequest;
    bl localSearchRequestBuilder2 = (bl)localSearchRequest2.a(br.e, null);
    localSearchRequestBuilder2.G();
    bk localMessage = localSearchRequestBuilder2.b_3;
    ds.a.a(localMessage.getClass()).b(localMessage, localSearchRequest2);
    SearchRequestBuilder2 localSearchRequestBuilder22 = (SearchRequestBuilder2)localSearchRequestBuilder2;
    EnumDescriptorHolder localEnumDescriptorHolder;
    // liked is read after setLiked has run, so it holds the new value. A model that was not liked
    // sends THUMBS_UP, and one that was liked sends THUMBS_VOTE_NONE.
    if (this.model.liked)
      localEnumDescriptorHolder = EnumDescriptorHolder.THUMBS_UP;
    else
      localEnumDescriptorHolder = EnumDescriptorHolder.THUMBS_VOTE_NONE;
    localSearchRequestBuilder22.G();
    SearchRequest2 localSearchRequest21 = (SearchRequest2)localSearchRequestBuilder22.b_3;
    if (localEnumDescriptorHolder == null)
      throw new NullPointerException();
    localSearchRequest21.flags = (0x2 | localSearchRequest21.flags);
    localSearchRequest21.radius = localEnumDescriptorHolder.number;
    localPlaceQaVoteRpc.send((SearchRequest2)(bk)localSearchRequestBuilder22.L(), this.model.likeCallback, ThreadType.UI_THREAD);
  }
}
