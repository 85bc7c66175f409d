/*
 * Turns a PlaceEntity2 record into a PhotoMetadata message and answers type questions about the
 * same record, with two small screen-geometry helpers alongside. The predicates read the media
 * type from card.anchor.priority and, when that type is unknown, fall back to bit 0x10 of kind and
 * the PhotoType in level; isAlleycat and isFifeImage first require isPanorama and then test the
 * ExtraInfoType in card.label.zoom. toPhotoProto walks the card from the top: source, image key,
 * attribution and media details, then one chosen frame with its context, text annotations and
 * neighbors. It hands repeated shapes to toPoseBuilder, toAttributionBuilder and toTextBuilder. A
 * missing nested message is read through its defaultInstance, while a null string or a zero enum
 * value on a copied field raises NullPointerException.
 */
package com.google.android.apps.gmm.util.photo;

import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.common.c.gb;
import com.google.imagery.proto.entity.PhotoType;
import com.google.au.proto.PlaceEntity2;
import com.google.maps.geometry.Coordinates;
import com.google.maps.geometry.Orientation;
import com.google.maps.geometry.OrientationBuilder;
import com.google.maps.geometry.PixelSize;
import com.google.maps.geometry.Placement;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.SourceDetails;
import com.google.maps.fuel.SourceInfo;
import com.google.maps.gmm.photo.Altitude;
import com.google.maps.gmm.photo.AnnotationLabel;
import com.google.maps.gmm.photo.AttributionInfo;
import com.google.maps.gmm.photo.CameraPose;
import com.google.maps.gmm.photo.CameraPoseBuilder;
import com.google.maps.gmm.photo.CategoryInfo;
import com.google.maps.gmm.photo.CategoryValue;
import com.google.maps.gmm.photo.FrameContext;
import com.google.maps.gmm.photo.FrameTypeInfo;
import com.google.maps.gmm.photo.FrameTypeValue;
import com.google.maps.gmm.photo.ImageCrop;
import com.google.maps.gmm.photo.LinkedImage;
import com.google.maps.gmm.route.RouteDetail;
import com.google.maps.gmm.photo.MediaFrame;
import com.google.maps.gmm.photo.MediaFrameBuilder;
import com.google.maps.gmm.photo.Neighbor;
import com.google.maps.gmm.photo.NeighborList;
import com.google.maps.gmm.photo.StatusInfo;
import com.google.maps.gmm.photo.StatusValue;
import com.google.maps.gmm.photo.TextAnnotation;
import com.google.maps.gmm.photo.TileInfo;
import com.google.maps.model.LatLngPoint;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.model.media.ImageLabel;
import com.google.maps.media.MediaType;
import com.google.photo.metadata.PhotoAltitude;
import com.google.photo.metadata.PhotoAltitudeBuilder;
import com.google.photo.metadata.PhotoAttribution;
import com.google.photo.metadata.PhotoAttributionBuilder;
import com.google.photo.metadata.PhotoCategory;
import com.google.photo.metadata.PhotoCategoryBuilder;
import com.google.photo.metadata.PhotoCategoryValue;
import com.google.photo.metadata.PhotoCrop;
import com.google.photo.metadata.PhotoCropBuilder;
import com.google.photo.metadata.PhotoFrame;
import com.google.photo.metadata.PhotoFrameBuilder;
import com.google.photo.metadata.PhotoFrameContext;
import com.google.photo.metadata.PhotoFrameContextBuilder;
import com.google.photo.metadata.PhotoFrameType;
import com.google.photo.metadata.PhotoFrameTypeBuilder;
import com.google.photo.metadata.PhotoFrameTypeValue;
import com.google.photo.metadata.PhotoImageKey;
import com.google.photo.metadata.PhotoImageKeyBuilder;
import com.google.photo.metadata.PhotoImageSourceValue;
import com.google.photo.metadata.PhotoLabel;
import com.google.photo.metadata.PhotoLabelBuilder;
import com.google.photo.metadata.PhotoLatLng;
import com.google.photo.metadata.PhotoLatLngBuilder;
import com.google.photo.metadata.PhotoLinkedImage;
import com.google.photo.metadata.PhotoLinkedImageBuilder;
import com.google.photo.metadata.PhotoMediaDetails;
import com.google.photo.metadata.PhotoMediaDetailsBuilder;
import com.google.photo.metadata.PhotoMediaKindValue;
import com.google.photo.metadata.PhotoMetadata;
import com.google.photo.metadata.PhotoMetadataBuilder;
import com.google.photo.metadata.PhotoNeighbor;
import com.google.photo.metadata.PhotoNeighborBuilder;
import com.google.photo.metadata.PhotoNeighborList;
import com.google.photo.metadata.PhotoNeighborListBuilder;
import com.google.photo.metadata.PhotoOrientation;
import com.google.photo.metadata.PhotoOrientationBuilder;
import com.google.photo.metadata.PhotoPlacement;
import com.google.photo.metadata.PhotoPlacementBuilder;
import com.google.photo.metadata.PhotoPose;
import com.google.photo.metadata.PhotoPoseBuilder;
import com.google.photo.metadata.PhotoSize;
import com.google.photo.metadata.PhotoSizeBuilder;
import com.google.photo.metadata.PhotoSource;
import com.google.photo.metadata.PhotoSourceBuilder;
import com.google.photo.metadata.PhotoSourceDetails;
import com.google.photo.metadata.PhotoSourceDetailsBuilder;
import com.google.photo.metadata.PhotoStatus;
import com.google.photo.metadata.PhotoStatusBuilder;
import com.google.photo.metadata.PhotoStatusValue;
import com.google.photo.metadata.PhotoTextAnnotation;
import com.google.photo.metadata.PhotoTextAnnotationBuilder;
import com.google.photo.metadata.PhotoTileInfo;
import com.google.photo.metadata.PhotoTileInfoBuilder;
import com.google.text.proto.value.LocalizedText;
import com.google.text.proto.value.LocalizedTextBuilder;

import java.util.Iterator;

/**
 * Holds only static methods plus one constant set, so no call depends on an earlier one. Every
 * builder write in this class follows the same steps: call G on the builder, cast its b_3 to the
 * message type, assign the field, then OR that field's bit into bitField. New fields must keep
 * both the G call and the matching bit, because the bit is what marks the field as set.
 */
public class PhotoProtoConverter {
    /**
     * The two scheme names "content" and "file" that hasLocalScheme compares against the parsed
     * URI scheme.
     */
    private static final gb<String> LOCAL_SCHEMES = gb.a(2, new Object[] { "content", "file" });
    
    /**
     * Returns the longer side of the default display's size, so the result does not change when
     * the device rotates; a 1080 by 1920 display gives 1920 in both portrait and landscape.
     */
    public static int getMaxScreenDimension(WindowManager manager) {
        final Point point = new Point();
        // Display.getSize fills the Point with the display width in x and the height in y, in
        // pixels.
        manager.getDefaultDisplay().getSize(point);
        return Math.max(point.x, point.y);
    }
    
    /**
     * Returns the view's rectangle in screen coordinates, or null when the view is null, so
     * callers must handle a null result. The width and height are added to the on-screen origin: a
     * view at (10, 200) that is 300 wide and 100 tall gives left 10, top 200, right 310, bottom
     * 300.
     */
    @f.meta.RuntimeMarker
    public static RectF getViewBounds(@f.meta.RuntimeMarker View view) {
        RectF rectF = null;
        if (view != null) {
            // getLocationOnScreen writes x into index 0 and y into index 1, so the array needs
            // exactly two slots.
            final int[] array = new int[2];
            view.getLocationOnScreen(array);
            rectF = new RectF((float)array[0], (float)array[1], (float)(array[0] + view.getWidth()), (float)(array[1] + view.getHeight()));
        }
        return rectF;
    }
    
    /**
     * Decides whether the record is a still photo. The media type in card.anchor.priority decides
     * first; only when it is UNKNOWN, or maps to no MediaType, does the older path through kind
     * and level apply. A null record returns false.
     */
    public static boolean isPhoto(@f.meta.RuntimeMarker final PlaceEntity2 placeEntity2) {
        boolean equals = false;
        if (placeEntity2 != null) {
            final Card session = placeEntity2.card;
            // A null card or anchor is replaced by its defaultInstance, so a sparse record is read
            // as default values instead of throwing.
            final RouteDetail anchor = ((session == null) ? Card.defaultInstance : session).anchor;
            // forNumber returns null for a number with no MediaType constant, and the next line
            // folds that null into UNKNOWN, so unrecognized numbers take the fallback path too.
            final MediaType mediaType = MediaType.forNumber(((anchor == null) ? RouteDetail.defaultInstance : anchor).priority);
            if (((mediaType == null) ? MediaType.UNKNOWN : mediaType) == MediaType.UNKNOWN) {
                // The level-based check applies only when bit 0x10 of kind is set; for example
                // kind 0x13 gives 0x13 & 0x10 = 0x10 and passes, while kind 0x0F gives 0 and the
                // method returns false.
                if ((placeEntity2.kind & 0x10) == 0x10) {
                    final PhotoType forNumber = PhotoType.forNumber(placeEntity2.level);
                    if (forNumber == null) {
                        // When level maps to no PhotoType, this compares the constants
                        // OUTDOOR_PANO and PHOTO, which are different, so the result is false.
                        // isPanorama instead counts the same unrecognized level as a panorama.
                        return PhotoType.OUTDOOR_PANO == PhotoType.PHOTO;
                    }
                    return PhotoType.PHOTO == forNumber;
                }
                return false;
            }
            else {
                // The media type is read again from the card; with a known type, only
                // MediaType.PHOTO yields true, so PANO, TOUR or VIDEO give false.
                final Card session2 = placeEntity2.card;
                final RouteDetail anchor2 = ((session2 == null) ? Card.defaultInstance : session2).anchor;
                final MediaType mediaType2 = MediaType.forNumber(((anchor2 == null) ? RouteDetail.defaultInstance : anchor2).priority);
                if (((mediaType2 == null) ? MediaType.UNKNOWN : mediaType2) == MediaType.PHOTO) {
                    equals = true;
                }
            }
        }
        return equals;
    }
    
