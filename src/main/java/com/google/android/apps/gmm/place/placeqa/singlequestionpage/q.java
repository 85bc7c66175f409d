/*
 * Implements QaApi for a page that shows one place question, keeping a prepared request and
 * feeding results into the shared SingleQuestionPage. The constructor builds questionRequest from
 * placeId and the loaded place's details id. buildRequest either derives a variant of it, whose
 * style rule visibility follows whether page.postModel is set, or chooses between a caller's
 * request and questionRequest. showStatus turns a returned Route into the page's post model,
 * answer text and widgets, or else shows a question-removed dialog. sendRequest handles request
 * errors with that dialog or with a retry dialog, and both showStatus and sendRequest unbind the
 * page on every path.
 */
package com.google.android.apps.gmm.place.placeqa.singlequestionpage;

import android.app.Activity;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.dialog.DialogBuilder;
import com.google.android.apps.gmm.base.dialog.DialogButton;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.placeqa.answering.QaApi;
import com.google.android.apps.gmm.place.placeqa.common.DismissClickListener;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogBuilder;
import com.google.android.apps.gmm.place.placeqa.widgets.PlaceQaCardFactory;
import com.google.android.apps.gmm.place.placeqa.widgets.PlaceQaPostModel;
import com.google.android.apps.gmm.place.placeqa.widgets.QuestionCardViewModel;
import com.google.android.apps.gmm.place.placeqa.widgets.ReportButtonControllerFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Leg2;
import com.google.maps.fuel.Route;
import com.google.maps.fuel.RouteRequest2;
import com.google.maps.fuel.RouteRequestBuilder2;
import com.google.maps.fuel.Step2;
import com.google.maps.entity.Marker;
import com.google.maps.entity.MarkerBuilder;
import com.google.maps.entity.StyleRule;
import com.google.maps.entity.StyleRuleBuilder;
import com.google.maps.entity.ZoomLevel;
import com.google.maps.entity.ZoomLevelBuilder;

final class SingleQuestionPresenter2 implements QaApi {
    /**
     * Read once in the constructor, where a null place aborts construction; it is also handed to
     * the card factory and to every widget created later.
     */
    private final ResultCallback<Place> placeProvider;
    private final PlaceQaCardFactory answerFactory;
    private final ReportButtonControllerFactory widgetsManager;
    /**
     * Must be non-null; it becomes the style rule's name in questionRequest and is passed to every
     * widget.
     */
    private final String placeId;
    /**
     * Shared with AnswerTextListener and RefreshRunnable, which reach the page's presenter and the
     * page itself through this field.
     */
    public final SingleQuestionPage page;
    /**
     * Built once in the constructor; buildRequest derives new requests from it and returns it as
     * the fallback for a request with an empty selector.
     */
    private final RouteRequest2 questionRequest;

