/*
 * Feeds the list details header with how many of a list's places are enabled, and opens the
 * location history help. getAlpha and getLabel both read the current list from listProvider. They
 * count entries whose parsed EditRecord target is enabled. getAlpha turns that count into a
 * fraction, while getLabel formats it as a plural string only after the sync manager's pending
 * request is done. getInfoClickAction builds a GoogleHelp request from the shared HelpContext and
 * sends it as a help intent.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.PlaceListSyncManager;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationInfoModel;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.libraries.curvular.dk;
import com.google.common.util.a.cc;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.PlaceRecord;

import java.util.ArrayList;

/**
 * Shows how many places of a list are enabled and opens the location history help.
 */
public final class ListProgressHeader implements ConstellationInfoModel {
  private final BaseFragmentActivity fragment;
  private final HelpContext helpParams;
  /**
   * Read again on each call, so the values follow the latest list; a null result throws
   * NullPointerException in each method that reads it.
   */
  private final ResultCallback<PlaceList2> listProvider;
  private final PlaceListSyncManager dataModel;

  public ListProgressHeader(BaseFragmentActivity fragment, HelpContext helpParams,
                            PlaceListSyncManager dataModel,
                            ResultCallback<PlaceList2> listProvider,
                            ResultCallback<PlaceListMetadata> metadataProvider) {
    this.fragment = fragment;
    this.helpParams = helpParams;
    this.listProvider = listProvider;
    this.dataModel = dataModel;
  }

  @Override
  public final Float getAlpha() {
    PlaceList2 list = this.listProvider.get();
    if (list == null) {
      throw new NullPointerException();
    }

    float progress;
    // An empty list yields 0 instead of dividing by zero; with 3 of 4 entries enabled, the result
    // is 0.75.
    if (list.countEntries() > 0) {
      float selectedPlaces = this.countSelectedPlaces().intValue();
      PlaceList2 currentList = this.listProvider.get();
      if (currentList == null) {
        throw new NullPointerException();
      }
      // selectedPlaces is a float, so the division keeps its fraction instead of truncating to 0.
      progress = selectedPlaces / currentList.countEntries();
    } else {
      progress = 0.0F;
    }
    return progress;
  }

  @Override
  public final String getLabel() {
    PlaceList2 list = this.listProvider.get();
    if (list == null) {
      throw new NullPointerException();
    }

    int inboxCount = list.countEntries();
    // An empty list gets an empty label rather than "0 of 0".
    if (inboxCount == 0) {
      return "";
    }
    cc<PlaceList2> pendingRequest = dataModel.pendingRequest;
    if (pendingRequest != null && pendingRequest.isDone()) {
      Resources r = fragment.getResources();
      // inboxCount picks the plural form, and the two format arguments are the enabled count and
      // then the total, for example 2 and 5.
      return r.getQuantityString(
          R.plurals.USER_LIST_PROGRESS_SUBTITLE, inboxCount,
          countSelectedPlaces(),
          Integer.valueOf(inboxCount));
    }
    return "";
  }

  /**
   * Each entry counts when its EditRecord target is enabled; an entry without a target falls back
   * to the enabled flag of PlaceRecord.DEFAULT_INSTANCE.
   */
  private final Integer countSelectedPlaces() {
    PlaceList2 list = this.listProvider.get();
    if (list == null) {
      throw new NullPointerException();
    }
    int selectedPlaces = 0;
    for (MyMapsFeature place : list.getEntries()) {
      // The stored record is parsed again on every pass, and getAlpha and getLabel each run a full
      // pass over the entries.
      EditRecord editRecord = place.editRecord.parse(
          (dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE);
      PlaceRecord placeRecord = editRecord.target;
      if ((placeRecord != null ? placeRecord : PlaceRecord.DEFAULT_INSTANCE)
          .enabled) {
        selectedPlaces++;
      }
    }
    return selectedPlaces;
  }

  @Override
  public final dk getInfoClickAction() {
    // The account, help center link, suggestions and theme colour all come from the shared
    // HelpContext; the suggestions are copied into a new ArrayList.
    final HelpContext helpContext = helpParams;
    com.google.android.gms.googlehelp.b_2 client = helpContext.helpProvider.a();
    GoogleHelp gh = new GoogleHelp("location_history");
    gh.j = helpContext.loginLazy.a().getAccount();
    gh.k = Uri.parse(HelpUrls.getHelpCenterUrl());
    gh.m = new ArrayList<>(helpContext.suggestions);
    ThemeSettings settings = new ThemeSettings();
    settings.a = 1;
    settings.b = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)
        .b(helpContext.context);
    gh.l = settings;
    // setPackage limits the intent to the com.google.android.gms package, which receives the
    // GoogleHelp object under EXTRA_GOOGLE_HELP.
    client.a(new Intent("com.google.android.gms.googlehelp.HELP")
        .setPackage("com.google.android.gms")
        .putExtra("EXTRA_GOOGLE_HELP", gh));
    return dk.a;
  }
}