    /**
     * Decides whether the record is a panorama, using the same two-stage test as isPhoto: the
     * known media type must be PANO, or, when the type is UNKNOWN and bit 0x10 of kind is set,
     * level must be INDOOR_PANO or OUTDOOR_PANO. A null record returns false.
     */
    public static boolean isPanorama(@f.meta.RuntimeMarker final PlaceEntity2 placeEntity2) {
        boolean b = false;
        if (placeEntity2 != null) {
            final Card session = placeEntity2.card;
            final RouteDetail anchor = ((session == null) ? Card.defaultInstance : session).anchor;
            final MediaType mediaType = MediaType.forNumber(((anchor == null) ? RouteDetail.defaultInstance : anchor).priority);
            if (((mediaType == null) ? MediaType.UNKNOWN : mediaType) == MediaType.UNKNOWN) {
                if ((placeEntity2.kind & 0x10) == 0x10) {
                    final PhotoType forNumber = PhotoType.forNumber(placeEntity2.level);
                    // An unrecognized level is treated as OUTDOOR_PANO. Tracing level INDOOR_PANO:
                    // the first test is false, so the inner test is skipped and b becomes true. A
                    // level of PHOTO fails both tests and returns false.
                    if (((forNumber == null) ? PhotoType.OUTDOOR_PANO : forNumber) != PhotoType.INDOOR_PANO) {
                        final PhotoType forNumber2 = PhotoType.forNumber(placeEntity2.level);
                        if (((forNumber2 == null) ? PhotoType.OUTDOOR_PANO : forNumber2) != PhotoType.OUTDOOR_PANO) {
                            return false;
                        }
                    }
                    // Reached for INDOOR_PANO, OUTDOOR_PANO, or a level with no PhotoType.
                    b = true;
                }
            }
            else {
                final Card session2 = placeEntity2.card;
                final RouteDetail anchor2 = ((session2 == null) ? Card.defaultInstance : session2).anchor;
                final MediaType mediaType2 = MediaType.forNumber(((anchor2 == null) ? RouteDetail.defaultInstance : anchor2).priority);
                // With a known media type, only PANO counts; PHOTO, TOUR and VIDEO give false.
                if (((mediaType2 == null) ? MediaType.UNKNOWN : mediaType2) == MediaType.PANO) {
                    b = true;
                }
            }
        }
        return b;
    }
    
    /**
     * True only for a panorama whose card.label.zoom maps to ExtraInfoType.IMAGE_ALLEYCAT.
     */
    public static boolean isAlleycat(final PlaceEntity2 placeEntity2) {
        boolean b = false;
        // isPanorama returns false for a null record, so this early return also keeps the field
        // reads below from ever seeing a null placeEntity2.
        if (!isPanorama(placeEntity2)) {
            return false;
        }
        final Card session = placeEntity2.card;
        final ImageLabel label = ((session == null) ? Card.defaultInstance : session).label;
        // The zoom field of the label is read as an ExtraInfoType number; a number with no
        // constant becomes IMAGE_UNKNOWN, which never matches.
        final ExtraInfoType forNumber = ExtraInfoType.forNumber(((label == null) ? ImageLabel.defaultInstance : label).zoom);
        if (((forNumber == null) ? ExtraInfoType.IMAGE_UNKNOWN : forNumber) == ExtraInfoType.IMAGE_ALLEYCAT) {
            b = true;
        }
        return b;
    }
    
    /**
     * True only for a panorama whose label type is one of the three FIFE variants; like isAlleycat
     * it returns false for null through the isPanorama guard.
     */
    public static boolean isFifeImage(final PlaceEntity2 placeEntity2) {
        boolean equals = false;
        if (!isPanorama(placeEntity2)) {
            return false;
        }
        final Card session = placeEntity2.card;
        final ImageLabel label = ((session == null) ? Card.defaultInstance : session).label;
        final ExtraInfoType forNumber = ExtraInfoType.forNumber(((label == null) ? ImageLabel.defaultInstance : label).zoom);
        ExtraInfoType imageUnknown;
        if (forNumber == null) {
            imageUnknown = ExtraInfoType.IMAGE_UNKNOWN;
        }
        else {
            imageUnknown = forNumber;
        }
        // IMAGE_FIFE, IMAGE_CONTENT_FIFE and MEDIA_GUESSABLE_FIFE all count; IMAGE_ALLEYCAT and
        // the other types do not.
        if (ExtraInfoType.IMAGE_FIFE.equals(imageUnknown) || ExtraInfoType.IMAGE_CONTENT_FIFE.equals(imageUnknown) || ExtraInfoType.MEDIA_GUESSABLE_FIFE.equals(imageUnknown)) {
            equals = true;
        }
        return equals;
    }
    
    public static boolean hasLocalScheme(final PlaceEntity2 placeEntity2) {
        return PhotoProtoConverter.LOCAL_SCHEMES.contains(Uri.parse(placeEntity2.locale).getScheme());
    }
    
    /**
     * Unlike isPhoto and isPanorama, this reads placeEntity2.card without a null check on the
     * record, so the argument must be non-null. There is no kind or level fallback: an UNKNOWN
     * media type always gives false.
     */
    public static boolean isVideo(final PlaceEntity2 placeEntity2) {
        final Card session = placeEntity2.card;
        final RouteDetail anchor = ((session == null) ? Card.defaultInstance : session).anchor;
        final MediaType mediaType = MediaType.forNumber(((anchor == null) ? RouteDetail.defaultInstance : anchor).priority);
        return ((mediaType == null) ? MediaType.UNKNOWN : mediaType) == MediaType.VIDEO;
    }
    
    /**
     * Returns the record's token field as the caption; the value is passed through unchanged and
     * may be null.
     */
    public static String getCaption(final PlaceEntity2 placeEntity2) {
        final String token = placeEntity2.token;
        return token;
    }
    
