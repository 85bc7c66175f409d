/*
 * Drives the page for asking a question about a place. It checks that the typed text is long
 * enough, builds a Trip message and sends it through the question-writing RPC stub, with the page
 * itself as that call's callback. The constructor fills a request builder with the place's feature
 * id, headsign and timing, plus either a suggestion or feedback options. setEnteredTextValue then
 * adds the existing question's tags, the current address and the text, and passes the built
 * message to sendAskRequest. sendAskRequest sends only for a signed-in user; onFailure offers a
 * resend through SubmitQuestionRunnable, and onSuccess stores the returned address, posts events
 * and may show a thanks dialog. The pending flag, the inherited editsLocked flag and the post
 * button's enabled state carry the page through these steps.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.dialog.DialogBuilder;
import com.google.android.apps.gmm.base.dialog.DialogButton;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogBuilder;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogFactory;
import com.google.android.apps.gmm.place.placeqa.common.NoOpRunnable;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate;
import com.google.android.apps.gmm.place.placeqa.common.SignInCallback;
import com.google.android.apps.gmm.place.placeqa.events.EventMarker;
import com.google.android.apps.gmm.place.placeqa.events.IndexPair;
import com.google.android.apps.gmm.place.placeqa.events.StateCodes;
import com.google.android.apps.gmm.place.placeqa.events.ValueCodes;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.placeqa.QuestionWriteRpcStubFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksDialogController;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactory;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.c.ii;
import com.google.common.logging.aq;
import com.google.maps.fuel.Badge;
import com.google.maps.fuel.ColorEnum;
import com.google.maps.fuel.Descriptors;
import com.google.maps.fuel.Directions2;
import com.google.maps.fuel.DirectionsBuilder2;
import com.google.maps.fuel.EntityBuilder;
import com.google.maps.fuel.EntityList;
import com.google.maps.fuel.FeatureType;
import com.google.maps.fuel.LayerGroup;
import com.google.maps.fuel.LayerGroupBuilder;
import com.google.maps.fuel.MarkerStyle;
import com.google.maps.fuel.MarkerStyleBuilder;
import com.google.maps.fuel.Operation;
import com.google.maps.fuel.OperationBuilder;
import com.google.maps.fuel.ResetRequest;
import com.google.maps.fuel.RouteStep2;
import com.google.maps.fuel.RouteStep2Builder;
import com.google.maps.fuel.RouteStep2Kind;
import com.google.maps.fuel.StatusCode3;
import com.google.maps.fuel.Step2;
import com.google.maps.fuel.TransitInfo;
import com.google.maps.fuel.Trip;
import com.google.maps.fuel.TripBuilder;
import com.google.maps.proto.Address2;
import com.google.maps.entity.Entity;
import com.google.placedata.api.proto.CarInfo;
import com.google.au.proto.RouteDetails;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Implements RpcCallback so that requestManager.send reports back through onSuccess and onFailure
 * on the UI thread.
 */
