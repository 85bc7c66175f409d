/*
 * Brings a synced My Maps list to a requested sharing state when a state-change notification
 * arrives. onStateChanged looks the list up by client id and passes an IllegalArgumentException to
 * future.b if the list is not synced. Otherwise it reads the stored sharing state from the list's
 * map proto. If that state matches the request, the list itself goes to future.a. If it does not,
 * the result of the ListManager's changeSharingState goes there instead.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.maps.protos.MapEntity;
import com.google.maps.protos.MapMetadata;
import com.google.maps.protos.MapSharing;
import com.google.maps.sharing.SharingState;

final class MapSharingChecker implements PlaceStateListener {
    private final ListManager controller;
    private final String clientId;
    private final SharingState sharingState;
    private final cx<PlaceList2> future;

    MapSharingChecker(ListManager controller,  String clientId,
    		 SharingState sharingState, cx<PlaceList2> future)
    {
        this.controller = controller;
        this.clientId = clientId;
        this.sharingState = sharingState;
        this.future = future;
    }

    @Override
    public final void onStateChanged(boolean flag)
    {
    	Optional mapOptional = Optional.absent();
    	try
        {
			PersonalPlacesStore store = this.controller.store;
    		mapOptional = PersonalPlacesStore.findItem(Corpus.MY_MAPS_MAP, clientId);
		} catch (PlaceException e) {
			this.future.b(new IllegalArgumentException(String.format("Failed to retrieve MyMapsMap for client id %s", clientId), e));
		}
    	  // A list counts as unsynced when it is missing, has no client key, or bf.a is true for
    	  // its server id.
    	  if((!mapOptional.isPresent()) || (((PlaceList2)mapOptional.get()).clientKey == null) || bf.a(((PlaceList2)mapOptional.get()).clientKey.serverId)){
    		   future.b(new IllegalArgumentException("Map is not synced."));
           } else {
        	   this.controller.prepareList((PlaceList2)mapOptional.get());
               MapEntity entity = ((PlaceList2)mapOptional.get()).mapHolder
            		   .parseValue((dp)MapEntity.DEFAULT_INSTANCE.a(br.d, null), MapEntity.DEFAULT_INSTANCE);
               // Missing metadata or sharing messages fall back to default instances, and an
               // unmapped number falls back to UNKNOWN_SHARING_STATE, so the comparison below
               // always has a state.
               MapMetadata metadata = (entity.metadata == null? MapMetadata.DEFAULT_INSTANCE : entity.metadata);
               MapSharing sharing = (metadata.sharing == null? MapSharing.DEFAULT_INSTANCE : metadata.sharing);
               SharingState sharingState = SharingState.forNumber(sharing.sharingState);
               if (sharingState == null) {
                   sharingState = SharingState.UNKNOWN_SHARING_STATE;
               }
               cc result;
               // UNKNOWN is compared as PRIVATE. For example, a stored UNKNOWN with a requested
               // PRIVATE skips changeSharingState and hands back the stored list wrapped in bz.
               if(((sharingState == SharingState.UNKNOWN_SHARING_STATE) ? SharingState.PRIVATE : sharingState) 
            		   == this.sharingState){
            	   PlaceList2 place = (PlaceList2)mapOptional.get();
            	   result = (place != null) ? new bz<PlaceList2>(place) : bz.a;
               } else {
            	   result = controller.changeSharingState((PlaceList2)mapOptional.get(), this.sharingState);
               }
               this.future.a(result);
    	  }
    }

}
