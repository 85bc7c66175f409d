/*
 * Builds an image URL option string from the values held in an OptionsData instance. Each option
 * has a stored value that may be absent, plus a boolean field ending in Signed. Private getters
 * turn an absent value into a default such as -1, 0, false or the empty string, and matching
 * isUnset or isEmpty checks compare against that default. format walks the options in one fixed
 * order and skips the unset ones. It picks an uppercase or lowercase code from the Signed field
 * and joins what it writes, with the prefix first and '-' between the rest. The options field is
 * the only state, and this class only reads from it.
 */
package com.google.ae.flags;

public class FlagFormatter {
  /**
   * Final, so the reference cannot be swapped after construction, but the object is public and
   * reachable by callers. format keeps no cache and reads its contents on every call, so changes
   * to the OptionsData between calls show up in the next result.
   */
  public final OptionsData options;

  /**
   * Starts from an OptionsData made by its no-argument constructor, so until that object is
   * changed the output depends only on the starting values that constructor gives.
   */
  public FlagFormatter() {
    options = new OptionsData();
  }

  /**
   * Takes its option state from a parsed source through the OptionsData constructor that accepts
   * one. The options field is filled once here and never reassigned.
   */
  public FlagFormatter(ParsedImageUrlOptions source) {
    // A null source is rejected before OptionsData sees it, with IllegalStateException rather than
    // NullPointerException, so no instance is ever built around a missing source.
    if (source == null) {
      throw new IllegalStateException(
          "Can't copy. Expected source != null as an invariant.");
    }
    options = new OptionsData(source);
  }

  /**
   * Each hasXFlag getter returns its option's Signed field unchanged. In format that field decides
   * two things: whether the code starts with an uppercase letter, and, when ignoreUnavailableFlags
   * is true, whether the option is written at all.
   */
  private final boolean hasSFlag() {
    return options.sizeSigned;
  }

  /**
   * Returns b() of size only when size is non-null and its a() is true; otherwise it returns
   * -1. Every int getter below has this shape, with the default shown in each.
   */
  private final int getSValue() {
    // The && binds tighter than ?:, so the whole null-and-presence test picks between get and the
    // default. Once size is known to be non-null, the inner conditional expressions just yield
    // size itself. get is reached only for a present value, which is then unboxed to int.
    return (options.size != null)
        && (options.size == null ? null : options.size).isPresent()
        ? (options.size == null ? null : options.size).get() : -1;
  }

  /**
   * A present -1 cannot be told apart from an absent size here, and both make format skip the
   * option. Any other value counts as set, including 0 and negatives such as -2, which format
   * writes as s0 and s-2.
   */
  private final boolean isSUnset() {
    return (getSValue() == -1);
  }

  private final boolean hasWFlag() {
    return options.widthSigned;
  }

  /**
   * Width uses the size lookup rule, and format writes the result in decimal after w or W, so a
   * width of 300 with no Signed field becomes w300.
   */
  private final int getWValue() {
    return (options.width != null)
        && (options.width == null ? null : options.width).isPresent()
        ? (options.width == null ? null : options.width).get() : -1;
  }

  /**
   * As with size, only -1 means unset, so a present width of 0 is still written, as w0.
   */
  private final boolean isWUnset() {
    return (getWValue() == -1);
  }

  private final boolean hasCFlag() {
    return options.cropSigned;
  }

  /**
   * A boolean option counts as set only when crop is non-null, its a() is true and its b() is
   * true. A present false is treated exactly like an absent value and is never written. Every
   * isUnset built on this pattern follows the same rule.
   */
  private final boolean isCUnset() {
    return !((options.crop != null)
        && (options.crop == null ? null : options.crop).isPresent()
        ? (options.crop == null ? null : options.crop).get() : false);
  }

  private final boolean hasDFlag() {
    return options.downloadSigned;
  }

  /**
   * download carries no value in the output. When it is present and true, format writes only the
   * code d or D, with nothing after it.
   */
  private final boolean isDUnset() {
    return !((options.download != null)
        && (options.download == null ? null : options.download).isPresent()
        ? (options.download == null ? null : options.download).get() : false);
  }

  private final boolean hasHFlag() {
    return options.heightSigned;
  }

  private final int getHValue() {
    return (options.height != null)
        && (options.height == null ? null : options.height).isPresent()
        ? (options.height == null ? null : options.height).get() : -1;
  }

  private final boolean isHUnset() {
    return (getHValue() == -1);
  }

  /**
   * stretchSigned belongs to a second option whose code is also s or S. In the output the two are
   * told apart only because this one is bare, while size always has digits after its letter.
   */
  private final boolean hasSAltFlag() {
    return options.stretchSigned;
  }

  private final boolean isSAltUnset() {
    return !((options.stretch != null)
        && (options.stretch == null ? null : options.stretch).isPresent()
        ? (options.stretch == null ? null : options.stretch).get() : false);
  }

  /**
   * html shares its h or H code with height. The html option is written bare, while height always
   * has a number after the letter.
   */
  private final boolean hasHAltFlag() {
    return options.htmlSigned;
  }

  private final boolean isHAltUnset() {
    return !((options.html != null)
        && (options.html == null ? null : options.html).isPresent()
        ? (options.html == null ? null : options.html).get() : false);
  }

  private final boolean hasPFlag() {
    return options.smartCropSigned;
  }

  /**
   * smartCrop shares its p or P code with the focalPlane option. When true, this boolean produces
   * a bare p, while focalPlane appends digits.
   */
  private final boolean isPUnset() {
    return !((options.smartCrop != null)
        && (options.smartCrop == null ? null : options.smartCrop).isPresent()
        ? (options.smartCrop == null ? null : options.smartCrop).get() : false);
  }

  private final boolean hasPpFlag() {
    return options.smartCropNoClipSigned;
  }

  /**
   * Two-letter codes such as pp are written whole. When the Signed field is true, only the first
   * letter changes case, giving Pp and never PP.
   */
  private final boolean isPpUnset() {
    return !((options.smartCropNoClip != null)
        && (options.smartCropNoClip == null ? null : options.smartCropNoClip).isPresent()
        ? (options.smartCropNoClip == null ? null : options.smartCropNoClip).get() : false);
  }

  private final boolean hasPfFlag() {
    return options.smartCropUseFaceSigned;
  }

  private final boolean isPfUnset() {
    return !((options.smartCropUseFace != null)
        && (options.smartCropUseFace == null ? null : options.smartCropUseFace).isPresent()
        ? (options.smartCropUseFace == null ? null : options.smartCropUseFace).get() : false);
  }

  private final boolean hasNFlag() {
    return options.centerCropSigned;
  }

  private final boolean isNUnset() {
    return !((options.centerCrop != null)
        && (options.centerCrop == null ? null : options.centerCrop).isPresent()
        ? (options.centerCrop == null ? null : options.centerCrop).get() : false);
  }

  private final boolean hasRFlag() {
    return options.rotateSigned;
  }

  /**
   * format writes rotate as r plus the decimal value, so a rotate value of 90 becomes r90.
   * Negative values other than -1 are written with their sign.
   */
  private final int getRValue() {
    return (options.rotate != null)
        && (options.rotate == null ? null : options.rotate).isPresent()
        ? (options.rotate == null ? null : options.rotate).get() : -1;
  }

  private final boolean isRUnset() {
    return (getRValue() == -1);
  }

  private final boolean hasRAltFlag() {
    return options.skipRefererCheckSigned;
  }

  /**
   * skipRefererCheck also uses r or R, but bare. With both options set, a string can hold r90 for
   * rotate followed later by a separate r.
   */
  private final boolean isRAltUnset() {
    return !((options.skipRefererCheck != null)
        && (options.skipRefererCheck == null ? null : options.skipRefererCheck).isPresent()
        ? (options.skipRefererCheck == null ? null : options.skipRefererCheck).get() : false);
  }

  private final boolean hasOFlag() {
    return options.overlaySigned;
  }

  /**
   * overlay writes a bare o. objectId, read next, writes o followed by the converted form of its
   * long value.
   */
  private final boolean isOUnset() {
    return !((options.overlay != null)
        && (options.overlay == null ? null : options.overlay).isPresent()
        ? (options.overlay == null ? null : options.overlay).get() : false);
  }

