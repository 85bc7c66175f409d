/*
 * Mutable collector for the fields of a Ue3LoggingParams. Callers set the public fields directly,
 * or copy the two server strings from an ayi message with mergeFrom, and then call build. build
 * passes every field to the Ue3LoggingParams constructor in one step. logParams and
 * visualElementParams start non-null, so build can finish them without null checks; the other
 * reference fields may stay null.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.ag.br;
import com.google.au.proto.anl;
import com.google.au.proto.ayi;
import com.google.common.logging.proto.hl;
import com.google.common.logging.proto.hm;
import com.google.common.logging.directions.bc;
import com.google.common.logging.df;
import com.google.common.logging.dh;

import javax.annotation.Nullable;

public final class ParamsBuilder2
{
	  @Nullable
	  public String serverEi;

	  @Nullable
	  public String serverVed;

	  @Nullable
	  public String dataEi;

	  @Nullable
	  public dh clientLeafVe;

	  /**
	   * Starts as a builder from the hl default instance, so build has params to finish even when
	   * a caller never assigns this field.
	   */
	  public hm logParams = (hm)hl.a.a(br.e, null);

	  @Nullable
	  public anl prefetchUpgradeType;

	  @Nullable
	  public com.google.common.q.l clickFeatureFingerprint;

	  public boolean clickFingerprintScrubbed;

	  @Nullable
	  public ContextEntry forcedExternalContext;

	  @Nullable
	  public bc clientVisualElement;

	  /**
	   * Defaults to visible with index -1; Ue3LoggingParams.toBuilder overwrites both from stored
	   * params.
	   */
	  public final DisplayDensity visualElementParams = 
				  new SeriesPoint().setVisibility(df.VISIBILITY_VISIBLE).setIndex(-1);

	  public final Ue3LoggingParams build()
	  {
	    Ue3LoggingParams localUe3LoggingParams = 
	    		new Ue3LoggingParams(this.clientVisualElement, this.serverEi, this.serverVed, 
	        this.clientLeafVe, (hl)this.logParams.L(), this.prefetchUpgradeType, this.clickFeatureFingerprint, 
	        this.clickFingerprintScrubbed, this.forcedExternalContext, 
	        this.visualElementParams.build(), this.dataEi);
	    return localUe3LoggingParams;
	  }

	  public final ParamsBuilder2 mergeFrom(ayi params)
	  {
	    // Example: b = 3 sets both strings; b = 2 sets only serverVed; b = 0 leaves earlier values
	    // in place rather than clearing them.
	    int i = params.b;
	    // Each presence bit guards the matching string field.
	    if ((i & 0x1) != 0)
	    {
	      this.serverEi = params.c;
	    }
	    if ((i & 0x2) == 2)
	    {
	      this.serverVed = params.d;
	    }
	    return this;
	  }

	  public ParamsBuilder2() {}
}
