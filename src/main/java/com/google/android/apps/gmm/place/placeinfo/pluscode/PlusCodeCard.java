/*
 * Supplies the plus code card's view model: whether the card shows, its icon, its text and its two
 * click actions. The code-dependent methods read the place from placeHolder; until setPlaceHolder
 * is called, shouldShow is false and the code getters return null. The code comes from
 * getPlusCode, either from the route details' access info or, when computeFromLatLng is set, from
 * the place's LatLng2. Copying puts the code on the system clipboard and shows a toast. The detail
 * action opens a PlaceInfoModule fragment, animated from the center of the VIEW_ID button.
 */
package com.google.android.apps.gmm.place.placeinfo.pluscode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.place.placeinfo.fragment.PlaceInfoModule;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoCardItem;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoPriorities;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.storage.ItemReference;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.InstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.entity.PlaceSheetPriority;
import com.google.serving.proto.place.AccessInfo;
import com.google.au.proto.RouteDetails;

import java.util.List;

import javax.annotation.Nullable;

public final class PlusCodeCard implements PlaceInfoCardItem {

  /**
   * If true, compute the plus code from the {@link LatLng2} if it wasn't found directly.
   */
  public boolean computeFromLatLng;
  /**
   * Hosts the toast, the resource strings and the detail fragment shown by openPlusCodeDetail.
   */
  private final BaseFragmentActivity fragment;
  private final Resources resources;
  /**
   * Receives the copied code in copyPlusCode.
   */
  private final ClipboardManager clipboardManager;
  private final ViewBinder layoutHelper;
  /**
   * Builds the colored prefix span in getFormattedPlusCode.
   */
  private final SpannableHelper stringHelper;
  /**
   * Place kinds for which shouldShow may return true; any other kind hides the card.
   */
  private final List<PlaceKind> supportedFeatures;
  @Nullable
  private ItemReference<Place> placeHolder;

  public PlusCodeCard(
      BaseFragmentActivity fragment, DefaultBase view, ViewBinder binder, en<PlaceKind> supportedFeatures) {
    this.fragment = fragment;
    // "clipboard" is the platform name of the clipboard service, the value of
    // Context.CLIPBOARD_SERVICE.
    clipboardManager = (ClipboardManager) fragment.getSystemService("clipboard");
    resources = fragment.getResources();
    stringHelper = new SpannableHelper(resources);
    layoutHelper = binder;
    this.supportedFeatures = supportedFeatures;
  }

  @Override
  public final void setPlaceHolder(ItemReference<Place> placeHolder) {
    this.placeHolder = placeHolder;
  }

  /**
   * Shown only with a place, a non-empty code and a supported place kind. Beyond that, a short
   * code before a space shows at once. Otherwise it needs a LatLng2, must not be an unsaved place
   * with a non-zero feature id, and its route details must not report a highway.
   */
  @Override
  public final Boolean shouldShow() {
    if (placeHolder == null) {
      return false;
    }
    Place place = placeHolder.get();
    String plusCode = getPlusCode();
    if (place == null || bf.a(plusCode)) {
      return false;
    }
    if (!supportedFeatures.contains(place.getKind())) {
        return false;
    }
    // Only a code with a space can take the early exit. The text before the first space is
    // wrapped, and a '+' at index 0 to 7 of the wrapped value's a field shows the card without the
    // checks below. Codes without a space always go through those checks.
    int delimIndex2 = plusCode.indexOf(' ');
    if (delimIndex2 != -1) {
      a.a.a_2 code = new a.a.a_2(plusCode.substring(0, delimIndex2));
      int splitIdx = code.a.indexOf('+');
      if (splitIdx >= 0 && splitIdx < 8) {
        return true;
      }
    }

    if (place.getLatLng() == null) {
      return false;
    }

    // A place with a non-zero feature id is hidden unless it is saved.
    if (FeatureId.isNonZero(place.getFeatureId()) && !place.isPlaceSaved) {
      return false;
    }

    return !place
        .detailsProto
        .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
        .hasHighway;
  }

