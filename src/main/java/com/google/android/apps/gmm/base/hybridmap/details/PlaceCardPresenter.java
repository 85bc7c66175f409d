/*
 * Presents one place as a card on a hybrid map, answering the card's title, subtitle, rating,
 * address, phone, website, label, hours, snippet, review and save-button queries from place data
 * held in placeHolder. Most getters first test bits in the leftPage place's info. Depending on
 * those bits, they read that place, or fall back to fallbackData or to the place from getPlace(),
 * which is read from rightPage and used only when isSaveable() holds. The constructor builds
 * primaryData and placeReviews from leftPage once, and takes review items from a ReviewPageView.
 * update() stores directions, feature and logging params before calling callbacks.refresh(), and
 * loadSaveState() creates the presenter that the save icon and label read under this object's
 * lock.
 */
package com.google.android.apps.gmm.base.hybridmap.details;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.HybridMapModel;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.LabelModel;
import com.google.android.apps.gmm.base.hybridmap.model.ReviewSnippetModel;
import com.google.android.apps.gmm.base.hybridmap.model.SnippetModel;
import com.google.android.apps.gmm.base.hybridmap.state.PageState;
import com.google.android.apps.gmm.base.pager.PagerViewModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceActions;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.base.viewmodel.list.ListModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.icons.TravelModeIconProvider;
import com.google.android.apps.gmm.af.hours.ColorOptionsBase;
import com.google.android.apps.gmm.af.hours.HoursFormatter;
import com.google.android.apps.gmm.af.hours.HoursFormatterHolder;
import com.google.android.apps.gmm.af.hours.HoursStatus;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.af.hours.OpenStatus;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory;
import com.google.android.apps.gmm.personalplaces.manager.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.style.ListColors;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.place.review.editor.ReviewIdPredicate;
import com.google.android.apps.gmm.place.review.editor.ReviewPageView;
import com.google.android.apps.gmm.place.review.editor.ReviewSnippetViewModelFactory;
import com.google.android.apps.gmm.place.review.model2.ReviewHeaderModel;
import com.google.android.apps.gmm.place.review.model2.ReviewItemModel;
import com.google.android.apps.gmm.place.searchbox.AdActionListener;
import com.google.android.apps.gmm.place.searchbox.AdMutableModel;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.logging.EventCode;
import com.google.maps.proto.Attribute;
import com.google.maps.proto.Itinerary;
import com.google.maps.proto.ItineraryList;
import com.google.maps.proto.ListType;
import com.google.maps.proto.ReviewSummary;
import com.google.maps.proto.SaveState;
import com.google.maps.proto.SavedList;
import com.google.maps.proto.SnippetBody;
import com.google.maps.proto.SnippetPart;
import com.google.maps.proto.geo.SnippetList;
import com.google.maps.proto.geo.directions.TravelMode;
import com.google.maps.routing2.Category;
import com.google.places.proto.details.LocalInfo;
import com.google.au.proto.ModeKind;
import com.google.au.proto.PlaceInfo3;
import com.google.places.proto.details.Website;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class PlaceCardPresenter implements HybridMapModel, AdMutableModel {
    public static final com.google.common.h.c_2 logger =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/base/hybridmap/d/a");

    /**
     * Set only through update(); hasDirections() returns false while it is null.
     */
    @f.a.a_2
    public Category featureId;
    /**
     * Written by setHighlighted(), which also pushes the same value into cardState and its items;
     * read by isHighlighted().
     */
    private boolean highlighted = false;
    public final Activity activity;
    private final Clock clock;
    private final LocationProvider locationProvider;
    /**
     * Only its isListsEnabled() answer is used; it chooses between the presenter-based and the
     * saveState-based save icon and label.
     */
    private final PersonalPlacesManager savedPlaceList;
    /**
     * Builds the SaveButtonPresenter in loadSaveState() for the place returned by getPlace().
     */
    private final SaveButtonPresenterFactory placeListManager;
    /**
     * Written and read only inside synchronized (this); stays null until loadSaveState() runs, and
     * while it is null getSaveIcon() and getSaveLabel() return null when lists are enabled.
     */
    @f.a.a_2
    private SaveButtonPresenter saveButtonPresenter;
    /**
     * Consulted by the title, rating, address and phone getters when the leftPage place lacks the
     * bits that send them to primaryData; when it is null those getters return an empty string or
     * a rating of 0.
     */
    @f.a.a_2
    public DetailsModel fallbackData;
    /**
     * Replaced on every update(), including with null; hasDirections() needs a travel-mode icon
     * for it.
     */
    @f.a.a_2
    public TravelMode directions;
    /**
     * Rebuilt from the params passed to update(), or cleared when none are passed.
     */
    @f.a.a_2
    public Ue3LoggingParams ue3Params;
    /**
     * Its a() is called once, in the constructor, to get the ReviewPageView whose items become
     * reviewSource.
     */
    public final f.b.b_2<ReviewPageView> reviewLoaderProvider;
    /**
     * leftPage supplies the place that most getters read; rightPage supplies the place behind
     * getPlace().
     */
    public final PageState placeHolder;
    /**
     * Built once in the constructor from leftPage, so it does not follow later changes to that
     * place.
     */
    public final DetailsModel primaryData;
    private final PlacePagePresenterFactoryProvider cardBuilderFactory;
    public final PagerViewModel cardState;
    public final LinkHandler callbacks;
    /**
     * Used by getReviewSnippets() only when placeReviews is empty; public and replaceable from
     * outside.
     */
    public List<ReviewHeaderModel> reviews = new ArrayList<>();
    /**
     * Used by getReviewSnippets() only when reviewSource yields no items.
     */
    public Iterable<ReviewItemModel> reviewDetails = en.c();
    /**
     * Set to the inverse of the collapsed argument of update().
     */
    public boolean expanded;
    private final HoursFormatterHolder hoursFormatter;
    /**
     * One header per itinerary of the leftPage place, fixed at construction.
     */
    private final List<ReviewHeaderModel> placeReviews;
    private final ReviewSnippetViewModelFactory reviewFactory;
    /**
     * The review page's items, or, when an account is signed in, the gy wrapper built from them
     * and the account's ReviewIdPredicate.
     */
    private final Iterable<ReviewItemModel> reviewSource;
    public boolean visible;

    /**
     * Field order matters: cardBuilderFactory and locationProvider must be assigned before
     * createCardData() runs, and reviewFactory before createReviewList() runs, because both read
     * those fields. Either call throws NullPointerException if leftPage holds no place.
     */
    public PlaceCardPresenter(
            Activity activity,
            Clock clock,
            LocationProvider locationProvider,
            PersonalPlacesManager savedPlaceList,
            SaveButtonPresenterFactory placeListManager,
            ReviewSnippetViewModelFactory reviewFactory,
            PlacePagePresenterFactoryProvider cardBuilderFactory,
            f.b.b_2<ReviewPageView> reviewLoaderProvider,
            PageState placeHolder,
            PagerViewModel cardState,
            LinkHandler callbacks) {
        this.activity = activity;
        this.clock = clock;
        this.locationProvider = locationProvider;
        this.savedPlaceList = savedPlaceList;
        this.placeListManager = placeListManager;
        this.reviewFactory = reviewFactory;
        this.reviewLoaderProvider = reviewLoaderProvider;
        this.cardBuilderFactory = cardBuilderFactory;
        this.placeHolder = placeHolder;

        this.primaryData = createCardData(placeHolder.leftPage);
        this.placeReviews = createReviewList(placeHolder.leftPage);

        ResultCallback<Place> placeResult = placeHolder.leftPage;
        // A fresh review widget is pointed at the leftPage place, and its reviewItems list is read
        // right after.
        ReviewPageView reviewWidget = this.reviewLoaderProvider.a();
        reviewWidget.setPlaceResource(placeResult);

        List<ReviewItemModel> items = reviewWidget.reviewItems;
        AccountId account = reviewWidget.loginProvider.a().getCurrentAccount();

        // Three cases: no account leaves accountId null and the items are used as they are; an
        // account with a non-null rawId uses that id; an account with a null rawId throws
        // UnsupportedOperationException.
        String accountId;
        if (account != null) {
            accountId = account.rawId;
            if (accountId == null) {
                throw new UnsupportedOperationException();
            }
        } else {
            accountId = null;
        }
        Iterable<ReviewItemModel> list;
        if (accountId != null) {
            // Leaves out the reviews written by the signed-in account.
            ReviewIdPredicate filterCriteria = new ReviewIdPredicate(accountId);
            // Only the signed-in path checks items for null before wrapping them.
            if (items == null) {
                throw new NullPointerException();
            }
            list = new gy(items, filterCriteria);
        } else {
            list = items;
        }

        this.reviewSource = list;

        this.cardState = cardState;
        this.callbacks = callbacks;

        // Hours text is highlighted with the yellow 700 color resource; the formatter is built
        // once and keeps this activity and clock.
        ColorOptionsBase colorOptions = ColorOptionsBase.builder(activity.getBaseContext())
                .setHighlightColor(activity.getResources().getColor(R.color.qu_google_yellow_700))
                .build();
        this.hoursFormatter = new HoursFormatter(activity, clock, colorOptions);
    }

    /**
     * Builds the card's DetailsModel for the place in the callback. The builder's mapCamera is set
     * to the current location from locationProvider before build(). Throws NullPointerException
     * when the callback holds no place.
     */
    public final DetailsModel createCardData(ResultCallback<Place> place) {
        PlacePagePresenterFactoryProvider factoryProvider = cardBuilderFactory;
        Place placeData = place.get();
        if (placeData == null) {
            throw new NullPointerException();
        }
        PlacePagePresenterFactory builder = factoryProvider.create(placeData);
        builder.mapCamera = locationProvider.getCurrentLocation();
        return builder.build();
    }

    /**
     * Turns each itinerary of the place into one ReviewHeaderModel through reviewFactory, keeping
     * their order. When bit 0x200000 of extendedFlags is clear, the itineraries come from
     * localInfo; when it is set, they come straight from the place info. A missing localInfo or
     * itinerary list falls back to its DEFAULT_INSTANCE.
     */
    public final List<ReviewHeaderModel> createReviewList(ResultCallback<Place> place) {
        Place placeData = place.get();
        if (placeData == null) throw new NullPointerException();

        List<Itinerary> entries;
        // A test of the form (x & 0x200000) != 2097152 is true exactly when that bit is clear,
        // because 2097152 equals 0x200000; every mask test in this class follows this pattern with
        // a matching decimal.
        if ((placeData.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                .extendedFlags & 0x200000) != 2097152) {
            LocalInfo localInfo = placeData.placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).localInfo;
            ItineraryList itineraries =
                    (localInfo == null ? LocalInfo.DEFAULT_INSTANCE : localInfo).itineraries;
            entries = (itineraries == null ? ItineraryList.DEFAULT_INSTANCE : itineraries).items;
        } else {
            ItineraryList itineraries = placeData.placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).itineraries;
            entries = (itineraries == null ? ItineraryList.DEFAULT_INSTANCE : itineraries).items;
        }
        // The size is only the initial capacity of the result list.
        int size = entries.size();
        ArrayList<ReviewHeaderModel> list = new ArrayList<>(size);

        // Repeats the same selection on the same placeData, so it picks the same list that sized
        // the result.
        List<Itinerary> sticks;
        if ((placeData.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                .extendedFlags & 0x200000) != 2097152) {
            LocalInfo localInfo = placeData.placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).localInfo;
            ItineraryList itineraries =
                    (localInfo == null ? LocalInfo.DEFAULT_INSTANCE : localInfo).itineraries;
            sticks = (itineraries == null ? ItineraryList.DEFAULT_INSTANCE : itineraries).items;
        } else {
            ItineraryList itineraries = placeData.placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).itineraries;
            sticks = (itineraries == null ? ItineraryList.DEFAULT_INSTANCE : itineraries).items;
        }
        for (Itinerary stick : sticks) {
            list.add(reviewFactory.create(place, stick));
        }
        return list;
    }

    /**
     * Reads rightPage, not leftPage, and prefers its canonicalPlace when one is set. Throws
     * NullPointerException when rightPage holds no place. Every "saveable" fallback path goes
     * through here.
     */
    private final Place getPlace() {
        Place basePlace = placeHolder.rightPage.get();
        if (basePlace == null) throw new NullPointerException();
        Place p = basePlace.canonicalPlace;
        return p != null ? p : basePlace;
    }

    /**
     * False when the place from getPlace() has no details. Otherwise true unless its mode resolves
     * to EXCLUDED_MODE, where a forNumber result of 0 is read as DEFAULT_MODE. For example, a mode
     * that maps to DEFAULT_MODE gives true.
     */
    public final Boolean isSaveable() {
        boolean isSuccess;
        if (getPlace().hasDetails) {
            PlaceInfo3 info = getPlace().placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE);
            if (info != null) {
                int mode = ModeKind.forNumber(info.mode);
                isSuccess = (mode == 0 ? ModeKind.DEFAULT_MODE : mode) != ModeKind.EXCLUDED_MODE;
            } else {
                isSuccess = true;
            }
        } else {
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * The card title is taken from getUrl(): primaryData's value unless the bf.a test on it
     * passes, then fallbackData's, or an empty string when there is no fallback.
     */
    @Override
    public final CharSequence getTitle2() {
        if (!bf.a(primaryData.getUrl())) {
            return primaryData.getUrl();
        }
        DetailsModel tab = this.fallbackData;
        return tab == null ? "" : tab.getUrl();
    }

    /**
     * When bit 0x100 (256) of the leftPage place's flags is set, that place's own subtitle is
     * used. Otherwise the subtitle comes from getPlace() when it is saveable, or is empty.
     */
    @Override
    public final CharSequence getSubtitle() {
        Place p = placeHolder.leftPage.get();
        if (p == null) throw new NullPointerException();

        if ((p.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                .flags & 0x100) != 256) {
            return isSaveable() ? getPlace().getSubtitle() : "";
        }
        Place p2 = placeHolder.leftPage.get();
        if (p2 == null) throw new NullPointerException();
        return p2.getSubtitle();
    }

    /**
     * True only when update() has supplied a feature and a travel mode for which
     * TravelModeIconProvider returns an icon.
     */
    public final Boolean hasDirections() {
        boolean val = false;
        if (featureId != null) {
            TravelMode localDirMode = this.directions;
            if ((localDirMode != null ? TravelModeIconProvider.getTravelModeIcon(localDirMode) : null) != null) {
                val = true;
            }
        }
        return val;
    }

    /**
     * primaryData's scale is used when bit 0x20000 (131072) of extendedFlags is set or when bit 4
     * of localInfo.flags is set; otherwise fallbackData's scale is used. A null scale, or a
     * missing fallback, gives 0. Example: extendedFlags 0 and localInfo.flags 5 give 5 & 4 = 4, so
     * primaryData is used.
     */
    @Override
    public final Float getRating() {
        Place p = placeHolder.leftPage.get();
        if (p == null) throw new NullPointerException();

        Float rating;
        if ((p.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                .extendedFlags & 0x20000) != 131072) {
            LocalInfo localInfo = p.placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).localInfo;
            if (((localInfo == null ? LocalInfo.DEFAULT_INSTANCE : localInfo).flags & 4) != 4) {
                DetailsModel tab = this.fallbackData;
                if (tab != null) {
                    rating = tab.getScale();
                } else {
                    rating = null;
                }
            } else {
                rating = primaryData.getScale();
            }
        } else {
            rating = primaryData.getScale();
        }
        return rating != null ? rating.floatValue() : 0.0F;
    }

    /**
     * Uses the same gate as getRating(): the address is primaryData's getValue() passed through
     * bf.b, or fallbackData's, or an empty string when the fallback is missing.
     */
    @Override
    public final CharSequence getAddress() {
        Place p = placeHolder.leftPage.get();
        if (p == null) throw new NullPointerException();

        if ((p.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                .extendedFlags & 0x20000) != 131072) {
            LocalInfo localInfo = p.placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).localInfo;
            if (((localInfo == null ? LocalInfo.DEFAULT_INSTANCE : localInfo).flags & 4) != 4) {
                DetailsModel tab = this.fallbackData;
                return tab != null ? bf.b(tab.getValue()) : "";
            }
        }
        return bf.b(primaryData.getValue());
    }

    /**
     * Same gate as getRating(); the phone text is the label text of primaryData or of
     * fallbackData, or an empty string when the fallback is missing.
     */
    @Override
    public final CharSequence getPhone() {
        Place p = placeHolder.leftPage.get();
        if (p == null) throw new NullPointerException();

        if ((p.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                .extendedFlags & 0x20000) != 131072) {
            LocalInfo localInfo = p.placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).localInfo;
            if (((localInfo == null ? LocalInfo.DEFAULT_INSTANCE : localInfo).flags & 4) != 4) {
                DetailsModel tab = this.fallbackData;
                return tab == null ? "" : tab.getLabelText();
            }
        }
        return primaryData.getLabelText();
    }

    /**
     * Same gate as getRating(), but the fallback is not fallbackData. It is the website of
     * getPlace() when saveable, or an empty string otherwise. For either place, the Website
     * message comes from localInfo when bit 0x20000 of extendedFlags is clear and from the place
     * info when it is set, falling back to DEFAULT_INSTANCE.
     */
    @Override
    public final CharSequence getWebsite() {
        Place p = placeHolder.leftPage.get();
        if (p == null) throw new NullPointerException();

        if ((p.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                .extendedFlags & 0x20000) != 131072) {
            LocalInfo localInfo = p.placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).localInfo;
            if (((localInfo == null ? LocalInfo.DEFAULT_INSTANCE : localInfo).flags & 4) != 4) {
                if (isSaveable()) {
                    Place p2 = getPlace();
                    Website website;
                    if ((p2.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                            .extendedFlags & 0x20000) != 131072) {
                        LocalInfo localInfo2 = p2.placeInfo
                                .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                                .localInfo;
                        website = (localInfo2 == null ? LocalInfo.DEFAULT_INSTANCE : localInfo2).website;
                        if (website == null) {
                            website = Website.DEFAULT_INSTANCE;
                        }
                    } else {
                        website = p2.placeInfo
                                .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                                .website;
                        if (website == null) {
                            website = Website.DEFAULT_INSTANCE;
                        }
                    }
                    return website.url;
                }
                return "";
            }
        }

        // The leftPage place is fetched again here rather than reusing p; both reads come from the
        // same callback.
        Place p3 = placeHolder.leftPage.get();
        if (p3 == null) throw new NullPointerException();
        Website website;
        if ((p3.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                .extendedFlags & 0x20000) != 131072) {
            LocalInfo localInfo = p3.placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).localInfo;
            website = (localInfo == null ? LocalInfo.DEFAULT_INSTANCE : localInfo).website;
            if (website == null) {
                website = Website.DEFAULT_INSTANCE;
            }
        } else {
            website = p3.placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).website;
            if (website == null) {
                website = Website.DEFAULT_INSTANCE;
            }
        }
        return website.url;
    }

    /**
     * The first label is the place's first category: from leftPage if that place lists any, else
     * from getPlace() when saveable, else none. The bf.a test decides whether that category
     * becomes a label. Category and attribute labels both pass 0.0F, while getHoursLabel() passes
     * 1.0F.
     */
    @Override
    public final List<LabelModel> getLabels() {
        List<LabelModel> list = new ArrayList<>();
        Place p = placeHolder.leftPage.get();
        if (p == null) throw new NullPointerException();

        String category;
        if (p.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                .categories.size() == 0) {
            if (isSaveable()) {
                Place p2 = getPlace();
                if (p2.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                        .categories.size() <= 0) {
                    category = "";
                } else {
                    category = p2.placeInfo
                            .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                            .categories.get(0);
                }
            } else {
                category = null;
            }
        } else {
            Place p2 = placeHolder.leftPage.get();
            if (p2 == null) throw new NullPointerException();
            if (p2.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                    .categories.size() <= 0) {
                category = "";
            } else {
                category = p2.placeInfo
                        .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                        .categories.get(0);
            }
        }
        if (!bf.a(category)) {
            list.add(new PlaceLabel(category, 0.0F));
        }

        Place p3 = placeHolder.leftPage.get();
        if (p3 == null) throw new NullPointerException();
        List<Attribute> attributes = p3.placeInfo
                .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).attributes;
        // Falls back to getPlace()'s attributes only when leftPage has none; because of the
        // short-circuit, isSaveable() is evaluated only in that case.
        for (Attribute attribute : attributes.isEmpty() && isSaveable().booleanValue()
                ? getPlace().placeInfo
                        .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).attributes
                : attributes) {
            // Attributes that are hidden or have empty text are skipped.
            if (attribute.visible && !attribute.text.isEmpty()) {
                list.add(new PlaceLabel(attribute.text, 0.0F));
            }
        }
        return list;
    }

    /**
     * Opening hours come from leftPage when bit 0x100 of its localInfo.flags is set, else from
     * getPlace() when saveable, else there are none. They are evaluated against the injected
     * clock, and a label is returned only for the nine listed closed, closing-soon or opens-soon
     * statuses. Any other status, missing hours or a null status give null.
     */
    @Override
    @f.a.a_2
    public final LabelModel getHoursLabel() {
        Place p = placeHolder.leftPage.get();
        if (p == null) throw new NullPointerException();

        LocalInfo localInfo = p.placeInfo
                .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).localInfo;
        OpenHours hours;
        if (((localInfo == null ? LocalInfo.DEFAULT_INSTANCE : localInfo).flags & 0x100) != 256) {
            if (isSaveable()) {
                hours = getPlace().getOpenHours();
            } else {
                hours = null;
            }
        } else {
            Place p2 = placeHolder.leftPage.get();
            if (p2 == null) throw new NullPointerException();
            hours = p2.getOpenHours();
        }
        HoursStatus status;
        if (hours != null) {
            status = hours.evaluate(clock);
        } else {
            status = null;
        }
        if (hours != null && status != null) {
            OpenStatus openStatus = status.getOpenStatus();
            if (openStatus == OpenStatus.CLOSED_FOR_DAY
                    || openStatus == OpenStatus.CLOSED_ALL_DAY
                    || openStatus == OpenStatus.CLOSING_SOON_WILL_REOPEN
                    || openStatus == OpenStatus.CLOSING_SOON_LAST_INTERVAL
                    || openStatus == OpenStatus.CLOSED_NOW_OPENED_EARLIER_WILL_REOPEN
                    || openStatus == OpenStatus.CLOSED_NOW_NOT_OPENED_EARLIER_WILL_REOPEN
                    || openStatus == OpenStatus.CLOSED_NOW_WILL_REOPEN
                    || openStatus == OpenStatus.OPENS_SOON
                    || openStatus == OpenStatus.OPENS_SOON_NEXT_DAY) {
                return new PlaceLabel(hoursFormatter.format(hours), 1.0F);
            }
        }
        return null;
    }

    /**
     * Returns the first non-empty snippet part as a PlaceSnippet, or an all-empty snippet with no
     * saved list when no part has text.
     */
    @Override
    public final SnippetModel getSnippet() {
        Place p = placeHolder.leftPage.get();
        if (p == null) throw new NullPointerException();

        SnippetList snippets = p.placeInfo
                .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).snippets;
        SnippetList snippetList = snippets == null ? SnippetList.DEFAULT_INSTANCE : snippets;
        Optional savedList;
        // Note this tests flags, not extendedFlags. When bit 0x200000 is set, or the place is not
        // saveable, leftPage's snippets are used together with the first list in its saveState, if
        // any. Otherwise getPlace()'s snippets are used with no saved list.
        if ((p.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                .flags & 0x200000) == 2097152 || !isSaveable()) {
            SaveState saveState = p.placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).saveState;
            if ((saveState == null ? SaveState.DEFAULT_INSTANCE : saveState).lists.size() != 0) {
                SaveState saveState2 = p.placeInfo
                        .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).saveState;
                SavedList firstList = (saveState2 == null ? SaveState.DEFAULT_INSTANCE : saveState2).lists.get(0);
                if (firstList == null) {
                    throw new NullPointerException();
                }
                savedList = Optional.of(firstList);
            } else {
                savedList = Optional.absent();
            }
        } else {
            SnippetList ownSnippets = getPlace().placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).snippets;
            snippetList = ownSnippets == null ? SnippetList.DEFAULT_INSTANCE : ownSnippets;
            savedList = Optional.absent();
        }
        // The first part with any text becomes the snippet.
        for (SnippetPart part : snippetList.parts) {
            // The text is prefix, then body text, then suffix; a null body counts as
            // DEFAULT_INSTANCE.
            StringBuilder builder = new StringBuilder();
            builder.append(part.prefix);
            SnippetBody body = part.body;
            if (body == null) {
                body = SnippetBody.DEFAULT_INSTANCE;
            }
            builder.append(body.text);
            builder.append(part.suffix);
            // Example: prefix "", body text "" and suffix "!" give length 1, so this part is
            // chosen; its title and url are still read from its body or from DEFAULT_INSTANCE.
            if (builder.length() != 0) {
                SnippetBody titleBody;
                SnippetBody urlBody;
                return new PlaceSnippet(this,
                        ((titleBody = part.body) == null ? SnippetBody.DEFAULT_INSTANCE : titleBody).title,
                        builder.toString(),
                        ((urlBody = part.body) == null ? SnippetBody.DEFAULT_INSTANCE : urlBody).url,
                        savedList);
            }
        }
        return new PlaceSnippet(this, "", "", "", Optional.absent());
    }

    /**
     * When bit 0x400000 (4194304) of extendedFlags and bit 0x1000 (4096) of localInfo.flags are
     * both clear, the text comes from getPlace() when saveable, or is empty. Otherwise it comes
     * from leftPage. In each case the ReviewSummary is read from localInfo when bit 0x400000 is
     * clear and from the place info when it is set, and the entry's text is returned, with
     * DEFAULT_INSTANCE standing in for each missing message.
     */
    @Override
    public final CharSequence getReviewText() {
        Place p = placeHolder.leftPage.get();
        if (p == null) throw new NullPointerException();

        if ((p.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                .extendedFlags & 0x400000) != 4194304) {
            LocalInfo localInfo = p.placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).localInfo;
            if (((localInfo == null ? LocalInfo.DEFAULT_INSTANCE : localInfo).flags & 0x1000) != 4096) {
                if (isSaveable()) {
                    Place p2 = getPlace();
                    ReviewSummary summary;
                    if ((p2.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                            .extendedFlags & 0x400000) != 4194304) {
                        LocalInfo localInfo2 = p2.placeInfo
                                .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                                .localInfo;
                        summary = (localInfo2 == null ? LocalInfo.DEFAULT_INSTANCE : localInfo2).review;
                        if (summary == null) {
                            summary = ReviewSummary.DEFAULT_INSTANCE;
                        }
                    } else {
                        summary = p2.placeInfo
                                .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                                .review;
                        if (summary == null) {
                            summary = ReviewSummary.DEFAULT_INSTANCE;
                        }
                    }
                    Itinerary entry = summary.entry;
                    return (entry == null ? Itinerary.DEFAULT_INSTANCE : entry).text;
                }
                return "";
            }
        }

        Place p3 = placeHolder.leftPage.get();
        if (p3 == null) throw new NullPointerException();
        ReviewSummary summary;
        if ((p3.placeInfo.get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE)
                .extendedFlags & 0x400000) != 4194304) {
            LocalInfo localInfo = p3.placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).localInfo;
            summary = (localInfo == null ? LocalInfo.DEFAULT_INSTANCE : localInfo).review;
            if (summary == null) {
                summary = ReviewSummary.DEFAULT_INSTANCE;
            }
        } else {
            summary = p3.placeInfo
                    .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).review;
            if (summary == null) {
                summary = ReviewSummary.DEFAULT_INSTANCE;
            }
        }
        Itinerary entry = summary.entry;
        return (entry == null ? Itinerary.DEFAULT_INSTANCE : entry).text;
    }

    /**
     * Header snippets come first: placeReviews, or the reviews field when that is empty, keeping
     * headers with a non-empty title and an image. Then come item snippets from reviewSource, or
     * reviewDetails when it yields nothing.
     */
    @Override
    public final List<ReviewSnippetModel> getReviewSnippets() {
        List<ReviewSnippetModel> list = new ArrayList<>();
        for (ReviewHeaderModel header : !placeReviews.isEmpty() ? placeReviews : this.reviews) {
            if (header.getTitle().length() != 0 && header.getImage() != null) {
                CharSequence sequence = header.getTitle();
                ImageModel image = header.getImage();
                if (image == null) {
                    throw new NullPointerException();
                }
                list.add(new PlaceReviewSnippet(sequence, image));
            }
        }
        Iterable<ReviewItemModel> source = reviewSource;
        // The emptiness test works for any Iterable: a Collection is asked isEmpty(), and anything
        // else is probed with a fresh iterator.
        for (ReviewItemModel item : (source instanceof Collection
                ? ((Collection<?>) source).isEmpty()
                : !source.iterator().hasNext()) ? reviewDetails : reviewSource) {
            // The body is trimmed, newlines become spaces, and the result is quoted; for example "
            // Great\nfood " becomes "Great food" inside double quotes. Items without an image are
            // skipped.
            String text = item.getBody().getText().toString().trim();
            if (!bf.a(text) && item.getHeader().getImage() != null) {
                String singleLine = text.replace('\n', ' ');
                String quoted = "\"" + singleLine + "\"";
                ImageModel image = item.getHeader().getImage();
                if (image == null) {
                    throw new NullPointerException();
                }
                list.add(new PlaceReviewSnippet(quoted, image));
            }
        }
        return list;
    }

    @Override
    public final ListModel getListModel() {
        return cardState;
    }

    /**
     * Creates the presenter for the place from getPlace() outside the lock and only publishes it
     * inside, so getSaveIcon() and getSaveLabel() see either null or a complete presenter.
     */
    @Override
    public final void loadSaveState() {
        ThreadType.UI_THREAD.checkThread(false);
        SaveButtonPresenter presenter = placeListManager.create(getPlace());
        synchronized (this) {
            saveButtonPresenter = presenter;
        }
    }

    /**
     * Returns null when showSaveButton() is false. With lists enabled, the icon depends on the
     * presenter's listType, and null is returned before loadSaveState() has run. With lists
     * disabled, it is a star that is on or off according to getPlace()'s saveState.saved.
     */
    @Override
    @f.a.a_2
    public final DrawableValue getSaveIcon() {
        DrawableValue icon = null;
        if (showSaveButton()) {
            if (savedPlaceList.isListsEnabled()) {
                synchronized (this) {
                    SaveButtonPresenter presenter = this.saveButtonPresenter;
                    if (presenter != null) {
                        // index is listType minus one, and listType 0 throws NullPointerException.
                        // For example, listType 2 gives index 1: a heart tinted with the FAVORITES
                        // color. listType 3, 4 and 5 give bookmark, star and check. listType 1 or
                        // any other value gives the add icon in blue 500.
                        int listType = presenter.listType;
                        int index = listType - 1;
                        if (listType == 0) {
                            throw new NullPointerException();
                        }
                        int iconRes;
                        switch (index) {
                            case 1:
                                iconRes = R.drawable.ic_qu_placelist_heart;
                                break;
                            case 2:
                                iconRes = R.drawable.ic_qu_placelist_bookmark;
                                break;
                            case 3:
                                iconRes = R.drawable.ic_qu_placelist_star;
                                break;
                            case 4:
                                iconRes = R.drawable.ic_qu_placelist_check;
                                break;
                            default:
                                iconRes = R.drawable.ic_qu_placelist_add;
                                break;
                        }
                        if (listType == 0) {
                            throw new NullPointerException();
                        }
                        ColorValue2 color;
                        // Color cases mirror the icon cases so that each icon keeps its list
                        // color.
                        switch (index) {
                            case 1:
                                color = ListColors.colorFor(ListType.FAVORITES);
                                break;
                            case 2:
                                color = ListColors.colorFor(ListType.WANT_TO_GO);
                                break;
                            case 3:
                                color = AndroidResource.color(R.color.place_list_starred);
                                break;
                            case 4:
                                color = ListColors.colorFor(ListType.CUSTOM);
                                break;
                            default:
                                color = AndroidResource.color(R.color.qu_google_blue_500);
                                break;
                        }
                        icon = AndroidResource.tintedIcon(iconRes, color);
                    }
                }
            } else {
                SaveState saveState = getPlace().placeInfo
                        .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).saveState;
                icon = (saveState == null ? SaveState.DEFAULT_INSTANCE : saveState).saved
                        ? AndroidResource.drawable(R.drawable.ic_expanded_star_on)
                        : AndroidResource.drawable(R.drawable.ic_expanded_star_off);
            }
        }
        return icon;
    }

    @Override
    public final Boolean isHighlighted() {
        return highlighted;
    }

    /**
     * isSaveable() is checked first, so canBeSaved() is called only when the place has details and
     * is not excluded.
     */
    @Override
    public final Boolean showSaveButton() {
        return isSaveable() && getPlace().canBeSaved();
    }

    @Override
    public final Boolean isActive() {
        return placeHolder.active;
    }

    /**
     * With lists enabled, the label comes from the presenter, or is null before loadSaveState(),
     * whether or not the save button is shown. With lists disabled, it is SAVED only when the
     * button is shown and getPlace() is saved, and SAVE in every other case.
     */
    @Override
    @f.a.a_2
    public final StringSpec getSaveLabel() {
        StringSpec label = null;
        if (savedPlaceList.isListsEnabled()) {
            synchronized (this) {
                SaveButtonPresenter presenter = this.saveButtonPresenter;
                if (presenter != null) {
                    label = presenter.getLabel();
                }
            }
        } else {
            if (showSaveButton()) {
                SaveState saveState = getPlace().placeInfo
                        .get((dp) PlaceInfo3.DEFAULT_INSTANCE.a(br.d, null), PlaceInfo3.DEFAULT_INSTANCE).saveState;
                if ((saveState == null ? SaveState.DEFAULT_INSTANCE : saveState).saved) {
                    return AndroidResource.string(R.string.SAVED);
                }
            }
            label = AndroidResource.string(R.string.SAVE);
        }
        return label;
    }

    /**
     * Both actions only forward to callbacks and always report DONE.
     */
    @Override
    public final ActionResult onPrimaryAction() {
        callbacks.handlePrimaryAction();
        return ActionResult.DONE;
    }

    @Override
    public final ActionResult onSecondaryAction() {
        callbacks.handleSecondaryAction();
        return ActionResult.DONE;
    }

    /**
     * Returns the leftPage place's params, not ue3Params; update() reads this to copy the
     * loggingIndex.
     */
    @Override
    public final Ue3LoggingParams getLoggingParams() {
        Place p = placeHolder.leftPage.get();
        if (p == null) throw new NullPointerException();
        return p.getLoggingParams();
    }

    /**
     * Fields are assigned before callbacks.refresh() so the refresh sees the new values.
     * placeActions is not read. Given params are copied, take the leftPage place's loggingIndex
     * and get clientLeafVe HYBRID_MAP_PLACE_CARD.
     */
    @Override
    public final void update(@f.a.a_2 PlaceActions placeActions, @f.a.a_2 TravelMode directions,
            @f.a.a_2 Category featureId, @f.a.a_2 Ue3LoggingParams params, boolean collapsed) {
        expanded = !collapsed;
        this.directions = directions;
        this.featureId = featureId;
        if (params != null) {
            ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(params);
            builder.loggingIndex = getLoggingParams().loggingIndex;
            builder.clientLeafVe = EventCode.HYBRID_MAP_PLACE_CARD;
            Ue3LoggingParams built = builder.build();
            // The check only reports through ErrorReporter; the built params are stored either
            // way.
            if (bf.a(built.serverEi) && bf.a(built.serverVed) && built.clientLeafVe == null) {
                ErrorReporter.reportError("Attempted to build invalid UE3 params.");
            }
            ue3Params = built;
        } else {
            ue3Params = null;
        }
        callbacks.refresh();
    }

    /**
     * Each call returns a new listener bound to this presenter.
     */
    @Override
    public final ViewVisibilityListener getViewVisibilityListener() {
        return new PlaceCardVisibilityListener(this);
    }

    /**
     * Propagates the flag to cardState and to every HighlightableItem in every group of cardState;
     * other item types keep their own state.
     */
    public final void setHighlighted(boolean value) {
        highlighted = value;
        PagerViewModel pager = cardState;
        pager.highlighted = value;
        Iterator<GroupModel> iterator = pager.groups.iterator();
        while (iterator.hasNext()) {
            for (ItemBase item : iterator.next().getItems()) {
                if (item instanceof HighlightableItem) {
                    ((HighlightableItem) item).highlighted = value;
                }
            }
        }
    }

    /**
     * These extra-action members report "Should not be called" through ErrorReporter and return
     * neutral values: DONE, an empty string, false or an empty drawable.
     */
    @Override
    public final ActionResult onExtraActionClicked() {
        ErrorReporter.reportError("Should not be called");
        return ActionResult.DONE;
    }

    @Override
    public final ActionResult onExtraActionLongClicked() {
        ErrorReporter.reportError("Should not be called");
        return ActionResult.DONE;
    }

    @Override
    public final String getExtraText() {
        ErrorReporter.reportError("Should not be called");
        return "";
    }

    @Override
    public final Boolean hasExtra() {
        ErrorReporter.reportError("Should not be called");
        return false;
    }

    @Override
    @f.a.a_2
    public final DrawableValue getExtraIcon() {
        ErrorReporter.reportError("Should not be called");
        return new EmptyDrawableValue(new Object[0]);
    }

    /**
     * The listener is ignored.
     */
    @Override
    public final void setActionListener(AdActionListener listener) {}
}
