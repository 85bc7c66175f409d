/*
 * Finishes a like that was waiting on sign-in. After a successful login it toggles the presenter
 * and sends the same ThumbsVoteRpc request that ReviewThumbsUpPresenter.getColor sends for a
 * logged-in user. A failed login changes nothing, so the control keeps its earlier count and
 * state.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.shared.net.v2.rpc.ThumbsVoteRpc;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.ThumbsVoteRequest;
import com.google.maps.fuel.ThumbsVoteRequestBuilder;
import com.google.maps.entity.EnumDescriptorHolder;
import com.google.maps.entity.LabelStyle;
import com.google.maps.entity.LabelStyleBuilder;
import com.google.maps.entity.SeverityLevels;

final class ThumbsUpSignInListener implements LoginListener {
    private final ReviewThumbsUpPresenter presenter;

    ThumbsUpSignInListener(ReviewThumbsUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess() {
        ReviewThumbsUpPresenter presenter = this.presenter;
        // Toggling first means the vote built below reflects the new state; for a control that was
        // unchecked, THUMBS_UP is sent.
        presenter.toggleThumbsUp();
        ThumbsVoteRpc client = presenter.reviewClient;
        
        LabelStyleBuilder labelStyle = (LabelStyleBuilder) (bl)
                LabelStyle.DEFAULT_INSTANCE.a(br.e, null);
        // Builds the label style from the fixed moderate severity, stored as its number minus one,
        // and the presenter's review id as text, exactly as getColor does.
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
        String reviewId = presenter.reviewId;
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
        // THUMBS_VOTE_NONE is sent when the toggle left the control unchecked.
        EnumDescriptorHolder vote = presenter.thumbsUpChecked ? 
                EnumDescriptorHolder.THUMBS_UP : EnumDescriptorHolder.THUMBS_VOTE_NONE;
        request.G();
        mutableRequest = (ThumbsVoteRequest) request.b_3;
        if (vote == null)
            throw new NullPointerException();
        mutableRequest.presenceBits |= 2;
        mutableRequest.vote = vote.number;
        
        // The reply goes to a ThumbsUpCallback for the presenter on the UI thread.
        client.call((ThumbsVoteRequest)
                ((bk) request.L()), new ThumbsUpCallback(presenter), ThreadType.UI_THREAD);
    }

    @Override
    public final void onFailure() {
    }
}
