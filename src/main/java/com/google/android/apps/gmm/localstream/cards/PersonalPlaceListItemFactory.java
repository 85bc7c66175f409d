/*
 * Builds PersonalPlaceListItem instances from injected providers. The constructor rejects null
 * providers once. create then fetches a fresh value from each provider per item, checks each value
 * and the given list again, and always passes manageMode false.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesLauncher;
import com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter;
import com.google.android.apps.gmm.personalplaces.lists.PersonalPlaceList;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.az;

public final class PersonalPlaceListItemFactory {

  private final f.b.b_2<az> viewProvider;
  private final f.b.b_2<PlaceListService> libraryProvider;
  private final f.b.b_2<BaseFragmentActivity> fragmentProvider;
  private final f.b.b_2<ExecutorProvider> executorProvider;
  /**
   * This wraps a provider of a launcher provider, so create hands the item the inner provider, and
   * the launcher itself is fetched only when the item is clicked.
   */
  private final f.b.b_2<dagger.b_2<PersonalPlacesLauncher>> editorProvider;
  private final f.b.b_2<ListTextFormatter> detailsProvider;

  @f.b.a_2
  public PersonalPlaceListItemFactory(
      f.b.b_2<BaseFragmentActivity> fragmentProvider,
      f.b.b_2<dagger.b_2<PersonalPlacesLauncher>> editorProvider,
      f.b.b_2<ListTextFormatter> detailsProvider,
      f.b.b_2<PlaceListService> libraryProvider,
      f.b.b_2<az> viewProvider,
      f.b.b_2<ExecutorProvider> executorProvider){
    // Indices follow constructor parameter order, not field order, so fragmentProvider is 1 and
    // executorProvider is 6.
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.editorProvider = checkNotNull(editorProvider, 2);
    this.detailsProvider = checkNotNull(detailsProvider, 3);
    this.libraryProvider = checkNotNull(libraryProvider, 4);
    this.viewProvider = checkNotNull(viewProvider, 5);
    this.executorProvider = checkNotNull(executorProvider, 6);
  }

  public final PersonalPlaceListItem create(PersonalPlaceList list){
    // A null value from any provider, or a null list, throws NullPointerException before the item
    // is constructed; create(null) reports index 7.
    return new PersonalPlaceListItem(
        checkNotNull(fragmentProvider.a(), 1),
        checkNotNull(editorProvider.a(), 2),
        checkNotNull(detailsProvider.a(), 3),
        checkNotNull(libraryProvider.a(), 4),
        checkNotNull(viewProvider.a(), 5),
        checkNotNull(executorProvider.a(), 6),
        checkNotNull(list, 7),
        false);
  }

  /**
   * Same null check as the other factories in this package; returns the value unchanged when it is
   * non-null.
   */
  private static <T> T checkNotNull(T value, int index) {
    if (value == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(index).toString());
    }
    return value;
  }
}
