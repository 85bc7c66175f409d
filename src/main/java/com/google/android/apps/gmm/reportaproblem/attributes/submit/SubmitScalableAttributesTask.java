/*
 * Turns a finished attribute edit into one SubmitRequest and sends it through the report
 * submitter's RPC client, with this object as the response callback. reset does the submission: it
 * needs scalableAttributesEditor and editedAttributes to be set first, and the submitting flag
 * stops a second send until onResult clears it. While a send is pending a progress dialog is
 * shown. onResult dismisses it, then either hands a successful response to the report navigator as
 * its pending request or shows a network error dialog whose confirm button calls reset again. The
 * request is rebuilt from the current editor state on every call, so a retry sends any later edits
 * too.
 */
package com.google.android.apps.gmm.reportaproblem.attributes.submit;

import android.app.ProgressDialog;

import com.google.protolite.MessageFlag;
import com.google.ag.df;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.ActionItemModel;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.dialog.NetworkErrorDialogs;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.editor.AttributeEditState;
import com.google.android.apps.gmm.reportaproblem.attributes.service.ReportSubmitter;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ResponseCallback;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactory;
import com.google.android.apps.maps.R;
import com.google.client.proto.messages.SubmitRequest;
import com.google.client.proto.messages.SubmitRequestBuilder;
import com.google.client.proto.messages.SubmitResponse;
import com.google.client.proto.messages.SubmitStatus;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.EntityList;
import com.google.maps.fuel.Operation;
import com.google.maps.proto.AttributeChange;
import com.google.maps.proto.AttributeChangeBuilder;
import com.google.maps.proto.AttributeValue;
import com.google.maps.proto.AttributeValueBuilder;
import com.google.maps.proto.EditPayload;
import com.google.maps.proto.EditPayloadBuilder;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.PlaceCollection;
import com.google.maps.proto.PlaceCollectionBuilder;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.RoadPoint;
import com.google.maps.proto.RoadRequest;

import dagger.Lazy;

public final class SubmitScalableAttributesTask extends ActionItemModel implements ResponseCallback {

    public AttributeEditState scalableAttributesEditor;
    public PlaceInfo editedAttributes;
    private boolean submitting;
    private final BaseFragmentActivity fragment;
    private final Lazy<ReportMapIssueNavigator> reportMapIssueProvider;
    private final ReportSubmitter reportSubmitter;
    private final EntryPoint featureRef;
    private ProgressDialog progressDialog;

    public SubmitScalableAttributesTask(EntryPoint featureRef,
            ReportSubmitter reportSubmitter,
            BaseFragmentActivity fragment,
            Lazy<ReportMapIssueNavigator> reportMapIssueProvider) {
        // The title and the button label come from string resources, and the two UE3 params tag
        // the editor and submit events for logging.
        super(fragment.getString(R.string.EDIT_SCALABLE_ATTRIBUTES_TITLE), 1, null,
                fragment.getString(R.string.REPORT_MAP_ISSUE_SUBMIT), buildParams(EventCode.SCALABLE_ATTRIBUTES_EDITOR),
                buildParams(EventCode.SCALABLE_ATTRIBUTES_SUBMIT), true, true, false, false);
        // Both public inputs start null, so reset does nothing until the caller assigns them.
        this.scalableAttributesEditor = null;
        this.editedAttributes = null;
        this.submitting = false;
        this.fragment = fragment;
        this.reportMapIssueProvider = reportMapIssueProvider;
        this.reportSubmitter = reportSubmitter;
        this.featureRef = featureRef;
    }

