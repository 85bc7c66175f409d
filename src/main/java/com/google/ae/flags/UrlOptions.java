/*
 * Parses the compact options of an image URL, one option string at a time, into a mutable
 * OptionsData held by each instance. A static map, optionTypes, links each lower-case option name
 * to the value types it accepts, and the static initializer fills it once when the class loads.
 * setOption finds the longest registered name at the start of the text and splits off the value.
 * It then hands both to the typed setter for each accepted type in turn, until one stores it. Each
 * setter writes a value field in options and, for most names, its matching Signed field;
 * toParsedOptions wraps the result.
 */
package com.google.ae.flags;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.m.a_2;
import com.google.common.primitives.Longs;
import com.google.common.q.k_2;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * One instance gathers the options of one URL. Nothing in the class clears options, so an instance
 * reused for another URL keeps the fields set by the earlier one.
 */
public final class UrlOptions {
    /**
     * Anchored with ^, so find() succeeds only when the first character of the input is a digit or
     * a dot, as in "400" or ".5", and fails on "s400". With matches(), it succeeds only for a
     * one-character string of that kind.
     */
    public static final Pattern leadingDigitPattern = Pattern.compile("^[\\d\\.]");

    // Option name -> value types the option accepts; filled by the static initializer below.
    public static Map<String, List<OptionValueType>> optionTypes = new TreeMap<>();

    // Returns the length of the longest known option name that prefixes the given text.
    static int matchOptionNameLength(String text) throws UnknownOptionException {
        // The lookup runs on a copy whose first character is lower-cased, because the keys in
        // optionTypes are lower-case and containsKey is case-sensitive; text itself is kept for
        // the error message. text must be non-empty: charAt(0) on an empty string throws
        // StringIndexOutOfBoundsException before any lookup.
        String name = text;
        if (Character.isUpperCase(text.charAt(0))) {
            String first = String.valueOf(text.substring(0, 1).toLowerCase());
            String rest = String.valueOf(text.substring(1));
            // For a one-character text, rest is empty and name is just the lowered letter;
            // otherwise the two parts are joined, so "S400" becomes "s400". Only the first
            // character is lowered: "RWa" becomes "rWa", whose only registered prefix is "r", so
            // it matches as r with value "Wa", not as rwa.
            name = rest.length() == 0 ? new String(first) : first.concat(rest);
        }
        // -1 means no registered prefix was found; any match sets i to a length of at least 1.
        int i = -1;
        // Every prefix length is tested and the loop does not stop at a miss, so i ends at the
        // longest registered prefix even past unregistered ones. For "nt0x": "n" is registered
        // (i=1), "nt" is not, "nt0" is (i=3), "nt0x" is not, so 3 is returned. For "fo90" the
        // result is 2, so the text reads as fo with 90, not f with "o90".
        for (int end = 1; end <= name.length(); end++) {
            if (optionTypes.containsKey(name.substring(0, end))) {
                i = end;
            }
        }
        // setOption uses this length to cut both the name and the value out of the text it was
        // given.
        if (i != -1) {
            return i;
        }
        String optionText = String.valueOf(text);
        // The message carries the text as given, with its upper-case marker and value included,
        // e.g. "Unrecognized url option: Zq".
        throw new UnknownOptionException(optionText.length() != 0 ? "Unrecognized url option: ".concat(optionText) : new String("Unrecognized url option: "));
    }

    /**
     * Holds every value set through this instance. A repeated option overwrites both its value and
     * its Signed field, so "S100" followed by "s200" leaves size 200 with sizeSigned false.
     */
    public final OptionsData options = new OptionsData();

    /**
     * Stores a value for j or o. The text is turned into bytes by a_2.d.a().a(value), the first
     * eight bytes are read as one long, and the long goes into frameId or objectId. Returns false
     * for an empty value, or when the conversion or the length check throws
     * IllegalArgumentException, so setOption can move on to the next type of the name.
     */
    final boolean setFixedLengthBase64Option(String name, String value, boolean flag) {
        boolean result;
        // Empty means the name was written alone. o is also registered as BOOLEAN, and returning
        // false here leaves a bare "o" to setBooleanOption.
        if (value.isEmpty()) {
            result = false;
        } else {
            long[] decodedValue = null;
            try {
                byte[] decoded = a_2.d.a().a(value);
                // Fewer than eight bytes fail here with IllegalArgumentException, which the catch
                // below turns into a false return. Bytes past the eighth are ignored.
                Preconditions.checkArgument(decoded.length >= 8, "array too small: %s < %s", decoded.length, 8);
                // Guava's Longs.fromBytes reads big-endian: the bytes 00 00 00 00 00 00 01 00 give
                // 256, and 80 00 00 00 00 00 00 00 gives Long.MIN_VALUE. A null array after the
                // try marks a failed conversion.
                decodedValue = new long[]{Longs.fromBytes(decoded[0], decoded[1], decoded[2], decoded[3], decoded[4], decoded[5], decoded[6], decoded[7])};
            } catch (IllegalArgumentException e) {
                // Invalid input leaves decodedValue null.
            }
            // Null here covers both a throwing conversion and a too-short result; options is left
            // untouched in either case.
            if (decodedValue == null) {
                result = false;
            } else {
                // setOption sends here the names registered as FIXED_LENGTH_BASE_64, which are j
                // and o.
                switch (name) {
                    case "j":
                        this.options.frameId = Optional.of(Long.valueOf(decodedValue[0]));
                        // Unlike the other setters, a false flag does not clear frameIdSigned. This
                        // method only ever sets it to true, never back to false.
                        if (flag) {
                            this.options.frameIdSigned = true;
                            break;
                        }
                        break;
                    case "o":
                        this.options.objectId = Optional.of(Long.valueOf(decodedValue[0]));
                        // Same as for j: this method only ever sets objectIdSigned to true.
                        if (flag) {
                            this.options.objectIdSigned = true;
                            break;
                        }
                        break;
                    default:
                        String optionName = String.valueOf(name);
                        // Reached only when a name has FIXED_LENGTH_BASE_64 in the map but no case
                        // here. It throws instead of returning false, because a false return would
                        // make setOption treat the mismatch as a bad value and move on.
                        throw new IllegalStateException(optionName.length() != 0 ? "Unrecognized fixed length base64 option: ".concat(optionName).concat(". This is a programming error.") : new String("Unrecognized fixed length base64 option: ").concat(". This is a programming error."));
                }
                // true is returned only after a field was written, since the default case throws
                // before reaching this point.
                result = true;
            }
        }
        return result;
    }

