package com.google.util.outcome;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A BCP-47 language tag parsed into its language (a), script (c) and region (b); the parts that
 * are absent are null. Each tag is parsed once and its outcome, value or error, is kept.
 */
public final class Result implements Serializable {
  public static final long serialVersionUID = 1L;

  // language[-extlang]{0,3} | 4-8 letter language, -script, -region, -variants, -extensions, -x-private.
  private static final Pattern TAG = Pattern.compile(
      "(?:([a-z]{2,3})((?:-[a-z]{3}){0,3})|([a-z]{4,8}))"
          + "(?:-([a-z]{4}))?(?:-([a-z]{2}|[0-9]{3}))?"
          + "((?:-(?:[a-z0-9]{5,8}|[0-9][a-z0-9]{3}))*)"
          + "((?:-[a-wyz0-9](?:-[a-z0-9]{2,8})+)*)"
          + "(-x(?:-[a-z0-9]{1,8})+)?");
  private static final Pattern ALLOWED = Pattern.compile("[a-zA-Z0-9-]+");
  private static final Map<String, Resolver> OUTCOMES = new ConcurrentHashMap<>();

  public final String a;
  public final String c;
  public final String b;
  private final String tag;

  private Result(String language, String script, String region, String tag) {
    this.a = language;
    this.c = script;
    this.b = region;
    this.tag = tag;
  }

  /**
   * @throws InvalidInputException when the text holds characters no tag may hold
   * @throws FailureException when the text is not a well-formed tag
   */
  public static Result parse(String text) {
    Resolver outcome = OUTCOMES.get(text);
    if (outcome == null) {
      try {
        outcome = new ValueResult(read(text));
      } catch (FailureException e) {
        outcome = new ErrorResult(e);
      } catch (IllegalArgumentException e) {
        outcome = new InvalidArgumentResult(e);
      }
      OUTCOMES.put(text, outcome);
    }
    return outcome.resolve();
  }

  private static Result read(String text) {
    if (text.isEmpty() || !ALLOWED.matcher(text).matches()) {
      throw new IllegalArgumentException("not a language tag: " + text);
    }
    Matcher m = TAG.matcher(text.toLowerCase(Locale.ROOT));
    if (!m.matches()) {
      throw new FailureException("ill-formed language tag: " + text);
    }
    String language = m.group(1) != null ? m.group(1) : m.group(3);
    String script = m.group(4) == null ? null
        : Character.toUpperCase(m.group(4).charAt(0)) + m.group(4).substring(1);
    String region = m.group(5) == null ? null : m.group(5).toUpperCase(Locale.ROOT);
    StringBuilder canonical = new StringBuilder(language);
    if (m.group(1) != null) {
      canonical.append(m.group(2));
    }
    if (script != null) {
      canonical.append('-').append(script);
    }
    if (region != null) {
      canonical.append('-').append(region);
    }
    canonical.append(m.group(6)).append(m.group(7));
    if (m.group(8) != null) {
      canonical.append(m.group(8));
    }
    return new Result(language, script, region, canonical.toString());
  }

  /**
   * The language code in the given length where ISO 639 has one (2 gives the two-letter code that
   * java.util.Locale takes, for a three-letter code that has one), else the code as it is.
   */
  public static String a(String language, int length) {
    if (language.length() == length) {
      return language;
    }
    for (String code : Locale.getISOLanguages()) {
      if (code.length() == length && new Locale(code).getISO3Language().equals(language)) {
        return code;
      }
    }
    return language;
  }

  private Object writeReplace() {
    return new SerializedResult(this);
  }

  @Override
  public String toString() {
    return tag;
  }
}
