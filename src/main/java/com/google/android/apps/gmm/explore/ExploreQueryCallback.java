/*
 * Handles completion of a query-shortcut request for one ExploreFragment, and acts only while that
 * fragment is resumed. A failure, or a response with no shortcuts, puts the adapter into its error
 * state with a null error. A successful response copies exploreState into a builder, replaces its
 * items with the returned shortcuts, stores the result back on the fragment, and calls
 * buildCategoryRequest so the adapter shows it.
 */
package com.google.android.apps.gmm.explore;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.ce;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.explore.proto.ExploreResponse;
import com.google.android.apps.gmm.explore.proto.ExploreResponseBuilder;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.au.proto.RouteList;
import com.google.common.util.a.bj;
import com.google.maps.entity.TransitRoute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class ExploreQueryCallback
  implements bj
{
  private final ExploreFragment fragment;
  
  ExploreQueryCallback(ExploreFragment paramExploreFragment)
  {
    fragment = paramExploreFragment;
  }
  
  @Override
  public final void a(Throwable paramThrowable)
  {
    ExploreFragment localExploreFragment = fragment;
    // A failure that arrives after the fragment stops being resumed is ignored.
    if (localExploreFragment.resumed) {
      localExploreFragment.exploreAdapter.setError((NetworkError) null);
    }
  }
  
  @Override
  public final void a_(Object paramObject)
  {
    CacheView cacheView = (CacheView) paramObject;
    if (fragment.resumed)
    {
      // Only the QUERY_SHORTCUTS entry of the cache view is read, and a null route list is treated
      // like an empty one.
      RouteList routeList = (RouteList) cacheView.get(DataType.QUERY_SHORTCUTS).c();
      if ((routeList != null) && (routeList.items.size() > 0))
      {
        // The first shortcut is dropped when more than one is returned.
        Iterable shortcuts;
        // Example: 3 routes yield the 2 at indices 1 and 2, while a single route is kept as is.
        if (routeList.items.size() > 1)
        {
          ce<TransitRoute> allItems = routeList.items;
          shortcuts = allItems.subList(1, allItems.size());
        }
        else
        {
          shortcuts = routeList.items;
        }
        ExploreFragment currentFragment = fragment;
        // Makes sure there is a state to copy from, in case exploreState was never set.
        if (currentFragment.exploreState == null) {
          currentFragment.exploreState = ExploreResponse.DEFAULT_INSTANCE;
        }
        ExploreFragment targetFragment = fragment;
        bk currentState = targetFragment.exploreState;
        bl builder = (bl) currentState.a(br.e, null);
        builder.G();
        bk message = builder.b_3;
        // Copies every field of the current state into the builder, so fields other than items
        // carry over into the new state.
        ds.a.a(message.getClass()).b(message, currentState);
        ExploreResponseBuilder responseBuilder = (ExploreResponseBuilder) builder;
        responseBuilder.G();
        ((ExploreResponse) responseBuilder.b_3).items = ExploreResponse.O();
        responseBuilder.G();
        ExploreResponse response = (ExploreResponse) responseBuilder.b_3;
        if (!response.items.a()) {
          response.items = bk.a(response.items);
        }
        List items = response.items;
        // Appends all shortcuts, rolling back the partial append if one of them is null.
        bt.a(shortcuts);
        if (shortcuts instanceof cn)
        {
          List underlying = ((cn) shortcuts).c();
          cn lazyItems = (cn) items;
          int startSize = items.size();
          for (Object element : underlying)
          {
            if (element == null)
            {
              int currentSize = lazyItems.size();
              // Example: items starts with 0 entries, 2 shortcuts are appended, and the third is
              // null, so the message says index 2 and both appended entries are removed.
              String errorMessage = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                  .append(" is null.").toString();
              for (int index = lazyItems.size() - 1; index >= startSize; index--) {
                lazyItems.remove(index);
              }
              throw new NullPointerException(errorMessage);
            }
            if (element instanceof q)
            {
              lazyItems.a((q) element);
              continue;
            }
            lazyItems.add((String) element);
          }
        }
        else if (shortcuts instanceof dq)
        {
          items.addAll((Collection) shortcuts);
        }
        else
        {
          if ((items instanceof ArrayList) && (shortcuts instanceof Collection))
          {
            ArrayList arrayList = (ArrayList) items;
            int size = items.size();
            arrayList.ensureCapacity(((Collection) shortcuts).size() + size);
          }
          int startSize = items.size();
          for (Object element : shortcuts)
          {
            if (element == null)
            {
              int currentSize = items.size();
              String errorMessage = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                  .append(" is null.").toString();
              for (int index = items.size() - 1; index >= startSize; index--) {
                items.remove(index);
              }
              throw new NullPointerException(errorMessage);
            }
            items.add(element);
          }
        }
        // The new state is stored before buildCategoryRequest runs, because that method reads
        // exploreState.
        targetFragment.exploreState = (ExploreResponse) (bk) responseBuilder.L();
        fragment.buildCategoryRequest();
      }
      else
      {
        // A route list that is null or empty is shown as an error, just like a failed request.
        fragment.exploreAdapter.setError((NetworkError) null);
      }
    }
  }
}
