/*
 * Finds out whether a nickname string is already stored and reports the answer to the UI thread.
 * It reads a string resource, blocks on the alias-kind items of the store, tests them with
 * AliasNameMatcher, then posts an AliasStateUpdater.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.collect.Iterators;
import com.google.common.util.concurrent.Futures;

import java.util.List;

/**
 * Checks if a nickname is already in use.
 */
final class DuplicateAliasCheck implements Runnable {

  private final PlaceTypeOption owner;
  private final int index;

  DuplicateAliasCheck(PlaceTypeOption owner, int aProvider) {
    this.owner = owner;
    this.index = aProvider;
  }

  @Override
  public final void run() {
    AliasEditFragment page = this.owner.page;
    String aProvider = page.activity.getString(this.index);
    // Must run on the background pool, because getUnchecked blocks until the item list arrives and
    // throws unchecked if it failed.
    ThreadType.BACKGROUND_THREADPOOL.checkCurrentThread(true);
    boolean aStore = Iterators
            .indexOf(((List) Futures.getUnchecked(
                    page.contextProvider.get().getItems(PlaceKind.ALIAS_KIND)
                    )).iterator(),
                    new AliasNameMatcher(page, aProvider)) != -1;
    // Any match gives true, which leaves the option unselected.
    page.executor.execute(new AliasStateUpdater(this.owner, aStore), ThreadType.UI_THREAD);
  }
}