    @Override
    public final void reset() {
        // Local copies keep the whole build on one pair of inputs even if the public fields are
        // reassigned meanwhile.
        AttributeEditState scalableAttributesEditor = this.scalableAttributesEditor;
        if (scalableAttributesEditor != null) {
            PlaceInfo editedAttributes = this.editedAttributes;
            // The submitting check drops a second call, for example a double tap, while a request
            // is in flight.
            if (editedAttributes != null && !this.submitting) {
                this.submitting = true;
                ReportSubmitter reportSubmitter = this.reportSubmitter;
                EntryPoint featureRef = this.featureRef;
                SubmitRequestBuilder requestBuilder = (SubmitRequestBuilder) SubmitRequest.DEFAULT_INSTANCE
                        .dynamicMethod(MessageFlag.NEW_BUILDER, null);
                PlaceCollectionBuilder placeCollectionBuilder = (PlaceCollectionBuilder) PlaceCollection.DEFAULT_INSTANCE
                        .dynamicMethod(MessageFlag.NEW_BUILDER, null);
                // Each copyOnWrite comes just before a direct write to builder.instance, so the
                // write goes into an instance owned by that builder; fields are set this way, each
                // paired with its own bit in flags.
                placeCollectionBuilder.copyOnWrite();
                PlaceCollection placeCollection = (PlaceCollection) placeCollectionBuilder.instance;
                if (editedAttributes == null) {
                    throw new NullPointerException();
                }
                placeCollection.primaryPlace = editedAttributes;
                placeCollection.flags |= 1;
                // One AttributeChange is built for each attribute in the editor's proto, in list
                // order; an empty list sends a collection holding only the primary place.
                for (RoadRequest roadRequest : scalableAttributesEditor.toProto().attributes) {
                    AttributeChangeBuilder changeBuilder = (AttributeChangeBuilder) AttributeChange.DEFAULT_INSTANCE
                            .dynamicMethod(MessageFlag.NEW_BUILDER, null);
                    RoadPoint roadPoint = roadRequest.point;
                    // A missing point is replaced by the default instance so hasValue always gets
                    // a non-null argument.
                    if (roadPoint == null) {
                        roadPoint = RoadPoint.DEFAULT_INSTANCE;
                    }
                    // The change gets an original value only when the attribute's point has a
                    // value; otherwise that field and bit 4 stay unset.
                    if (ReportSubmitter.hasValue(roadPoint)) {
                        AttributeValueBuilder valueBuilder = (AttributeValueBuilder) AttributeValue.DEFAULT_INSTANCE
                                .dynamicMethod(MessageFlag.NEW_BUILDER, null);
                        valueBuilder.copyOnWrite();
                        AttributeValue attributeValue = (AttributeValue) valueBuilder.instance;
                        if (roadRequest == null) {
                            throw new NullPointerException();
                        }
                        attributeValue.attribute = roadRequest;
                        attributeValue.flags |= 0x2000;
                        changeBuilder.copyOnWrite();
                        AttributeChange change = (AttributeChange) changeBuilder.instance;
                        change.originalValue = (AttributeValue) valueBuilder.build();
                        change.flags |= 4;
                    }
                    // The edited version is looked up by the attribute's label; a label with no
                    // entry yields null and the change then carries only the original value.
                    String label = roadRequest.label;
                    RoadRequest editedRequest = scalableAttributesEditor.editedAttributes.get(label) != null
                            ? scalableAttributesEditor.editedAttributes.get(label) : null;
                    if (editedRequest != null) {
                        RoadPoint editedPoint = editedRequest.point;
                        if (editedPoint == null) {
                            editedPoint = RoadPoint.DEFAULT_INSTANCE;
                        }
                        // As for the original, an edited entry whose point has no value adds no
                        // edited value.
                        if (ReportSubmitter.hasValue(editedPoint)) {
                            AttributeValueBuilder valueBuilder = (AttributeValueBuilder) AttributeValue.DEFAULT_INSTANCE
                                    .dynamicMethod(MessageFlag.NEW_BUILDER, null);
                            valueBuilder.copyOnWrite();
                            AttributeValue attributeValue = (AttributeValue) valueBuilder.instance;
                            if (editedRequest == null) {
                                throw new NullPointerException();
                            }
                            attributeValue.attribute = editedRequest;
                            attributeValue.flags |= 0x2000;
                            changeBuilder.copyOnWrite();
                            AttributeChange change = (AttributeChange) changeBuilder.instance;
                            change.editedValue = (AttributeValue) valueBuilder.build();
                            change.flags |= 2;
                        }
                    }
                    // Every change gets bit 1 and changeType 34 and is added to the collection,
                    // even one that ended up with neither value.
                    changeBuilder.copyOnWrite();
                    AttributeChange change = (AttributeChange) changeBuilder.instance;
                    change.flags |= 1;
                    change.changeType = 34;
                    placeCollectionBuilder.copyOnWrite();
                    PlaceCollection collection = (PlaceCollection) placeCollectionBuilder.instance;
                    // The extras list may be unmodifiable, so it is replaced by a mutable copy
                    // before the first add; later iterations reuse that copy.
                    if (!collection.extras.isModifiable()) {
                        collection.extras = com.google.protolite.Message2.mutableCopy(collection.extras);
                    }
                    collection.extras.add((AttributeChange) changeBuilder.build());
                }
                // The feature reference's value is carried into the request as the entry point
                // details' priority field.
                EntryPointDetailsBuilder detailsBuilder = (EntryPointDetailsBuilder) EntryPointDetails.DEFAULT_INSTANCE
                        .dynamicMethod(MessageFlag.NEW_BUILDER, null);
                detailsBuilder.copyOnWrite();
                EntryPointDetails entryPointDetails = (EntryPointDetails) detailsBuilder.instance;
                if (featureRef == null) {
                    throw new NullPointerException();
                }
                entryPointDetails.flags |= 1;
                entryPointDetails.priority = featureRef.value;
                requestBuilder.copyOnWrite();
                SubmitRequest request = (SubmitRequest) requestBuilder.instance;
                request.entryPointDetails = (EntryPointDetails) detailsBuilder.build();
                request.flags |= 2;
                // Feedback options come from ThanksProtoFactory; a null result throws before the
                // request is finished.
                EntityList feedbackOptions = ThanksProtoFactory.buildFeedbackOptions();
                requestBuilder.copyOnWrite();
                SubmitRequest requestWithOptions = (SubmitRequest) requestBuilder.instance;
                if (feedbackOptions == null) {
                    throw new NullPointerException();
                }
                requestWithOptions.feedbackOptions = feedbackOptions;
                requestWithOptions.flags |= 8;
                EditPayloadBuilder payloadBuilder = (EditPayloadBuilder) EditPayload.DEFAULT_INSTANCE
                        .dynamicMethod(MessageFlag.NEW_BUILDER, null);
                payloadBuilder.copyOnWrite();
                EditPayload payload = (EditPayload) payloadBuilder.instance;
                // The place collection is built only after the loop, so the payload holds every
                // attribute change.
                payload.placeCollection = (PlaceCollection) placeCollectionBuilder.build();
                payload.flags |= 1;
                requestBuilder.copyOnWrite();
                SubmitRequest requestWithPayload = (SubmitRequest) requestBuilder.instance;
                requestWithPayload.payload = (EditPayload) payloadBuilder.build();
                requestWithPayload.flags |= 1;
                // The built request is immutable; the send reports back through onResult on this
                // object.
                SubmitRequest submitRequest = (SubmitRequest) requestBuilder.build();
                reportSubmitter.rpcClient.send(submitRequest, this);
                // The dialog is created once and reused; onResult nulls it after dismissing, so
                // the next send creates a new one.
                if (this.progressDialog == null) {
                    this.progressDialog = new ProgressDialog(this.fragment, 0);
                    this.progressDialog.setMessage(this.fragment.getString(
                            R.string.EDIT_SCALABLE_ATTRIBUTES_SENDING));
                }
                this.progressDialog.show();
            }
        }
    }

