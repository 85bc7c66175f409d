/*
 * Drives a review's like control: the count and label text, the accessibility description, and the
 * vote toggle. Either constructor sets the like count, the checked state and the review id. One
 * reads them from a PlaceReview tied to a place, the other from a ReviewMessage. getColor is the
 * click path. A logged-in user's click toggles the state locally and sends a ThumbsVoteRpc call
 * answered by ThumbsUpCallback. A logged-out user's click opens the account dialog, and
 * ThumbsUpSignInListener repeats the same steps after sign-in. toggleThumbsUp updates the count,
 * the place held by placeSupplier and the stored review, and posts the changed review.
 */
package com.google.android.apps.gmm.base.defaults;

import android.content.res.Resources;
import android.support.v4.app.s;
import android.text.TextUtils;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.place.review.event.PlaceReviewChangedEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.rpc.ThumbsVoteRpc;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.contributions.reviews.messages.ReviewMessage;
import com.google.contributions.reviews.messages.ThumbsUpInfo;
import com.google.maps.fuel.ThumbsVoteRequest;
import com.google.maps.fuel.ThumbsVoteRequestBuilder;
import com.google.maps.proto.LatLngPoint;
import com.google.maps.proto.PlaceReview;
import com.google.maps.proto.PlaceReviewBuilder;
import com.google.maps.proto.Query;
import com.google.maps.proto.QueryBuilder;
import com.google.maps.entity.EnumDescriptorHolder;
import com.google.maps.entity.LabelStyle;
import com.google.maps.entity.LabelStyleBuilder;
import com.google.maps.entity.SeverityLevels;

