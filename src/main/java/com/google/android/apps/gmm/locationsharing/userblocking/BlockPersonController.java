/*
 * Shows a confirmation dialog before blocking a person and returns a future that resolves to
 * whether the block went through. blockPerson binds a BlockPersonViewModelImpl to a reused or
 * newly inflated BlockPersonLayout view, places it in a TrackedAlertDialog with a confirm button,
 * a cancel button and a cancel action, and shows it. The same SettableFuture is handed to all
 * three listeners: the cancel paths set it to false, while ConfirmBlockClickListener chains it to
 * the outcome of the block request. The public fields are read by those listeners and by the
 * result toast runnable.
 */
package com.google.android.apps.gmm.locationsharing.userblocking;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.v4.text.BidiFormatter;
import android.view.View;
import android.widget.Button;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.dialog.DialogBuilder;
import com.google.android.apps.gmm.base.dialog.DialogButton;
import com.google.android.apps.gmm.base.dialog.DialogCancelAction;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class BlockPersonController {
    /**
     * Runs the result toast once the block request's future completes; the confirm listener passes
     * it to addListener.
     */
    public final Executor executor;
    public final ToastManager toaster;
    public final BlockPersonDependencies dependencies;
    public final BaseFragmentActivity fragment;
    /**
     * Formatter the result toast uses when inserting the person's name into its message.
     */
    public final BidiFormatter cache = BidiFormatter.getInstance();
    private final Binder2 viewBinder;
    private final ServerParameters netRequester;
    private final DialogContext activityHost;

    @Inject
    public BlockPersonController (Binder2 viewBinder,
            ServerParameters netRequester, Executor executor,
            ToastManager toaster, BlockPersonDependencies dependencies,
            DialogContext activityHost, BaseFragmentActivity fragment) {
        this.viewBinder = viewBinder;
        this.netRequester = netRequester;
        this.executor = executor;
        this.toaster = toaster;
        this.dependencies = dependencies;
        this.activityHost = activityHost;
        this.fragment = fragment;
    }

    /**
     * Returns right after showing the dialog; the future stays pending until the user confirms or
     * backs out. targetName fills the title, the body message and later the progress and toast
     * texts, while account, session and targetId are used only by the confirm listener to build
     * and send the request.
     */
    public final ListenableFuture<Boolean> blockPerson(AccountId account, PersonId session,
            String targetId, String targetName) {
        SettableFuture<Boolean> result = SettableFuture.<Boolean>create();
        Binder2 binder = this.viewBinder;
        BlockPersonLayout layout = new BlockPersonLayout();
        // Reuse a previously created view for this layout when one is registered.
        ViewModelHolder holder = binder.registry.getHolder(layout);
        if (holder != null) {
            // A registered holder's view goes through the view factory's recycle step before it
            // gets the new view model.
            binder.viewFactory.recycle(null, holder.properties.view, true);
        }
        if (holder == null) {
            // No holder was registered, so the layout is inflated, and a holder is created and
            // attached to the new view properties.
            ViewProperties viewProperties = binder.inflater.inflate(layout, null, true, true, null);
            holder = new ViewModelHolder(viewProperties);
            viewProperties.onHolderAttached(holder);
        }
        // Each call gets a new view model carrying this target's name, so a reused view shows the
        // current person.
        BlockPersonViewModelImpl viewModelImpl = new BlockPersonViewModelImpl(this.fragment, targetName, this.netRequester);
        holder.setViewModel(viewModelImpl);
        View view = holder.properties.view;
        TrackedAlertDialog dialog;

        Activity activity = this.activityHost.activity;
        EventLogger tracker = this.activityHost.tracker;
        DialogBuilder builder = new DialogBuilder(activity, tracker);

        builder.customView = view;

        // The title is the confirm title string with targetName inserted through a fresh
        // BidiFormatter instance.
        builder.title = LocationSharingStrings.formatArgs(this.fragment.getResources(), BidiFormatter.getInstance(), R.string.BLOCK_PERSON_CONFIRM_TITLE, targetName);

        EventCode confirmCode = EventCode.CONFIRM_BUTTON;
        ParamsBuilder2 confirmBuilder = Ue3LoggingParams.builder();
        confirmBuilder.clientLeafVe = confirmCode;
        Ue3LoggingParams confirmParams = confirmBuilder.build();
        // Only logs when the params carry neither server identifiers nor a leaf element; the
        // button is built with them regardless. The same check repeats for each params object
        // below.
        if (Strings.isNullOrEmpty(confirmParams.serverEi) && Strings.isNullOrEmpty(confirmParams.serverVed)
                && confirmParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // Confirm gets the shared result future plus everything needed to build and send the block
        // request.
        ConfirmBlockClickListener clickListener = new ConfirmBlockClickListener(this, result, account, session, targetId, targetName);
        String buttonText = builder.context.getString(R.string.BLOCK_PERSON_ACTION);
        builder.positiveButton = new DialogButton(buttonText, confirmParams, clickListener);

        EventCode cancelCode = EventCode.CANCEL_BUTTON;
        ParamsBuilder2 cancelBuilder = Ue3LoggingParams.builder();
        cancelBuilder.clientLeafVe = cancelCode;
        Ue3LoggingParams cancelParams = cancelBuilder.build();
        if (Strings.isNullOrEmpty(cancelParams.serverEi) && Strings.isNullOrEmpty(cancelParams.serverVed)
                && cancelParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        CancelBlockClickListener cancelClickListener = new CancelBlockClickListener(result);
        buttonText = builder.context.getString(R.string.CANCEL_BUTTON);
        builder.negativeButton = new DialogButton(buttonText, cancelParams, cancelClickListener);

        // The cancel action, fired through the dialog's cancel listener, logs under the same
        // CANCEL_BUTTON code as the negative button, and both complete the future with false.
        EventCode cancelActionCode = EventCode.CANCEL_BUTTON;
        ParamsBuilder2 cancelActionBuilder = Ue3LoggingParams.builder();
        cancelActionBuilder.clientLeafVe = cancelActionCode;
        Ue3LoggingParams cancelActionParams = cancelActionBuilder.build();
        if (Strings.isNullOrEmpty(cancelActionParams.serverEi) && Strings.isNullOrEmpty(cancelActionParams.serverVed)
                && cancelActionParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        CancelBlockCancelListener cancelListener = new CancelBlockCancelListener(result);
        builder.cancelAction = new DialogCancelAction(cancelActionParams, cancelListener);

        EventCode dialogCode = EventCode.DIALOG;
        ParamsBuilder2 dialogBuilder = Ue3LoggingParams.builder();
        dialogBuilder.clientLeafVe = dialogCode;
        Ue3LoggingParams loggingElement = dialogBuilder.build();
        if (Strings.isNullOrEmpty(loggingElement.serverEi) && Strings.isNullOrEmpty(loggingElement.serverVed)
                && loggingElement.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        builder.loggingElement = loggingElement;

        Ue3LoggingParams dialogParams = builder.loggingElement;
        // A missing dialog logging element stops here with NullPointerException, before any dialog
        // exists.
        if (dialogParams == null) {
            throw new NullPointerException();
        }
        dialog = new TrackedAlertDialog(builder, dialogParams);

        dialog.show();

        // The confirm button is tinted with the red resource and the cancel button with the grey
        // one, both read from the fragment's resources.
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Resources resources = this.fragment.getResources();
        int color = resources.getColor(R.color.qu_google_red_500);
        positiveButton.setTextColor(color);

        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        resources = this.fragment.getResources();
        color = resources.getColor(R.color.qu_grey_600);
        negativeButton.setTextColor(color);

        return result;
    }
}
