package com.google.ae.flags;

public class FlagFormatter {
  public final OptionsData options;

  public FlagFormatter() {
    options = new OptionsData();
  }

  /**
   * Copies source through OptionsData's copy constructor. A null source throws
   * IllegalStateException, not NullPointerException or IllegalArgumentException, so callers
   * catching only those will not see it.
   */
  public FlagFormatter(ParsedImageUrlOptions source) {
    if (source == null) {
      throw new IllegalStateException(
          "Can't copy. Expected source != null as an invariant.");
    }
    options = new OptionsData(source);
  }

  /**
   * The flag is only read here. In format it decides the case of the code and, with
   * ignoreUnavailableFlags, whether the option is written at all. It never decides whether the
   * value itself counts as set.
   */
  private final boolean hasSFlag() {
    return options.sFlag;
  }

  /**
   * Returns b() of sValue only when sValue is non-null and its a() is true; otherwise it returns
   * -1. Every int getter below has this shape, with the default shown in each.
   */
  private final int getSValue() {
    return (options.sValue != null)
        && (options.sValue == null ? null : options.sValue).a()
        ? (options.sValue == null ? null : options.sValue).b() : -1;
  }

  /**
   * -1 is the "not set" sentinel, so a stored -1 looks the same as an absent value and format
   * never writes it. The same holds for every isUnset below that compares a getter against -1.
   */
  private final boolean isSUnset() {
    return (getSValue() == -1);
  }

  private final boolean hasWFlag() {
    return options.wFlag;
  }

  private final int getWValue() {
    return (options.wValue != null)
        && (options.wValue == null ? null : options.wValue).a()
        ? (options.wValue == null ? null : options.wValue).b() : -1;
  }

  private final boolean isWUnset() {
    return (getWValue() == -1);
  }

  private final boolean hasCFlag() {
    return options.cFlag;
  }

  /**
   * A boolean option counts as set only when cValue is non-null, its a() is true and its b() is
   * true. A present false is treated exactly like an absent value and is never written. Every
   * isUnset built on this pattern follows the same rule.
   */
  private final boolean isCUnset() {
    return !((options.cValue != null)
        && (options.cValue == null ? null : options.cValue).a()
        ? (options.cValue == null ? null : options.cValue).b() : false);
  }

  private final boolean hasDFlag() {
    return options.dFlag;
  }

  private final boolean isDUnset() {
    return !((options.dValue != null)
        && (options.dValue == null ? null : options.dValue).a()
        ? (options.dValue == null ? null : options.dValue).b() : false);
  }

  private final boolean hasHFlag() {
    return options.hFlag;
  }

  private final int getHValue() {
    return (options.hValue != null)
        && (options.hValue == null ? null : options.hValue).a()
        ? (options.hValue == null ? null : options.hValue).b() : -1;
  }

  private final boolean isHUnset() {
    return (getHValue() == -1);
  }

  private final boolean hasSAltFlag() {
    return options.sAltFlag;
  }

  private final boolean isSAltUnset() {
    return !((options.sAltValue != null)
        && (options.sAltValue == null ? null : options.sAltValue).a()
        ? (options.sAltValue == null ? null : options.sAltValue).b() : false);
  }

  private final boolean hasHAltFlag() {
    return options.hAltFlag;
  }

  private final boolean isHAltUnset() {
    return !((options.hAltValue != null)
        && (options.hAltValue == null ? null : options.hAltValue).a()
        ? (options.hAltValue == null ? null : options.hAltValue).b() : false);
  }

  private final boolean hasPFlag() {
    return options.pFlag;
  }

  private final boolean isPUnset() {
    return !((options.pValue != null)
        && (options.pValue == null ? null : options.pValue).a()
        ? (options.pValue == null ? null : options.pValue).b() : false);
  }

  private final boolean hasPpFlag() {
    return options.ppFlag;
  }

  private final boolean isPpUnset() {
    return !((options.ppValue != null)
        && (options.ppValue == null ? null : options.ppValue).a()
        ? (options.ppValue == null ? null : options.ppValue).b() : false);
  }

  private final boolean hasPfFlag() {
    return options.pfFlag;
  }

  private final boolean isPfUnset() {
    return !((options.pfValue != null)
        && (options.pfValue == null ? null : options.pfValue).a()
        ? (options.pfValue == null ? null : options.pfValue).b() : false);
  }

  private final boolean hasNFlag() {
    return options.nFlag;
  }

  private final boolean isNUnset() {
    return !((options.nValue != null)
        && (options.nValue == null ? null : options.nValue).a()
        ? (options.nValue == null ? null : options.nValue).b() : false);
  }

  private final boolean hasRFlag() {
    return options.rFlag;
  }

  private final int getRValue() {
    return (options.rValue != null)
        && (options.rValue == null ? null : options.rValue).a()
        ? (options.rValue == null ? null : options.rValue).b() : -1;
  }

  private final boolean isRUnset() {
    return (getRValue() == -1);
  }

  private final boolean hasRAltFlag() {
    return options.rAltFlag;
  }

  private final boolean isRAltUnset() {
    return !((options.rAltValue != null)
        && (options.rAltValue == null ? null : options.rAltValue).a()
        ? (options.rAltValue == null ? null : options.rAltValue).b() : false);
  }

