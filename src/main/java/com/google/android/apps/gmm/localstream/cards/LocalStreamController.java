/*
 * Holds the area item models behind a followed-areas list and reloads them from the
 * PlaceListService. loadAreas() marks the controller as refreshing, fetches a snapshot and
 * registers RefreshCallback to rebuild items on the executor; it also returns a future derived
 * from the snapshot's details. addItem() stamps each model with the display flags given at
 * construction, this controller as its listener and a running position. onAreaChanged() and
 * refresh() notify the LoadCallback presenter, and getEmptyAction() builds and sends a help
 * intent.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.localstream.library.area.AreaDetails;
import com.google.android.apps.gmm.localstream.library.area.AreaSnapshot;
import com.google.android.apps.gmm.localstream.library.area.PlaceListItem;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.model.FollowAreaModel;
import com.google.android.apps.gmm.localstream.model.ItemListModel;
import com.google.android.apps.gmm.localstream.model.LoadCallback;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Controller for the list of followed areas. */
public final class LocalStreamController implements ItemListModel, AreaItemListener {

  private final HelpContext helpContext;
  private final PlaceListService repository;

  public final AreaItemModelFactory services;
  private final ExecutorProvider executors;

  public final LoadCallback presenter;
  private final boolean showTitle;
  private final boolean showMap;
  private final boolean dismissible;
  public final int maxItems;

  /**
   * Set by loadAreas() and cleared by RefreshCallback on both success and failure.
   */
  public boolean refreshing = false;
  /**
   * RefreshCallback sets this to 0 on failure and to the size of the snapshot's getAllAreas() on
   * success.
   */
  public int failureCount = 0;
  public boolean hasPending = false;

  /**
   * Position for the next model in addItem(); RefreshCallback resets it to 0 before rebuilding, so
   * positions run 0, 1, 2 in list order.
   */
  public int nextIndex = 0;
  public final ArrayList<AreaItemModel> items = new ArrayList<>();

  public LocalStreamController(
      AreaItemModelFactory services,
      PlaceListService repository,
      ExecutorProvider executors,
      HelpContext helpContext,
      LoadCallback presenter,
      boolean showTitle,
      boolean showMap,
      boolean dismissible,
      int maxItems) {
    this.services = services;
    this.repository = repository;
    this.executors = executors;
    this.helpContext = helpContext;
    this.presenter = presenter;
    this.showTitle = showTitle;
    this.showMap = showMap;
    this.dismissible = dismissible;
    // A limit of zero or less means no limit; for example, 0 or -1 are stored as
    // Integer.MAX_VALUE.
    this.maxItems = maxItems <= 0 ? Integer.MAX_VALUE : maxItems;
  }

  /**
   * Changing the returned list does not change items, but the models in it are the same objects.
   */
  @Override
  public final List<FollowAreaModel> getItems() {
    // Returns a copy of the current items
    return new ArrayList<>(items);
  }

  @Override
  public final com.google.android.libraries.curvular.dk getEmptyAction() {
    HelpContext helpContext = this.helpContext;
    com.google.android.gms.googlehelp.b_2 client = helpContext.helpProvider.provide();

    GoogleHelp googleHelp = new GoogleHelp("Android_Maps_For_You");
    googleHelp.j = helpContext.loginLazy.get().getAccount();
    Uri bannerUri = Uri.parse(HelpUrls.getHelpUrl());
    googleHelp.k = bannerUri;

    // The suggestions are copied into a new list, so later changes to helpContext.suggestions do
    // not reach this request.
    googleHelp.m = new ArrayList<>(helpContext.suggestions);

    ThemeSettings themeSettings = new ThemeSettings();
    themeSettings.a = 1;
    // The color resource is resolved against the context's activity.
    themeSettings.b =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)
            .b(helpContext.activity);

    googleHelp.l = themeSettings;

    // setPackage restricts the intent to a single package, so no other app's handler can receive
    // it.
    Intent intent =
        new Intent("com.google.android.gms.googlehelp.HELP")
            .setPackage("com.google.android.gms")
            .putExtra("EXTRA_GOOGLE_HELP", googleHelp);
    client.a(intent);

    return com.google.android.libraries.curvular.dk.a;
  }

  /**
   * The toArea function reads each item's area field. Both the source iterable and the function
   * are null-checked before the transformed view is built.
   */
  public final List<PlaceListItem> getAreas() {
    ArrayList<AreaItemModel> items = this.items;
    com.google.common.c.cr source;
    if ((Object) items instanceof com.google.common.c.cr) {
      source = (com.google.common.c.cr) (Object) items;
    } else {
      source = new com.google.common.c.cs(items, items);
    }
    Function<AreaItemModel, PlaceListItem> toArea = item -> item.area;
    Iterable iterable = (Iterable) source.a.a(source);
    if (iterable == null) {
      throw new NullPointerException();
    }
    if (toArea == null) {
      throw new NullPointerException();
    }
    com.google.common.c.cr transformed =
        (com.google.common.c.cr) new com.google.common.c.gz(iterable, toArea);
    return com.google.common.c.en.a((Iterable) transformed.a.a(transformed));
  }

  public final ListenableFuture<List<AreaDetails>> loadAreas() {
    refreshing = true;

    // RefreshCallback is attached to the fetched future itself and runs on the executor, whether
    // or not anyone consumes the future returned below.
    ListenableFuture future = repository.fetchSnapshot();
    RefreshCallback callback = new RefreshCallback(this);
    Executor executor = executors.getExecutor();
    future.addListener(new com.google.common.util.a.bl<>(future, callback), executor);

    // The lambda maps a snapshot to its getDetails() list for the caller's copy of the result.
    return (com.google.common.util.a.bb) com.google.common.util.a.s.a(
        com.google.common.util.a.bb.c(future),
        (Function<AreaSnapshot, List<AreaDetails>>) snapshot -> snapshot.getDetails(),
        com.google.common.util.a.ax.INSTANCE);
  }

  @Override
  public final void onAreaChanged(AreaItemModel area) {
    // ArrayList.remove uses equals(). If the model is not in items, the list is unchanged, but
    // onFinished() still runs.
    items.remove(area);
    presenter.onFinished();
  }

  @Override
  public final void refresh() {
    presenter.onFinished();
  }

  /**
   * selected is set from dismissible, editable from showTitle and removable from showMap.
   * nextIndex is post-incremented, so the first model after a reset gets position 0. The same
   * model is returned so the call can be nested inside items.add.
   */
  public final AreaItemModel addItem(AreaItemModel model) {
    model.selected = dismissible;
    model.editable = showTitle;
    model.removable = showMap;
    model.listener = this;
    model.position = nextIndex++;
    return model;
  }
}