import f.meta.a_2;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public class ReviewThumbsUpPresenter implements TextItem {
    /**
     * Set only by the PlaceReview constructor; when present, toggleThumbsUp writes the updated
     * review back into the place it holds.
     */
    @a_2
    private final ResultCallback<Place> placeSupplier;
    private final LoginView loginManager;
    /**
     * Empty for the PlaceReview constructor; getDescription passes it to bf.a to choose between
     * the author and place accessibility strings.
     */
    private final String placeName;
    /**
     * Empty for the ReviewMessage constructor.
     */
    private final String authorName;
    /**
     * Always true for the ReviewMessage constructor; together with reviewId it decides equals and
     * hashCode.
     */
    private final boolean showLikeButton;
    
    /**
     * Supplies the resources, strings and locale that every text getter reads.
     */
    public final s activity;
    
    /**
     * Public so that ThumbsUpSignInListener can send the vote after sign-in.
     */
    public final ThumbsVoteRpc reviewClient;
    private final AccountManager2 loginState;
    public final Executor executor;
    private final EventBus eventDispatcher;
    
    /**
     * Sent as serverVed in the params that getAction builds.
     */
    private final String loggingKey;
    /**
     * Always true for the PlaceReview constructor; when false, getTitle never shows the numeric
     * count.
     */
    private final boolean likeCountVisible;
    /**
     * Mutable; toggleThumbsUp moves it by one in step with thumbsUpChecked, and withThumbsUpState
     * writes it back into reviews.
     */
    private int likeCount;
    /**
     * Public and mutable; ThumbsUpSignInListener reads it to choose the vote it sends.
     */
    public boolean thumbsUpChecked;
    /**
     * Addresses the review in vote requests and in the place's query; an empty id disables the
     * control through isEnabled.
     */
    public final String reviewId;
    
    /**
     * Null for the ReviewMessage constructor; otherwise replaced by an updated PlaceReview on each
     * toggle.
     */
    @a_2
    private PlaceReview review;
    
    public ReviewThumbsUpPresenter(@a_2 ResultCallback<Place> placeSupplier,
            PlaceReview review, boolean showLikeButton,
            s activity, ThumbsVoteRpc reviewClient, AccountManager2 loginState,
            LoginView loginManager, Executor executor,
            EventBus eventDispatcher) {
        this.placeSupplier = placeSupplier;
        this.review = review;
        this.showLikeButton = showLikeButton;
        this.activity = activity;
        this.reviewClient = reviewClient;
        this.loginState = loginState;
        this.loginManager = loginManager;
        this.executor = executor;
        this.eventDispatcher = eventDispatcher;
        
        String str = review.description;
        loggingKey = str;
        
        likeCountVisible = true;
        
        // The count and vote number come from the width and height fields, the same two fields
        // that withThumbsUpState writes, so a presenter built from an updated review starts in the
        // updated state.
        this.likeCount = review.width;
        
        // A vote number that forNumber does not recognize falls back to UNKNOWN_VOTE_TYPE, which
        // leaves the control unchecked; only THUMBS_UP counts as checked.
        EnumDescriptorHolder vote = EnumDescriptorHolder.forNumber(review.height);
        if (vote == null)
            vote = EnumDescriptorHolder.UNKNOWN_VOTE_TYPE;
        
        this.thumbsUpChecked = vote == EnumDescriptorHolder.THUMBS_UP;
        
        // The review's category is the id; toggleThumbsUp matches it against the category of each
        // PlaceReview in the place's query.
        this.reviewId = review.category;
        
        // A missing origin falls back to the default instance, so displayName is read without a
        // null check.
        LatLngPoint origin = review.origin;
        if (origin == null)
            origin = LatLngPoint.DEFAULT_INSTANCE;
        
        this.authorName = origin.displayName;
        this.placeName = "";
    }

    public ReviewThumbsUpPresenter(ReviewMessage review,
            boolean likeCountVisible,
            s activity,
            ThumbsVoteRpc reviewClient, AccountManager2 loginState,
            LoginView loginManager, Executor executor,
            EventBus eventDispatcher) {
        this.loginManager = loginManager;
        // Missing thumbs-up info falls back to the default instance, and the count, vote and label
        // style are then read from that default.
        ThumbsUpInfo info = review.thumbsUpInfo;
        if (info == null)
            info = ThumbsUpInfo.DEFAULT_INSTANCE;
        
        // No place or PlaceReview is tracked, so on this path toggleThumbsUp changes only the
        // count and checked state, calls unbind and posts no event.
        this.placeSupplier = null;
        this.review = null;
        this.placeName = review.placeName;
        this.authorName = "";
        this.showLikeButton = true;
        this.activity = activity;
        this.reviewClient = reviewClient;
        this.loginState = loginState;
        this.executor = executor;
        this.eventDispatcher = eventDispatcher;
        
        String str = review.loggingKey;
        loggingKey = str;
        
        this.likeCountVisible = likeCountVisible;
        
        this.likeCount = info.count;
        
        EnumDescriptorHolder vote = EnumDescriptorHolder.forNumber(info.vote);
        if (vote == null)
            vote = EnumDescriptorHolder.UNKNOWN_VOTE_TYPE;
        
        this.thumbsUpChecked = vote == EnumDescriptorHolder.THUMBS_UP;
        
        LabelStyle labelStyle = info.labelStyle;
        if (labelStyle == null)
            labelStyle = LabelStyle.DEFAULT_INSTANCE;
        
        // The id comes from the label style's text, the same field that getColor fills with the id
        // when it builds a vote request.
        this.reviewId = labelStyle.text;
    }

    @Override
    public final String getTitle() {
        String result = "";
        
        // A positive visible count wins and is formatted for the current locale. Otherwise the
        // like string is shown if the button is shown, or else the result is empty. Example:
        // likeCount 1200 in an English locale gives 1,200, while likeCount 0 with showLikeButton
        // gives the like string.
        if (likeCountVisible && likeCount > 0)
            result = NumberFormat.getInstance(
                    activity.getResources().getConfiguration().locale).format(likeCount);
        else if (showLikeButton)
            result = activity.getString(R.string.REVIEW_CARD_LIKE);
        
        return result;
    }

    @Override
    public final String getSubtitle() {
        
        return showLikeButton ? activity.getString(R.string.REVIEW_CARD_LIKE) : "";
    }

    @Override
    public final Boolean isVisible() {
        return thumbsUpChecked;
    }

    @Override
    public final CharSequence getDescription() {
        Resources resources = activity.getResources();
        String accessibilityFormat;
        
        // The result of bf.a on placeName decides whether the sentence names the author or the
        // place.
        if (bf.a(placeName))
            accessibilityFormat = resources.getString(
                    R.string.REVIEW_THUMBS_UP_ACCESSIBILITY_REVIEW_AUTHOR, authorName);
        else
            accessibilityFormat = resources.getString(
                    R.string.REVIEW_THUMBS_UP_ACCESSIBILITY_REVIEW_PLACE, placeName);
        
        String checkedString;
        Boolean thumbsUp = thumbsUpChecked;
        if (Boolean.valueOf(thumbsUp) == true)
            checkedString = resources.getString(R.string.REVIEW_THUMBS_UP_ACCESSIBILITY_CHECKED);
        else
            checkedString = resources.getString(R.string.REVIEW_THUMBS_UP_ACCESSIBILITY_UNCHECKED);
        
        int likeCountString = likeCount;
        String likesString;
        // With zero likes the people-count phrase is left out, giving target, space, checked
        // state. Otherwise, for example with likeCount 3, the description built around the plural
        // form for 3 sits between them, with single spaces on either side.
        if (likeCountString == 0)
            return TextUtils.concat(new CharSequence[] {
                    accessibilityFormat,
                    " ",
                    checkedString
                    });
        else {
            likesString = resources.getString(R.string.REVIEW_THUMBS_UP_DESCRIPTION,
                    resources.getQuantityString(R.plurals.REVIEW_THUMBS_UP_PEOPLE_COUNT,
                            likeCountString, Integer.valueOf(likeCountString)));
            return TextUtils.concat(new CharSequence[] {
                    accessibilityFormat,
                    " ",
                    likesString,
                    " ",
                    checkedString
                    });
        }
    }

    @Override
    public final Boolean isEnabled() {
        // Enabled only when there is a non-empty id, the value every vote request carries.
        return !reviewId.isEmpty();
    }

    @Override
    public final DefaultInstanceHolder getColor() {
        DefaultInstanceHolder holder;
        // A logged-in user votes at once. Otherwise only the account dialog is shown; nothing is
        // toggled until ThumbsUpSignInListener.onSuccess runs the same steps.
        if (loginState.isLoggedIn()) {
            // The state is toggled before the request is built, so the vote sent reflects the new
            // state: an unchecked control becomes checked and sends THUMBS_UP.
            toggleThumbsUp();
            ThumbsVoteRpc client = reviewClient;
            
            // The label style carries the fixed moderate severity, stored as its number minus one,
            // plus the review id as text.
            LabelStyleBuilder labelStyle = (LabelStyleBuilder) (bl) LabelStyle.DEFAULT_INSTANCE.a(br.e, null);
            int severity = SeverityLevels.SEVERITY_MODERATE;
            labelStyle.G();
            LabelStyle mutableLabelStyle = (LabelStyle) labelStyle.b_3;
            if (severity == 0)
                throw new NullPointerException();
            mutableLabelStyle.presenceBits |= 1;
            int index = severity - 1;
            if (severity == 0)
                throw null;
            mutableLabelStyle.index = index;
            String reviewId = this.reviewId;
            labelStyle.G();
            mutableLabelStyle = (LabelStyle) labelStyle.b_3;
            if (reviewId == null)
                throw new NullPointerException();
            mutableLabelStyle.presenceBits |= 2;
            mutableLabelStyle.text = reviewId;
            LabelStyle partialLabelStyle = (LabelStyle) (bk) labelStyle.L();
            
            ThumbsVoteRequestBuilder request = (ThumbsVoteRequestBuilder)
                    (bl) ThumbsVoteRequest.DEFAULT_INSTANCE.a(br.e, null);
            request.G();
            ThumbsVoteRequest mutableRequest = (ThumbsVoteRequest) request.b_3;
            mutableRequest.labelStyle = partialLabelStyle;
            mutableRequest.presenceBits |= 1;
            // THUMBS_VOTE_NONE is sent when the toggle has just unchecked the control.
            EnumDescriptorHolder vote = thumbsUpChecked ? EnumDescriptorHolder.THUMBS_UP : EnumDescriptorHolder.THUMBS_VOTE_NONE;
            request.G();
            mutableRequest = (ThumbsVoteRequest) request.b_3;
            if (vote == null)
                throw new NullPointerException();
            mutableRequest.presenceBits |= 2;
            mutableRequest.vote = vote.number;
            // The reply goes to a ThumbsUpCallback for this presenter on the UI thread; the local
            // state has already changed by then.
            client.call((ThumbsVoteRequest) (bk) request.L(),
                    new ThumbsUpCallback(this), ThreadType.UI_THREAD);
            holder = DefaultInstanceHolder.INSTANCE;
        } else {
            loginManager.showAccountDialog((LoginListener) new ThumbsUpSignInListener(this), (CharSequence) null);
            holder = DefaultInstanceHolder.INSTANCE;
        }
        return holder;
    }

    /**
     * Flips the checked state and moves likeCount by one in the same direction, then applies the
     * new values to the place and the stored review. Example: count 4, unchecked, becomes count 5,
     * checked; a second call returns to count 4, unchecked.
     */
    final void toggleThumbsUp() {
        thumbsUpChecked = thumbsUpChecked ^ true;
        if (thumbsUpChecked)
            likeCount += 1;
        else
            likeCount -= 1;
        
        // Only the PlaceReview constructor sets placeSupplier, so ReviewMessage presenters skip
        // the place update.
        if (placeSupplier != null) {
            Place place = placeSupplier.get();
            // Nothing is written back when no place is available or the place has no query.
            if (place != null && place.getQuery() != null) {
                Query query = place.getQuery();
                if (query == null)
                    throw new NullPointerException();
                // Stays null when reviewId matches neither the single review slot nor any list
                // entry, and then the place is left unchanged.
                Query partialQuery = null;
                
                PlaceReview to;
                // The review is looked up first in the single slot, then in the list.
                search: {
                    // The single slot in query.to is checked only when bit 2 of state is set, the
                    // same bit that is set again when the slot is written back.
                    if ((query.state & 2) == 2) {
                        String reviewCategory = reviewId;
                        to = query.to;
                        if (to == null)
                            to = PlaceReview.DEFAULT_INSTANCE;
                        
                        if (reviewCategory.equals(to.category)) {
                            QueryBuilder builder = (QueryBuilder) (bl) Query.DEFAULT_INSTANCE.a(br.e, null);
                            
                            builder.G();
                            bk instance = builder.b_3;
                            ds.a.a(instance.getClass()).b(instance, query);
                            // The matching review is replaced by the result of withThumbsUpState,
                            // which carries the current likeCount and vote.
                            PlaceReview withThumbsUpState = withThumbsUpState(to);
                            builder.G();
                            Query mutableQuery = (Query) builder.b_3;
                            if (withThumbsUpState == null)
                                throw new NullPointerException();
                            
                            mutableQuery.to = withThumbsUpState;
                            mutableQuery.state |= 2;
                            partialQuery = (Query) (bk) builder.L();
                            // Leaves the labeled block, so the list scan is skipped once the
                            // single slot has matched.
                            break search;
                        }
                    }
                    
                    // Scans the places list in order and replaces only the first entry whose
                    // category equals reviewId.
                    List<PlaceReview> placesList = query.places;
                    for (int i = 0; i < placesList.size(); i++) {
                        to = placesList.get(i);
                        if (reviewId.equals(to.category)) {
                            QueryBuilder builder = (QueryBuilder) (bl) Query.DEFAULT_INSTANCE.a(br.e, null);
                            
                            builder.G();
                            bk instance = builder.b_3;
                            ds.a.a(instance.getClass()).b(instance, query);
                            
                            PlaceReview withThumbsUpState = withThumbsUpState(to);
                            builder.G();
                            Query mutableQuery = (Query) builder.b_3;
                            if (withThumbsUpState == null)
                                throw new NullPointerException();
                            
                            if (!mutableQuery.places.a())
                                mutableQuery.places = bk.a(mutableQuery.places);
                            
                            mutableQuery.places.set(i, withThumbsUpState);
                            partialQuery = (Query) (bk) builder.L();
                            break;
                        }
                    }
                }
                // The rebuilt query goes into a rebuilt place, which is handed to
                // placeSupplier.set; the place obtained earlier is not modified.
                if (partialQuery != null) {
                    PlaceMarkBuilder placeMarkBuilder1 = ((Place) place).toBuilder();
                    placeMarkBuilder1.builder.query = partialQuery;
                    Place placeMark = placeMarkBuilder1.build();
                    placeSupplier.set(placeMark);
                }
            }
        }

        CurvularViews.unbind(this);
        
        // Only the place-review constructor sets review. Its updated copy is stored, then passed
        // in a PlaceReviewChangedEvent to eventDispatcher.post.
        if (review != null) {
            PlaceReview thumbsUpPlace = this.review;
            
            review = withThumbsUpState(thumbsUpPlace);
            
            eventDispatcher.post(new PlaceReviewChangedEvent(review));
        }
    }

    /**
     * Builds a PlaceReview from place through a fresh builder. It then writes the presenter's
     * likeCount into width and the vote number into height, ORing 0x8000 and 0x4000 into radius
     * for the two writes. The vote is THUMBS_UP when checked and THUMBS_VOTE_NONE otherwise,
     * matching what the vote request sends.
     */
    private final PlaceReview withThumbsUpState(PlaceReview place) {
        PlaceReviewBuilder thumbsUpPlace = (PlaceReviewBuilder) (bl) PlaceReview.DEFAULT_INSTANCE.a(br.e, null);
        
        thumbsUpPlace.G();
        bk instance = thumbsUpPlace.b_3;
        ds.a.a(instance.getClass()).b(instance, place);
        
        int likeCount = this.likeCount;
        thumbsUpPlace.G();
        PlaceReview mutablePlace = (PlaceReview) thumbsUpPlace.b_3;
        mutablePlace.radius |= 0x8000;
        mutablePlace.width = likeCount;
        
        EnumDescriptorHolder checkedState = thumbsUpChecked ? EnumDescriptorHolder.THUMBS_UP : EnumDescriptorHolder.THUMBS_VOTE_NONE;
        
        thumbsUpPlace.G();
        mutablePlace = (PlaceReview) thumbsUpPlace.b_3;
        if (checkedState == null)
            throw new NullPointerException();
        
        mutablePlace.radius |= 0x4000;
        mutablePlace.height = checkedState.number;
        
        return (PlaceReview) (bk) thumbsUpPlace.L();
    }

    /**
     * Builds logging params from three parts: the REVIEW_THUMBS_UP leaf, a RouteLeg whose mode
     * follows the checked state, and loggingKey as serverVed.
     */
    @Override
    public final Ue3LoggingParams getAction() {
        ParamsBuilder loggingParams = Ue3LoggingParams.builder();
        loggingParams.clientLeafVe = EventCode.REVIEW_THUMBS_UP;
        RouteLegBuilder routeLeg = (RouteLegBuilder) (bl) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
        // MODE_DRIVING when checked and MODE_TRANSIT otherwise; legMode stores that number minus
        // one.
        int legMode = thumbsUpChecked ? LegMode.MODE_DRIVING : LegMode.MODE_TRANSIT;
        
        routeLeg.G();
        RouteLeg mutableRouteLeg = (RouteLeg) routeLeg.b_3;
        if (legMode == 0)
            throw new NullPointerException();
        mutableRouteLeg.presenceBits |= 1;
        int legIndex = legMode - 1;
        if (legMode == 0)
            throw null;
        mutableRouteLeg.legMode = legIndex;
        RouteLeg mapsLegMode = (RouteLeg) (bk) routeLeg.L();
        
        loggingParams.clientVisualElement = mapsLegMode;
        loggingParams.serverVed = loggingKey;
        Ue3LoggingParams built = loggingParams.build();
        
        // The params are returned even when this check logs its message.
        if (bf.a(built.serverEi) && bf.a(built.serverVed)
                && built.clientLeafVe == null)
            Logger.logMessage("Attempted to build invalid UE3 params.");
        
        return built;
    }

    /**
     * Presenters with the same reviewId and showLikeButton are equal, and count and checked state
     * play no part, so toggling does not change equality.
     */
    @Override
    public final boolean equals(@a_2 Object other) {
        boolean equals;
        if ((other instanceof ReviewThumbsUpPresenter)
                && reviewId.equals(((ReviewThumbsUpPresenter) other).reviewId)
                && showLikeButton == ((ReviewThumbsUpPresenter) other).showLikeButton)
            equals = true;
        else
            equals = false;
        
        return equals;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields that equals compares.
        return Arrays.hashCode(new Object[] { reviewId, Boolean.valueOf(showLikeButton) });
    }

    /**
     * Empty for a count of zero or below. Otherwise the result is the plural likes string with the
     * locale-formatted count; for example, likeCount 2 picks the plural form for 2 and inserts 2.
     */
    @Override
    public final CharSequence getLabel() {
        String result = "";
        
        if (likeCount > 0)
            result = activity.getResources().getQuantityString(R.plurals.REVIEW_CARD_LIKES_COUNT,
                    likeCount, NumberFormat.getInstance(
                            activity.getResources().getConfiguration().locale).format(likeCount));
        
        return result;
    }
}
