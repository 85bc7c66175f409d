/*
 * Assembles a ClientParametersRequest from the current server parameters, the account and the
 * locale. It copies the requested parameter groups and the optional next-request token, then fills
 * a ClientCapabilities message with device and setting facts and attaches it. Those facts are GL
 * ES support, the thick-tile preference, the pseudonymous id and the localized paint parameters.
 * Each field is written after copyOnWrite on the builder, with its presence bit set in bitField0.
 */
package com.google.android.apps.gmm.shared.net.callbacks;

import android.app.ActivityManager;
import android.content.Context;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.account.IntValues;
import com.google.android.apps.gmm.shared.account.MutableInt;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.gms.pseudonymous.PseudonymousIdToken;
import com.google.common.base.Strings;
import com.google.maps.render.config.MapTileOptions;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import com.google.protos.maps.params.ClientCapabilities;
import com.google.protos.maps.params.ClientCapabilitiesBuilder;
import com.google.protos.maps.params.ClientParametersRequest;
import com.google.protos.maps.params.ClientParametersRequestBuilder;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

/** Builds the client parameter request. */
public final class ParameterRequestBuilder {
  private final Context context;
  private final PreferenceStore config;

  /**
   * Provider for the Localizer applied to the paint parameters.
   */
  private final Lazy<Localizer> cacheProvider;

  /** Provides the pseudonymous id token. */
  private final Lazy<PseudonymousIdToken>
      pseudonymousIdProvider;

  public ParameterRequestBuilder(Context context,
                                 PreferenceStore preferences,
                                 Lazy<Localizer> localizerProvider,
                                 Lazy<PseudonymousIdToken> pseudonymousIdProvider) {
    this.context = context;
    this.config = preferences;
    this.cacheProvider = localizerProvider;
    this.pseudonymousIdProvider = pseudonymousIdProvider;
  }