    /**
     * Stores an angle for fo, pi, ro or ya after Float.parseFloat. Returns false for an empty or
     * unparsable value, so setOption can try the next type of the name.
     */
    final boolean setFloatOption(String name, String value, boolean flag) {
        boolean result;
        Float f;
        if (value.isEmpty()) {
            result = false;
        } else {
            try {
                // Float.parseFloat trims surrounding whitespace and accepts forms such as "-12.5",
                // "1e2", "3f", "NaN" and "Infinity". So "pi-12.5" stores pitchDegrees -12.5 and
                // "yaNaN" stores NaN; no range is checked.
                f = Float.valueOf(Float.parseFloat(value));
            } catch (NumberFormatException e) {
                f = null;
            }
            if (f == null) {
                result = false;
            } else {
                // "Fo90" matches fo, the longer prefix over f, and stores fovDegrees 90.0 with
                // fovDegreesSigned true from the upper-case F. "FO90" instead lowers only the F,
                // matches f alone, and goes to setStringOption with the value "O90".
                switch (name) {
                    case "fo":
                        this.options.fovDegrees = Optional.of(f);
                        this.options.fovDegreesSigned = flag;
                        break;
                    case "pi":
                        this.options.pitchDegrees = Optional.of(f);
                        this.options.pitchDegreesSigned = flag;
                        break;
                    case "ro":
                        this.options.rollDegrees = Optional.of(f);
                        this.options.rollDegreesSigned = flag;
                        break;
                    case "ya":
                        this.options.yawDegrees = Optional.of(f);
                        this.options.yawDegreesSigned = flag;
                        break;
                    default:
                        String optionName = String.valueOf(name);
                        throw new IllegalStateException(optionName.length() != 0 ? "Unrecognized float option: ".concat(optionName).concat(". This is a programming error.") : new String("Unrecognized float option: ").concat(". This is a programming error."));
                }
                result = true;
            }
        }
        return result;
    }

    /**
     * Stores an int for the names in this switch and returns false for an empty or unparsable
     * value. For names also registered as BOOLEAN (a, b, h, k, p, r, s), that false leaves the
     * bare form to setBooleanOption.
     */
    final boolean setIntegerOption(String name, String value, boolean flag) {
        boolean result;
        Integer num;
        if (value.isEmpty()) {
            result = false;
        } else {
            try {
                // Integer.parseInt takes an optional sign and decimal digits only: "s-5" stores -5
                // and "s+5" stores 5. "s1.5" and "s99999999999" (beyond 2147483647) throw
                // NumberFormatException and return false. setOption then returns false for them,
                // because BOOLEAN needs an empty value.
                num = Integer.valueOf(Integer.parseInt(value));
            } catch (NumberFormatException e) {
                num = null;
            }
            if (num == null) {
                result = false;
            } else {
                // The same letter names different fields by type: "s400" sets size here, while a
                // bare "s" sets stretch through setBooleanOption.
                switch (name) {
                    case "a":
                        this.options.selectFrameNumber = Optional.of(num);
                        this.options.selectFrameNumberSigned = flag;
                        break;
                    case "b":
                        this.options.borderSize = Optional.of(num);
                        this.options.borderSizeSigned = flag;
                        break;
                    case "ba":
                        this.options.badge = Optional.of(num);
                        this.options.badgeSigned = flag;
                        break;
                    case "br":
                        this.options.borderRadius = Optional.of(num);
                        this.options.borderRadiusSigned = flag;
                        break;
                    case "cp":
                        this.options.colorProfile = Optional.of(num);
                        this.options.colorProfileSigned = flag;
                        break;
                    case "cv":
                        this.options.faceCropVersion = Optional.of(num);
                        this.options.faceCropVersionSigned = flag;
                        break;
                    case "e":
                        this.options.expirationTime = Optional.of(num);
                        this.options.expirationTimeSigned = flag;
                        break;
                    case "h":
                        this.options.height = Optional.of(num);
                        this.options.heightSigned = flag;
                        break;
                    case "ic":
                        this.options.internalClient = Optional.of(num);
                        this.options.internalClientSigned = flag;
                        break;
                    case "k":
                        this.options.focusBlur = Optional.of(num);
                        this.options.focusBlurSigned = flag;
                        break;
                    case "l":
                        this.options.qualityLevel = Optional.of(num);
                        this.options.qualityLevelSigned = flag;
                        break;
                    case "m":
                        this.options.videoFormat = Optional.of(num);
                        this.options.videoFormatSigned = flag;
                        break;
                    case "p":
                        this.options.focalPlane = Optional.of(num);
                        this.options.focalPlaneSigned = flag;
                        break;
                    case "r":
                        this.options.rotate = Optional.of(num);
                        this.options.rotateSigned = flag;
                        break;
                    case "s":
                        this.options.size = Optional.of(num);
                        this.options.sizeSigned = flag;
                        break;
                    case "v":
                        this.options.qualityBucket = Optional.of(num);
                        this.options.qualityBucketSigned = flag;
                        break;
                    case "w":
                        this.options.width = Optional.of(num);
                        this.options.widthSigned = flag;
                        break;
                    case "x":
                        this.options.tileX = Optional.of(num);
                        this.options.tileXSigned = flag;
                        break;
                    case "y":
                        this.options.tileY = Optional.of(num);
                        this.options.tileYSigned = flag;
                        break;
                    case "z":
                        this.options.tileZoom = Optional.of(num);
                        this.options.tileZoomSigned = flag;
                        break;
                    default:
                        String optionName = String.valueOf(name);
                        throw new IllegalStateException(optionName.length() != 0 ? "Unrecognized integer option: ".concat(optionName).concat(". This is a programming error.") : new String("Unrecognized integer option: ").concat(". This is a programming error."));
                }
                result = true;
            }
        }
        return result;
    }

