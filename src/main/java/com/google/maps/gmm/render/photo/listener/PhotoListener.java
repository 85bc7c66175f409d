/*
 * Callbacks for a photo load: onReset when start begins a load, onHit, onPhotoLoaded, and onError
 * when the result is missing or onComplete gets a code other than 0 or 1.
 */
package com.google.maps.gmm.render.photo.listener;

import com.google.maps.gmm.render.photo.api.IntersectType;
import com.google.maps.gmm.render.photo.state.PhotoResult;

public interface PhotoListener {
    public abstract void onReset();

    public abstract void onHit(IntersectType type);

    public abstract void onPhotoLoaded(PhotoResult<?> result, float transition);

    public abstract void onError();
}