  private final boolean hasOAltFlag() {
    return options.objectIdSigned;
  }

  /**
   * Unlike most int getters, the default here is 0. format calls this only inside the block
   * guarded by isOAltUnset, so it runs only for a present value and the 0 default is never
   * written.
   */
  private final long getOAltValue() {
    return (options.objectId != null)
        && (options.objectId == null ? null : options.objectId).isPresent()
        ? (options.objectId == null ? null : options.objectId).get() : (long)0;
  }

  /**
   * Set here means only that objectId is non-null and its a() is true; the value is not looked
   * at. So unlike the -1 options, a present 0 is still written. J, CAlt, Bc, Pc and Sc follow the
   * same rule.
   */
  private final boolean isOAltUnset() {
    return !((options.objectId == null) ? false
        : (options.objectId == null ? null : options.objectId).isPresent());
  }

  private final boolean hasJFlag() {
    return options.frameIdSigned;
  }

  /**
   * The 0 default is reached only when frameId is null or absent, and format never calls this
   * getter in that case.
   */
  private final long getJValue() {
    return (options.frameId != null)
        && (options.frameId == null ? null : options.frameId).isPresent()
        ? (options.frameId == null ? null : options.frameId).get() : (long)0;
  }

  private final boolean isJUnset() {
    return !((options.frameId == null) ? false
        : (options.frameId == null ? null : options.frameId).isPresent());
  }

  private final boolean hasXFlag() {
    return options.tileXSigned;
  }

  /**
   * tileX, tileY and tileZoom are separate options written one after another. With only these set
   * to 3, 5 and 10 and a prefix of "=", format returns "=x3-y5-z10".
   */
  private final int getXValue() {
    return (options.tileX != null)
        && (options.tileX == null ? null : options.tileX).isPresent()
        ? (options.tileX == null ? null : options.tileX).get() : -1;
  }

  private final boolean isXUnset() {
    return (getXValue() == -1);
  }

  private final boolean hasYFlag() {
    return options.tileYSigned;
  }

  private final int getYValue() {
    return (options.tileY != null)
        && (options.tileY == null ? null : options.tileY).isPresent()
        ? (options.tileY == null ? null : options.tileY).get() : -1;
  }

  private final boolean isYUnset() {
    return (getYValue() == -1);
  }

  private final boolean hasZFlag() {
    return options.tileZoomSigned;
  }

  private final int getZValue() {
    return (options.tileZoom != null)
        && (options.tileZoom == null ? null : options.tileZoom).isPresent()
        ? (options.tileZoom == null ? null : options.tileZoom).get() : -1;
  }

  private final boolean isZUnset() {
    return (getZValue() == -1);
  }

  private final boolean hasGFlag() {
    return options.tileGenerationSigned;
  }

  /**
   * tileGeneration writes a bare g when present and true. Its position between the z and e options
   * is fixed by the order of the blocks in format.
   */
  private final boolean isGUnset() {
    return !((options.tileGeneration != null)
        && (options.tileGeneration == null ? null : options.tileGeneration).isPresent()
        ? (options.tileGeneration == null ? null : options.tileGeneration).get() : false);
  }

  private final boolean hasEFlag() {
    return options.expirationTimeSigned;
  }

  /**
   * expirationTime is written with Integer.toString, so 3600 becomes e3600. As with the other -1
   * options, a present -1 leaves it out.
   */
  private final int getEValue() {
    return (options.expirationTime != null)
        && (options.expirationTime == null ? null : options.expirationTime).isPresent()
        ? (options.expirationTime == null ? null : options.expirationTime).get() : -1;
  }

  private final boolean isEUnset() {
    return (getEValue() == -1);
  }

  private final boolean hasFFlag() {
    return options.imageFilterSigned;
  }

  /**
   * String options default to the empty string, so a missing value and a present empty string give
   * the same result and neither is written.
   */
  private final String getFValue() {
    return (options.imageFilter != null)
        && (options.imageFilter == null ? null : options.imageFilter).isPresent()
        ? (options.imageFilter == null ? null : options.imageFilter).get() : "";
  }

  /**
   * Only emptiness is tested. A value made only of spaces counts as set and is written as it is,
   * apart from the ';' to ':' replacement format applies.
   */
  private final boolean isFEmpty() {
    return getFValue().isEmpty();
  }

  private final boolean hasKFlag() {
    return options.killAnimationSigned;
  }

  /**
   * killAnimation writes a bare k. The focusBlur option later in format uses the same letter with
   * a number after it.
   */
  private final boolean isKUnset() {
    return !((options.killAnimation != null)
        && (options.killAnimation == null ? null : options.killAnimation).isPresent()
        ? (options.killAnimation == null ? null : options.killAnimation).get() : false);
  }

  private final boolean hasUFlag() {
    return options.unfilteredSigned;
  }

  private final boolean isUUnset() {
    return !((options.unfiltered != null)
        && (options.unfiltered == null ? null : options.unfiltered).isPresent()
        ? (options.unfiltered == null ? null : options.unfiltered).get() : false);
  }

  private final boolean hasUtFlag() {
    return options.unfilteredWithTransformsSigned;
  }

  /**
   * ut is its own option, separate from u. With both unfiltered values true, format writes u-ut in
   * that order.
   */
  private final boolean isUtUnset() {
    return !((options.unfilteredWithTransforms != null)
        && (options.unfilteredWithTransforms == null ? null : options.unfilteredWithTransforms).isPresent()
        ? (options.unfilteredWithTransforms == null ? null : options.unfilteredWithTransforms).get() : false);
  }

  private final boolean hasIFlag() {
    return options.includeMetadataSigned;
  }

  private final boolean isIUnset() {
    return !((options.includeMetadata != null)
        && (options.includeMetadata == null ? null : options.includeMetadata).isPresent()
        ? (options.includeMetadata == null ? null : options.includeMetadata).get() : false);
  }

  private final boolean hasAFlag() {
    return options.esPortraitApprovedOnlySigned;
  }

  /**
   * This boolean writes a bare a. selectFrameNumber, checked by isAAltUnset, writes a followed by
   * digits later in the string.
   */
  private final boolean isAUnset() {
    return !((options.esPortraitApprovedOnly != null)
        && (options.esPortraitApprovedOnly == null ? null : options.esPortraitApprovedOnly).isPresent()
        ? (options.esPortraitApprovedOnly == null ? null : options.esPortraitApprovedOnly).get() : false);
  }

  private final boolean hasBFlag() {
    return options.bypassTakedownSigned;
  }

  private final boolean isBUnset() {
    return !((options.bypassTakedown != null)
        && (options.bypassTakedown == null ? null : options.bypassTakedown).isPresent()
        ? (options.bypassTakedown == null ? null : options.bypassTakedown).get() : false);
  }

  private final boolean hasBAltFlag() {
    return options.borderSizeSigned;
  }

  /**
   * borderSize is written as b plus decimal digits, so a border size of 4 gives b4. The
   * bypassTakedown option writes a bare b just before it.
   */
  private final int getBAltValue() {
    return (options.borderSize != null)
        && (options.borderSize == null ? null : options.borderSize).isPresent()
        ? (options.borderSize == null ? null : options.borderSize).get() : -1;
  }

  private final boolean isBAltUnset() {
    return (getBAltValue() == -1);
  }

  private final boolean hasCAltFlag() {
    return options.borderColorSigned;
  }

  /**
   * format reads this only when isCAltUnset reports borderColor as present, so the 0 default is
   * never written. A present 0 comes out as c0x00000000.
   */
  private final int getCAltValue() {
    return (options.borderColor != null)
        && (options.borderColor == null ? null : options.borderColor).isPresent()
        ? (options.borderColor == null ? null : options.borderColor).get() : 0;
  }

  private final boolean isCAltUnset() {
    return !((options.borderColor == null) ? false
        : (options.borderColor == null ? null : options.borderColor).isPresent());
  }

  private final boolean hasQFlag() {
    return options.queryStringSigned;
  }

  /**
   * queryString follows the empty-string rule. Once set, format writes it after q with each ';'
   * replaced by ':'.
   */
  private final String getQValue() {
    return (options.queryString != null)
        && (options.queryString == null ? null : options.queryString).isPresent()
        ? (options.queryString == null ? null : options.queryString).get() : "";
  }

