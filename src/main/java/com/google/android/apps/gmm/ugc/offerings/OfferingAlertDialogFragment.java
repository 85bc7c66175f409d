/*
 * Shows a dialog about one offering, held as a MapTileRequest2 message for a place, and carries
 * out the dialog's actions. b restores the message and a place reference from saved state or the
 * arguments, and e(Bundle) writes them back under the same keys. onCreateDialog binds a
 * DishReportLayout view to an OfferingsActionsAdapter that wraps this fragment, so view actions
 * come back to refresh, showError, showEmpty and showLoading. showEmpty and showLoading send a
 * reject or confirm call to the submission service; showError opens a PlaceOfferingsFragment for
 * the same offering and place.
 */
package com.google.android.apps.gmm.ugc.offerings;

import android.app.Dialog;
import android.os.Bundle;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingActions;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingsActionsAdapter;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingsFactory;
import com.google.android.apps.gmm.ugc.offerings.layout.DishReportLayout;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsCarouselModel;
import com.google.android.apps.gmm.ugc.offerings.data.PlaceOfferingsState;
import com.google.android.apps.gmm.ugc.offerings.data.PlaceOfferingsStateBuilder;
import com.google.android.apps.gmm.ugc.offerings.upload.LogOfferingsRunnable2;
import com.google.android.apps.gmm.ugc.offerings.upload.LogOfferingsRunnable3;
import com.google.android.apps.gmm.ugc.offerings.upload.PlacemarkRefLoader;
import com.google.android.apps.gmm.ugc.offerings.upload.SubmissionDependencies;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.fuel.MapTileRequest2;

public final class OfferingAlertDialogFragment extends ManagedDialogFragment
    implements OfferingActions {

  /**
   * Used here only to save and load the place reference under the "placemark_ref" key, in b,
   * e(Bundle) and showError.
   */
  @f.b.a_2 public ClockProvider stateSaver;
  @f.b.a_2 public dh viewFactory;
  @f.b.a_2 public BaseFragmentActivity fragmentNavigator;
  @f.b.a_2 public OfferingsFactory presenterFactory;
  @f.b.a_2 public SubmissionDependencies dialogController;

  private dg<OfferingsCarouselModel> viewHolder;
  private OfferingsActionsAdapter dialogPresenter;
  private ResultCallback<Place> placemarkRef;
  private MapTileRequest2 alertData;
  private Dialog dialog;

  @Override
  protected final void inject() {
    ((OfferingAlertDialogComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // Saved state takes precedence over the arguments k; if both are null, creation fails at once
    // with NullPointerException.
    Bundle initArgs = savedInstanceState != null ? savedInstanceState : k;
    if (initArgs == null) {
      throw new NullPointerException();
    }

    // The default instance serves as the parse prototype; the message sits under its class name,
    // the same key e(Bundle) writes.
    dp offering = (dp) MapTileRequest2.DEFAULT_INSTANCE.a(br.d, null);
    MapTileRequest2 dish = ProtoParsers.parseFromBundle(initArgs, MapTileRequest2.class.getName(), offering,
                    null);
    if (dish == null) {
      throw new NullPointerException();
    }
    alertData = dish;
    placemarkRef = PlacemarkRefLoader.load(initArgs, stateSaver);

    // Must exist before onCreateDialog binds it to the view, so b has to run first; it routes view
    // actions back to this fragment's OfferingActions methods.
    dialogPresenter = new OfferingsActionsAdapter((OfferingActions) this);
  }

  @Override
  public final void e(Bundle outState) {
    stateSaver.save(outState, "placemark_ref", placemarkRef);
    MapTileRequest2 dish = alertData;
    outState.putByteArray(dish.getClass().getName(), dish.G());
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    dh viewFactory = this.viewFactory;
    DishReportLayout layout = new DishReportLayout();
    // Reuse a cached view for this layout if there is one, otherwise inflate a new one.
    dg holder = viewFactory.d.a(layout);
    if (holder != null) {
      viewFactory.c.a(null, holder.a.g, true);
    }
    if (holder == null) {
      cy view = viewFactory.b.a(layout, null, true, true, null);
      holder = new dg<>(view);
      view.a(holder);
    }
    viewHolder = holder;
    viewHolder.a(dialogPresenter);
    android.support.v4.app.y host = z_3;
    // With no host attached, TitledDialog receives a null context.
    dialog = new TitledDialog(host != null ? (android.support.v4.app.s) host.a : null,
            com.google.android.apps.maps.R.style.OfferingAlertDialogTheme);
    dialog.setContentView(viewHolder.a.g);
    return dialog;
  }

  @Override
  public final void e() {
    super.e();
    // Rebinds the presenter each time e() runs, because f() clears the binding with null before
    // calling super.f().
    viewHolder.a(dialogPresenter);
  }

  @Override
  public final void f() {
    viewHolder.a((OfferingsCarouselModel) null);
    super.f();
  }

  @Override
  public final EventCode getEventCode() {
    return EventCode.OFFERING_DIALOG;
  }

  @Override
  public final UiElementValue getUiElementValue() {
    return getEventCode();
  }

  @Override
  public final void refresh() {
    // Dismisses only when aF is true; otherwise refresh does nothing.
    if (aF) {
      dismissWith((Object) null);
    }
  }

  @Override
  public final void showError() {
    MapTileRequest2 dish = alertData;
    // Builds a PlaceOfferingsState whose request is this dialog's offering, with bit 1 set to mark
    // the request present.
    PlaceOfferingsStateBuilder builder = (PlaceOfferingsStateBuilder) (bl)
        PlaceOfferingsState.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    PlaceOfferingsState message = (PlaceOfferingsState) builder.b_3;
    if (dish == null) {
      throw new NullPointerException();
    }
    message.request = dish;
    message.bitField0 |= 1;
    PlaceOfferingsState phr = (PlaceOfferingsState) (bk) builder.L();
    Bundle bundle = new Bundle();
    bundle.putByteArray(phr.getClass().getName(), phr.G());
    // The place reference goes under the same "placemark_ref" key this fragment uses for its own
    // state, alongside the state bytes keyed by class name.
    stateSaver.save(bundle, "placemark_ref", placemarkRef);
    PlaceOfferingsFragment fragment = new PlaceOfferingsFragment();
    fragment.f(bundle);
    fragmentNavigator.showFragment(fragment, fragment.I());
  }

  @Override
  public final void showEmpty() {
    SubmissionDependencies controller = dialogController;
    MapTileRequest2 data = alertData;
    // Both submission actions need the place loaded; an empty reference throws
    // NullPointerException before anything reaches the submission service.
    Place place = placemarkRef.get();
    if (place == null) {
      throw new NullPointerException();
    }
    controller.submissionService.rejectOffering(data, place, new LogOfferingsRunnable3(controller));
  }

  @Override
  public final void showLoading() {
    SubmissionDependencies controller = dialogController;
    MapTileRequest2 data = alertData;
    Place place = placemarkRef.get();
    if (place == null) {
      throw new NullPointerException();
    }
    // Same as showEmpty, except that it confirms the offering instead of rejecting it and passes a
    // LogOfferingsRunnable2.
    controller.submissionService.confirmOffering(data, place, new LogOfferingsRunnable2(controller));
  }
}
