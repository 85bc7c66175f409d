/*
 * Supplies an experience details view with the info toggle module, an optional header card and a
 * chip list, and handles refresh by showing a network failure snackbar. refresh disables and
 * selects the info toggle, then builds one snackbar lazily with a RetryClickListener on this
 * presenter. It then clears loadedDetails and unbinds the presenter. addUe3Item is a static helper
 * that adds a chip carrying UE3 logging params for an ActionModel, but only when that action is
 * available.
 */
package com.google.android.apps.gmm.experiences.details.view;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.experiences.details.refresh.ActionModel;
import com.google.android.apps.gmm.experiences.details.refresh.ContributionRefreshController;
import com.google.android.apps.gmm.experiences.details.refresh.DirectionsActionModel;
import com.google.android.apps.gmm.experiences.details.refresh.PhoneActionModel;
import com.google.android.apps.gmm.experiences.details.refresh.ShareActionModel;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipListModel;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipModel;
import com.google.android.apps.gmm.experiences.details.common.chips.BaseChipModel;
import com.google.android.apps.gmm.experiences.details.content.ExperienceDetailsModel;
import com.google.android.apps.gmm.experiences.details.modules.base.Refreshable;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoToggleModel;
import com.google.android.apps.gmm.experiences.details.modules.info.impl.ExperienceToggleModule;
import com.google.android.apps.gmm.majorevents.cards.model.CardItem;
import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.c.eo;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

/** Model for presenting the contents of an experience details view. */
public final class DetailsPresenter implements ExperienceDetailsModel, Refreshable {

  /**
   * Run on every getLayoutSpec call; neither refresh nor the retry click runs it.
   */
  private final Runnable retryAction;
  /**
   * Never assigned in this class; while it is null, isExpanded is false and getHeaderCard returns
   * null.
   */
  @Nullable public BindingSpec<? extends CardItem> content;

  public final Activity activity;
  public final DirectionsActionModel dataSource;
  public final ShareActionModel headerSource;
  public final ContributionRefreshController footerSource;
  public final PhoneActionModel detailsState;
  public final ExperienceToggleModule infoModule;

  public final CardsProvider cardsModule;
  /**
   * Created on the first refresh that finds a bound view, then reused by every later refresh.
   */
  @Nullable public Snackbar errorSnackbar;
  /**
   * Null after construction and after each refresh that reaches its end; getSubtitleSource returns
   * it as is.
   */
  @Nullable public ChipListModel loadedDetails;

  public DetailsPresenter(
      Runnable retryAction,
      Activity activity,
      ViewFactory viewFactory,
      DirectionsActionModel dataSource,
      ShareActionModel headerSource,
      ContributionRefreshController footerSource,
      PhoneActionModel detailsState,
      ExperienceToggleModule infoModule,
      CardsProvider cardsModule) {
    this.retryAction = retryAction;
    this.activity = activity;
    this.dataSource = dataSource;
    this.headerSource = headerSource;
    this.footerSource = footerSource;
    this.detailsState = detailsState;
    this.infoModule = infoModule;
    this.cardsModule = cardsModule;
    loadedDetails = null;
  }

  @Override
  public void refresh() {
    // These toggle writes happen before the view check, so they stay in effect even when refresh
    // returns early with no bound view.
    infoModule.state.enabled = false;
    infoModule.state.selected = true;
    if (errorSnackbar == null) {
      View view = CurvularViews.getFirstView(this);
      // With no bound view there is nothing to build the snackbar on; returning here also leaves
      // loadedDetails and the binding as they were.
      if (view == null) {
        return;
      }
      // Built on the first view bound to this presenter with NET_FAIL_TITLE and LENGTH_INDEFINITE.
      // The NET_FAIL_RETRY_BUTTON text read through it and a RetryClickListener then go into the
      // call whose result is cached in errorSnackbar.
      Snackbar snackbar = Snackbar.a(view, R.string.NET_FAIL_TITLE, Snackbar.LENGTH_INDEFINITE);
      final RetryClickListener retryListener = new RetryClickListener(this);
      CharSequence message = snackbar.f.getText(R.string.NET_FAIL_RETRY_BUTTON);
      errorSnackbar = snackbar.a(message, retryListener);
    }
    errorSnackbar.d();
    // Cleared only after the snackbar call, so getSubtitleSource returns null from here until
    // something sets it again; CurvularViews.unbind(this) runs last.
    loadedDetails = null;
    CurvularViews.unbind(this);
  }

  @Override
  public InfoToggleModel getInfoModule() {
    return infoModule;
  }

  @Override
  public Boolean isExpanded() {
    // Derived from a null check, so the boxed result is never null.
    return content != null;
  }


  @Override
  @Nullable
  public BindingSpec<? extends CardItem> getHeaderCard() {
    return content;
  }

  @Override
  public DefaultInstanceHolder getLayoutSpec() {
    // Runs retryAction before returning the shared default instance, so each request for the
    // layout spec triggers it once.
    retryAction.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Nullable
  @Override
  public ChipListModel getSubtitleSource() {
    return loadedDetails;
  }

  /** Adds a chip for the given action to the builder when the action is available. */
  public static void addUe3Item(
      ActionModel target,
      DrawableValue icon,
      String text,
      boolean primary,
      EventCode clientLeafVe,
      eo<ChipModel> builder) {
    // An unavailable action adds nothing and leaves the builder unchanged.
    if (target.isAvailable()) {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = clientLeafVe;
      Ue3LoggingParams ue3Details = paramsBuilder.build();
      // Logs but does not throw when the params fail this check; the chip is added either way.
      if ((bf.a(ue3Details.serverEi) && bf.a(ue3Details.serverVed)) && ue3Details.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      // Both lambdas call target only when they are invoked, and availability is not checked again
      // then. copyPhoneNumber is wired in for every kind of ActionModel, not just phone actions.
      Runnable execute = () -> target.execute();
      Runnable copy = () -> target.copyPhoneNumber();
      // text is passed for both text arguments of the chip.
      builder.b(new BaseChipModel(icon, text, text, primary, ue3Details, execute, copy));
    }
  }
}
