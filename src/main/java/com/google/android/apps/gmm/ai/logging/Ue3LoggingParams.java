/*
 * Immutable, serializable bundle of logging parameters: server strings, a client leaf VE, hl log
 * params, impression data and click-fingerprint fields. Proto-typed fields are held in
 * SerializableProto wrappers. Each getter parses the wrapper again with its type's parser and
 * default instance, so every read costs a parse. ParamsBuilder2 creates instances, and toBuilder
 * goes the other way, unwrapping every proto so a copy can be edited and rebuilt. toString,
 * hashCode, equals and compareWith each choose their own subset of fields, described on each
 * method.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.anl;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.a.ba;
import com.google.common.a.bf;
import com.google.common.c.bx;
import com.google.common.logging.proto.ContributionsPromoCard;
import com.google.common.logging.proto.hl;
import com.google.common.logging.proto.hm;
import com.google.common.logging.aq;
import com.google.common.logging.directions.at;
import com.google.common.logging.directions.bc;
import com.google.common.logging.bi;
import com.google.common.logging.cy;
import com.google.common.logging.df;
import com.google.common.logging.dh;
import com.google.common.logging.dk;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Locale;

import javax.annotation.Nullable;

public class Ue3LoggingParams implements Serializable {

    public static final com.google.common.h.c_2 LOG_TAG;

    static {
    	LOG_TAG = com.google.common.h.c_2.a("com/google/android/apps/gmm/ai/b/y");
    }

    @Nullable
    public final String serverEi;

    @Nullable
    public final String serverVed;

    @Nullable
    public final String dataEi;

    /**
     * EMPTY and DEFAULT are separate objects built by the same no-arg constructor, so identity
     * checks tell them apart.
     */
    public static final Ue3LoggingParams EMPTY = new Ue3LoggingParams();
    public static final Ue3LoggingParams DEFAULT = new Ue3LoggingParams();

    @Nullable
    public final dh clientLeafVe;

    /**
     * Never null, because the constructor always wraps the given value in a new SerializableProto.
     * Readers parse it back with hl's parser and hl.a as the default.
     */
    public final SerializableProto<hl> logParams;

    @Nullable
    public final anl prefetchUpgradeType;

    @Nullable
    public final com.google.common.q.l clickFeatureFingerprint;

    public final boolean clickFingerprintScrubbed;

    @Nullable
    public final ContextEntry forcedExternalContext;

    /**
     * Null when no client visual element was given, unlike logParams, which is always wrapped.
     */
    @Nullable
    public final SerializableProto<bc> clientVisualElement;

    /**
     * Holds the visibility, the element index and four optional wrapped protos, which the getters
     * and toBuilder read.
     */
    public final ImpressionParams impressionParams;

    /**
     * Default state: optional fields are null, logParams is the hl default, the scrubbed flag is
     * false, and the impression is visible at index -1.
     */
    public Ue3LoggingParams()
    {
      this(null, null, null, null, hl.a, null, null, false, null, 
        new SeriesPoint().setVisibility(df.VISIBILITY_VISIBLE).setIndex(-1).build(), null);
    }

    /**
     * Protected, so only same-package code such as ParamsBuilder2.build, or a subclass, can call
     * it.
     */
    protected Ue3LoggingParams(@Nullable bc clientVisualElement, @Nullable String serverEi, 
    		@Nullable String serverVed, @Nullable dh clientLeafVe, hl logParams, 
    		@Nullable anl prefetchUpgradeType, @Nullable com.google.common.q.l clickFeatureFingerprint, 
    		boolean clickFingerprintScrubbed, @Nullable ContextEntry forcedExternalContext, 
    		ImpressionParams impressionParams, @Nullable String dataEi) {
        // A null element stays null instead of being wrapped, which lets getClientVisualElement
        // and toBuilder return null for it.
        this.clientVisualElement = (clientVisualElement != null ? 
        		new SerializableProto<bc>(clientVisualElement) : null);
        this.serverEi = serverEi;
        this.serverVed = serverVed;
        this.dataEi = dataEi;
        this.clientLeafVe = clientLeafVe;
        this.logParams = new SerializableProto<hl>(logParams);
        this.prefetchUpgradeType = prefetchUpgradeType;
        this.clickFeatureFingerprint = clickFeatureFingerprint;
        this.clickFingerprintScrubbed = clickFingerprintScrubbed;
        this.forcedExternalContext = forcedExternalContext;
        this.impressionParams = impressionParams;
      }

    /**
     * Builds params that carry only the leaf VE. The warning can fire only when veType is null,
     * because the condition also requires clientLeafVe to be null. The params are returned whether
     * or not the warning is logged.
     */
    public static Ue3LoggingParams fromVeType(dk veType)
    {
      ParamsBuilder2 localParamsBuilder2 = new ParamsBuilder2();
      localParamsBuilder2.clientLeafVe = veType;
      Ue3LoggingParams localUe3LoggingParams = localParamsBuilder2.build();
      if ((bf.a(localUe3LoggingParams.serverEi)) && (bf.a(localUe3LoggingParams.serverVed)) && (localUe3LoggingParams.clientLeafVe == null))
      {
    	com.google.android.apps.gmm.shared.util.Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      return localUe3LoggingParams;
    }

    public static ParamsBuilder2 builder()
    {
      return new ParamsBuilder2();
    }

    /**
     * Reverse of build. A null argument gives a fresh builder with its defaults; otherwise the
     * stored fields are copied back, and each wrapped proto is parsed so the builder holds plain
     * messages again.
     */
    public static ParamsBuilder2 toBuilder(@Nullable Ue3LoggingParams params)
    {
      ParamsBuilder2 localParamsBuilder2 = new ParamsBuilder2();
      if (params != null)
      {
        SerializableProto<bc> localSerializableProto1 = params.clientVisualElement;
        // Same parser and default pair that getClientVisualElement uses.
        dp visualElementParser = (dp)bc.a.a(br.d, null);
        bc visualElementDefault = bc.a;
        localParamsBuilder2.clientVisualElement = ((bc)(localSerializableProto1 != null ? 
        	  localSerializableProto1.parseValue(visualElementParser, visualElementDefault) : null));
        localParamsBuilder2.serverEi = params.serverEi;
        localParamsBuilder2.serverVed = params.serverVed;
        localParamsBuilder2.dataEi = params.dataEi;
        // The logParams wrapper is never null, so it is parsed without a check.
        hl localLogParams = (hl)params.logParams.parseValue((dp)hl.a.a(br.d, null), hl.a);
        // When parseValue returns null, the builder keeps its own default logParams.
        if (localLogParams != null)
        {
          bl logParamsBuilder = (bl)localLogParams.a(br.e, null);
          logParamsBuilder.G();
          bk instance = logParamsBuilder.b_3;
          // Copies the stored params into a fresh builder.
          ds.a.a(instance.getClass()).b(instance, localLogParams);
          localParamsBuilder2.logParams = ((hm)logParamsBuilder);
        }
        localParamsBuilder2.prefetchUpgradeType = params.prefetchUpgradeType;
        df localVisibility;
        // Missing visibility falls back to visible, the same default ParamsBuilder2 starts with.
        if (params.impressionParams.getVisibility() != null) {
          localVisibility = params.impressionParams.getVisibility(); } else {
          localVisibility = df.VISIBILITY_VISIBLE; }
        localParamsBuilder2.visualElementParams.setVisibility(localVisibility);
        // Replaces the builder's -1 default with the stored index, whatever its value.
        int i = params.impressionParams.getElementIndex();
        localParamsBuilder2.visualElementParams.setIndex(i);

        // The four optional impression protos below follow one pattern: parse the wrapper if
        // present, then rewrap the result in a new SerializableProto, or pass null when absent.
        SerializableProto<com.google.common.logging.ac> uiEventProto = params.impressionParams.getGeoUgcData();
        dp uiEventParser = (dp)com.google.common.logging.ac.a.a(br.d, null);
        com.google.common.logging.ac uiEventDefault = com.google.common.logging.ac.a;
        com.google.common.logging.ac uiEvent = (com.google.common.logging.ac)(uiEventProto != null ?
            uiEventProto.parseValue(uiEventParser, uiEventDefault) : null);
        localParamsBuilder2.visualElementParams.setUiEvent(uiEvent != null ?
            new SerializableProto<com.google.common.logging.ac>(uiEvent) : null);

        SerializableProto<at> scrollParamsProto = params.impressionParams.getMapsData();
        dp scrollParamsParser = (dp)at.a.a(br.d, null);
        at scrollParamsDefault = at.a;
        at scrollParams = (at)(scrollParamsProto != null ?
            scrollParamsProto.parseValue(scrollParamsParser, scrollParamsDefault) : null);
        localParamsBuilder2.visualElementParams.setScrollParams(scrollParams != null ?
            new SerializableProto<at>(scrollParams) : null);

        SerializableProto<cy> groupProto = params.impressionParams.getTronData();
        dp groupParser = (dp)cy.a.a(br.d, null);
        cy groupDefault = cy.a;
        cy group = (cy)(groupProto != null ? groupProto.parseValue(groupParser, groupDefault) : null);
        localParamsBuilder2.visualElementParams.setVisualElementGroup(group != null ?
            new SerializableProto<cy>(group) : null);

        SerializableProto<bi> detailsProto = params.impressionParams.getMapsImpressionData();
        dp detailsParser = (dp)bi.a.a(br.d, null);
        bi detailsDefault = bi.a;
        bi details = (bi)(detailsProto != null ? detailsProto.parseValue(detailsParser, detailsDefault) : null);
        localParamsBuilder2.visualElementParams.setImpressionDetails(details != null ?
            new SerializableProto<bi>(details) : null);

        // These two are copied as references.
        localParamsBuilder2.clickFeatureFingerprint = params.clickFeatureFingerprint;
        localParamsBuilder2.forcedExternalContext = params.forcedExternalContext;
        dh localClientLeafVe = params.clientLeafVe;
        if (localClientLeafVe != null) {
            localParamsBuilder2.clientLeafVe = localClientLeafVe;
        }
      }
      return localParamsBuilder2;
    }

    /**
     * Parses the wrapper on every call and returns null when no element was stored; toString and
     * hashCode rely on it.
     */
    @Nullable
    private bc getClientVisualElement()
    {
      SerializableProto<bc> localSerializableProto1 = this.clientVisualElement;
      dp parser = (dp)bc.a.a(br.d, null);
      bc defaultInstance = bc.a;
      bc visualElement;
      if (localSerializableProto1 != null)
        visualElement = (bc)localSerializableProto1.parseValue(parser, defaultInstance);
      else {
        visualElement = null;
      }
      return visualElement;
    }

    /**
     * Parses impressionParams' geo UGC data as a com.google.common.logging.ac on each call, or
     * returns null when none is stored.
     */
    @Nullable
    public final com.google.common.logging.ac getUiEvent()
    {
      SerializableProto<com.google.common.logging.ac> localSerializableProto = this.impressionParams.getGeoUgcData();
      dp parser = (dp)com.google.common.logging.ac.a.a(br.d, null);
      com.google.common.logging.ac defaultInstance = com.google.common.logging.ac.a;
      com.google.common.logging.ac uiEvent = null;
      if (localSerializableProto != null) {
        uiEvent = (com.google.common.logging.ac)localSerializableProto.parseValue(parser, defaultInstance);
      }
      return uiEvent;
    }

    /**
     * Parses impressionParams' maps data as an at message on each call, or returns null when none
     * is stored.
     */
    @Nullable
    public final at getScrollParams()
    {
      SerializableProto<at> localSerializableProto = this.impressionParams.getMapsData();
      dp parser = (dp)at.a.a(br.d, null);
      at defaultInstance = at.a;
      at scrollParams = null;
      if (localSerializableProto != null) {
        scrollParams = (at)localSerializableProto.parseValue(parser, defaultInstance);
      }
      return scrollParams;
    }

    /**
     * Parses impressionParams' tron data as a cy message on each call, or returns null when none
     * is stored.
     */
    @Nullable
    public final cy getVisualElementGroup()
    {
      SerializableProto<cy> localSerializableProto = this.impressionParams.getTronData();
      dp parser = (dp)cy.a.a(br.d, null);
      cy defaultInstance = cy.a;
      cy group = null;
      if (localSerializableProto != null) {
        group = (cy)localSerializableProto.parseValue(parser, defaultInstance);
      }
      return group;
    }

    /**
     * Parses impressionParams' maps impression data as a bi message on each call, or returns null
     * when none is stored.
     */
    @Nullable
    public final bi getImpressionDetails()
    {
      SerializableProto<bi> localSerializableProto = this.impressionParams.getMapsImpressionData();
      dp parser = (dp)bi.a.a(br.d, null);
      bi defaultInstance = bi.a;
      bi details = null;
      if (localSerializableProto != null) {
        details = (bi)localSerializableProto.parseValue(parser, defaultInstance);
      }
      return details;
    }

    /**
     * Lists labelled fields in a fixed order. Each entry is appended by linking a new az after the
     * node at helper.a and then moving helper.a to it, with the label in field a and the value in
     * field c.
     */
    @Override
    public final String toString()
    {
      hl logParamsValue = (hl)this.logParams.parseValue((dp)hl.a.a(br.d, null), hl.a);
      bc clientElement = getClientVisualElement();

      ay helper = new ay("UE3_LOGGING_COMMON_PARAMS");
      helper.b = true;

      // Uses the element's own toString, or null when no element is stored.
      Object uiState = (clientElement != null ? clientElement.toString() : null);

      az holder = new az();
      az tail = helper.a;
      tail.b = holder; helper.a = holder;
      holder.c = uiState;
      holder.a = "UI_STATE";

      holder = new az();
      tail = helper.a;
      tail.b = holder; helper.a = holder;
      holder.c = this.serverEi;
      holder.a = "SERVER_EI";

      // Shows the VE type carried by the ved when it can be decoded.
      com.google.common.logging.directions.b_2 ved = ImpressionProtoCodec.parseVisualElement(this.serverVed);
      Object serverVedValue = this.serverVed;
      // Example: if ved.i is 7 and aq.a maps it to a type, the value prints as "[7]" followed by
      // that type, with Locale.US fixing the digits. An unmapped code prints as just "7", and a
      // ved that fails to parse keeps the raw string.
      if (ved != null) {
        aq veType = aq.a(ved.i);
        if (veType != null)
          serverVedValue = String.format(Locale.US, "[%d]%s", new Object[] { Integer.valueOf(ved.i), veType });
        else {
          serverVedValue = Integer.toString(ved.i);
        }
      }
      holder = new az();
      tail = helper.a;
      tail.b = holder; helper.a = holder;
      holder.c = serverVedValue;
      holder.a = "SERVER_VED";

      holder = new az();
      tail = helper.a;
      tail.b = holder; helper.a = holder;
      holder.c = this.dataEi;
      holder.a = "DATA_EI";

      holder = new az();
      tail = helper.a;
      tail.b = holder; helper.a = holder;
      holder.c = this.clientLeafVe;
      holder.a = "CLIENT_LEAF_VE";

      // A missing sub-message is replaced by its default instance, so reading d here and c below
      // does not hit null.
      com.google.common.logging.a.b.c_2 adParams = logParamsValue.b;
      if (adParams == null) {
        adParams = com.google.common.logging.a.b.c_2.a;
      }
      Object adValue = adParams.d;
      holder = new az();
      tail = helper.a;
      tail.b = holder; helper.a = holder;
      holder.c = adValue;
      holder.a = "AD_REDIRECT_URL";

      adParams = logParamsValue.b;
      if (adParams == null) {
        adParams = com.google.common.logging.a.b.c_2.a;
      }
      adValue = adParams.c;
      holder = new az();
      tail = helper.a;
      tail.b = holder; helper.a = holder;
      holder.c = adValue;
      holder.a = "LOCATION_AD_INTERACTION_URL";

      holder = new az();
      tail = helper.a;
      tail.b = holder; helper.a = holder;
      holder.c = this.prefetchUpgradeType;
      holder.a = "PREFETCH_UPGRADE_TYPE";

      holder = new az();
      tail = helper.a;
      tail.b = holder; helper.a = holder;
      holder.c = this.clickFeatureFingerprint;
      holder.a = "CLICK_FEATURE_FINGERPRINT";

      // A false flag is passed as null, so it appears the same way an unset value would.
      Boolean scrubbed = (this.clickFingerprintScrubbed ? Boolean.valueOf(true) : null);
      holder = new az();
      tail = helper.a;
      tail.b = holder; helper.a = holder;
      holder.c = scrubbed;
      holder.a = "CLICK_FEATURE_FINGERPRINT_SCRUBBED";

      holder = new az();
      tail = helper.a;
      tail.b = holder; helper.a = holder;
      holder.c = this.forcedExternalContext;
      holder.a = "FORCED_EXTERNAL_CONTEXT";

      holder = new az();
      tail = helper.a;
      tail.b = holder; helper.a = holder;
      holder.c = this.impressionParams;
      holder.a = "IMPRESSION_PARAMS";

      // Falls back to the default card when logParams has no f field set.
      ContributionsPromoCard localContributionsPromoCard = logParamsValue.f;
      if (localContributionsPromoCard == null) {
        localContributionsPromoCard = ContributionsPromoCard.DEFAULT_INSTANCE;
      }
      holder = new az();
      tail = helper.a;
      tail.b = holder; helper.a = holder;
      holder.c = localContributionsPromoCard;
      holder.a = "BOTTOM_SHEET_PARAMS";

      return helper.toString();
    }

    /**
     * Hashes ten values, with the visual element and logParams parsed first, so the result follows
     * message contents rather than wrapper identity. impressionParams is not among them, so params
     * that differ only there share a hash code.
     */
    @Override
    public final int hashCode()
    {
      Object[] arrayOfObject = new Object[10];
      arrayOfObject[0] = getClientVisualElement();
      arrayOfObject[1] = this.serverEi;
      arrayOfObject[2] = this.serverVed;
      arrayOfObject[3] = this.clientLeafVe;

      arrayOfObject[4] = 
			  (hl)this.logParams.parseValue((dp)hl.a.a(br.d, null), hl.a);

      arrayOfObject[5] = this.prefetchUpgradeType;
      arrayOfObject[6] = this.clickFeatureFingerprint;
      arrayOfObject[7] = Boolean.valueOf(this.clickFingerprintScrubbed);
      arrayOfObject[8] = this.forcedExternalContext;
      arrayOfObject[9] = this.dataEi;
      return Arrays.hashCode(arrayOfObject);
    }

    /**
     * Compares the hashed fields plus impressionParams. logParams is parsed on both sides,
     * clientVisualElement is compared as wrappers, and prefetchUpgradeType is compared with ==.
     */
    @Override
    public final boolean equals(@Nullable Object object)
    {
      boolean equals = false;
      if ((object instanceof Ue3LoggingParams))
      {
        Ue3LoggingParams localUe3LoggingParams = (Ue3LoggingParams)object;
        equals = ba.a(this.clientVisualElement, localUe3LoggingParams.clientVisualElement) && 
        		ba.a(this.serverEi, localUe3LoggingParams.serverEi) && 
        		ba.a(this.serverVed, localUe3LoggingParams.serverVed) && 
        		ba.a(this.dataEi, localUe3LoggingParams.dataEi) && 
        		ba.a(this.clientLeafVe, localUe3LoggingParams.clientLeafVe) && 
        		ba.a((hl)this.logParams.parseValue((dp)hl.a.a(br.d, null), hl.a), 
        			(hl)localUe3LoggingParams.logParams.parseValue((dp)hl.a.a(br.d, null), hl.a)) && 
        		this.prefetchUpgradeType == localUe3LoggingParams.prefetchUpgradeType && 
        		ba.a(this.clickFeatureFingerprint, localUe3LoggingParams.clickFeatureFingerprint) && 
        		ba.a(Boolean.valueOf(this.clickFingerprintScrubbed), Boolean.valueOf(localUe3LoggingParams.clickFingerprintScrubbed)) && 
        		ba.a(this.impressionParams, localUe3LoggingParams.impressionParams) && 
        		ba.a(this.forcedExternalContext, localUe3LoggingParams.forcedExternalContext);
      }
      return equals;
    }

    /**
     * A null argument gives -1 without any comparison. Otherwise, hash codes of serverEi,
     * serverVed, prefetchUpgradeType, clientLeafVe and impressionParams are fed in that order into
     * the chain from bx.a, and the result of chain.a() is returned. Params that differ only in
     * other fields, or whose five hashes all match, cannot be told apart here.
     */
    public final int compareWith(@Nullable Ue3LoggingParams other)
    {
      int result = -1;
      if (other != null) {
          // Each value is hashed as a one-element array, giving 31 plus its hashCode, or 31 for
          // null.
          int i = Arrays.hashCode(new Object[] { this.serverEi });
          int j = Arrays.hashCode(new Object[] { other.serverEi });
          bx chain = bx.a.a(i, j);

          i = Arrays.hashCode(new Object[] { this.serverVed });
          j = Arrays.hashCode(new Object[] { other.serverVed });
          chain = chain.a(i, j);

          i = Arrays.hashCode(new Object[] { this.prefetchUpgradeType });
          j = Arrays.hashCode(new Object[] { other.prefetchUpgradeType });
          chain = chain.a(i, j);

          i = Arrays.hashCode(new Object[] { this.clientLeafVe });
          j = Arrays.hashCode(new Object[] { other.clientLeafVe });
          chain = chain.a(i, j);

          i = Arrays.hashCode(new Object[] { this.impressionParams });
          j = Arrays.hashCode(new Object[] { other.impressionParams });
          chain = chain.a(i, j);

          result = chain.a();
      }
      return result;
    }
}
