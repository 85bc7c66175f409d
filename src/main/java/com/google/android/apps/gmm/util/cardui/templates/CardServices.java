/*
 * Holds the card factories and providers that card layouts use, all passed together through one
 * annotated constructor, plus two shared functions that map a view model to a CardInset. An
 * instance only stores references: each of the 22 constructor parameters is kept unchanged in the
 * final field of the same name, and nothing here calls the factories.
 */
package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.cardui.factories.EditCardFactory;
import com.google.android.apps.gmm.cardui.factories.EditCardFactory2;
import com.google.android.apps.gmm.cardui.factories.DispatchingCardFactory;
import com.google.android.apps.gmm.cardui.factories.ProfileCardFactory;
import com.google.android.apps.gmm.cardui.factories.ReviewCardFactory;
import com.google.android.apps.gmm.cardui.factories.ReviewCardFactory2;
import com.google.android.apps.gmm.cardui.factories.ReviewCardFactory3;
import com.google.android.apps.gmm.cardui.factories.ReviewListCardFactory;
import com.google.android.apps.gmm.cardui.factories.HashtagCardFactory;
import com.google.android.apps.gmm.cardui.factories.LoginCardFactory;
import com.google.android.apps.gmm.cardui.factories.LinkCardFactory;
import com.google.android.apps.gmm.cardui.factories.AttributeCardFactory;
import com.google.android.apps.gmm.cardui.factories.ItemCardFactory;
import com.google.android.apps.gmm.cardui.factories.ItemCollectionCardFactory;
import com.google.android.apps.gmm.cardui.factories.GalleryCardFactory;
import com.google.android.apps.gmm.cardui.factories.ImageCardFactory;
import com.google.android.apps.gmm.cardui.factories.CardTemplateFactory;
import com.google.android.apps.gmm.cardui.factories.StationCardFactory;
import com.google.android.apps.gmm.directions.cards.DirectionsItemCardFactory;
import com.google.android.apps.gmm.place.summary.SummaryCardFactory;
import com.google.android.apps.gmm.search.networkerror.NetworkErrorCardFactory;
import com.google.android.apps.gmm.startpage.cards3.StartPageCardProvider;
import com.google.android.apps.gmm.util.cardui.CardInset;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.a.ao;
import com.google.common.a.ap;

/**
 * Injected dependencies used by card layouts.
 */
public class CardServices {
  /**
   * Holds the simple class name, "CardServices"; renaming the class changes this value.
   */
  public static final String TAG = CardServices.class.getSimpleName();

  /**
   * Field names follow the constructor parameters, not the factory types, so check the declared
   * type to see which factory a field holds; cardHost, for instance, is a ReviewCardFactory2.
   */
  public final ReviewCardFactory2 cardHost;
  public final ProfileCardFactory profileCardFactory;
  public final HashtagCardFactory hashtagCardFactory;
  public final SummaryCardFactory placeActionHelper;
  public final StartPageCardProvider startPageActions;


  /**
   * Every field is final and set only in the constructor, so an instance's factories cannot be
   * swapped later; replacing one means building a new CardServices.
   */
  public final NetworkErrorCardFactory networkErrorHelper;

  public final ReviewCardFactory reviewCardFactory;
  public final DispatchingCardFactory cardLifecycle;
  public final LoginCardFactory loginCardFactory;
  public final DirectionsItemCardFactory directionsHelper;
  public final EditCardFactory cardEventListener;
  public final StationCardFactory cardDisplayModel;
  public final ReviewListCardFactory cardRenderer;
  public final LinkCardFactory cardLayoutBinder;
  public final AttributeCardFactory cardStateStore;
  public final GalleryCardFactory cardOptions;
  public final ReviewCardFactory3 cardPresenter;
  public final ItemCollectionCardFactory cardTransitions;
  public final ItemCardFactory cardViewState;
  public final ImageCardFactory cardContentProvider;
  public final CardTemplateFactory cardMetadata;
  public final EditCardFactory2 cardConfig;

  /**
   * Adding a dependency takes a new parameter, a new final field and an assignment below, since
   * Java requires each final field to be set exactly once in the constructor.
   */
  @f.b.a_2
  public CardServices(
      ReviewCardFactory2 cardHost,
      ProfileCardFactory profileCardFactory,
      HashtagCardFactory hashtagCardFactory,
      SummaryCardFactory placeActionHelper,
      StartPageCardProvider startPageActions,
      NetworkErrorCardFactory networkErrorHelper,
      ReviewCardFactory reviewCardFactory,
      DispatchingCardFactory cardLifecycle,
      LoginCardFactory loginCardFactory,
      DirectionsItemCardFactory directionsHelper,
      EditCardFactory cardEventListener,
      StationCardFactory cardDisplayModel,
      ReviewListCardFactory cardRenderer,
      LinkCardFactory cardLayoutBinder,
      AttributeCardFactory cardStateStore,
      GalleryCardFactory cardOptions,
      ReviewCardFactory3 cardPresenter,
      ItemCollectionCardFactory cardTransitions,
      ItemCardFactory cardViewState,
      ImageCardFactory cardContentProvider,
      CardTemplateFactory cardMetadata,
      EditCardFactory2 cardConfig) {
    // These assignments copy references without checking them, so a null argument is stored as is
    // and fails only when a caller uses that field.
    this.cardHost = cardHost;
    this.profileCardFactory = profileCardFactory;
    this.hashtagCardFactory = hashtagCardFactory;
    this.placeActionHelper = placeActionHelper;
    this.startPageActions = startPageActions;
    this.networkErrorHelper = networkErrorHelper;
    this.reviewCardFactory = reviewCardFactory;
    this.cardLifecycle = cardLifecycle;
    this.loginCardFactory = loginCardFactory;
    this.directionsHelper = directionsHelper;
    this.cardEventListener = cardEventListener;
    this.cardDisplayModel = cardDisplayModel;
    this.cardRenderer = cardRenderer;
    this.cardLayoutBinder = cardLayoutBinder;
    this.cardStateStore = cardStateStore;
    this.cardOptions = cardOptions;
    this.cardPresenter = cardPresenter;
    this.cardTransitions = cardTransitions;
    this.cardViewState = cardViewState;
    this.cardContentProvider = cardContentProvider;
    this.cardMetadata = cardMetadata;
    this.cardConfig = cardConfig;
  }

  /**
   * Static, so one instance is shared by every CardServices object; it is constructed with
   * CardInset.NONE as its only argument.
   */
  public static final ao<? super ViewModel, CardInset> marginStyleFunction =
      new ap<ViewModel, CardInset>(CardInset.NONE);

  /**
   * Shared MarginStyleFunction: a swipeable CardSectionViewModel gets CardInset.WITH_MARGIN and a
   * non-swipeable one gets LEFT_INSET. Any other view model, or null, is logged as a warning and
   * also gets LEFT_INSET; for example, a plain ViewModel subclass yields LEFT_INSET and one
   * warning naming its class.
   */
  public static final ao<? super ViewModel, CardInset> defaultMarginFunction =
      new MarginStyleFunction();
}
