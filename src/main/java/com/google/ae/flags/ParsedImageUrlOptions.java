/*
 * Holds one fixed set of image URL options, each stored as a Guava Optional beside a boolean
 * telling whether that option was signed, all taken from an OptionsData instance passed to the
 * package-private constructor. equals walks every option and flag pair, and hashCode feeds the
 * same pairs in the same order to Arrays.hashCode, so the two stay aligned. toString first asks
 * countPresent how many options are set, then writes one entry per set option and uses the falling
 * count to place separators. An option field may be null as well as absent, and countPresent and
 * toString treat both alike.
 */
package com.google.ae.flags;

import com.google.common.a.ba;
import com.google.common.base.Optional;

import java.util.Arrays;

/**
 * Container for a set of url options.
 *
 * <p>Each option is paired with a flag telling whether it was signed.
 */
public final class ParsedImageUrlOptions {
  /**
   * Each option is a Guava Optional of its value type followed by its Signed flag. Any option
   * field may hold null as well as an absent Optional, since countPresent and toString test for
   * null before calling isPresent, so code reading these public fields directly should guard the
   * same way.
   */
  public final Optional<Integer> size;
  /**
   * A Signed flag takes part in equals and hashCode whatever its option holds, so two instances
   * with no size but different sizeSigned values are unequal. toString shows the flag only as a
   * suffix after a present value, never on its own.
   */
  public final boolean sizeSigned;

  public final Optional<Integer> width;
  public final boolean widthSigned;

  /**
   * Boolean options count as set whenever the Optional is present, so a present false is still
   * counted by countPresent and printed, as "crop: false". Only a null or absent option is left
   * out.
   */
  public final Optional<Boolean> crop;
  public final boolean cropSigned;

  public final Optional<Boolean> download;
  public final boolean downloadSigned;

  public final Optional<Integer> height;
  public final boolean heightSigned;

  public final Optional<Boolean> stretch;
  public final boolean stretchSigned;

  public final Optional<Boolean> html;
  public final boolean htmlSigned;

  public final Optional<Boolean> smartCrop;
  public final boolean smartCropSigned;

  public final Optional<Boolean> smartCropNoClip;
  public final boolean smartCropNoClipSigned;

  public final Optional<Boolean> smartCropUseFace;
  public final boolean smartCropUseFaceSigned;

  public final Optional<Boolean> centerCrop;
  public final boolean centerCropSigned;

  /**
   * No range is enforced in this class: rotate, like every numeric option, keeps whatever value
   * OptionsData held, and toString prints it unchanged, so -90 appears as "rotate: -90".
   */
  public final Optional<Integer> rotate;
  public final boolean rotateSigned;

  public final Optional<Boolean> skipRefererCheck;
  public final boolean skipRefererCheckSigned;

  public final Optional<Boolean> overlay;
  public final boolean overlaySigned;

  public final Optional<Long> objectId;
  public final boolean objectIdSigned;

  public final Optional<Long> frameId;
  public final boolean frameIdSigned;

  public final Optional<Integer> tileX;
  public final boolean tileXSigned;

  public final Optional<Integer> tileY;
  public final boolean tileYSigned;

  public final Optional<Integer> tileZoom;
  public final boolean tileZoomSigned;

  public final Optional<Boolean> tileGeneration;
  public final boolean tileGenerationSigned;

  /**
   * expirationTime is held as an Integer with no check or conversion applied here; it is compared,
   * hashed and printed exactly as OptionsData supplied it.
   */
  public final Optional<Integer> expirationTime;
  public final boolean expirationTimeSigned;

  public final Optional<String> imageFilter;
  public final boolean imageFilterSigned;

  public final Optional<Boolean> killAnimation;
  public final boolean killAnimationSigned;

  public final Optional<Boolean> unfiltered;
  public final boolean unfilteredSigned;

  public final Optional<Boolean> unfilteredWithTransforms;
  public final boolean unfilteredWithTransformsSigned;

  public final Optional<Boolean> includeMetadata;
  public final boolean includeMetadataSigned;

  public final Optional<Boolean> esPortraitApprovedOnly;
  public final boolean esPortraitApprovedOnlySigned;

  public final Optional<Boolean> bypassTakedown;
  public final boolean bypassTakedownSigned;

  public final Optional<Integer> borderSize;
  public final boolean borderSizeSigned;

  public final Optional<Integer> borderColor;
  public final boolean borderColorSigned;

  public final Optional<String> queryString;
  public final boolean queryStringSigned;

  public final Optional<Boolean> horizontalFlip;
  public final boolean horizontalFlipSigned;

  public final Optional<Boolean> verticalFlip;
  public final boolean verticalFlipSigned;

  public final Optional<Boolean> forceTileGeneration;
  public final boolean forceTileGenerationSigned;

  public final Optional<Boolean> imageCrop;
  public final boolean imageCropSigned;

  public final Optional<Boolean> requestWebp;
  public final boolean requestWebpSigned;

  public final Optional<Boolean> requestWebpUnlessMaybeTransparent;
  public final boolean requestWebpUnlessMaybeTransparentSigned;

  public final Optional<Boolean> requestAnimatedWebp;
  public final boolean requestAnimatedWebpSigned;

  /**
   * Nothing here checks combinations of options: requestWebp and noWebp, or stripVendorData and
   * preserveVendorData, may both be present and true, and are stored, compared and printed as
   * given.
   */
  public final Optional<Boolean> noWebp;
  public final boolean noWebpSigned;

  public final Optional<Boolean> requestH264;
  public final boolean requestH264Signed;

  public final Optional<Boolean> noOverlay;
  public final boolean noOverlaySigned;

  public final Optional<Boolean> noSilhouette;
  public final boolean noSilhouetteSigned;

  public final Optional<Integer> focusBlur;
  public final boolean focusBlurSigned;

  public final Optional<Integer> focalPlane;
  public final boolean focalPlaneSigned;

  public final Optional<Integer> qualityLevel;
  public final boolean qualityLevelSigned;

  public final Optional<Integer> qualityBucket;
  public final boolean qualityBucketSigned;

  public final Optional<Boolean> noUpscale;
  public final boolean noUpscaleSigned;

  public final Optional<Boolean> forceTransformation;
  public final boolean forceTransformationSigned;

  public final Optional<Boolean> circleCrop;
  public final boolean circleCropSigned;

  public final Optional<Boolean> noDefaultImage;
  public final boolean noDefaultImageSigned;

  public final Optional<Boolean> includePublicMetadata;
  public final boolean includePublicMetadataSigned;

  public final Optional<Boolean> noCorrectExifOrientation;
  public final boolean noCorrectExifOrientationSigned;

  public final Optional<Integer> selectFrameNumber;
  public final boolean selectFrameNumberSigned;

  public final Optional<Boolean> requestJpeg;
  public final boolean requestJpegSigned;

  public final Optional<Boolean> requestPng;
  public final boolean requestPngSigned;

  public final Optional<Boolean> requestGif;
  public final boolean requestGifSigned;

  public final Optional<Boolean> pad;
  public final boolean padSigned;

  public final Optional<Boolean> preserveAspectRatio;
  public final boolean preserveAspectRatioSigned;

  public final Optional<Integer> videoFormat;
  public final boolean videoFormatSigned;

  public final Optional<Long> videoBegin;
  public final boolean videoBeginSigned;

  public final Optional<Long> videoLength;
  public final boolean videoLengthSigned;

  public final Optional<Boolean> looseFaceCrop;
  public final boolean looseFaceCropSigned;

  public final Optional<Boolean> matchVersion;
  public final boolean matchVersionSigned;

  public final Optional<Boolean> imageDigest;
  public final boolean imageDigestSigned;

  public final Optional<Boolean> autoloop;
  public final boolean autoloopSigned;

  public final Optional<Integer> internalClient;
  public final boolean internalClientSigned;

  public final Optional<Boolean> tilePyramidAsProto;
  public final boolean tilePyramidAsProtoSigned;