  private final boolean isQEmpty() {
    return getQValue().isEmpty();
  }

  private final boolean hasFhFlag() {
    return options.horizontalFlipSigned;
  }

  /**
   * The horizontal and vertical flips are separate options. With both set, format writes fh-fv,
   * always in that order.
   */
  private final boolean isFhUnset() {
    return !((options.horizontalFlip != null)
        && (options.horizontalFlip == null ? null : options.horizontalFlip).isPresent()
        ? (options.horizontalFlip == null ? null : options.horizontalFlip).get() : false);
  }

  private final boolean hasFvFlag() {
    return options.verticalFlipSigned;
  }

  private final boolean isFvUnset() {
    return !((options.verticalFlip != null)
        && (options.verticalFlip == null ? null : options.verticalFlip).isPresent()
        ? (options.verticalFlip == null ? null : options.verticalFlip).get() : false);
  }

  private final boolean hasFgFlag() {
    return options.forceTileGenerationSigned;
  }

  private final boolean isFgUnset() {
    return !((options.forceTileGeneration != null)
        && (options.forceTileGeneration == null ? null : options.forceTileGeneration).isPresent()
        ? (options.forceTileGeneration == null ? null : options.forceTileGeneration).get() : false);
  }

  private final boolean hasCiFlag() {
    return options.imageCropSigned;
  }

  private final boolean isCiUnset() {
    return !((options.imageCrop != null)
        && (options.imageCrop == null ? null : options.imageCrop).isPresent()
        ? (options.imageCrop == null ? null : options.imageCrop).get() : false);
  }

  private final boolean hasRwFlag() {
    return options.requestWebpSigned;
  }

  /**
   * rw, rwu and rwa are independent options, each written only when its own value is true, so all
   * three can appear together as rw-rwu-rwa.
   */
  private final boolean isRwUnset() {
    return !((options.requestWebp != null)
        && (options.requestWebp == null ? null : options.requestWebp).isPresent()
        ? (options.requestWebp == null ? null : options.requestWebp).get() : false);
  }

  private final boolean hasRwuFlag() {
    return options.requestWebpUnlessMaybeTransparentSigned;
  }

  private final boolean isRwuUnset() {
    return !((options.requestWebpUnlessMaybeTransparent != null)
        && (options.requestWebpUnlessMaybeTransparent == null ? null : options.requestWebpUnlessMaybeTransparent).isPresent()
        ? (options.requestWebpUnlessMaybeTransparent == null ? null : options.requestWebpUnlessMaybeTransparent).get() : false);
  }

  private final boolean hasRwaFlag() {
    return options.requestAnimatedWebpSigned;
  }

  private final boolean isRwaUnset() {
    return !((options.requestAnimatedWebp != null)
        && (options.requestAnimatedWebp == null ? null : options.requestAnimatedWebp).isPresent()
        ? (options.requestAnimatedWebp == null ? null : options.requestAnimatedWebp).get() : false);
  }

  private final boolean hasNwFlag() {
    return options.noWebpSigned;
  }

  /**
   * noWebp is written as nw whenever it is true, whether or not any of the rw options are also
   * set. format does not compare the two.
   */
  private final boolean isNwUnset() {
    return !((options.noWebp != null)
        && (options.noWebp == null ? null : options.noWebp).isPresent()
        ? (options.noWebp == null ? null : options.noWebp).get() : false);
  }

  private final boolean hasRhFlag() {
    return options.requestH264Signed;
  }

  private final boolean isRhUnset() {
    return !((options.requestH264 != null)
        && (options.requestH264 == null ? null : options.requestH264).isPresent()
        ? (options.requestH264 == null ? null : options.requestH264).get() : false);
  }

  private final boolean hasNoFlag() {
    return options.noOverlaySigned;
  }

  private final boolean isNoUnset() {
    return !((options.noOverlay != null)
        && (options.noOverlay == null ? null : options.noOverlay).isPresent()
        ? (options.noOverlay == null ? null : options.noOverlay).get() : false);
  }

  private final boolean hasNsFlag() {
    return options.noSilhouetteSigned;
  }

  private final boolean isNsUnset() {
    return !((options.noSilhouette != null)
        && (options.noSilhouette == null ? null : options.noSilhouette).isPresent()
        ? (options.noSilhouette == null ? null : options.noSilhouette).get() : false);
  }

  private final boolean hasKAltFlag() {
    return options.focusBlurSigned;
  }

  /**
   * focusBlur is written as k plus digits, so 3 gives k3, while killAnimation writes a bare k
   * earlier in the string.
   */
  private final int getKAltValue() {
    return (options.focusBlur != null)
        && (options.focusBlur == null ? null : options.focusBlur).isPresent()
        ? (options.focusBlur == null ? null : options.focusBlur).get() : -1;
  }

  private final boolean isKAltUnset() {
    return (getKAltValue() == -1);
  }

  private final boolean hasPAltFlag() {
    return options.focalPlaneSigned;
  }

  /**
   * Reads focalPlane, not smartCrop. smartCrop is the boolean tested by isPUnset. format uses this getter
   * with hasPAltFlag and isPAltUnset, for the P option that carries a number.
   */
  private final int getPValue() {
    return (options.focalPlane != null)
        && (options.focalPlane == null ? null : options.focalPlane).isPresent()
        ? (options.focalPlane == null ? null : options.focalPlane).get() : -1;
  }

  private final boolean isPAltUnset() {
    return (getPValue() == -1);
  }

  private final boolean hasLFlag() {
    return options.qualityLevelSigned;
  }

  /**
   * qualityLevel and qualityBucket follow the -1 rule and are written as l and v with decimal
   * values, for example l85 and v2.
   */
  private final int getLValue() {
    return (options.qualityLevel != null)
        && (options.qualityLevel == null ? null : options.qualityLevel).isPresent()
        ? (options.qualityLevel == null ? null : options.qualityLevel).get() : -1;
  }

  private final boolean isLUnset() {
    return (getLValue() == -1);
  }

  private final boolean hasVFlag() {
    return options.qualityBucketSigned;
  }

  private final int getVValue() {
    return (options.qualityBucket != null)
        && (options.qualityBucket == null ? null : options.qualityBucket).isPresent()
        ? (options.qualityBucket == null ? null : options.qualityBucket).get() : -1;
  }

  private final boolean isVUnset() {
    return (getVValue() == -1);
  }

  private final boolean hasNuFlag() {
    return options.noUpscaleSigned;
  }

  /**
   * noUpscale, like the other boolean options, is written as a code with no value, here nu.
   */
  private final boolean isNuUnset() {
    return !((options.noUpscale != null)
        && (options.noUpscale == null ? null : options.noUpscale).isPresent()
        ? (options.noUpscale == null ? null : options.noUpscale).get() : false);
  }

  private final boolean hasFtFlag() {
    return options.forceTransformationSigned;
  }

  private final boolean isFtUnset() {
    return !((options.forceTransformation != null)
        && (options.forceTransformation == null ? null : options.forceTransformation).isPresent()
        ? (options.forceTransformation == null ? null : options.forceTransformation).get() : false);
  }

  private final boolean hasCcFlag() {
    return options.circleCropSigned;
  }

  private final boolean isCcUnset() {
    return !((options.circleCrop != null)
        && (options.circleCrop == null ? null : options.circleCrop).isPresent()
        ? (options.circleCrop == null ? null : options.circleCrop).get() : false);
  }

  private final boolean hasNdFlag() {
    return options.noDefaultImageSigned;
  }

  private final boolean isNdUnset() {
    return !((options.noDefaultImage != null)
        && (options.noDefaultImage == null ? null : options.noDefaultImage).isPresent()
        ? (options.noDefaultImage == null ? null : options.noDefaultImage).get() : false);
  }

  private final boolean hasIpFlag() {
    return options.includePublicMetadataSigned;
  }

  private final boolean isIpUnset() {
    return !((options.includePublicMetadata != null)
        && (options.includePublicMetadata == null ? null : options.includePublicMetadata).isPresent()
        ? (options.includePublicMetadata == null ? null : options.includePublicMetadata).get() : false);
  }

  private final boolean hasNcFlag() {
    return options.noCorrectExifOrientationSigned;
  }