  private final boolean hasOFlag() {
    return options.oFlag;
  }

  private final boolean isOUnset() {
    return !((options.oValue != null)
        && (options.oValue == null ? null : options.oValue).a()
        ? (options.oValue == null ? null : options.oValue).b() : false);
  }

  private final boolean hasOAltFlag() {
    return options.oAltFlag;
  }

  /**
   * Defaults to 0 rather than -1. Here 0 is only a fallback and not a sentinel, because
   * isOAltUnset ignores the value.
   */
  private final long getOAltValue() {
    return (options.oAltValue != null)
        && (options.oAltValue == null ? null : options.oAltValue).a()
        ? (options.oAltValue == null ? null : options.oAltValue).b() : (long)0;
  }

  /**
   * Set here means only that oAltValue is non-null and its a() is true; the value is not looked
   * at. So unlike the -1 options, a present 0 is still written. J, CAlt, Bc, Pc and Sc follow the
   * same rule.
   */
  private final boolean isOAltUnset() {
    return !((options.oAltValue == null) ? false
        : (options.oAltValue == null ? null : options.oAltValue).a());
  }

  private final boolean hasJFlag() {
    return options.jFlag;
  }

  private final long getJValue() {
    return (options.jValue != null)
        && (options.jValue == null ? null : options.jValue).a()
        ? (options.jValue == null ? null : options.jValue).b() : (long)0;
  }

  private final boolean isJUnset() {
    return !((options.jValue == null) ? false
        : (options.jValue == null ? null : options.jValue).a());
  }

  private final boolean hasXFlag() {
    return options.xFlag;
  }

  private final int getXValue() {
    return (options.xValue != null)
        && (options.xValue == null ? null : options.xValue).a()
        ? (options.xValue == null ? null : options.xValue).b() : -1;
  }

  private final boolean isXUnset() {
    return (getXValue() == -1);
  }

  private final boolean hasYFlag() {
    return options.yFlag;
  }

  private final int getYValue() {
    return (options.yValue != null)
        && (options.yValue == null ? null : options.yValue).a()
        ? (options.yValue == null ? null : options.yValue).b() : -1;
  }

  private final boolean isYUnset() {
    return (getYValue() == -1);
  }

  private final boolean hasZFlag() {
    return options.zFlag;
  }

  private final int getZValue() {
    return (options.zValue != null)
        && (options.zValue == null ? null : options.zValue).a()
        ? (options.zValue == null ? null : options.zValue).b() : -1;
  }

  private final boolean isZUnset() {
    return (getZValue() == -1);
  }

  private final boolean hasGFlag() {
    return options.gFlag;
  }

  private final boolean isGUnset() {
    return !((options.gValue != null)
        && (options.gValue == null ? null : options.gValue).a()
        ? (options.gValue == null ? null : options.gValue).b() : false);
  }

  private final boolean hasEFlag() {
    return options.eFlag;
  }

  private final int getEValue() {
    return (options.eValue != null)
        && (options.eValue == null ? null : options.eValue).a()
        ? (options.eValue == null ? null : options.eValue).b() : -1;
  }

  private final boolean isEUnset() {
    return (getEValue() == -1);
  }

  private final boolean hasFFlag() {
    return options.fFlag;
  }

  /**
   * A string value defaults to "". isFEmpty tests only for emptiness, so a present empty string is
   * treated as absent and never written. A string of only spaces is written. Q, Nt0 and Mm follow
   * the same rule.
   */
  private final String getFValue() {
    return (options.fValue != null)
        && (options.fValue == null ? null : options.fValue).a()
        ? (options.fValue == null ? null : options.fValue).b() : "";
  }

  private final boolean isFEmpty() {
    return getFValue().isEmpty();
  }

  private final boolean hasKFlag() {
    return options.kFlag;
  }

  private final boolean isKUnset() {
    return !((options.kValue != null)
        && (options.kValue == null ? null : options.kValue).a()
        ? (options.kValue == null ? null : options.kValue).b() : false);
  }

  private final boolean hasUFlag() {
    return options.uFlag;
  }

  private final boolean isUUnset() {
    return !((options.uValue != null)
        && (options.uValue == null ? null : options.uValue).a()
        ? (options.uValue == null ? null : options.uValue).b() : false);
  }

  private final boolean hasUtFlag() {
    return options.utFlag;
  }

  private final boolean isUtUnset() {
    return !((options.utValue != null)
        && (options.utValue == null ? null : options.utValue).a()
        ? (options.utValue == null ? null : options.utValue).b() : false);
  }

  private final boolean hasIFlag() {
    return options.iFlag;
  }

  private final boolean isIUnset() {
    return !((options.iValue != null)
        && (options.iValue == null ? null : options.iValue).a()
        ? (options.iValue == null ? null : options.iValue).b() : false);
  }

  private final boolean hasAFlag() {
    return options.aFlag;
  }

  private final boolean isAUnset() {
    return !((options.aValue != null)
        && (options.aValue == null ? null : options.aValue).a()
        ? (options.aValue == null ? null : options.aValue).b() : false);
  }

  private final boolean hasBFlag() {
    return options.bFlag;
  }

  private final boolean isBUnset() {
    return !((options.bValue != null)
        && (options.bValue == null ? null : options.bValue).a()
        ? (options.bValue == null ? null : options.bValue).b() : false);
  }

