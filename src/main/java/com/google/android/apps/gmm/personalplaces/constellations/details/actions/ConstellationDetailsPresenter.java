/*
 * Builds the details page for one saved place list, reading either the list's metadata or the list
 * itself once at construction. The list's features live in places, which are handed to
 * placeListModel for the list overlay and to heroImageHelper as feature ids for the header
 * imagery. Most page getters read placeSource afresh on each call, so they throw
 * NullPointerException whenever it yields null. refreshData re-derives places from the source and
 * pushes them to both helpers, reload re-pushes the places already held, and clearPlaces rebuilds
 * cached place sheet views. The actions panel is a PlaceListActions built from the providers of a
 * DetailsPresenterFactory.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.DetailsModelPool;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListDetailsFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListDetailsListener;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListDetailsPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListItemBinder;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationDetailsModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationDetailsPage;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationPlaceModel;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.DistanceComparator;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.PlaceListHelper;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.PlaceNameComparator;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceIdentifier;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.MetadataEntry;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlaceSheetModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.bw;
import com.google.common.c.ca;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.c.nh;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.ExternalRef;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.PlaceRecord;
import com.google.maps.proto.TileUpdate;
import com.google.maps.sharing.SharingState;

import java.util.Comparator;
import java.util.List;

public final class ConstellationDetailsPresenter implements ListDetailsListener, ConstellationDetailsPage
{

	/**
	 * Used only for its application context, which formats the list's display name in getName.
	 */
	private final BaseFragmentActivity fragment;
	/**
	 * List overlay returned by getOverlay. Its requestSent flag backs isLoaded, and refreshData
	 * and reload both need its list to be non-null.
	 */
	public final ListDetailsPresenter placeListModel;
	/**
	 * Receives the feature ids of places in refreshData and is returned by getHeroImageModel.
	 */
	private final HeroImageSection heroImageHelper;
	/**
	 * Turns a PlaceList2 into the feature list through getLists. The constructor also reads its
	 * location source and context to build the metadata comparators.
	 */
	private final PlaceListHelper placesConverter;
	private final ConstellationDetailsModel constellationPresenter;
	/**
	 * Created by its factory with this page as the argument.
	 */
	public final DetailsModelCache detailsView;
	private final SheetController headerView;
	/**
	 * Queried again on every call by getName, getCount, getSharingState and refreshData. The
	 * PlaceList2 it yields is never cached here.
	 */
	private final ResultCallback<PlaceList2> placeSource;
	/**
	 * Current features of the list, replaced only when placeSource yields a list. After reload or
	 * refreshData the same list object is also placeListModel.placesList.
	 */
	private List<MyMapsFeature> places;


	public ConstellationDetailsPresenter(
			BaseFragmentActivity fragment,
			ListDetailsFactory placesView,
			DetailsModelCacheFactory detailsView,
			PlaceListHelper placesConverter,
			com.google.android.libraries.curvular.az curvular,
			HeroImageSectionFactory heroImage,
			SheetController headerView,
			ListProgressHeaderFactory listHeader,
			DetailsPresenterFactory presenters,
			f.b.b_2<ListItemBinder> binders,
			ResultCallback<PlaceList2> placeSource,
			ResultCallback<PlaceListMetadata> metadataSource)
	{
		super();

		// Set before the branch so that getPlaces and reload never see a null list, even when
		// metadata is present and no list is read.
		this.places = en.c();

		this.fragment = fragment;
		this.detailsView = detailsView.create(this);
		this.placesConverter = placesConverter;
		this.headerView = headerView;
		this.placeSource = placeSource;

		// Metadata takes precedence. When metadataSource has a value, placeSource is not read here
		// and list stays null, so both factories below receive a null list with non-null metadata.
		// Otherwise they receive a list and null metadata.
		PlaceListMetadata metadata = metadataSource.get();
		PlaceList2 list = null;

		if(metadata != null)
		{
			// Validated before its entries are read.
			metadata.validate();

			en<MetadataEntry> places = metadata.getEntries();

			cr metaList = ((Object)places) instanceof cr ? (cr)(Object)places : new cs(places, places);
			// The location fix is read once here, so the distance order reflects where the device
			// was when the page was built.
			final LocationFix location = placesConverter.locationSource.a();
			DistanceComparator distance = new DistanceComparator(location);
			nh byDistance = ((Object)distance) instanceof nh ? (nh)(Object)distance : new bw(distance);
			// Distance is measured from each metadata entry's location as given by
			// PlaceListHelper.getLocation. The PlaceNameComparator built below is combined with
			// this distance comparator.
			com.google.common.a.ao getLocation = (com.google.common.a.ao<MetadataEntry, LatLng2>)PlaceListHelper::getLocation;
			com.google.common.c.bd withLocation = new com.google.common.c.bd(getLocation, byDistance);
			Context context = placesConverter.context;
			Comparator name = new PlaceNameComparator(context);

			// The sorted copy is not kept; places stays empty for metadata-backed lists.
			en.a((nh)new ca(withLocation, name), (Iterable)metaList.a.or(metaList));
		}
		else
		{
			// Without metadata a list is required: a null result throws NullPointerException, so a
			// page with neither metadata nor a list cannot be built.
			list = placeSource.get();

			if(list == null)
				throw new NullPointerException();

			this.places = placesConverter.getLists(list);
		}

		// placeListModel must exist before the hero image section, because that section is created
		// with it.
		this.placeListModel = placesView.create(list, metadata, this);
		this.heroImageHelper = heroImage.create(list, metadata, this.placeListModel);

		listHeader.create(placeSource, metadataSource);

		// Each provider is fetched and null-checked with the same index, 1 to 17, that
		// DetailsPresenterFactory's constructor uses for its argument position, so a failure
		// message names the same slot. The two result sources continue the numbering as 18 and 19.
		BaseFragmentActivity appFragment = DetailsPresenterFactory.requireNonNull(presenters.appFragmentProvider.a(), 1);
		com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter textFormatter = DetailsPresenterFactory.requireNonNull(presenters.detailsModelProvider.a(), 2);
		com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager placeStore = DetailsPresenterFactory.requireNonNull(presenters.placeStoreProvider.a(), 3);
		com.google.android.apps.gmm.personalplaces.api.ListEditorRequest placeSettings = DetailsPresenterFactory.requireNonNull(presenters.placeSettingsProvider.a(), 4);
		com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2 placeList = DetailsPresenterFactory.requireNonNull(presenters.placeListProvider.a(), 5);
		com.google.android.apps.gmm.login.api.AccountManager2 login = DetailsPresenterFactory.requireNonNull(presenters.loginProvider.a(), 6);
		com.google.android.apps.gmm.login.api.LoginView loginState = DetailsPresenterFactory.requireNonNull(presenters.loginStateProvider.a(), 7);
		com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executor = DetailsPresenterFactory.requireNonNull(presenters.clockProvider.a(), 8);
		com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionController listController = DetailsPresenterFactory.requireNonNull(presenters.constellationProvider.a(), 9);
		com.google.android.libraries.curvular.az curvularBase = DetailsPresenterFactory.requireNonNull(presenters.curvularProvider.a(), 10);
		ListProgressHeaderFactory progressHeader = DetailsPresenterFactory.requireNonNull(presenters.heroImageProvider.a(), 11);
		com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionsPresenter listActions = DetailsPresenterFactory.requireNonNull(presenters.constellationDetailsProvider.a(), 12);
		com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = DetailsPresenterFactory.requireNonNull(presenters.netProvider.a(), 13);
		dagger.b_2<java.lang.Object> lazy = DetailsPresenterFactory.requireNonNull(presenters.daggerProvider.a(), 14);
		com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags hashtagFlags = DetailsPresenterFactory.requireNonNull(presenters.hashtagsProvider.a(), 15);
		com.google.android.apps.gmm.ai.events.EventLogger eventLogger = DetailsPresenterFactory.requireNonNull(presenters.mapProvider.a(), 16);
		DetailsPresenterFactory.requireNonNull(presenters.prefsProvider.a(), 17);
		ResultCallback<PlaceList2> checkedPlaceSource = DetailsPresenterFactory.requireNonNull(placeSource, 18);
		ResultCallback<PlaceListMetadata> checkedMetadataSource = DetailsPresenterFactory.requireNonNull(metadataSource, 19);

		// Returned by getDetails as the page's ConstellationDetailsModel.
		this.constellationPresenter = new PlaceListActions(
				appFragment,
				textFormatter,
				placeStore,
				placeSettings,
				placeList,
				login,
				loginState,
				executor,
				listController,
				curvularBase,
				progressHeader,
				listActions,
				serverParameters,
				lazy,
				hashtagFlags,
				eventLogger,
				checkedPlaceSource,
				checkedMetadataSource);
	}

	@Override
	public java.lang.String getName()
	{
		// A null list throws NullPointerException rather than returning an empty name.
		ListItem list = this.placeSource.get();

		if(list == null)
			throw new NullPointerException();

		return list.getDisplayName(this.fragment.getApplicationContext());
	}

	/**
	 * Keeps the features that pass a ConstellationPlaceFilter bound to this page, maps each one
	 * through PlaceToCardFunction and copies the results into a new list in the order of places.
	 * For example, 5 features of which 2 fail the filter give 3 models. A metadata-backed page,
	 * whose places stays empty, gives an empty list.
	 */
	@Override
	public List<ConstellationPlaceModel> getPlaces()
	{
		List places = this.places;

		cr placesList = places instanceof cr ? (cr)places : new cs(places, places);
		ConstellationPlaceFilter placeFilter = new ConstellationPlaceFilter(this);
		Iterable source = (Iterable)placesList.a.or(placesList);

		if(source == null)
			throw new NullPointerException();

		gy filter = new gy(source, placeFilter);
		PlaceToCardFunction toCard = new PlaceToCardFunction(this);
		Iterable filtered = (Iterable)filter.a.or(filter);

		if(filtered == null)
			throw new NullPointerException();

		gz cards = new gz(filtered, toCard);

		return en.a((Iterable)cards.a.or(cards));
	}

	@Override
	public java.lang.Boolean isLoaded()
	{
		// Mirrors placeListModel's requestSent flag, which onRequestSent follows by passing this
		// page to ed.a.
		return this.placeListModel.requestSent;
	}

	@Override
	public java.lang.Integer getCount()
	{
		PlaceList2 list = this.placeSource.get();

		if(list == null)
			throw new NullPointerException();

		// Counts the entries of the current list. A null list throws NullPointerException.
		return list.countEntries();
	}

	@Override
	public SharingState getSharingState()
	{
		PlaceList2 list = this.placeSource.get();

		if(list == null)
			throw new NullPointerException();

		// Reads listRecord.externalId.source from the list's TileUpdate extension and substitutes
		// default instances where the record or the reference is missing.
		ListRecord record = list.proto.get((dp)TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).listRecord;
		ExternalRef ref = (record == null ? ListRecord.DEFAULT_INSTANCE : record).externalId;
		SharingState state = SharingState.forNumber((ref == null ? ExternalRef.DEFAULT_INSTANCE : ref).source);

		// A source number that forNumber does not recognise, as well as an explicit
		// UNKNOWN_SHARING_STATE, is both reported as PRIVATE.
		if(state == null)
			state = SharingState.UNKNOWN_SHARING_STATE;

		if(state == SharingState.UNKNOWN_SHARING_STATE)
			state = SharingState.PRIVATE;

		return state;
	}

	@Override
	public com.google.android.libraries.curvular.v7support.m getOverlay()
	{
		return this.placeListModel;
	}

	@Override
	public void refreshData()
	{
		PlaceList2 list = this.placeSource.get();

		// When the source yields null, the previous places are kept and pushed again below.
		if(list != null)
			this.places = this.placesConverter.getLists(list);

		ListDetailsPresenter presenter = this.placeListModel;
		List current = this.places;

		// Throws only after places may already have been replaced, so the field can change even
		// when this method fails.
		if(presenter.list == null)
			throw new IllegalStateException();

		// The overlay is given the same list object this page holds, and loadPlaces is then called
		// on it.
		presenter.placesList = current;
		presenter.loadPlaces();

		HeroImageSection heroImage = this.heroImageHelper;
		List places = this.places;
		cr placesList = places instanceof cr ? (cr)places : new cs(places, places);
		com.google.common.a.ao toFeatureId = (com.google.common.a.ao<MyMapsFeature, FeatureId>)feature -> feature.getFeatureId();
		Iterable source = (Iterable)placesList.a.or(placesList);

		if(source == null)
			throw new NullPointerException();

		if(toFeatureId == null)
			throw new NullPointerException();

		gz results = new gz(source, toFeatureId);

		// The hero section gets one FeatureId per feature in places order, and its heroImage and
		// carousel are cleared together with that change.
		heroImage.places = en.a((Iterable)results.a.or(results));
		heroImage.heroImage = null;
		heroImage.carousel = null;
	}

	@Override
	public void clearPlaces()
	{
		// Works on the overlay's placesList, not on this page's places. A null list does nothing.
		ListDetailsPresenter presenter = this.placeListModel;
		List<MyMapsFeature> places = presenter.placesList;

		if(places != null)
		{
			for(MyMapsFeature place : places)
			{
				// Looks up the cached model by feature id with a null position. Features with no
				// cached model are skipped, and a model that is not a PlaceSheetModel fails the
				// cast below.
				DetailsModel model = presenter.selectionController.models.get(new PlaceIdentifier(place.getFeatureId(), null));

				if(model != null)
				{
					PlacePagePresenterFactory card = ((PlaceSheetModel)model).buildViewModel();
					boolean dirty = false;

					// When edits are disabled the card is never marked dirty, whatever the record
					// says.
					if(presenter.networkConfig.getPlaceListsParameters().editsEnabled)
					{
						// A missing PlaceRecord is replaced by the default instance, so enabled
						// and timestampMillis then take its default values.
						PlaceRecord record = place.proto.get((dp)EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).placeRecord;

						if(record == null)
							record = PlaceRecord.DEFAULT_INSTANCE;

						dirty = record.enabled;
					}

					card.isDirty = dirty;

					PlaceRecord record = place.proto.get((dp)EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).placeRecord;

					if(record == null)
						record = PlaceRecord.DEFAULT_INSTANCE;

					card.timestamp = record.timestampMillis;

					DetailsModelPool pool = presenter.selectionController;
					FeatureId featureId = place.getFeatureId();
					LatLng2 position = place.getPosition();

					// The rebuilt presenter is stored under a key made of the feature's id and its
					// position.
					pool.putView(new PlaceIdentifier(featureId, position), card.createPresenter());
				}
			}
		}
	}

	@Override
	public void reload()
	{
		// Re-pushes the current places to the overlay without re-reading placeSource and without
		// touching the hero image section. Throws IllegalStateException when the overlay has no
		// list.
		ListDetailsPresenter presenter = this.placeListModel;
		List list = this.places;

		if(presenter.list == null)
			throw new IllegalStateException();
		else
		{
			presenter.placesList = list;
			presenter.loadPlaces();

			return;
		}
	}

	@Override
	public void onDetailsChanged()
	{
		// Called by the overlay through ListDetailsListener, and passes this page to ed.a.
		ed.a(this);
	}

	@Override
	public void onRequestSent()
	{
		ed.a(this);
	}

	@Override
	public HeroImageModel getHeroImageModel()
	{
		return this.heroImageHelper;
	}

	@Override
	public dk getClickAction()
	{
		// Each call hides the sheet right away after setting the same transition policy for both
		// states. The returned dk.a carries no further action.
		this.headerView.setExpandingStateTransition(SheetStatePolicy.HIDDEN_EXPANDED_FULL_POLICY, SheetStatePolicy.HIDDEN_EXPANDED_FULL_POLICY, true);
		this.headerView.setSheetState(SheetState.HIDDEN);

		return dk.a;
	}

	@Override
	public ConstellationDetailsModel getDetails()
	{
		return this.constellationPresenter;
	}
}
