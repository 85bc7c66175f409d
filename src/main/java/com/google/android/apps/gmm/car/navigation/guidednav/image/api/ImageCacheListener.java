/*
 * Callbacks for an image cache: a resource updated or removed, the cache cleared, a keyed event
 * carrying an autocompletion listener, and start and stop.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.image.api;

import com.google.android.libraries.social.autocomplete2.AutocompletionListener;
import com.google.android.libraries.social.autocomplete.ImageResource;

public interface ImageCacheListener {
    void onUpdate(ImageResource imageResource);

    void onRemove(ImageResource imageResource);

    void onClear();

    void onEvent(String key, AutocompletionListener callback);

    void onStart();

    void onStop();
}