  private final boolean hasBAltFlag() {
    return options.bAltFlag;
  }

  private final int getBAltValue() {
    return (options.bAltValue != null)
        && (options.bAltValue == null ? null : options.bAltValue).a()
        ? (options.bAltValue == null ? null : options.bAltValue).b() : -1;
  }

  private final boolean isBAltUnset() {
    return (getBAltValue() == -1);
  }

  private final boolean hasCAltFlag() {
    return options.cAltFlag;
  }

  /**
   * Defaults to 0, but isCAltUnset checks only a(), so a present 0 is written as "0x00000000".
   */
  private final int getCAltValue() {
    return (options.cAltValue != null)
        && (options.cAltValue == null ? null : options.cAltValue).a()
        ? (options.cAltValue == null ? null : options.cAltValue).b() : 0;
  }

  private final boolean isCAltUnset() {
    return !((options.cAltValue == null) ? false
        : (options.cAltValue == null ? null : options.cAltValue).a());
  }

  private final boolean hasQFlag() {
    return options.qFlag;
  }

  private final String getQValue() {
    return (options.qValue != null)
        && (options.qValue == null ? null : options.qValue).a()
        ? (options.qValue == null ? null : options.qValue).b() : "";
  }

  private final boolean isQEmpty() {
    return getQValue().isEmpty();
  }

  private final boolean hasFhFlag() {
    return options.fhFlag;
  }

  private final boolean isFhUnset() {
    return !((options.fhValue != null)
        && (options.fhValue == null ? null : options.fhValue).a()
        ? (options.fhValue == null ? null : options.fhValue).b() : false);
  }

  private final boolean hasFvFlag() {
    return options.fvFlag;
  }

  private final boolean isFvUnset() {
    return !((options.fvValue != null)
        && (options.fvValue == null ? null : options.fvValue).a()
        ? (options.fvValue == null ? null : options.fvValue).b() : false);
  }

  private final boolean hasFgFlag() {
    return options.fgFlag;
  }

  private final boolean isFgUnset() {
    return !((options.fgValue != null)
        && (options.fgValue == null ? null : options.fgValue).a()
        ? (options.fgValue == null ? null : options.fgValue).b() : false);
  }

  private final boolean hasCiFlag() {
    return options.ciFlag;
  }

  private final boolean isCiUnset() {
    return !((options.ciValue != null)
        && (options.ciValue == null ? null : options.ciValue).a()
        ? (options.ciValue == null ? null : options.ciValue).b() : false);
  }

  private final boolean hasRwFlag() {
    return options.rwFlag;
  }

  private final boolean isRwUnset() {
    return !((options.rwValue != null)
        && (options.rwValue == null ? null : options.rwValue).a()
        ? (options.rwValue == null ? null : options.rwValue).b() : false);
  }

  private final boolean hasRwuFlag() {
    return options.rwuFlag;
  }

  private final boolean isRwuUnset() {
    return !((options.rwuValue != null)
        && (options.rwuValue == null ? null : options.rwuValue).a()
        ? (options.rwuValue == null ? null : options.rwuValue).b() : false);
  }

  private final boolean hasRwaFlag() {
    return options.rwaFlag;
  }

  private final boolean isRwaUnset() {
    return !((options.rwaValue != null)
        && (options.rwaValue == null ? null : options.rwaValue).a()
        ? (options.rwaValue == null ? null : options.rwaValue).b() : false);
  }

  private final boolean hasNwFlag() {
    return options.nwFlag;
  }

  private final boolean isNwUnset() {
    return !((options.nwValue != null)
        && (options.nwValue == null ? null : options.nwValue).a()
        ? (options.nwValue == null ? null : options.nwValue).b() : false);
  }

  private final boolean hasRhFlag() {
    return options.rhFlag;
  }

  private final boolean isRhUnset() {
    return !((options.rhValue != null)
        && (options.rhValue == null ? null : options.rhValue).a()
        ? (options.rhValue == null ? null : options.rhValue).b() : false);
  }

  private final boolean hasNoFlag() {
    return options.noFlag;
  }

  private final boolean isNoUnset() {
    return !((options.noValue != null)
        && (options.noValue == null ? null : options.noValue).a()
        ? (options.noValue == null ? null : options.noValue).b() : false);
  }

  private final boolean hasNsFlag() {
    return options.nsFlag;
  }

  private final boolean isNsUnset() {
    return !((options.nsValue != null)
        && (options.nsValue == null ? null : options.nsValue).a()
        ? (options.nsValue == null ? null : options.nsValue).b() : false);
  }

  private final boolean hasKAltFlag() {
    return options.kAltFlag;
  }

  private final int getKAltValue() {
    return (options.kAltValue != null)
        && (options.kAltValue == null ? null : options.kAltValue).a()
        ? (options.kAltValue == null ? null : options.kAltValue).b() : -1;
  }

  private final boolean isKAltUnset() {
    return (getKAltValue() == -1);
  }

  private final boolean hasPAltFlag() {
    return options.pAltFlag;
  }