  public final Optional<Boolean> monogram;
  public final boolean monogramSigned;

  /**
   * String options are kept as given, and an empty string is still a present value: it is counted
   * by countPresent and printed as "versionedToken: " with nothing after the colon.
   */
  public final Optional<String> versionedToken;
  public final boolean versionedTokenSigned;

  public final Optional<Long> imageVersion;
  public final boolean imageVersionSigned;

  /**
   * pitchDegrees, yawDegrees, rollDegrees and fovDegrees are Float options and print through
   * Float.toString, so 90 appears as "pitchDegrees: 90.0" and a small magnitude such as 0.00001
   * appears in exponent form as 1.0E-5.
   */
  public final Optional<Float> pitchDegrees;
  public final boolean pitchDegreesSigned;

  public final Optional<Float> yawDegrees;
  public final boolean yawDegreesSigned;

  public final Optional<Float> rollDegrees;
  public final boolean rollDegreesSigned;

  public final Optional<Float> fovDegrees;
  public final boolean fovDegreesSigned;

  public final Optional<Boolean> detectFaces;
  public final boolean detectFacesSigned;

  public final Optional<String> videoMultiFormat;
  public final boolean videoMultiFormatSigned;

  public final Optional<Boolean> stripVendorData;
  public final boolean stripVendorDataSigned;

  public final Optional<Boolean> preserveVendorData;
  public final boolean preserveVendorDataSigned;

  public final Optional<Boolean> forceMonogram;
  public final boolean forceMonogramSigned;

  public final Optional<Integer> badge;
  public final boolean badgeSigned;

  public final Optional<Integer> borderRadius;
  public final boolean borderRadiusSigned;

  public final Optional<Integer> backgroundColor;
  public final boolean backgroundColorSigned;

  public final Optional<Integer> padColor;
  public final boolean padColorSigned;

  public final Optional<Integer> substitutionColor;
  public final boolean substitutionColorSigned;

  public final Optional<Boolean> downloadVideo;
  public final boolean downloadVideoSigned;

  public final Optional<Boolean> monogramDogfood;
  public final boolean monogramDogfoodSigned;

  public final Optional<Integer> colorProfile;
  public final boolean colorProfileSigned;

  public final Optional<Boolean> stripMetadata;
  public final boolean stripMetadataSigned;

  public final Optional<Integer> faceCropVersion;
  public final boolean faceCropVersionSigned;

  public final Optional<Boolean> stripGeoinfo;
  public final boolean stripGeoinfoSigned;

  public final Optional<Boolean> ignoreLowResProfilePhoto;
  public final boolean ignoreLowResProfilePhotoSigned;

  /**
   * lossy is the last option in every listing. A new option needs a field pair here plus matching
   * lines in the constructor, countPresent, equals, hashCode and toString, and countPresent and
   * toString must test it with the same condition or the separators in toString go wrong.
   */
  public final Optional<Boolean> lossy;
  public final boolean lossySigned;


  /**
   * Package-private, so instances are built only by code in com.google.ae.flags that has filled an
   * OptionsData. Each field takes the reference or value that data holds at this moment, with no
   * validation; because the fields are final and assigned once, later reassignment of data's
   * fields does not reach this object. A null data throws NullPointerException at the first
   * assignment.
   */
  ParsedImageUrlOptions(OptionsData data) {
    // Assignments follow the field declaration order, one option and its Signed flag at a time. A
    // final field left unassigned is a compile error, which catches an option added to the fields
    // but forgotten here.
    size = data.size;
    sizeSigned = data.sizeSigned;

    width = data.width;
    widthSigned = data.widthSigned;

    crop = data.crop;
    cropSigned = data.cropSigned;

    download = data.download;
    downloadSigned = data.downloadSigned;

    height = data.height;
    heightSigned = data.heightSigned;

    stretch = data.stretch;
    stretchSigned = data.stretchSigned;

    html = data.html;
    htmlSigned = data.htmlSigned;

    smartCrop = data.smartCrop;
    smartCropSigned = data.smartCropSigned;

    smartCropNoClip = data.smartCropNoClip;
    smartCropNoClipSigned = data.smartCropNoClipSigned;

    smartCropUseFace = data.smartCropUseFace;
    smartCropUseFaceSigned = data.smartCropUseFaceSigned;

    centerCrop = data.centerCrop;
    centerCropSigned = data.centerCropSigned;

    rotate = data.rotate;
    rotateSigned = data.rotateSigned;

    skipRefererCheck = data.skipRefererCheck;
    skipRefererCheckSigned = data.skipRefererCheckSigned;

    overlay = data.overlay;
    overlaySigned = data.overlaySigned;

    objectId = data.objectId;
    objectIdSigned = data.objectIdSigned;

    frameId = data.frameId;
    frameIdSigned = data.frameIdSigned;

    tileX = data.tileX;
    tileXSigned = data.tileXSigned;

    tileY = data.tileY;
    tileYSigned = data.tileYSigned;

    tileZoom = data.tileZoom;
    tileZoomSigned = data.tileZoomSigned;

    tileGeneration = data.tileGeneration;
    tileGenerationSigned = data.tileGenerationSigned;

    expirationTime = data.expirationTime;
    expirationTimeSigned = data.expirationTimeSigned;

    imageFilter = data.imageFilter;
    imageFilterSigned = data.imageFilterSigned;

    killAnimation = data.killAnimation;
    killAnimationSigned = data.killAnimationSigned;

    unfiltered = data.unfiltered;
    unfilteredSigned = data.unfilteredSigned;

    unfilteredWithTransforms = data.unfilteredWithTransforms;
    unfilteredWithTransformsSigned = data.unfilteredWithTransformsSigned;

    includeMetadata = data.includeMetadata;
    includeMetadataSigned = data.includeMetadataSigned;

    esPortraitApprovedOnly = data.esPortraitApprovedOnly;
    esPortraitApprovedOnlySigned = data.esPortraitApprovedOnlySigned;

    bypassTakedown = data.bypassTakedown;
    bypassTakedownSigned = data.bypassTakedownSigned;

    borderSize = data.borderSize;
    borderSizeSigned = data.borderSizeSigned;

    borderColor = data.borderColor;
    borderColorSigned = data.borderColorSigned;

    queryString = data.queryString;
    queryStringSigned = data.queryStringSigned;

    horizontalFlip = data.horizontalFlip;
    horizontalFlipSigned = data.horizontalFlipSigned;

    verticalFlip = data.verticalFlip;
    verticalFlipSigned = data.verticalFlipSigned;

    forceTileGeneration = data.forceTileGeneration;
    forceTileGenerationSigned = data.forceTileGenerationSigned;

    imageCrop = data.imageCrop;
    imageCropSigned = data.imageCropSigned;

    requestWebp = data.requestWebp;
    requestWebpSigned = data.requestWebpSigned;

    // The long name is split only by the line; this is the same plain copy of option and flag as
    // every other pair.
    requestWebpUnlessMaybeTransparent = data.requestWebpUnlessMaybeTransparent;
    requestWebpUnlessMaybeTransparentSigned = data.requestWebpUnlessMaybeTransparentSigned;

    requestAnimatedWebp = data.requestAnimatedWebp;
    requestAnimatedWebpSigned = data.requestAnimatedWebpSigned;

    noWebp = data.noWebp;
    noWebpSigned = data.noWebpSigned;

    requestH264 = data.requestH264;
    requestH264Signed = data.requestH264Signed;

    noOverlay = data.noOverlay;
    noOverlaySigned = data.noOverlaySigned;

    noSilhouette = data.noSilhouette;
    noSilhouetteSigned = data.noSilhouetteSigned;

    focusBlur = data.focusBlur;
    focusBlurSigned = data.focusBlurSigned;

    focalPlane = data.focalPlane;
    focalPlaneSigned = data.focalPlaneSigned;

    qualityLevel = data.qualityLevel;
    qualityLevelSigned = data.qualityLevelSigned;

    qualityBucket = data.qualityBucket;
    qualityBucketSigned = data.qualityBucketSigned;

    noUpscale = data.noUpscale;
    noUpscaleSigned = data.noUpscaleSigned;

    forceTransformation = data.forceTransformation;
    forceTransformationSigned = data.forceTransformationSigned;

    circleCrop = data.circleCrop;
    circleCropSigned = data.circleCropSigned;

    noDefaultImage = data.noDefaultImage;
    noDefaultImageSigned = data.noDefaultImageSigned;

    includePublicMetadata = data.includePublicMetadata;
    includePublicMetadataSigned = data.includePublicMetadataSigned;

    noCorrectExifOrientation = data.noCorrectExifOrientation;
    noCorrectExifOrientationSigned = data.noCorrectExifOrientationSigned;

    selectFrameNumber = data.selectFrameNumber;
    selectFrameNumberSigned = data.selectFrameNumberSigned;

    requestJpeg = data.requestJpeg;
    requestJpegSigned = data.requestJpegSigned;

    requestPng = data.requestPng;
    requestPngSigned = data.requestPngSigned;

    requestGif = data.requestGif;
    requestGifSigned = data.requestGifSigned;

    pad = data.pad;
    padSigned = data.padSigned;

    preserveAspectRatio = data.preserveAspectRatio;
    preserveAspectRatioSigned = data.preserveAspectRatioSigned;

    videoFormat = data.videoFormat;
    videoFormatSigned = data.videoFormatSigned;

    videoBegin = data.videoBegin;
    videoBeginSigned = data.videoBeginSigned;

    videoLength = data.videoLength;
    videoLengthSigned = data.videoLengthSigned;

    looseFaceCrop = data.looseFaceCrop;
    looseFaceCropSigned = data.looseFaceCropSigned;

    matchVersion = data.matchVersion;
    matchVersionSigned = data.matchVersionSigned;

    imageDigest = data.imageDigest;
    imageDigestSigned = data.imageDigestSigned;

    autoloop = data.autoloop;
    autoloopSigned = data.autoloopSigned;

    internalClient = data.internalClient;
    internalClientSigned = data.internalClientSigned;

    tilePyramidAsProto = data.tilePyramidAsProto;
    tilePyramidAsProtoSigned = data.tilePyramidAsProtoSigned;

    monogram = data.monogram;
    monogramSigned = data.monogramSigned;

    versionedToken = data.versionedToken;
    versionedTokenSigned = data.versionedTokenSigned;

    imageVersion = data.imageVersion;
    imageVersionSigned = data.imageVersionSigned;

    pitchDegrees = data.pitchDegrees;
    pitchDegreesSigned = data.pitchDegreesSigned;

    yawDegrees = data.yawDegrees;
    yawDegreesSigned = data.yawDegreesSigned;

    rollDegrees = data.rollDegrees;
    rollDegreesSigned = data.rollDegreesSigned;

    fovDegrees = data.fovDegrees;
    fovDegreesSigned = data.fovDegreesSigned;

    detectFaces = data.detectFaces;
    detectFacesSigned = data.detectFacesSigned;

    videoMultiFormat = data.videoMultiFormat;
    videoMultiFormatSigned = data.videoMultiFormatSigned;

    stripVendorData = data.stripVendorData;
    stripVendorDataSigned = data.stripVendorDataSigned;

    preserveVendorData = data.preserveVendorData;
    preserveVendorDataSigned = data.preserveVendorDataSigned;
    
    forceMonogram = data.forceMonogram;
    forceMonogramSigned = data.forceMonogramSigned;

    badge = data.badge;
    badgeSigned = data.badgeSigned;

    borderRadius = data.borderRadius;
    borderRadiusSigned = data.borderRadiusSigned;

    backgroundColor = data.backgroundColor;
    backgroundColorSigned = data.backgroundColorSigned;

    padColor = data.padColor;
    padColorSigned = data.padColorSigned;

    substitutionColor = data.substitutionColor;
    substitutionColorSigned = data.substitutionColorSigned;

    downloadVideo = data.downloadVideo;
    downloadVideoSigned = data.downloadVideoSigned;

    monogramDogfood = data.monogramDogfood;
    monogramDogfoodSigned = data.monogramDogfoodSigned;

    colorProfile = data.colorProfile;
    colorProfileSigned = data.colorProfileSigned;

    stripMetadata = data.stripMetadata;
    stripMetadataSigned = data.stripMetadataSigned;

    faceCropVersion = data.faceCropVersion;
    faceCropVersionSigned = data.faceCropVersionSigned;

    stripGeoinfo = data.stripGeoinfo;
    stripGeoinfoSigned = data.stripGeoinfoSigned;

    ignoreLowResProfilePhoto = data.ignoreLowResProfilePhoto;
    ignoreLowResProfilePhotoSigned = data.ignoreLowResProfilePhotoSigned;

    // The last pair; once it is assigned every final field holds its value, and no method in this
    // class changes any of them afterwards.
    lossy = data.lossy;
    lossySigned = data.lossySigned;
  }