    /**
     * Stores a 64-bit value for iv, vb or vl, with the same empty and parse-failure handling as
     * setIntegerOption. A value like "vb3000000000" therefore fits here, where the int setter
     * would refuse it.
     */
    final boolean setLongOption(String name, String value, boolean flag) {
        boolean result;
        Long l;
        if (value.isEmpty()) {
            result = false;
        } else {
            try {
                // Long.parseLong accepts a sign, so "vl-1" stores videoLength -1; values beyond
                // the long range throw and yield false.
                l = Long.valueOf(Long.parseLong(value));
            } catch (NumberFormatException e) {
                l = null;
            }
            if (l == null) {
                result = false;
            } else {
                switch (name) {
                    case "iv":
                        this.options.imageVersion = Optional.of(l);
                        this.options.imageVersionSigned = flag;
                        break;
                    case "vb":
                        this.options.videoBegin = Optional.of(l);
                        this.options.videoBeginSigned = flag;
                        break;
                    case "vl":
                        this.options.videoLength = Optional.of(l);
                        this.options.videoLengthSigned = flag;
                        break;
                    default:
                        String optionName = String.valueOf(name);
                        throw new IllegalStateException(optionName.length() != 0 ? "Unrecognized long option: ".concat(optionName).concat(". This is a programming error.") : new String("Unrecognized long option: ").concat(". This is a programming error."));
                }
                result = true;
            }
        }
        return result;
    }