  @Override
  @Nullable
  public final DrawableValue getIcon() {
    // Returns the plus code icon tinted blue, built on each call; the detail button uses the grey
    // PLUS_CODE_ICON instead.
    return AndroidResource.tintedDrawable(
        R.drawable.ic_plus_code, AndroidResource.cachedColor(R.color.qu_google_blue_500));
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getLoggingParams() {
    aq eventCode = aq.QW;
    // Only clientLeafVe is set on the builder; the check below just logs an error, and the params
    // are returned either way.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams loggingParams = builder.build();
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
      Logger.e("Attempted to build invalid UE3 params.");
    }
    return loggingParams;
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final InstanceHolder copyPlusCode() {
    String plusCode = getPlusCode();
    // With no code, nothing is copied and no toast appears. The clip label and the toast text are
    // separate strings, and toast length 1 is Toast.LENGTH_LONG.
    if (plusCode != null) {
      this.clipboardManager.setPrimaryClip(ClipData.newPlainText(resources.getString(R.string.COPIED_OPEN_LOCATION_CODE_LABEL), plusCode));
      Toast.makeText(fragment, resources.getString(R.string.COPIED_OPEN_LOCATION_CODE_TOAST), 1).show();
    }
    return InstanceHolder.INSTANCE;
  }

  /**
   * If bit 4096 of the route details' durationSeconds is set, the code is accessInfo.query, read
   * from the default instance when accessInfo is absent. Otherwise it is computed from the LatLng2,
   * only when computeFromLatLng is set. Null without a place, or with the bit clear and no LatLng2
   * or flag.
   */
  @Nullable
  private String getPlusCode() {
    Place place = placeHolder == null ? null : placeHolder.get();
    String code = null;
    if (place != null) {
      // 4096 is tested as a single bit, so the other bits of durationSeconds do not matter: for
      // example, 4097 takes the access info path and 4095 takes the computed path.
      if ((place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).durationSeconds
          & 4096)
          != 4096) {
        if (computeFromLatLng) {
          LatLng2 pos = place.getLatLng();
          if (pos != null) {
            code = new a.a.a_2(pos.latitude, pos.longitude, (byte) 0).a;
          }
        }
      } else {
        AccessInfo accessInfo =
            place
                .detailsProto
                .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                .accessInfo;
        // A missing accessInfo reads query from the default instance instead of failing.
        code = (accessInfo == null ? AccessInfo.DEFAULT_INSTANCE : accessInfo).query;
      }
    }
    return code;
  }

