/*
 * Presents one arrival-screen ad card. Its content comes from an ad carried in the server ads
 * parameters or, when none is carried, from fixed built-in text, image and destination. The
 * constructor reads the parameters once to fix the badge, the below-fold flag and the ad, and the
 * getters then only read those fields. onPlaceLoaded and reset change arrivalState and
 * loggingParams. isReportable and the impression and click params depend on arrivalState, so they
 * stay false or null until a place whose feature id matches a listed fingerprint has been loaded.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.ads.viewmodel;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.text.BidiFormatter;
import android.text.Html;
import android.text.SpannableStringBuilder;

import com.google.android.apps.gmm.ads.badge.AdBadgeSpanner;
import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdHeader;
import com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.SerializablePlaceData;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.apps.gmm.gsashared.common.views.factory.BadgeFactory;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.navigation.ui.arrival.ads.model.ArrivalFingerprint;
import com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.VisibilityType;
import com.google.common.math.DoubleMath;
import com.google.common.primitives.UnsignedLong;
import com.google.protos.ads.params.AdContent;
import com.google.protos.ads.params.AdReformatMode;
import com.google.au.proto.ServiceLevel;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public final class WeeklyDealsAd implements AdCardViewModel
{

    /**
     * The server parameters are read only here; every later getter uses the stored results and
     * never consults the parameters again.
     */
    public WeeklyDealsAd(Activity activity1, AdBlockingPopupMenuFactory adblockingpopupmenufactory, ServerParameters serverparameters, AdBadgeSpanner adbadgespanner, UrlLauncher urllauncher)
    {
        String s = activity1.getString(R.string.AD);
        // A service level index that maps to 0 is replaced by LEVEL_LOCAL before the badge is
        // built.
        int serviceLevel = ServiceLevel.fromIndex(serverparameters.getAdsParameters().serviceLevel);
        badge = BadgeFactory.create(s, serviceLevel == 0 ? ServiceLevel.LEVEL_LOCAL : serviceLevel, activity1.getResources());
        activity = activity1;
        whyThisAdHandler = adblockingpopupmenufactory.create();
        spanHelper = adbadgespanner;
        activityProvider = urllauncher;
        arrivalState = FeatureId.ZERO;
        AdReformatMode reformatMode = AdReformatMode.fromIndex(serverparameters.getAdsParameters().reformatMode);
        // An unknown reformat mode is treated as the default, so the flag is true for every mode
        // except TRIP_STATS_BELOW_FOLD_SHOW_AD and false only for that one.
        isAdBelowFold = (reformatMode == null ? AdReformatMode.DEFAULT_NO_UI_REFORMAT_NO_AD : reformatMode) != AdReformatMode.TRIP_STATS_BELOW_FOLD_SHOW_AD;
        Optional<SerializablePlaceData> ad;
        // The ads parameters carry an ad of their own
        if ((serverparameters.getAdsParameters().bitField0 & 0x20000) == 0x20000)
        {
            AdContent content = serverparameters.getAdsParameters().fallbackAd;
            // A missing fallbackAd message becomes the default AdContent instance, so the wrapped
            // place data is never built from null content.
            ad = Optional.of(new SerializablePlaceData(null, content == null ? AdContent.DEFAULT_INSTANCE : content));
        } else
        {
            ad = Optional.absent();
        }
        optionalAd = ad;
        String imageUrl;
        if (optionalAd.isPresent())
        {
            imageUrl = optionalAd.get().adData.imageUrl;
        } else
        {
            imageUrl = "https://tpc.googlesyndication.com/simgad/17162474409741438857";
        }
        // The image address comes from the carried ad when there is one, otherwise from a fixed
        // address.
        image = new ImageModel(imageUrl, FifeImageMode.FULLY_QUALIFIED, null, 250, null);
    }

    @Override
    public final Integer getHeightDp()
    {
        // Always reports a height of 120 dp, taken from the constant below whatever its name says.
        return Integer.valueOf(SEARCHED_ADDRESS_MAX_LENGTH);
    }

    @Override
    public final Dimension getStartPadding()
    {
        // 80dp as a packed complex dimension
        return new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481);
    }

    @Override
    public final Dimension getEndPadding()
    {
        // 80dp as a packed complex dimension
        return new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481);
    }

    @Override
    public final Boolean isAdsEnabled()
    {
        // Reports the stored flag, which is true unless the reformat mode is
        // TRIP_STATS_BELOW_FOLD_SHOW_AD.
        return Boolean.valueOf(isAdBelowFold);
    }

    /**
     * This and the next four methods give fixed answers: the card always counts as enabled and
     * present, and never has a link, a close control or a map presence.
     */
    @Override
    public final Boolean isAdEnabled()
    {
        return Boolean.valueOf(true);
    }

    @Override
    public final Boolean isAdPresent()
    {
        return Boolean.valueOf(true);
    }

    @Override
    public final Boolean hasLink()
    {
        return Boolean.valueOf(false);
    }

    @Override
    public final Boolean isCloseable()
    {
        return Boolean.valueOf(false);
    }

    @Override
    public final Boolean isVisibleOnMap()
    {
        return Boolean.valueOf(false);
    }

    @Override
    public final Boolean isReportable()
    {
        // True only when the loaded place matches a fingerprint and the mode is
        // TRIP_STATS_BELOW_FOLD_SHOW_AD; after reset or before any place loads it is false.
        return matchesArrivalState(arrivalState) && !isAdBelowFold;
    }

    @Override
    public final String getClickUrl()
    {
        // Returns the ad's footerText rather than a URL, or a fixed call-to-action label when no
        // ad is carried.
        String s;
        if (optionalAd.isPresent())
        {
            s = optionalAd.get().footerText;
        } else
        {
            s = "SHOP NOW!";
        }
        return s;
    }

    @Override
    public final String getImageUrl()
    {
        // Returns the ad's adTag, or a fixed store label, not the address held in the image model.
        String s;
        if (optionalAd.isPresent())
        {
            s = optionalAd.get().adTag;
        } else
        {
            s = "samplestore.example";
        }
        return s;
    }

    @Override
    public final DefaultInstanceHolder getClickAction()
    {
        // The launch happens right away through a new ActivityLauncher, and the shared
        // DefaultInstanceHolder.INSTANCE is returned. A null or empty clickUrl, or a null result
        // from Uri.parse, launches nothing.
        if (optionalAd.isPresent())
        {
            UrlLauncher urllauncher = activityProvider;
            String s = optionalAd.get().clickUrl;
            Activity activity1 = urllauncher.activity;
            ActivityLauncher activitylauncher = new ActivityLauncher(activity1);
            if (!Strings.isNullOrEmpty(s))
            {
                Uri uri = Uri.parse(s);
                if (uri != null)
                {
                    UriViewRunnable uriviewrunnable = new UriViewRunnable(activitylauncher, uri);
                    activitylauncher.runWithFallback(uriviewrunnable, uri.toString());
                }
            }
        } else
        {
            // With no carried ad a fixed destination is opened; its string is a non-empty
            // constant, so this branch always attempts a launch.
            Activity activity2 = activityProvider.activity;
            ActivityLauncher activitylauncher1 = new ActivityLauncher(activity2);
            if (!Strings.isNullOrEmpty("https://deals.samplestore.example/?category=featured+deals&ref=30&loc=KW-4327"))
            {
                Uri uri1 = Uri.parse("https://deals.samplestore.example/?category=featured+deals&ref=30&loc=KW-4327");
                if (uri1 != null)
                {
                    UriViewRunnable uriviewrunnable1 = new UriViewRunnable(activitylauncher1, uri1);
                    activitylauncher1.runWithFallback(uriviewrunnable1, uri1.toString());
                }
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final String getAdvertiser()
    {
        // Returns the ad's displayUrl, or a fixed promotional sentence when no ad is carried.
        String s;
        if (optionalAd.isPresent())
        {
            s = optionalAd.get().displayUrl;
        } else
        {
            s = "Find This Week's Best Deals In Our Weekly Ad.";
        }
        return s;
    }

    @Override
    public final String getTitle()
    {
        String s;
        if (optionalAd.isPresent())
        {
            s = optionalAd.get().description;
        } else
        {
            s = "Sample Store\u00ae Weekly Deals";
        }
        return s;
    }

    @Override
    public final CharSequence getBody()
    {
        // Builds the badge span, then a space, then the same title getTitle returns. The title has
        // its HTML markup stripped by Html.fromHtml and is bidi-wrapped so its text direction does
        // not spill into the surrounding text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        spanHelper.applyBadge(builder, activity.getResources(), false, false);
        builder.append(" ");
        String title;
        if (optionalAd.isPresent())
        {
            title = optionalAd.get().description;
        } else
        {
            title = "Sample Store\u00ae Weekly Deals";
        }
        BidiFormatter bidiFormatter = BidiFormatter.getInstance();
        String plainTitle = Html.fromHtml(title).toString();
        builder.append(plainTitle != null ? bidiFormatter.unicodeWrap(plainTitle) : null);
        return builder;
    }

    @Override
    public final ImageModel getImageModel()
    {
        return image;
    }

    @Override
    public final BadgeViewModel getBadge()
    {
        return badge;
    }

    @Override
    public final WhyThisAdHeader getWhyThisAd()
    {
        return whyThisAdHandler;
    }

    @Override
    public final void onPlaceLoaded(ResultCallback<Place> result)
    {
        // A null place clears arrivalState but keeps the loggingParams of the previous place; only
        // reset clears both.
        Place place = result.get();
        if (place != null)
        {
            arrivalState = place.getFeatureId();
            loggingParams = place.getLoggingParams();
        } else
        {
            arrivalState = FeatureId.ZERO;
        }
    }

    @Override
    public final void reset()
    {
        arrivalState = FeatureId.ZERO;
        loggingParams = null;
    }

    private static boolean matchesArrivalState(FeatureId featureid)
    {
        // ZERO is the unloaded state and never matches.
        boolean flag = Objects.equal(featureid, FeatureId.ZERO);
        if (flag)
        {
            return false;
        }
        // The low 64 bits are printed unsigned, so a low of -1 yields 18446744073709551615 and the
        // name FPRINT_18446744073709551615.
        String fingerprint = String.valueOf(UnsignedLong.fromLongBits(featureid.low));
        String obj = String.valueOf(fingerprint);
        String name;
        if (obj.length() != 0)
        {
            name = "FPRINT_".concat(obj);
        } else
        {
            name = new String("FPRINT_");
        }
        // Only places listed as fingerprint constants qualify
        ArrivalFingerprint[] fingerprints = ArrivalFingerprint.values();
        // Compares against each ArrivalFingerprint constant name in declaration order and returns
        // true on the first equal name.
        int j = fingerprints.length;
        int i = 0;
        do
        {
            if (i >= j)
            {
                break;
            }
            if (fingerprints[i].name().equals(name))
            {
                return true;
            }
            i++;
        } while (true);
        return false;
    }

    @Nullable
    private final Ue3LoggingParams buildLoggingParams(EventCode eventcode)
    {
        // Yields null unless the loaded place matches a fingerprint. Otherwise it copies
        // loggingParams, sets the leaf event to the given code and, when isAdBelowFold is true,
        // adds the repressed counterfactual visibility.
        Ue3LoggingParams ue3loggingparams;
        if (matchesArrivalState(arrivalState))
        {
            ParamsBuilder2 paramsbuilder = Ue3LoggingParams.toBuilder(loggingParams);
            paramsbuilder.clientLeafVe = eventcode;
            if (isAdBelowFold)
            {
                VisibilityType visibility = VisibilityType.VISIBILITY_REPRESSED_COUNTERFACTUAL;
                paramsbuilder.visibilities.add(visibility);
            }
            ue3loggingparams = paramsbuilder.build();
            // Params with no server ei, no server ved and no leaf event are only reported through
            // the logger; they are still returned.
            if (Strings.isNullOrEmpty(ue3loggingparams.serverEi) && Strings.isNullOrEmpty(ue3loggingparams.serverVed) && ue3loggingparams.clientLeafVe == null)
            {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
        } else
        {
            ue3loggingparams = null;
        }
        return ue3loggingparams;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getImpressionParams()
    {
        return buildLoggingParams(EventCode.IMPRESSION);
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getClickParams()
    {
        return buildLoggingParams(EventCode.CLICK);
    }

    /**
     * Used as the card height in dp, not as a length of any address.
     */
    private static final int SEARCHED_ADDRESS_MAX_LENGTH = 120;
    @Nullable
    public Ue3LoggingParams loggingParams;
    private final Activity activity;
    private final ImageModel image;
    private final Optional<SerializablePlaceData> optionalAd;
    /**
     * FeatureId.ZERO means no place is loaded; written by onPlaceLoaded and reset and read by
     * isReportable and the logging methods.
     */
    public FeatureId arrivalState;
    private final BadgeViewModel badge;
    private final UrlLauncher activityProvider;
    private final WhyThisAdHeader whyThisAdHandler;
    private final AdBadgeSpanner spanHelper;
    /**
     * True for every reformat mode except TRIP_STATS_BELOW_FOLD_SHOW_AD. It drives isAdsEnabled,
     * blocks isReportable and marks logged visibility as counterfactual.
     */
    private final boolean isAdBelowFold;
}