  private final boolean isNcUnset() {
    return !((options.noCorrectExifOrientation != null)
        && (options.noCorrectExifOrientation == null ? null : options.noCorrectExifOrientation).isPresent()
        ? (options.noCorrectExifOrientation == null ? null : options.noCorrectExifOrientation).get() : false);
  }

  private final boolean hasAAltFlag() {
    return options.selectFrameNumberSigned;
  }

  /**
   * Reads selectFrameNumber, not esPortraitApprovedOnly. format uses it with hasAAltFlag and isAAltUnset, for the A option
   * that carries a number.
   */
  private final int getAValue() {
    return (options.selectFrameNumber != null)
        && (options.selectFrameNumber == null ? null : options.selectFrameNumber).isPresent()
        ? (options.selectFrameNumber == null ? null : options.selectFrameNumber).get() : -1;
  }

  private final boolean isAAltUnset() {
    return (getAValue() == -1);
  }

  private final boolean hasRjFlag() {
    return options.requestJpegSigned;
  }

  private final boolean isRjUnset() {
    return !((options.requestJpeg != null)
        && (options.requestJpeg == null ? null : options.requestJpeg).isPresent()
        ? (options.requestJpeg == null ? null : options.requestJpeg).get() : false);
  }

  private final boolean hasRpFlag() {
    return options.requestPngSigned;
  }

  private final boolean isRpUnset() {
    return !((options.requestPng != null)
        && (options.requestPng == null ? null : options.requestPng).isPresent()
        ? (options.requestPng == null ? null : options.requestPng).get() : false);
  }

  private final boolean hasRgFlag() {
    return options.requestGifSigned;
  }

  private final boolean isRgUnset() {
    return !((options.requestGif != null)
        && (options.requestGif == null ? null : options.requestGif).isPresent()
        ? (options.requestGif == null ? null : options.requestGif).get() : false);
  }

  private final boolean hasPdFlag() {
    return options.padSigned;
  }

  private final boolean isPdUnset() {
    return !((options.pad != null)
        && (options.pad == null ? null : options.pad).isPresent()
        ? (options.pad == null ? null : options.pad).get() : false);
  }

  private final boolean hasPaFlag() {
    return options.preserveAspectRatioSigned;
  }

  private final boolean isPaUnset() {
    return !((options.preserveAspectRatio != null)
        && (options.preserveAspectRatio == null ? null : options.preserveAspectRatio).isPresent()
        ? (options.preserveAspectRatio == null ? null : options.preserveAspectRatio).get() : false);
  }

  private final boolean hasMFlag() {
    return options.videoFormatSigned;
  }

  /**
   * videoFormat is written as m plus its int value. A present -1 is skipped like an absent one.
   */
  private final int getMValue() {
    return (options.videoFormat != null)
        && (options.videoFormat == null ? null : options.videoFormat).isPresent()
        ? (options.videoFormat == null ? null : options.videoFormat).get() : -1;
  }

  private final boolean isMUnset() {
    return (getMValue() == -1);
  }

  private final boolean hasVbFlag() {
    return options.videoBeginSigned;
  }

  /**
   * Long options default to -1L. In isVbUnset the int -1 widens to long for the comparison, so
   * only an exact -1 is skipped, and values beyond the int range are still written in full by
   * Long.toString.
   */
  private final long getVbValue() {
    return (options.videoBegin != null)
        && (options.videoBegin == null ? null : options.videoBegin).isPresent()
        ? (options.videoBegin == null ? null : options.videoBegin).get() : (long)-1;
  }

  private final boolean isVbUnset() {
    return (getVbValue() == -1);
  }

  private final boolean hasVlFlag() {
    return options.videoLengthSigned;
  }

  private final long getVlValue() {
    return (options.videoLength != null)
        && (options.videoLength == null ? null : options.videoLength).isPresent()
        ? (options.videoLength == null ? null : options.videoLength).get() : (long)-1;
  }

  private final boolean isVlUnset() {
    return (getVlValue() == -1);
  }

  private final boolean hasLfFlag() {
    return options.looseFaceCropSigned;
  }

  private final boolean isLfUnset() {
    return !((options.looseFaceCrop != null)
        && (options.looseFaceCrop == null ? null : options.looseFaceCrop).isPresent()
        ? (options.looseFaceCrop == null ? null : options.looseFaceCrop).get() : false);
  }

  private final boolean hasMvFlag() {
    return options.matchVersionSigned;
  }

  private final boolean isMvUnset() {
    return !((options.matchVersion != null)
        && (options.matchVersion == null ? null : options.matchVersion).isPresent()
        ? (options.matchVersion == null ? null : options.matchVersion).get() : false);
  }

  private final boolean hasIdFlag() {
    return options.imageDigestSigned;
  }

  private final boolean isIdUnset() {
    return !((options.imageDigest != null)
        && (options.imageDigest == null ? null : options.imageDigest).isPresent()
        ? (options.imageDigest == null ? null : options.imageDigest).get() : false);
  }

  private final boolean hasAlFlag() {
    return options.autoloopSigned;
  }

  private final boolean isAlUnset() {
    return !((options.autoloop != null)
        && (options.autoloop == null ? null : options.autoloop).isPresent()
        ? (options.autoloop == null ? null : options.autoloop).get() : false);
  }

  private final boolean hasIcFlag() {
    return options.internalClientSigned;
  }

  /**
   * internalClient is written as ic plus its decimal value. It uses the same -1 rule as the other
   * int options.
   */
  private final int getIcValue() {
    return (options.internalClient != null)
        && (options.internalClient == null ? null : options.internalClient).isPresent()
        ? (options.internalClient == null ? null : options.internalClient).get() : -1;
  }

  private final boolean isIcUnset() {
    return (getIcValue() == -1);
  }

  private final boolean hasPgFlag() {
    return options.tilePyramidAsProtoSigned;
  }

  private final boolean isPgUnset() {
    return !((options.tilePyramidAsProto != null)
        && (options.tilePyramidAsProto == null ? null : options.tilePyramidAsProto).isPresent()
        ? (options.tilePyramidAsProto == null ? null : options.tilePyramidAsProto).get() : false);
  }

  private final boolean hasMoFlag() {
    return options.monogramSigned;
  }

  private final boolean isMoUnset() {
    return !((options.monogram != null)
        && (options.monogram == null ? null : options.monogram).isPresent()
        ? (options.monogram == null ? null : options.monogram).get() : false);
  }

  private final boolean hasNt0Flag() {
    return options.versionedTokenSigned;
  }

  /**
   * The code nt0 ends in a digit. A token "a;b" is written as nt0a:b, and an empty token is not
   * written at all.
   */
  private final String getNt0Value() {
    return (options.versionedToken != null)
        && (options.versionedToken == null ? null : options.versionedToken).isPresent()
        ? (options.versionedToken == null ? null : options.versionedToken).get() : "";
  }

  private final boolean isNt0Empty() {
    return getNt0Value().isEmpty();
  }

  private final boolean hasIvFlag() {
    return options.imageVersionSigned;
  }

  /**
   * imageVersion is a long with -1 as its default, so isIvUnset treats a present -1 and an absent
   * value the same way.
   */
  private final long getIvValue() {
    return (options.imageVersion != null)
        && (options.imageVersion == null ? null : options.imageVersion).isPresent()
        ? (options.imageVersion == null ? null : options.imageVersion).get() : (long)-1;
  }

  private final boolean isIvUnset() {
    return (getIvValue() == -1);
  }

  private final boolean hasPiFlag() {
    return options.pitchDegreesSigned;
  }

  /**
   * The float default is -1f. In isPiUnset the int -1 is promoted to float, so only a value
   * exactly equal to -1.0 is skipped. A present NaN never compares equal, so it is written, as NaN
   * after the pi code.
   */
  private final float getPiValue() {
    return (options.pitchDegrees != null)
        && (options.pitchDegrees == null ? null : options.pitchDegrees).isPresent()
        ? (options.pitchDegrees == null ? null : options.pitchDegrees).get()
        : (float)-1;
  }

  private final boolean isPiUnset() {
    return (getPiValue() == -1);
  }

  private final boolean hasYaFlag() {
    return options.yawDegreesSigned;
  }

