/*
 * Answers the moderation request sent by FeedbackActionListener. Both outcomes dismiss and clear
 * the shared progress dialog, then show a result dialog built from the FeedbackHeaderLayout view.
 * That view is reused from the binder's registry after recycling when a holder exists, and is
 * otherwise inflated and attached to a new holder. Success and failure differ only in the flag
 * passed to FeedbackDialogContentImpl, which selects thank-you or failure text.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.factory;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.apps.gmm.experiences.details.modules.feedback.layout.FeedbackHeaderLayout;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

/**
 * Response callback after message is sent.
 */
final class SubmitCallback implements RpcCallback {

    private final SubmitContext context;

    SubmitCallback(SubmitContext context) {
        this.context = context;
    }

    @Override
    public void onSuccess(NetRequest netRequest, Object result) {
        if (context.progressDialog != null) {
            context.progressDialog.dismiss();
        }
        // Clearing the field keeps the context from pointing at a dismissed dialog.
        context.progressDialog = null;

        // Inflate, load and display the dialog.
        Binder2 factory = context.viewFactory;
        FeedbackHeaderLayout resource = new FeedbackHeaderLayout();
        ViewModelHolder data = factory.registry.getHolder(resource);
        // An existing holder's view is recycled before reuse, and a new view is inflated only when
        // no holder exists.
        if (data != null) {
            factory.viewFactory.recycle(null, data.properties.view, true);
        }
        if (data == null) {
            ViewProperties path = factory.inflater.inflate(
                    resource, null, true, true, null);
            data = new ViewModelHolder(path);
            path.onHolderAttached(data);
        }
        // The dialog is created first so the content can hold it, and its button then dismisses
        // this exact dialog.
        AlertDialog dialog =
                new AlertDialog.Builder(context.fragment)
                        .create();
        data.setViewModel(new FeedbackDialogContentImpl(
                FeedbackPresenter.checkNotNull(dialog, 1),
                true,
                FeedbackPresenter.checkNotNull(context.presenter.activityProvider.get(), 3)));
        dialog.setView(data.properties.view);
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onFailure(NetRequest netRequest, RequestError error) {
        if (context.progressDialog != null) {
            context.progressDialog.dismiss();
        }
        context.progressDialog = null;

        Binder2 factory = context.viewFactory;
        FeedbackHeaderLayout resource = new FeedbackHeaderLayout();
        ViewModelHolder data = factory.registry.getHolder(resource);
        if (data != null) {
            factory.viewFactory.recycle(null, data.properties.view, true);
        }
        if (data == null) {
            ViewProperties path = factory.inflater.inflate(
                    resource, null, true, true, null);
            data = new ViewModelHolder(path);
            path.onHolderAttached(data);
        }
        AlertDialog dialog =
                new AlertDialog.Builder(context.fragment)
                        .create();
        // Same steps as onSuccess, but false selects the failure title, body and OK button.
        data.setViewModel(new FeedbackDialogContentImpl(
                FeedbackPresenter.checkNotNull(dialog, 1),
                false,
                FeedbackPresenter.checkNotNull(context.presenter.activityProvider.get(), 3)));
        dialog.setView(data.properties.view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

}