public final class AskAQuestionPage extends AskQuestionPageModel2 implements RpcCallback {
    /**
     * Used for string lookups, and told through onBackStackReady once a post succeeds.
     */
    private final BaseFragmentActivity fragment;
    private final DialogContext dialogHost;
    /**
     * Error dialog created for this place in the constructor; onFailure shows it with a resend
     * runnable.
     */
    private final ErrorDialogBuilder placeQaRequester;
    /**
     * May be null; setEnteredTextValue and getContentDescription both branch on whether it is set,
     * and its tags are copied into the request.
     */
    @f.a.a_2
    private final AskQuestionPageModelImpl existingQuestion;
    private final PlaceQaAccessGate placeQaController;
    /**
     * Its send call carries the finished Trip, with this page as the callback.
     */
    private final QuestionWriteRpcStubFactory requestManager;
    private final EventBus eventBus;
    /**
     * Created with UNKNOWN_CONTRIBUTION_SOURCE; supplies the strings and the share marker for the
     * thanks message that onSuccess builds locally.
     */
    private final ThanksProtoFactory thanksManager;
    private final ThanksDialogController thanksHelper;
    /**
     * Supplies the current address put into each request, and receives the address returned on
     * success.
     */
    private final ActivityPreferences accountManager;
    private final Place place;
    /**
     * One builder serves the page's whole life. The constructor sets the fixed fields, and each
     * accepted submission adds tags, address and text before building and sending.
     */
    private final TripBuilder requestBuilder;
    /**
     * KIND_FIRST when there is no suggestion and KIND_SECOND when there is one; it is sent in the
     * IndexPair event and decides whether a thanks dialog appears.
     */
    private final int pageType;
    /**
     * Header logging params, returned by getHeaderStyle unless the page is anonymous.
     */
    private final Ue3LoggingParams ue3Params;
    /**
     * Set by setSubmitting and by the empty-tags case in setEnteredTextValue; isEnabled reports
     * it.
     */
    private boolean pending = false;

