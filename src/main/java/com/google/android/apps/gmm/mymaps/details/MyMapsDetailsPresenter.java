/*
 * Backs the My Maps details screen. Its text getters read the load controller's current state and
 * return an empty string until that state is MAP_LOADED. refreshLegends turns the loaded map's
 * items into MyMapsLegend rows, and MapStateListener calls it on each load result. Each change to
 * the presenter's own state ends with CurvularViews.unbind on this presenter. When no map data is
 * present, the screen closes by popping its fragment.
 */
package com.google.android.apps.gmm.mymaps.details;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.fragments.host.FragmentTags;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.mymaps.api.MapLoadState;
import com.google.android.apps.gmm.mymaps.api.MapStatus;
import com.google.android.apps.gmm.mymaps.viewmodel.FeatureModel;
import com.google.android.apps.gmm.mymaps.viewmodel.MyMapsModel;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Callback2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.Objects;
import com.google.common.a.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.proto.TipLabel;
import com.google.protos.mymaps.api.MapData;
import com.google.au.proto.Request6;
import com.google.au.proto.Response3;
import com.google.au.a.a.messages.Leg;

import f.provide.Inject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyMapsDetailsPresenter
  implements MyMapsModel
{
  public final BaseFragment fragment;
  private final MapLoadController mapsModel;
  public final ClockProvider clockProvider;
  public final FragmentStack fragmentController;
  /**
   * Cached from the controller at construction. Every getter calls getValue() on it at call time,
   * so results follow the latest state.
   */
  public final ResultCallback<MapLoadState> mapState;
  private final ItemGroup headerModel;
  /**
   * One instance is shared as the cleanup callback of every legend registered in refreshLegends.
   */
  private final Callback2 refreshListener = new MapRefreshListener(this);
  /**
   * Delivers each load result to refreshLegends.
   */
  public final Listener<MapLoadState> mapStateListener = new MapStateListener(this);
  private final FragmentActivity activity;
  /**
   * Starts empty and is replaced only by refreshLegends, and only when the rebuilt list differs
   * from the current one.
   */
  private ImmutableList<MyMapsLegend> legendItems;
  /**
   * Starts false, is toggled by getOnClick and is reported by isLoading.
   */
  private Boolean expanded;
  
  @Inject
  public MyMapsDetailsPresenter(FragmentActivity params, ClockProvider paramClockProvider, MapLoadController paramMapLoadController, RouteSharer paramRouteSharer, Fragment paramFragment, FragmentStack paramFragmentStack)
  {
    legendItems = ImmutableList.of();
    activity = params;
    clockProvider = paramClockProvider;
    mapsModel = paramMapLoadController;
    fragment = ((BaseFragment)paramFragment);
    fragmentController = paramFragmentStack;
    mapState = paramMapLoadController.getLoadState();
    BaseFragment localFragment = fragment;
    // The header gets the activity's fragment manager and a tag built from this fragment's class
    // and key; its close button later hands that tag back to the manager.
    headerModel = new MyMapsDetailsViewModel(paramRouteSharer, paramMapLoadController, params.mFragments.mHost.mFragmentManager, FragmentTags.forFragment(localFragment.getClass(), localFragment.getFragmentKey()));
    expanded = Boolean.valueOf(false);
  }
  
  @Override
  public final ToolbarConfig onClose()
  {
    // Builds a red toolbar titled with the map title from getKey. Its navigation click pops the
    // top fragment, and it logs MY_MAPS_DETAILS_BACK.
    ToolbarBuilder localToolbarBuilder = new ToolbarBuilder();
    localToolbarBuilder.backgroundColor = AndroidResource.cachedColor(R.color.mymaps_toolbar_red);
    localToolbarBuilder.navigationIcon = Typography.marginProperty();
    localToolbarBuilder.title = getKey();
    localToolbarBuilder.navigationClickListener = new CloseFragmentClickListener(this);
    EventCode eventCode = EventCode.MY_MAPS_DETAILS_BACK;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // Logs only when the params carry no server ids and no leaf element; the params are used
    // either way.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    localToolbarBuilder.visualElement = params;
    localToolbarBuilder.visible = false;
    return new ToolbarConfig(localToolbarBuilder);
  }
  
  @Override
  public final String getKey()
  {
    String str;
    // Example: while loading this returns an empty string, and once loaded with a null result it
    // returns the default instance's title.
    if (mapState.getValue().state == MapStatus.MAP_LOADED)
    {
      // getMapData is read only after the MAP_LOADED check.
      Response3 localResponse3 = mapState.getValue().getMapData().result;
      str = (localResponse3 == null ? Response3.DEFAULT_INSTANCE : localResponse3).title;
    }
    else
    {
      str = "";
    }
    return str;
  }
  
  @Override
  public final String getTitle()
  {
    String str;
    // Uses the same pattern as getKey, but returns the subtitle field.
    if (mapState.getValue().state == MapStatus.MAP_LOADED)
    {
      Response3 localResponse3 = mapState.getValue().getMapData().result;
      str = (localResponse3 == null ? Response3.DEFAULT_INSTANCE : localResponse3).subtitle;
    }
    else
    {
      str = "";
    }
    return str;
  }
  
  @Override
  public final CharSequence getSubtitle()
  {
    String str = activity.getString(R.string.MY_MAPS_DETAILS_MORE_DESCRIPTION_LABEL);
    SpannableString spannable = new SpannableString(str);
    // Colors the whole string blue; 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
    spannable.setSpan(new ForegroundColorSpan(AndroidResource.cachedColor(R.color.qu_google_blue_500).resolveColor(activity)), 0, str.length(), 17);
    return spannable;
  }
  
  @Override
  public final List<FeatureModel> getFeatures()
  {
    // copyOf widens the element type from MyMapsLegend to FeatureModel to match the interface's
    // return type.
    return ImmutableList.copyOf(legendItems);
  }
  
  @Override
  public final ItemGroup getHeaderModel()
  {
    return headerModel;
  }
  
  @Override
  public final String getUrl()
  {
    Resources localResources = activity.getResources();
    String str;
    if (mapState.getValue().state == MapStatus.MAP_LOADED)
    {
      Response3 localResponse3 = mapState.getValue().getMapData().result;
      TipLabel location = (localResponse3 == null ? Response3.DEFAULT_INSTANCE : localResponse3).location;
      // Formats the created-date string with the location's text, using the default TipLabel when
      // location is null.
      str = localResources.getString(R.string.MY_MAPS_CREATED_DATE_LABEL, new Object[] { (location == null ? TipLabel.DEFAULT_INSTANCE : location).text });
    }
    else
    {
      str = "";
    }
    return str;
  }
  
  @Override
  public final Ue3LoggingParams getLoggingParams()
  {
    EventCode eventCode = EventCode.MY_MAPS_DETAILS_DESCRIPTION;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
  
  @Override
  public final Ue3LoggingParams getImpressionParams()
  {
    EventCode eventCode = EventCode.MY_MAPS_DETAILS_PAGE;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
  
  @Override
  public final Boolean isLoading()
  {
    return expanded;
  }
  
  @Override
  public final DefaultInstanceHolder getOnClick()
  {
    // XOR with true flips the flag: false becomes true on the first click and false again on the
    // second.
    expanded = Boolean.valueOf(expanded.booleanValue() ^ true);
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }
  
  public final void refreshLegends()
  {
    // Checks that it runs on the UI thread, since legendItems is read and replaced without any
    // locking.
    ThreadType.UI_THREAD.verifyThread(true);
    // Unlike the text getters, this reads map data without checking MAP_LOADED; a null value pops
    // the fragment in the else branch.
    MapData data = mapState.getValue().getMapData();
    if (data != null)
    {
      // Reuse existing legends whose content is unchanged.
      Map<String, MyMapsLegend> localMap = new HashMap<>();
      // Indexes the current legends by header name. If two share a name, the later one wins, and a
      // missing header keys by the default instance's name.
      Iterator<MyMapsLegend> iterator = legendItems.iterator();
      while (iterator.hasNext())
      {
        MyMapsLegend legend = iterator.next();
        Leg header = legend.mapData.headerInfo;
        if (header == null) {
          header = Leg.DEFAULT_INSTANCE;
        }
        localMap.put(header.name, legend);
      }
      ImmutableList.Builder<MyMapsLegend> builder = ImmutableList.builder();
      Response3 result = data.result;
      // Walks the loaded items in order, so the new list follows the map's item order.
      for (Request6 item : (result == null ? Response3.DEFAULT_INSTANCE : result).items)
      {
        Leg header = item.headerInfo;
        if (header == null) {
          header = Leg.DEFAULT_INSTANCE;
        }
        MyMapsLegend legend = localMap.get(header.name);
        // Example: with old legends A and B and new items A (identical bytes) and C, A's object is
        // kept along with its expanded state, C is built fresh, and B is dropped.
        if (legend == null || !Objects.equal(item.toByteString(), legend.mapData.toByteString())) {
          legend = new MyMapsLegend(activity, mapsModel, item);
        }
        Callback2 listener = refreshListener;
        // Every kept legend, reused or new, is registered again with the shared refresh listener
        // on each rebuild.
        CurvularViews.cleanups.register(legend, listener);
        builder.add(legend);
      }
      ImmutableList<MyMapsLegend> newItems = builder.build();
      // List equality uses MyMapsLegend.equals, which compares the controller and the serialized
      // bytes, so an unchanged map triggers no unbind.
      if (!Objects.equal(newItems, legendItems))
      {
        legendItems = newItems;
        CurvularViews.unbind(this);
      }
    }
    else
    {
      FragmentStack.popFragment(fragment);
    }
  }
}