  /**
   * Counts the options that are set, adding one for each field that is non-null and present and
   * ignoring the Signed flags, so the result runs from zero up to one per option. toString relies
   * on this count matching its own per-option tests exactly: with only height and lossy set this
   * returns 2, and toString writes one separator after height and none after lossy.
   */
  private int countPresent() {
    int present = 0;
    // The null check comes first and && short-circuits, so a null field is counted as not set
    // instead of throwing NullPointerException on isPresent.
    present += (size != null && size.isPresent()) ? 1 : 0;
    present += (width != null && width.isPresent()) ? 1 : 0;
    present += (crop != null && crop.isPresent()) ? 1 : 0;
    present += (download != null && download.isPresent()) ? 1 : 0;
    present += (height != null && height.isPresent()) ? 1 : 0;
    present += (stretch != null && stretch.isPresent()) ? 1 : 0;
    present += (html != null && html.isPresent()) ? 1 : 0;
    present += (smartCrop != null && smartCrop.isPresent()) ? 1 : 0;
    present += (smartCropNoClip != null && smartCropNoClip.isPresent()) ? 1 : 0;
    present += (smartCropUseFace != null && smartCropUseFace.isPresent()) ? 1 : 0;
    present += (centerCrop != null && centerCrop.isPresent()) ? 1 : 0;
    present += (rotate != null && rotate.isPresent()) ? 1 : 0;
    present += (skipRefererCheck != null && skipRefererCheck.isPresent()) ? 1 : 0;
    present += (overlay != null && overlay.isPresent()) ? 1 : 0;
    present += (objectId != null && objectId.isPresent()) ? 1 : 0;
    present += (frameId != null && frameId.isPresent()) ? 1 : 0;
    present += (tileX != null && tileX.isPresent()) ? 1 : 0;
    present += (tileY != null && tileY.isPresent()) ? 1 : 0;
    present += (tileZoom != null && tileZoom.isPresent()) ? 1 : 0;
    present += (tileGeneration != null && tileGeneration.isPresent()) ? 1 : 0;
    present += (expirationTime != null && expirationTime.isPresent()) ? 1 : 0;
    present += (imageFilter != null && imageFilter.isPresent()) ? 1 : 0;
    present += (killAnimation != null && killAnimation.isPresent()) ? 1 : 0;
    present += (unfiltered != null && unfiltered.isPresent()) ? 1 : 0;
    present += (unfilteredWithTransforms != null && unfilteredWithTransforms.isPresent()) ? 1 : 0;
    present += (includeMetadata != null && includeMetadata.isPresent()) ? 1 : 0;
    present += (esPortraitApprovedOnly != null && esPortraitApprovedOnly.isPresent()) ? 1 : 0;
    present += (bypassTakedown != null && bypassTakedown.isPresent()) ? 1 : 0;
    present += (borderSize != null && borderSize.isPresent()) ? 1 : 0;
    present += (borderColor != null && borderColor.isPresent()) ? 1 : 0;
    present += (queryString != null && queryString.isPresent()) ? 1 : 0;
    present += (horizontalFlip != null && horizontalFlip.isPresent()) ? 1 : 0;
    present += (verticalFlip != null && verticalFlip.isPresent()) ? 1 : 0;
    present += (forceTileGeneration != null && forceTileGeneration.isPresent()) ? 1 : 0;
    present += (imageCrop != null && imageCrop.isPresent()) ? 1 : 0;
    present += (requestWebp != null && requestWebp.isPresent()) ? 1 : 0;
    // The condition spans two lines but is the same non-null-and-present test used for every other
    // option and in toString's matching block.
    present += (requestWebpUnlessMaybeTransparent != null
                && requestWebpUnlessMaybeTransparent.isPresent()) ? 1 : 0;
    present += (requestAnimatedWebp != null && requestAnimatedWebp.isPresent()) ? 1 : 0;
    present += (noWebp != null && noWebp.isPresent()) ? 1 : 0;
    present += (requestH264 != null && requestH264.isPresent()) ? 1 : 0;
    present += (noOverlay != null && noOverlay.isPresent()) ? 1 : 0;
    present += (noSilhouette != null && noSilhouette.isPresent()) ? 1 : 0;
    present += (focusBlur != null && focusBlur.isPresent()) ? 1 : 0;
    present += (focalPlane != null && focalPlane.isPresent()) ? 1 : 0;
    present += (qualityLevel != null && qualityLevel.isPresent()) ? 1 : 0;
    present += (qualityBucket != null && qualityBucket.isPresent()) ? 1 : 0;
    present += (noUpscale != null && noUpscale.isPresent()) ? 1 : 0;
    present += (forceTransformation != null && forceTransformation.isPresent()) ? 1 : 0;
    present += (circleCrop != null && circleCrop.isPresent()) ? 1 : 0;
    present += (noDefaultImage != null && noDefaultImage.isPresent()) ? 1 : 0;
    present += (includePublicMetadata != null && includePublicMetadata.isPresent()) ? 1 : 0;
    present += (noCorrectExifOrientation != null && noCorrectExifOrientation.isPresent()) ? 1 : 0;
    present += (selectFrameNumber != null && selectFrameNumber.isPresent()) ? 1 : 0;
    present += (requestJpeg != null && requestJpeg.isPresent()) ? 1 : 0;
    present += (requestPng != null && requestPng.isPresent()) ? 1 : 0;
    present += (requestGif != null && requestGif.isPresent()) ? 1 : 0;
    present += (pad != null && pad.isPresent()) ? 1 : 0;
    present += (preserveAspectRatio != null && preserveAspectRatio.isPresent()) ? 1 : 0;
    present += (videoFormat != null && videoFormat.isPresent()) ? 1 : 0;
    present += (videoBegin != null && videoBegin.isPresent()) ? 1 : 0;
    present += (videoLength != null && videoLength.isPresent()) ? 1 : 0;
    present += (looseFaceCrop != null && looseFaceCrop.isPresent()) ? 1 : 0;
    present += (matchVersion != null && matchVersion.isPresent()) ? 1 : 0;
    present += (imageDigest != null && imageDigest.isPresent()) ? 1 : 0;
    present += (autoloop != null && autoloop.isPresent()) ? 1 : 0;
    present += (internalClient != null && internalClient.isPresent()) ? 1 : 0;
    present += (tilePyramidAsProto != null && tilePyramidAsProto.isPresent()) ? 1 : 0;
    present += (monogram != null && monogram.isPresent()) ? 1 : 0;
    present += (versionedToken != null && versionedToken.isPresent()) ? 1 : 0;
    present += (imageVersion != null && imageVersion.isPresent()) ? 1 : 0;
    present += (pitchDegrees != null && pitchDegrees.isPresent()) ? 1 : 0;
    present += (yawDegrees != null && yawDegrees.isPresent()) ? 1 : 0;
    present += (rollDegrees != null && rollDegrees.isPresent()) ? 1 : 0;
    present += (fovDegrees != null && fovDegrees.isPresent()) ? 1 : 0;
    present += (detectFaces != null && detectFaces.isPresent()) ? 1 : 0;
    present += (videoMultiFormat != null && videoMultiFormat.isPresent()) ? 1 : 0;
    present += (stripVendorData != null && stripVendorData.isPresent()) ? 1 : 0;
    present += (preserveVendorData != null && preserveVendorData.isPresent()) ? 1 : 0;
    present += (forceMonogram != null && forceMonogram.isPresent()) ? 1 : 0;
    present += (badge != null && badge.isPresent()) ? 1 : 0;
    present += (borderRadius != null && borderRadius.isPresent()) ? 1 : 0;
    present += (backgroundColor != null && backgroundColor.isPresent()) ? 1 : 0;
    present += (padColor != null && padColor.isPresent()) ? 1 : 0;
    present += (substitutionColor != null && substitutionColor.isPresent()) ? 1 : 0;
    present += (downloadVideo != null && downloadVideo.isPresent()) ? 1 : 0;
    present += (monogramDogfood != null && monogramDogfood.isPresent()) ? 1 : 0;
    present += (colorProfile != null && colorProfile.isPresent()) ? 1 : 0;
    present += (stripMetadata != null && stripMetadata.isPresent()) ? 1 : 0;
    present += (faceCropVersion != null && faceCropVersion.isPresent()) ? 1 : 0;
    present += (stripGeoinfo != null && stripGeoinfo.isPresent()) ? 1 : 0;
    present += (ignoreLowResProfilePhoto != null && ignoreLowResProfilePhoto.isPresent()) ? 1 : 0;
    // lossy is counted last, matching toString. The order here does not change the total, but
    // keeping it aligned with toString makes it easy to check that both cover the same options.
    present += (lossy != null && lossy.isPresent()) ? 1 : 0;
    // The count is recomputed on each call; nothing caches it, which is possible because the
    // fields never change after construction.
    return present;
  }

