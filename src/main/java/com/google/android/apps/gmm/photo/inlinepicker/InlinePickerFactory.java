/*
 * Holds three injected providers, for the picker view model factory, the upload item factory and
 * the popup bar host, and rejects any null one at construction.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.photo.upload.PhotoUploadItemFactory;

/** Factory for inline photo pickers. */
public final class InlinePickerFactory {
    public final f.b.b_2<PhotoPickerViewModelFactory> pickerProvider;
    public final f.b.b_2<PhotoUploadItemFactory> uploaderProvider;
    public final f.b.b_2<PopupBarHost> photoStoreProvider;

    @f.b.a_2
    public InlinePickerFactory(f.b.b_2<PhotoPickerViewModelFactory> pickerProvider,
            f.b.b_2<PhotoUploadItemFactory> uploaderProvider,
            f.b.b_2<PopupBarHost> photoStoreProvider) {
        this.pickerProvider = checkNotNullArg(pickerProvider, 1);
        this.uploaderProvider = checkNotNullArg(uploaderProvider, 2);
        this.photoStoreProvider = checkNotNullArg(photoStoreProvider, 3);
    }

    /**
     * Returns obj unchanged so it can wrap an argument inline; a null throws NullPointerException
     * naming the 1-based position the caller gives, so a null uploaderProvider reports index 2.
     */
    static <T> T checkNotNullArg(T obj, int index) {
        if (obj == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + index);
        }
        return obj;
    }
}
