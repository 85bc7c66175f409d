/*
 * View model for a thumbs-up vote on one item identified by a Step2 label; it holds a vote flag
 * and a count and renders them as title, description and visibility. The constructor seeds both
 * values from the Step2, reconciles them with the vote cached under the label in the shared
 * AttributeMap, and prebuilds the request that ThumbsUpToggleRunnable later sends. Local changes
 * go through setLiked, which updates the cache and the count together, and ThumbsUpVoteCallback
 * calls setLiked again to undo a vote whose request failed. getColor is where a toggle starts: it
 * queues one behind PlaceQaAccessGate.runWhenSignedIn.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import android.content.res.Resources;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.placeqa.common.AttributeMap;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate;
import com.google.android.apps.gmm.place.placeqa.common.Refreshable;
import com.google.android.apps.gmm.place.placeqa.common.ReviewerNames;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaVoteRpc;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.au.proto.RouteDetails;
import com.google.maps.fuel.ClientInfo;
import com.google.maps.fuel.SearchRequest2;
import com.google.maps.fuel.SearchRequestBuilder2;
import com.google.maps.fuel.Step2;
import com.google.maps.entity.EnumDescriptorHolder;

public class ThumbsUpViewModel
  implements TextItem, Refreshable
{
  private final Ue3LoggingParams ue3Params;
  private final BaseFragmentActivity fragment;
  private final DefaultBase viewResources;
  private final AttributeMap likeStore;
  private final String placeName;
  /**
   * Created by a field initializer, so every instance, including copies, gets its own
   * ThumbsUpVoteCallback bound to itself.
   */
  public final RpcCallback<SearchRequest2, ClientInfo> likeCallback = new ThumbsUpVoteCallback(this);
  private final PlaceQaAccessGate placeQaListener;
  /**
   * Prebuilt request carrying the item label in query, the place identifier in language and the
   * details headsign in region. The vote is added each time a request is sent.
   */
  public final SearchRequest2 likeRequest;
  public final PlaceQaVoteRpc requestManager;
  private int likeCount;
  public boolean liked;
  private final String checkedDescription;
  private final int uncheckedDescriptionRes;
  private final String placeId;

  /**
   * Copies every field from another instance except likeCallback, which the field initializer
   * creates fresh for this one.
   */
  public ThumbsUpViewModel(ThumbsUpViewModel paramThumbsUpViewModel)
  {
    this.fragment = paramThumbsUpViewModel.fragment;
    this.viewResources = paramThumbsUpViewModel.viewResources;
    this.requestManager = paramThumbsUpViewModel.requestManager;
    this.likeStore = paramThumbsUpViewModel.likeStore;
    this.likeRequest = paramThumbsUpViewModel.likeRequest;
    this.placeName = paramThumbsUpViewModel.placeName;
    this.checkedDescription = paramThumbsUpViewModel.checkedDescription;
    this.uncheckedDescriptionRes = paramThumbsUpViewModel.uncheckedDescriptionRes;
    this.ue3Params = paramThumbsUpViewModel.ue3Params;
    this.placeQaListener = paramThumbsUpViewModel.placeQaListener;
    this.placeId = paramThumbsUpViewModel.placeId;
    this.likeCount = paramThumbsUpViewModel.likeCount;
    this.liked = paramThumbsUpViewModel.liked;
  }

  ThumbsUpViewModel(BaseFragmentActivity paramBaseFragmentActivity, DefaultBase paramDefaultBase, PlaceQaVoteRpc paramPlaceQaVoteRpc, AttributeMap paramAttributeMap, PlaceQaAccessGate paramPlaceQaAccessGate, ResultCallback<Place> paramResultCallback, Step2 paramStep2, boolean paramBoolean)
  {
    this.placeQaListener = paramPlaceQaAccessGate;
    // The place must already be available from the callback; a null place throws before most
    // fields are set.
    Place localPlace = paramResultCallback.get();
    if (localPlace == null) {
      throw new NullPointerException();
    }
    this.fragment = paramBaseFragmentActivity;
    this.viewResources = paramDefaultBase;
    this.requestManager = paramPlaceQaVoteRpc;
    this.likeStore = paramAttributeMap;
    this.placeId = paramStep2.label;
    this.likeCount = paramStep2.limit;
    // An unknown number gives null, which is mapped to UNKNOWN_VOTE_TYPE, so only an explicit
    // THUMBS_UP starts the item as liked.
    EnumDescriptorHolder localEnumDescriptorHolder = EnumDescriptorHolder.forNumber(paramStep2.height);
    this.liked = ((localEnumDescriptorHolder == null ? EnumDescriptorHolder.UNKNOWN_VOTE_TYPE : localEnumDescriptorHolder) == EnumDescriptorHolder.THUMBS_UP);
    // This must run after placeId, likeStore, likeCount and liked are assigned, because it reads
    // all four. A vote already cached under this label can override the values taken from the
    // Step2.
    syncLikeState();
    SearchRequestBuilder2 localBuilder2 = (SearchRequestBuilder2)(bl)SearchRequest2.DEFAULT_INSTANCE.a(br.e, null);
    String str1 = paramStep2.label;
    localBuilder2.G();
    SearchRequest2 localSearchRequest21 = (SearchRequest2)localBuilder2.b_3;
    if (str1 == null) {
      throw new NullPointerException();
    }
    localSearchRequest21.flags |= 1;
    localSearchRequest21.query = str1;
    String str2 = localPlace.getIdentifier().asString();
    localBuilder2.G();
    SearchRequest2 localSearchRequest22 = (SearchRequest2)localBuilder2.b_3;
    if (str2 == null) {
      throw new NullPointerException();
    }
    localSearchRequest22.flags = (0x4 | localSearchRequest22.flags);
    localSearchRequest22.language = str2;
    // The headsign is read from the place's details proto, parsed with RouteDetails as both type
    // and default. A null headsign throws NullPointerException.
    String str3 = localPlace.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).headsign;
    localBuilder2.G();
    SearchRequest2 localSearchRequest23 = (SearchRequest2)localBuilder2.b_3;
    if (str3 == null) {
      throw new NullPointerException();
    }
    localSearchRequest23.flags = (0x8 | localSearchRequest23.flags);
    localSearchRequest23.region = str3;
    this.likeRequest = ((SearchRequest2)(bk)localBuilder2.L());
    this.placeName = ReviewerNames.getReviewerName(paramBaseFragmentActivity, paramStep2);
    // paramBoolean selects the question strings when true and the answer strings when false. The
    // checked description is formatted once here, while the unchecked one is formatted on each
    // getDescription call because it includes the current count.
    this.checkedDescription = paramBaseFragmentActivity.getString(!paramBoolean ? R.string.PLACE_QA_ACCESSIBILITY_ANSWER_THUMBS_UP_CHECKED_DESCRIPTION : R.string.PLACE_QA_ACCESSIBILITY_QUESTION_THUMBS_UP_CHECKED_DESCRIPTION, new Object[] { this.placeName });
    this.uncheckedDescriptionRes = !paramBoolean ? R.string.PLACE_QA_ACCESSIBILITY_ANSWER_THUMBS_UP_UNCHECKED_DESCRIPTION : R.string.PLACE_QA_ACCESSIBILITY_QUESTION_THUMBS_UP_UNCHECKED_DESCRIPTION;
    ParamsBuilder2 localParamsBuilder2 = Ue3LoggingParams.fromVeType(localPlace.getVeType());
    localParamsBuilder2.clientLeafVe = EventCode.OA;
    Ue3LoggingParams localUe3LoggingParams = localParamsBuilder2.build();
    // When bf.a holds for both serverEi and serverVed and clientLeafVe is null, a message is
    // logged and nothing more; the params are kept either way.
    if ((bf.a(localUe3LoggingParams.serverEi)) && (bf.a(localUe3LoggingParams.serverVed)) && (localUe3LoggingParams.clientLeafVe == null))
      Logger.logMessage("Attempted to build invalid UE3 params.");
    this.ue3Params = localUe3LoggingParams;
  }

  // Reconciles the local vote with the one cached in the like store.
  final void syncLikeState()
  {
    if (this.placeId == null) {
      throw new NullPointerException();
    }
    if (this.likeStore == null) {
      throw new NullPointerException();
    }
    EnumDescriptorHolder localEnumDescriptorHolder;
    if (this.liked) {
      localEnumDescriptorHolder = EnumDescriptorHolder.THUMBS_UP;
    } else {
      localEnumDescriptorHolder = EnumDescriptorHolder.THUMBS_VOTE_NONE;
    }
    AttributeMap localAttributeMap = this.likeStore;
    String str = this.placeId;
    // Only a cached entry can change anything; with no entry under placeId, the local state is
    // kept. Example: liked false, likeCount 3 and a cached THUMBS_UP give liked true and likeCount
    // 4.
    if (localAttributeMap.attributes.containsKey(str))
    {
      EnumDescriptorHolder localStoredVote = localEnumDescriptorHolder != EnumDescriptorHolder.THUMBS_UP ? EnumDescriptorHolder.THUMBS_VOTE_NONE : localEnumDescriptorHolder;
      // The cached value is compared by identity with the vote the local flag stands for. Any
      // mismatch, including an unexpected cached value, flips liked.
      if (localAttributeMap.attributes.get(str) != localStoredVote)
      {
        this.liked = (!this.liked);
        int i = this.likeCount;
        this.likeCount = ((!this.liked ? -1 : 1) + i);
      }
    }
    // A liked item never shows a count of zero. A Step2 limit of 0 with a cached THUMBS_UP gives
    // liked true and likeCount 1 after the flip, and a limit of 0 with liked already true is
    // raised to 1 here.
    if ((this.likeCount == 0) && (this.liked)) {
      this.likeCount = 1;
    }
  }

  @Override
  public final String getTitle()
  {
    // A positive count is shown as the number itself, for example "4"; zero or below falls back to
    // the REVIEW_CARD_LIKE string.
    if (this.likeCount > 0) {
      return String.valueOf(this.likeCount);
    }
    return this.fragment.getString(R.string.REVIEW_CARD_LIKE);
  }

  @Override
  public final String getSubtitle()
  {
    return this.fragment.getString(R.string.REVIEW_CARD_LIKE);
  }

  @Override
  public final Ue3LoggingParams getAction()
  {
    return this.ue3Params;
  }

  @Override
  public CharSequence getDescription()
  {
    // A liked item uses the description formatted at construction and ignores the count.
    if (this.liked) {
      return this.checkedDescription;
    }
    BaseFragmentActivity localBaseFragmentActivity = this.fragment;
    int i = this.uncheckedDescriptionRes;
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = this.placeName;
    String str;
    // The second format argument is a count phrase built from REVIEW_THUMBS_UP_DESCRIPTION and the
    // plural resource, or an empty string when likeCount is 0. likeCount serves as both the plural
    // quantity and the number shown.
    if (this.likeCount != 0)
    {
      Resources localResources = localBaseFragmentActivity.getResources();
      int j = this.likeCount;
      int k = this.likeCount;
      str = localBaseFragmentActivity.getString(R.string.REVIEW_THUMBS_UP_DESCRIPTION, new Object[] { localResources.getQuantityString(R.plurals.REVIEW_THUMBS_UP_PEOPLE_COUNT, j, new Object[] { Integer.valueOf(k) }) });
    }
    else
    {
      str = "";
    }
    arrayOfObject[1] = str;
    return localBaseFragmentActivity.getString(i, arrayOfObject);
  }

  @Override
  public final Boolean isEnabled()
  {
    return Boolean.valueOf(true);
  }

  @Override
  public final Boolean isVisible() {
    return Boolean.valueOf(this.liked);
  }

  @Override
  public final CharSequence getLabel()
  {
    return "";
  }

  @Override
  public final void refresh()
  {
    syncLikeState();
  }

  @Override
  public final DefaultInstanceHolder getColor() {
    // Calling this getter starts a vote toggle by handing ThumbsUpToggleRunnable to
    // runWhenSignedIn; the returned holder does not depend on the vote.
    this.placeQaListener.runWhenSignedIn(new ThumbsUpToggleRunnable(this));
    return DefaultInstanceHolder.INSTANCE;
  }

  final void setLiked(boolean paramBoolean)
  {
    AttributeMap localAttributeMap = this.likeStore;
    String str = this.placeId;
    EnumDescriptorHolder localEnumDescriptorHolder;
    if (paramBoolean) {
      localEnumDescriptorHolder = EnumDescriptorHolder.THUMBS_UP;
    } else {
      localEnumDescriptorHolder = EnumDescriptorHolder.THUMBS_VOTE_NONE;
    }
    if (localEnumDescriptorHolder != EnumDescriptorHolder.THUMBS_UP) {
      localEnumDescriptorHolder = EnumDescriptorHolder.THUMBS_VOTE_NONE;
    }
    // The cache is written on every call, even when the vote does not change, so a later
    // syncLikeState agrees with this value.
    localAttributeMap.attributes.put(str, localEnumDescriptorHolder);
    // The count changes and unbind is called only on an actual flip. For example, liked true with
    // likeCount 5 followed by setLiked(false) gives likeCount 4.
    if (this.liked != paramBoolean)
    {
      this.liked = paramBoolean;
      int i = this.likeCount;
      int j = -1;
      if (this.liked) {
        j = 1;
      }
      this.likeCount = (j + i);
      CurvularViews.unbind(this);
    }
  }
}