  /**
   * Reads pAltValue, not pValue. pValue is the boolean tested by isPUnset. format uses this getter
   * with hasPAltFlag and isPAltUnset, for the P option that carries a number.
   */
  private final int getPValue() {
    return (options.pAltValue != null)
        && (options.pAltValue == null ? null : options.pAltValue).a()
        ? (options.pAltValue == null ? null : options.pAltValue).b() : -1;
  }

  private final boolean isPAltUnset() {
    return (getPValue() == -1);
  }

  private final boolean hasLFlag() {
    return options.lFlag;
  }

  private final int getLValue() {
    return (options.lValue != null)
        && (options.lValue == null ? null : options.lValue).a()
        ? (options.lValue == null ? null : options.lValue).b() : -1;
  }

  private final boolean isLUnset() {
    return (getLValue() == -1);
  }

  private final boolean hasVFlag() {
    return options.vFlag;
  }

  private final int getVValue() {
    return (options.vValue != null)
        && (options.vValue == null ? null : options.vValue).a()
        ? (options.vValue == null ? null : options.vValue).b() : -1;
  }

  private final boolean isVUnset() {
    return (getVValue() == -1);
  }

  private final boolean hasNuFlag() {
    return options.nuFlag;
  }

  private final boolean isNuUnset() {
    return !((options.nuValue != null)
        && (options.nuValue == null ? null : options.nuValue).a()
        ? (options.nuValue == null ? null : options.nuValue).b() : false);
  }

  private final boolean hasFtFlag() {
    return options.ftFlag;
  }

  private final boolean isFtUnset() {
    return !((options.ftValue != null)
        && (options.ftValue == null ? null : options.ftValue).a()
        ? (options.ftValue == null ? null : options.ftValue).b() : false);
  }

  private final boolean hasCcFlag() {
    return options.ccFlag;
  }

  private final boolean isCcUnset() {
    return !((options.ccValue != null)
        && (options.ccValue == null ? null : options.ccValue).a()
        ? (options.ccValue == null ? null : options.ccValue).b() : false);
  }

  private final boolean hasNdFlag() {
    return options.ndFlag;
  }

  private final boolean isNdUnset() {
    return !((options.ndValue != null)
        && (options.ndValue == null ? null : options.ndValue).a()
        ? (options.ndValue == null ? null : options.ndValue).b() : false);
  }

  private final boolean hasIpFlag() {
    return options.ipFlag;
  }

  private final boolean isIpUnset() {
    return !((options.ipValue != null)
        && (options.ipValue == null ? null : options.ipValue).a()
        ? (options.ipValue == null ? null : options.ipValue).b() : false);
  }

  private final boolean hasNcFlag() {
    return options.ncFlag;
  }

  private final boolean isNcUnset() {
    return !((options.ncValue != null)
        && (options.ncValue == null ? null : options.ncValue).a()
        ? (options.ncValue == null ? null : options.ncValue).b() : false);
  }

  private final boolean hasAAltFlag() {
    return options.aAltFlag;
  }

  /**
   * Reads aAltValue, not aValue. format uses it with hasAAltFlag and isAAltUnset, for the A option
   * that carries a number.
   */
  private final int getAValue() {
    return (options.aAltValue != null)
        && (options.aAltValue == null ? null : options.aAltValue).a()
        ? (options.aAltValue == null ? null : options.aAltValue).b() : -1;
  }

  private final boolean isAAltUnset() {
    return (getAValue() == -1);
  }

  private final boolean hasRjFlag() {
    return options.rjFlag;
  }

  private final boolean isRjUnset() {
    return !((options.rjValue != null)
        && (options.rjValue == null ? null : options.rjValue).a()
        ? (options.rjValue == null ? null : options.rjValue).b() : false);
  }

  private final boolean hasRpFlag() {
    return options.rpFlag;
  }

  private final boolean isRpUnset() {
    return !((options.rpValue != null)
        && (options.rpValue == null ? null : options.rpValue).a()
        ? (options.rpValue == null ? null : options.rpValue).b() : false);
  }

  private final boolean hasRgFlag() {
    return options.rgFlag;
  }

  private final boolean isRgUnset() {
    return !((options.rgValue != null)
        && (options.rgValue == null ? null : options.rgValue).a()
        ? (options.rgValue == null ? null : options.rgValue).b() : false);
  }

  private final boolean hasPdFlag() {
    return options.pdFlag;
  }

  private final boolean isPdUnset() {
    return !((options.pdValue != null)
        && (options.pdValue == null ? null : options.pdValue).a()
        ? (options.pdValue == null ? null : options.pdValue).b() : false);
  }

  private final boolean hasPaFlag() {
    return options.paFlag;
  }

  private final boolean isPaUnset() {
    return !((options.paValue != null)
        && (options.paValue == null ? null : options.paValue).a()
        ? (options.paValue == null ? null : options.paValue).b() : false);
  }

  private final boolean hasMFlag() {
    return options.mFlag;
  }

  private final int getMValue() {
    return (options.mValue != null)
        && (options.mValue == null ? null : options.mValue).a()
        ? (options.mValue == null ? null : options.mValue).b() : -1;
  }

  private final boolean isMUnset() {
    return (getMValue() == -1);
  }

  private final boolean hasVbFlag() {
    return options.vbFlag;
  }

