/*
 * Builds the tab pages and their card lists for a place and serves copies of them. update compares
 * the incoming callback with the last one it built for; on a change it clears pages and
 * tabContents and rebuilds them only when the place is valid and its kind ordinal is 1. The
 * overview tab's cards go into tabContents, while the other tabs are fragments appended to pages
 * in a fixed order. getPlaces, getCardsFor and getExtraCards return copies, and isEnabled reports
 * whether there is more than one page.
 */
package com.google.android.apps.gmm.place.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlacePageHost;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.photo.media.PlaceTabTarget;
import com.google.android.apps.gmm.place.hotelbooking.detail.PricesFragment;
import com.google.android.apps.gmm.place.review.editor.ReviewSearchFragment;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A controller for a set of tabbed pages.
 */
public final class PlaceTabsController implements com.google.android.apps.gmm.place.detail.api.PlaceCardSource
{
	private final Map<PlaceTab, List<com.google.android.apps.gmm.place.api.PlaceItem<? extends PlaceCardModel>>> tabContents;
	private final List<PlacePageHost> pages;
	private final dagger.Lazy<PlaceSheetDependencies> tabsProvider;
	private final ClockProvider viewContext;
	/**
	 * Last callback a build finished for; set only in the ordinal 1 branch, so an invalid,
	 * unloaded or other-kind place is looked at again on each later call with the same callback.
	 */
	private ResultCallback<Place> placeRef;

	@javax.inject.Inject
	public PlaceTabsController( ClockProvider clockProvider, dagger.Lazy<PlaceSheetDependencies> tabsProvider )
	{
		viewContext = clockProvider;
		tabContents = new ArrayMap<>();
		pages = new ArrayList<>();
		this.tabsProvider = tabsProvider;
	}

	@Override
	public final void update( ResultCallback<Place> resultCallback, boolean large, boolean small)
	{
		boolean enabled = false;
		// equals is invoked on resultCallback directly, so it must be non-null.
		if ( !resultCallback.equals(placeRef))
		{
			pages.clear();
			tabContents.clear();
			Place place = (resultCallback != null ? resultCallback.getResult() : null);
			if (place != null && place.valid)
			{
				// Branches on the enum ordinal; reordering PlaceKind constants changes which kind
				// gets tabs.
				switch ( place.getKind().ordinal())
				{
					case 1:
					{
						PlaceSheetDependencies dependencies = tabsProvider.get();
						ClockProvider context2 = viewContext;
						List<PlacePageHost> pages2 = pages;
						Map tabs = tabContents;
						OverviewTabModules module = dependencies.detailsProvider.get();
						List<com.google.android.apps.gmm.place.api.PlaceItem<? extends PlaceCardModel>> cards = new ArrayList<>();
						module.moduleProvider.get().addModules(cards, large, small);
						PlaceTab currentTab = PlaceTab.OVERVIEW;
						int n = cards.size();
						// Each card's presenter is detached, pointed at the new place, then asked
						// for cards; enabled becomes true if any one reports cards.
						for (int i=0; i<n; ++i)
						{
							com.google.android.apps.gmm.place.api.PlaceItem<? extends PlaceCardModel> card = cards.get(i);
							card.getPresenter().onDetach();
							card.getPresenter().setPlacemark(resultCallback);
							enabled = card.getPresenter().hasCards() | enabled;
						}
						// The overview page and its card list are kept only when some presenter
						// has cards; otherwise getCardsFor(OVERVIEW) returns an empty list.
						if ( enabled)
						{
							Fragment fragment = new com.google.android.apps.gmm.place.overview.OverviewFragment();
							Bundle ohBundle = new Bundle();
							ohBundle.putSerializable("tab type", currentTab);
							fragment.setArguments(ohBundle);
							((List) pages2).add(fragment);
							tabs.put(currentTab, cards);
						}
						if ( PricesFragment.isAvailable(resultCallback))
						{
							Fragment fragment = new PricesFragment();
							Bundle ohBundle2 = new Bundle();
							context2.putPlacemarkRef(ohBundle2, "placemark_ref", resultCallback);
							fragment.setArguments(ohBundle2);
							((List) pages2).add(fragment);
						}

						if ( com.google.android.apps.gmm.localposts.ui.LocalPostsFragment.isAvailable(resultCallback))
						{
							pages2.add( com.google.android.apps.gmm.localposts.ui.LocalPostsFragment.newInstance(context2, resultCallback, -1));
						}

						Place menuPlace = (resultCallback != null ? resultCallback.getResult() : null);
						if (menuPlace != null)
						{
							com.google.android.apps.gmm.place.menu.MenuModelFactory menuModelFactory = dependencies.layerProvider;
    						// The menu tab appears for saved places or for places the menu
    						// offerings support.
    						if (menuPlace.isSaved() || menuModelFactory.offerings.supports(menuPlace))
    						{
    							pages2.add(com.google.android.apps.gmm.place.menu.MenuFragment.newInstance(context2, resultCallback));
    						}
						}

						if ( ReviewSearchFragment.isSearchAvailable(resultCallback))
						{
							pages2.add(ReviewSearchFragment.newInstance(context2, resultCallback));
						}
						if ( com.google.android.apps.gmm.photo.gallery.PhotoGallerySection.isAvailable(resultCallback))
						{
							pages2.add( com.google.android.apps.gmm.photo.gallery.PhotoGallerySection.create(dependencies.netConfig, context2, resultCallback, null, PlaceTabTarget.DEFAULT, true));
						}

						placeRef = resultCallback;
						break;
					}
					default:
						break;
				}
			}
		}
	}

	@Override
	public final List<PlacePageHost> getPlaces()
	{
		// Snapshot, unaffected by the clear at the next update.
		return ImmutableList.copyOf(pages);
	}

	@Override
	public final List<com.google.android.apps.gmm.place.api.PlaceItem<? extends PlaceCardModel>> getCardsFor(PlaceTab name)
	{
		if ( tabContents.containsKey(name))
		{
			return ImmutableList.copyOf(tabContents.get(name));
		}
		else
		{
			// A tab with no stored cards yields a new, empty, mutable list rather than null.
			return new ArrayList<>();
		}
	}

	@Override
	public final List<com.google.android.apps.gmm.place.api.PlaceItem<? extends PlaceCardModel>> getExtraCards()
	{
		ImmutableList.Builder builder = ImmutableList.builder();
		// Only OVERVIEW is ever stored, so this returns the overview cards or an empty list.
		for ( Map.Entry fragment2 : tabContents.entrySet())
		{
			builder.addAll((Iterable<?>)fragment2.getValue());
		}
		return (ImmutableList)builder.build();
	}

	@Override
	public final boolean isEnabled()
	{
		// Tabs are worth showing only with two or more pages: overview alone gives false, overview
		// plus prices gives true.
		if ( pages.size() > 1)
		{
			return true;
		}
		return false;
	}

}
