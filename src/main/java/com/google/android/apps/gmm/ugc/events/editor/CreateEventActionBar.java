/*
 * Backs the post-event action bar by answering the DetailsModel getters from an
 * EventPostController and the activity's strings and resources. Several getters have side effects:
 * getPrimaryColor validates the form, builds a create or edit request and sends it behind a
 * progress dialog, while getTitleColor opens the controller's cancel dialog. A showingProgress
 * flag blocks repeat submissions and switches the overlay image to grey. It is set once a post has
 * started or an edit has finished. Visibility follows the controller's dirty field.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.Details;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.base.viewmodels.EmptyDetails;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.fuel.Event;
import com.google.maps.fuel.EventRequest;
import com.google.maps.fuel.EventRequestType;

import javax.annotation.Nullable;

/**
 * Action bar with the button that posts the event.
 */
public final class CreateEventActionBar implements DetailsModel {

    /**
     * Used only to look up the badge and footer strings.
     */
    private final Activity activity;

    /**
     * Supplies everything the post flow reads: validation, request data, the existing event, the
     * submitter factory, the fragment and the listener.
     */
    private final EventPostController model;

    /**
     * Set only by the constructor and by getPrimaryColor. Once it is true, getPrimaryColor skips
     * the post flow and getOverlayImage returns the grey background.
     */
    private boolean showingProgress;

    /**
     * The flag starts false, so the first valid tap is able to submit.
     */
    public CreateEventActionBar(Activity activity, EventPostController model) {
        this.activity = activity;
        this.model = model;
        this.showingProgress = false;
    }

    @Override
    public final Boolean isVisible() {
        // The bar is shown exactly while the controller's dirty field is true.
        return this.model.dirty;
    }

    @Override
    public final Boolean isCollapsed() {
        return false;
    }

    @Override
    public final Boolean isSelectable() {
        return true;
    }

    @Override
    public final DrawableValue getOverlayImage() {
        // Grey while a submission is under way or an edit has finished, blue otherwise.
        return showingProgress ? Typography.quantumFlatGreyButtonBackground() : Typography.quantumFlatBlueButtonBackground();
    }