  /**
   * A long with -1 as the sentinel, as for the int options. isVbUnset compares against -1, so a
   * stored -1L is never written. Vl and Iv follow the same rule.
   */
  private final long getVbValue() {
    return (options.vbValue != null)
        && (options.vbValue == null ? null : options.vbValue).a()
        ? (options.vbValue == null ? null : options.vbValue).b() : (long)-1;
  }

  private final boolean isVbUnset() {
    return (getVbValue() == -1);
  }

  private final boolean hasVlFlag() {
    return options.vlFlag;
  }

  private final long getVlValue() {
    return (options.vlValue != null)
        && (options.vlValue == null ? null : options.vlValue).a()
        ? (options.vlValue == null ? null : options.vlValue).b() : (long)-1;
  }

  private final boolean isVlUnset() {
    return (getVlValue() == -1);
  }

  private final boolean hasLfFlag() {
    return options.lfFlag;
  }

  private final boolean isLfUnset() {
    return !((options.lfValue != null)
        && (options.lfValue == null ? null : options.lfValue).a()
        ? (options.lfValue == null ? null : options.lfValue).b() : false);
  }

  private final boolean hasMvFlag() {
    return options.mvFlag;
  }

  private final boolean isMvUnset() {
    return !((options.mvValue != null)
        && (options.mvValue == null ? null : options.mvValue).a()
        ? (options.mvValue == null ? null : options.mvValue).b() : false);
  }

  private final boolean hasIdFlag() {
    return options.idFlag;
  }

  private final boolean isIdUnset() {
    return !((options.idValue != null)
        && (options.idValue == null ? null : options.idValue).a()
        ? (options.idValue == null ? null : options.idValue).b() : false);
  }

  private final boolean hasAlFlag() {
    return options.alFlag;
  }

  private final boolean isAlUnset() {
    return !((options.alValue != null)
        && (options.alValue == null ? null : options.alValue).a()
        ? (options.alValue == null ? null : options.alValue).b() : false);
  }

  private final boolean hasIcFlag() {
    return options.icFlag;
  }

  private final int getIcValue() {
    return (options.icValue != null)
        && (options.icValue == null ? null : options.icValue).a()
        ? (options.icValue == null ? null : options.icValue).b() : -1;
  }

  private final boolean isIcUnset() {
    return (getIcValue() == -1);
  }

  private final boolean hasPgFlag() {
    return options.pgFlag;
  }

  private final boolean isPgUnset() {
    return !((options.pgValue != null)
        && (options.pgValue == null ? null : options.pgValue).a()
        ? (options.pgValue == null ? null : options.pgValue).b() : false);
  }

  private final boolean hasMoFlag() {
    return options.moFlag;
  }

  private final boolean isMoUnset() {
    return !((options.moValue != null)
        && (options.moValue == null ? null : options.moValue).a()
        ? (options.moValue == null ? null : options.moValue).b() : false);
  }

  private final boolean hasNt0Flag() {
    return options.nt0Flag;
  }

  private final String getNt0Value() {
    return (options.nt0Value != null)
        && (options.nt0Value == null ? null : options.nt0Value).a()
        ? (options.nt0Value == null ? null : options.nt0Value).b() : "";
  }

  private final boolean isNt0Empty() {
    return getNt0Value().isEmpty();
  }

  private final boolean hasIvFlag() {
    return options.ivFlag;
  }

  private final long getIvValue() {
    return (options.ivValue != null)
        && (options.ivValue == null ? null : options.ivValue).a()
        ? (options.ivValue == null ? null : options.ivValue).b() : (long)-1;
  }

  private final boolean isIvUnset() {
    return (getIvValue() == -1);
  }

  private final boolean hasPiFlag() {
    return options.piFlag;
  }

  /**
   * A float with -1 as the sentinel. isPiUnset uses ==, so only an exact -1.0f counts as unset. A
   * value of -0.99f is written, and so is NaN, because NaN == -1 is false. Ya, Ro and Fo follow
   * the same rule.
   */
  private final float getPiValue() {
    return (options.piValue != null)
        && (options.piValue == null ? null : options.piValue).a()
        ? (options.piValue == null ? null : options.piValue).b()
        : (float)-1;
  }

  private final boolean isPiUnset() {
    return (getPiValue() == -1);
  }

  private final boolean hasYaFlag() {
    return options.yaFlag;
  }

  private final float getYaValue() {
    return (options.yaValue != null)
        && (options.yaValue == null ? null : options.yaValue).a()
        ? (options.yaValue == null ? null : options.yaValue).b()
        : (float)-1;
  }

  private final boolean isYaUnset() {
    return (getYaValue() == -1);
  }

  private final boolean hasRoFlag() {
    return options.roFlag;
  }

  private final float getRoValue() {
    return (options.roValue != null)
        && (options.roValue == null ? null : options.roValue).a()
        ? (options.roValue == null ? null : options.roValue).b()
        : (float)-1;
  }

  private final boolean isRoUnset() {
    return (getRoValue() == -1);
  }

  private final boolean hasFoFlag() {
    return options.foFlag;
  }

  private final float getFoValue() {
    return (options.foValue != null)
        && (options.foValue == null ? null : options.foValue).a()
        ? (options.foValue == null ? null : options.foValue).b()
        : (float)-1;
  }

  private final boolean isFoUnset() {
    return (getFoValue() == -1);
  }

  private final boolean hasDfFlag() {
    return options.dfFlag;
  }

