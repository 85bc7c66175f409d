/*
 * Abstract photo collection that holds MediaFetchListeners through weak references and pushes
 * results to them through a callback passed to notifyListeners. Subclasses supply photo access,
 * reordering and counts. The listener set is not serialized and is rebuilt empty on
 * deserialization.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.au.proto.PlaceEntity2;
import com.google.common.a.ca;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nullable;

public abstract class ObservableModel implements Serializable {
    public transient CopyOnWriteArraySet<WeakReference<MediaFetchListener>> listeners = new CopyOnWriteArraySet();

    /**
     * Listeners whose referents were collected are pruned as they are met. Removing during
     * iteration works because the set's iterator walks a snapshot and never throws
     * ConcurrentModificationException.
     */
    public final void notifyListeners(ca<MediaFetchListener> callback) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            WeakReference weakReference = (WeakReference) it.next();
            MediaFetchListener mediaFetchListener = (MediaFetchListener) weakReference.get();
            if (mediaFetchListener == null) {
                this.listeners.remove(weakReference);
            } else {
                callback.a(mediaFetchListener);
            }
        }
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // The field is transient, so without this it would be null after deserialization and
        // notifyListeners would throw.
        this.listeners = new CopyOnWriteArraySet();
    }

    public boolean hasMorePhotos() {
        return false;
    }

    @Nullable
    public abstract PlaceEntity2 getPhoto(int i);

    public abstract void movePhoto(int i, int i2);

    public abstract int getPhotoCount();

    public abstract boolean isEmpty();

    public abstract int getTotalCount();
}