    /**
     * Builds a PhotoMetadata for the record, holding one PhotoFrame. The record must be non-null,
     * and several string and token fields it copies must be non-null too, or NullPointerException
     * is thrown partway through. A null card is read as Card.defaultInstance.
     */
    public static PhotoMetadata toPhotoProto(final PlaceEntity2 placeEntity2) {
        Card card = placeEntity2.card;
        if (card == null) {
            card = Card.defaultInstance;
        }
        // Every message below starts from the same defaultInstance.a(br.e, null) call, cast to the
        // matching builder type.
        final PhotoMetadataBuilder metadataBuilder = (PhotoMetadataBuilder) PhotoMetadata.defaultInstance.a(br.e, null);
        final SourceInfo sourceInfo = card.sourceInfo;
        // The source block runs only when bit 2 of the source info's bitField is set; otherwise
        // the metadata's source field and its bit 0x20 stay unset.
        if ((((sourceInfo == null) ? SourceInfo.defaultInstance : sourceInfo).bitField & 2) == 2) {
            final PhotoSourceBuilder sourceBuilder = (PhotoSourceBuilder) PhotoSource.defaultInstance.a(br.e, null);
            final SourceInfo sourceInfo2 = card.sourceInfo;
            SourceDetails details = ((sourceInfo2 == null) ? SourceInfo.defaultInstance : sourceInfo2).details;
            if (details == null) {
                details = SourceDetails.defaultInstance;
            }
            // The details builder is created and attached even when none of the detail bits below
            // are set, so a source whose details carry no fields still yields a source message
            // with empty details.
            final PhotoSourceDetailsBuilder detailsBuilder = (PhotoSourceDetailsBuilder) PhotoSourceDetails.defaultInstance.a(br.e, null);
            // Each detail field is copied only when its bit is set on the input details, and the
            // matching bit is then set on the output. Absent fields are therefore left unset on
            // the output rather than written as zero.
            if ((details.bitField & 1) != 0) {
                final int sourceId = details.sourceId;
                detailsBuilder.G();
                final PhotoSourceDetails sourceDetails = (PhotoSourceDetails) detailsBuilder.b_3;
                sourceDetails.bitField |= 1;
                sourceDetails.sourceId = sourceId;
            }
            if ((details.bitField & 2) == 2) {
                final int versionCode = details.versionCode;
                detailsBuilder.G();
                final PhotoSourceDetails sourceDetails = (PhotoSourceDetails) detailsBuilder.b_3;
                sourceDetails.bitField |= 2;
                sourceDetails.versionCode = versionCode;
            }
            if ((details.bitField & 4) == 4) {
                final int year = details.year;
                detailsBuilder.G();
                final PhotoSourceDetails sourceDetails = (PhotoSourceDetails) detailsBuilder.b_3;
                sourceDetails.bitField |= 4;
                sourceDetails.year = year;
            }
            if ((details.bitField & 8) == 8) {
                final int month = details.month;
                detailsBuilder.G();
                final PhotoSourceDetails sourceDetails = (PhotoSourceDetails) detailsBuilder.b_3;
                sourceDetails.bitField |= 8;
                sourceDetails.month = month;
            }
            if ((details.bitField & 0x10) == 16) {
                final int day = details.day;
                detailsBuilder.G();
                final PhotoSourceDetails sourceDetails = (PhotoSourceDetails) detailsBuilder.b_3;
                sourceDetails.bitField |= 0x10;
                sourceDetails.day = day;
            }
            if ((details.bitField & 0x20) == 32) {
                final float accuracy = details.accuracy;
                detailsBuilder.G();
                final PhotoSourceDetails sourceDetails = (PhotoSourceDetails) detailsBuilder.b_3;
                sourceDetails.bitField |= 0x40;
                sourceDetails.accuracy = accuracy;
            }
            // The plain description string is wrapped in a LocalizedText whose value bit is 1, the
            // same steps toTextBuilder performs; the description is then stored with bit 0x80.
            if ((details.bitField & 0x40) == 64) {
                final String description = details.description;
                final LocalizedTextBuilder textBuilder = (LocalizedTextBuilder) LocalizedText.defaultInstance.a(br.e, null);
                textBuilder.G();
                final LocalizedText text = (LocalizedText) textBuilder.b_3;
                // A set description bit with a null string throws NullPointerException here, which
                // stops the whole conversion.
                if (description == null) {
                    throw new NullPointerException();
                }
                text.bitField |= 1;
                text.value = description;
                detailsBuilder.G();
                final PhotoSourceDetails sourceDetails = (PhotoSourceDetails) detailsBuilder.b_3;
                sourceDetails.description = (LocalizedText) textBuilder.L();
                sourceDetails.bitField |= 0x80;
            }
            // The finished details are stored in the source with bit 0x40, and the source in the
            // metadata with bit 0x20.
            final PhotoSourceDetails builtDetails = (PhotoSourceDetails) detailsBuilder.L();
            sourceBuilder.G();
            final PhotoSource source = (PhotoSource) sourceBuilder.b_3;
            if (builtDetails == null) {
                throw new NullPointerException();
            }
            source.details = builtDetails;
            source.bitField |= 0x40;
            metadataBuilder.G();
            final PhotoMetadata sourceMetadata = (PhotoMetadata) metadataBuilder.b_3;
            sourceMetadata.source = (PhotoSource) sourceBuilder.L();
            sourceMetadata.bitField |= 0x20;
        }
        // The image key is always written, even when the card has no label, using
        // ImageLabel.defaultInstance in that case.
        ImageLabel label = card.label;
        if (label == null) {
            label = ImageLabel.defaultInstance;
        }
        final PhotoImageKeyBuilder imageKeyBuilder = (PhotoImageKeyBuilder) PhotoImageKey.defaultInstance.a(br.e, null);
        // A zoom number with no ExtraInfoType constant is treated as IMAGE_UNKNOWN, which leads to
        // UNSPECIFIED below.
        ExtraInfoType infoType = ExtraInfoType.forNumber(label.zoom);
        if (infoType == null) {
            infoType = ExtraInfoType.IMAGE_UNKNOWN;
        }
        int sourceType;
        // Ten ExtraInfoType values map one to one onto PhotoImageSourceValue constants;
        // IMAGE_UNKNOWN and every other type, such as the metadata or video types not listed,
        // become UNSPECIFIED. The neighbor loop repeats this same table, so the two must be kept
        // in step.
        if (infoType != ExtraInfoType.IMAGE_UNKNOWN) {
            if (infoType == ExtraInfoType.IMAGE_INTERNET) {
                sourceType = PhotoImageSourceValue.INTERNET;
            } else if (infoType == ExtraInfoType.IMAGE_ALLEYCAT) {
                sourceType = PhotoImageSourceValue.ALLEYCAT;
            } else if (infoType == ExtraInfoType.IMAGE_FIFE) {
                sourceType = PhotoImageSourceValue.FIFE;
            } else if (infoType == ExtraInfoType.IMAGE_PANORAMIO) {
                sourceType = PhotoImageSourceValue.PANORAMIO;
            } else if (infoType == ExtraInfoType.METADATA_GEO_PHOTO_SERVICE) {
                sourceType = PhotoImageSourceValue.GEO_PHOTO_SERVICE;
            } else if (infoType == ExtraInfoType.VIDEO_YOUTUBE) {
                sourceType = PhotoImageSourceValue.YOUTUBE;
            } else if (infoType == ExtraInfoType.KEYHOLE) {
                sourceType = PhotoImageSourceValue.KEYHOLE;
            } else if (infoType == ExtraInfoType.IMAGE_CONTENT_FIFE) {
                sourceType = PhotoImageSourceValue.CONTENT_FIFE;
            } else if (infoType == ExtraInfoType.IMAGE_ALLEYCAT_SEARCH) {
                sourceType = PhotoImageSourceValue.ALLEYCAT_SEARCH;
            } else if (infoType == ExtraInfoType.MEDIA_GUESSABLE_FIFE) {
                sourceType = PhotoImageSourceValue.GUESSABLE_FIFE;
            } else {
                sourceType = PhotoImageSourceValue.UNSPECIFIED;
            }
        } else {
            sourceType = PhotoImageSourceValue.UNSPECIFIED;
        }
        imageKeyBuilder.G();
        final PhotoImageKey imageKey = (PhotoImageKey) imageKeyBuilder.b_3;
        // A source value of 0 is rejected with NullPointerException. Any other value n is stored
        // as n - 1, so a value of 1 is written as 0 and a value of 4 as 3.
        if (sourceType == 0) {
            throw new NullPointerException();
        }
        imageKey.bitField |= 1;
        imageKey.sourceType = sourceType - 1;
        final String imageId = label.imageId;
        imageKeyBuilder.G();
        final PhotoImageKey imageKey2 = (PhotoImageKey) imageKeyBuilder.b_3;
        // A null imageId throws here, so each label that reaches this point must carry an id.
        if (imageId == null) {
            throw new NullPointerException();
        }
        imageKey2.bitField |= 2;
        imageKey2.imageId = imageId;
        // The finished key is stored in the metadata with bit 2; the null check guards the field
        // assignment.
        final PhotoImageKey builtImageKey = (PhotoImageKey) imageKeyBuilder.L();
        metadataBuilder.G();
        final PhotoMetadata metadata = (PhotoMetadata) metadataBuilder.b_3;
        if (builtImageKey == null) {
            throw new NullPointerException();
        }
        metadata.imageKey = builtImageKey;
        metadata.bitField |= 2;
        // Attribution is always attached with bit 8; toAttributionBuilder throws if any of its
        // four text fields is null, including when the card has no attribution and the default
        // instance's texts are used.
        final AttributionInfo attributionInfo = card.attribution;
        final PhotoAttributionBuilder attributionBuilder = toAttributionBuilder((attributionInfo == null) ? AttributionInfo.defaultInstance : attributionInfo);
        metadataBuilder.G();
        final PhotoMetadata metadata2 = (PhotoMetadata) metadataBuilder.b_3;
        metadata2.attribution = (PhotoAttribution) attributionBuilder.L();
        metadata2.bitField |= 8;
        // Media details collect the kind, image size, tile size and an optional crop, and are
        // attached to the metadata with bit 4 once they are complete.
        final PhotoMediaDetailsBuilder mediaBuilder = (PhotoMediaDetailsBuilder) PhotoMediaDetails.defaultInstance.a(br.e, null);
        final RouteDetail anchor = card.anchor;
        MediaType mediaType = MediaType.forNumber(((anchor == null) ? RouteDetail.defaultInstance : anchor).priority);
        if (mediaType == null) {
            mediaType = MediaType.UNKNOWN;
        }
        int mediaKind;
        // Only TOUR, PHOTO and PANO get a matching kind; UNKNOWN, VIDEO and any other type become
        // UNSPECIFIED.
        if (mediaType != MediaType.UNKNOWN) {
            if (mediaType == MediaType.TOUR) {
                mediaKind = PhotoMediaKindValue.TOUR;
            } else if (mediaType == MediaType.PHOTO) {
                mediaKind = PhotoMediaKindValue.PHOTO;
            } else if (mediaType == MediaType.PANO) {
                mediaKind = PhotoMediaKindValue.PANO;
            } else {
                mediaKind = PhotoMediaKindValue.UNSPECIFIED;
            }
        } else {
            mediaKind = PhotoMediaKindValue.UNSPECIFIED;
        }
        mediaBuilder.G();
        final PhotoMediaDetails mediaDetails = (PhotoMediaDetails) mediaBuilder.b_3;
        // As with the source type, 0 is rejected and a kind value k is stored as k - 1.
        if (mediaKind == 0) {
            throw new NullPointerException();
        }
        mediaDetails.bitField |= 4;
        mediaDetails.kind = mediaKind - 1;
        final RouteDetail anchor2 = card.anchor;
        // A missing anchor or image size falls back to defaults, so the size message is always
        // written with both bits set.
        PixelSize imageSize = ((anchor2 == null) ? RouteDetail.defaultInstance : anchor2).imageSize;
        if (imageSize == null) {
            imageSize = PixelSize.defaultInstance;
        }
        final PhotoSizeBuilder sizeBuilder = (PhotoSizeBuilder) PhotoSize.defaultInstance.a(br.e, null);
        // Height takes bit 2 and width bit 1 in every PhotoSize here; a 4000 by 3000 image gives
        // width 4000, height 3000 and bitField 3.
        final int height = imageSize.height;
        sizeBuilder.G();
        final PhotoSize sizeMessage = (PhotoSize) sizeBuilder.b_3;
        sizeMessage.bitField |= 2;
        sizeMessage.height = height;
        final int width = imageSize.width;
        sizeBuilder.G();
        final PhotoSize sizeMessage2 = (PhotoSize) sizeBuilder.b_3;
        sizeMessage2.bitField |= 1;
        sizeMessage2.width = width;
        mediaBuilder.G();
        final PhotoMediaDetails mediaDetails2 = (PhotoMediaDetails) mediaBuilder.b_3;
        mediaDetails2.size = (PhotoSize) sizeBuilder.L();
        mediaDetails2.bitField |= 8;
        // The tile size comes from anchor.tileInfo.tileSize and is written even when the anchor
        // has no tile info, using default sizes; the tile info goes into the media details with
        // bit 0x10.
        final PhotoTileInfoBuilder tileBuilder = (PhotoTileInfoBuilder) PhotoTileInfo.defaultInstance.a(br.e, null);
        final RouteDetail anchor3 = card.anchor;
        final TileInfo tileInfo = ((anchor3 == null) ? RouteDetail.defaultInstance : anchor3).tileInfo;
        PixelSize tileSize = ((tileInfo == null) ? TileInfo.defaultInstance : tileInfo).tileSize;
        if (tileSize == null) {
            tileSize = PixelSize.defaultInstance;
        }
        final PhotoSizeBuilder tileSizeBuilder = (PhotoSizeBuilder) PhotoSize.defaultInstance.a(br.e, null);
        final int tileHeight = tileSize.height;
        tileSizeBuilder.G();
        final PhotoSize sizeMessage3 = (PhotoSize) tileSizeBuilder.b_3;
        sizeMessage3.bitField |= 2;
        sizeMessage3.height = tileHeight;
        final int tileWidth = tileSize.width;
        tileSizeBuilder.G();
        final PhotoSize sizeMessage4 = (PhotoSize) tileSizeBuilder.b_3;
        sizeMessage4.bitField |= 1;
        sizeMessage4.width = tileWidth;
        tileBuilder.G();
        final PhotoTileInfo photoTileInfo = (PhotoTileInfo) tileBuilder.b_3;
        photoTileInfo.tileSize = (PhotoSize) tileSizeBuilder.L();
        photoTileInfo.bitField |= 1;
        mediaBuilder.G();
        final PhotoMediaDetails mediaDetails3 = (PhotoMediaDetails) mediaBuilder.b_3;
        mediaDetails3.tileInfo = (PhotoTileInfo) tileBuilder.L();
        mediaDetails3.bitField |= 0x10;
        final RouteDetail anchor4 = card.anchor;
        // The crop is added only when bit 0x10 of anchor.mode is set; without it the media details
        // have no crop and bit 0x20 stays clear.
        if ((((anchor4 == null) ? RouteDetail.defaultInstance : anchor4).mode & 0x10) == 16) {
            final PhotoCropBuilder cropBuilder = (PhotoCropBuilder) PhotoCrop.defaultInstance.a(br.e, null);
            final RouteDetail anchor5 = card.anchor;
            final ImageCrop crop = ((anchor5 == null) ? RouteDetail.defaultInstance : anchor5).crop;
            // The full size is stored with bit 1 and the cropped size with bit 2, each built
            // through the same height-then-width steps as the other sizes.
            PixelSize fullSize = ((crop == null) ? ImageCrop.defaultInstance : crop).fullSize;
            if (fullSize == null) {
                fullSize = PixelSize.defaultInstance;
            }
            final PhotoSizeBuilder fullSizeBuilder = (PhotoSizeBuilder) PhotoSize.defaultInstance.a(br.e, null);
            final int fullHeight = fullSize.height;
            fullSizeBuilder.G();
            final PhotoSize fullSizeMessage = (PhotoSize) fullSizeBuilder.b_3;
            fullSizeMessage.bitField |= 2;
            fullSizeMessage.height = fullHeight;
            final int fullWidth = fullSize.width;
            fullSizeBuilder.G();
            final PhotoSize fullSizeMessage2 = (PhotoSize) fullSizeBuilder.b_3;
            fullSizeMessage2.bitField |= 1;
            fullSizeMessage2.width = fullWidth;
            cropBuilder.G();
            final PhotoCrop photoCrop = (PhotoCrop) cropBuilder.b_3;
            photoCrop.fullSize = (PhotoSize) fullSizeBuilder.L();
            photoCrop.bitField |= 1;
            final RouteDetail anchor6 = card.anchor;
            final ImageCrop crop2 = ((anchor6 == null) ? RouteDetail.defaultInstance : anchor6).crop;
            PixelSize croppedSize = ((crop2 == null) ? ImageCrop.defaultInstance : crop2).croppedSize;
            if (croppedSize == null) {
                croppedSize = PixelSize.defaultInstance;
            }
            final PhotoSizeBuilder croppedSizeBuilder = (PhotoSizeBuilder) PhotoSize.defaultInstance.a(br.e, null);
            final int croppedHeight = croppedSize.height;
            croppedSizeBuilder.G();
            final PhotoSize croppedSizeMessage = (PhotoSize) croppedSizeBuilder.b_3;
            croppedSizeMessage.bitField |= 2;
            croppedSizeMessage.height = croppedHeight;
            final int croppedWidth = croppedSize.width;
            croppedSizeBuilder.G();
            final PhotoSize croppedSizeMessage2 = (PhotoSize) croppedSizeBuilder.b_3;
            croppedSizeMessage2.bitField |= 1;
            croppedSizeMessage2.width = croppedWidth;
            cropBuilder.G();
            final PhotoCrop photoCrop2 = (PhotoCrop) cropBuilder.b_3;
            photoCrop2.croppedSize = (PhotoSize) croppedSizeBuilder.L();
            photoCrop2.bitField |= 2;
            mediaBuilder.G();
            final PhotoMediaDetails mediaDetails4 = (PhotoMediaDetails) mediaBuilder.b_3;
            mediaDetails4.crop = (PhotoCrop) cropBuilder.L();
            mediaDetails4.bitField |= 0x20;
        }
        // Media details are attached only after the optional crop step, so the crop is part of the
        // value stored.
        metadataBuilder.G();
        final PhotoMetadata metadata3 = (PhotoMetadata) metadataBuilder.b_3;
        metadata3.mediaDetails = (PhotoMediaDetails) mediaBuilder.L();
        metadata3.bitField |= 4;
        // Picks the first frame of the primary type, or the default frame when there is none.
        final Iterator<MediaFrame> iterator = card.frames.iterator();
        int frameType;
        MediaFrame frame;
        do {
            if (!iterator.hasNext()) {
                frame = null;
                break;
            }
            frame = iterator.next();
            FrameTypeInfo typeInfo = frame.typeInfo;
            if (typeInfo == null) {
                typeInfo = FrameTypeInfo.defaultInstance;
            }
            // A type number with no FrameTypeValue gives 0, which is turned into FALLBACK before
            // the comparison, so it does not stop the loop.
            frameType = FrameTypeValue.forNumber(typeInfo.type);
            if (frameType == 0) {
                frameType = FrameTypeValue.FALLBACK;
            }
        } while (frameType != FrameTypeValue.PRIMARY);
        if (frame == null) {
            frame = MediaFrame.defaultInstance;
        }
        final CameraPose pose = frame.pose;
        final Orientation orientation = ((pose == null) ? CameraPose.defaultInstance : pose).orientation;
        // The tilt is judged present by bit 2 of the orientation's bitField, not by its value, so
        // a frame with tilt 0 and bit 2 set is kept as it is.
        if ((((orientation == null) ? Orientation.defaultInstance : orientation).bitField & 2) != 2) {
            // Without a tilt the frame is copied with its tilt set to 90 degrees.
            final bl frameBuilderBase = (bl) frame.a(br.e, null);
            frameBuilderBase.G();
            final bk frameCopy = frameBuilderBase.b_3;
            ds.a.a(frameCopy.getClass()).b(frameCopy, frame);
            // Builders nest frame, then pose, then orientation; the orientation is built first and
            // stored in the pose with bit 4, then the pose in the frame with bit 2. Reversing the
            // order would store a pose without the new tilt.
            final MediaFrameBuilder frameBuilder = (MediaFrameBuilder) frameBuilderBase;
            bk poseMessage = frame.pose;
            if (poseMessage == null) {
                poseMessage = CameraPose.defaultInstance;
            }
            final bl poseBuilderBase = (bl) poseMessage.a(br.e, null);
            poseBuilderBase.G();
            final bk poseCopy = poseBuilderBase.b_3;
            ds.a.a(poseCopy.getClass()).b(poseCopy, poseMessage);
            final CameraPoseBuilder poseBuilder = (CameraPoseBuilder) poseBuilderBase;
            final CameraPose pose2 = frame.pose;
            // The orientation is read from frame.pose, which may be null, so the default
            // orientation is used when the frame has no pose.
            bk orientationMessage = ((pose2 == null) ? CameraPose.defaultInstance : pose2).orientation;
            if (orientationMessage == null) {
                orientationMessage = Orientation.defaultInstance;
            }
            final bl orientationBuilderBase = (bl) orientationMessage.a(br.e, null);
            orientationBuilderBase.G();
            final bk orientationCopy = orientationBuilderBase.b_3;
            ds.a.a(orientationCopy.getClass()).b(orientationCopy, orientationMessage);
            final OrientationBuilder orientationBuilder = (OrientationBuilder) orientationBuilderBase;
            orientationBuilder.G();
            final Orientation orientationValue = (Orientation) orientationBuilder.b_3;
            orientationValue.bitField |= 2;
            orientationValue.tilt = 90.0F;
            poseBuilder.G();
            final CameraPose poseValue = (CameraPose) poseBuilder.b_3;
            poseValue.orientation = (Orientation) orientationBuilder.L();
            poseValue.bitField |= 4;
            frameBuilder.G();
            final MediaFrame frameValue = (MediaFrame) frameBuilder.b_3;
            frameValue.pose = (CameraPose) poseBuilder.L();
            frameValue.bitField |= 2;
            // From here on, frame refers to the rebuilt message, so toPoseBuilder below reads the
            // 90-degree tilt.
            frame = (MediaFrame) frameBuilder.L();
        }
        final PhotoFrameBuilder photoFrameBuilder = (PhotoFrameBuilder) PhotoFrame.defaultInstance.a(br.e, null);
        final PhotoFrameTypeBuilder frameTypeBuilder = (PhotoFrameTypeBuilder) PhotoFrameType.defaultInstance.a(br.e, null);
        // The output frame is always labelled PRIMARY, even when no primary frame was found and
        // the default frame stands in.
        final int primaryType = PhotoFrameTypeValue.PRIMARY;
        frameTypeBuilder.G();
        final PhotoFrameType photoFrameType = (PhotoFrameType) frameTypeBuilder.b_3;
        // The PRIMARY value goes through the same zero check and minus-one step as the other enum
        // values.
        if (primaryType == 0) {
            throw new NullPointerException();
        }
        photoFrameType.bitField |= 1;
        photoFrameType.type = primaryType - 1;
        photoFrameBuilder.G();
        final PhotoFrame photoFrame = (PhotoFrame) photoFrameBuilder.b_3;
        photoFrame.frameType = (PhotoFrameType) frameTypeBuilder.L();
        photoFrame.bitField |= 1;
        final CameraPose framePose = frame.pose;
        // toPoseBuilder sets every pose field and bit, so the output pose is complete even when
        // the frame had no pose.
        final PhotoPoseBuilder framePoseBuilder = toPoseBuilder((framePose == null) ? CameraPose.defaultInstance : framePose);
        photoFrameBuilder.G();
        final PhotoFrame photoFrame2 = (PhotoFrame) photoFrameBuilder.b_3;
        photoFrame2.pose = (PhotoPose) framePoseBuilder.L();
        photoFrame2.bitField |= 2;
        // Frame context is converted only when bit 0x10 of the frame's bitField is set; each of
        // its four parts is then gated by its own bit (1 category, 2 start image, 4 status, 8 end
        // image), and the output context uses the same bits.
        if ((frame.bitField & 0x10) == 16) {
            final PhotoFrameContextBuilder contextBuilder = (PhotoFrameContextBuilder) PhotoFrameContext.defaultInstance.a(br.e, null);
            final FrameContext context = frame.context;
            if ((((context == null) ? FrameContext.defaultInstance : context).bitField & 1) != 0) {
                final PhotoCategoryBuilder categoryBuilder = (PhotoCategoryBuilder) PhotoCategory.defaultInstance.a(br.e, null);
                final FrameContext categoryContext = frame.context;
                final CategoryInfo categoryInfo = ((categoryContext == null) ? FrameContext.defaultInstance : categoryContext).category;
                // A category number with no CategoryValue gives 0, which is replaced by FALLBACK.
                int category = CategoryValue.forNumber(((categoryInfo == null) ? CategoryInfo.defaultInstance : categoryInfo).category);
                if (category == 0) {
                    category = CategoryValue.FALLBACK;
                }
                // The category value c is looked up as PhotoCategoryValue c - 1, and the result p
                // is stored as p - 1. For example c = 3 looks up 2; if that lookup gives 0,
                // NullPointerException is thrown.
                final int photoCategory = PhotoCategoryValue.forNumber(category - 1);
                categoryBuilder.G();
                final PhotoCategory categoryMessage = (PhotoCategory) categoryBuilder.b_3;
                if (photoCategory == 0) {
                    throw new NullPointerException();
                }
                categoryMessage.bitField |= 1;
                categoryMessage.category = photoCategory - 1;
                contextBuilder.G();
                final PhotoFrameContext contextMessage = (PhotoFrameContext) contextBuilder.b_3;
                contextMessage.category = (PhotoCategory) categoryBuilder.L();
                contextMessage.bitField |= 1;
            }
            final FrameContext context2 = frame.context;
            if ((((context2 == null) ? FrameContext.defaultInstance : context2).bitField & 2) == 2) {
                final PhotoLinkedImageBuilder linkedBuilder = (PhotoLinkedImageBuilder) PhotoLinkedImage.defaultInstance.a(br.e, null);
                final FrameContext startContext = frame.context;
                final LinkedImage startImage = ((startContext == null) ? FrameContext.defaultInstance : startContext).startImage;
                // The start image's token is copied with bit 4 and its size with bit 1; a null
                // token throws.
                final q token = ((startImage == null) ? LinkedImage.defaultInstance : startImage).token;
                linkedBuilder.G();
                final PhotoLinkedImage linkedImage = (PhotoLinkedImage) linkedBuilder.b_3;
                if (token == null) {
                    throw new NullPointerException();
                }
                linkedImage.bitField |= 4;
                linkedImage.token = token;
                final FrameContext startContext2 = frame.context;
                final LinkedImage startImage2 = ((startContext2 == null) ? FrameContext.defaultInstance : startContext2).startImage;
                // The start image's size falls back to default values when absent, so the size is
                // written with both bits in any case.
                PixelSize startSize = ((startImage2 == null) ? LinkedImage.defaultInstance : startImage2).size;
                if (startSize == null) {
                    startSize = PixelSize.defaultInstance;
                }
                final PhotoSizeBuilder startSizeBuilder = (PhotoSizeBuilder) PhotoSize.defaultInstance.a(br.e, null);
                final int startHeight = startSize.height;
                startSizeBuilder.G();
                final PhotoSize startSizeMessage = (PhotoSize) startSizeBuilder.b_3;
                startSizeMessage.bitField |= 2;
                startSizeMessage.height = startHeight;
                final int startWidth = startSize.width;
                startSizeBuilder.G();
                final PhotoSize startSizeMessage2 = (PhotoSize) startSizeBuilder.b_3;
                startSizeMessage2.bitField |= 1;
                startSizeMessage2.width = startWidth;
                linkedBuilder.G();
                final PhotoLinkedImage linkedImage2 = (PhotoLinkedImage) linkedBuilder.b_3;
                linkedImage2.size = (PhotoSize) startSizeBuilder.L();
                linkedImage2.bitField |= 1;
                contextBuilder.G();
                final PhotoFrameContext contextMessage = (PhotoFrameContext) contextBuilder.b_3;
                contextMessage.startImage = (PhotoLinkedImage) linkedBuilder.L();
                contextMessage.bitField |= 2;
            }
            final FrameContext context3 = frame.context;
            if ((((context3 == null) ? FrameContext.defaultInstance : context3).bitField & 4) == 4) {
                final PhotoStatusBuilder statusBuilder = (PhotoStatusBuilder) PhotoStatus.defaultInstance.a(br.e, null);
                final FrameContext statusContext = frame.context;
                final StatusInfo statusInfo = ((statusContext == null) ? FrameContext.defaultInstance : statusContext).status;
                // Status uses the same two-step mapping as category: an unknown number becomes
                // FALLBACK, s is looked up as PhotoStatusValue s - 1, and the result is stored
                // minus one.
                int status = StatusValue.forNumber(((statusInfo == null) ? StatusInfo.defaultInstance : statusInfo).status);
                if (status == 0) {
                    status = StatusValue.FALLBACK;
                }
                final int photoStatus = PhotoStatusValue.forNumber(status - 1);
                statusBuilder.G();
                final PhotoStatus statusMessage = (PhotoStatus) statusBuilder.b_3;
                if (photoStatus == 0) {
                    throw new NullPointerException();
                }
                statusMessage.bitField |= 1;
                statusMessage.status = photoStatus - 1;
                contextBuilder.G();
                final PhotoFrameContext contextMessage = (PhotoFrameContext) contextBuilder.b_3;
                contextMessage.status = (PhotoStatus) statusBuilder.L();
                contextMessage.bitField |= 4;
            }
            final FrameContext context4 = frame.context;
            if ((((context4 == null) ? FrameContext.defaultInstance : context4).bitField & 8) == 8) {
                // The end image mirrors the start image block, reading frame.context.endImage and
                // storing the result with bit 8.
                final PhotoLinkedImageBuilder linkedBuilder = (PhotoLinkedImageBuilder) PhotoLinkedImage.defaultInstance.a(br.e, null);
                final FrameContext endContext = frame.context;
                final LinkedImage endImage = ((endContext == null) ? FrameContext.defaultInstance : endContext).endImage;
                final q token = ((endImage == null) ? LinkedImage.defaultInstance : endImage).token;
                linkedBuilder.G();
                final PhotoLinkedImage linkedImage = (PhotoLinkedImage) linkedBuilder.b_3;
                if (token == null) {
                    throw new NullPointerException();
                }
                linkedImage.bitField |= 4;
                linkedImage.token = token;
                final FrameContext endContext2 = frame.context;
                final LinkedImage endImage2 = ((endContext2 == null) ? FrameContext.defaultInstance : endContext2).endImage;
                PixelSize endSize = ((endImage2 == null) ? LinkedImage.defaultInstance : endImage2).size;
                if (endSize == null) {
                    endSize = PixelSize.defaultInstance;
                }
                final PhotoSizeBuilder endSizeBuilder = (PhotoSizeBuilder) PhotoSize.defaultInstance.a(br.e, null);
                final int endHeight = endSize.height;
                endSizeBuilder.G();
                final PhotoSize endSizeMessage = (PhotoSize) endSizeBuilder.b_3;
                endSizeMessage.bitField |= 2;
                endSizeMessage.height = endHeight;
                final int endWidth = endSize.width;
                endSizeBuilder.G();
                final PhotoSize endSizeMessage2 = (PhotoSize) endSizeBuilder.b_3;
                endSizeMessage2.bitField |= 1;
                endSizeMessage2.width = endWidth;
                linkedBuilder.G();
                final PhotoLinkedImage linkedImage2 = (PhotoLinkedImage) linkedBuilder.b_3;
                linkedImage2.size = (PhotoSize) endSizeBuilder.L();
                linkedImage2.bitField |= 1;
                contextBuilder.G();
                final PhotoFrameContext contextMessage = (PhotoFrameContext) contextBuilder.b_3;
                contextMessage.endImage = (PhotoLinkedImage) linkedBuilder.L();
                contextMessage.bitField |= 8;
            }
            // The context is attached with bit 0x10 even if none of its four part bits were set,
            // in which case it is empty.
            photoFrameBuilder.G();
            final PhotoFrame photoFrame3 = (PhotoFrame) photoFrameBuilder.b_3;
            photoFrame3.context = (PhotoFrameContext) contextBuilder.L();
            photoFrame3.bitField |= 0x10;
        }
        // Every text annotation on the chosen frame is converted in order; each becomes one
        // PhotoTextAnnotation holding its labels and float values.
        for (final TextAnnotation textAnnotation : frame.textAnnotations) {
            final PhotoTextAnnotationBuilder annotationBuilder = (PhotoTextAnnotationBuilder) PhotoTextAnnotation.defaultInstance.a(br.e, null);
            for (final AnnotationLabel annotationLabel : textAnnotation.labels) {
                final PhotoLabelBuilder labelBuilder = (PhotoLabelBuilder) PhotoLabel.defaultInstance.a(br.e, null);
                final LocalizedTextBuilder labelTextBuilder = (LocalizedTextBuilder) LocalizedText.defaultInstance.a(br.e, null);
                // Each label's text becomes a LocalizedText stored with bit 2 of the label; a null
                // text throws.
                final String labelText = annotationLabel.text;
                labelTextBuilder.G();
                final LocalizedText localizedText = (LocalizedText) labelTextBuilder.b_3;
                if (labelText == null) {
                    throw new NullPointerException();
                }
                localizedText.bitField |= 1;
                localizedText.value = labelText;
                labelBuilder.G();
                final PhotoLabel photoLabel = (PhotoLabel) labelBuilder.b_3;
                photoLabel.text = (LocalizedText) labelTextBuilder.L();
                photoLabel.bitField |= 2;
                annotationBuilder.G();
                final PhotoTextAnnotation photoAnnotation = (PhotoTextAnnotation) annotationBuilder.b_3;
                // Before each add, the list's a() result is checked and, when false, the list is
                // replaced by bk.a of itself; the same check precedes every repeated-field add in
                // this class and must stay ahead of the add.
                if (!photoAnnotation.labels.a()) {
                    photoAnnotation.labels = bk.a(photoAnnotation.labels);
                }
                photoAnnotation.labels.add((PhotoLabel) labelBuilder.L());
            }
            // Float values are passed to the values list's a method in source order, after the
            // same list check as the labels.
            final Iterator<Float> valueIterator = textAnnotation.values.iterator();
            while (valueIterator.hasNext()) {
                final float floatValue = valueIterator.next().floatValue();
                annotationBuilder.G();
                final PhotoTextAnnotation photoAnnotation2 = (PhotoTextAnnotation) annotationBuilder.b_3;
                if (!photoAnnotation2.values.a()) {
                    photoAnnotation2.values = bk.a(photoAnnotation2.values);
                }
                photoAnnotation2.values.a(floatValue);
            }
            photoFrameBuilder.G();
            final PhotoFrame photoFrame4 = (PhotoFrame) photoFrameBuilder.b_3;
            // Each finished annotation is appended to the frame's textAnnotations in the input
            // order.
            if (!photoFrame4.textAnnotations.a()) {
                photoFrame4.textAnnotations = bk.a(photoFrame4.textAnnotations);
            }
            photoFrame4.textAnnotations.add((PhotoTextAnnotation) annotationBuilder.L());
        }
        // One neighbor-list builder gathers every neighbor; it is attached to the frame only if
        // the source list is non-empty.
        final PhotoNeighborListBuilder neighborListBuilder = (PhotoNeighborListBuilder) PhotoNeighborList.defaultInstance.a(br.e, null);
        final NeighborList neighborList = frame.neighborList;
        for (final Neighbor neighbor : ((neighborList == null) ? NeighborList.defaultInstance : neighborList).neighbors) {
            final PhotoNeighborBuilder neighborBuilder = (PhotoNeighborBuilder) PhotoNeighbor.defaultInstance.a(br.e, null);
            ImageLabel neighborLabel = neighbor.label;
            if (neighborLabel == null) {
                neighborLabel = ImageLabel.defaultInstance;
            }
            // Each neighbor's image key uses the same type table and checks as the main image key:
            // an unknown type gives UNSPECIFIED, zero is rejected, the value is stored minus one,
            // and a null imageId throws.
            final PhotoImageKeyBuilder neighborKeyBuilder = (PhotoImageKeyBuilder) PhotoImageKey.defaultInstance.a(br.e, null);
            ExtraInfoType neighborInfoType = ExtraInfoType.forNumber(neighborLabel.zoom);
            if (neighborInfoType == null) {
                neighborInfoType = ExtraInfoType.IMAGE_UNKNOWN;
            }
            int neighborSourceType;
            if (neighborInfoType != ExtraInfoType.IMAGE_UNKNOWN) {
                if (neighborInfoType == ExtraInfoType.IMAGE_INTERNET) {
                    neighborSourceType = PhotoImageSourceValue.INTERNET;
                } else if (neighborInfoType == ExtraInfoType.IMAGE_ALLEYCAT) {
                    neighborSourceType = PhotoImageSourceValue.ALLEYCAT;
                } else if (neighborInfoType == ExtraInfoType.IMAGE_FIFE) {
                    neighborSourceType = PhotoImageSourceValue.FIFE;
                } else if (neighborInfoType == ExtraInfoType.IMAGE_PANORAMIO) {
                    neighborSourceType = PhotoImageSourceValue.PANORAMIO;
                } else if (neighborInfoType == ExtraInfoType.METADATA_GEO_PHOTO_SERVICE) {
                    neighborSourceType = PhotoImageSourceValue.GEO_PHOTO_SERVICE;
                } else if (neighborInfoType == ExtraInfoType.VIDEO_YOUTUBE) {
                    neighborSourceType = PhotoImageSourceValue.YOUTUBE;
                } else if (neighborInfoType == ExtraInfoType.KEYHOLE) {
                    neighborSourceType = PhotoImageSourceValue.KEYHOLE;
                } else if (neighborInfoType == ExtraInfoType.IMAGE_CONTENT_FIFE) {
                    neighborSourceType = PhotoImageSourceValue.CONTENT_FIFE;
                } else if (neighborInfoType == ExtraInfoType.IMAGE_ALLEYCAT_SEARCH) {
                    neighborSourceType = PhotoImageSourceValue.ALLEYCAT_SEARCH;
                } else if (neighborInfoType == ExtraInfoType.MEDIA_GUESSABLE_FIFE) {
                    neighborSourceType = PhotoImageSourceValue.GUESSABLE_FIFE;
                } else {
                    neighborSourceType = PhotoImageSourceValue.UNSPECIFIED;
                }
            } else {
                neighborSourceType = PhotoImageSourceValue.UNSPECIFIED;
            }
            neighborKeyBuilder.G();
            final PhotoImageKey neighborKey = (PhotoImageKey) neighborKeyBuilder.b_3;
            if (neighborSourceType == 0) {
                throw new NullPointerException();
            }
            neighborKey.bitField |= 1;
            neighborKey.sourceType = neighborSourceType - 1;
            final String neighborImageId = neighborLabel.imageId;
            neighborKeyBuilder.G();
            final PhotoImageKey neighborKey2 = (PhotoImageKey) neighborKeyBuilder.b_3;
            if (neighborImageId == null) {
                throw new NullPointerException();
            }
            neighborKey2.bitField |= 2;
            neighborKey2.imageId = neighborImageId;
            final PhotoImageKey builtNeighborKey = (PhotoImageKey) neighborKeyBuilder.L();
            neighborBuilder.G();
            final PhotoNeighbor photoNeighbor = (PhotoNeighbor) neighborBuilder.b_3;
            if (builtNeighborKey == null) {
                throw new NullPointerException();
            }
            // The neighbor gets its key with bit 1, placement with bit 2, pose with bit 4 and
            // attribution with bit 8.
            photoNeighbor.imageKey = builtNeighborKey;
            photoNeighbor.bitField |= 1;
            // The placement wraps a pose holding only a latitude and longitude, plus a size and a
            // scale; a missing placement or coordinates fall back to defaults.
            final PhotoPlacementBuilder placementBuilder = (PhotoPlacementBuilder) PhotoPlacement.defaultInstance.a(br.e, null);
            final PhotoPoseBuilder placementPoseBuilder = (PhotoPoseBuilder) PhotoPose.defaultInstance.a(br.e, null);
            final PhotoLatLngBuilder latLngBuilder = (PhotoLatLngBuilder) PhotoLatLng.defaultInstance.a(br.e, null);
            Placement placement = neighbor.placement;
            if (placement == null) {
                placement = Placement.defaultInstance;
            }
            Coordinates coordinates = placement.coordinates;
            if (coordinates == null) {
                coordinates = Coordinates.defaultInstance;
            }
            // Longitude (bit 2) is written before latitude (bit 1); the order has no effect
            // because each field sets its own bit.
            final double longitude = coordinates.longitude;
            latLngBuilder.G();
            final PhotoLatLng latLng = (PhotoLatLng) latLngBuilder.b_3;
            latLng.bitField |= 2;
            latLng.longitude = longitude;
            Placement placement2 = neighbor.placement;
            if (placement2 == null) {
                placement2 = Placement.defaultInstance;
            }
            Coordinates coordinates2 = placement2.coordinates;
            if (coordinates2 == null) {
                coordinates2 = Coordinates.defaultInstance;
            }
            final double latitude = coordinates2.latitude;
            latLngBuilder.G();
            final PhotoLatLng latLng2 = (PhotoLatLng) latLngBuilder.b_3;
            latLng2.bitField |= 1;
            latLng2.latitude = latitude;
            placementPoseBuilder.G();
            final PhotoPose placementPose = (PhotoPose) placementPoseBuilder.b_3;
            // Only the lat/lng part of this placement pose is set; it carries no altitude or
            // orientation, unlike the neighbor's own pose built by toPoseBuilder.
            placementPose.latLng = (PhotoLatLng) latLngBuilder.L();
            placementPose.bitField |= 1;
            placementBuilder.G();
            final PhotoPlacement photoPlacement = (PhotoPlacement) placementBuilder.b_3;
            photoPlacement.pose = (PhotoPose) placementPoseBuilder.L();
            photoPlacement.bitField |= 1;
            Placement placement3 = neighbor.placement;
            if (placement3 == null) {
                placement3 = Placement.defaultInstance;
            }
            // The placement size follows the same height bit 2, width bit 1 layout as every other
            // size.
            PixelSize placementSize = placement3.size;
            if (placementSize == null) {
                placementSize = PixelSize.defaultInstance;
            }
            final PhotoSizeBuilder placementSizeBuilder = (PhotoSizeBuilder) PhotoSize.defaultInstance.a(br.e, null);
            final int placementHeight = placementSize.height;
            placementSizeBuilder.G();
            final PhotoSize placementSizeMessage = (PhotoSize) placementSizeBuilder.b_3;
            placementSizeMessage.bitField |= 2;
            placementSizeMessage.height = placementHeight;
            final int placementWidth = placementSize.width;
            placementSizeBuilder.G();
            final PhotoSize placementSizeMessage2 = (PhotoSize) placementSizeBuilder.b_3;
            placementSizeMessage2.bitField |= 1;
            placementSizeMessage2.width = placementWidth;
            placementBuilder.G();
            final PhotoPlacement photoPlacement2 = (PhotoPlacement) placementBuilder.b_3;
            photoPlacement2.size = (PhotoSize) placementSizeBuilder.L();
            photoPlacement2.bitField |= 2;
            Placement placement4 = neighbor.placement;
            if (placement4 == null) {
                placement4 = Placement.defaultInstance;
            }
            // Scale is copied as is with bit 4, including a default value when the placement is
            // absent.
            final float scale = placement4.scale;
            placementBuilder.G();
            final PhotoPlacement photoPlacement3 = (PhotoPlacement) placementBuilder.b_3;
            photoPlacement3.bitField |= 4;
            photoPlacement3.scale = scale;
            neighborBuilder.G();
            final PhotoNeighbor photoNeighbor2 = (PhotoNeighbor) neighborBuilder.b_3;
            photoNeighbor2.placement = (PhotoPlacement) placementBuilder.L();
            photoNeighbor2.bitField |= 2;
            CameraPose neighborPose = neighbor.pose;
            if (neighborPose == null) {
                neighborPose = CameraPose.defaultInstance;
            }
            // The neighbor's camera pose, or the default pose when it has none, goes through
            // toPoseBuilder and so gets every pose field.
            final PhotoPoseBuilder neighborPoseBuilder = toPoseBuilder(neighborPose);
            neighborBuilder.G();
            final PhotoNeighbor photoNeighbor3 = (PhotoNeighbor) neighborBuilder.b_3;
            photoNeighbor3.pose = (PhotoPose) neighborPoseBuilder.L();
            photoNeighbor3.bitField |= 4;
            AttributionInfo neighborAttribution = neighbor.attribution;
            if (neighborAttribution == null) {
                neighborAttribution = AttributionInfo.defaultInstance;
            }
            // The neighbor's attribution goes through toAttributionBuilder, so a null text field
            // on any neighbor stops the whole conversion.
            final PhotoAttributionBuilder neighborAttributionBuilder = toAttributionBuilder(neighborAttribution);
            neighborBuilder.G();
            final PhotoNeighbor photoNeighbor4 = (PhotoNeighbor) neighborBuilder.b_3;
            photoNeighbor4.attribution = (PhotoAttribution) neighborAttributionBuilder.L();
            photoNeighbor4.bitField |= 8;
            neighborListBuilder.G();
            final PhotoNeighborList photoNeighborList = (PhotoNeighborList) neighborListBuilder.b_3;
            if (!photoNeighborList.neighbors.a()) {
                final ce<PhotoNeighbor> neighbors = photoNeighborList.neighbors;
                final int count = neighbors.size();
                // The argument passed to neighbors.a is twice the current size, or 10 for an empty
                // list: 0 entries give 10, 4 entries give 8.
                photoNeighborList.neighbors = neighbors.a((count != 0) ? (count + count) : 10);
            }
            photoNeighborList.neighbors.add((PhotoNeighbor) neighborBuilder.L());
        }
        final NeighborList neighborList2 = frame.neighborList;
        // The built list is discarded when the source has no neighbors, so a frame without
        // neighbors leaves bit 4 clear instead of holding an empty list.
        if (((neighborList2 == null) ? NeighborList.defaultInstance : neighborList2).neighbors.size() > 0) {
            photoFrameBuilder.G();
            final PhotoFrame photoFrame5 = (PhotoFrame) photoFrameBuilder.b_3;
            photoFrame5.neighborList = (PhotoNeighborList) neighborListBuilder.L();
            photoFrame5.bitField |= 4;
        }
        metadataBuilder.G();
        final PhotoMetadata metadata4 = (PhotoMetadata) metadataBuilder.b_3;
        // The frames list goes through the same size arithmetic as the neighbor list before the
        // single converted frame is appended.
        if (!metadata4.frames.a()) {
            final ce<PhotoFrame> frames = metadata4.frames;
            final int count = frames.size();
            metadata4.frames = frames.a((count != 0) ? (count + count) : 10);
        }
        // Each call appends exactly one frame, the one chosen above; other frames on the card are
        // not copied.
        metadata4.frames.add((PhotoFrame) photoFrameBuilder.L());
        // The metadata builder's L() result is the value returned.
        return (PhotoMetadata) metadataBuilder.L();
    }
    