    /**
     * Stores an int for bc, c, pc or sc from text written as "0x" followed by text handed to
     * k_2.a. Returns false for an empty value, for a value of at most two characters, for any
     * other start, and when k_2.a throws NumberFormatException.
     */
    final boolean setPrefixHexOption(String name, String value, boolean flag) {
        boolean result;
        Integer num;
        if (value.isEmpty()) {
            result = false;
        } else if (value.length() <= 2) {
            result = false;
        } else if (!"0x".equals(value.substring(0, 2))) {
            result = false;
        } else {
            try {
                // Only the text after "0x" goes to k_2.a; its result is narrowed with intValue()
                // and boxed into num.
                num = k_2.a(value.substring(2)).intValue();
            } catch (NumberFormatException e) {
                num = null;
            }
            if (num != null) {
                // c is also registered as BOOLEAN. This method stores only its hex form, in
                // borderColor.
                switch (name) {
                    case "bc":
                        this.options.backgroundColor = Optional.of(num);
                        this.options.backgroundColorSigned = flag;
                        break;
                    case "c":
                        this.options.borderColor = Optional.of(num);
                        this.options.borderColorSigned = flag;
                        break;
                    case "pc":
                        this.options.padColor = Optional.of(num);
                        this.options.padColorSigned = flag;
                        break;
                    case "sc":
                        this.options.substitutionColor = Optional.of(num);
                        this.options.substitutionColorSigned = flag;
                        break;
                    default:
                        String optionName = String.valueOf(name);
                        throw new IllegalStateException(optionName.length() != 0 ? "Unrecognized prefix hex option: ".concat(optionName).concat(". This is a programming error.") : new String("Unrecognized prefix hex option: ").concat(". This is a programming error."));
                }
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * A boolean option is present when its name is written; it takes no value, so a non-empty
     * value returns false before this is called.
     */
    final boolean setBooleanOption(String name, boolean flag) {
        // The names here match those registered as BOOLEAN in the static initializer. Every case
        // stores true and nothing in this class stores false in these fields, so a repeated option
        // only updates its Signed field.
        switch (name) {
            case "a":
                this.options.esPortraitApprovedOnly = Optional.of(true);
                this.options.esPortraitApprovedOnlySigned = flag;
                return true;
            case "al":
                this.options.autoloop = Optional.of(true);
                this.options.autoloopSigned = flag;
                return true;
            case "b":
                this.options.bypassTakedown = Optional.of(true);
                this.options.bypassTakedownSigned = flag;
                return true;
            case "c":
                this.options.crop = Optional.of(true);
                this.options.cropSigned = flag;
                return true;
            case "cc":
                this.options.circleCrop = Optional.of(true);
                this.options.circleCropSigned = flag;
                return true;
            case "ci":
                this.options.imageCrop = Optional.of(true);
                this.options.imageCropSigned = flag;
                return true;
            case "d":
                this.options.download = Optional.of(true);
                this.options.downloadSigned = flag;
                return true;
            case "df":
                this.options.detectFaces = Optional.of(true);
                this.options.detectFacesSigned = flag;
                return true;
            case "dv":
                this.options.downloadVideo = Optional.of(true);
                this.options.downloadVideoSigned = flag;
                return true;
            case "fg":
                this.options.forceTileGeneration = Optional.of(true);
                this.options.forceTileGenerationSigned = flag;
                return true;
            case "fh":
                this.options.horizontalFlip = Optional.of(true);
                this.options.horizontalFlipSigned = flag;
                return true;
            case "fm":
                this.options.forceMonogram = Optional.of(true);
                this.options.forceMonogramSigned = flag;
                return true;
            case "ft":
                this.options.forceTransformation = Optional.of(true);
                this.options.forceTransformationSigned = flag;
                return true;
            case "fv":
                this.options.verticalFlip = Optional.of(true);
                this.options.verticalFlipSigned = flag;
                return true;
            case "g":
                this.options.tileGeneration = Optional.of(true);
                this.options.tileGenerationSigned = flag;
                return true;
            case "gd":
                this.options.preserveVendorData = Optional.of(true);
                this.options.preserveVendorDataSigned = flag;
                return true;
            case "h":
                this.options.html = Optional.of(true);
                this.options.htmlSigned = flag;
                return true;
            case "i":
                this.options.includeMetadata = Optional.of(true);
                this.options.includeMetadataSigned = flag;
                return true;
            case "id":
                this.options.imageDigest = Optional.of(true);
                this.options.imageDigestSigned = flag;
                return true;
            case "il":
                this.options.ignoreLowResProfilePhoto = Optional.of(true);
                this.options.ignoreLowResProfilePhotoSigned = flag;
                return true;
            case "ip":
                this.options.includePublicMetadata = Optional.of(true);
                this.options.includePublicMetadataSigned = flag;
                return true;
            case "k":
                this.options.killAnimation = Optional.of(true);
                this.options.killAnimationSigned = flag;
                return true;
            case "lf":
                this.options.looseFaceCrop = Optional.of(true);
                this.options.looseFaceCropSigned = flag;
                return true;
            case "lo":
                this.options.lossy = Optional.of(true);
                this.options.lossySigned = flag;
                return true;
            case "md":
                this.options.monogramDogfood = Optional.of(true);
                this.options.monogramDogfoodSigned = flag;
                return true;
            case "mo":
                this.options.monogram = Optional.of(true);
                this.options.monogramSigned = flag;
                return true;
            case "mv":
                this.options.matchVersion = Optional.of(true);
                this.options.matchVersionSigned = flag;
                return true;
            case "n":
                this.options.centerCrop = Optional.of(true);
                this.options.centerCropSigned = flag;
                return true;
            case "nc":
                this.options.noCorrectExifOrientation = Optional.of(true);
                this.options.noCorrectExifOrientationSigned = flag;
                return true;
            case "nd":
                this.options.noDefaultImage = Optional.of(true);
                this.options.noDefaultImageSigned = flag;
                return true;
            case "ng":
                this.options.stripGeoinfo = Optional.of(true);
                this.options.stripGeoinfoSigned = flag;
                return true;
            case "no":
                this.options.noOverlay = Optional.of(true);
                this.options.noOverlaySigned = flag;
                return true;
            case "ns":
                this.options.noSilhouette = Optional.of(true);
                this.options.noSilhouetteSigned = flag;
                return true;
            case "nu":
                this.options.noUpscale = Optional.of(true);
                this.options.noUpscaleSigned = flag;
                return true;
            case "nw":
                this.options.noWebp = Optional.of(true);
                this.options.noWebpSigned = flag;
                return true;
            case "o":
                this.options.overlay = Optional.of(true);
                this.options.overlaySigned = flag;
                return true;
            case "p":
                this.options.smartCrop = Optional.of(true);
                this.options.smartCropSigned = flag;
                return true;
            case "pa":
                this.options.preserveAspectRatio = Optional.of(true);
                this.options.preserveAspectRatioSigned = flag;
                return true;
            case "pd":
                this.options.pad = Optional.of(true);
                this.options.padSigned = flag;
                return true;
            case "pf":
                this.options.smartCropUseFace = Optional.of(true);
                this.options.smartCropUseFaceSigned = flag;
                return true;
            case "pg":
                this.options.tilePyramidAsProto = Optional.of(true);
                this.options.tilePyramidAsProtoSigned = flag;
                return true;
            case "pp":
                this.options.smartCropNoClip = Optional.of(true);
                this.options.smartCropNoClipSigned = flag;
                return true;
            case "r":
                this.options.skipRefererCheck = Optional.of(true);
                this.options.skipRefererCheckSigned = flag;
                return true;
            case "rg":
                this.options.requestGif = Optional.of(true);
                this.options.requestGifSigned = flag;
                return true;
            case "rh":
                this.options.requestH264 = Optional.of(true);
                this.options.requestH264Signed = flag;
                return true;
            case "rj":
                this.options.requestJpeg = Optional.of(true);
                this.options.requestJpegSigned = flag;
                return true;
            case "rp":
                this.options.requestPng = Optional.of(true);
                this.options.requestPngSigned = flag;
                return true;
            case "rw":
                this.options.requestWebp = Optional.of(true);
                this.options.requestWebpSigned = flag;
                return true;
            case "rwa":
                this.options.requestAnimatedWebp = Optional.of(true);
                this.options.requestAnimatedWebpSigned = flag;
                return true;
            case "rwu":
                this.options.requestWebpUnlessMaybeTransparent = Optional.of(true);
                this.options.requestWebpUnlessMaybeTransparentSigned = flag;
                return true;
            case "s":
                this.options.stretch = Optional.of(true);
                this.options.stretchSigned = flag;
                return true;
            case "sg":
                this.options.stripVendorData = Optional.of(true);
                this.options.stripVendorDataSigned = flag;
                return true;
            case "sm":
                this.options.stripMetadata = Optional.of(true);
                this.options.stripMetadataSigned = flag;
                return true;
            case "u":
                this.options.unfiltered = Optional.of(true);
                this.options.unfilteredSigned = flag;
                return true;
            case "ut":
                this.options.unfilteredWithTransforms = Optional.of(true);
                this.options.unfilteredWithTransformsSigned = flag;
                return true;
            default:
                // Reached for a name with no case above; the name is put into the message so the
                // missing case can be found.
                throw new IllegalStateException("Unrecognized boolean option: " + name + ". This is a programming error.");
        }
    }

    /**
     * A string option keeps its text as written; an empty value returns false before this is
     * called.
     */
    final boolean setStringOption(String name, String value, boolean flag) {
        // The value is stored as written, case included, since setOption lower-cases only the
        // name: "QAbC" stores queryString "AbC" with queryStringSigned true. A value whose first
        // letters extend the name into a longer key is read as that key instead. For example,
        // "fov" becomes fo with the value "v", which fails as a float.
        switch (name) {
            case "f":
                this.options.imageFilter = Optional.of(value);
                this.options.imageFilterSigned = flag;
                return true;
            case "mm":
                this.options.videoMultiFormat = Optional.of(value);
                this.options.videoMultiFormatSigned = flag;
                return true;
            case "nt0":
                this.options.versionedToken = Optional.of(value);
                this.options.versionedTokenSigned = flag;
                return true;
            case "q":
                this.options.queryString = Optional.of(value);
                this.options.queryStringSigned = flag;
                return true;
            default:
                throw new IllegalStateException("Unrecognized string option: " + name + ". This is a programming error.");
        }
    }

    /**
     * Parses one option as written in a URL, such as "s400", "C" or "bc0xff000000": the longest
     * known name that starts it, then its value. An upper-case first letter marks the option as
     * signed. The value is tried against each type the name is registered with, in order, and the
     * first that takes it wins. Returns false when no type takes the value.
     */
    public final boolean setOption(String text) throws UnknownOptionException {
        // Throws UnknownOptionException when no registered name starts the text, and
        // StringIndexOutOfBoundsException for an empty text. Both happen before options is
        // touched.
        int nameLength = matchOptionNameLength(text);
        // The marker comes from the text as given, so "S400" and "s400" set the same size and
        // differ only in sizeSigned.
        boolean flag = Character.isUpperCase(text.charAt(0));
        // Lower-casing the whole name gives exactly the matched key, because the characters after
        // the first already had to match a lower-case key. So optionTypes.get below finds an
        // entry.
        String name = text.substring(0, nameLength).toLowerCase();
        // The rest of the text, possibly empty, is the value: "bc0xff" splits into "bc" and
        // "0xff", and "C" into "c" and "".
        String value = text.substring(nameLength);
        // Each name in the map pairs BOOLEAN, if present, with at most one other type. BOOLEAN
        // takes only an empty value and every other path refuses one, so at most one type can
        // succeed and the order of the list does not change the result. "c" sets crop, "c0xff"
        // sets borderColor, and "cz" fits neither and returns false.
        for (OptionValueType type : optionTypes.get(name)) {
            boolean set;
            switch (type) {
                case BOOLEAN:
                    // The && short-circuits, so setBooleanOption runs only for an empty value. A
                    // value after a boolean-only name makes this type fail instead of being
                    // dropped.
                    set = value.isEmpty() && setBooleanOption(name, flag);
                    break;
                case STRING:
                    // STRING needs a non-empty value, so "q" alone returns false instead of
                    // storing an empty query string.
                    set = !value.isEmpty() && setStringOption(name, value, flag);
                    break;
                case INTEGER:
                    set = setIntegerOption(name, value, flag);
                    break;
                case LONG:
                    set = setLongOption(name, value, flag);
                    break;
                case FLOAT:
                    set = setFloatOption(name, value, flag);
                    break;
                case PREFIX_HEX:
                    set = setPrefixHexOption(name, value, flag);
                    break;
                default:
                    // The default branch takes FIXED_LENGTH_BASE_64, and any other type without a
                    // case of its own.
                    set = setFixedLengthBase64Option(name, value, flag);
                    break;
            }
            if (set) {
                return true;
            }
        }
        // false means the name was known but no type accepted the value; no setter wrote anything
        // to options in that case.
        return false;
    }

    /** The options set so far, as an immutable value. */
    public final ParsedImageUrlOptions toParsedOptions() {
        // Built from the options gathered so far. Later setOption calls on this instance keep
        // writing to the same OptionsData that is passed here.
        return new ParsedImageUrlOptions(options);
    }

    static {
        // Builds the map in a local TreeMap first and copies it into optionTypes at the end. Each
        // block below takes the entry for one name, creating it with en.g() and putting it in the
        // map when absent, then passes one OptionValueType to b. A name that appears in two blocks
        // reuses the entry from the first, which is how s, h, r, o, b, c, a, k and p each get b
        // called twice on one entry.
        Map treeMap = new TreeMap();
        eh types;
        if (treeMap.containsKey("s")) {
            types = (eo) treeMap.get("s");
        } else {
            types = en.g();
            treeMap.put("s", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("w")) {
            types = (eo) treeMap.get("w");
        } else {
            types = en.g();
            treeMap.put("w", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("c")) {
            types = (eo) treeMap.get("c");
        } else {
            types = en.g();
            treeMap.put("c", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("d")) {
            types = (eo) treeMap.get("d");
        } else {
            types = en.g();
            treeMap.put("d", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("h")) {
            types = (eo) treeMap.get("h");
        } else {
            types = en.g();
            treeMap.put("h", types);
        }
        types.b(OptionValueType.INTEGER);
        // This is the second block for s: the entry from the first block is found, so BOOLEAN goes
        // to the same entry that got INTEGER, not to a new one.
        if (treeMap.containsKey("s")) {
            types = (eo) treeMap.get("s");
        } else {
            types = en.g();
            treeMap.put("s", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("h")) {
            types = (eo) treeMap.get("h");
        } else {
            types = en.g();
            treeMap.put("h", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("p")) {
            types = (eo) treeMap.get("p");
        } else {
            types = en.g();
            treeMap.put("p", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("pp")) {
            types = (eo) treeMap.get("pp");
        } else {
            types = en.g();
            treeMap.put("pp", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("pf")) {
            types = (eo) treeMap.get("pf");
        } else {
            types = en.g();
            treeMap.put("pf", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("n")) {
            types = (eo) treeMap.get("n");
        } else {
            types = en.g();
            treeMap.put("n", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("r")) {
            types = (eo) treeMap.get("r");
        } else {
            types = en.g();
            treeMap.put("r", types);
        }
        // r takes INTEGER here and BOOLEAN in the next block, so "r90" sets rotate and a bare "r"
        // sets skipRefererCheck.
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("r")) {
            types = (eo) treeMap.get("r");
        } else {
            types = en.g();
            treeMap.put("r", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("o")) {
            types = (eo) treeMap.get("o");
        } else {
            types = en.g();
            treeMap.put("o", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("o")) {
            types = (eo) treeMap.get("o");
        } else {
            types = en.g();
            treeMap.put("o", types);
        }
        // o gets FIXED_LENGTH_BASE_64 on the entry that got BOOLEAN just above; j, below, has this
        // type alone.
        types.b(OptionValueType.FIXED_LENGTH_BASE_64);
        if (treeMap.containsKey("j")) {
            types = (eo) treeMap.get("j");
        } else {
            types = en.g();
            treeMap.put("j", types);
        }
        types.b(OptionValueType.FIXED_LENGTH_BASE_64);
        if (treeMap.containsKey("x")) {
            types = (eo) treeMap.get("x");
        } else {
            types = en.g();
            treeMap.put("x", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("y")) {
            types = (eo) treeMap.get("y");
        } else {
            types = en.g();
            treeMap.put("y", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("z")) {
            types = (eo) treeMap.get("z");
        } else {
            types = en.g();
            treeMap.put("z", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("g")) {
            types = (eo) treeMap.get("g");
        } else {
            types = en.g();
            treeMap.put("g", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("e")) {
            types = (eo) treeMap.get("e");
        } else {
            types = en.g();
            treeMap.put("e", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("f")) {
            types = (eo) treeMap.get("f");
        } else {
            types = en.g();
            treeMap.put("f", types);
        }
        types.b(OptionValueType.STRING);
        if (treeMap.containsKey("k")) {
            types = (eo) treeMap.get("k");
        } else {
            types = en.g();
            treeMap.put("k", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("u")) {
            types = (eo) treeMap.get("u");
        } else {
            types = en.g();
            treeMap.put("u", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("ut")) {
            types = (eo) treeMap.get("ut");
        } else {
            types = en.g();
            treeMap.put("ut", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("i")) {
            types = (eo) treeMap.get("i");
        } else {
            types = en.g();
            treeMap.put("i", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("a")) {
            types = (eo) treeMap.get("a");
        } else {
            types = en.g();
            treeMap.put("a", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("b")) {
            types = (eo) treeMap.get("b");
        } else {
            types = en.g();
            treeMap.put("b", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("b")) {
            types = (eo) treeMap.get("b");
        } else {
            types = en.g();
            treeMap.put("b", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("c")) {
            types = (eo) treeMap.get("c");
        } else {
            types = en.g();
            treeMap.put("c", types);
        }
        // c gets PREFIX_HEX on the entry made for BOOLEAN near the top, which pairs a bare "c"
        // (crop) with "c0x…" (borderColor).
        types.b(OptionValueType.PREFIX_HEX);
        if (treeMap.containsKey("q")) {
            types = (eo) treeMap.get("q");
        } else {
            types = en.g();
            treeMap.put("q", types);
        }
        types.b(OptionValueType.STRING);
        if (treeMap.containsKey("fh")) {
            types = (eo) treeMap.get("fh");
        } else {
            types = en.g();
            treeMap.put("fh", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("fv")) {
            types = (eo) treeMap.get("fv");
        } else {
            types = en.g();
            treeMap.put("fv", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("fg")) {
            types = (eo) treeMap.get("fg");
        } else {
            types = en.g();
            treeMap.put("fg", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("ci")) {
            types = (eo) treeMap.get("ci");
        } else {
            types = en.g();
            treeMap.put("ci", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("rw")) {
            types = (eo) treeMap.get("rw");
        } else {
            types = en.g();
            treeMap.put("rw", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("rwu")) {
            types = (eo) treeMap.get("rwu");
        } else {
            types = en.g();
            treeMap.put("rwu", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("rwa")) {
            types = (eo) treeMap.get("rwa");
        } else {
            types = en.g();
            treeMap.put("rwa", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("nw")) {
            types = (eo) treeMap.get("nw");
        } else {
            types = en.g();
            treeMap.put("nw", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("rh")) {
            types = (eo) treeMap.get("rh");
        } else {
            types = en.g();
            treeMap.put("rh", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("no")) {
            types = (eo) treeMap.get("no");
        } else {
            types = en.g();
            treeMap.put("no", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("ns")) {
            types = (eo) treeMap.get("ns");
        } else {
            types = en.g();
            treeMap.put("ns", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("k")) {
            types = (eo) treeMap.get("k");
        } else {
            types = en.g();
            treeMap.put("k", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("p")) {
            types = (eo) treeMap.get("p");
        } else {
            types = en.g();
            treeMap.put("p", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("l")) {
            types = (eo) treeMap.get("l");
        } else {
            types = en.g();
            treeMap.put("l", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("v")) {
            types = (eo) treeMap.get("v");
        } else {
            types = en.g();
            treeMap.put("v", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("nu")) {
            types = (eo) treeMap.get("nu");
        } else {
            types = en.g();
            treeMap.put("nu", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("ft")) {
            types = (eo) treeMap.get("ft");
        } else {
            types = en.g();
            treeMap.put("ft", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("cc")) {
            types = (eo) treeMap.get("cc");
        } else {
            types = en.g();
            treeMap.put("cc", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("nd")) {
            types = (eo) treeMap.get("nd");
        } else {
            types = en.g();
            treeMap.put("nd", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("ip")) {
            types = (eo) treeMap.get("ip");
        } else {
            types = en.g();
            treeMap.put("ip", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("nc")) {
            types = (eo) treeMap.get("nc");
        } else {
            types = en.g();
            treeMap.put("nc", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("a")) {
            types = (eo) treeMap.get("a");
        } else {
            types = en.g();
            treeMap.put("a", types);
        }
        // a already has an entry from an earlier block, and INTEGER goes to it. So a bare "a" sets
        // esPortraitApprovedOnly and "a3" sets selectFrameNumber to 3.
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("rj")) {
            types = (eo) treeMap.get("rj");
        } else {
            types = en.g();
            treeMap.put("rj", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("rp")) {
            types = (eo) treeMap.get("rp");
        } else {
            types = en.g();
            treeMap.put("rp", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("rg")) {
            types = (eo) treeMap.get("rg");
        } else {
            types = en.g();
            treeMap.put("rg", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("pd")) {
            types = (eo) treeMap.get("pd");
        } else {
            types = en.g();
            treeMap.put("pd", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("pa")) {
            types = (eo) treeMap.get("pa");
        } else {
            types = en.g();
            treeMap.put("pa", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("m")) {
            types = (eo) treeMap.get("m");
        } else {
            types = en.g();
            treeMap.put("m", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("vb")) {
            types = (eo) treeMap.get("vb");
        } else {
            types = en.g();
            treeMap.put("vb", types);
        }
        // vb and vl take LONG, so their values may exceed the int range.
        types.b(OptionValueType.LONG);
        if (treeMap.containsKey("vl")) {
            types = (eo) treeMap.get("vl");
        } else {
            types = en.g();
            treeMap.put("vl", types);
        }
        types.b(OptionValueType.LONG);
        if (treeMap.containsKey("lf")) {
            types = (eo) treeMap.get("lf");
        } else {
            types = en.g();
            treeMap.put("lf", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("mv")) {
            types = (eo) treeMap.get("mv");
        } else {
            types = en.g();
            treeMap.put("mv", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("id")) {
            types = (eo) treeMap.get("id");
        } else {
            types = en.g();
            treeMap.put("id", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("al")) {
            types = (eo) treeMap.get("al");
        } else {
            types = en.g();
            treeMap.put("al", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("ic")) {
            types = (eo) treeMap.get("ic");
        } else {
            types = en.g();
            treeMap.put("ic", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("pg")) {
            types = (eo) treeMap.get("pg");
        } else {
            types = en.g();
            treeMap.put("pg", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("mo")) {
            types = (eo) treeMap.get("mo");
        } else {
            types = en.g();
            treeMap.put("mo", types);
        }
        types.b(OptionValueType.BOOLEAN);
        // nt0 is the only key containing a digit. Its prefix "nt" has no block, which is why
        // matchOptionNameLength must keep testing past prefixes that are not registered.
        if (treeMap.containsKey("nt0")) {
            types = (eo) treeMap.get("nt0");
        } else {
            types = en.g();
            treeMap.put("nt0", types);
        }
        types.b(OptionValueType.STRING);
        if (treeMap.containsKey("iv")) {
            types = (eo) treeMap.get("iv");
        } else {
            types = en.g();
            treeMap.put("iv", types);
        }
        types.b(OptionValueType.LONG);
        if (treeMap.containsKey("pi")) {
            types = (eo) treeMap.get("pi");
        } else {
            types = en.g();
            treeMap.put("pi", types);
        }
        // The four angle names take FLOAT only, so a bare "pi" is rejected: there is no BOOLEAN
        // type to take the empty value.
        types.b(OptionValueType.FLOAT);
        if (treeMap.containsKey("ya")) {
            types = (eo) treeMap.get("ya");
        } else {
            types = en.g();
            treeMap.put("ya", types);
        }
        types.b(OptionValueType.FLOAT);
        if (treeMap.containsKey("ro")) {
            types = (eo) treeMap.get("ro");
        } else {
            types = en.g();
            treeMap.put("ro", types);
        }
        types.b(OptionValueType.FLOAT);
        if (treeMap.containsKey("fo")) {
            types = (eo) treeMap.get("fo");
        } else {
            types = en.g();
            treeMap.put("fo", types);
        }
        types.b(OptionValueType.FLOAT);
        if (treeMap.containsKey("df")) {
            types = (eo) treeMap.get("df");
        } else {
            types = en.g();
            treeMap.put("df", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("mm")) {
            types = (eo) treeMap.get("mm");
        } else {
            types = en.g();
            treeMap.put("mm", types);
        }
        types.b(OptionValueType.STRING);
        if (treeMap.containsKey("sg")) {
            types = (eo) treeMap.get("sg");
        } else {
            types = en.g();
            treeMap.put("sg", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("gd")) {
            types = (eo) treeMap.get("gd");
        } else {
            types = en.g();
            treeMap.put("gd", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("fm")) {
            types = (eo) treeMap.get("fm");
        } else {
            types = en.g();
            treeMap.put("fm", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("ba")) {
            types = (eo) treeMap.get("ba");
        } else {
            types = en.g();
            treeMap.put("ba", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("br")) {
            types = (eo) treeMap.get("br");
        } else {
            types = en.g();
            treeMap.put("br", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("bc")) {
            types = (eo) treeMap.get("bc");
        } else {
            types = en.g();
            treeMap.put("bc", types);
        }
        // bc, pc and sc take PREFIX_HEX only, so each needs a "0x" value. Of the hex names, only c
        // also accepts the bare form.
        types.b(OptionValueType.PREFIX_HEX);
        if (treeMap.containsKey("pc")) {
            types = (eo) treeMap.get("pc");
        } else {
            types = en.g();
            treeMap.put("pc", types);
        }
        types.b(OptionValueType.PREFIX_HEX);
        if (treeMap.containsKey("sc")) {
            types = (eo) treeMap.get("sc");
        } else {
            types = en.g();
            treeMap.put("sc", types);
        }
        types.b(OptionValueType.PREFIX_HEX);
        if (treeMap.containsKey("dv")) {
            types = (eo) treeMap.get("dv");
        } else {
            types = en.g();
            treeMap.put("dv", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("md")) {
            types = (eo) treeMap.get("md");
        } else {
            types = en.g();
            treeMap.put("md", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("cp")) {
            types = (eo) treeMap.get("cp");
        } else {
            types = en.g();
            treeMap.put("cp", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("sm")) {
            types = (eo) treeMap.get("sm");
        } else {
            types = en.g();
            treeMap.put("sm", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("cv")) {
            types = (eo) treeMap.get("cv");
        } else {
            types = en.g();
            treeMap.put("cv", types);
        }
        types.b(OptionValueType.INTEGER);
        if (treeMap.containsKey("ng")) {
            types = (eo) treeMap.get("ng");
        } else {
            types = en.g();
            treeMap.put("ng", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("il")) {
            types = (eo) treeMap.get("il");
        } else {
            types = en.g();
            treeMap.put("il", types);
        }
        types.b(OptionValueType.BOOLEAN);
        if (treeMap.containsKey("lo")) {
            types = (eo) treeMap.get("lo");
        } else {
            types = en.g();
            treeMap.put("lo", types);
        }
        types.b(OptionValueType.BOOLEAN);
        // optionTypes already holds its empty TreeMap when this loop runs, because static
        // initializers execute in textual order and its declaration comes first. Each entry is
        // copied in under its name, with the entry's a() result passed through en.b.
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            optionTypes.put((String) entry.getKey(), en.b((en) ((eo) entry.getValue()).a()));
        }
    }
}
