/*
 * Drives a paged research card whose button and section getters act as click handlers that forward
 * to a ResearchHost. The host supplies the task prompt, the search place and the answer state.
 * This class keeps only the selected rating and the public page position fields, which start at 0.
 * getSubmitButton logs the prompt when flagged, picks a URL, reports the search to the host and
 * then opens that URL.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;
import android.net.Uri;

import com.google.ag.dp;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.selection.api.RatingSelectionModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.card.TaskFormModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.Address4;
import com.google.au.proto.LabelMode;
import com.google.au.proto.api.ResearchPrompt;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.maps.protos.UgcTaskAction;

import java.util.Locale;

/**
 * Components of a research search card.
 */
public final class ResearchSearchItem implements
    RatingSelectionModel, TaskFormModel {
  private final Activity activity;
  private final ServerParameters netClient;
  private final BaseFragmentActivity fragment;
  private final ResearchHost callbacks;
  private final EventLogger eventLogger;

  /**
   * Set by setRating and returned by getPhotoCount; it is 0 until a rating is chosen.
   */
  private int selectedRating;

  /**
   * At 0, back navigation is ignored and isRequired is false.
   */
  public int currentIndex;
  public int taskCount;

  public ResearchSearchItem(Activity activity, ServerParameters netClient,
      BaseFragmentActivity fragment, EventLogger eventLogger, ResearchHost callbacks) {
    this.activity = activity;
    this.netClient = netClient;
    this.fragment = fragment;
    this.callbacks = callbacks;
    this.eventLogger = eventLogger;
    this.currentIndex = 0;
    this.taskCount = 0;
  }

  /**
   * Updates the currently selected badge rating, then unbinds the card.
   */
  @Override
  public void setRating(int rating) {
    this.selectedRating = rating;
    CurvularViews.unbind(this);
  }

  @Override
  public Boolean isExpanded() {
    if (LabelMode.forNumber(this.netClient.getUgcTasksParameters().labelMode) == 0) {
    }
    return false;
  }

  @Override
  public Integer getPhotoCount() {
    return this.selectedRating;
  }

  @Override
  public DefaultInstanceHolder getSubmitButton() {
    String url;
    ResearchPrompt placeRow = this.callbacks.getTaskParams();
    // Bit 1 of flags gates logging the prompt's street value as the server visual element.
    if ((placeRow.flags & 0b1) != 0b0) {
      EventLogger eventLogger = this.eventLogger;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.serverVed = placeRow.street;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      eventLogger.logParams(params);
    }
    // Bit 2 means the prompt carries its own URL in city. Otherwise a search URL is built from the
    // host's place.
    if ((placeRow.flags & 0b10) == 0b10) {  // has_url
      url = placeRow.city;
    } else {
      ResultCallback<Place> placeCallback = this.callbacks.getSearchPlace();
      if (placeCallback != null) {
        Place place = placeCallback.get();
        if (place != null) {
          // The name is URI-encoded, so Café Rio becomes Caf%C3%A9%20Rio. The language comes from
          // the device's default locale.
          String encodedName = Uri.encode(place.getName());
          Address4 address = place.details.get(
              (dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
              RouteDetails.DEFAULT_INSTANCE).address;
          url = String.format("https://www.google.com/search?q=%s+%s&hl=%s",
              encodedName,
              (address == null ? Address4.DEFAULT_INSTANCE : address).region,
              Locale.getDefault().getLanguage());
        } else {
          url = "";
        }
      } else {
        url = "";
      }
    }
    // The search is reported to the host before the URL opens, on every path, including when the
    // URL is empty.
    this.callbacks.onTaskUpdate(UgcTaskAction.PRIOR_RESEARCH_DID_SEARCH);
    UrlLauncher.openUrl(this.fragment, url);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getCancelButton() {
    this.callbacks.performSearch();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public CharSequence getTitle() {
    // For example, currentIndex 2 and taskCount 5 fill the N-of-M text with 2 and 5; both are
    // shown as stored, with no offset added.
    return this.activity.getResources()
        .getString(R.string.UGC_TASK_N_OF_M_TEXT, this.currentIndex, this.taskCount);
  }

  @Override
  public CharSequence getSubtitle() {
    return this.activity.getResources().getString(
        R.string.UGC_TASKS_ACCESSIBILITY_N_OF_M, this.currentIndex, this.taskCount);
  }

  @Override
  public DefaultInstanceHolder getHeaderImage() {
    this.callbacks.goNext();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getFooter() {
    // Back is forwarded only past the first page.
    if (this.currentIndex > 0) {
      this.callbacks.goBack();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isRequired() {
    return this.currentIndex > 0;
  }

  @Override
  public Boolean isEnabled() {
    return this.callbacks.isAnswered();
  }

  @Override
  public Boolean isVisible() {
    return this.callbacks.isSubmittable();
  }

  @Override
  public DefaultInstanceHolder getDivider() {
    this.callbacks.skip();
    return DefaultInstanceHolder.INSTANCE;
  }
}
