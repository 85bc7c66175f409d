package com.google.android.libraries.survey;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.CookieManager;

import com.google.common.a.af;
import com.google.common.a.at;
import com.google.common.a.cc;
import com.google.common.a.ch;
import com.google.common.c.ii;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parts of the survey endpoint's URL and the cookie stored for it.
 */
public class SurveyEndpoint {
    public final String baseUrl;
    public final String host;
    public final String path;
    public final SharedPreferences prefs;
    private final String surveyUrl;

    /**
     * @return The stored cookie with an expiry one year ahead and this endpoint's path and
     *     domain, or null if no cookie is stored
     */
    String getCookie() {
        // The empty default makes a missing value and an empty stored value alike: both return
        // null.
        String valueString = this.prefs.getString(PAIDCONTENT_COOKIE, "");

        if (!valueString.isEmpty()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                "EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        
            Calendar date = Calendar.getInstance();
            // The expiry is recomputed on every call, always one year after the moment of the
            // call.
            date.add(Calendar.YEAR, 1);
            String formattedDate = dateFormat.format(date.getTimeInMillis());
        
            // For example, stored "id=42" with path /a/b and host h.com gives "id=42; expires=…;
            // path=/a/b; domain=h.com".
            String value = String.format("%s; expires=%s; path=%s; domain=%s", 
                valueString, formattedDate, this.path, this.host);
            return value;
        }
        return null;
    }

    /**
     * Keeps a single name=value pair. This is the first WebView cookie for baseUrl that differs
     * from the stored one; if none differs, the stored value is written again.
     */
    void saveCookie() {
        String baseUrl = this.baseUrl;
        CookieManager cookieManager = CookieManager.getInstance();
        new StringBuilder("Looking for cookie on URL=").append(baseUrl);
        String cookieString = cookieManager.getCookie(baseUrl);

        // The stored cookie
        String storedCookieString = this.prefs.getString(PAIDCONTENT_COOKIE, "");

        // With no WebView cookie for baseUrl, the stored value is left as it is.
        if (cookieString != null && !cookieString.isEmpty()) {
          // Split on "; ", omitting empty strings and trimming the results
          cc onSeparator = cc.a("; ");
          cc omittingEmpty = new cc(onSeparator.c, true, onSeparator.d, onSeparator.a);
          af trimmer = af.a;
          if (trimmer == null) {
            throw new NullPointerException();
          }
          cc splitter = new cc(omittingEmpty.c, omittingEmpty.b, trimmer, omittingEmpty.a);
          if (cookieString == null) {
            throw new NullPointerException();
          }
          Iterator<String> pairs = new ch(splitter, cookieString).iterator();
          // Take the first pair that differs from the stored cookie, else the stored cookie
          String pair = storedCookieString;
          while (pairs.hasNext()) {
            String next = pairs.next();
            if (!next.equals(storedCookieString)) {
              pair = next;
              break;
            }
          }
          // An empty pair is never written.
          if (!pair.isEmpty()) {
            new StringBuilder("Saving cookie=").append(pair);
            this.prefs.edit().putString(PAIDCONTENT_COOKIE, pair).apply();
          }
        }
    }

    private static final String PAIDCONTENT_COOKIE = "PAIDCONTENT_COOKIE";
    private static final String TAG = SurveyEndpoint.class.getSimpleName(); 
    
    /**
     * @param context The singular Context object to use to initialize this class. Using a Context
     *          is the common way to access system services.
     * @param inSurveyUrl The fully qualified URL where the request will execute
     */
    public SurveyEndpoint(Context context, String inSurveyUrl) {
      surveyUrl = inSurveyUrl;
      prefs =
          context.getSharedPreferences("com.google.android.libraries.happiness",
              Context.MODE_PRIVATE);

      // Parse the components of the endpoint's URI
      Uri uri = Uri.parse(surveyUrl);
      // The survey URL must have a host. Otherwise getHost returns null and this line throws.
      host = uri.getHost().toLowerCase();
      ArrayList<String> segments =
          ii.a((Iterable) uri.getPathSegments());
      // The last segment is dropped so that path is the parent directory: /a/b/survey gives /a/b.
      // A URL with no segments gives "/".
      if (segments.size() > 0) {
        segments.remove(segments.size() - 1);
      }
      String suffix = new at("/").a(new StringBuilder(),
          segments.iterator()).toString();
      path = String.valueOf(suffix).length() != 0 ? "/".concat(suffix) : new String("/");
      String scheme = uri.getScheme();
      baseUrl = 
          new StringBuilder(String.valueOf(scheme).length() + 3
              + String.valueOf(host).length() + String.valueOf(path).length())
              .append(scheme).append("://").append(host).append(path).toString();
    }
  }
