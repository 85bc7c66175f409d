/*
 * Holds one media page as an immutable value: a photo description proto, a collection of extra
 * item modules, a vertical-scrolling flag and an optional view-model binder for the photo layout.
 * The constructor rejects null for every reference value. Because of that, equals and hashCode
 * call methods on the fields directly. Equality compares against any MediaPageValue through its
 * getters, and hashCode mixes the same four fields, so equal pages hash alike.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.au.proto.PlaceEntity2;
import com.google.common.c.en;

/**
 * Every field is final and assigned once in the constructor; no method here reassigns it.
 */
public final class MediaPage extends MediaPageValue {
    private final PlaceEntity2 photoDescriptionProto;
    private final en<ItemBase> extraModules;
    private final boolean supportsVerticalScrolling;
    private final com.google.common.base.Optional<ViewModelBinder<? extends ViewModel>> photoLayout;

    public MediaPage(
        PlaceEntity2 photoDescriptionProto,
        en<ItemBase> extraModules,
        boolean supportsVerticalScrolling,
        com.google.common.base.Optional<ViewModelBinder<? extends ViewModel>> photoLayout) {
        
        // Arguments are checked in declaration order, so if several are null the exception names
        // the first one, using its getter name. The boolean is a primitive and needs no check.
        if (photoDescriptionProto == null) {
            throw new NullPointerException("Null getPhotoDescriptionProto");
        }
        this.photoDescriptionProto = photoDescriptionProto;
        if (extraModules == null) {
            throw new NullPointerException("Null getExtraModules");
        }
        this.extraModules = extraModules;
        this.supportsVerticalScrolling = supportsVerticalScrolling;
        if (photoLayout == null) {
            throw new NullPointerException("Null getPhotoLayout");
        }
        this.photoLayout = photoLayout;
    }

    @Override
    public final PlaceEntity2 getPhotoDescriptionProto() {
        return photoDescriptionProto;
    }

    @Override
    public final en<ItemBase> getExtraModules() {
        return extraModules;
    }

    @Override
    public final boolean getSupportsVerticalScrolling() {
        return supportsVerticalScrolling;
    }

    @Override
    public final com.google.common.base.Optional<ViewModelBinder<? extends ViewModel>> getPhotoLayout() {
        return photoLayout;
    }

    @Override
    public final java.lang.String toString() {
        // The literal text appended below totals 99 characters and the boolean adds at most 5 (for
        // false). That is where the 104 in the capacity comes from, so the builder holds the whole
        // result without growing.
        String captionParenthesis = String.valueOf(photoDescriptionProto);
        String modulesParenthesis = String.valueOf(extraModules);
        boolean supportsVerticalScrolling = this.supportsVerticalScrolling;
        String layoutParenthesis = String.valueOf(photoLayout);
        return new StringBuilder(104 + captionParenthesis.length() + modulesParenthesis.length() + layoutParenthesis.length()).append("MediaPage{getPhotoDescriptionProto=").append(captionParenthesis).append(", getExtraModules=").append(modulesParenthesis).append(", supportsVerticalScrolling=").append(supportsVerticalScrolling).append(", getPhotoLayout=").append(layoutParenthesis).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity case stays true. A null argument or any non-MediaPageValue gives false.
        // Otherwise all four values must match, with the boolean compared by == and the rest by
        // equals.
        boolean result = true;
        if (obj != this) {
            if (!(obj instanceof MediaPageValue)) {
                return false;
            } else {
                MediaPageValue value = (MediaPageValue) obj;
                if (!this.photoDescriptionProto.equals(value.getPhotoDescriptionProto())
                    || !this.extraModules.equals(value.getExtraModules())
                    || this.supportsVerticalScrolling != value.getSupportsVerticalScrolling()
                    || !this.photoLayout.equals(value.getPhotoLayout())) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Starts from 1000003 times (proto hash XOR 1000003). For each later field it multiplies
        // by 1000003 and XORs in that field's hash. The boolean contributes 1231 or 1237, the
        // values Boolean.hashCode uses. Overflow wraps silently as int arithmetic.
        return ((((1000003 * (this.photoDescriptionProto.hashCode() ^ 1000003)) 
            ^ this.extraModules.hashCode()) * 1000003) 
            ^ (this.supportsVerticalScrolling ? 1231 : 1237)) * 1000003 
            ^ this.photoLayout.hashCode();
    }
}