  private final boolean isDfUnset() {
    return !((options.dfValue != null)
        && (options.dfValue == null ? null : options.dfValue).a()
        ? (options.dfValue == null ? null : options.dfValue).b() : false);
  }

  private final boolean hasMmFlag() {
    return options.mmFlag;
  }

  private final String getMmValue() {
    return (options.mmValue != null)
        && (options.mmValue == null ? null : options.mmValue).a()
        ? (options.mmValue == null ? null : options.mmValue).b() : "";
  }

  private final boolean isMmEmpty() {
    return getMmValue().isEmpty();
  }

  private final boolean hasSgFlag() {
    return options.sgFlag;
  }

  private final boolean isSgUnset() {
    return !((options.sgValue != null)
        && (options.sgValue == null ? null : options.sgValue).a()
        ? (options.sgValue == null ? null : options.sgValue).b() : false);
  }

  private final boolean hasGdFlag() {
    return options.gdFlag;
  }

  private final boolean isGdUnset() {
    return !((options.gdValue != null)
        && (options.gdValue == null ? null : options.gdValue).a()
        ? (options.gdValue == null ? null : options.gdValue).b() : false);
  }

  private final boolean hasFmFlag() {
    return options.fmFlag;
  }

  private final boolean isFmUnset() {
    return !((options.fmValue != null)
        && (options.fmValue == null ? null : options.fmValue).a()
        ? (options.fmValue == null ? null : options.fmValue).b() : false);
  }

  private final boolean hasBaFlag() {
    return options.baFlag;
  }

  private final int getBaValue() {
    return (options.baValue != null)
        && (options.baValue == null ? null : options.baValue).a()
        ? (options.baValue == null ? null : options.baValue).b() : -1;
  }

  private final boolean isBaUnset() {
    return (getBaValue() == -1);
  }

  private final boolean hasBrFlag() {
    return options.brFlag;
  }

  private final int getBrValue() {
    return (options.brValue != null)
        && (options.brValue == null ? null : options.brValue).a()
        ? (options.brValue == null ? null : options.brValue).b() : -1;
  }

  private final boolean isBrUnset() {
    return (getBrValue() == -1);
  }

  private final boolean hasBcFlag() {
    return options.bcFlag;
  }

  private final int getBcValue() {
    return (options.bcValue != null)
        && (options.bcValue == null ? null : options.bcValue).a()
        ? (options.bcValue == null ? null : options.bcValue).b() : 0;
  }

  private final boolean isBcUnset() {
    return !((options.bcValue == null) ? false
        : (options.bcValue == null ? null : options.bcValue).a());
  }

  private final boolean hasPcFlag() {
    return options.pcFlag;
  }

  private final int getPcValue() {
    return (options.pcValue != null)
        && (options.pcValue == null ? null : options.pcValue).a()
        ? (options.pcValue == null ? null : options.pcValue).b() : 0;
  }

  private final boolean isPcUnset() {
    return !((options.pcValue == null) ? false
        : (options.pcValue == null ? null : options.pcValue).a());
  }

  private final boolean hasScFlag() {
    return options.scFlag;
  }

  private final int getScValue() {
    return (options.scValue != null)
        && (options.scValue == null ? null : options.scValue).a()
        ? (options.scValue == null ? null : options.scValue).b() : 0;
  }

  private final boolean isScUnset() {
    return !((options.scValue == null) ? false
        : (options.scValue == null ? null : options.scValue).a());
  }

  private final boolean hasDvFlag() {
    return options.dvFlag;
  }

  private final boolean isDvUnset() {
    return !((options.dvValue != null)
        && (options.dvValue == null ? null : options.dvValue).a()
        ? (options.dvValue == null ? null : options.dvValue).b() : false);
  }

  private final boolean hasMdFlag() {
    return options.mdFlag;
  }

  private final boolean isMdUnset() {
    return !((options.mdValue != null)
        && (options.mdValue == null ? null : options.mdValue).a()
        ? (options.mdValue == null ? null : options.mdValue).b() : false);
  }

  private final boolean hasCpFlag() {
    return options.cpFlag;
  }

  private final int getCpValue() {
    return (options.cpValue != null)
        && (options.cpValue == null ? null : options.cpValue).a()
        ? (options.cpValue == null ? null : options.cpValue).b() : -1;
  }

  private final boolean isCpUnset() {
    return (getCpValue() == -1);
  }

  private final boolean hasSmFlag() {
    return options.smFlag;
  }

  private final boolean isSmUnset() {
    return !((options.smValue != null)
        && (options.smValue == null ? null : options.smValue).a()
        ? (options.smValue == null ? null : options.smValue).b() : false);
  }

  private final boolean hasCvFlag() {
    return options.cvFlag;
  }

  private final int getCvValue() {
    return (options.cvValue != null)
        && (options.cvValue == null ? null : options.cvValue).a()
        ? (options.cvValue == null ? null : options.cvValue).b() : -1;
  }

  private final boolean isCvUnset() {
    return (getCvValue() == -1);
  }

  private final boolean hasNgFlag() {
    return options.ngFlag;
  }

  private final boolean isNgUnset() {
    return !((options.ngValue != null)
        && (options.ngValue == null ? null : options.ngValue).a()
        ? (options.ngValue == null ? null : options.ngValue).b() : false);
  }

