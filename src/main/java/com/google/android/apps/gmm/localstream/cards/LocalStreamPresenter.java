/*
 * Page model for the local stream onboarding flow, driven by the int state field. loadArticles
 * moves from STATE_LOADING to STATE_PENDING while place lists load. Once the state is STATE_LOADED
 * with rows, it saves them through persistArticles, which switches to STATE_EMPTY. Both steps
 * attach a callback on the injected executor and notify stateObserver, and the visibility flags
 * are all read from state.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.localstream.api.LocalStreamDataSource;
import com.google.android.apps.gmm.localstream.library.area.PlaceListItem;
import com.google.android.apps.gmm.localstream.library.area.PlaceListRow;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.model.LocalStreamCardModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamPageModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamRowList;
import com.google.android.apps.gmm.localstream.proto.RankedItem;
import com.google.android.apps.gmm.localstream.proto.RankedItemBuilder;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.ao;
import com.google.common.a.bf;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;

import java.util.List;

public final class LocalStreamPresenter implements LocalStreamPageModel {
  @f.a.a_2
  public List<PlaceListRow> articles;
  /**
   * Created during field initialisation with this, before the constructor body runs, and later
   * handed to the carousel.
   */
  private final OnboardingListener articleListener = new OnboardingActionHandler(this);
  int state = LocalstreamState.STATE_LOADING;
  public boolean enabled = true;
  private final Activity activity;
  public final PlaceListService libraryStore;
  public final PreferenceStore preferences;
  public final dagger.b_2<LocalStreamDataSource> dataProvider;
  private final cg executor;
  public final StateListener stateObserver;
  @f.a.a_2
  public final AccountId account;
  private final ImageCard headerCard;
  public final RankedItemBuilder settings;
  public final OnboardingCardsPresenter carousel;

  public LocalStreamPresenter(Activity activity2, PlaceListService libraryStore, PreferenceStore preferenceStore, dagger.b_2<LocalStreamDataSource> localStreamDataProvider, cg executorService2, ImageCardFactory imageCardFactory, OnboardingCardFactory onboardingCardFactory, @f.a.a_2 AccountId iAccountService, RankedItem rankedItem, StateListener observer) {
    this.activity = activity2;
    this.libraryStore = libraryStore;
    this.preferences = preferenceStore;
    this.dataProvider = localStreamDataProvider;
    this.executor = executorService2;
    this.stateObserver = observer;
    this.account = iAccountService;
    this.headerCard = imageCardFactory.create();
    ImageCard card = this.headerCard;
    // A freshly created card has no image, so this asks the map's snapshot provider for a bitmap
    // when a provider exists. CardBitmapCallback later stores the bitmap on the card through its
    // executor.
    if (card.image == null && card.map.mapRendererProvider.a().getRenderer().getSnapshotProvider() != null) {
      card.map.mapRendererProvider.a().getRenderer().getSnapshotProvider().requestBitmap(new CardBitmapCallback(card));
    }
    // Copies the given carousel state into a mutable builder.
    com.google.ag.bl builder = (com.google.ag.bl) rankedItem.a(com.google.ag.br.e, null);
    builder.G();
    com.google.ag.bk message2 = builder.b_3;
    com.google.ag.ds.a.a(message2.getClass()).b(message2, rankedItem);
    this.settings = (RankedItemBuilder) builder;
    // Without a stored index, continues after the last index saved in the settings.
    if (libraryStore.isEnabledFor(iAccountService) && (rankedItem.rank & 1) == 0) {
      int saveableSetting = preferenceStore.getInt(SettingKey.localStreamOneTapWelcomeCarouselSelectedIndex, iAccountService, -1);
      RankedItemBuilder rankedItemBuilder = this.settings;
      rankedItemBuilder.G();
      RankedItem aCarouselRankedItem = (RankedItem) rankedItemBuilder.b_3;
      aCarouselRankedItem.rank |= 1;
      aCarouselRankedItem.score = saveableSetting + 1;
    }
    OnboardingListener listener = this.articleListener;
    // The OnboardingCardFactory values are null-checked with indices 1, 2, 3 and 5. The account
    // goes in as index 4 without a check, so it may be null.
    this.carousel = new OnboardingCardsPresenter(OnboardingCardFactory.checkNotNull(onboardingCardFactory.activity.get(), 1), OnboardingCardFactory.checkNotNull(onboardingCardFactory.viewManager.get(), 2), OnboardingCardFactory.checkNotNull(onboardingCardFactory.areaManager.get(), 3), iAccountService, OnboardingCardFactory.checkNotNull(listener, 5));
    OnboardingCardsPresenter onboardingCardsPresenter = this.carousel;
    int carouselIndex = ((RankedItem) this.settings.b_3).score;
    // Negative scores clamp to 0 and larger ones wrap, e.g. score 5 with three cards selects index
    // 2. The cards list must be non-empty, or the modulo throws ArithmeticException. The callback
    // on the next line receives the unwrapped score.
    onboardingCardsPresenter.selectedIndex = Math.max(0, carouselIndex) % onboardingCardsPresenter.cards.size();
    onboardingCardsPresenter.callback.onPageSelected(carouselIndex);
  }

  @Override
  public final LocalStreamRowList getList() {
    return this.carousel;
  }

  /**
   * True while a load is pending and after persistArticles has run.
   */
  @Override
  public final Boolean isEmpty() {
    return this.state == LocalstreamState.STATE_PENDING || this.state == LocalstreamState.STATE_EMPTY;
  }

  /**
   * True in STATE_LOADING, or in STATE_LOADED with at least one row. Every other case, including
   * STATE_LOADED with null or empty rows, gives false.
   */
  @Override
  public final Boolean isEnabled() {
    boolean z = true;
    if (this.state != LocalstreamState.STATE_LOADING) {
      if (this.state != LocalstreamState.STATE_LOADED || this.articles == null || this.articles.isEmpty()) {
        z = false;
      }
    }
    return z;
  }

  /**
   * True only in STATE_LOADED when the rows are null or empty, which is the loaded case where
   * isEnabled is false.
   */
  @Override
  public final Boolean isRefreshing() {
    boolean z = false;
    if (this.state == LocalstreamState.STATE_LOADED && (this.articles == null || this.articles.isEmpty())) {
      z = true;
    }
    return z;
  }

  @Override
  public final LocalStreamCardModel getHeader() {
    return this.headerCard;
  }

  @Override
  public final DefaultInstanceHolder onActionClicked() {
    loadArticles();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isVisible() {
    return this.state == LocalstreamState.STATE_PERMISSION_DENIED;
  }

  /**
   * The account name passes through bf.b before it is formatted into the string resource. Each
   * call makes a new TextDescriptor.
   */
  @Override
  public final HelperItem getFooter() {
    return new TextDescriptor(this.activity.getString(R.string.LOCALSTREAM_ONBOARDING_UNSUPPORTED_ACCOUNT, new Object[]{bf.b(AccountId.getAccountName(this.account))}));
  }

  @Override
  public final Boolean isLoading() {
    return this.enabled;
  }

  /**
   * Nothing happens in STATE_LOADING without an account, and the state stays at LOADING. Nothing
   * happens in STATE_LOADED with no rows, or in any other state. The state is set to PENDING
   * before the observer is notified, so the observer sees the new state.
   */
  public final void loadArticles() {
    if (this.state != LocalstreamState.STATE_LOADING) {
      if (this.state == LocalstreamState.STATE_LOADED && this.articles != null && !this.articles.isEmpty()) {
        persistArticles();
      }
    } else if (this.account != null) {
      this.state = LocalstreamState.STATE_PENDING;
      cc future = this.libraryStore.loadPlaces(this.account);
      AreaLoadCallback areaLoadCallback = new AreaLoadCallback(this);
      cg executor2 = this.executor;
      future.a(new bl<>(future, areaLoadCallback), executor2);
      this.stateObserver.onStateChanged(this);
    }
  }

  /**
   * Synchronized on this presenter. The state becomes STATE_EMPTY before the rows are read, so a
   * null articles list throws NullPointerException with the state already changed. Each row is
   * mapped to its PlaceListItem through getItem, and the collected items are handed to savePlaces.
   */
  final synchronized void persistArticles() {
    if (this.account != null) {
      this.state = LocalstreamState.STATE_EMPTY;
      PlaceListService areaStore = this.libraryStore;
      AccountId pagePrimaryAccount = this.account;
      List<PlaceListRow> list = this.articles;
      if (list == null) {
        throw new NullPointerException();
      }
      Iterable<PlaceListRow> iterable = (Iterable) list;
      cr immutableLocalStreamItems;
      if (iterable instanceof cr) {
        immutableLocalStreamItems = (cr) iterable;
      } else {
        immutableLocalStreamItems = new cs(iterable, iterable);
      }
      ao mapper = (ao<PlaceListRow, PlaceListItem>) article -> article.getItem();
      Iterable sourceItems = (Iterable) immutableLocalStreamItems.a.a(immutableLocalStreamItems);
      if (sourceItems == null) {
        throw new NullPointerException();
      }
      if (mapper == null) {
        throw new NullPointerException();
      }
      cr localStreamItems = (cr) new gz(sourceItems, mapper);
      cc future = areaStore.savePlaces(pagePrimaryAccount, en.a((Iterable) localStreamItems.a.a(localStreamItems)));
      ListLoadCallback listLoadCallback = new ListLoadCallback(this);
      cg executor2 = this.executor;
      // ListLoadCallback receives the save result on this.executor. The observer is notified right
      // after the callback is attached, without waiting for the save.
      future.a(new bl<>(future, listLoadCallback), executor2);
      this.stateObserver.onStateChanged(this);
    }
  }
}
