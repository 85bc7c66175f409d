/*
 * Holds the providers needed to build follows rows and rejects any null provider at construction.
 * Each provider is stored only after checkNotNull, which tags a failure with the argument's
 * one-based index.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bg;

public final class FollowsRowFactory {

  public final f.b.b_2<az> view;
  public final f.b.b_2<bg> icons;
  public final f.b.b_2<PlaceListService> library;
  public final f.b.b_2<BaseFragmentActivity> fragment;
  public final f.b.b_2<ActionPopupMenuFactory> supportContext;
  public final f.b.b_2<SpannableHelper> placeUtils;
  public final f.b.b_2<ExecutorProvider> scheduler;

  @f.b.a_2
  public FollowsRowFactory(
      f.b.b_2<az> view,
      f.b.b_2<bg> icons,
      f.b.b_2<PlaceListService> library,
      f.b.b_2<BaseFragmentActivity> fragment,
      f.b.b_2<ActionPopupMenuFactory> supportContext,
      f.b.b_2<SpannableHelper> placeUtils,
      f.b.b_2<ExecutorProvider> scheduler) {
    // Indices follow parameter order, so a null view reports 1 and a null scheduler reports 7.
    this.view = checkNotNull(view, 1);
    this.icons = checkNotNull(icons, 2);
    this.library = checkNotNull(library, 3);
    this.fragment = checkNotNull(fragment, 4);
    this.supportContext = checkNotNull(supportContext, 5);
    this.placeUtils = checkNotNull(placeUtils, 6);
    this.scheduler = checkNotNull(scheduler, 7);
  }

  /**
   * Returns value unchanged when it is non-null; otherwise throws NullPointerException with a
   * message ending in the index, for example "Argument index: 3" for a null library. 93 is only
   * the StringBuilder's starting capacity, which grows if needed.
   */
  public static <T> T checkNotNull(T value, int index) {
    if (value == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(index).toString());
    }
    return value;
  }
}
