/*
 * Carries what one moderation submission needs from FeedbackActionListener to SubmitCallback: the
 * request, activity, binder, presenter and network client.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.factory;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.net.v2.rpc.NotificationsByKeyCaller;
import com.google.android.libraries.curvular.Binder2;
import com.google.maps.fuel.ModerationRequest;

import javax.annotation.Nullable;

public class SubmitContext {

    public final BaseFragmentActivity fragment;
    /**
     * The only mutable field. FeedbackActionListener sets it when it shows the sending dialog, and
     * SubmitCallback dismisses it and sets it back to null.
     */
    @Nullable
    public ProgressDialog progressDialog = null;

    public final FeedbackPresenter presenter;
    public final Binder2 viewFactory;
    public final NotificationsByKeyCaller netClient;

    public final ModerationRequest request;

    SubmitContext(ModerationRequest request, BaseFragmentActivity fragment, Binder2 viewFactory,
                  FeedbackPresenter presenter, NotificationsByKeyCaller netClient) {
        this.request = request;
        this.fragment = fragment;
        this.viewFactory = viewFactory;
        this.presenter = presenter;
        this.netClient = netClient;
    }

}