  @Override
  @Nullable
  public final CharSequence getFormattedPlusCode() {
    String plusCode = getPlusCode();
    Place place = placeHolder == null ? null : placeHolder.get();
    CharSequence formattedCode = null;
    if (place != null) {
      // The dimmed prefix length is the access info's retryCount when bit 4096 is set, the same
      // case in which getPlusCode reads the code from access info, and 4 otherwise.
      int prefixLength;
      if ((place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).durationSeconds & 4096)
          == 4096) {
        AccessInfo accessInfo =
            place
                .detailsProto
                .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                .accessInfo;
        prefixLength = (accessInfo == null ? AccessInfo.DEFAULT_INSTANCE : accessInfo).retryCount;
      } else {
        prefixLength = 4;
      }
      // Styling needs a '+' at index 8 and a prefix shorter than the code. prefixLength is checked
      // only against the length, so it must not be negative. For example, "ABCDEFGH+IJ" with
      // length 4 gives prefix "ABCD" and suffix "EFGH+IJ", while "ABCD+EF" or a null code is
      // returned unstyled.
      if (plusCode != null && plusCode.indexOf('+') == 8 && prefixLength < plusCode.length()) {
        SpannableHelper helper = this.stringHelper;
        String prefix = plusCode.substring(0, prefixLength);
        SpanBuilder spanBuilder = new SpanBuilder(helper, prefix);
        SpanStyles styles = spanBuilder.styles;
        int color = spanBuilder.helper.resources.getColor(R.color.quantum_black_secondary_text);
        styles.spans.add(new ForegroundColorSpan(color));
        spanBuilder.styles = styles;
        // The dimmed prefix is followed by a hair space and the rest of the code.
        SpannableStringBuilder builder = spanBuilder.format("%s");
        builder.append("\u200a");
        spanBuilder.text = builder;
        String suffix = plusCode.substring(prefixLength);
        SpannableStringBuilder builder2 = spanBuilder.format("%s");
        builder2.append(suffix);
        spanBuilder.text = builder2;
        formattedCode = spanBuilder.format("%s");
      } else {
        // Without a place the result is null; with a place but no styling, it is the plain code,
        // which may itself be null.
        formattedCode = plusCode;
      }
    }
    return formattedCode;
  }

  @Override
  public final InstanceHolder openPlusCodeDetail() {
    View plusCodeButton;
    // Nothing happens unless a bound view for this model is found and it contains the VIEW_ID
    // image from PlusCodeCardLayout.
    View hostView = CurvularViews.getFirstView(this);
    if (hostView != null) {
      plusCodeButton = CurvularViews.findViewOfType(hostView, VIEW_ID, View.class);
      if (plusCodeButton != null) {
        int[] coords = new int[2];
        plusCodeButton.getLocationOnScreen(coords);
        int halfWidth = plusCodeButton.getWidth() / 2;
        int halfHeight = plusCodeButton.getHeight() / 2;
        // The start point is the button's center on screen: a top-left corner at (100, 200) with a
        // size of 48 by 48 gives (124, 224).
        int x = coords[0] + halfWidth;
        int y = coords[1] + halfHeight;
        String plusCode = getPlusCode();
        String code2;
        if (plusCode != null) {
          // The olc argument is the code up to its first space, or the whole code when it has no
          // space.
          int delimIndex = plusCode.indexOf(' ');
          if (delimIndex != -1) {
            plusCode = plusCode.substring(0, delimIndex);
          }
          code2 = plusCode;
        } else {
          code2 = null;
        }

        String code1 = code2;

        if (code1 != null) {
          BaseFragmentActivity activity = fragment;
          String ac;
          String plusCode1 = getPlusCode();
          if (plusCode1 != null) {
            int delimIndex = plusCode1.indexOf(' ');
            if (delimIndex != -1) {
              // The locality is the trimmed text after the first space. For example, "ABCDEFGH+IJ
              // Town " gives olc "ABCDEFGH+IJ" and locality "Town"; no space, or only spaces after
              // it, gives null.
              String trimed = plusCode1.substring(delimIndex + 1, plusCode1.length()).trim();
              if (!trimed.isEmpty()) {
                ac = trimed;
              } else {
                ac = null;
              }
            } else {
              ac = null;
            }
          } else {
            ac = null;
          }

          Point startPoint = new Point(x, y);
          PlaceInfoModule frag = new PlaceInfoModule();

          Bundle arguments = new Bundle();
          arguments.putParcelable("animation_start_point", startPoint);
          arguments.putString("olc", code1);
          arguments.putString("locality", ac);
          frag.setArguments(arguments);
          // The fragment is shown under its own tag, with the start point, olc and locality in its
          // arguments.
          activity.showFragment(frag, frag.getFragmentTag());
        }
      }
    }
    return InstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public final CharSequence getTertiaryText() {
    // Null, so the text part of the card gets no content description.
    return null;
  }

  @Override
  public final CharSequence getTooltipText() {
    return fragment.getString(R.string.OPEN_LOCATION_CODE_TOOLTIP_CONTENT_DESCRIPTION);
  }

  @Override
  public final boolean matchesPlaceSheetPriority(int priority) {
    Place place = placeHolder == null ? null : placeHolder.get();
    // Starts at PRIORITY_DEFAULT; only the ABOVE_ADDRESS and DEMOTED values of maxHops change it.
    int matchingPriority = PlaceInfoPriorities.PRIORITY_DEFAULT;
    PlaceSheetPriority type;
    if (place != null) {
      AccessInfo accessInfo =
          place
              .detailsProto
              .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
              .accessInfo;
      PlaceSheetPriority forNumber =
          PlaceSheetPriority.forNumber(
              (accessInfo == null ? AccessInfo.DEFAULT_INSTANCE : accessInfo).maxHops);
      // A maxHops with no matching enum value is treated as UNKNOWN_PLACE_SHEET_PRIORITY, which
      // keeps the default.
      if (forNumber == null) {
        type = PlaceSheetPriority.UNKNOWN_PLACE_SHEET_PRIORITY;
      } else {
        type = forNumber;
      }

      if (type.equals(PlaceSheetPriority.ABOVE_ADDRESS)) {
        matchingPriority = PlaceInfoPriorities.PRIORITY_ABOVE_ADDRESS;
      }
      if (type.equals(PlaceSheetPriority.DEMOTED)) {
        matchingPriority = PlaceInfoPriorities.PRIORITY_DEMOTED;
      }
    } else {
      // Without a place, only priority 2 matches.
      matchingPriority = 2;
    }
    // Exactly one priority value is chosen, and the caller's priority matches only if it equals
    // that value.
    return priority == matchingPriority;
  }

  @Override
  @Nullable
  public final DrawableValue getSecondaryIcon() {
    return null;
  }

  /**
   * Detaching needs no cleanup here, and placeHolder stays set.
   */
  @Override
  public final void onDetach() {
  }
}