    /**
     * Copies a CameraPose into a new PhotoPose builder: position latitude and longitude (bits 1
     * and 2) into latLng (bit 1), altitude value (bit 1) into altitude (bit 2), and heading, tilt
     * and roll (bits 1, 2, 4) into orientation (bit 4). Every field and bit is written whether or
     * not the source had it, with defaultInstance values filling any missing part. The builder is
     * returned unfinished, so callers call L() and attach the result.
     */
    private static PhotoPoseBuilder toPoseBuilder(final CameraPose cameraPose) {
        final PhotoPoseBuilder poseBuilder = (PhotoPoseBuilder) PhotoPose.defaultInstance.a(br.e, null);
        final PhotoLatLngBuilder latLngBuilder = (PhotoLatLngBuilder) PhotoLatLng.defaultInstance.a(br.e, null);
        // A null position reads LatLngPoint.defaultInstance, so latitude and longitude are still
        // written.
        final LatLngPoint position = cameraPose.position;
        final double latitude = ((position == null) ? LatLngPoint.defaultInstance : position).latitude;
        latLngBuilder.G();
        final PhotoLatLng latLng = (PhotoLatLng) latLngBuilder.b_3;
        latLng.bitField |= 1;
        latLng.latitude = latitude;
        final LatLngPoint position2 = cameraPose.position;
        final double longitude = ((position2 == null) ? LatLngPoint.defaultInstance : position2).longitude;
        latLngBuilder.G();
        final PhotoLatLng latLng2 = (PhotoLatLng) latLngBuilder.b_3;
        latLng2.bitField |= 2;
        latLng2.longitude = longitude;
        poseBuilder.G();
        final PhotoPose pose = (PhotoPose) poseBuilder.b_3;
        pose.latLng = (PhotoLatLng) latLngBuilder.L();
        pose.bitField |= 1;
        // The altitude is always attached with bit 2, even when the source pose has no altitude
        // message.
        final PhotoAltitudeBuilder altitudeBuilder = (PhotoAltitudeBuilder) PhotoAltitude.defaultInstance.a(br.e, null);
        final Altitude altitude = cameraPose.altitude;
        final float altitudeValue = ((altitude == null) ? Altitude.defaultInstance : altitude).value;
        altitudeBuilder.G();
        final PhotoAltitude photoAltitude = (PhotoAltitude) altitudeBuilder.b_3;
        photoAltitude.bitField |= 1;
        photoAltitude.value = altitudeValue;
        poseBuilder.G();
        final PhotoPose pose2 = (PhotoPose) poseBuilder.b_3;
        pose2.altitude = (PhotoAltitude) altitudeBuilder.L();
        pose2.bitField |= 2;
        final PhotoOrientationBuilder orientationBuilder = (PhotoOrientationBuilder) PhotoOrientation.defaultInstance.a(br.e, null);
        final Orientation orientation = cameraPose.orientation;
        final float heading = ((orientation == null) ? Orientation.defaultInstance : orientation).heading;
        orientationBuilder.G();
        final PhotoOrientation photoOrientation = (PhotoOrientation) orientationBuilder.b_3;
        photoOrientation.bitField |= 1;
        photoOrientation.heading = heading;
        final Orientation orientation2 = cameraPose.orientation;
        // Tilt is copied with bit 2 set unconditionally; this is why toPhotoProto writes 90 into a
        // tilt-less frame first, because otherwise the default instance's tilt would be written
        // here.
        final float tilt = ((orientation2 == null) ? Orientation.defaultInstance : orientation2).tilt;
        orientationBuilder.G();
        final PhotoOrientation photoOrientation2 = (PhotoOrientation) orientationBuilder.b_3;
        photoOrientation2.bitField |= 2;
        photoOrientation2.tilt = tilt;
        final Orientation orientation3 = cameraPose.orientation;
        final float roll = ((orientation3 == null) ? Orientation.defaultInstance : orientation3).roll;
        orientationBuilder.G();
        final PhotoOrientation photoOrientation3 = (PhotoOrientation) orientationBuilder.b_3;
        photoOrientation3.bitField |= 4;
        photoOrientation3.roll = roll;
        poseBuilder.G();
        final PhotoPose pose3 = (PhotoPose) poseBuilder.b_3;
        pose3.orientation = (PhotoOrientation) orientationBuilder.L();
        pose3.bitField |= 4;
        // The caller owns the returned builder and decides where its L() result is stored.
        return poseBuilder;
    }
    
