/*
 * Runs after a successful sharing change to store the edited list and announce it. It reads the
 * manager, the list and the future from the SharingStateUpdater it was built with. It saves the
 * list under MY_MAPS_MAP, passes the list to future.b, and then posts a PlaceOperationRequest.
 * Load or place exceptions go to future.b instead, and no event is posted.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.ClientKey;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.CorpusType;
import com.google.android.apps.gmm.personalplaces.events.PlaceOperationRequest;

final class SharingRefreshTask implements Runnable {
    private final SharingStateUpdater updater;
    
    SharingRefreshTask(SharingStateUpdater sharingStateUpdater)
    {
        this.updater = sharingStateUpdater;
    }

    @Override
    public final void run()
    {
    		SharingStateUpdater stateUpdater = this.updater;
	    	try
	        {
					PersonalPlacesStore store = stateUpdater.controller.store;
					ClientKey clientKey = stateUpdater.place.clientKey;
					// A null client key throws NullPointerException before anything is stored or
					// posted.
					if (clientKey == null) {
						throw new NullPointerException();
					}
					boolean isSynced = 
							PersonalPlacesStore.containsItem(CorpusType.MY_MAPS_MAP, clientKey.clientId);
			stateUpdater.controller.updateItem(Corpus.MY_MAPS_MAP, stateUpdater.place, isSynced);
			// The future is completed before the operation is posted to the event bus.
			stateUpdater.future.b(stateUpdater.place);
			stateUpdater.controller.eventBus.post(new PlaceOperationRequest(stateUpdater.place));
		} 
		catch (PlacesLoadException  e1)
		{
			stateUpdater.future.b(e1);
		} catch (PlaceException e) {
			stateUpdater.future.b(e);
		}
    }
}
