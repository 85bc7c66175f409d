/*
 * Turns one saved place list, or the starred-places entry when the list is null, into a place-page
 * row with an icon, background color, avatar, helper text, click action and logging params. The
 * starred flag is fixed in the constructor from placeList == null, and it picks the branch in
 * nearly every getter. A list counts as shared only when it is not starred and its isEditable()
 * returns true. Shared lists show the author's avatar, a grey background and the author's name.
 * Clicking the starred entry opens the starred list at once. Clicking any other entry hands
 * FetchDetailsRunnable to the background pool, and that runnable and ShowDetailsRunnable read this
 * item's public fields.
 */
package com.google.android.apps.gmm.place.personal.constellations.impl;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.personalplaces.api.ListSharingRequest;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceListDetails;
import com.google.android.apps.gmm.place.personal.constellations.api.ConstellationItemModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import dagger.Lazy;
import javax.annotation.Nullable;

/**
 * Represents a saved list on a place page, or the starred places list when no list is given.
 */
public final class ConstellationItemImpl implements ConstellationItemModel {

  /**
   * Public so ShowDetailsRunnable can show fragments through it; here it also loads strings and
   * resolves span colors.
   */
  public final BaseFragmentActivity fragmentManager;
  /**
   * Not used here; ShowDetailsRunnable passes it to PlaceListDetailsFragment.newInstance.
   */
  public final ClockProvider navigator;
  /**
   * Lazy, so the controller is only fetched when a starred entry is clicked.
   */
  private final Lazy<PersonalPlacesController> storeProvider;
  private final android.support.v4.f.a_2 bidiFormatter;

  /**
   * Null only for the starred entry; every non-starred path depends on it being set.
   */
  @Nullable
  public final PlaceList placeList;

  private final boolean starred;
  /**
   * Read by FetchDetailsRunnable to look up the clicked list's details by id.
   */
  public final PersonalPlacesManager placeStorage;
  /**
   * Runs both hops of a click: the fetch on the background pool and the fragment display on the UI
   * thread.
   */
  public final ExecutorProvider threadPool;

  ConstellationItemImpl(
      BaseFragmentActivity fragmentManager,
      ClockProvider navigator,
      PersonalPlacesManager placeStorage,
      ExecutorProvider threadPool,
      Lazy<ListSharingRequest> placeListManagerProvider,
      Lazy<PersonalPlacesController> storeProvider,
      @Nullable PlaceList placeList) {
    this.fragmentManager = fragmentManager;
    this.navigator = navigator;
    this.placeStorage = placeStorage;
    this.threadPool = threadPool;
    this.storeProvider = storeProvider;
    this.placeList = placeList;
    // The starred flag never changes after construction, so the getters stay consistent for the
    // item's lifetime.
    this.starred = placeList == null;
    this.bidiFormatter = android.support.v4.f.a_2.a();
  }

  @Override
  public DrawableValue getIcon() {
    int resId;
    if (!starred) {
      PlaceList placeList = this.placeList;
      if (placeList == null) {
        throw new NullPointerException();
      }

      // Only the three list types below are handled. Any other type throws IllegalStateException,
      // so getAvatar throws too for a non-shared list of such a type.
      switch (placeList.getMyMapsMapType()) {
        case CUSTOM:
          resId = R.drawable.ic_qu_lists_small;
          break;

        case FAVORITES:
          resId = R.drawable.ic_qu_heart_small;
          break;

        case WANT_TO_GO:
          resId = R.drawable.ic_qu_flag_small;
          break;

        default:
          throw new IllegalStateException("Invalid map type");
      }

    } else {
      resId = R.drawable.ic_qu_save_small;
    }
    // Each icon is tinted with the same color whatever its shape.
    return AndroidResource.tintedDrawable(resId, AndroidResource.cachedColor(R.color.qu_grey_white_1000));
  }

  @Override
  @Nullable
  public DrawableValue getTrailingIcon() {
    return null;
  }

