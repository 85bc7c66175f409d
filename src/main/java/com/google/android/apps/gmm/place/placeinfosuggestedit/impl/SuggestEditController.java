/*
 * View model for the suggest-edit section of a place card. bindModel reads the place once and
 * caches the review and edit flags and the UE3 logging params. It also creates a ModelRefreshTask
 * when the edit is published or rejected, not dismissed and not yet impressed. Title, status text
 * and color are derived from the place's current edit status on every call. onClick starts the
 * report map issue edit flow when the user is signed in and a place is bound. AttachStateListener
 * and ImpressionListener read and write this controller's public fields, so the impression flow
 * runs on that shared state.
 */
package com.google.android.apps.gmm.place.placeinfosuggestedit.impl;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.placeinfosuggestedit.viewmodel.SuggestEditViewModel;
import com.google.android.apps.gmm.reportaproblem.common.data.ReportContext;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.au.proto.RouteDetails;
import com.google.maps.proto.ClickSource;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.PlaceEdit;
import com.google.maps.proto.PlaceEditStatus;
import com.google.settings.proto.StatusCode;

import dagger.Lazy;

/** This class defines model for suggest editing section for businesses. */
public final class SuggestEditController implements PlaceCardModel, SuggestEditViewModel {

  /**
   * Set only by bindModel. Every getter re-reads the place from it, so before binding they see no
   * place.
   */
  @f.a.a_2
  private ResultCallback<Place> modelHolder;
  private final Activity activity;
  public final Handler handler;
  public final Lazy<ReportMapIssueNavigator> reportManagerProvider;
  public final EventLogger eventLogger;
  private final AccountManager2 accountManager;
  private final Lazy<HereManager> hereManagerLazy;
  /**
   * True once a bound place has no edit restriction. SuggestEditSection reads it directly, and
   * isEditable returns it.
   */
  public boolean isReadyToEdit;
  /**
   * Set in bindModel and returned by both shouldShowSection and isEditInReview.
   */
  private boolean isReviewing;
  @f.a.a_2
  public Ue3LoggingParams ue3Params;
  /**
   * Set by ImpressionListener on the first matching event. While it is true,
   * shouldRegisterImpression returns false.
   */
  public boolean hasImpressed;
  @f.a.a_2
  public Runnable pendingImpressionTask;
  @f.a.a_2
  public ApplicationEventListener impressionListener;

  @f.b.a_2
  public SuggestEditController(Activity activity, EventLogger eventLogger, AccountManager2 accountManager, Lazy<HereManager> hereManagerLazy, Lazy<ReportMapIssueNavigator> reportManagerProvider) {
    this.activity = activity;
    // Handler's no-argument constructor uses the current thread's Looper, so the controller must
    // be built on a Looper thread. ImpressionListener posts pendingImpressionTask here.
    this.handler = new Handler();
    this.eventLogger = eventLogger;
    this.accountManager = accountManager;
    this.hereManagerLazy = hereManagerLazy;
    this.reportManagerProvider = reportManagerProvider;
  }

