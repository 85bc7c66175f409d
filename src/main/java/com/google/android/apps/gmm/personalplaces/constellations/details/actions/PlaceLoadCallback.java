/*
 * Handles the result of an asynchronous list load started by PlaceListActions. On failure it
 * clears the loading flag, passes the presenter to ed.a and shows a sharing-unavailable error. On
 * success it stores the new list and clears the flag the same way, then shows a followed or an
 * unfollowed toast depending on the list record's isPublic value. The unfollowed toast carries a
 * SharingChangeListener wrapping this callback, which lets later sharing changes reach the same
 * presenter.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.libraries.curvular.ed;
import com.google.common.util.a.bj;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.TileUpdate;

final class PlaceLoadCallback implements bj
{

	/**
	 * Public so that SharingChangeListener can reach the presenter through this callback.
	 */
	public final com.google.android.apps.gmm.personalplaces.constellations.details.actions.PlaceListActions presenter;


	PlaceLoadCallback(com.google.android.apps.gmm.personalplaces.constellations.details.actions.PlaceListActions presenter)
	{
		super();

		this.presenter = presenter;
	}


	@Override
	public final void a(java.lang.Throwable throwable)
	{
		this.presenter.loading = false;

		ed.a(this.presenter);

		this.presenter.listActions.showSharingUnavailableError();
	}

	@Override
	public final void a_(final java.lang.Object object)
	{
		// The result is cast to PlaceList2, so a result of any other type throws
		// ClassCastException before anything changes.
		com.google.android.apps.gmm.personalplaces.corpus.PlaceList2 placeList = (com.google.android.apps.gmm.personalplaces.corpus.PlaceList2)object;

		// The store is updated before the toast is chosen, so the toast reflects a list that is
		// already saved.
		this.presenter.listStore.update(placeList);

		this.presenter.loading = false;

		ed.a(this.presenter);

		ListRecord record = placeList.proto.get((dp)TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).listRecord;

		// A missing list record falls back to the default ListRecord, whose isPublic value then
		// chooses the toast.
		if(!(record == null ? ListRecord.DEFAULT_INSTANCE : record).isPublic)
			this.presenter.listActions.showUnfollowedToast(placeList, new SharingChangeListener(this));
		else
			this.presenter.listActions.showFollowedToast();
	}
}
