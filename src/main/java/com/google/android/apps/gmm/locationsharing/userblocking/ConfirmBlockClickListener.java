/*
 * Starts the block once the user confirms. onClick builds a one-entry place-query request from the
 * session's language and the target id, shows a non-cancelable progress dialog, and sends the
 * request through the injected RPC service with BlockPersonRequestCallback. That callback
 * completes a new inner future. The result toast runnable listens on it through the controller's
 * executor, and the dialog's outer future is chained to it, so the caller of blockPerson sees the
 * same true or false.
 */
package com.google.android.apps.gmm.locationsharing.userblocking;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Resources;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.common.util.concurrent.SettableFuture;
import com.google.maps.entity.PlaceQuery;
import com.google.maps.entity.PlaceQueryBuilder;
import com.google.maps.fuel.PlaceQueryRequest;
import com.google.maps.fuel.PlaceQueryRequestBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

final class ConfirmBlockClickListener implements DialogInterface.OnClickListener {
    private final BlockPersonController controller;
    private final SettableFuture future;
    private final AccountId account;
    private final PersonId session;
    private final String targetId;
    private final String personName;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BlockPersonController controller = this.controller;
        SettableFuture future = this.future;
        AccountId account = this.account;
        PersonId sessionId = this.session;
        String targetId = this.targetId;
        String targetName = this.personName;
        BlockPersonDependencies dependencies = controller.dependencies;
        String lang = sessionId.getLanguage();
        PlaceQueryRequestBuilder builder = (PlaceQueryRequestBuilder) PlaceQueryRequest.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        PlaceQueryBuilder builder1 = (PlaceQueryBuilder) PlaceQuery.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        // copyOnWrite is called before each field change on the builder's message; the bit set in
        // bitField0 marks which field is present, 1 for language and 2 for query.
        builder1.copyOnWrite();
        PlaceQuery languageQuery = (PlaceQuery) builder1.instance;
        // A null language or target id throws NullPointerException here, before any dialog is
        // shown or request sent.
        if (lang == null) {
            throw new NullPointerException();
        }
        languageQuery.bitField0 |= 1;
        languageQuery.language = lang;
        builder1.copyOnWrite();
        PlaceQuery targetQuery = (PlaceQuery) builder1.instance;
        if (targetId == null) {
            throw new NullPointerException();
        }
        targetQuery.bitField0 |= 2;
        targetQuery.query = targetId;
        builder.copyOnWrite();
        PlaceQueryRequest placeQueryRequest = (PlaceQueryRequest) builder.instance;
        // The request's query list may be unmodifiable, so a mutable copy replaces it before the
        // single query is added.
        if (!placeQueryRequest.queries.isModifiable()) {
            placeQueryRequest.queries = GeneratedMessageLite.mutableCopy(placeQueryRequest.queries);
        }
        placeQueryRequest.queries.add((PlaceQuery) builder1.build());
        PlaceQueryRequest request = (PlaceQueryRequest) builder.build();

        BaseFragmentActivity activity = dependencies.fragment;
        String emptyString = "";
        Resources resources = activity.getResources();
        CharSequence message = LocationSharingStrings.formatArgs(resources, dependencies.cache, R.string.BLOCK_PERSON_PROGRESS_MESSAGE, targetName);
        boolean boole = true;
        boolean boole2 = false;

        // The arguments are the activity, an empty title, a message naming the person,
        // indeterminate true and cancelable false, so the user cannot dismiss it while the request
        // runs.
        ProgressDialog progressDialog = ProgressDialog.show(activity, emptyString, message, boole, boole2);

        SettableFuture settableFuture = SettableFuture.create();

        // The account goes onto the service context before the invoker is created and the request
        // sent.
        dependencies.networkService.getContext().account = account;

        // The callback is asked to run on the UI thread, where it dismisses the progress dialog.
        dependencies.networkService.createAryInvoker().invoke(request, new BlockPersonRequestCallback(dependencies, progressDialog, account, sessionId, settableFuture), ThreadType.UI_THREAD);

        BlockResultToastRunnable runnable = new BlockResultToastRunnable(controller, settableFuture, targetName);
        settableFuture.addListener(runnable, controller.executor);
        // setFuture makes the dialog's outer future take the inner future's result once the
        // callback sets it.
        future.setFuture(settableFuture);
    }

    ConfirmBlockClickListener(BlockPersonController controller, SettableFuture future,
            AccountId account, PersonId session, String targetId, String personName) {
        this.controller = controller;
        this.future = future;
        this.account = account;
        this.session = session;
        this.targetId = targetId;
        this.personName = personName;
    }
}