    @Override
    protected final void onSecondaryClick() {
        // The secondary action clears any request pending in the navigator by setting it to null.
        this.reportMapIssueProvider.get().setPendingRequest((Operation) null);
    }

    @Override
    public final void onResult(df request, df response) {
        SubmitResponse submitResponse = (SubmitResponse) response;
        // The flag is cleared before the fragment check, so even a dropped response lets a later
        // reset send again.
        this.submitting = false;
        // A current fragment below state 4 drops the response.
        if (this.fragment.fragmentStack.getCurrentFragment() == null
                || this.fragment.fragmentStack.getCurrentFragment().mState >= 4) {
            // With no current fragment the response is still handled, and the dialog is closed
            // before any result or error UI appears.
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
            if (submitResponse != null) {
                // A status of 0 is read as UNKNOWN, so only a response whose status maps to
                // SUCCESS counts as accepted; a null response or any other status falls through to
                // the error dialog.
                int status = SubmitStatus.forNumber(submitResponse.status);
                if ((status == 0 ? SubmitStatus.UNKNOWN : status) == SubmitStatus.SUCCESS) {
                    // On success the navigator builds a new pending request from the response, and
                    // the early return skips the error dialog.
                    this.reportMapIssueProvider.get().setPendingRequest(this.reportMapIssueProvider.get().buildRequestForRoute(
                            submitResponse));
                    return;
                }
            }
            // Confirm calls reset again, which rebuilds the request from the current editor state;
            // cancel does nothing and leaves submitting false.
            NetworkErrorDialogs.showNetworkError(this.fragment, new ConfirmClickListener(this),
                    new CancelClickListener());
        }
    }

    /**
     * Only clientLeafVe is set, so the invalid-params message is logged only for a null event
     * code, as in buildParams(null), and the params are returned anyway.
     */
    private static Ue3LoggingParams buildParams(EventCode eventCode) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams build = builder.build();
        if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }
}