    @Override
    public final DefaultInstanceHolder getPrimaryColor() {
        // Once a post has started, later calls go straight to the unbind below, so repeated taps
        // cannot send a second request.
        if (!this.showingProgress) {
            EventPostController controller = this.model;
            boolean submitted;
            // validate(true) gates the whole flow. A failed validation leaves showingProgress
            // false, so the user can correct the form and tap again.
            if (controller.validate(true)) {
                EventRequestData requestData = controller.requestData;
                EventRequestType requestType;
                // No existing event means a new post and the CREATE type. Otherwise the type is
                // EDIT.
                if (controller.existingEvent == null) {
                    requestType = EventRequestType.CREATE;
                } else {
                    requestType = EventRequestType.EDIT;
                }
                EventRequestHandler handler;
                // The switch maps the type's ordinal to a handler. The create handler receives the
                // request data's creator and the edit handler takes no arguments. Every other
                // ordinal throws, so an unexpected type fails loudly instead of silently sending
                // nothing.
                switch (requestType.ordinal()) {
                    case 0:
                        throw new RuntimeException("Unexpected UNKNOWN_REQUEST_TYPE");
                    case 1:
                        handler = new CreateEventRequestHandler(requestData.creator);
                        break;
                    case 2:
                        handler = new EditEventRequestHandler();
                        break;
                    case 3:
                        throw new RuntimeException("Unsupported DELETE");
                    default:
                        throw new RuntimeException("Unexpected request type " + requestType);
                }
                // The handler may decline to build a request. An absent result takes the else
                // branch, where only an edit still counts as finished.
                com.google.common.base.Optional<EventRequest> request = handler.submit(controller.existingEvent, controller);
                if (request.isPresent()) {
                    EventSubmitterFactory factory = controller.submitterFactory;
                    EventRequest eventRequest = request.get();
                    String thankYouText = controller.fragment.i().getString(R.string.UGC_EVENTS_THANK_YOU_DIALOG_TEXT);
                    EventEditorListener listener = controller.listener;
                    // Each argument except the listener is wrapped in
                    // EventSubmitterFactory.checkNotNull with an index: 1 and 2 for the request
                    // and text, then 4 through 10 for the provider values. The listener would be
                    // index 3 and is passed bare.
                    EventSubmitter submitter = new EventSubmitter(EventSubmitterFactory.checkNotNull(eventRequest, 1), EventSubmitterFactory.checkNotNull(thankYouText, 2), listener,
                            EventSubmitterFactory.checkNotNull(factory.loggerProvider.get(), 4), EventSubmitterFactory.checkNotNull(factory.clientProvider.get(), 5),
                            EventSubmitterFactory.checkNotNull(factory.executorProvider.get(), 6), EventSubmitterFactory.checkNotNull(factory.activityProvider.get(), 7),
                            EventSubmitterFactory.checkNotNull(factory.navigatorProvider.get(), 8), EventSubmitterFactory.checkNotNull(factory.settingsProvider.get(), 9),
                            EventSubmitterFactory.checkNotNull(factory.mapProvider.get(), 10));
                    // Any dialog already on the submitter is dismissed and cleared before a new
                    // one is made, so an old dialog is not left on screen under the new one.
                    ProgressDialog progressDialog = submitter.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    submitter.progressDialog = null;
                    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity submitterActivity = submitter.activity;
                    // The dialog needs a context, so a null activity stops the flow with a
                    // NullPointerException before anything is shown or sent.
                    if (submitterActivity == null) {
                        throw new NullPointerException();
                    }
                    Context context = (Context) submitterActivity;
                    submitter.progressDialog = new ProgressDialog(context, 0);
                    // The dialog can be cancelled, and cancelling it runs SubmitCancelListener
                    // with this submitter.
                    submitter.progressDialog.setCancelable(true);
                    submitter.progressDialog.setOnCancelListener(new SubmitCancelListener(submitter));
                    submitter.progressDialog.setMessage(submitter.activity.getString(R.string.EVENT_CREATION_PROGRESS));
                    submitter.progressDialog.show();
                    // The request is sent only after the dialog is showing. The returned handle is
                    // kept in pendingRequest, and SubmitResponseCallback is passed with
                    // ThreadKind.UI_THREAD.
                    submitter.pendingRequest = submitter.requestSender.send(submitter.request, new SubmitResponseCallback(submitter), com.google.android.apps.gmm.shared.util.threading.ThreadKind.UI_THREAD);
                    submitted = true;
                } else {
                    // No request was built. For an edit, the listener's onFinished gets the event
                    // id, or an empty string when the wrapped event is null, and the flag is still
                    // set. For a new event nothing happens and a later tap may retry.
                    EditableEvent existingEvent = controller.existingEvent;
                    if (existingEvent != null) {
                        EventEditorListener listener = controller.listener;
                        Event event = existingEvent.event;
                        listener.onFinished(event != null ? event.eventId : "");
                        submitted = true;
                    } else {
                        submitted = false;
                    }
                }
            } else {
                submitted = false;
            }
            // For example, a valid new event whose handler returns a request ends with true. A
            // valid new event with an absent request ends with false, and the bar stays blue.
            this.showingProgress = submitted;
        }
        // This runs on every call, including the guarded repeat, and the shared
        // DefaultInstanceHolder instance is returned.
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getSecondaryColor() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isBold() {
        return false;
    }

    @Override
    public final DefaultInstanceHolder getTitleColor() {
        // Reading this value opens the controller's cancel dialog, paired with the cancel label
        // from getFooter.
        this.model.showCancelDialog();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Nullable
    @Override
    public final Ue3LoggingParams getTapAction() {
        com.google.common.logging.aq veType = com.google.common.logging.aq.aiP;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = veType;
        Ue3LoggingParams params = builder.build();
        // Params that fail this check are reported through Logger but still returned.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Nullable
    @Override
    public final Ue3LoggingParams getLongTapAction() {
        com.google.common.logging.aq veType = com.google.common.logging.aq.aiO;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = veType;
        Ue3LoggingParams params = builder.build();
        // Same check as the tap params, for the long-tap visual element.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getPrimaryAction() {
        return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final Ue3LoggingParams getSecondaryAction() {
        return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final Ue3LoggingParams getOverflowAction() {
        // No overflow action, returned as null rather than EMPTY.
        return null;
    }

    @Override
    public final String getHint() {
        return "";
    }

    @Nullable
    @Override
    public final String getBadgeText() {
        // The create label is returned whether or not the controller holds an existing event.
        return this.activity.getString(R.string.UGC_EVENTS_POST_BUTTON_FOR_CREATE);
    }

    @Override
    public final String getSubhint() {
        return null;
    }

    @Override
    public final String getFooter() {
        return this.activity.getString(R.string.UGC_EVENTS_CANCEL_BUTTON);
    }

    @Override
    public final Boolean isDivided() {
        return false;
    }

    @Override
    public final Integer getMaxLines() {
        // Returns the submit button's view id through this Integer slot.
        return R.id.submit_button;
    }

    @Override
    public final Boolean isFocused() {
        return false;
    }

    @Override
    public final DefaultInstanceHolder getSubtitleColor() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final ColorValue2 getPadding() {
        // Padding, margin and inset all return the same cached color resource.
        return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    }

    @Override
    public final ColorValue2 getMargin() {
        return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    }

    @Override
    public final ColorValue2 getInset() {
        return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    }

    @Override
    public final DrawableValue getAccentImage() {
        // Always the blue background, unlike getOverlayImage, which turns grey during progress.
        return Typography.quantumFlatBlueButtonBackground();
    }

    @Nullable
    @Override
    public final DrawableValue getLeadingImage() {
        return null;
    }

    @Nullable
    @Override
    public final DrawableValue getBackground() {
        return null;
    }

    @Override
    public final DrawableValue getTrailingImage() {
        return null;
    }

    @Override
    public final Details getDetails() {
        // A new EmptyDetails is created on each call.
        return new EmptyDetails();
    }
}
