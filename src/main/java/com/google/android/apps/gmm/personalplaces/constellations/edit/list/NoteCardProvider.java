/*
 * Maps a MyMapsFeature to its ConstellationEditModel for the edit list and caches the result in
 * the view model's itemModels. The detail and editor keys differ, so two entries with one feature
 * id at different positions get separate editors that are handed the same cached details.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditModel;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceIdentifier;
import com.google.common.base.Function;

/**
 * Returns the editor for a place, creating and caching it on first use.
 */
final class NoteCardProvider implements Function {

  private final EditListViewModel state;

  NoteCardProvider(EditListViewModel vm) {
    state = vm;
  }

  @Override
  public Object apply(Object input) {
    final EditListViewModel vm = state;

    // Any input that is not a MyMapsFeature fails here with ClassCastException.
    final MyMapsFeature place = (MyMapsFeature) input;
    // Details are looked up by feature id alone.
    DetailsModel details =
        vm.placesListView.placeCache.placesByKey.get(new PlaceIdentifier(place.getFeatureId(), null));
    // Editors are keyed by feature id and position.
    final PlaceIdentifier id = new PlaceIdentifier(place.getFeatureId(), place.getPosition());
    ConstellationEditModel model = vm.itemModels.get(id);
    // On a cache miss, a ListItemEditor is built from the providers of the view model's
    // NoteEditorFactory (vm.listener), each result checked by requireArg with indexes 1 to 8, and
    // the view model itself is passed last as argument 12.
    if (model == null) {

      NoteEditorFactory factory = vm.listener;

      model = new ListItemEditor(
          NoteEditorFactory.requireArg(factory.fragmentProvider.get(), 1),
          NoteEditorFactory.requireArg(factory.activityProvider.get(), 2),
          NoteEditorFactory.requireArg(factory.locationProvider.get(), 3),
          NoteEditorFactory.requireArg(factory.viewFactoryProvider.get(), 4),
          NoteEditorFactory.requireArg(factory.formatterProvider.get(), 5),
          NoteEditorFactory.requireArg(factory.eventLoggerProvider.get(), 6),
          NoteEditorFactory.requireArg(factory.bundleWriterProvider.get(), 7),
          NoteEditorFactory.requireArg(factory.hashtagManagerProvider.get(), 8),
          place,
          null,
          details,
          NoteEditorFactory.requireArg(vm, 12));
      // Storing the editor makes later calls for the same id return this instance instead of
      // building another.
      vm.itemModels.put(id, model);
    }
    return model;
  }
}
