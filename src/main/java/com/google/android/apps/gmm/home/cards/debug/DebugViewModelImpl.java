/*
 * Backs the debug card with a HelperItem list that starts as en.c() and is not reassigned anywhere
 * in this class, so DebugListLayout always sees that initial list. The activity, binder and
 * dispatcher are kept in public fields.
 */
package com.google.android.apps.gmm.home.cards.debug;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.libraries.curvular.dh;
import com.google.common.c.en;

import java.util.List;

public class DebugViewModelImpl implements DebugViewModel {

  public final ExecutorProvider dispatcher;
  public final dh binder;
  public final Activity activity;
  private final SpannableHelper resources;

  private List<HelperItem> items = en.c();

  @f.b.a_2
  public DebugViewModelImpl(
      Activity activity,
      dh binder,
      ExecutorProvider dispatcher
  ) {
    this.activity = activity;
    this.binder = binder;
    this.dispatcher = dispatcher;
    // Wraps the activity's resources once at construction, so the activity must be non-null here.
    this.resources = new SpannableHelper(activity.getResources());
  }

  /**
   * Synchronized on this instance; the stored list is returned as is, without copying.
   */
  @Override
  public final synchronized List<HelperItem> getItems() {
    return items;
  }
}
