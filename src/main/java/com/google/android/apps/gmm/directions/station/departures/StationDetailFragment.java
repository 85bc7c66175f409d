/*
 * Shows one transit station as a card backed by a StationCard2 view model. The view model is saved
 * to and restored from a bundle under the key "viewmodel". When the screen is set up and the view
 * model has no station data, the view model's title is sent as a request on a background thread
 * pool. The RpcCallback methods forward the result to handleResponse, which posts a
 * ResponseHandlerTask to the UI thread; that task replaces the view model and rebinds the card.
 * The shared refresh task then keeps updating the rows' times.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.screen.config.PageConfig;
import com.google.android.apps.gmm.base.views.header2.ToolbarAction;
import com.google.android.apps.gmm.base.views.header2.ToolbarActionBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.header2.ToolbarConfigBuilder;
import com.google.android.apps.gmm.directions.station.layout.StationNodeHeaderLayout;
import com.google.android.apps.gmm.directions.station.layout.StationListLayout;
import com.google.android.apps.gmm.directions.station.model.FragmentHost;
import com.google.android.apps.gmm.directions.station.view.StationExpanded;
import com.google.android.apps.gmm.directions.avoidance.DialogPresenter;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.StringListRpc;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.storage.BundleStore;
import com.google.android.apps.gmm.storage.StoredValue;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.au.proto.LocationList;
import com.google.au.proto.StringList;
import com.google.au.proto.StringListBuilder;
import com.google.common.logging.dk;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Shows the details of a single transit station.
 */
public class StationDetailFragment extends BaseFragment implements RpcCallback {
  /** How often the fragment should refresh the station page. */
  public static final long REFRESH_INTERVAL_MS = TimeUnit.SECONDS.toMillis(5);

  /**
   * Passed to StationCard2 when ResponseHandlerTask rebuilds the card from a response or an error.
   */
  @f.b.a_2
  public StationCardFactory dataSource;

  @f.b.a_2
  public PopupLifecycleListener activityController;

  @f.b.a_2
  public dh viewFactory;

  /**
   * Sends the title request. Its result comes back through onSuccess or onFailure, with this
   * fragment as the callback.
   */
  @f.b.a_2
  public StringListRpc networkService;

  @f.b.a_2
  public BundleStore bundleStore;

  /**
   * Posts response handling to the UI thread, and is used by the refresh task to run itself again
   * every REFRESH_INTERVAL_MS.
   */
  @f.b.a_2
  public ExecutorProvider uiExecutor;

  /**
   * Read by StationRefreshTask, which divides its value by 1000 to get the rows' current time in
   * seconds.
   */
  @f.b.a_2
  public com.google.android.libraries.d.a_2 clock;

  /** The view model for the entire screen. */
  @f.a.a_2
  public StationCard2 viewModel;

  /** A handle to the card view for accessing methods, for example when it gets updated. */
  public dg<StationExpanded> cardView;

  /**
   * Maps a label to its measured width. It is built from the header TextView when the views are
   * created, so it stays null until then.
   */
  public com.google.common.a.ao<CharSequence, Integer> textWidthMeasurer;

  /**
   * Holds only the most recent request sent, so f() can cancel it.
   */
  private RpcCall pendingRequest;

  /** Task that runs periodically to update timed text related to the station entries. */
  public final Runnable refreshTask =
      new StationRefreshTask(this);

  @Override
  public final void b(@f.a.a_2 Bundle bundle) {
    // A saved-state bundle takes precedence over k.
    Bundle state = bundle == null ? k : bundle;
    try {
      // If reading throws IOException, the page listeners and station page attachment below are
      // skipped. The null check after the superclass call then handles the case where no view
      // model was restored.
      viewModel = bundleStore.getSerializable(StationCard2.class, state, "viewmodel");
      android.support.v4.app.y host = this.z_3;
      android.support.v4.app.s activity =
          host != null ? (android.support.v4.app.s) host.a : null;
      // Attach a listener to every page model.
      for (DirectionsEntryModel model : viewModel.pages) {
        model.setChangeListener(new DialogPresenter());
      }
      // The activity is null when the fragment has no host.
      FragmentHost fragment = viewModel.stationPage;
      if (fragment != null) {
        fragment.attachTo(activity);
      }
    } catch (IOException ex) {
      // The view model could not be restored; the null check below handles this.
    }
    super.b(bundle);
    if (viewModel == null) {
      u_3.a(null, 1);
    }
  }