    /**
     * Wraps a string as the value of a new LocalizedText builder, with bit 1 set, and returns the
     * builder unfinished.
     */
    private static LocalizedTextBuilder toTextBuilder(final String value) {
        final LocalizedTextBuilder textBuilder = (LocalizedTextBuilder) LocalizedText.defaultInstance.a(br.e, null);
        textBuilder.G();
        final LocalizedText text = (LocalizedText) textBuilder.b_3;
        // A null string throws NullPointerException, which makes every attribution text field
        // effectively required.
        if (value == null) {
            throw new NullPointerException();
        }
        text.bitField |= 1;
        text.value = value;
        return textBuilder;
    }
    
    /**
     * Copies an AttributionInfo into a PhotoAttribution builder: primary text with bit 4,
     * secondary with 8, detail with 0x10 and footer with 0x20, then every extra text in order.
     * Used for the card's attribution and for each neighbor's.
     */
    private static PhotoAttributionBuilder toAttributionBuilder(final AttributionInfo attributionInfo) {
        final PhotoAttributionBuilder attributionBuilder = (PhotoAttributionBuilder) PhotoAttribution.defaultInstance.a(br.e, null);
        // All four fixed texts are converted unconditionally, so a null in any of them throws
        // before the remaining ones are set.
        final LocalizedTextBuilder primaryBuilder = toTextBuilder(attributionInfo.primaryText);
        attributionBuilder.G();
        final PhotoAttribution attribution = (PhotoAttribution) attributionBuilder.b_3;
        attribution.primaryText = (LocalizedText) primaryBuilder.L();
        attribution.bitField |= 4;
        final LocalizedTextBuilder secondaryBuilder = toTextBuilder(attributionInfo.secondaryText);
        attributionBuilder.G();
        final PhotoAttribution attribution2 = (PhotoAttribution) attributionBuilder.b_3;
        attribution2.secondaryText = (LocalizedText) secondaryBuilder.L();
        attribution2.bitField |= 8;
        final LocalizedTextBuilder detailBuilder = toTextBuilder(attributionInfo.detailText);
        attributionBuilder.G();
        final PhotoAttribution attribution3 = (PhotoAttribution) attributionBuilder.b_3;
        attribution3.detailText = (LocalizedText) detailBuilder.L();
        attribution3.bitField |= 0x10;
        final LocalizedTextBuilder footerBuilder = toTextBuilder(attributionInfo.footerText);
        attributionBuilder.G();
        final PhotoAttribution attribution4 = (PhotoAttribution) attributionBuilder.b_3;
        attribution4.footerText = (LocalizedText) footerBuilder.L();
        attribution4.bitField |= 0x20;
        // Extra texts are appended in input order, each after the same list check used for the
        // other repeated fields; an empty extras list leaves the output list untouched.
        final Iterator<String> iterator = attributionInfo.extraTexts.iterator();
        while (iterator.hasNext()) {
            final LocalizedTextBuilder extraBuilder = toTextBuilder(iterator.next());
            attributionBuilder.G();
            final PhotoAttribution attribution5 = (PhotoAttribution) attributionBuilder.b_3;
            if (!attribution5.extraTexts.a()) {
                attribution5.extraTexts = bk.a(attribution5.extraTexts);
            }
            attribution5.extraTexts.add((LocalizedText) extraBuilder.L());
        }
        // Returned unfinished; toPhotoProto calls L() on it and stores the result.
        return attributionBuilder;
    }
}
