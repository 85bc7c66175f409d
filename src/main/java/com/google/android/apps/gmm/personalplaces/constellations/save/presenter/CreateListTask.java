/*
 * Creates a list from the presenter's current name on a background thread, finds the row model for
 * it among the refreshed SavePresenter items, and hands that row to ListCreatedNotifier on the UI
 * thread. The name, service, executor and SavePresenter all come from public fields of
 * NewListPresenter, so the task uses the name as it stands when it runs, not when it was queued.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveListItemModel;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.a.bi;
import com.google.common.c.ii;

import java.util.Iterator;
import java.util.List;

/** Task to create a new list, and propagate notifications that it was created. */
final class CreateListTask implements Runnable {

	private final NewListPresenter presenter;

	CreateListTask(final NewListPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void run() {
		NewListPresenter presenter = this.presenter;
		// Fails fast if run off the background pool; the service and refresh calls below run here,
		// and the UI work is posted separately at the end.
		ThreadType.BACKGROUND_THREADPOOL.checkCurrentThread(true);

		PlaceList2 map = PlaceList2.createCustom(bf.b(presenter.name));

		// Rows are matched against the list the service returned, not the local one.
		PlaceList2 newMap = presenter.listService.updatePlace(map);
		// Refresh runs before savedItems is read so the listing can include the list just stored;
		// without a matching row the task throws below.
		presenter.hashtagsModel.refresh();
		List<SaveListItemModel> customMapModels = presenter.hashtagsModel.savedItems;
		final Iterable<SaveListItemModel> models = ii.a(customMapModels);
		// Matches rows by client id through ListMatchPredicate; a row whose place list is null
		// makes the predicate throw.
		bi predicate = new ListMatchPredicate(newMap);
		Optional x = Optional.absent();
		Iterator<SaveListItemModel> iterator = models.iterator();
		if (iterator == null) {
			throw new NullPointerException();
		}
		// Linear search that keeps the first matching row and ignores later ones; an empty listing
		// leaves x absent.
		while (true) {
			if (!iterator.hasNext()) {
				break;
			}
			SaveListItemModel next = iterator.next();
			if (predicate.a(next)) {
				if (next == null) {
					throw new NullPointerException();
				}
				x = Optional.of(next);
				break;
			}
		}
		boolean isPresent = x.isPresent();
		String message = String
				.format("Unable to find AddToListViewModel for newly created map: %s Listing: %s",
						newMap, customMapModels);
		// No matching row ends the task with IllegalStateException, whose message carries the new
		// list and the whole listing.
		if (!isPresent) {
			throw new IllegalStateException(String.valueOf(message)); 
		}
		SaveListItemModel saveListItemModel = ((SaveListItemModel) x.get());
		// Selecting the row and calling the listener are posted to the UI thread instead of
		// running on this pool thread.
		presenter.backgroundRunner.execute(new ListCreatedNotifier(presenter,
				saveListItemModel), ThreadType.UI_THREAD);
	}
}