  @Override
  @f.a.a_2
  protected final ToolbarConfig createToolbarParams() {
    // No toolbar is configured until a view model exists.
    StationCard2 viewModel = this.viewModel;
    if (viewModel == null) {
      return null;
    }
    ToolbarConfigBuilder builder = new ToolbarConfigBuilder();
    builder.backgroundColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
    builder.title = com.google.common.a.bf.b(viewModel.headerText);
    builder.params = StationCard2.TOOLBAR_PARAMS;
    // The directions action is added only when the view model asks for it. Its clicks go to the
    // view model's directions listener.
    if (viewModel.showDirectionsButton) {
      ToolbarActionBuilder actionBuilder = new ToolbarActionBuilder();
      actionBuilder.icon =
          com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_qu_directions);
      actionBuilder.displayMode = 2;
      actionBuilder.clickListener = viewModel.directionsListener;
      actionBuilder.params = StationCard2.DIRECTIONS_BUTTON_PARAMS;
      builder.actions.add(new ToolbarAction(actionBuilder));
    }
    return new ToolbarConfig(builder);
  }

  @Override
  public final void e(Bundle outState) {
    // b(...) reads the view model back from this same key, so a recreated fragment keeps any
    // loaded station data.
    bundleStore.putSerializable(outState, "viewmodel", viewModel);
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    dh viewFactory = this.viewFactory;
    StationListLayout listLayout = new StationListLayout();
    // viewFactory.d is asked for an existing holder first. When it returns one, its view goes
    // through viewFactory.c with the container; otherwise a new view is created and bound to a new
    // holder.
    dg listHolder = viewFactory.d.a(listLayout);
    if (listHolder != null) {
      viewFactory.c.a(container, listHolder.a.g, false);
    }
    if (listHolder == null) {
      cy listView = viewFactory.b.a(listLayout, container, false, true, null);
      listHolder = new dg<>(listView);
      listView.a(listHolder);
    }
    cardView = listHolder;
    // The list is bound now even though station data may not be loaded yet. ResponseHandlerTask
    // rebinds it when a result arrives.
    cardView.a(viewModel);
    StationNodeHeaderLayout headerLayout = new StationNodeHeaderLayout();
    dg headerHolder = viewFactory.d.a(headerLayout);
    if (headerHolder != null) {
      viewFactory.c.a(null, headerHolder.a.g, false);
    }
    if (headerHolder == null) {
      cy headerView = viewFactory.b.a(headerLayout, null, false, true, null);
      headerHolder = new dg<>(headerView);
      headerView.a(headerHolder);
    }
    // The header view is not part of the returned view. It serves as the TextView for measuring
    // labels, and wrap-content parameters let it report its natural width.
    TextView textWidthView = (TextView) headerHolder.a.g;
    textWidthView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    headerHolder.a(new EmptyListener());
    textWidthMeasurer = new TextWidthMeasurer(textWidthView);
    return a.a(this.cardView.a.g);
  }

  @Override
  public final void e() {
    super.e();
    // A page with this fragment's view as overlay and no header is passed to removePopup.
    PageBuilder pageBuilder = new PageBuilder();
    View view = q();
    PageConfig config = pageBuilder.config;
    config.overlayView = view;
    config.overlayViewSet = true;
    if (view != null) {
      config.hasOverlayView = true;
    }
    config = pageBuilder.config;
    config.headerView = null;
    config.headerViewSet = true;
    activityController.removePopup(pageBuilder.build());

    StoredValue stationData = viewModel.stationData;
    // Without loaded data, a request is sent for the view model's title. With data, the card is
    // measured and redrawn right away without any request.
    if ((stationData != null ? stationData.get() : null) == null) {
      StringListBuilder builder =
          (StringListBuilder) StringList.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      String title = viewModel.title;
      builder.G();
      StringList idsList = (StringList) builder.b_3;
      // A null title fails here, before any request is sent.
      if (title == null) {
        throw new NullPointerException();
      }
      if (!idsList.values.a()) {
        idsList.values = com.google.ag.bk.a(idsList.values);
      }
      idsList.values.add(title);
      pendingRequest = networkService
          .send((StringList) builder.L(), this, ThreadType.BACKGROUND_THREADPOOL);
    } else {
      viewModel.applyLabelWidth(textWidthMeasurer);
      StationListLayout.updateView(viewModel, cardView.a.g);
    }
    // The refresh loop starts here only when data is already present. Otherwise
    // ResponseHandlerTask starts it once the response is applied.
    StoredValue currentStationData = viewModel.stationData;
    if ((currentStationData != null ? currentStationData.get() : null) != null) {
      refreshTask.run();
    }
  }

  @Override
  public final void f() {
    // Cancels only the last request sent. ResponseHandlerTask separately ignores any result that
    // arrives while the fragment is not resumed.
    if (pendingRequest != null) {
      pendingRequest.cancel();
    }
    super.f();
  }

  /**
   * Posts the returned stations or the request error to the UI thread.
   */
  private final void handleResponse(@f.a.a_2 LocationList response,
      @f.a.a_2 RequestError error) {
    // Nothing is posted while aF is false, so a result that arrives then is lost.
    if (aF) {
      uiExecutor.execute(
          new ResponseHandlerTask(this, response, error),
          ThreadType.UI_THREAD);
    }
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    // Both callbacks pass exactly one non-null error or a response, leaving the other argument
    // null.
    handleResponse((LocationList) null, error);
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    handleResponse((LocationList) response, null);
  }

  @Override
  public final com.google.common.logging.aq getVeType() {
    return com.google.common.logging.aq.aiD;
  }

  @Override
  public final dk getLoggingType() {
    return getVeType();
  }
}
