/*
 * Loads place photo collections page by page over an RPC and keeps them in one growing list. load
 * resets the paging state and calls requestPage, which builds a PlaceNote request from the address
 * in ActivityPreferences plus any page token and sends it with this object as the callback on the
 * given executor. onSuccess accepts a reply only if its request's page token matches the current
 * pageToken. It then appends the collections, stores the next token, notifies the listener, and
 * requests another page while a token remains and fewer than PHOTO_CAPACITY collections are
 * loaded.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.PlaceNoteRpcCall;
import com.google.android.apps.gmm.ugc.photo.api.PhotoCollectionCallback;
import com.google.android.apps.gmm.ugc.photo.api.PhotoLoader;
import com.google.au.proto.PlaceCollection;
import com.google.au.proto.PlaceNote;
import com.google.au.proto.PlaceNoteBuilder;
import com.google.au.proto.PlaceBundle;
import com.google.maps.proto.Address2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * An implementation of the photo loading interface that can load additional pages of photos
 * and/or places.
 */
public class PaginatedPhotoLoader
        implements RpcCallback, PhotoLoader {
    /**
     * Limit on the number of collections that stops automatic paging, not a hard cap: with 15
     * loaded and a page of 10 arriving, all 10 are kept (25) and paging then stops.
     */
    private static final int PHOTO_CAPACITY = 20;

    private final PlaceNoteRpcCall netManager;
    private final ActivityPreferences activityHistory;
    private final Executor executor;

    /**
     * Stays empty until a response supplies a header; only the first non-empty header is kept.
     */
    private String headerText;
    @f.a.a_2
    private q continuationToken;
    /**
     * An empty value means the first page is requested next, or that the server sent no next-page
     * token. It also identifies which page a reply belongs to.
     */
    private String pageToken;
    /**
     * Replaced by a new list on each load, so a list returned earlier by getPhotos stops growing
     * after a reload.
     */
    private List<PlaceCollection> photos;
    @f.a.a_2
    private PhotoCollectionCallback listener;

    @f.b.a_2
    public PaginatedPhotoLoader(
            PlaceNoteRpcCall netManager, ActivityPreferences activityHistory, Executor executor) {
        this.netManager = netManager;
        this.activityHistory = activityHistory;
        this.executor = executor;
        this.headerText = "";
        pageToken = "";
        this.photos = new ArrayList<>();
    }

    @Override
    public final void load(
            @f.a.a_2 q token, @f.a.a_2 PhotoCollectionCallback listener) {
        // Clearing both tokens makes requestPage ask for the first page.
        this.continuationToken = null;
        this.listener = listener;
        pageToken = "";
        this.photos = new ArrayList<>();
        requestPage();
    }

    /**
     * Each field is written through the builder and paired with its bit in bitField (4 for the
     * address, 1 for the page token, 2 for the continuation token). A null address throws
     * NullPointerException before anything is sent.
     */
    private final void requestPage() {
        PlaceNoteBuilder requestProto = (PlaceNoteBuilder) (bl) PlaceNote.DEFAULT_INSTANCE.a(br.e, null);
        Address2 address = activityHistory.getAddress();
        requestProto.G();
        PlaceNote placeNote = (PlaceNote) requestProto.b_3;
        if (address == null) {
            throw new NullPointerException();
        }
        placeNote.reference = address;
        placeNote.bitField |= 4;

        // The first page is requested without a page token.
        if (!pageToken.isEmpty()) {
            String descToken = pageToken;
            requestProto.G();
            PlaceNote placeNote2 = (PlaceNote) requestProto.b_3;
            if (descToken == null) {
                throw new NullPointerException();
            }
            placeNote2.bitField = placeNote2.bitField | 1;
            placeNote2.pageToken = descToken;
        }

        q contToken = continuationToken;
        if (contToken != null) {
            requestProto.G();
            PlaceNote placeNote3 = (PlaceNote) requestProto.b_3;
            if (contToken == null) {
                throw new NullPointerException();
            }
            placeNote3.bitField |= 2;
            placeNote3.continuationToken = contToken;
        }

        // The reply is delivered to onSuccess or onFailure through the executor.
        this.netManager.send((PlaceNote) (bk) requestProto.L(), this, executor);
    }

    @Override
    public final String getHeaderText() {
        return headerText;
    }

    @f.a.a_2
    @Override
    public final q getContinuationToken() {
        return continuationToken;
    }

    @Override
    public final List<PlaceCollection> getPhotos() {
        return photos;
    }

    @Override
    public final String getPageToken() {
        return pageToken;
    }

    @Override
    public final void onSuccess(NetRequest request, Object response) {
        PlaceBundle responseDetailsPlaces = (PlaceBundle) response;
        String token = ((PlaceNote) request.proto).pageToken;
        // Replies for any other page token are dropped. For example, if load resets pageToken to
        // "" while a page-two request with token "abc" is still pending, that reply no longer
        // matches and is ignored.
        if (token.equals(pageToken)) {
            if (headerText.isEmpty()) {
                headerText = responseDetailsPlaces.headerText;
            }
            photos.addAll(responseDetailsPlaces.photos);

            pageToken = responseDetailsPlaces.nextPageToken;

            PhotoCollectionCallback listener = this.listener;
            if (listener != null) {
                // The listener receives the same accumulated list after every page, not just the
                // new items.
                listener.onPhotoCollectionsLoaded(photos);
            }
            int loadedPhotos = photos.size();

            // Example: with pages of 8, paging continues after 8 and 16 collections and stops at
            // 24, or earlier once nextPageToken is empty.
            if (!pageToken.isEmpty() && loadedPhotos < PHOTO_CAPACITY) {
                requestPage();
                return;
            }
            return;

        }
    }

    @Override
    public final void onFailure(NetRequest request, RequestError error) {}
}