    /**
     * Used by DismissDialogListener, so the OK button of the too-short alert only closes the
     * dialog.
     */
    static final void dismissDialog(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    AskAQuestionPage(BaseFragmentActivity fragment, az base, PlaceQaAccessGate placeQaController, DialogContext dialogHost, ContributionController contributionController, QuestionWriteRpcStubFactory requestManager, ActivityPreferences accountManager, EventBus eventBus, ErrorDialogFactory placeQaRequesterFactory, ThanksDialogController thanksHelper, ThanksProtoFactoryBuilder thanksFactory, Place place, @f.a.a_2 AskQuestionPageModelImpl existingQuestion, @f.a.a_2 Step2 suggestion) {
        // The initial text given to the base model is the suggestion's label, or an empty string
        // when there is no suggestion.
        super(fragment, base, placeQaController, contributionController, place, R.string.PLACE_QA_ASK_A_QUESTION_PAGE_TITLE, suggestion == null ? "" : suggestion.label);
        this.fragment = fragment;
        this.placeQaController = placeQaController;
        this.dialogHost = dialogHost;
        this.requestManager = requestManager;
        this.accountManager = accountManager;
        this.eventBus = eventBus;
        this.placeQaRequester = placeQaRequesterFactory.create(place);
        this.thanksHelper = thanksHelper;
        this.thanksManager = thanksFactory.create(Descriptors.UNKNOWN_CONTRIBUTION_SOURCE);
        this.existingQuestion = existingQuestion;
        this.place = place;
        // The header params reuse the place's logging params with a fixed client leaf element.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.fromVeType(place.getUe3Params());
        paramsBuilder.clientLeafVe = aq.Oj;
        Ue3LoggingParams params = paramsBuilder.build();
        // When serverEi and serverVed both pass the bf.a test and clientLeafVe is null, a message
        // is logged; the params are stored either way.
        if (bf.a(params.serverEi) && bf.a(params.serverVed)) {
            if (params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
        }
        this.ue3Params = params;
        ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.fromVeType(place.getUe3Params());
        paramsBuilder2.clientLeafVe = aq.hR;
        Ue3LoggingParams params2 = paramsBuilder2.build();
        if (bf.a(params2.serverEi)) {
            if ((bf.a(params2.serverVed) ? 1 : 0) != 0) {
                if (params2.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
            }
        }
        this.pageType = suggestion == null ? StateCodes.KIND_FIRST : StateCodes.KIND_SECOND;
        // Starts from an empty Trip builder; each value below is written into the builder's
        // message together with its own flag bit.
        TripBuilder tripBuilder = (TripBuilder) (bl) Trip.DEFAULT_INSTANCE.a(br.e, null);
        String featureId = place.getFeatureId().getValue();
        tripBuilder.G();
        Trip trip = (Trip) tripBuilder.b_3;
        // A place with no feature id string makes construction fail with a NullPointerException.
        if (featureId == null) {
            throw new NullPointerException();
        }
        trip.flags |= 4;
        trip.description = featureId;
        // Route details are read from the place with RouteDetails.DEFAULT_INSTANCE as the default;
        // the same lookup is repeated for car info and transit info.
        String headsign = place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).headsign;
        tripBuilder.G();
        Trip trip2 = (Trip) tripBuilder.b_3;
        if (headsign == null) {
            throw new NullPointerException();
        }
        trip2.flags |= 8;
        trip2.url = headsign;
        // The enabled field is true only when the user is signed in and the car info has enabled
        // set. A missing car info falls back to its default instance, and a signed-out user gets
        // false without car info being read.
        boolean enabled = placeQaController.accountManager.getLoginState().isSignedIn();
        if (enabled) {
            CarInfo carInfo = place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).carInfo;
            enabled = (carInfo == null ? CarInfo.DEFAULT_INSTANCE : carInfo).enabled;
        }
        tripBuilder.G();
        Trip trip3 = (Trip) tripBuilder.b_3;
        trip3.flags |= 64;
        trip3.enabled = enabled;
        // Timing falls back to a default at both levels, so a missing transit info or timing still
        // stores an empty Entity.
        TransitInfo transitInfo = place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).transitInfo;
        Entity timing = (transitInfo == null ? TransitInfo.DEFAULT_INSTANCE : transitInfo).timing;
        if (timing == null) {
            timing = Entity.DEFAULT_INSTANCE;
        }
        tripBuilder.G();
        Trip trip4 = (Trip) tripBuilder.b_3;
        if (timing == null) {
            throw new NullPointerException();
        }
        trip4.timing = timing;
        trip4.flags |= 16;
        int priority;
        String name;
        // With a suggestion, priority comes from ColorEnum.THIRD and the suggestion's name is
        // copied. Without one, priority comes from ColorEnum.SECOND and the hint gets the feedback
        // options list. In both cases the stored priority is the constant minus one.
        if (suggestion != null) {
            priority = ColorEnum.THIRD;
            tripBuilder.G();
            Trip trip5 = (Trip) tripBuilder.b_3;
            if (priority == 0) {
                throw new NullPointerException();
            }
            trip5.flags |= 1;
            trip5.priority = priority - 1;
            name = suggestion.name;
            tripBuilder.G();
            Trip trip6 = (Trip) tripBuilder.b_3;
            if (name == null) {
                throw new NullPointerException();
            }
            trip6.flags |= 2;
            trip6.name = name;
        } else {
            priority = ColorEnum.SECOND;
            tripBuilder.G();
            Trip trip7 = (Trip) tripBuilder.b_3;
            if (priority == 0) {
                throw new NullPointerException();
            }
            trip7.flags |= 1;
            trip7.priority = priority - 1;
            EntityList entityList = ThanksProtoFactory.buildFeedbackOptions();
            tripBuilder.G();
            Trip trip8 = (Trip) tripBuilder.b_3;
            if (entityList == null) {
                throw new NullPointerException();
            }
            trip8.hint = entityList;
            trip8.flags |= 0x200;
        }
        this.requestBuilder = tripBuilder;
    }

