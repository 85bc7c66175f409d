/*
 * Callback for vote requests sent by ThumbsUpToggleRunnable. A success with a non-empty name
 * leaves the vote in place; any other outcome sets the model's vote to the opposite of what the
 * request sent.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.maps.fuel.ClientInfo;
import com.google.maps.fuel.SearchRequest2;
import com.google.maps.entity.EnumDescriptorHolder;

final class ThumbsUpVoteCallback
  implements RpcCallback
{
  private final ThumbsUpViewModel likeModel;

  ThumbsUpVoteCallback(ThumbsUpViewModel paramThumbsUpViewModel)
  {
    this.likeModel = paramThumbsUpViewModel;
  }

  // Restores the vote state that preceded the failed request.
  @Override
  public final void onFailure(NetRequest paramNetRequest, RequestError paramRequestError)
  {
    ThumbsUpViewModel localThumbsUpViewModel = this.likeModel;
    // The vote is recovered from the request itself. A request that sent THUMBS_VOTE_NONE was an
    // unlike, so liked is set back to true; any other value, including an unknown number, sets it
    // to false.
    EnumDescriptorHolder localEnumDescriptorHolder1 = EnumDescriptorHolder.forNumber(((SearchRequest2)paramNetRequest.request).radius);
    EnumDescriptorHolder localEnumDescriptorHolder2;
    if (localEnumDescriptorHolder1 == null) {
      localEnumDescriptorHolder2 = EnumDescriptorHolder.UNKNOWN_VOTE_TYPE;
    } else {
      localEnumDescriptorHolder2 = localEnumDescriptorHolder1;
    }
    localThumbsUpViewModel.setLiked(localEnumDescriptorHolder2 == EnumDescriptorHolder.THUMBS_VOTE_NONE);
  }

  @Override
  public final void onSuccess(NetRequest paramNetRequest, Object paramObject)
  {
    // A reply with an empty name is handled as a MALFORMED failure, which reverts the vote.
    if (((ClientInfo)paramObject).name.isEmpty()) {
      onFailure(paramNetRequest, RequestError.MALFORMED);
    }
  }
}