  private final float getYaValue() {
    return (options.yawDegrees != null)
        && (options.yawDegrees == null ? null : options.yawDegrees).isPresent()
        ? (options.yawDegrees == null ? null : options.yawDegrees).get()
        : (float)-1;
  }

  private final boolean isYaUnset() {
    return (getYaValue() == -1);
  }

  private final boolean hasRoFlag() {
    return options.rollDegreesSigned;
  }

  private final float getRoValue() {
    return (options.rollDegrees != null)
        && (options.rollDegrees == null ? null : options.rollDegrees).isPresent()
        ? (options.rollDegrees == null ? null : options.rollDegrees).get()
        : (float)-1;
  }

  private final boolean isRoUnset() {
    return (getRoValue() == -1);
  }

  private final boolean hasFoFlag() {
    return options.fovDegreesSigned;
  }

  /**
   * yaw, roll and fov use the same float rule as pitch. A fov of 60.5 gives fo60.5, and a whole
   * value such as 60 gives fo60.0 through Float.toString.
   */
  private final float getFoValue() {
    return (options.fovDegrees != null)
        && (options.fovDegrees == null ? null : options.fovDegrees).isPresent()
        ? (options.fovDegrees == null ? null : options.fovDegrees).get()
        : (float)-1;
  }

  private final boolean isFoUnset() {
    return (getFoValue() == -1);
  }

  private final boolean hasDfFlag() {
    return options.detectFacesSigned;
  }

  private final boolean isDfUnset() {
    return !((options.detectFaces != null)
        && (options.detectFaces == null ? null : options.detectFaces).isPresent()
        ? (options.detectFaces == null ? null : options.detectFaces).get() : false);
  }

  private final boolean hasMmFlag() {
    return options.videoMultiFormatSigned;
  }

  /**
   * videoMultiFormat is a string option: it is skipped when empty, and otherwise written after mm
   * with each ';' turned into ':'.
   */
  private final String getMmValue() {
    return (options.videoMultiFormat != null)
        && (options.videoMultiFormat == null ? null : options.videoMultiFormat).isPresent()
        ? (options.videoMultiFormat == null ? null : options.videoMultiFormat).get() : "";
  }

  private final boolean isMmEmpty() {
    return getMmValue().isEmpty();
  }

  private final boolean hasSgFlag() {
    return options.stripVendorDataSigned;
  }

  private final boolean isSgUnset() {
    return !((options.stripVendorData != null)
        && (options.stripVendorData == null ? null : options.stripVendorData).isPresent()
        ? (options.stripVendorData == null ? null : options.stripVendorData).get() : false);
  }

  private final boolean hasGdFlag() {
    return options.preserveVendorDataSigned;
  }

  private final boolean isGdUnset() {
    return !((options.preserveVendorData != null)
        && (options.preserveVendorData == null ? null : options.preserveVendorData).isPresent()
        ? (options.preserveVendorData == null ? null : options.preserveVendorData).get() : false);
  }

  private final boolean hasFmFlag() {
    return options.forceMonogramSigned;
  }

  private final boolean isFmUnset() {
    return !((options.forceMonogram != null)
        && (options.forceMonogram == null ? null : options.forceMonogram).isPresent()
        ? (options.forceMonogram == null ? null : options.forceMonogram).get() : false);
  }

  private final boolean hasBaFlag() {
    return options.badgeSigned;
  }

  /**
   * badge and borderRadius are written as ba and br plus their int values, for example ba1 and
   * br8. A present -1 is skipped.
   */
  private final int getBaValue() {
    return (options.badge != null)
        && (options.badge == null ? null : options.badge).isPresent()
        ? (options.badge == null ? null : options.badge).get() : -1;
  }

  private final boolean isBaUnset() {
    return (getBaValue() == -1);
  }

  private final boolean hasBrFlag() {
    return options.borderRadiusSigned;
  }

  private final int getBrValue() {
    return (options.borderRadius != null)
        && (options.borderRadius == null ? null : options.borderRadius).isPresent()
        ? (options.borderRadius == null ? null : options.borderRadius).get() : -1;
  }

  private final boolean isBrUnset() {
    return (getBrValue() == -1);
  }

  private final boolean hasBcFlag() {
    return options.backgroundColorSigned;
  }

  /**
   * backgroundColor, padColor and substitutionColor default to 0, but their unset tests look only
   * at presence. So a present 0 is written as a full 0x00000000 color, not skipped.
   */
  private final int getBcValue() {
    return (options.backgroundColor != null)
        && (options.backgroundColor == null ? null : options.backgroundColor).isPresent()
        ? (options.backgroundColor == null ? null : options.backgroundColor).get() : 0;
  }

  private final boolean isBcUnset() {
    return !((options.backgroundColor == null) ? false
        : (options.backgroundColor == null ? null : options.backgroundColor).isPresent());
  }

  private final boolean hasPcFlag() {
    return options.padColorSigned;
  }

  /**
   * format reads padColor only when isPcUnset reports it present, so this 0 default is never
   * written.
   */
  private final int getPcValue() {
    return (options.padColor != null)
        && (options.padColor == null ? null : options.padColor).isPresent()
        ? (options.padColor == null ? null : options.padColor).get() : 0;
  }

  private final boolean isPcUnset() {
    return !((options.padColor == null) ? false
        : (options.padColor == null ? null : options.padColor).isPresent());
  }

  private final boolean hasScFlag() {
    return options.substitutionColorSigned;
  }

  /**
   * substitutionColor follows the same presence-only rule as the other color options.
   */
  private final int getScValue() {
    return (options.substitutionColor != null)
        && (options.substitutionColor == null ? null : options.substitutionColor).isPresent()
        ? (options.substitutionColor == null ? null : options.substitutionColor).get() : 0;
  }

  private final boolean isScUnset() {
    return !((options.substitutionColor == null) ? false
        : (options.substitutionColor == null ? null : options.substitutionColor).isPresent());
  }

  private final boolean hasDvFlag() {
    return options.downloadVideoSigned;
  }

  private final boolean isDvUnset() {
    return !((options.downloadVideo != null)
        && (options.downloadVideo == null ? null : options.downloadVideo).isPresent()
        ? (options.downloadVideo == null ? null : options.downloadVideo).get() : false);
  }

  private final boolean hasMdFlag() {
    return options.monogramDogfoodSigned;
  }

  private final boolean isMdUnset() {
    return !((options.monogramDogfood != null)
        && (options.monogramDogfood == null ? null : options.monogramDogfood).isPresent()
        ? (options.monogramDogfood == null ? null : options.monogramDogfood).get() : false);
  }

  private final boolean hasCpFlag() {
    return options.colorProfileSigned;
  }

  /**
   * colorProfile and faceCropVersion are int options written as cp and cv with their values. A
   * present -1 leaves them out.
   */
  private final int getCpValue() {
    return (options.colorProfile != null)
        && (options.colorProfile == null ? null : options.colorProfile).isPresent()
        ? (options.colorProfile == null ? null : options.colorProfile).get() : -1;
  }

  private final boolean isCpUnset() {
    return (getCpValue() == -1);
  }

  private final boolean hasSmFlag() {
    return options.stripMetadataSigned;
  }

  private final boolean isSmUnset() {
    return !((options.stripMetadata != null)
        && (options.stripMetadata == null ? null : options.stripMetadata).isPresent()
        ? (options.stripMetadata == null ? null : options.stripMetadata).get() : false);
  }

  private final boolean hasCvFlag() {
    return options.faceCropVersionSigned;
  }

  private final int getCvValue() {
    return (options.faceCropVersion != null)
        && (options.faceCropVersion == null ? null : options.faceCropVersion).isPresent()
        ? (options.faceCropVersion == null ? null : options.faceCropVersion).get() : -1;
  }

  private final boolean isCvUnset() {
    return (getCvValue() == -1);
  }

  private final boolean hasNgFlag() {
    return options.stripGeoinfoSigned;
  }

  private final boolean isNgUnset() {
    return !((options.stripGeoinfo != null)
        && (options.stripGeoinfo == null ? null : options.stripGeoinfo).isPresent()
        ? (options.stripGeoinfo == null ? null : options.stripGeoinfo).get() : false);
  }