  /**
   * Builds a new request on every call; serverParams supplies groups, token and paint parameters,
   * and the account, which may be null, only selects the thick-tile preference.
   */
  public final ClientParametersRequest buildRequest(ServerParameters serverParams,
      @Nullable AccountId account,
      Locale locale) {
    // Starts true and is cleared by the preference mask checks below.
    boolean thickTiles = true;
    ClientParametersRequestBuilder req =
        (ClientParametersRequestBuilder) ClientParametersRequest.DEFAULT_INSTANCE.dynamicMethod(
            GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    Iterable parameterGroupsForRequest = serverParams.getParameterGroupsForRequest();
    req.copyOnWrite();
    ClientParametersRequest requestWithGroups = (ClientParametersRequest) req.instance;
    // The default instance holds an unmodifiable list, so it is swapped for a mutable copy before
    // groups are added.
    if (!requestWithGroups.parameterGroups.isModifiable()) {
      requestWithGroups.parameterGroups =
          GeneratedMessageLite.mutableCopy(requestWithGroups.parameterGroups);
    }
    List groupList = requestWithGroups.parameterGroups;
    Internal.checkNotNull(parameterGroupsForRequest);
    // There are three append paths. A LazyStringList keeps its ByteString and String elements as
    // they are, and a PrimitiveNonBoxingCollection is added in bulk. Any other iterable is added
    // element by element.
    if (parameterGroupsForRequest instanceof LazyStringList) {
      List underlying = ((LazyStringList) parameterGroupsForRequest).getUnderlyingElements();
      LazyStringList lazyList = (LazyStringList) groupList;
      // start records the size before appending, so a failed append rolls back only the newly
      // added elements.
      int start = groupList.size();
      for (Object element : underlying) {
        // On a null element, the elements added so far are removed from the end back to start,
        // then NullPointerException is thrown. For example, with start 0 and groups [a, b, null],
        // a and b are removed and the message names index 2.
        if (element == null) {
          int currentSize = lazyList.size();
          String message = "Element at index " + (currentSize - start) + " is null.";
          for (int i = lazyList.size() - 1; i >= start; i--) {
            lazyList.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (element instanceof ByteString) {
          lazyList.add((ByteString) element);
          continue;
        }
        lazyList.add((String) element);
      }
    } else if (parameterGroupsForRequest instanceof PrimitiveNonBoxingCollection) {
      groupList.addAll((Collection) parameterGroupsForRequest);
    } else {
      // Presizing happens only when the target is an ArrayList and the source's size is known as a
      // Collection.
      if (groupList instanceof ArrayList && parameterGroupsForRequest instanceof Collection) {
        ArrayList arrayList = (ArrayList) groupList;
        int size = groupList.size();
        arrayList.ensureCapacity(((Collection) parameterGroupsForRequest).size() + size);
      }
      int start = groupList.size();
      for (Object element : parameterGroupsForRequest) {
        if (element == null) {
          int currentSize = groupList.size();
          String message = "Element at index " + (currentSize - start) + " is null.";
          for (int i = groupList.size() - 1; i >= start; i--) {
            groupList.remove(i);
          }
          throw new NullPointerException(message);
        }
        groupList.add(element);
      }
    }
    // Without a token the request carries none and bit 4 stays clear.
    ByteString nextRequestToken = serverParams.getNextRequestToken();
    if (nextRequestToken != null) {
      req.copyOnWrite();
      ClientParametersRequest requestWithToken = (ClientParametersRequest) req.instance;
      if (nextRequestToken == null) {
        throw new NullPointerException();
      }
      requestWithToken.bitField0 |= 4;
      requestWithToken.nextRequestToken = nextRequestToken;
    }

    String pseudonymousIdString;
    // There are three outcomes. A disallowed feature gives null, allowed with no token gives an
    // empty string, and allowed with a token uses its value. Null is turned into empty below, so
    // both token-less cases send an empty id.
    if (FeatureChecker.isPseudonymousIdAllowed(context)) {
      if (pseudonymousIdProvider.get() != null) {
        pseudonymousIdString = pseudonymousIdProvider.get().a;
      } else {
        pseudonymousIdString = "";
      }
    } else {
      pseudonymousIdString = null;
    }

    // Supported platform information
    ClientCapabilitiesBuilder deviceInfo =
        (ClientCapabilitiesBuilder) ClientCapabilities.DEFAULT_INSTANCE.dynamicMethod(
            GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    deviceInfo.copyOnWrite();
    ClientCapabilities capsWithBase = (ClientCapabilities) deviceInfo.instance;
    capsWithBase.bitField0 |= 1;
    capsWithBase.baseCapability = true;
    // reqGlEsVersion keeps the major version in its high 16 bits, so 0x20000 is GL ES 2.0; a
    // device reporting 0x30000 (3.0) also passes.
    boolean supportsGlEs2 = ((ActivityManager) context.getSystemService("activity"))
        .getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
    deviceInfo.copyOnWrite();
    ClientCapabilities capsWithGl = (ClientCapabilities) deviceInfo.instance;
    capsWithGl.bitField0 |= 2;
    capsWithGl.supportsOpenGlEs2 = supportsGlEs2;
    deviceInfo.copyOnWrite();
    ClientCapabilities capsWithExtended = (ClientCapabilities) deviceInfo.instance;
    capsWithExtended.bitField0 |= 4;
    capsWithExtended.extendedCapability = true;
    // The per-account preference defaults to 0, which fails every mask test below and so disables
    // thick tiles.
    int thickTilesState = config.getInt(SettingKey.thickTilesStates, account, 0);
    MutableInt mask = new MutableInt(thickTilesState);
    // Thick tiles are on only if bit 1 is set and bit 2 is not.
    if ((mask.value & IntValues.toMask(1)) > 0) {
      if ((mask.value & IntValues.toMask(2)) > 0) {
        thickTiles = false;
      }
    } else {
      thickTiles = false;
    }
    deviceInfo.copyOnWrite();
    ClientCapabilities capsWithThickTiles = (ClientCapabilities) deviceInfo.instance;
    capsWithThickTiles.bitField0 |= 8;
    capsWithThickTiles.thickTilesEnabled = thickTiles;
    // Normalizes null to empty so the pseudonymous id field is always set, even when the feature
    // is disallowed.
    if (Strings.isNullOrEmpty(pseudonymousIdString)) {
      pseudonymousIdString = "";
    }
    deviceInfo.copyOnWrite();
    ClientCapabilities capsWithPseudonymousId = (ClientCapabilities) deviceInfo.instance;
    if (pseudonymousIdString == null) {
      throw new NullPointerException();
    }
    capsWithPseudonymousId.bitField0 |= 0x20;
    capsWithPseudonymousId.pseudonymousId = pseudonymousIdString;
    deviceInfo.copyOnWrite();
    ClientCapabilities capsWithSmallTiles = (ClientCapabilities) deviceInfo.instance;
    capsWithSmallTiles.bitField0 |= 0x40;
    // Small tiles are always reported as off.
    capsWithSmallTiles.smallTiles = false;
    // The paint parameters are adapted to the request locale; a null result throws
    // NullPointerException below, and no request is returned.
    MapTileOptions paintOptions =
        cacheProvider.get().localize(serverParams.getPaintParameters(), locale);
    deviceInfo.copyOnWrite();
    ClientCapabilities capsWithPaint = (ClientCapabilities) deviceInfo.instance;
    if (paintOptions == null) {
      throw new NullPointerException();
    }
    capsWithPaint.paintParameters = paintOptions;
    capsWithPaint.bitField0 |= 0x10;

    req.copyOnWrite();
    ClientParametersRequest requestWithCapabilities = (ClientParametersRequest) req.instance;
    // The capabilities are built before being attached, and bit 1 marks them present.
    requestWithCapabilities.clientCapabilities = (ClientCapabilities) deviceInfo.build();
    requestWithCapabilities.bitField0 |= 1;
    return (ClientParametersRequest) req.build();
  }
}
