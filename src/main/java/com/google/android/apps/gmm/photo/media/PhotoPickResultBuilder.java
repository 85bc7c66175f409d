/*
 * Collects the two required values for a photo pick result, then builds the result, failing with
 * the names of any values never set.
 */
package com.google.android.apps.gmm.photo.media;

import java.util.List;

public final class PhotoPickResultBuilder extends PhotoPickResultBuilderBase{

	private List<Photo> photoMetadata;
	private String photosLabel;
	
	@Override
	public PhotoPickResultBuilderBase setPhotoMetadata(List<Photo> photoMetadata) {
	    // Rejecting null here means a null field at build time can only mean the setter was never
	    // called.
	    if (photoMetadata == null) {
	        throw new NullPointerException("Null photoMetadata");
	    } else {
	        this.photoMetadata = photoMetadata;
	        return this;
	    }
	}

	@Override
	public PhotoPickResultBuilderBase setPhotosLabel(String photosLabel) {
		if (photosLabel == null) {
	        throw new NullPointerException("Null photosLabel");
	    } else {
	        this.photosLabel = photosLabel;
	        return this;
	    }
	}
	
	@Override
	public PhotoPickResultValue build() {
		// Names are appended each with a leading space, in field order. If neither value is set,
		// the exception message is "Missing required properties: photoMetadata photosLabel".
		String missingFields = "";
		
		if (this.photoMetadata == null) {
            missingFields = String.valueOf(missingFields).concat(" photoMetadata");
        }

        if (this.photosLabel == null) {
            missingFields = String.valueOf(missingFields).concat(" photosLabel");
        }

        // Only a non-empty list reaches the throw, so the concat branch of the ternary supplies
        // the message. The builder keeps its values, so build can be called again after the
        // missing setters run.
        if (!missingFields.isEmpty()) {
            String prefix = String.valueOf("Missing required properties:");
            throw new IllegalStateException(missingFields.length() != 0 ? prefix.concat(missingFields) : new String(prefix));
        } else {
            return new PhotoPickResult(this.photoMetadata, this.photosLabel);
        }
	}


}