    SingleQuestionPresenter2(final SingleQuestionPage page, final PlaceQaCardFactory answerFactory, final ReportButtonControllerFactory widgetsManager, final ResultCallback<Place> placeProvider, final String placeId) {
        super();
        this.page = page;
        this.answerFactory = answerFactory;
        this.widgetsManager = widgetsManager;
        this.placeProvider = placeProvider;
        this.placeId = placeId;
        // The place must already be available: a null result throws before any request is built.
        final Place place = placeProvider.get();
        if (place == null) {
            throw new NullPointerException();
        }
        else {
            // Style rule named by placeId, enabled, with order 10; each field write is paired with
            // setting its own bit in kind and is preceded by extension1.G().
            final StyleRuleBuilder extension1 = (StyleRuleBuilder) ((bl) StyleRule.DEFAULT_INSTANCE.a(br.e, null));
            extension1.G();
            final StyleRule instance1 = (StyleRule) extension1.b_3;
            if (placeId == null) {
                throw new NullPointerException();
            }
            else {
                instance1.kind |= 0x1;
                instance1.name = placeId;
                extension1.G();
                final StyleRule instance2 = (StyleRule) extension1.b_3;
                instance2.kind |= 0x20;
                instance2.enabled = true;
                extension1.G();
                final StyleRule instance3 = (StyleRule) extension1.b_3;
                instance3.kind |= 0x4;
                instance3.order = 10;
                final StyleRule styleRule = (StyleRule) ((bk) extension1.L());
                final RouteRequestBuilder2 extension2 = (RouteRequestBuilder2) ((bl) RouteRequest2.DEFAULT_INSTANCE.a(br.e, null));
                // The request's name comes from the loaded place's details id rather than from
                // placeId; a null id throws.
                final String s = place.getDetails().getId();
                extension2.G();
                final RouteRequest2 instance4 = (RouteRequest2) extension2.b_3;
                if (s == null) {
                    throw new NullPointerException();
                }
                else {
                    instance4.flags |= 0x1;
                    instance4.name = s;
                    final MarkerBuilder extension3 = (MarkerBuilder) ((bl) Marker.DEFAULT_INSTANCE.a(br.e, null));
                    extension3.G();
                    final Marker instance5 = (Marker) extension3.b_3;
                    if (styleRule == null) {
                        throw new NullPointerException();
                    }
                    else {
                        // shape 3 tags value as holding a StyleRule, and buildRequest tests the
                        // same tag before casting value back to StyleRule.
                        instance5.value = styleRule;
                        instance5.shape = 3;
                        extension3.G();
                        final Marker instance6 = (Marker) extension3.b_3;
                        instance6.kind |= 0x8;
                        instance6.hidden = false;
                        extension2.G();
                        final RouteRequest2 instance7 = (RouteRequest2) extension2.b_3;
                        // The marker becomes the request's geometry, with bit 0x2 set in flags;
                        // buildRequest sets the same bit when it swaps in a new marker.
                        instance7.geometry = (Marker) ((bk) extension3.L());
                        instance7.flags |= 0x2;
                        this.questionRequest = (RouteRequest2) ((bk) extension2.L());
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void showStatus(final Route route) {
        Optional post;
        // A post model that is already loaded is kept, so later calls reuse it and skip the leg
        // checks and card creation below.
        if (this.page.postModel != null) {
            final PlaceQaPostModel postModel = this.page.postModel;
            if (postModel == null) {
                throw new NullPointerException();
            }
            else {
                post = Optional.of(postModel);
            }
        }
        else if (route.legs.size() == 0 || (route.legs.get(0).flags & 1) == 0) {
            post = Optional.absent();
        }
        else {
            // Only the first leg feeds the card, even when the route has more legs.
            final QuestionCardViewModel card = this.answerFactory.createCard(this.placeProvider, route.legs.get(0));

            if (card == null) {
                throw new NullPointerException();
            }
            else {
                post = Optional.of(card);
            }
        }
        if (post.isPresent()) {
            // Storing the post model here also makes later buildRequest calls mark the style rule
            // as not visible.
            this.page.postModel = (PlaceQaPostModel) post.get();
            // Widgets are added only for a single-leg route; with two legs the post model is set
            // but no widget is added. Example: one leg with flags 0x9 and two steps, on a page
            // with no widgets, gives a card (bit 0x1), an origin widget (bit 0x8) and two step
            // widgets.
            if (route.legs.size() == 1) {
                final Leg2 leg2 = route.legs.get(0);
                // The editable origin widget is added only while the page has no widgets and bit
                // 0x8 is set; its summary seeds the presenter's answer text, and an empty summary
                // leaves hasExistingAnswer false.
                if (this.page.widgets.isEmpty() && (leg2.flags & 0x8) == 0x8) {
                    Step2 origin;
                    // A missing origin falls back to the default step, so summary can still be
                    // read and passed to the widget.
                    if (leg2.origin == null) {
                        origin = Step2.DEFAULT_INSTANCE;
                    }
                    else {
                        origin = leg2.origin;
                    }
                    final SingleQuestionPresenter presenter = this.page.presenter;
                    final SingleQuestionPresenter singleQuestionPresenter = presenter;
                    singleQuestionPresenter.hasExistingAnswer = !(singleQuestionPresenter.answerText = origin.summary).isEmpty();
                    CurvularViews.unbind(presenter);
                    // Only this widget gets AnswerTextListener, so only its edits flow back into
                    // the presenter's answer state.
                    this.page.widgets.add(this.widgetsManager.create(new AnswerTextListener(this), this.placeProvider, origin, this.placeId));
                }
                // Step widgets use NO_OP and are appended whether or not the origin widget was
                // added.
                for (final Step2 step2 : leg2.steps) {
                    this.page.widgets.add(this.widgetsManager.create(NoOpTextListener.NO_OP, this.placeProvider, step2, this.placeId));
                }
            }
            final DefaultBase base = this.page.base;
            // The page is unbound only after postModel and widgets have been updated.
            CurvularViews.unbind(this.page);
        }
        else {
            // No question to show: tell the user it was removed and close the page.
            final SingleQuestionPage currentPage = this.page;
            final ErrorDialogBuilder errorDialogs = currentPage.errorDialogBuilder;
            final DismissPageRunnable dismissPage = new DismissPageRunnable(currentPage);
            final DialogContext dialogContext = errorDialogs.dialogContext;
            final Activity activity = dialogContext.activity;
            final EventLogger eventLogger = dialogContext.eventLogger;
            // The dialog is built on the error builder's activity and event logger; it is made
            // non-cancelable below, and its only button is the close button.
            final DialogBuilder dialog = new DialogBuilder(activity, eventLogger);
            final EventCode shownCode = EventCode.PLACE_QA_QUESTION_REMOVED_DIALOG;
            // The dialog and its close button log under separate event codes, each starting from
            // errorDialogs.loggingBase.
            final ParamsBuilder2 shownBuilder = Ue3LoggingParams.builder().from(errorDialogs.loggingBase);
            shownBuilder.clientLeafVe = shownCode;
            final Ue3LoggingParams shownParams = shownBuilder.build();
            // This check only logs; the dialog is still built with these params.
            if (bf.a(shownParams.serverEi) && bf.a(shownParams.serverVed) && shownParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            dialog.loggingParams = shownParams;
            dialog.message = dialog.context.getString(R.string.PLACE_QA_ERROR_MESSAGE_QUESTION_REMOVED);
            dialog.cancelable = false;
            dialog.canceledOnTouchOutside = false;
            final EventCode closeCode = EventCode.PLACE_QA_QUESTION_REMOVED_CLOSE;
            final ParamsBuilder2 closeBuilder = Ue3LoggingParams.builder().from(errorDialogs.loggingBase);
            closeBuilder.clientLeafVe = closeCode;
            final Ue3LoggingParams closeParams = closeBuilder.build();
            if (bf.a(closeParams.serverEi) && bf.a(closeParams.serverVed) && closeParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            // Pressing close runs DismissPageRunnable on this page.
            final DismissClickListener closeListener = new DismissClickListener(dismissPage);
            final String closeLabel = dialog.context.getString(R.string.PLACE_QA_CLOSE_BUTTON);
            dialog.positiveButton = new DialogButton(closeLabel, closeParams, closeListener);
            final Ue3LoggingParams dialogParams = dialog.loggingParams;
            // loggingParams was set from shownParams above; a null value throws before any dialog
            // appears.
            if (dialogParams == null) {
                throw new NullPointerException();
            }
            new TrackedAlertDialog(dialog, dialogParams).show();
            final DefaultBase base2 = this.page.base;
            // The page is unbound after the dialog is shown, just as in the branch that has a
            // post.
            CurvularViews.unbind(this.page);
        }
    }

    @Override
    public final void sendRequest(final RequestError requestError, final Runnable runnable, final Runnable runnable2) {
        // The page is unbound before the error is examined, whichever branch follows.
        final DefaultBase base = this.page.base;
        CurvularViews.unbind(this.page);
        // BAD_REQUEST gets the same non-cancelable question-removed dialog as showStatus; a null
        // requestError throws at this call.
        if (requestError.equals(RequestError.BAD_REQUEST)) {
            final SingleQuestionPage currentPage = this.page;
            final ErrorDialogBuilder errorDialogs = currentPage.errorDialogBuilder;
            final DismissPageRunnable dismissPage = new DismissPageRunnable(currentPage);
            final DialogContext dialogContext = errorDialogs.dialogContext;
            final Activity activity = dialogContext.activity;
            final EventLogger eventLogger = dialogContext.eventLogger;
            final DialogBuilder dialog = new DialogBuilder(activity, eventLogger);
            final EventCode shownCode = EventCode.PLACE_QA_QUESTION_REMOVED_DIALOG;
            final ParamsBuilder2 shownBuilder = Ue3LoggingParams.builder().from(errorDialogs.loggingBase);
            shownBuilder.clientLeafVe = shownCode;
            final Ue3LoggingParams shownParams = shownBuilder.build();
            if (bf.a(shownParams.serverEi) && bf.a(shownParams.serverVed) && shownParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            dialog.loggingParams = shownParams;
            dialog.message = dialog.context.getString(R.string.PLACE_QA_ERROR_MESSAGE_QUESTION_REMOVED);
            dialog.cancelable = false;
            dialog.canceledOnTouchOutside = false;
            final EventCode closeCode = EventCode.PLACE_QA_QUESTION_REMOVED_CLOSE;
            final ParamsBuilder2 closeBuilder = Ue3LoggingParams.builder().from(errorDialogs.loggingBase);
            closeBuilder.clientLeafVe = closeCode;
            final Ue3LoggingParams closeParams = closeBuilder.build();
            if (bf.a(closeParams.serverEi) && bf.a(closeParams.serverVed) && closeParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            final DismissClickListener closeListener = new DismissClickListener(dismissPage);
            final String closeLabel = dialog.context.getString(R.string.PLACE_QA_CLOSE_BUTTON);
            dialog.positiveButton = new DialogButton(closeLabel, closeParams, closeListener);
            final Ue3LoggingParams dialogParams = dialog.loggingParams;
            if (dialogParams == null) {
                throw new NullPointerException();
            }
            new TrackedAlertDialog(dialog, dialogParams).show();
        }
        else {
            // Other errors offer a retry: RefreshRunnable runs runnable and then unbinds the page,
            // while runnable2 is passed to the dialog unchanged.
            this.page.errorDialogBuilder.showRetryDialog(new RefreshRunnable(this, runnable), runnable2);
        }
    }

    @Override
    public final RouteRequest2 buildRequest(@f.a.a_2 final RouteRequest2 routeRequest2) {
        if (routeRequest2 == null) {
            Marker marker = this.questionRequest.geometry;
            // A missing geometry is read as the default marker; value is cast to StyleRule only
            // when shape is 3, and otherwise the default style rule is used.
            if (marker == null) {
                marker = Marker.DEFAULT_INSTANCE;
            }
            final StyleRule styleRule = marker.shape == 3 ? ((StyleRule) marker.value) : StyleRule.DEFAULT_INSTANCE;
            final bl styleRuleCopy = (bl) styleRule.a(br.e, null);
            styleRuleCopy.G();
            final bk instance = styleRuleCopy.b_3;
            ds.a.a(instance.getClass()).b(instance, styleRule);
            final StyleRuleBuilder styleRuleBuilder = (StyleRuleBuilder) styleRuleCopy;
            int visible;
            // visible is 1 while no post model is loaded, for example before showStatus stores
            // one, so the rule is marked visible; once a post is set it becomes 0 and visible is
            // false.
            if (this.page.postModel == null) {
                visible = 1;
            }
            else {
                visible = 0;
            }
            styleRuleBuilder.G();
            final StyleRule instance2 = (StyleRule) styleRuleBuilder.b_3;
            instance2.kind |= 0x8;
            instance2.visible = (visible != 0);
            // A ZoomLevel with inclusive set to true becomes the rule's range, recorded by bit
            // 0x10 in kind.
            final ZoomLevelBuilder extension = (ZoomLevelBuilder) ((bl) ZoomLevel.DEFAULT_INSTANCE.a(br.e, null));
            extension.G();
            final ZoomLevel instance3 = (ZoomLevel) extension.b_3;
            instance3.level |= 0x1;
            instance3.inclusive = true;
            styleRuleBuilder.G();
            final StyleRule instance4 = (StyleRule) styleRuleBuilder.b_3;
            instance4.range = (ZoomLevel) ((bk) extension.L());
            instance4.kind |= 0x10;
            final bl markerCopy = (bl) marker.a(br.e, null);
            markerCopy.G();
            final bk instance5 = markerCopy.b_3;
            ds.a.a(instance5.getClass()).b(instance5, marker);
            final MarkerBuilder extension2 = (MarkerBuilder) markerCopy;
            extension2.G();
            final Marker instance6 = (Marker) extension2.b_3;
            // The edited style rule goes back into the marker under shape 3, so readers of this
            // request can cast value as above.
            instance6.value = (bk) styleRuleBuilder.L();

            instance6.shape = 3;
            final RouteRequest2 questionRequest2 = this.questionRequest;
            final bl requestCopy = (bl) questionRequest2.a(br.e, null);
            requestCopy.G();
            final bk instance7 = requestCopy.b_3;
            ds.a.a(instance7.getClass()).b(instance7, questionRequest2);
            // The builder made from questionRequest takes the new marker as geometry with bit 0x2
            // set, as in the constructor, and the built request is returned.
            final RouteRequestBuilder2 extension3 = (RouteRequestBuilder2) requestCopy;
            extension3.G();
            final RouteRequest2 instance8 = (RouteRequest2) extension3.b_3;
            instance8.geometry = (Marker) ((bk) extension2.L());
            instance8.flags |= 0x2;
            return (RouteRequest2) ((bk) extension3.L());
        }
        Marker geometry2;
        // A caller's request with no geometry is read through the default marker, as in the
        // null-request path.
        if ((geometry2 = routeRequest2.geometry) == null) {
            geometry2 = Marker.DEFAULT_INSTANCE;
        }
        // A request with an empty selector falls back to the prepared question request.
        return ((geometry2.shape == 3) ? (StyleRule) geometry2.value : StyleRule.DEFAULT_INSTANCE).selector.isEmpty() ? this.questionRequest : routeRequest2;
    }
}
