/*
 * Coordinates the event editor: it holds the section models, returns them through the
 * EventCreationModel getters, and drives validation, the dirty check and submission. onSubmit
 * validates every section and picks a create or edit request handler depending on whether an event
 * was given. When the handler yields a request, onSubmit builds an EventEditController from it and
 * from the factory's providers, shows a cancelable progress dialog and sends the request with its
 * response delivered on the UI thread. The saving flag makes onSubmit skip repeat submissions and
 * makes isDirty report false. The toolbar, the post button text and the cancel dialog all resolve
 * the host activity through the fragment.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.s;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.mod.views.dialog.DialogModelBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.shared.util.threading.ThreadKind;
import com.google.android.apps.gmm.ugc.UgcStrings;
import com.google.android.apps.gmm.ugc.events.viewmodel.EventChangeModel;
import com.google.android.apps.gmm.ugc.events.model.EventCreationModel;
import com.google.android.apps.gmm.ugc.events.model.EventDateFieldModel;
import com.google.android.apps.gmm.ugc.events.model.EventDateTimesModel;
import com.google.android.apps.gmm.ugc.events.model.EventDescriptionModel;
import com.google.android.apps.gmm.ugc.events.model.EventEditorModel;
import com.google.android.apps.gmm.ugc.events.model.EventFieldsSectionModel;
import com.google.android.apps.gmm.ugc.events.viewmodel.EventLocationModel;
import com.google.android.apps.gmm.ugc.events.model.EventRecurrenceModel;
import com.google.android.apps.gmm.ugc.events.model.EventValidationModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.EventProto;
import com.google.maps.fuel.EventRequest;
import com.google.maps.fuel.EventRequestType;

import dagger.Lazy;

import javax.annotation.Nullable;

/**
 * Top-level model of the event editor. It holds the edited {@link EditableEvent} and the section
 * models, checks them and submits the event.
 */
