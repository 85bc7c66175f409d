/*
 * Immutable value bundling the settings of a photo upload flow: an optional location and place, a
 * follow-up action, an entry point, label text, two photo lists and three boolean flags. Each
 * getter returns one field unchanged, under a name that differs from the field's. equals, hashCode
 * and toString use all ten fields. equals accepts any PhotoFlowOptions and reads the other side
 * only through those getters, so the getter-to-field pairing decides which values are compared.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.au.proto.model.common.EntryPoint;
import com.google.android.apps.gmm.base.placedata.Place;

import java.util.List;

import javax.annotation.Nullable;

final class UnifiedPhotoUploadFlowPropertiesImpl extends PhotoFlowOptions {
    private final PhotoFlowLocation placePickerOptions;
    private final PhotoFlowAction afterUploadBehavior;
    private final EntryPoint entryPoint;
    private final String photosLabel;
    private final Place placemark;
    private final List<Photo> selectedPhotoList;
    private final List<Photo> suggestedPhotoList;
    private final boolean captioningPhotosEnabled;
    private final boolean editingPhotosEnabled;
    private final boolean shouldShowPostingPubliclyDisclaimer;

    /**
     * No argument is checked. Null for anything but the two nullable parameters makes equals and
     * hashCode throw NullPointerException later, because they call methods on those fields
     * directly.
     */
    UnifiedPhotoUploadFlowPropertiesImpl(@Nullable PhotoFlowLocation placePickerOptions,
            PhotoFlowAction afterUploadBehavior,
            EntryPoint entryPoint,
            String photosLabel,
            @Nullable Place placemark,
            List<Photo> selectedPhotoList,
            List<Photo> suggestedPhotoList,
            boolean captioningPhotosEnabled,
            boolean editingPhotosEnabled,
            boolean shouldShowPostingPubliclyDisclaimer) {
        this.placePickerOptions = placePickerOptions;
        this.afterUploadBehavior = afterUploadBehavior;
        this.entryPoint = entryPoint;
        this.photosLabel = photosLabel;
        this.placemark = placemark;
        // Both lists are stored by reference as passed; the constructor makes no copy.
        this.selectedPhotoList = selectedPhotoList;
        this.suggestedPhotoList = suggestedPhotoList;
        this.captioningPhotosEnabled = captioningPhotosEnabled;
        this.editingPhotosEnabled = editingPhotosEnabled;
        this.shouldShowPostingPubliclyDisclaimer = shouldShowPostingPubliclyDisclaimer;
    }

    @Override
    @Nullable
    public final PhotoFlowLocation getLocation() {
        return this.placePickerOptions;
    }

    @Override
    public final PhotoFlowAction getAction() {
        return this.afterUploadBehavior;
    }

    /**
     * getSettings returns the entry point and getCaption the label, and equals pairs them with the
     * same getters on the other object.
     */
    @Override
    public final EntryPoint getSettings() {
        return this.entryPoint;
    }

    @Override
    public final String getCaption() {
        return this.photosLabel;
    }

    @Override
    @Nullable
    public final Place getPlace() {
        return this.placemark;
    }

    /**
     * getPhotos returns the selected list and getVideos the suggested list; equals compares them
     * in that pairing.
     */
    @Override
    public final List<Photo> getPhotos() {
        return this.selectedPhotoList;
    }

    @Override
    public final List<Photo> getVideos() {
        return this.suggestedPhotoList;
    }

    /**
     * isOwnerOnly, isInvokerOnly and isReviewOnly return the captioning, editing and disclaimer
     * flags, in that order.
     */
    @Override
    public final boolean isOwnerOnly() {
        return this.captioningPhotosEnabled;
    }

    @Override
    public final boolean isInvokerOnly() {
        return this.editingPhotosEnabled;
    }

    @Override
    public final boolean isReviewOnly() {
        return this.shouldShowPostingPubliclyDisclaimer;
    }

    @Override
    public final String toString() {
        // Each value becomes text through String.valueOf, so nullable fields print as "null"
        // instead of throwing.
        String placePickerText = String.valueOf(this.placePickerOptions);
        String behaviorText = String.valueOf(this.afterUploadBehavior);
        String entryPointText = String.valueOf(this.entryPoint);
        String label = this.photosLabel;
        String placemarkText = String.valueOf(this.placemark);
        String selectedText = String.valueOf(this.selectedPhotoList);
        String suggestedText = String.valueOf(this.suggestedPhotoList);
        boolean captioning = this.captioningPhotosEnabled;
        boolean editing = this.editingPhotosEnabled;
        boolean disclaimer = this.shouldShowPostingPubliclyDisclaimer;
        // The capacity adds the seven string lengths to 257. That is the 242 characters of fixed
        // label text plus 15 for the three booleans at up to five characters each ("false"), so
        // the builder never grows.
        return new StringBuilder(
                (((((((String.valueOf(placePickerText).length() + 257) + String.valueOf(behaviorText).length())
                        + String.valueOf(entryPointText).length())
                        + String.valueOf(label).length())
                        + String.valueOf(placemarkText).length())
                        + String.valueOf(selectedText).length())
                        + String.valueOf(suggestedText).length())).append(
                                "UnifiedPhotoUploadFlowProperties{placePickerOptions=").append(placePickerText).append(
                                        ", afterUploadBehavior=").append(behaviorText).append(", entryPoint=").append(entryPointText).append(
                                                ", photosLabel=").append(label).append(", placemark=").append(placemarkText).append(
                                                        ", selectedPhotoList=").append(selectedText).append(", suggestedPhotoList=").append(
                                                                suggestedText).append(", captioningPhotosEnabled=").append(captioning).append(
                                                                        ", editingPhotosEnabled=").append(editing).append(
                                                                                ", shouldShowPostingPubliclyDisclaimer=").append(disclaimer).append(
                                                                                        "}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Checks the abstract type, not this class, so an instance can equal another
        // PhotoFlowOptions implementation that holds the same values.
        if (!(obj instanceof PhotoFlowOptions)) {
            return false;
        }
        PhotoFlowOptions photoFlowOptions = (PhotoFlowOptions) obj;
        // The two nullable fields match when both are null. The rest are compared with equals or
        // ==, in field order, stopping at the first difference.
        if ((this.placePickerOptions != null ? this.placePickerOptions.equals(photoFlowOptions.getLocation())
                        : photoFlowOptions.getLocation() == null)
                && this.afterUploadBehavior.equals(photoFlowOptions.getAction())
                && this.entryPoint.equals(photoFlowOptions.getSettings())
                && this.photosLabel.equals(photoFlowOptions.getCaption())
                && (this.placemark != null ? this.placemark.equals(photoFlowOptions.getPlace())
                        : photoFlowOptions.getPlace() == null)
                && this.selectedPhotoList.equals(photoFlowOptions.getPhotos())
                && this.suggestedPhotoList.equals(photoFlowOptions.getVideos())
                && this.captioningPhotosEnabled == photoFlowOptions.isOwnerOnly()
                && this.editingPhotosEnabled == photoFlowOptions.isInvokerOnly()
                && this.shouldShowPostingPubliclyDisclaimer == photoFlowOptions.isReviewOnly()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order, XORing in each hash and multiplying by 1000003;
        // a null location or place counts as 0, and flags as 1231 or 1237. The disclaimer flag
        // comes last and is XORed in after the final multiply. Example: with a null location, the
        // chain starts from (0 ^ 1000003) * 1000003.
        return (!this.shouldShowPostingPubliclyDisclaimer ? 1237 : 1231) ^ ((((((((((((((((((
                (this.placePickerOptions != null ? this.placePickerOptions.hashCode() : 0) ^ 1000003) * 1000003)
                ^ this.afterUploadBehavior.hashCode()) * 1000003)
                ^ this.entryPoint.hashCode()) * 1000003)
                ^ this.photosLabel.hashCode()) * 1000003)
                ^ (this.placemark != null ? this.placemark.hashCode() : 0)) * 1000003)
                ^ this.selectedPhotoList.hashCode()) * 1000003)
                ^ this.suggestedPhotoList.hashCode()) * 1000003)
                ^ (this.captioningPhotosEnabled ? 1231 : 1237)) * 1000003)
                ^ (this.editingPhotosEnabled ? 1231 : 1237)) * 1000003);
    }
}