  private final boolean hasIlFlag() {
    return options.ilFlag;
  }

  private final boolean isIlUnset() {
    return !((options.ilValue != null)
        && (options.ilValue == null ? null : options.ilValue).a()
        ? (options.ilValue == null ? null : options.ilValue).b() : false);
  }

  private final boolean hasLoFlag() {
    return options.loFlag;
  }

  private final boolean isLoUnset() {
    return !((options.loValue != null)
        && (options.loValue == null ? null : options.loValue).a()
        ? (options.loValue == null ? null : options.loValue).b() : false);
  }

  // Writes every set option, the first one after the prefix and the rest
  // after "-". A set flag makes the option letter uppercase; with
  // ignoreUnavailableFlags only options whose flag is set are written.
  public final String format(String prefix, boolean ignoreUnavailableFlags) {
    StringBuilder url = new StringBuilder();
    // The first option written gets prefix and every later one gets "-". If no option is written,
    // prefix is never appended and the result is "".
    boolean isFlagAdded = false;
    // The blocks below run in a fixed order, and the output follows that order, so reordering them
    // changes the string. Each block checks its unset test first and the flag filter second.
    if ((!isSUnset())
        && ((!ignoreUnavailableFlags) || (hasSFlag()))) {
      // For example, sValue 400 with no S flag and prefix "=" gives "=s400". A W value of 300
      // after it adds "-w300", giving "=s400-w300".
      url.append(prefix).append((hasSFlag() ? "S" : "s"))
          .append(Integer.toString(getSValue()));
      isFlagAdded = true;
    }
    if ((!isWUnset())
        && ((!ignoreUnavailableFlags) || (hasWFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasWFlag() ? "W" : "w"))
          .append(Integer.toString(getWValue()));
      isFlagAdded = true;
    }
    // Boolean options write only their code and no value.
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
    if ((!isHUnset())
        && ((!ignoreUnavailableFlags) || (hasHFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasHFlag() ? "H" : "h"))
          .append(Integer.toString(getHValue()));
      isFlagAdded = true;
    }
    if ((!isSAltUnset())
        && ((!ignoreUnavailableFlags) || (hasSAltFlag()))) {
      // Writes the same letter as the S option above but with no number after it. When both are
      // set, S or s appears twice in the output.
      url.append((isFlagAdded ? "-" : prefix)).append(
          (hasSAltFlag() ? "S" : "s"));
      isFlagAdded = true;
    }
    if ((!isHAltUnset())
        && ((!ignoreUnavailableFlags) || (hasHAltFlag()))) {
      // Writes the same letter as the H option above, with no number after it.
      url.append((isFlagAdded ? "-" : prefix)).append(
          (hasHAltFlag() ? "H" : "h"));
      isFlagAdded = true;
    }
    if ((!isPUnset())
        && ((!ignoreUnavailableFlags) || (hasPFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasPFlag() ? "P" : "p"));
      isFlagAdded = true;
    }
    if ((!isPpUnset())
        && ((!ignoreUnavailableFlags) || (hasPpFlag()))) {
      // For a code of more than one letter, only the first letter changes case, so the output is
      // "Pp" or "pp".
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
    if ((!isRUnset())
        && ((!ignoreUnavailableFlags) || (hasRFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasRFlag() ? "R" : "r"))
          .append(Integer.toString(getRValue()));
      isFlagAdded = true;
    }
    if ((!isRAltUnset())
        && ((!ignoreUnavailableFlags) || (hasRAltFlag()))) {
      // Writes the same letter as the R option above, with no number after it.
      url.append((isFlagAdded ? "-" : prefix)).append((hasRAltFlag() ? "R" : "r"));
      isFlagAdded = true;
    }
    if ((!isOUnset())
        && ((!ignoreUnavailableFlags) || (hasOFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasOFlag() ? "O" : "o"));
      isFlagAdded = true;
    }
    if ((!isOAltUnset())
        && ((!ignoreUnavailableFlags) || (hasOAltFlag()))) {
      // Writes the same letter as the O option above. The value is not written with Long.toString;
      // it is the text the chained calls below produce from getOAltValue.
      url.append((isFlagAdded ? "-" : prefix)).append((hasOAltFlag() ? "O" : "o"))
          .append(com.google.common.m.a_2.c().a().a(
              com.google.common.q.i_2.a(getOAltValue())));
      isFlagAdded = true;
    }
    if ((!isJUnset())
        && ((!ignoreUnavailableFlags) || (hasJFlag()))) {
      // The value goes through the same chained calls as OAlt, not through Long.toString.
      url.append((isFlagAdded ? "-" : prefix)).append((hasJFlag() ? "J" : "j"))
          .append(com.google.common.m.a_2.c().a().a(
              com.google.common.q.i_2.a(getJValue())));
      isFlagAdded = true;
    }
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
    if ((!isGUnset())
        && ((!ignoreUnavailableFlags) || (hasGFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasGFlag() ? "G" : "g"));
      isFlagAdded = true;
    }
    if ((!isEUnset())
        && ((!ignoreUnavailableFlags) || (hasEFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasEFlag() ? "E" : "e"))
          .append(Integer.toString(getEValue()));
      isFlagAdded = true;
    }
    if ((!isFEmpty())
        && ((!ignoreUnavailableFlags) || (hasFFlag()))) {
      // Every ';' in the value becomes ':' before it is written, so "a;b" is written as "fa:b"
      // with a lowercase f when the F flag is unset. The value follows the code with no separator.
      // Q, Nt0 and Mm get the same replacement.
      url.append((isFlagAdded ? "-" : prefix)).append((hasFFlag() ? "F" : "f"))
          .append(getFValue().replace(';', ':'));
      isFlagAdded = true;
    }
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
    if ((!isBAltUnset())
        && ((!ignoreUnavailableFlags) || (hasBAltFlag()))) {
      // Writes the same letter as the B option above, followed by the number.
      url.append((isFlagAdded ? "-" : prefix)).append((hasBAltFlag() ? "B" : "b"))
          .append(Integer.toString(getBAltValue()));
      isFlagAdded = true;
    }
    if ((!isCAltUnset())
        && ((!ignoreUnavailableFlags) || (hasCAltFlag()))) {
      // Writes the same letter as the C option above, this time followed by "0x" and eight hex
      // digits. For example, 16 gives "c0x00000010".
      url.append((isFlagAdded ? "-" : prefix)).append((hasCAltFlag() ? "C" : "c"))
          .append("0x").append(toHexString(getCAltValue()));
      isFlagAdded = true;
    }
    if ((!isQEmpty())
        && ((!ignoreUnavailableFlags) || (hasQFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasQFlag() ? "Q" : "q"))
          .append(getQValue().replace(';', ':'));
      isFlagAdded = true;
    }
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
    if ((!isRwUnset())
        && ((!ignoreUnavailableFlags) || (hasRwFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasRwFlag() ? "Rw" : "rw"));
      isFlagAdded = true;
    }
    if ((!isRwuUnset())
        && ((!ignoreUnavailableFlags) || (hasRwuFlag()))) {
      // Three-letter code; as with the two-letter codes, only the first letter changes case.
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
    if ((!isKAltUnset())
        && ((!ignoreUnavailableFlags) || (hasKAltFlag()))) {
      // Writes the same letter as the K option above, followed by the number.
      url.append((isFlagAdded ? "-" : prefix)).append((hasKAltFlag() ? "K" : "k"))
          .append(Integer.toString(getKAltValue()));
      isFlagAdded = true;
    }
    if ((!isPAltUnset())
        && ((!ignoreUnavailableFlags) || (hasPAltFlag()))) {
      // Writes the same letter as the P option above, followed by the number read from pAltValue.
      url.append((isFlagAdded ? "-" : prefix)).append((hasPAltFlag() ? "P" : "p"))
          .append(Integer.toString(getPValue()));
      isFlagAdded = true;
    }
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
      // Writes the same letter as the A option above, followed by the number read from aAltValue.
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
    if ((!isMUnset())
        && ((!ignoreUnavailableFlags) || (hasMFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasMFlag() ? "M" : "m"))
          .append(Integer.toString(getMValue()));
      isFlagAdded = true;
    }
    if ((!isVbUnset())
        && ((!ignoreUnavailableFlags) || (hasVbFlag()))) {
      // Written with Long.toString, so values beyond the int range come out in full. For example,
      // 5000000000 gives "vb5000000000".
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
    if ((!isNt0Empty())
        && ((!ignoreUnavailableFlags) || (hasNt0Flag()))) {
      // The code itself ends in a digit, and the value follows with no separator. For example,
      // "x;y" is written as "nt0x:y".
      url.append((isFlagAdded ? "-" : prefix)).append((hasNt0Flag() ? "Nt0" : "nt0"))
          .append(getNt0Value().replace(';', ':'));
      isFlagAdded = true;
    }
    if ((!isIvUnset())
        && ((!ignoreUnavailableFlags) || (hasIvFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasIvFlag() ? "Iv" : "iv"))
          .append(Long.toString(getIvValue()));
      isFlagAdded = true;
    }
    if ((!isPiUnset())
        && ((!ignoreUnavailableFlags) || (hasPiFlag()))) {
      // Float.toString always writes a decimal point: 2f gives "pi2.0" and 0.5f gives "pi0.5".
      // Small values such as 0.0001f come out in exponent form, "pi1.0E-4".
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
    if ((!isBcUnset())
        && ((!ignoreUnavailableFlags) || (hasBcFlag()))) {
      // The value is written as "0x" plus eight hex digits. A negative int appears in two's
      // complement, so -1 gives "bc0xffffffff".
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
    // This is the last block, so it does not set isFlagAdded. A block added after it would need
    // this one to set isFlagAdded. Otherwise, when Lo is the only option written so far, the new
    // block would be preceded by prefix instead of "-".
    if ((!isLoUnset())
        && ((!ignoreUnavailableFlags) || (hasLoFlag()))) {
      url.append((isFlagAdded ? "-" : prefix)).append((hasLoFlag() ? "Lo" : "lo"));
    }
    // No separator follows the last code written.
    return url.toString();
  }

  /**
   * Formats val as exactly eight lowercase hex digits, zero-padded; negatives come out in two's
   * complement. For example, 255 gives "000000ff" and -1 gives "ffffffff". The caller adds the
   * "0x".
   */
  private static String toHexString(int val) {
    return String.format("%08x", val);
  }

}
