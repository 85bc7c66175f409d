/*
 * Manages one experience sheet across its lifecycle. Arguments look up the experience by mid and
 * start a controller for it, and a later request replaces that controller only if its timestamp
 * differs. The camera is updated once all start conditions hold, and again on every pause.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.common.util.a.cr;
import com.google.maps.fuel.SearchResult2;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ExperienceSheetPresenter implements ExperienceSheetLifecycle {
  private final ExperienceSession repository;
  private final ExperienceSheetControllerFactory controllerFactory;

  private String mid;
  private boolean deferred;
  private Runnable onDismiss;

  @Nullable private ExperienceMapController controller;
  @Nullable private SearchResult2 request;

  private boolean hasRequest;
  private boolean resumed;
  private boolean started;

  @Inject
  public ExperienceSheetPresenter(
      ExperienceSession repository,
      ExperienceSheetControllerFactory controllerFactory) {
    this.mid = "";
    this.deferred = false;
    this.onDismiss = cr.a;

    this.controller = null;
    this.request = null;

    this.hasRequest = false;
    this.resumed = false;
    this.started = false;

    this.repository = repository;
    this.controllerFactory = controllerFactory;
  }

  @Override
  public void setArguments(ExperienceSheetArguments args) {
    this.mid = args.getMid();
    this.deferred = args.isDeferred();
    this.onDismiss = args.getOnDismiss();

    // findExperience may return null, which leaves no controller until setRequest creates one.
    this.request = repository.findExperience(mid);
    if (this.request != null) {
      this.controller = controllerFactory.create(this.request, this.onDismiss);
      this.controller.start();
    }
  }

  @Override
  public void destroy() {
    this.repository.deselect();
    if (this.controller != null) {
      this.controller.stop();
      this.controller = null;
    }
  }

  @Override
  public void setRequest(SearchResult2 request) {
    // A request with the same timestamp as the held one keeps the running controller.
    if (this.request == null || this.request.timestampMillis != request.timestampMillis) {
      if (this.controller != null) {
        this.controller.stop();
      }

      this.controller = controllerFactory.create(request, this.onDismiss);
      this.controller.start();
    }

    // Set even when the controller is kept, so maybeStart can proceed.
    this.hasRequest = true;
    this.maybeStart();
  }

  @Override
  public void onResume() {
    this.resumed = true;
    this.maybeStart();
  }

  @Override
  public void onPause() {
    if (this.controller != null) {
      this.controller.updateCamera();
    }
  }

  private void maybeStart() {
    // The started flag limits this to one camera update; a deferred sheet never triggers it, since
    // only setArguments changes deferred.
    if (!this.deferred && !this.started && this.hasRequest && this.resumed) {
      this.started = true;

      // hasRequest implies that setRequest left a controller, unless destroy has cleared it since.
      if (this.controller == null) {
        throw new NullPointerException();
      }

      this.controller.updateCamera();
    }
  }
}