    /**
     * Validates the typed question and, if it passes, finishes and sends the request; a question
     * that is too short only shows an alert and sends nothing.
     */
    @Override
    final void setEnteredTextValue(String enteredText) {
        boolean valid = true;
        // A question needs at least two words and ten characters in those words.
        BreakIterator wordIterator = BreakIterator.getWordInstance(Locale.getDefault());
        // A word BreakIterator supplies boundaries, and the loop takes each pair of adjacent
        // boundaries as one segment.
        wordIterator.setText(enteredText);
        int start = 0;
        // first() returns 0, so the first segment is empty and is skipped; the loop ends when
        // next() returns BreakIterator.DONE, which is -1.
        int end = wordIterator.first();
        int wordCount = 0;
        int charCount = 0;
        while (end != -1) {
            String word = enteredText.substring(start, end).trim();
            // A single character counts only if it is a letter or digit, so spaces and marks such
            // as ? add nothing; any longer non-empty trimmed segment counts. "Is it open?" gives
            // Is, it and open: three words but only 8 characters, so it fails. "Is parking free?"
            // gives 13 characters and passes.
            if (word.length() == 1) {
                if (Character.isLetterOrDigit(word.charAt(0))) {
                    wordCount++;
                    charCount += end - start;
                }
            } else if (!word.isEmpty()) {
                wordCount++;
                charCount += end - start;
            }
            start = end;
            end = wordIterator.next();
        }
        if (wordCount < 2 || charCount < 10) {
            valid = false;
        }
        if (!valid) {
            // The alert uses the dialog host's activity and tracker, with a title, a message and
            // view logging params taken from the place.
            DialogContext dialogBuilder = dialogHost;
            Activity host = dialogBuilder.activity;
            EventLogger logHelper = dialogBuilder.tracker;
            DialogBuilder alert = new DialogBuilder(host, logHelper);
            String string = alert.context.getString(R.string.PLACE_QA_QUESTION_TOO_SHORT_ALERT_DIALOG_TITLE);
            alert.title = string;
            String string2 = alert.context.getString(R.string.PLACE_QA_QUESTION_TOO_SHORT_ALERT_DIALOG_MESSAGE);
            alert.message = string2;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.fromVeType(place.getLoggingParams());
            paramsBuilder.clientLeafVe = aq.OG;
            Ue3LoggingParams params = paramsBuilder.build();
            if (bf.a(params.serverEi)) {
                if ((bf.a(params.serverVed) ? 1 : 0) != 0) {
                    if (params.clientLeafVe == null) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                }
            }
            alert.loggingElement = params;
            // The OK button gets its own logging params and DismissDialogListener, which only
            // dismisses the dialog.
            ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.fromVeType(place.getLoggingParams());
            paramsBuilder2.clientLeafVe = aq.OH;
            Ue3LoggingParams params2 = paramsBuilder2.build();
            if (bf.a(params2.serverEi)) {
                if ((bf.a(params2.serverVed) ? 1 : 0) != 0) {
                    if (params2.clientLeafVe == null) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                }
            }
            DialogInterface.OnClickListener onClickListener = DismissDialogListener.dismissListener;
            String string3 = alert.context.getString(R.string.OK_BUTTON);
            alert.positiveButton = new DialogButton(string3, params2, onClickListener);
            Ue3LoggingParams loggingElement = alert.loggingElement;
            if (loggingElement == null) {
                throw new NullPointerException();
            } else {
                new TrackedAlertDialog(alert, loggingElement).show();
            }
        } else {
            // An existing question whose extracted tags are empty stops here: the page is marked
            // pending and no request is built or sent.
            if (existingQuestion != null) {
                if (ii.a(existingQuestion.tags, TagProtoExtractor.TAG_EXTRACTOR).isEmpty()) {
                    this.pending = true;
                    ed.a(this);
                    return;
                }
            }
            // The existing question's tags, mapped through TagProtoExtractor, are appended to the
            // request's annotations.
            if (existingQuestion != null) {
                TripBuilder tripBuilder = requestBuilder;
                Iterable tags = ii.a(existingQuestion.tags, TagProtoExtractor.TAG_EXTRACTOR);
                tripBuilder.G();
                Trip trip = (Trip) tripBuilder.b_3;
                // The annotations list is replaced through bk.a when its a() test fails, before
                // anything is appended.
                if (!trip.annotations.a()) {
                    trip.annotations = bk.a(trip.annotations);
                }
                List annotations = trip.annotations;
                bt.a(tags);
                // The append path depends on the type of the tag iterable; the first and last
                // paths check each element for null.
                if (tags instanceof cn) {
                    List values = ((cn) tags).c();
                    cn stringList = (cn) annotations;
                    int startSize = annotations.size();
                    Iterator iterator = values.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object value = iterator.next();
                        // On a null element, every item added during this call is removed, from
                        // the end back to startSize, and the NullPointerException gives the null's
                        // position among the new items. For example, tags [x, null] on an empty
                        // list add x, then remove it and report index 1.
                        if (value == null) {
                            int size = stringList.size();
                            String message = new StringBuilder(37).append("Element at index ").append(size - startSize).append(" is null.").toString();
                            int index = stringList.size() - 1;
                            while (true) {
                                if (index < startSize) {
                                    break;
                                }
                                stringList.remove(index);
                                index--;
                            }
                            throw new NullPointerException(message);
                        } else if (value instanceof com.google.ag.q) {
                            stringList.a((com.google.ag.q) value);
                        } else {
                            stringList.add((String) value);
                        }
                    }
                } else if (tags instanceof dq) {
                    // This path adds the whole collection with addAll and does no null check of
                    // its own.
                    annotations.addAll((Collection) tags);
                } else {
                    // An ArrayList target is grown once, to the current size plus the number of
                    // tags, before the loop.
                    if (annotations instanceof ArrayList) {
                        ArrayList arrayList = (ArrayList) annotations;
                        int currentSize = annotations.size();
                        arrayList.ensureCapacity(((Collection) tags).size() + currentSize);
                    }
                    int startSize = annotations.size();
                    Iterator iterator2 = tags.iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            break;
                        }
                        Object element = iterator2.next();
                        // Same rollback as above: items added in this call are removed and the
                        // message gives the null's position.
                        if (element == null) {
                            int size = annotations.size();
                            String message = new StringBuilder(37).append("Element at index ").append(size - startSize).append(" is null.").toString();
                            int index = annotations.size() - 1;
                            while (true) {
                                if (index < startSize) {
                                    break;
                                }
                                annotations.remove(index);
                                index--;
                            }
                            throw new NullPointerException(message);
                        } else {
                            annotations.add(element);
                        }
                    }
                }
            }
            // The address and the entered text are written last, so each submission carries
            // current values; a null address or null text throws before anything is sent.
            TripBuilder tripBuilder2 = requestBuilder;
            Address2 address = accountManager.getCurrentAddress();
            tripBuilder2.G();
            Trip trip2 = (Trip) tripBuilder2.b_3;
            if (address == null) {
                throw new NullPointerException();
            }
            trip2.coordinate = address;
            trip2.flags |= 128;
            tripBuilder2.G();
            Trip trip9 = (Trip) tripBuilder2.b_3;
            if (enteredText == null) {
                throw new NullPointerException();
            }
            trip9.flags |= 32;
            trip9.tag = enteredText;
            // The built Trip goes to sendAskRequest, which also handles the signed-out case.
            sendAskRequest((Trip) (bk) tripBuilder2.L());
        }
    }

    /**
     * Returns null when the inherited anonymous flag is set, and the header params built in the
     * constructor otherwise.
     */
    @Override
    @f.a.a_2
    public final Ue3LoggingParams getHeaderStyle() {
        return !Boolean.valueOf(!anonymous).booleanValue() ? null : ue3Params;
    }

    /**
     * With no existing question, the hint is the no-owner string when bit 0x80000 of the car info
     * flags is set, and the general string otherwise; a missing car info falls back to its default
     * instance. With an existing question, the city hint is formatted with the place title.
     */
    @Override
    @f.a.a_2
    public final String getContentDescription() {
        String hint;
        if (existingQuestion == null) {
            BaseFragmentActivity fragment = this.fragment;
            CarInfo carInfo = place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).carInfo;
            CarInfo info = carInfo == null ? CarInfo.DEFAULT_INSTANCE : carInfo;
            if ((info.flags & 0x80000) == 0x80000) {
                hint = fragment.getString(R.string.PLACE_QA_ASK_A_QUESTION_PAGE_HINT_TEXT_NO_OWNER);
            } else {
                hint = fragment.getString(R.string.PLACE_QA_ASK_A_QUESTION_PAGE_HINT_TEXT);
            }
        } else {
            hint = fragment.getString(PlaceConstants.PLACE_QA_ASK_A_QUESTION_PAGE_HINT_TEXT_CITY_QA, place.getTitle());
        }
        return hint;
    }

    /**
     * After the base class handles the change, the submitting state is copied into pending so that
     * isEnabled reports it.
     */
    @Override
    public final void setSubmitting(boolean submitting, boolean finalText) {
        super.setSubmitting(submitting, finalText);
        this.pending = submitting;
        ed.a(this);
    }

    /**
     * Reports the pending flag, not the post button's state.
     */
    @Override
    public final Boolean isEnabled() {
        return pending;
    }

    /**
     * Unlocks edits and recomputes the post button. It then shows the place's error dialog with a
     * runnable that resends the failed request's payload and a no-op runnable.
     */
    @Override
    public final void onFailure(NetRequest errorResponse, RequestError status) {
        boolean valid = true;
        editsLocked = false;
        PostQuestionButtonModel model = postButton;
        AskQuestionPageModel2 page = model.askQuestionModel;
        // The button is enabled only when edits are unlocked, the text is non-empty, and the text
        // differs from the initial text unless allowSubmitUnchanged is true. Unchanged text with
        // allowSubmitUnchanged false leaves it disabled.
        if (!page.editsLocked) {
            if (!page.enteredText.isEmpty()) {
                if (page.enteredText.equals(model.initialText)) {
                    valid = false;
                    if (page.allowSubmitUnchanged.booleanValue()) {
                        valid = true;
                    }
                }
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }
        // The enabled field is written, and ed.a called, only when the computed value differs from
        // the current one.
        if ((model.enabled ? true : false) != valid) {
            model.enabled = valid;
            ed.a(model);
        }
        this.placeQaRequester.show(new SubmitQuestionRunnable(this, errorResponse), NoOpRunnable.INSTANCE);
    }

    /**
     * Sends only for a signed-in user, with results delivered to this page on the UI thread;
     * otherwise it starts sign-in with a SignInCallback and sends nothing now.
     */
    final void sendAskRequest(Trip request) {
        if (this.placeQaController.accountManager.getLoginState().isSignedIn()) {
            requestManager.send(request, this, ThreadType.UI_THREAD);
            // editsLocked is set before the button is recomputed, so the check reads the locked
            // state when the button belongs to this page.
            editsLocked = true;
            PostQuestionButtonModel model = postButton;
            AskQuestionPageModel2 page = model.askQuestionModel;
            boolean valid = true;
            if (!page.editsLocked) {
                if (!page.enteredText.isEmpty()) {
                    if (page.enteredText.equals(model.initialText) && !page.allowSubmitUnchanged.booleanValue()) {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
            } else {
                valid = false;
            }
            if ((model.enabled ? true : false) != valid) {
                model.enabled = valid;
                ed.a(model);
            }
        } else {
            PlaceQaAccessGate rkController = placeQaController;
            LoginListener loginListener = (LoginListener) new SignInCallback(rkController, null, null);
            rkController.signInFlow.startSignIn(loginListener, (CharSequence) null);
        }
    }

    /**
     * A status other than SUCCESS goes to onRequestError as SERVER_ERROR, and nothing else
     * happens. This includes an unrecognised value, which fromValue returns as null and which
     * becomes UNKNOWN_STATUS.
     */
    @Override
    public final void onSuccess(NetRequest request, Object response) {
        Badge result = (Badge) response;
        StatusCode3 idStatus = StatusCode3.fromValue(result.status);
        if (idStatus == null) {
            idStatus = StatusCode3.UNKNOWN_STATUS;
        }
        if (!idStatus.equals(StatusCode3.SUCCESS)) {
            onRequestError(request, RequestError.SERVER_ERROR);
            return;
        }
        // Unlocks edits and recomputes the post button with the same rule that onFailure uses.
        editsLocked = false;
        PostQuestionButtonModel model = postButton;
        AskQuestionPageModel2 page = model.askQuestionModel;
        boolean valid = true;
        if (!page.editsLocked) {
            if (!page.enteredText.isEmpty()) {
                if (model.askQuestionModel.enteredText.equals(model.initialText) && !model.askQuestionModel.allowSubmitUnchanged.booleanValue()) {
                    valid = false;
                }
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }
        if ((model.enabled ? true : false) != valid) {
            model.enabled = valid;
            ed.a(model);
        }
        // Stores the address from the response, or the default instance when the response has
        // none.
        this.accountManager.updateAddress(result.coordinate == null ? Address2.DEFAULT_INSTANCE : result.coordinate);
        // EventMarker is posted first, then IndexPair with this page's type, and only then is
        // onBackStackReady called on the activity.
        this.eventBus.post(new EventMarker());
        this.eventBus.post(new IndexPair(this.pageType, ValueCodes.VALUE_ONE));
        this.fragment.onBackStackReady();
        // Only pages opened without a suggestion show a thanks dialog. When bit 8 of the response
        // flags is set, the server's label is used (its default instance if null); otherwise the
        // message is built locally.
        if (this.pageType == StateCodes.KIND_FIRST) {
            Operation thanksProto;
            if ((result.flags & 8) != 8) {
                ThanksProtoFactory thanksProtoFactory = thanksManager;
                // The local message is a single layer group. Its icons hold the thank-you title
                // and subtitle as steps, and its markers hold the ask-another entry followed by
                // the factory's share marker.
                OperationBuilder operationBuilder = (OperationBuilder) (bl) Operation.DEFAULT_INSTANCE.a(br.e, null);
                LayerGroupBuilder layerGroupBuilder = (LayerGroupBuilder) (bl) LayerGroup.DEFAULT_INSTANCE.a(br.e, null);
                int featureType = FeatureType.FEATURE_TYPE_1;
                layerGroupBuilder.G();
                LayerGroup layerGroup = (LayerGroup) layerGroupBuilder.b_3;
                if (featureType == 0) {
                    throw new NullPointerException();
                }
                layerGroup.id = 1 | layerGroup.id;
                layerGroup.layerType = featureType - 1;
                RouteStep2Builder titleBuilder = (RouteStep2Builder) (bl) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
                int titleKind = RouteStep2Kind.TITLE;
                titleBuilder.G();
                RouteStep2 titleStep = (RouteStep2) titleBuilder.b_3;
                if (titleKind == 0) {
                    throw new NullPointerException();
                }
                titleStep.flags |= 1;
                titleStep.type = titleKind - 1;
                String title = thanksProtoFactory.application.getString(R.string.PLACE_QA_QUESTION_THANK_YOU_TITLE);
                titleBuilder.G();
                RouteStep2 titleStep2 = (RouteStep2) titleBuilder.b_3;
                if (title == null) {
                    throw new NullPointerException();
                }
                titleStep2.flags |= 2;
                titleStep2.text = title;
                layerGroupBuilder.G();
                LayerGroup layerGroup2 = (LayerGroup) layerGroupBuilder.b_3;
                if (!layerGroup2.icons.a()) {
                    layerGroup2.icons = bk.a(layerGroup2.icons);
                }
                layerGroup2.icons.add((RouteStep2) (bk) titleBuilder.L());
                RouteStep2Builder subtitleBuilder = (RouteStep2Builder) (bl) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
                int subtitleKind = RouteStep2Kind.SUBTITLE;
                subtitleBuilder.G();
                RouteStep2 subtitleStep = (RouteStep2) subtitleBuilder.b_3;
                if (subtitleKind == 0) {
                    throw new NullPointerException();
                }
                subtitleStep.flags |= 1;
                subtitleStep.type = subtitleKind - 1;
                String subtitle = thanksProtoFactory.application.getString(R.string.PLACE_QA_QUESTION_THANK_YOU_SUBTITLE);
                subtitleBuilder.G();
                RouteStep2 subtitleStep2 = (RouteStep2) subtitleBuilder.b_3;
                if (subtitle == null) {
                    throw new NullPointerException();
                }
                subtitleStep2.flags |= 2;
                subtitleStep2.text = subtitle;
                layerGroupBuilder.G();
                LayerGroup layerGroup3 = (LayerGroup) layerGroupBuilder.b_3;
                if (!layerGroup3.icons.a()) {
                    layerGroup3.icons = bk.a(layerGroup3.icons);
                }
                layerGroup3.icons.add((RouteStep2) (bk) subtitleBuilder.L());
                MarkerStyleBuilder askAnotherBuilder = (MarkerStyleBuilder) (bl) MarkerStyle.DEFAULT_INSTANCE.a(br.e, null);
                String askAnother = thanksProtoFactory.application.getString(R.string.PLACE_QA_QUESTION_THANK_YOU_ASK_ANOTHER);
                askAnotherBuilder.G();
                MarkerStyle askAnotherStyle = (MarkerStyle) askAnotherBuilder.b_3;
                if (askAnother == null) {
                    throw new NullPointerException();
                }
                askAnotherStyle.flags = 1 | askAnotherStyle.flags;
                askAnotherStyle.title = askAnother;
                // The ask-another marker's action wraps an empty ResetRequest, with status set to
                // 7.
                DirectionsBuilder2 directionsBuilder = (DirectionsBuilder2) (bl) Directions2.DEFAULT_INSTANCE.a(br.e, null);
                bl entityBuilder = (EntityBuilder) (bl) ResetRequest.DEFAULT_INSTANCE.a(br.e, null);
                directionsBuilder.G();
                Directions2 directions = (Directions2) directionsBuilder.b_3;
                directions.payload = (bk) entityBuilder.L();
                directions.status = 7;
                askAnotherBuilder.G();
                MarkerStyle askAnotherStyle2 = (MarkerStyle) askAnotherBuilder.b_3;
                askAnotherStyle2.action = (Directions2) (bk) directionsBuilder.L();
                askAnotherStyle2.flags |= 2;
                layerGroupBuilder.G();
                LayerGroup layerGroup4 = (LayerGroup) layerGroupBuilder.b_3;
                if (!layerGroup4.markers.a()) {
                    layerGroup4.markers = bk.a(layerGroup4.markers);
                }
                layerGroup4.markers.add((MarkerStyle) (bk) askAnotherBuilder.L());
                MarkerStyle sharePayload = thanksProtoFactory.sharePayload;
                layerGroupBuilder.G();
                LayerGroup layerGroup5 = (LayerGroup) layerGroupBuilder.b_3;
                // A null share marker throws before the layer group is finished.
                if (sharePayload == null) {
                    throw new NullPointerException();
                }
                if (!layerGroup5.markers.a()) {
                    layerGroup5.markers = bk.a(layerGroup5.markers);
                }
                layerGroup5.markers.add(sharePayload);
                operationBuilder.G();
                Operation operation = (Operation) operationBuilder.b_3;
                operation.payload = (bk) layerGroupBuilder.L();
                operation.flags = 1;
                thanksProto = (Operation) (bk) operationBuilder.L();
            } else {
                thanksProto = result.label;
                if (thanksProto == null) {
                    thanksProto = Operation.DEFAULT_INSTANCE;
                }
            }
            // The chosen message is shown for this place with two fixed logging elements.
            this.thanksHelper.show(thanksProto, aq.OE, aq.OF, place);
        }
    }
}