  @Override
  public void bindModel(ResultCallback<Place> modelHolder) {
    Ue3LoggingParams ue3LoggingParams;
    ParamsBuilder2 builder;
    this.modelHolder = modelHolder;
    Place place = modelHolder.get();
    // Requires a non-null, unrestricted business place whose details proto, parsed as
    // RouteDetails, has suggestEditEnabled. Any missing part yields false.
    this.isReviewing = place != null && !place.restricted && place.getKind() == PlaceKind.BUSINESS
        && place.detailsProto.parseValue((dp) RouteDetails.defaultInstance.a(br.d, null),
            RouteDetails.defaultInstance).suggestEditEnabled;
    // Unlike isReviewing, this needs only a bound place with no edit restriction.
    this.isReadyToEdit = place != null && place.getEditRestriction() == null;
    builder = Ue3LoggingParams.builder();
    // aq.RG is the client leaf VE that ImpressionListener compares incoming events against.
    builder.clientLeafVe = aq.RG;
    if (place != null) {
      builder.serverEi = place.getLoggingParams().ei;
    }
    ue3LoggingParams = builder.build();
    // This only logs a message, and the params are stored either way.
    if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) &&
            ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = ue3LoggingParams;
    // shouldRegisterImpression reads modelHolder and hasImpressed, so it must run after
    // modelHolder is assigned above.
    if (shouldRegisterImpression()) {
      this.pendingImpressionTask = new ModelRefreshTask(this, modelHolder);
    }
  }

  @Override
  public Boolean isEditable() {
    return Boolean.valueOf(this.isReadyToEdit);
  }

  @Override
  public Boolean shouldShowSection() {
    return Boolean.valueOf(this.isReviewing);
  }

  @Override
  public Boolean isEditInReview() {
    return Boolean.valueOf(this.isReviewing);
  }

  @Override
  public @f.a.a_2
  Ue3LoggingParams getLoggingParams() {
    return this.ue3Params;
  }

  @Override
  public @f.a.a_2
  CharSequence getTitle() {
    return this.activity.getString(R.string.PLACE_SUGGEST_EDIT_SECTION_TITLE);
  }

  @Override
  public @f.a.a_2
  CharSequence getStatusText() {
    // Maps the edit status to a message. IN_REVIEW, PUBLISHED, REJECTED and ACKNOWLEDGED each get
    // their own string. Any other status, no edit or no bound place returns null.
    String string = null;
    ResultCallback<Place> resultCallback = modelHolder;
    Place place = (Place) (resultCallback != null ? resultCallback.get() : null);
    if (place != null && place.getPlaceEdit() != null) {
      PlaceEdit placeEdit = place.getPlaceEdit();
      if (placeEdit != null) {
        // A status value of 0 is read as UNSPECIFIED.
        int status = PlaceEditStatus.fromValue(placeEdit.status);
        if ((status == 0 ? PlaceEditStatus.UNSPECIFIED : status) == PlaceEditStatus.IN_REVIEW) {
          string = this.activity.getString(R.string.YOUR_EDIT_IS_BEING_REVIEWED);
        } else {
          status = PlaceEditStatus.fromValue(placeEdit.status);
          if ((status == 0 ? PlaceEditStatus.UNSPECIFIED : status) == PlaceEditStatus.PUBLISHED) {
            string = this.activity.getString(R.string.YOUR_EDIT_IS_PUBLISHED);
          } else {
            status = PlaceEditStatus.fromValue(placeEdit.status);
            if ((status == 0 ? PlaceEditStatus.UNSPECIFIED : status) == PlaceEditStatus.REJECTED) {
              string = this.activity.getString(R.string.YOUR_EDIT_HAS_BEEN_REJECTED);
            } else {
              status = PlaceEditStatus.fromValue(placeEdit.status);
              if ((status == 0 ? PlaceEditStatus.UNSPECIFIED : status) == PlaceEditStatus.ACKNOWLEDGED) {
                string = this.activity.getString(R.string.YOUR_EDIT_IS_ACKNOWLEDGED);
              }
            }
          }
        }
      }
    }
    return string;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    DefaultInstanceHolder defaultInstanceHolder;
    if (!this.accountManager.isSignedIn()) {
      return DefaultInstanceHolder.INSTANCE;
    }
    ResultCallback<Place> resultCallback = modelHolder;
    Place place = (Place) (resultCallback != null ? resultCallback.get() : null);
    EntryPointDetailsBuilder builder;
    EntryPoint entryPoint;
    int i;
    if (place == null) {
      defaultInstanceHolder = DefaultInstanceHolder.INSTANCE;
    } else {
      hereManagerLazy.get().recordEvent(place, StatusCode.EIGHT,
              aq.RF);
      // Builds the entry point details passed to the report map issue flow.
      builder = (EntryPointDetailsBuilder) ((bl)
              EntryPointDetails.defaultInstance.a(br.e, null));
      entryPoint = EntryPoint.PLACE_CARD;
      builder.G();
      EntryPointDetails entryPointDetails = (EntryPointDetails) builder.b_3;
      if (entryPoint == null) {
        throw new NullPointerException();
      }
      // Flag bit 1 is set together with priority, which is taken from the PLACE_CARD entry point's
      // value.
      entryPointDetails.flags |= 1;
      entryPointDetails.priority = entryPoint.value;
      i = ClickSource.TYPE_TWO;
      builder.G();
      EntryPointDetails entryPointDetails2 = (EntryPointDetails) builder.b_3;
      if (i == 0) {
        throw new NullPointerException();
      }
      // Flag bit 2 is set together with index, which holds the click source minus one, so the
      // stored value is one below ClickSource.TYPE_TWO.
      entryPointDetails2.flags |= 2;
      int i2 = i - 1;
      if (i != 0) {
        entryPointDetails2.index = i2;
        // builder.L() produces the finished details, and no report context is passed.
        reportManagerProvider.get().startEdit(this.modelHolder
                , (EntryPointDetails) builder.L(), (ReportContext) null);
        defaultInstanceHolder = DefaultInstanceHolder.INSTANCE;
      } else {
        throw null;
      }
    }
    return defaultInstanceHolder;
  }

  @Override
  public ColorValue2 getStatusColor() {
    ColorValue2 colorValue;
    ResultCallback<Place> resultCallback = modelHolder;
    Place place = (Place) (resultCallback != null ? resultCallback.get() : null);
    if (place != null && place.getPlaceEdit() != null) {
      PlaceEdit placeEdit = place.getPlaceEdit();
      if (placeEdit != null) {
        int status = PlaceEditStatus.fromValue(placeEdit.status);
        if ((status == 0 ? PlaceEditStatus.UNSPECIFIED : status) == PlaceEditStatus.IN_REVIEW) {
          return AndroidResource.cachedColor(R.color.qu_orange_800);
        }
      }
      if (placeEdit != null) {
        int status = PlaceEditStatus.fromValue(placeEdit.status);
        if ((status == 0 ? PlaceEditStatus.UNSPECIFIED : status) == PlaceEditStatus.PUBLISHED) {
          return AndroidResource.cachedColor(R.color.qu_google_green_700);
        }
        status = PlaceEditStatus.fromValue(placeEdit.status);
        if ((status == 0 ? PlaceEditStatus.UNSPECIFIED : status) == PlaceEditStatus.ACKNOWLEDGED) {
          return AndroidResource.cachedColor(R.color.qu_google_green_700);
        }
      }
      colorValue = AndroidResource.cachedColor(R.color.qu_black_alpha_54);
    } else {
      colorValue = AndroidResource.cachedColor(R.color.qu_black_alpha_54);
    }
    return colorValue;
  }

  @Override
  public View.OnAttachStateChangeListener getAttachStateListener() {
    // Each call returns a new listener, but every one of them stores its impression listener in
    // this controller's single impressionListener field.
    return new AttachStateListener(this);
  }

  /** True for a published or rejected edit that is not dismissed and has no impression yet. */
  final boolean shouldRegisterImpression() {
    ResultCallback<Place> resultCallback = this.modelHolder;
    Place place = (Place) (resultCallback != null ? resultCallback.get() : null);
    if (place != null) {
      PlaceEdit placeEdit = place.getPlaceEdit();
      if (placeEdit != null) {
        int status = PlaceEditStatus.fromValue(placeEdit.status);
        // A status of 0 is normalized to UNSPECIFIED, the same way the getters do.
        if (status == 0) {
          status = PlaceEditStatus.UNSPECIFIED;
        }
        if ((status == PlaceEditStatus.PUBLISHED || status == PlaceEditStatus.REJECTED)
                && !placeEdit.dismissed && !this.hasImpressed) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public void onPause() {
  }

}