  private final boolean hasIlFlag() {
    return options.ignoreLowResProfilePhotoSigned;
  }

  private final boolean isIlUnset() {
    return !((options.ignoreLowResProfilePhoto != null)
        && (options.ignoreLowResProfilePhoto == null ? null : options.ignoreLowResProfilePhoto).isPresent()
        ? (options.ignoreLowResProfilePhoto == null ? null : options.ignoreLowResProfilePhoto).get() : false);
  }

  private final boolean hasLoFlag() {
    return options.lossySigned;
  }

  /**
   * lossy is the last option that format checks, so when it is set, lo always ends the string.
   */
  private final boolean isLoUnset() {
    return !((options.lossy != null)
        && (options.lossy == null ? null : options.lossy).isPresent()
        ? (options.lossy == null ? null : options.lossy).get() : false);
  }

  // Writes every set option, the first one after the prefix and the rest
  // after "-". A set flag makes the option letter uppercase; with
  // ignoreUnavailableFlags only options whose flag is set are written.
  public final String format(String prefix, boolean ignoreUnavailableFlags) {
    // One builder collects everything. If no option passes its test, nothing is appended and
    // format returns an empty string, with no prefix either.
    StringBuilder url = new StringBuilder();
    // Records whether anything has been written yet, which decides whether the next option starts
    // with the prefix or with '-'. Each block that writes sets it, so the prefix appears at most
    // once, at the very start.
    boolean isFlagAdded = false;
    // Each block tests the value first and the Signed field second. With ignoreUnavailableFlags
    // false, the Signed field only picks the case. With it true, an option whose Signed field is
    // false is dropped even when set, so every code written then starts with an uppercase letter.
    if ((!isSUnset())
        && ((!ignoreUnavailableFlags) || (hasSFlag()))) {
      // For example, size 400 with no S flag and prefix "=" gives "=s400". A W value of 300
      // after it adds "-w300", giving "=s400-w300".
      url.append(prefix).append((hasSFlag() ? "S" : "s"))
          .append(Integer.toString(getSValue()));
      isFlagAdded = true;
    }
    // From here on, each block picks '-' or the prefix. With width as the only option, its Signed
    // field set and a prefix of "=", the result is "=W300".
    if ((!isWUnset())
        && ((!ignoreUnavailableFlags) || (hasWFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasWFlag() ? "W" : "w"))
          .append(Integer.toString(getWValue()));
      isFlagAdded = true;
    }
    // crop writes only c or C, while borderColor later writes c followed by 0x and a hex value.
    if ((!isCUnset())
        && ((!ignoreUnavailableFlags) || (hasCFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasCFlag() ? "C" : "c"));
      isFlagAdded = true;
    }
    if ((!isDUnset())
        && ((!ignoreUnavailableFlags) || (hasDFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasDFlag() ? "D" : "d"));
      isFlagAdded = true;
    }
    // height is written as h plus decimal digits. The html option right after it uses a bare h.
    if ((!isHUnset())
        && ((!ignoreUnavailableFlags) || (hasHFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasHFlag() ? "H" : "h"))
          .append(Integer.toString(getHValue()));
      isFlagAdded = true;
    }
    // With size 400 and stretch both set and a prefix of "=", the result is "=s400-s". The digits
    // are the only thing that marks the first s as size.
    if ((!isSAltUnset())
        && ((!ignoreUnavailableFlags) || (hasSAltFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append(
          (hasSAltFlag() ? "S" : "s"));
      isFlagAdded = true;
    }
    // With height 200 and html both set, the output holds h200-h.
    if ((!isHAltUnset())
        && ((!ignoreUnavailableFlags) || (hasHAltFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append(
          (hasHAltFlag() ? "H" : "h"));
      isFlagAdded = true;
    }
    // This bare p comes from smartCrop. focalPlane, much later, writes p followed by its number.
    if ((!isPUnset())
        && ((!ignoreUnavailableFlags) || (hasPFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasPFlag() ? "P" : "p"));
      isFlagAdded = true;
    }
    // The prefix or '-' comes first, then pp or Pp, with no value after it.
    if ((!isPpUnset())
        && ((!ignoreUnavailableFlags) || (hasPpFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasPpFlag() ? "Pp" : "pp"));
      isFlagAdded = true;
    }
    if ((!isPfUnset())
        && ((!ignoreUnavailableFlags) || (hasPfFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasPfFlag() ? "Pf" : "pf"));
      isFlagAdded = true;
    }
    if ((!isNUnset())
        && ((!ignoreUnavailableFlags) || (hasNFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasNFlag() ? "N" : "n"));
      isFlagAdded = true;
    }
    // rotate is written as r plus its decimal value, for example r90.
    if ((!isRUnset())
        && ((!ignoreUnavailableFlags) || (hasRFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasRFlag() ? "R" : "r"))
          .append(Integer.toString(getRValue()));
      isFlagAdded = true;
    }
    // The bare r from skipRefererCheck comes after any rotate r, so with both set the output holds
    // r90-r.
    if ((!isRAltUnset())
        && ((!ignoreUnavailableFlags) || (hasRAltFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasRAltFlag() ? "R" : "r"));
      isFlagAdded = true;
    }
    // overlay writes a bare o. The objectId block after it writes o followed by the converted long
    // value.
    if ((!isOUnset())
        && ((!ignoreUnavailableFlags) || (hasOFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasOFlag() ? "O" : "o"));
      isFlagAdded = true;
    }
    // objectId is passed to com.google.common.q.i_2.a, and that result goes to the chain started
    // by com.google.common.m.a_2.c(). The string this returns is appended after o as it is, with
    // no ';' replacement. Because the unset test looks only at presence, objectId 0 also reaches
    // this call.
    if ((!isOAltUnset())
        && ((!ignoreUnavailableFlags) || (hasOAltFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasOAltFlag() ? "O" : "o"))
          .append(com.google.common.m.a_2.c().a().a(
              com.google.common.q.i_2.a(getOAltValue())));
      isFlagAdded = true;
    }
    // frameId is converted through the same chain as objectId and written after j. A present
    // frameId of 0 is written too.
    if ((!isJUnset())
        && ((!ignoreUnavailableFlags) || (hasJFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasJFlag() ? "J" : "j"))
          .append(com.google.common.m.a_2.c().a().a(
              com.google.common.q.i_2.a(getJValue())));
      isFlagAdded = true;
    }
    // tileX, tileY and tileZoom are written one after another, each with its own code and value.
    if ((!isXUnset())
        && ((!ignoreUnavailableFlags) || (hasXFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasXFlag() ? "X" : "x"))
          .append(Integer.toString(getXValue()));
      isFlagAdded = true;
    }
    if ((!isYUnset())
        && ((!ignoreUnavailableFlags) || (hasYFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasYFlag() ? "Y" : "y"))
          .append(Integer.toString(getYValue()));
      isFlagAdded = true;
    }
    if ((!isZUnset())
        && ((!ignoreUnavailableFlags) || (hasZFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasZFlag() ? "Z" : "z"))
          .append(Integer.toString(getZValue()));
      isFlagAdded = true;
    }
    // tileGeneration adds a bare g between the zoom and expiration values.
    if ((!isGUnset())
        && ((!ignoreUnavailableFlags) || (hasGFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasGFlag() ? "G" : "g"));
      isFlagAdded = true;
    }
    // expirationTime is written as e plus the int value, for example e3600.
    if ((!isEUnset())
        && ((!ignoreUnavailableFlags) || (hasEFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasEFlag() ? "E" : "e"))
          .append(Integer.toString(getEValue()));
      isFlagAdded = true;
    }
    // The filter string is written after f with every ';' turned into ':', so "a;b" becomes fa:b.
    // Other characters, including '-', pass through unchanged.
    if ((!isFEmpty())
        && ((!ignoreUnavailableFlags) || (hasFFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasFFlag() ? "F" : "f"))
          .append(getFValue().replace(';', ':'));
      isFlagAdded = true;
    }
    // The bare k from killAnimation comes before any k with digits that focusBlur writes later.
    if ((!isKUnset())
        && ((!ignoreUnavailableFlags) || (hasKFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasKFlag() ? "K" : "k"));
      isFlagAdded = true;
    }
    if ((!isUUnset())
        && ((!ignoreUnavailableFlags) || (hasUFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasUFlag() ? "U" : "u"));
      isFlagAdded = true;
    }
    // ut comes right after u, so with both set the output holds u-ut.
    if ((!isUtUnset())
        && ((!ignoreUnavailableFlags) || (hasUtFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasUtFlag() ? "Ut" : "ut"));
      isFlagAdded = true;
    }
    if ((!isIUnset())
        && ((!ignoreUnavailableFlags) || (hasIFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasIFlag() ? "I" : "i"));
      isFlagAdded = true;
    }
    // esPortraitApprovedOnly writes a bare a. selectFrameNumber later writes a with digits.
    if ((!isAUnset())
        && ((!ignoreUnavailableFlags) || (hasAFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasAFlag() ? "A" : "a"));
      isFlagAdded = true;
    }
    if ((!isBUnset())
        && ((!ignoreUnavailableFlags) || (hasBFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasBFlag() ? "B" : "b"));
      isFlagAdded = true;
    }
    // borderSize adds b plus digits right after any bare b from bypassTakedown, giving for example
    // b-b4.
    if ((!isBAltUnset())
        && ((!ignoreUnavailableFlags) || (hasBAltFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasBAltFlag() ? "B" : "b"))
          .append(Integer.toString(getBAltValue()));
      isFlagAdded = true;
    }
    // The color is written as c, then the literal 0x, then eight lowercase hex digits from
    // toHexString. So 255 gives c0x000000ff, and -1 gives c0xffffffff.
    if ((!isCAltUnset())
        && ((!ignoreUnavailableFlags) || (hasCAltFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasCAltFlag() ? "C" : "c"))
          .append("0x").append(toHexString(getCAltValue()));
      isFlagAdded = true;
    }
    // The query string is written after q with every ';' turned into ':', so "x;y" becomes qx:y.
    if ((!isQEmpty())
        && ((!ignoreUnavailableFlags) || (hasQFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasQFlag() ? "Q" : "q"))
          .append(getQValue().replace(';', ':'));
      isFlagAdded = true;
    }
    // fh and fv are written bare, in that order, when their values are true.
    if ((!isFhUnset())
        && ((!ignoreUnavailableFlags) || (hasFhFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasFhFlag() ? "Fh" : "fh"));
      isFlagAdded = true;
    }
    if ((!isFvUnset())
        && ((!ignoreUnavailableFlags) || (hasFvFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasFvFlag() ? "Fv" : "fv"));
      isFlagAdded = true;
    }
    if ((!isFgUnset())
        && ((!ignoreUnavailableFlags) || (hasFgFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasFgFlag() ? "Fg" : "fg"));
      isFlagAdded = true;
    }
    if ((!isCiUnset())
        && ((!ignoreUnavailableFlags) || (hasCiFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasCiFlag() ? "Ci" : "ci"));
      isFlagAdded = true;
    }
    // rw, rwu and rwa are checked one after another, and each adds its own bare code.
    if ((!isRwUnset())
        && ((!ignoreUnavailableFlags) || (hasRwFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasRwFlag() ? "Rw" : "rw"));
      isFlagAdded = true;
    }
    if ((!isRwuUnset())
        && ((!ignoreUnavailableFlags) || (hasRwuFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasRwuFlag() ? "Rwu" : "rwu"));
      isFlagAdded = true;
    }
    if ((!isRwaUnset())
        && ((!ignoreUnavailableFlags) || (hasRwaFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasRwaFlag() ? "Rwa" : "rwa"));
      isFlagAdded = true;
    }
    if ((!isNwUnset())
        && ((!ignoreUnavailableFlags) || (hasNwFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasNwFlag() ? "Nw" : "nw"));
      isFlagAdded = true;
    }
    if ((!isRhUnset())
        && ((!ignoreUnavailableFlags) || (hasRhFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasRhFlag() ? "Rh" : "rh"));
      isFlagAdded = true;
    }
    if ((!isNoUnset())
        && ((!ignoreUnavailableFlags) || (hasNoFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasNoFlag() ? "No" : "no"));
      isFlagAdded = true;
    }
    if ((!isNsUnset())
        && ((!ignoreUnavailableFlags) || (hasNsFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasNsFlag() ? "Ns" : "ns"));
      isFlagAdded = true;
    }
    // focusBlur 3 gives k3, separate from the bare k written by killAnimation earlier.
    if ((!isKAltUnset())
        && ((!ignoreUnavailableFlags) || (hasKAltFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasKAltFlag() ? "K" : "k"))
          .append(Integer.toString(getKAltValue()));
      isFlagAdded = true;
    }
    if ((!isPAltUnset())
        && ((!ignoreUnavailableFlags) || (hasPAltFlag()))) {
      // Writes the same letter as the P option above, followed by the number read from focalPlane.
      url.append((isFlagAdded ? "-" : prefix)).append((hasPAltFlag() ? "P" : "p"))
          .append(Integer.toString(getPValue()));
      isFlagAdded = true;
    }
    // qualityLevel and qualityBucket are written as l and v with their decimal values.
    if ((!isLUnset())
        && ((!ignoreUnavailableFlags) || (hasLFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasLFlag() ? "L" : "l"))
          .append(Integer.toString(getLValue()));
      isFlagAdded = true;
    }
    if ((!isVUnset())
        && ((!ignoreUnavailableFlags) || (hasVFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasVFlag() ? "V" : "v"))
          .append(Integer.toString(getVValue()));
      isFlagAdded = true;
    }
    if ((!isNuUnset())
        && ((!ignoreUnavailableFlags) || (hasNuFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasNuFlag() ? "Nu" : "nu"));
      isFlagAdded = true;
    }
    if ((!isFtUnset())
        && ((!ignoreUnavailableFlags) || (hasFtFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasFtFlag() ? "Ft" : "ft"));
      isFlagAdded = true;
    }
    if ((!isCcUnset())
        && ((!ignoreUnavailableFlags) || (hasCcFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasCcFlag() ? "Cc" : "cc"));
      isFlagAdded = true;
    }
    if ((!isNdUnset())
        && ((!ignoreUnavailableFlags) || (hasNdFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasNdFlag() ? "Nd" : "nd"));
      isFlagAdded = true;
    }
    if ((!isIpUnset())
        && ((!ignoreUnavailableFlags) || (hasIpFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasIpFlag() ? "Ip" : "ip"));
      isFlagAdded = true;
    }
    if ((!isNcUnset())
        && ((!ignoreUnavailableFlags) || (hasNcFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasNcFlag() ? "Nc" : "nc"));
      isFlagAdded = true;
    }
    if ((!isAAltUnset())
        && ((!ignoreUnavailableFlags) || (hasAAltFlag()))) {
      // Writes the same letter as the A option above, followed by the number read from selectFrameNumber.
      url.append((isFlagAdded ? "-" : prefix)).append((hasAAltFlag() ? "A" : "a"))
          .append(Integer.toString(getAValue()));
      isFlagAdded = true;
    }
    if ((!isRjUnset())
        && ((!ignoreUnavailableFlags) || (hasRjFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasRjFlag() ? "Rj" : "rj"));
      isFlagAdded = true;
    }
    if ((!isRpUnset())
        && ((!ignoreUnavailableFlags) || (hasRpFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasRpFlag() ? "Rp" : "rp"));
      isFlagAdded = true;
    }
    if ((!isRgUnset())
        && ((!ignoreUnavailableFlags) || (hasRgFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasRgFlag() ? "Rg" : "rg"));
      isFlagAdded = true;
    }
    if ((!isPdUnset())
        && ((!ignoreUnavailableFlags) || (hasPdFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasPdFlag() ? "Pd" : "pd"));
      isFlagAdded = true;
    }
    if ((!isPaUnset())
        && ((!ignoreUnavailableFlags) || (hasPaFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasPaFlag() ? "Pa" : "pa"));
      isFlagAdded = true;
    }
    // videoFormat is written as m plus its int value.
    if ((!isMUnset())
        && ((!ignoreUnavailableFlags) || (hasMFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasMFlag() ? "M" : "m"))
          .append(Integer.toString(getMValue()));
      isFlagAdded = true;
    }
    // videoBegin uses Long.toString, so 5000000000 is written in full as vb5000000000.
    if ((!isVbUnset())
        && ((!ignoreUnavailableFlags) || (hasVbFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasVbFlag() ? "Vb" : "vb"))
          .append(Long.toString(getVbValue()));
      isFlagAdded = true;
    }
    if ((!isVlUnset())
        && ((!ignoreUnavailableFlags) || (hasVlFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasVlFlag() ? "Vl" : "vl"))
          .append(Long.toString(getVlValue()));
      isFlagAdded = true;
    }
    if ((!isLfUnset())
        && ((!ignoreUnavailableFlags) || (hasLfFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasLfFlag() ? "Lf" : "lf"));
      isFlagAdded = true;
    }
    if ((!isMvUnset())
        && ((!ignoreUnavailableFlags) || (hasMvFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasMvFlag() ? "Mv" : "mv"));
      isFlagAdded = true;
    }
    if ((!isIdUnset())
        && ((!ignoreUnavailableFlags) || (hasIdFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasIdFlag() ? "Id" : "id"));
      isFlagAdded = true;
    }
    if ((!isAlUnset())
        && ((!ignoreUnavailableFlags) || (hasAlFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasAlFlag() ? "Al" : "al"));
      isFlagAdded = true;
    }
    // internalClient is written as ic plus its int value.
    if ((!isIcUnset())
        && ((!ignoreUnavailableFlags) || (hasIcFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasIcFlag() ? "Ic" : "ic"))
          .append(Integer.toString(getIcValue()));
      isFlagAdded = true;
    }
    if ((!isPgUnset())
        && ((!ignoreUnavailableFlags) || (hasPgFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasPgFlag() ? "Pg" : "pg"));
      isFlagAdded = true;
    }
    if ((!isMoUnset())
        && ((!ignoreUnavailableFlags) || (hasMoFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasMoFlag() ? "Mo" : "mo"));
      isFlagAdded = true;
    }
    // The versioned token follows nt0 with every ';' turned into ':'.
    if ((!isNt0Empty())
        && ((!ignoreUnavailableFlags) || (hasNt0Flag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasNt0Flag() ? "Nt0" : "nt0"))
          .append(getNt0Value().replace(';', ':'));
      isFlagAdded = true;
    }
    // imageVersion is written as iv plus its long value in decimal.
    if ((!isIvUnset())
        && ((!ignoreUnavailableFlags) || (hasIvFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasIvFlag() ? "Iv" : "iv"))
          .append(Long.toString(getIvValue()));
      isFlagAdded = true;
    }
    // Float values go through Float.toString, so a pitch of 12.5 gives pi12.5 and 90 gives pi90.0.
    if ((!isPiUnset())
        && ((!ignoreUnavailableFlags) || (hasPiFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasPiFlag() ? "Pi" : "pi"))
          .append(Float.toString(getPiValue()));
      isFlagAdded = true;
    }
    if ((!isYaUnset())
        && ((!ignoreUnavailableFlags) || (hasYaFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasYaFlag() ? "Ya" : "ya"))
          .append(Float.toString(getYaValue()));
      isFlagAdded = true;
    }
    if ((!isRoUnset())
        && ((!ignoreUnavailableFlags) || (hasRoFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasRoFlag() ? "Ro" : "ro"))
          .append(Float.toString(getRoValue()));
      isFlagAdded = true;
    }
    // fov is written after fo in the same float form, following pi, ya and ro.
    if ((!isFoUnset())
        && ((!ignoreUnavailableFlags) || (hasFoFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasFoFlag() ? "Fo" : "fo"))
          .append(Float.toString(getFoValue()));
      isFlagAdded = true;
    }
    if ((!isDfUnset())
        && ((!ignoreUnavailableFlags) || (hasDfFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasDfFlag() ? "Df" : "df"));
      isFlagAdded = true;
    }
    // videoMultiFormat is written after mm with every ';' turned into ':'.
    if ((!isMmEmpty())
        && ((!ignoreUnavailableFlags) || (hasMmFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasMmFlag() ? "Mm" : "mm"))
          .append(getMmValue().replace(';', ':'));
      isFlagAdded = true;
    }
    if ((!isSgUnset())
        && ((!ignoreUnavailableFlags) || (hasSgFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasSgFlag() ? "Sg" : "sg"));
      isFlagAdded = true;
    }
    if ((!isGdUnset())
        && ((!ignoreUnavailableFlags) || (hasGdFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasGdFlag() ? "Gd" : "gd"));
      isFlagAdded = true;
    }
    if ((!isFmUnset())
        && ((!ignoreUnavailableFlags) || (hasFmFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasFmFlag() ? "Fm" : "fm"));
      isFlagAdded = true;
    }
    // badge and borderRadius are written as ba and br with their int values.
    if ((!isBaUnset())
        && ((!ignoreUnavailableFlags) || (hasBaFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasBaFlag() ? "Ba" : "ba"))
          .append(Integer.toString(getBaValue()));
      isFlagAdded = true;
    }
    if ((!isBrUnset())
        && ((!ignoreUnavailableFlags) || (hasBrFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasBrFlag() ? "Br" : "br"))
          .append(Integer.toString(getBrValue()));
      isFlagAdded = true;
    }
    // backgroundColor uses the same 0x plus eight hex digits form as borderColor, so 16777215
    // gives bc0x00ffffff.
    if ((!isBcUnset())
        && ((!ignoreUnavailableFlags) || (hasBcFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasBcFlag() ? "Bc" : "bc"))
          .append("0x").append(toHexString(getBcValue()));
      isFlagAdded = true;
    }
    if ((!isPcUnset())
        && ((!ignoreUnavailableFlags) || (hasPcFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasPcFlag() ? "Pc" : "pc"))
          .append("0x").append(toHexString(getPcValue()));
      isFlagAdded = true;
    }
    // A negative substitutionColor such as -16777216 prints its two's-complement bits, giving
    // sc0xff000000.
    if ((!isScUnset())
        && ((!ignoreUnavailableFlags) || (hasScFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasScFlag() ? "Sc" : "sc"))
          .append("0x").append(toHexString(getScValue()));
      isFlagAdded = true;
    }
    if ((!isDvUnset())
        && ((!ignoreUnavailableFlags) || (hasDvFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasDvFlag() ? "Dv" : "dv"));
      isFlagAdded = true;
    }
    if ((!isMdUnset())
        && ((!ignoreUnavailableFlags) || (hasMdFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasMdFlag() ? "Md" : "md"));
      isFlagAdded = true;
    }
    // colorProfile is written as cp plus its int value.
    if ((!isCpUnset())
        && ((!ignoreUnavailableFlags) || (hasCpFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasCpFlag() ? "Cp" : "cp"))
          .append(Integer.toString(getCpValue()));
      isFlagAdded = true;
    }
    if ((!isSmUnset())
        && ((!ignoreUnavailableFlags) || (hasSmFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasSmFlag() ? "Sm" : "sm"));
      isFlagAdded = true;
    }
    if ((!isCvUnset())
        && ((!ignoreUnavailableFlags) || (hasCvFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasCvFlag() ? "Cv" : "cv"))
          .append(Integer.toString(getCvValue()));
      isFlagAdded = true;
    }
    if ((!isNgUnset())
        && ((!ignoreUnavailableFlags) || (hasNgFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasNgFlag() ? "Ng" : "ng"));
      isFlagAdded = true;
    }
    if ((!isIlUnset())
        && ((!ignoreUnavailableFlags) || (hasIlFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasIlFlag() ? "Il" : "il"));
      isFlagAdded = true;
    }
    // lo is the last option, so its block does not set isFlagAdded, since nothing after it reads
    // the flag. A block added after this one would need the flag set here to get '-' instead of a
    // second prefix.
    if ((!isLoUnset())
        && ((!ignoreUnavailableFlags) || (hasLoFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasLoFlag() ? "Lo" : "lo"));
    }
    // Returns the joined codes, with the prefix included only when at least one option was
    // written.
    return url.toString();
  }

  /**
   * Pads to eight lowercase hex digits with leading zeros, so 10 becomes 0000000a. Negative values
   * print their two's-complement bits, so -1 becomes ffffffff. The callers add the 0x themselves.
   */
  private static String toHexString(int val) {
    return String.format("%08x", val);
  }

}