  @Override
  public ColorValue getBackgroundColor() {
    ColorValue color;
    // There are three outcomes. The starred entry gets place_list_starred. A non-editable list
    // gets its type color, for example getColorFor(FAVORITES). An editable, shared list gets
    // qu_grey_100.
    if (starred || !isShared()) {
      if (starred) {
        color = AndroidResource.cachedColor(R.color.place_list_starred);
      } else {
        PlaceList placeList = this.placeList;
        if (placeList == null) {
          throw new NullPointerException();
        }
        color = PlaceListDetails.getColorFor(placeList.getMyMapsMapType());
      }
    } else {
      color = AndroidResource.cachedColor(R.color.qu_grey_100);
    }
    return color;
  }

  @Override
  public ImageModel getAvatar() {
    ImageModel view;
    // A shared list shows the author's avatar URL as a circle-cropped monogram with a blue avatar
    // drawable as the fallback. Any other row shows its getIcon() drawable with no URL.
    if (isShared()) {
      view = new ImageModel(
              bf.b(this.placeList.getAuthorAvatarUrl()),
              FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP,
              R.drawable.quantum_logo_avatar_circle_blue_color_144,
              0);

    } else {
      view = new ImageModel(
              null,
              FifeImageMode.FULLY_QUALIFIED,
              getIcon(),
              0);
    }

    return view;
  }

  @Override
  @Nullable
  public CharSequence getBadge() {
    return null;
  }

  private boolean isShared() {
    // Checking starred first short-circuits, so placeList is never dereferenced when it is null.
    // For example, starred gives false, and an editable list gives true.
    return !(starred || !placeList.isEditable());
  }

  @Override
  public CharSequence getHelperText() {
    CharSequence charSequence;
    if (starred) {
      // The starred entry shows only a fixed string, with no author suffix.
      charSequence = fragmentManager.getString(R.string.DEFAULT_LIST_STARRED_PLACES);
    } else {
      String name = placeList.getTitle();
      String bidiName = name != null ? bidiFormatter.a(name, bidiFormatter.b, true).toString() : null;
      SpannableStringBuilder builder = new SpannableStringBuilder(bidiName);

      // A shared list's text becomes "Title · Author", with the separator and the author greyed
      // and the title left in the default color.
      if (isShared()) {
        String author;
        if (placeList.getAuthorName() != null) {
          author = bf.b(placeList.getAuthorName());
        } else {
          // Falls back to a generic author string when the list has no author name.
          author = fragmentManager.getString(R.string.LIST_DEFAULT_AUTHOR_NAME);
        }
        String bidiAuthor = author != null ? bidiFormatter.a(author, bidiFormatter.b, true).toString() : null;
        SpannableString authorSpan = new SpannableString(bidiAuthor);
        authorSpan.setSpan(
                new ForegroundColorSpan(
                        AndroidResource.cachedColor(R.color.qu_black_alpha_54).resolveColor(fragmentManager)),
                0,
                authorSpan.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString separator = new SpannableString(" \u00b7 ");
        // The span end of 3 matches the three characters of " · ": space, middle dot, space.
        separator.setSpan(
                new ForegroundColorSpan(
                        AndroidResource.cachedColor(R.color.qu_black_alpha_54).resolveColor(fragmentManager)),
                0,
                3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        builder.append(separator);
        builder.append(authorSpan);
      }

      charSequence = builder;
    }
    return charSequence;
  }

  @Override
  public Boolean isEnabled() {
    return true;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    if (starred) {
      storeProvider.get().openStarredList();
    } else {
      // The details lookup runs off the UI thread; see FetchDetailsRunnable.
      threadPool.execute(
          new FetchDetailsRunnable(this),
          ThreadType.BACKGROUND_THREADPOOL);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    // The logged leaf element depends only on whether the list is shared, so the starred entry and
    // non-editable lists log the same type.
    aq eventType = isShared() ? aq.RW : aq.RX;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventType;
    Ue3LoggingParams params = builder.build();
    // When none of the three identifiers is set, an error is logged but the params are still
    // returned.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