public final class EventPostController implements
        EventCreationModel {

  /**
   * Null means a new event. This choice decides create over edit in onSubmit, and it also picks
   * the header text and the post button text.
   */
  @Nullable
  public final EditableEvent event;
  /**
   * Public so that BackPressClickListener and CancelDialogClickListener can read it.
   */
  public final BaseFragment fragment;
  public final EventRequestData creationSource;
  /**
   * Getters pair these fields by type, not by name: getLocationModel returns overviewSection,
   * getDateModel returns ugcTabs, getDescriptionModel returns dateSection, and so on.
   */
  private final EventLocationEditor overviewSection;
  private final EventEditorModel categoriesSection;
  public final EventNameModel ugcTabs;
  private final EventDateTimeEditor dateSection;
  private final EventDescriptionEditor locationSection;
  private final EventWebsiteModel imageSection;
  private final PlaceEventsPresenter descriptionSection;
  /**
   * Handed to EventEditController on a sent request; when an edit yields no request, it is told
   * the event id directly.
   */
  public final EventSubmitCallback textHolder;

  public final Lazy<DefaultBase> sceneProvider;
  public final EventsUgcFactory viewModelFactory;
  private final Binder2 binder;

  /**
   * Starts false, and isSubmitEnabled returns it unchanged.
   */
  public boolean dirty;
  /**
   * Set true once a request is sent or an edit is reported; while true, onSubmit does no work
   * before unbinding and isDirty returns false.
   */
  public boolean saving;

  EventPostController(
      @Nullable EditableEvent event,
      BaseFragment fragment,
      EventRequestData creationSource,
      EventLocationEditor overviewSection,
      EventEditorModel categoriesSection,
      EventNameModel ugcTabs,
      EventDateTimeEditor dateSection,
      EventDescriptionEditor locationSection,
      EventWebsiteModel imageSection,
      PlaceEventsPresenter descriptionSection,
      EventSubmitCallback textHolder,
      EventsUgcFactory viewModelFactory,
      Binder2 binder,
      Lazy<DefaultBase> sceneProvider) {
    this.event = event;
    this.fragment = fragment;
    this.dirty = false;
    this.creationSource = creationSource;
    this.viewModelFactory = viewModelFactory;
    this.overviewSection = overviewSection;
    this.categoriesSection = categoriesSection;
    this.ugcTabs = ugcTabs;
    this.dateSection = dateSection;
    this.locationSection = locationSection;
    this.imageSection = imageSection;
    this.descriptionSection = descriptionSection;
    this.textHolder = textHolder;
    this.binder = binder;
    this.sceneProvider = sceneProvider;

    this.saving = false;
  }

  @Override
  public EventLocationModel getLocationModel() {
    return overviewSection;
  }

  @Override
  public EventEditorModel getEditorModel() {
    return categoriesSection;
  }

  @Override
  public EventDateFieldModel getDateModel() {
    return ugcTabs;
  }

  @Override
  public EventDescriptionModel getDescriptionModel() {
    return dateSection;
  }

  @Override
  public EventDateTimesModel getDateTimesModel() {
    return locationSection;
  }

  @Override
  public EventRecurrenceModel getRecurrenceModel() {
    return imageSection;
  }

  @Override
  public EventFieldsSectionModel getFieldsSectionModel() {
    return descriptionSection;
  }

  @Override
  public Boolean isSubmitEnabled() {
    return dirty;
  }

  @Override
  public DefaultInstanceHolder onSubmit() {
    if (!saving) {
      // Runs in correcting mode, so every section's validate is called even after one of them
      // fails.
      Boolean valid = checkValidity(true);

      if (valid) {
        EventRequestType requestType;
        if (event == null) {
          requestType = EventRequestType.CREATE;
        } else {
          requestType = EventRequestType.EDIT;
        }
        // get the request builder
        EventRequestHandler requestBuilder;
        // Cases are chosen by ordinal. Case 1 builds a create handler from
        // creationSource.createParams, case 2 builds an edit handler, and the remaining cases
        // throw; only CREATE or EDIT can reach this switch.
        switch (requestType.ordinal()) {
          case 0:
            throw new RuntimeException("Unexpected UNKNOWN_REQUEST_TYPE");
          case 1:
            requestBuilder = new CreateEventRequestHandler(creationSource.createParams);
            break;
          case 2:
            requestBuilder = new EditEventRequestHandler();
            break;
          case 3:
            throw new RuntimeException("Unsupported DELETE");
          default:
            throw new RuntimeException("Unexpected request type " + requestType);
        }
        // An absent Optional means no request will be sent. An edit then reports the existing id
        // at once, while a create leaves saving false so that submit can run again.
        Optional<EventRequest> response = requestBuilder.submit(event, this);
        if (response.isPresent()) {
          EventsUgcFactory factory = viewModelFactory;
          EventRequest request = response.get();
          String thankYouText = fragment.i().getString(R.string.UGC_EVENTS_THANK_YOU_DIALOG_TEXT);
          EventSubmitCallback callback = textHolder;
          // Arguments are null-checked together with their positions 1 to 10, except position 3,
          // the callback, which is passed unchecked.
          EventEditController submitter = new EventEditController(
              EventsUgcFactory.checkNotNull(request, 1),
              EventsUgcFactory.checkNotNull(thankYouText, 2),
              callback,
              EventsUgcFactory.checkNotNull(factory.fourthArgumentProvider.get(), 4),
              EventsUgcFactory.checkNotNull(factory.fifthArgumentProvider.get(), 5),
              EventsUgcFactory.checkNotNull(factory.sixthArgumentProvider.get(), 6),
              EventsUgcFactory.checkNotNull(factory.seventhArgumentProvider.get(), 7),
              EventsUgcFactory.checkNotNull(factory.eighthArgumentProvider.get(), 8),
              EventsUgcFactory.checkNotNull(factory.ninthArgumentProvider.get(), 9),
              EventsUgcFactory.checkNotNull(factory.tenthArgumentProvider.get(), 10));
          // Any earlier progress dialog on the submitter is dismissed and dropped before a new one
          // is created.
          ProgressDialog progressDialog = submitter.progressDialog;
          if (progressDialog != null) {
            progressDialog.dismiss();
          }
          submitter.progressDialog = null;
          // A submitter without an activity throws here, before any dialog is shown or request
          // sent.
          if (submitter.activity == null) {
            throw new NullPointerException();
          }
          Context context = (Context) submitter.activity;
          submitter.progressDialog = new ProgressDialog(context, 0);
          submitter.progressDialog.setCancelable(true);
          // Cancelling the dialog goes to ProgressCancelListener and the reply goes to
          // SubmitResponseCallback; both hold the submitter.
          submitter.progressDialog.setOnCancelListener(new ProgressCancelListener(submitter));
          submitter.progressDialog.setMessage(
              submitter.activity.getString(R.string.EVENT_CREATION_PROGRESS));
          submitter.progressDialog.show();
          // The pending request handle is stored on the submitter.
          submitter.pendingRequest = submitter.requestSender.send(
              submitter.request, new SubmitResponseCallback(submitter), ThreadKind.UI_THREAD);
          saving = true;
        } else if (event != null) {
          EventProto proto = event.proto;
          // A missing proto is reported as an empty id.
          textHolder.onSubmitted(proto != null ? proto.id : "");
          saving = true;
        } else {
          saving = false;
        }
      } else {
        saving = false;
      }
    }
    // Runs on every call, including calls made while saving is already true: the lazy scene is
    // fetched and this model's views are unbound.
    sceneProvider.get();
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isDirty() {
    // A change is reported only when not saving, every validated section passes isValid, and at
    // least one of the seven sections reports changes. descriptionSection is checked for changes
    // here but is never validated.
    boolean changed = false;
    if (!saving) {
      if (checkValidity(false)) {
        for (EventChangeModel section : ImmutableList.<EventChangeModel>of(
            ugcTabs, dateSection, categoriesSection, overviewSection,
            locationSection, imageSection, descriptionSection)) {
          if (section.hasChanges()) {
            changed = true;
            break;
          }
        }
      }
    }
    return changed;
  }

  /**
   * Does nothing when the fragment has no host activity. Confirm goes to CancelDialogClickListener
   * on this controller. Back uses the shared NoOpClickListener with default logging params, while
   * confirm carries none.
   */
  final void showCancelDialog() {
    android.support.v4.app.y host = this.fragment.z_3;
    Activity fragmentActivity;
    if (host != null) {
      fragmentActivity = (s) host.a;
    } else {
      fragmentActivity = null;
    }
    if (fragmentActivity != null) {
      // show cancel dialog.
      DialogModelBuilder builder = new DialogModelBuilder();
      builder.width = 392;
      builder.title =
          fragmentActivity.getResources().getString(R.string.UGC_EVENTS_CANCEL_DIALOG_TITLE);
      builder.message =
          fragmentActivity.getResources().getString(R.string.UGC_EVENTS_CANCEL_DIALOG_TEXT);
      String confirmText =
          fragmentActivity.getResources().getString(R.string.UGC_EVENTS_CANCEL_CONFIRM);
      CancelDialogClickListener confirmListener = new CancelDialogClickListener(this);
      builder.positiveButtonText = confirmText;
      builder.positiveButtonListener = confirmListener;
      builder.positiveButtonLoggingParams = null;
      String backText = fragmentActivity.getResources().getString(R.string.UGC_EVENTS_CANCEL_BACK);
      View.OnClickListener backListener = NoOpClickListener.instance;
      Ue3LoggingParams backLoggingParams = Ue3LoggingParams.DEFAULT;
      builder.negativeButtonText = backText;
      builder.negativeButtonListener = backListener;
      builder.negativeButtonLoggingParams = backLoggingParams;

      // The dialog is built with the injected binder and shown immediately.
      builder.build(fragmentActivity, binder).dialog.show();
    }
  }

  @Override
  public Boolean validate() {
    return checkValidity(true);
  }

  @Override
  public Boolean isValid() {
    return checkValidity(false);
  }

  /**
   * Iterates over all the models used in Editor
   * and runs the required check.
   * If isCorrecting is true it runs "validate" on every model
   * and reports whether all of them passed,
   * otherwise it stops at the first model whose "isValid" fails.
   */
  final boolean checkValidity(boolean isCorrecting) {
    boolean result = false;
    boolean allValid = true;
    // Six sections are checked, and descriptionSection is not among them. Example: with
    // isCorrecting false and the second section invalid, false is returned without querying the
    // rest. With isCorrecting true, the other four still run validate, and false comes back at the
    // end.
    Iterable<EventValidationModel> sections = ImmutableList.<EventValidationModel>of(
        ugcTabs, dateSection, categoriesSection, overviewSection, locationSection, imageSection);
    for (EventValidationModel section : sections) {
      if (isCorrecting) {
        if (!section.validate()) {
          allValid = false;
        }
        continue;
      }
      if (!section.isValid()) {
        return result;
      }
    }
    // allValid is only cleared in the correcting branch, so the non-correcting path always returns
    // true when it reaches this point.
    result = allValid;
    return result;
  }

  @Override
  public ToolbarConfig getToolbarConfig() {
    ToolbarBuilder builder = new ToolbarBuilder();
    // The header text depends on whether an existing event is being edited.
    int titleRes = event == null ?
        UgcStrings.UGC_EVENTS_ADD_EVENT_HEADER : UgcStrings.UGC_EVENTS_EDIT_EVENT_HEADER;
    builder.title = fragment.i().getString(titleRes);
    // The close button is wired to BackPressClickListener, which calls onBackPressed on the host
    // activity.
    builder.navButtonListener = new BackPressClickListener(this);
    builder.backgroundColor = AndroidResource.cachedColor(R.color.google_white);
    builder.navButtonIcon =
        AndroidResource.tintedDrawable(
            R.drawable.ic_qu_appbar_close,
            AndroidResource.cachedColor(R.color.google_grey900));
    builder.titleAndNavButtonColor = AndroidResource.cachedColor(R.color.google_grey900);
    builder.allowStatusBarOverlap = true;
    return new ToolbarConfig(builder);

  }

  @Override
  public final String getPostButtonText() {
    android.support.v4.app.y host = fragment.z_3;
    s fragmentActivity = host != null ? (s) host.a : null;
    // The button text is the edit string when an event is present and the create string otherwise.
    int stringId = event != null ? R.string.UGC_EVENTS_POST_BUTTON_FOR_EDIT : R.string.UGC_EVENTS_POST_BUTTON_FOR_CREATE;
    return fragmentActivity.getResources().getString(stringId);
  }

  /**
   * Called by NoOpClickListener's click and does nothing.
   */
  static final void noOp() {}
}