  /**
   * Compares two instances option by option. A null argument or any other class gives false;
   * otherwise every option must match through ba.a and every Signed flag must match with ==, so
   * the same value with a different signed flag makes the instances unequal.
   */
  @Override
  public final boolean equals(Object o) {
    // A null argument returns false here, before getClass is called on it, which would otherwise
    // throw NullPointerException.
    if (o == null) {
      return false;
    }
    // The class is final, so equal getClass results mean o is exactly a ParsedImageUrlOptions, and
    // the test gives the same answer in both directions, which keeps equals symmetric.
    if (getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail after the getClass check; the fully qualified name refers to this same
    // class.
    com.google.ae.flags.ParsedImageUrlOptions other = (com.google.ae.flags.ParsedImageUrlOptions) o;
    // Pairs are checked in declaration order and && stops at the first mismatch; size 100 signed
    // against size 100 unsigned fails at sizeSigned without checking the rest. A new option must
    // be added here and to hashCode together, so that instances this method calls equal also hash
    // alike.
    return (ba.a(size, other.size) && sizeSigned == other.sizeSigned
            && ba.a(width, other.width) && widthSigned == other.widthSigned
            && ba.a(crop, other.crop) && cropSigned == other.cropSigned
            && ba.a(download, other.download) && downloadSigned == other.downloadSigned
            && ba.a(height, other.height) && heightSigned == other.heightSigned
            && ba.a(stretch, other.stretch) && stretchSigned == other.stretchSigned
            && ba.a(html, other.html) && htmlSigned == other.htmlSigned
            && ba.a(smartCrop, other.smartCrop) && smartCropSigned == other.smartCropSigned
            && ba.a(smartCropNoClip, other.smartCropNoClip)
            && smartCropNoClipSigned == other.smartCropNoClipSigned
            && ba.a(smartCropUseFace, other.smartCropUseFace)
            && smartCropUseFaceSigned == other.smartCropUseFaceSigned
            && ba.a(centerCrop, other.centerCrop) && centerCropSigned == other.centerCropSigned
            && ba.a(rotate, other.rotate) && rotateSigned == other.rotateSigned
            && ba.a(skipRefererCheck, other.skipRefererCheck) && skipRefererCheckSigned == other.skipRefererCheckSigned
            && ba.a(overlay, other.overlay) && overlaySigned == other.overlaySigned
            && ba.a(objectId, other.objectId) && objectIdSigned == other.objectIdSigned
            && ba.a(frameId, other.frameId) && frameIdSigned == other.frameIdSigned
            && ba.a(tileX, other.tileX) && tileXSigned == other.tileXSigned
            && ba.a(tileY, other.tileY) && tileYSigned == other.tileYSigned
            && ba.a(tileZoom, other.tileZoom) && tileZoomSigned == other.tileZoomSigned
            && ba.a(tileGeneration, other.tileGeneration) && tileGenerationSigned == other.tileGenerationSigned
            && ba.a(expirationTime, other.expirationTime) && expirationTimeSigned == other.expirationTimeSigned
            && ba.a(imageFilter, other.imageFilter) && imageFilterSigned == other.imageFilterSigned
            && ba.a(killAnimation, other.killAnimation) && killAnimationSigned == other.killAnimationSigned
            && ba.a(unfiltered, other.unfiltered) && unfilteredSigned == other.unfilteredSigned
            && ba.a(unfilteredWithTransforms, other.unfilteredWithTransforms) && unfilteredWithTransformsSigned == other.unfilteredWithTransformsSigned
            && ba.a(includeMetadata, other.includeMetadata) && includeMetadataSigned == other.includeMetadataSigned
            && ba.a(esPortraitApprovedOnly, other.esPortraitApprovedOnly) && esPortraitApprovedOnlySigned == other.esPortraitApprovedOnlySigned
            && ba.a(bypassTakedown, other.bypassTakedown) && bypassTakedownSigned == other.bypassTakedownSigned
            && ba.a(borderSize, other.borderSize) && borderSizeSigned == other.borderSizeSigned
            && ba.a(borderColor, other.borderColor) && borderColorSigned == other.borderColorSigned
            && ba.a(queryString, other.queryString) && queryStringSigned == other.queryStringSigned
            && ba.a(horizontalFlip, other.horizontalFlip) && horizontalFlipSigned == other.horizontalFlipSigned
            && ba.a(verticalFlip, other.verticalFlip) && verticalFlipSigned == other.verticalFlipSigned
            && ba.a(forceTileGeneration, other.forceTileGeneration) && forceTileGenerationSigned == other.forceTileGenerationSigned
            && ba.a(imageCrop, other.imageCrop) && imageCropSigned == other.imageCropSigned
            && ba.a(requestWebp, other.requestWebp) && requestWebpSigned == other.requestWebpSigned
            && ba.a(requestWebpUnlessMaybeTransparent,
                          other.requestWebpUnlessMaybeTransparent) && requestWebpUnlessMaybeTransparentSigned == other.requestWebpUnlessMaybeTransparentSigned
            && ba.a(requestAnimatedWebp, other.requestAnimatedWebp) && requestAnimatedWebpSigned == other.requestAnimatedWebpSigned
            && ba.a(noWebp, other.noWebp) && noWebpSigned == other.noWebpSigned
            && ba.a(requestH264, other.requestH264) && requestH264Signed == other.requestH264Signed
            && ba.a(noOverlay, other.noOverlay) && noOverlaySigned == other.noOverlaySigned
            && ba.a(noSilhouette, other.noSilhouette) && noSilhouetteSigned == other.noSilhouetteSigned
            && ba.a(focusBlur, other.focusBlur) && focusBlurSigned == other.focusBlurSigned
            && ba.a(focalPlane, other.focalPlane) && focalPlaneSigned == other.focalPlaneSigned
            && ba.a(qualityLevel, other.qualityLevel) && qualityLevelSigned == other.qualityLevelSigned
            && ba.a(qualityBucket, other.qualityBucket) && qualityBucketSigned == other.qualityBucketSigned
            && ba.a(noUpscale, other.noUpscale) && noUpscaleSigned == other.noUpscaleSigned
            && ba.a(forceTransformation, other.forceTransformation) && forceTransformationSigned == other.forceTransformationSigned
            && ba.a(circleCrop, other.circleCrop) && circleCropSigned == other.circleCropSigned
            && ba.a(noDefaultImage, other.noDefaultImage) && noDefaultImageSigned == other.noDefaultImageSigned
            && ba.a(includePublicMetadata, other.includePublicMetadata) && includePublicMetadataSigned == other.includePublicMetadataSigned
            && ba.a(noCorrectExifOrientation, other.noCorrectExifOrientation) && noCorrectExifOrientationSigned == other.noCorrectExifOrientationSigned
            && ba.a(selectFrameNumber, other.selectFrameNumber) && selectFrameNumberSigned == other.selectFrameNumberSigned
            && ba.a(requestJpeg, other.requestJpeg) && requestJpegSigned == other.requestJpegSigned
            && ba.a(requestPng, other.requestPng) && requestPngSigned == other.requestPngSigned
            && ba.a(requestGif, other.requestGif) && requestGifSigned == other.requestGifSigned
            && ba.a(pad, other.pad) && padSigned == other.padSigned
            && ba.a(preserveAspectRatio, other.preserveAspectRatio) && preserveAspectRatioSigned == other.preserveAspectRatioSigned
            && ba.a(videoFormat, other.videoFormat) && videoFormatSigned == other.videoFormatSigned
            && ba.a(videoBegin, other.videoBegin) && videoBeginSigned == other.videoBeginSigned
            && ba.a(videoLength, other.videoLength) && videoLengthSigned == other.videoLengthSigned
            && ba.a(looseFaceCrop, other.looseFaceCrop) && looseFaceCropSigned == other.looseFaceCropSigned
            && ba.a(matchVersion, other.matchVersion) && matchVersionSigned == other.matchVersionSigned
            && ba.a(imageDigest, other.imageDigest) && imageDigestSigned == other.imageDigestSigned
            && ba.a(autoloop, other.autoloop) && autoloopSigned == other.autoloopSigned
            && ba.a(internalClient, other.internalClient) && internalClientSigned == other.internalClientSigned
            && ba.a(tilePyramidAsProto, other.tilePyramidAsProto) && tilePyramidAsProtoSigned == other.tilePyramidAsProtoSigned
            && ba.a(monogram, other.monogram) && monogramSigned == other.monogramSigned
            && ba.a(versionedToken, other.versionedToken) && versionedTokenSigned == other.versionedTokenSigned
            && ba.a(imageVersion, other.imageVersion) && imageVersionSigned == other.imageVersionSigned
            && ba.a(pitchDegrees, other.pitchDegrees) && pitchDegreesSigned == other.pitchDegreesSigned
            && ba.a(yawDegrees, other.yawDegrees) && yawDegreesSigned == other.yawDegreesSigned
            && ba.a(rollDegrees, other.rollDegrees) && rollDegreesSigned == other.rollDegreesSigned
            && ba.a(fovDegrees, other.fovDegrees) && fovDegreesSigned == other.fovDegreesSigned
            && ba.a(detectFaces, other.detectFaces) && detectFacesSigned == other.detectFacesSigned
            && ba.a(videoMultiFormat, other.videoMultiFormat) && videoMultiFormatSigned == other.videoMultiFormatSigned
            && ba.a(stripVendorData, other.stripVendorData) && stripVendorDataSigned == other.stripVendorDataSigned
            && ba.a(preserveVendorData, other.preserveVendorData) && preserveVendorDataSigned == other.preserveVendorDataSigned
            && ba.a(forceMonogram, other.forceMonogram) && forceMonogramSigned == other.forceMonogramSigned
            && ba.a(badge, other.badge) && badgeSigned == other.badgeSigned
            && ba.a(borderRadius, other.borderRadius) && borderRadiusSigned == other.borderRadiusSigned
            && ba.a(backgroundColor, other.backgroundColor) && backgroundColorSigned == other.backgroundColorSigned
            && ba.a(padColor, other.padColor) && padColorSigned == other.padColorSigned
            && ba.a(substitutionColor, other.substitutionColor) && substitutionColorSigned == other.substitutionColorSigned
            && ba.a(downloadVideo, other.downloadVideo) && downloadVideoSigned == other.downloadVideoSigned
            && ba.a(monogramDogfood, other.monogramDogfood) && monogramDogfoodSigned == other.monogramDogfoodSigned
            && ba.a(colorProfile, other.colorProfile) && colorProfileSigned == other.colorProfileSigned
            && ba.a(stripMetadata, other.stripMetadata) && stripMetadataSigned == other.stripMetadataSigned
            && ba.a(faceCropVersion, other.faceCropVersion) && faceCropVersionSigned == other.faceCropVersionSigned
            && ba.a(stripGeoinfo, other.stripGeoinfo) && stripGeoinfoSigned == other.stripGeoinfoSigned
            && ba.a(ignoreLowResProfilePhoto, other.ignoreLowResProfilePhoto) && ignoreLowResProfilePhotoSigned == other.ignoreLowResProfilePhotoSigned
            && ba.a(lossy, other.lossy) && lossySigned == other.lossySigned
            );
  }

  /**
   * Feeds every option and Signed flag, in the same pairs and order that equals compares, to
   * Arrays.hashCode. Each option contributes Optional's own hashCode when present or absent, and
   * zero when the field is null.
   */
  @Override
  public final int hashCode() {
    // Arrays.hashCode starts at 1 and for each element computes 31 times the running result plus
    // the element's hash, or plus zero for null; the booleans are autoboxed, and Boolean hashes
    // true as 1231 and false as 1237. For a two-element array of null and true: 31*1+0 gives 31,
    // then 31*31+1231 gives 2192. The closing null element adds nothing itself but multiplies the
    // result by 31 once more, with int overflow wrapping silently as at every step.
    return Arrays.hashCode(
        new Object[] {
            size, sizeSigned,
            width, widthSigned,
            crop, cropSigned,
            download, downloadSigned,
            height, heightSigned,
            stretch, stretchSigned,
            html, htmlSigned,
            smartCrop, smartCropSigned,
            smartCropNoClip, smartCropNoClipSigned,
            smartCropUseFace, smartCropUseFaceSigned,
            centerCrop, centerCropSigned,
            rotate, rotateSigned,
            skipRefererCheck, skipRefererCheckSigned,
            overlay, overlaySigned,
            objectId, objectIdSigned,
            frameId, frameIdSigned,
            tileX, tileXSigned,
            tileY, tileYSigned,
            tileZoom, tileZoomSigned,
            tileGeneration, tileGenerationSigned,
            expirationTime, expirationTimeSigned,
            imageFilter, imageFilterSigned,
            killAnimation, killAnimationSigned,
            unfiltered, unfilteredSigned,
            unfilteredWithTransforms, unfilteredWithTransformsSigned,
            includeMetadata, includeMetadataSigned,
            esPortraitApprovedOnly, esPortraitApprovedOnlySigned,
            bypassTakedown, bypassTakedownSigned,
            borderSize, borderSizeSigned,
            borderColor, borderColorSigned,
            queryString, queryStringSigned,
            horizontalFlip, horizontalFlipSigned,
            verticalFlip, verticalFlipSigned,
            forceTileGeneration, forceTileGenerationSigned,
            imageCrop, imageCropSigned,
            requestWebp, requestWebpSigned,
            requestWebpUnlessMaybeTransparent, requestWebpUnlessMaybeTransparentSigned,
            requestAnimatedWebp, requestAnimatedWebpSigned,
            noWebp, noWebpSigned,
            requestH264, requestH264Signed,
            noOverlay, noOverlaySigned,
            noSilhouette, noSilhouetteSigned,
            focusBlur, focusBlurSigned,
            focalPlane, focalPlaneSigned,
            qualityLevel, qualityLevelSigned,
            qualityBucket, qualityBucketSigned,
            noUpscale, noUpscaleSigned,
            forceTransformation, forceTransformationSigned,
            circleCrop, circleCropSigned,
            noDefaultImage, noDefaultImageSigned,
            includePublicMetadata, includePublicMetadataSigned,
            noCorrectExifOrientation, noCorrectExifOrientationSigned,
            selectFrameNumber, selectFrameNumberSigned,
            requestJpeg, requestJpegSigned,
            requestPng, requestPngSigned,
            requestGif, requestGifSigned,
            pad, padSigned,
            preserveAspectRatio, preserveAspectRatioSigned,
            videoFormat, videoFormatSigned,
            videoBegin, videoBeginSigned,
            videoLength, videoLengthSigned,
            looseFaceCrop, looseFaceCropSigned,
            matchVersion, matchVersionSigned,
            imageDigest, imageDigestSigned,
            autoloop, autoloopSigned,
            internalClient, internalClientSigned,
            tilePyramidAsProto, tilePyramidAsProtoSigned,
            monogram, monogramSigned,
            versionedToken, versionedTokenSigned,
            imageVersion, imageVersionSigned,
            pitchDegrees, pitchDegreesSigned,
            yawDegrees, yawDegreesSigned,
            rollDegrees, rollDegreesSigned,
            fovDegrees, fovDegreesSigned,
            detectFaces, detectFacesSigned,
            videoMultiFormat, videoMultiFormatSigned,
            stripVendorData, stripVendorDataSigned,
            preserveVendorData, preserveVendorDataSigned,
            forceMonogram, forceMonogramSigned,
            badge, badgeSigned,
            borderRadius, borderRadiusSigned,
            backgroundColor, backgroundColorSigned,
            padColor, padColorSigned,
            substitutionColor, substitutionColorSigned,
            downloadVideo, downloadVideoSigned,
            monogramDogfood, monogramDogfoodSigned,
            colorProfile, colorProfileSigned,
            stripMetadata, stripMetadataSigned,
            faceCropVersion, faceCropVersionSigned,
            stripGeoinfo, stripGeoinfoSigned,
            ignoreLowResProfilePhoto, ignoreLowResProfilePhotoSigned,
            lossy, lossySigned,
            null
    });
  }

  /**
   * Lists only the set options, in declaration order, as "name: value" entries joined by ", "
   * inside "ParsedImageUrlOptions[...]", with " (signed)" after each entry whose flag is true.
   * With size 100 signed and crop true unsigned it returns "ParsedImageUrlOptions[size: 100
   * (signed), crop: true]"; with nothing set it returns "ParsedImageUrlOptions[]".
   */
  @Override
  public final String toString() {
    // present starts as the number of entries that will be printed and drops by one per printed
    // entry; when it reaches zero the entry just written is the last, so no separator follows.
    // This holds only while countPresent and the blocks below test the same options the same way;
    // a count that is too low lets present go negative and every later entry gets a trailing
    // separator.
    int present = countPresent();
    // The prefix is fixed text; every block appends to ret in turn and the closing bracket is
    // added only at the return.
    String ret = "ParsedImageUrlOptions[";
    // Each block has the same shape: skip a null or absent option, append the name and the value's
    // toString, add the signed marker, then decrement present and add a separator if entries
    // remain. get is called only after isPresent is true, since Guava's Optional.get throws
    // IllegalStateException on an absent value.
    if (size != null && size.isPresent()) {
      ret += "size: " + size.get().toString();
      // The marker is tested only inside the presence check, so a true sizeSigned with no size
      // value never shows up in this output, although equals and hashCode still take it into
      // account.
      if (sizeSigned) {
        ret += " (signed)";
      }
      // Trace for size and crop both set: present is 2, size's block lowers it to 1 and writes ",
      // ", crop's block lowers it to 0 and writes nothing, and the closing bracket follows
      // directly.
      if (--present != 0) {
        ret += ", ";
      }
    }
    // Entries appear in declaration order, not in any order the options arrived in, so width
    // always follows size when both are set.
    if (width != null && width.isPresent()) {
      ret += "width: " + width.get().toString();
      if (widthSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    // A present false prints as "crop: false" and uses one step of the count just like true,
    // because only presence decides whether an entry is written.
    if (crop != null && crop.isPresent()) {
      ret += "crop: " + crop.get().toString();
      if (cropSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (download != null && download.isPresent()) {
      ret += "download: " + download.get().toString();
      if (downloadSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    // height is written after crop and download, following the field order, so width 640 and
    // height 480 read "width: 640, height: 480" next to each other only when crop and download are
    // unset.
    if (height != null && height.isPresent()) {
      ret += "height: " + height.get().toString();
      if (heightSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (stretch != null && stretch.isPresent()) {
      ret += "stretch: " + stretch.get().toString();
      if (stretchSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (html != null && html.isPresent()) {
      ret += "html: " + html.get().toString();
      if (htmlSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    // Each signed marker depends only on its own flag; a signed smartCrop beside an unsigned
    // smartCropNoClip prints as "smartCrop: true (signed), smartCropNoClip: true".
    if (smartCrop != null && smartCrop.isPresent()) {
      ret += "smartCrop: " + smartCrop.get().toString();
      if (smartCropSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (smartCropNoClip != null && smartCropNoClip.isPresent()) {
      ret += "smartCropNoClip: " + smartCropNoClip.get().toString();
      if (smartCropNoClipSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (smartCropUseFace != null && smartCropUseFace.isPresent()) {
      ret += "smartCropUseFace: " + smartCropUseFace.get().toString();
      if (smartCropUseFaceSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (centerCrop != null && centerCrop.isPresent()) {
      ret += "centerCrop: " + centerCrop.get().toString();
      if (centerCropSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (rotate != null && rotate.isPresent()) {
      ret += "rotate: " + rotate.get().toString();
      if (rotateSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (skipRefererCheck != null && skipRefererCheck.isPresent()) {
      ret += "skipRefererCheck: " + skipRefererCheck.get().toString();
      if (skipRefererCheckSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (overlay != null && overlay.isPresent()) {
      ret += "overlay: " + overlay.get().toString();
      if (overlaySigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    // Long values print through Long.toString in full, so 3000000000, beyond the Integer range,
    // appears as "objectId: 3000000000" with no suffix.
    if (objectId != null && objectId.isPresent()) {
      ret += "objectId: " + objectId.get().toString();
      if (objectIdSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (frameId != null && frameId.isPresent()) {
      ret += "frameId: " + frameId.get().toString();
      if (frameIdSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (tileX != null && tileX.isPresent()) {
      ret += "tileX: " + tileX.get().toString();
      if (tileXSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (tileY != null && tileY.isPresent()) {
      ret += "tileY: " + tileY.get().toString();
      if (tileYSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (tileZoom != null && tileZoom.isPresent()) {
      ret += "tileZoom: " + tileZoom.get().toString();
      if (tileZoomSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (tileGeneration != null && tileGeneration.isPresent()) {
      ret += "tileGeneration: " + tileGeneration.get().toString();
      if (tileGenerationSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (expirationTime != null && expirationTime.isPresent()) {
      ret += "expirationTime: " + expirationTime.get().toString();
      if (expirationTimeSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    // String values are appended as they are, without quotes or escaping, so an imageFilter
    // containing ", " cannot be told apart from an entry separator in this output.
    if (imageFilter != null && imageFilter.isPresent()) {
      ret += "imageFilter: " + imageFilter.get().toString();
      if (imageFilterSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (killAnimation != null && killAnimation.isPresent()) {
      ret += "killAnimation: " + killAnimation.get().toString();
      if (killAnimationSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (unfiltered != null && unfiltered.isPresent()) {
      ret += "unfiltered: " + unfiltered.get().toString();
      if (unfilteredSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (unfilteredWithTransforms != null && unfilteredWithTransforms.isPresent()) {
      ret += "unfilteredWithTransforms: " + unfilteredWithTransforms.get().toString();
      if (unfilteredWithTransformsSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (includeMetadata != null && includeMetadata.isPresent()) {
      ret += "includeMetadata: " + includeMetadata.get().toString();
      if (includeMetadataSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (esPortraitApprovedOnly != null && esPortraitApprovedOnly.isPresent()) {
      ret += "esPortraitApprovedOnly: " + esPortraitApprovedOnly.get().toString();
      if (esPortraitApprovedOnlySigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (bypassTakedown != null && bypassTakedown.isPresent()) {
      ret += "bypassTakedown: " + bypassTakedown.get().toString();
      if (bypassTakedownSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (borderSize != null && borderSize.isPresent()) {
      ret += "borderSize: " + borderSize.get().toString();
      if (borderSizeSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    // Integer values print in decimal, so a borderColor written as 0xFF0000 appears as
    // "borderColor: 16711680", not in hex.
    if (borderColor != null && borderColor.isPresent()) {
      ret += "borderColor: " + borderColor.get().toString();
      if (borderColorSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (queryString != null && queryString.isPresent()) {
      ret += "queryString: " + queryString.get().toString();
      if (queryStringSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (horizontalFlip != null && horizontalFlip.isPresent()) {
      ret += "horizontalFlip: " + horizontalFlip.get().toString();
      if (horizontalFlipSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (verticalFlip != null && verticalFlip.isPresent()) {
      ret += "verticalFlip: " + verticalFlip.get().toString();
      if (verticalFlipSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (forceTileGeneration != null && forceTileGeneration.isPresent()) {
      ret += "forceTileGeneration: " + forceTileGeneration.get().toString();
      if (forceTileGenerationSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (imageCrop != null && imageCrop.isPresent()) {
      ret += "imageCrop: " + imageCrop.get().toString();
      if (imageCropSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (requestWebp != null && requestWebp.isPresent()) {
      ret += "requestWebp: " + requestWebp.get().toString();
      if (requestWebpSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    // This condition sits on one line here but on two in countPresent; both test the same field
    // for null and then for presence, as the separator count requires.
    if (requestWebpUnlessMaybeTransparent != null && requestWebpUnlessMaybeTransparent.isPresent()) {
      ret += "requestWebpUnlessMaybeTransparent: " + requestWebpUnlessMaybeTransparent.get().toString();
      if (requestWebpUnlessMaybeTransparentSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (requestAnimatedWebp != null && requestAnimatedWebp.isPresent()) {
      ret += "requestAnimatedWebp: " + requestAnimatedWebp.get().toString();
      if (requestAnimatedWebpSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (noWebp != null && noWebp.isPresent()) {
      ret += "noWebp: " + noWebp.get().toString();
      if (noWebpSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (requestH264 != null && requestH264.isPresent()) {
      ret += "requestH264: " + requestH264.get().toString();
      if (requestH264Signed) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (noOverlay != null && noOverlay.isPresent()) {
      ret += "noOverlay: " + noOverlay.get().toString();
      if (noOverlaySigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (noSilhouette != null && noSilhouette.isPresent()) {
      ret += "noSilhouette: " + noSilhouette.get().toString();
      if (noSilhouetteSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    // Zero is a present value: focusBlur holding 0 prints as "focusBlur: 0" and counts toward
    // present like any other value.
    if (focusBlur != null && focusBlur.isPresent()) {
      ret += "focusBlur: " + focusBlur.get().toString();
      if (focusBlurSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (focalPlane != null && focalPlane.isPresent()) {
      ret += "focalPlane: " + focalPlane.get().toString();
      if (focalPlaneSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (qualityLevel != null && qualityLevel.isPresent()) {
      ret += "qualityLevel: " + qualityLevel.get().toString();
      if (qualityLevelSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (qualityBucket != null && qualityBucket.isPresent()) {
      ret += "qualityBucket: " + qualityBucket.get().toString();
      if (qualityBucketSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (noUpscale != null && noUpscale.isPresent()) {
      ret += "noUpscale: " + noUpscale.get().toString();
      if (noUpscaleSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (forceTransformation != null && forceTransformation.isPresent()) {
      ret += "forceTransformation: " + forceTransformation.get().toString();
      if (forceTransformationSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (circleCrop != null && circleCrop.isPresent()) {
      ret += "circleCrop: " + circleCrop.get().toString();
      if (circleCropSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (noDefaultImage != null && noDefaultImage.isPresent()) {
      ret += "noDefaultImage: " + noDefaultImage.get().toString();
      if (noDefaultImageSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (includePublicMetadata != null && includePublicMetadata.isPresent()) {
      ret += "includePublicMetadata: " + includePublicMetadata.get().toString();
      if (includePublicMetadataSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (noCorrectExifOrientation != null && noCorrectExifOrientation.isPresent()) {
      ret += "noCorrectExifOrientation: " + noCorrectExifOrientation.get().toString();
      if (noCorrectExifOrientationSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (selectFrameNumber != null && selectFrameNumber.isPresent()) {
      ret += "selectFrameNumber: " + selectFrameNumber.get().toString();
      if (selectFrameNumberSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (requestJpeg != null && requestJpeg.isPresent()) {
      ret += "requestJpeg: " + requestJpeg.get().toString();
      if (requestJpegSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (requestPng != null && requestPng.isPresent()) {
      ret += "requestPng: " + requestPng.get().toString();
      if (requestPngSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (requestGif != null && requestGif.isPresent()) {
      ret += "requestGif: " + requestGif.get().toString();
      if (requestGifSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (pad != null && pad.isPresent()) {
      ret += "pad: " + pad.get().toString();
      if (padSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (preserveAspectRatio != null && preserveAspectRatio.isPresent()) {
      ret += "preserveAspectRatio: " + preserveAspectRatio.get().toString();
      if (preserveAspectRatioSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (videoFormat != null && videoFormat.isPresent()) {
      ret += "videoFormat: " + videoFormat.get().toString();
      if (videoFormatSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    // videoBegin is a Long option, printed through Long.toString like objectId and frameId; a
    // negative value keeps its minus sign.
    if (videoBegin != null && videoBegin.isPresent()) {
      ret += "videoBegin: " + videoBegin.get().toString();
      if (videoBeginSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (videoLength != null && videoLength.isPresent()) {
      ret += "videoLength: " + videoLength.get().toString();
      if (videoLengthSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (looseFaceCrop != null && looseFaceCrop.isPresent()) {
      ret += "looseFaceCrop: " + looseFaceCrop.get().toString();
      if (looseFaceCropSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (matchVersion != null && matchVersion.isPresent()) {
      ret += "matchVersion: " + matchVersion.get().toString();
      if (matchVersionSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (imageDigest != null && imageDigest.isPresent()) {
      ret += "imageDigest: " + imageDigest.get().toString();
      if (imageDigestSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (autoloop != null && autoloop.isPresent()) {
      ret += "autoloop: " + autoloop.get().toString();
      if (autoloopSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (internalClient != null && internalClient.isPresent()) {
      ret += "internalClient: " + internalClient.get().toString();
      if (internalClientSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (tilePyramidAsProto != null && tilePyramidAsProto.isPresent()) {
      ret += "tilePyramidAsProto: " + tilePyramidAsProto.get().toString();
      if (tilePyramidAsProtoSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (monogram != null && monogram.isPresent()) {
      ret += "monogram: " + monogram.get().toString();
      if (monogramSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (versionedToken != null && versionedToken.isPresent()) {
      ret += "versionedToken: " + versionedToken.get().toString();
      if (versionedTokenSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (imageVersion != null && imageVersion.isPresent()) {
      ret += "imageVersion: " + imageVersion.get().toString();
      if (imageVersionSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    // Float values go through Float.toString, so a whole number gains ".0" and pitchDegrees 45
    // prints as "pitchDegrees: 45.0".
    if (pitchDegrees != null && pitchDegrees.isPresent()) {
      ret += "pitchDegrees: " + pitchDegrees.get().toString();
      if (pitchDegreesSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (yawDegrees != null && yawDegrees.isPresent()) {
      ret += "yawDegrees: " + yawDegrees.get().toString();
      if (yawDegreesSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (rollDegrees != null && rollDegrees.isPresent()) {
      ret += "rollDegrees: " + rollDegrees.get().toString();
      if (rollDegreesSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (fovDegrees != null && fovDegrees.isPresent()) {
      ret += "fovDegrees: " + fovDegrees.get().toString();
      if (fovDegreesSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (detectFaces != null && detectFaces.isPresent()) {
      ret += "detectFaces: " + detectFaces.get().toString();
      if (detectFacesSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    // videoMultiFormat is a String option and, like imageFilter, is written without quoting, so
    // any separator characters inside it appear in the output as given.
    if (videoMultiFormat != null && videoMultiFormat.isPresent()) {
      ret += "videoMultiFormat: " + videoMultiFormat.get().toString();
      if (videoMultiFormatSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (stripVendorData != null && stripVendorData.isPresent()) {
      ret += "stripVendorData: " + stripVendorData.get().toString();
      if (stripVendorDataSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (preserveVendorData != null && preserveVendorData.isPresent()) {
      ret += "preserveVendorData: " + preserveVendorData.get().toString();
      if (preserveVendorDataSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (forceMonogram != null && forceMonogram.isPresent()) {
      ret += "forceMonogram: " + forceMonogram.get().toString();
      if (forceMonogramSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (badge != null && badge.isPresent()) {
      ret += "badge: " + badge.get().toString();
      if (badgeSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (borderRadius != null && borderRadius.isPresent()) {
      ret += "borderRadius: " + borderRadius.get().toString();
      if (borderRadiusSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (backgroundColor != null && backgroundColor.isPresent()) {
      ret += "backgroundColor: " + backgroundColor.get().toString();
      if (backgroundColorSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    // padColor is printed independently of pad; either may appear without the other, and each
    // carries its own signed marker.
    if (padColor != null && padColor.isPresent()) {
      ret += "padColor: " + padColor.get().toString();
      if (padColorSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (substitutionColor != null && substitutionColor.isPresent()) {
      ret += "substitutionColor: " + substitutionColor.get().toString();
      if (substitutionColorSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (downloadVideo != null && downloadVideo.isPresent()) {
      ret += "downloadVideo: " + downloadVideo.get().toString();
      if (downloadVideoSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (monogramDogfood != null && monogramDogfood.isPresent()) {
      ret += "monogramDogfood: " + monogramDogfood.get().toString();
      if (monogramDogfoodSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (colorProfile != null && colorProfile.isPresent()) {
      ret += "colorProfile: " + colorProfile.get().toString();
      if (colorProfileSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (stripMetadata != null && stripMetadata.isPresent()) {
      ret += "stripMetadata: " + stripMetadata.get().toString();
      if (stripMetadataSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (faceCropVersion != null && faceCropVersion.isPresent()) {
      ret += "faceCropVersion: " + faceCropVersion.get().toString();
      if (faceCropVersionSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (stripGeoinfo != null && stripGeoinfo.isPresent()) {
      ret += "stripGeoinfo: " + stripGeoinfo.get().toString();
      if (stripGeoinfoSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    if (ignoreLowResProfilePhoto != null && ignoreLowResProfilePhoto.isPresent()) {
      ret += "ignoreLowResProfilePhoto: " + ignoreLowResProfilePhoto.get().toString();
      if (ignoreLowResProfilePhotoSigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    // When lossy is present it is the last entry written, so its decrement takes present to zero
    // and no separator follows, as long as countPresent agrees with these blocks.
    if (lossy != null && lossy.isPresent()) {
      ret += "lossy: " + lossy.get().toString();
      if (lossySigned) {
        ret += " (signed)";
      }
      if (--present != 0) {
        ret += ", ";
      }
    }
    // The closing bracket is appended once here; with no options set the result is just the prefix
    // followed by this bracket.
    return ret + "]";
  }
}
