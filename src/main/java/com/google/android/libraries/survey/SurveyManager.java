package com.google.android.libraries.survey;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.common.a.at;

import java.util.Arrays;
import java.util.Map;

/**
 * Class to display a survey to the user.
 */
public class SurveyManager {
  
  /**
   * The WebView that will power the survey.
   */
  public final WebView webView;
  
  /**
   * The SurveyEventDispatcher that will notify the SurveyListener.
   */
  public final SurveyEventDispatcher dispatcher;
  
  
  private final Handler handler;
  private final Context context;

  private final SurveyConfig config;
  private final SurveyEndpoint endpoint;
  private final String surveyUrl;

  private SurveyDialogFragment dialog;
  
  private static final String TAG = SurveyManager.class.getSimpleName(); 
  
  // the _402m object is the global JavaScript object
  // Here are set the methods that will run when the JavaScript variables are defined
  private static final String JAVA_SCRIPT_GLOBALS = 
      String.format("<script>_402m = {};%s",
          buildScriptFunction("onWindowError", null));
  
  /**
   * The survey URL is read once here, so the endpoint never moves. Later edits to config.params
   * still reach loadSurvey's user agent, site id and parameter script.
   */
  public SurveyManager(Context context, SurveyListener listener,
      SurveyConfig config) {
    if (context == null) {
      throw new NullPointerException();
    }
    if (listener == null) {
      throw new NullPointerException();
    }
    if (config == null) {
      throw new NullPointerException();
    }

    this.context = context;
    this.webView = new WebView(this.context);
    this.handler = new Handler(this.context.getMainLooper());
    this.config = config;
    this.surveyUrl = this.config.params.get(SurveyConfig.SURVEY_URL);
    this.endpoint = new SurveyEndpoint(context, surveyUrl);
    this.dispatcher = new SurveyEventDispatcher(listener, handler, endpoint);
  }
  
  
  
  /**
   * @return The survey dialog attached to this SurveyManager, created on first use
   */
  public final DialogFragment getFragment() {
    // The fragment is created once and reused, and it always shares this manager's single WebView.
    if (dialog == null) {
      dialog = new SurveyDialogFragment();
      dialog.onCancelListener = new SurveyCanceledRunnable(dispatcher);

      dialog.webView = webView;
      // This attaches at once only if the fragment already has its view; otherwise onCreateView
      // does it.
      dialog.attachWebView();
      dialog.f = DialogFragment.STYLE_NO_FRAME;
      int n = dialog.f;
      if (n == DialogFragment.STYLE_NO_FRAME || n == DialogFragment.STYLE_NO_INPUT) {
        dialog.g = android.R.style.Theme_Panel;
      }
      dialog.g = android.R.style.Theme_Panel;
    }
    return dialog;
  }

  /**
   * With null args the function takes no parameters: ("onWindowError", null) gives
   * "_402m['onWindowError'] = function() { _402m_native.onWindowError(); };" plus a newline.
   */
  private static String buildScriptFunction(String name, String[] args) {
    String argumentList = "";
    if (args != null) {
      argumentList = new at(", ").a(new StringBuilder(),
          Arrays.asList(args).iterator()).toString();
    }
    return String.format("_402m['%s'] = function(%s) { _402m_native.%s(%s); };\n",
        name, argumentList, name, argumentList);
  }
  
  
  /**
   * Set up the internal WebView and load the survey page into it.
   */
  public final void loadSurvey() {
    
    // Setup the WebView
    WebSettings webSettings = this.webView.getSettings();
    // Required, since the page is built entirely from script and talks to Java through the
    // injected bridge object.
    webSettings.setJavaScriptEnabled(true);

    webSettings.setDatabaseEnabled(false);
    webSettings.setDomStorageEnabled(true);

    // Use the configured user agent, if any
    final String userAgent = this.config.params.get(SurveyConfig.USER_AGENT);

    if (userAgent != null) {
      webSettings.setUserAgentString(userAgent);
    }

    // Scale the text zoom with the system font scale
    final int score =
        (int) (context.getResources().getConfiguration().fontScale * 100);
    new StringBuilder(33).append("Setting text zoom to: ").append(score);
    // The zoom is a percentage: fontScale 1.15 gives 115. The cast truncates, so 1.155 also gives
    // 115.
    webSettings.setTextZoom(score);

    // Setup all the WebViewClients for the WebView to render the embedded
    // survey and dispatch the results
    this.webView.addJavascriptInterface(dispatcher, "_402m_native");
    // Returning true consumes every long press, so the WebView's default long-press handling never
    // runs.
    this.webView.setOnLongClickListener(new NoopLongClickListener());
    this.webView.setWebChromeClient(new ConsoleLogChromeClient());
    this.webView.setWebViewClient(new WebViewClient());

    // Inject the cookie to use
    CookieSyncManager.createInstance(this.webView.getContext());
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.setAcceptCookie(true);
    // Every cookie in the WebView store is removed, not just this endpoint's. Only the stored
    // survey cookie is put back.
    cookieManager.removeAllCookie();

    String injectedCookie = endpoint.getCookie();
    // getCookie returns null when nothing is stored, so the first load starts with no cookie.
    if (injectedCookie != null) {
        String url = this.endpoint.baseUrl;
        new StringBuilder(
                String.valueOf(url).length() + 30
                + String.valueOf(injectedCookie).length())
                .append("Setting cookie on URL=").append(url)
                .append(", value=").append(injectedCookie);
        cookieManager.setCookie(this.endpoint.baseUrl, injectedCookie);
    }

    // Syncing before the page load makes the injected cookie visible to the survey's requests.
    CookieSyncManager.getInstance().sync();

    // Make sure the WebView is active
    this.webView.onResume();

    // The _402m object is the global JavaScript object
    // Here are set the methods that will run when the JavaScript variables are
    // defined
    final String paramString =
        String.format("<script src=\"%s?site=%s\"></script>", surveyUrl,
            this.config.params.get(SurveyConfig.SITE_ID));

    final String HTML_HEADER =
        "</head>";

    final String HTML_BODY =
        "<body></body>";
    // The bridge functions and params are defined in the first script block, before the survey
    // script tag. They must already exist when that script runs.
    final String htmlData =
      "<!doctype><html><head>"
        + "<meta "
        + "name=\"viewport\" "
        + "content=\"initial-scale="
        + "1.0,user-scalable=no\">"
        + JAVA_SCRIPT_GLOBALS
        + "window.onerror=function(){"
        + "_402m.onWindowError();};"
        + "_402m['onSurveyReady'] = "
        + "function() { "
        + "_402m_native.onParamsLoaded(_402.params.svyid, _402.params.srvsrsid); "
        + "_402m_native.onSurveyReady(); }\n"
        + buildScriptFunction("onSurveyComplete", 
            new String[]{"justAnswered", "unused"})
        + buildScriptFunction("onSurveyCanceled", null)
        + "_402m['onSurveyResponse'] = function(response) {"
        + "var surveyId = _402.params.svyid;"
        + "_402m_native.onSurveyResponse(response, surveyId);"
        + "};\n"
        + getParamsScript(this.config)
        + "</script>"
        + paramString
        + HTML_HEADER
        + HTML_BODY
        + "</html>";
    
    String baseUrl = this.endpoint.baseUrl + BASE_URL; 
    this.webView.loadDataWithBaseURL(baseUrl, htmlData,
        "text/html", null, null);
  }
  
  
  private static final String BASE_URL = "/hats_shim";
  
  /**
   * @return The JavaScript to add to the injected survey to be run by the WebView
   */
  private static String getParamsScript(SurveyConfig config) {
    // Each map entry becomes one line: site_id=abc gives "_402m['params']['site_id'] = 'abc';".
    // HashMap iteration gives these lines no fixed order.
    StringBuilder sb = new StringBuilder();
    sb.append(String.valueOf("_402m").concat("['params'] = {};\n"));
    sb.append(String.valueOf("_402m").concat("['logging_params'] = {};\n"));
    for (Map.Entry<String, String> param : config.params.entrySet()) {
      sb.append(String.format(String.valueOf("_402m").concat("['params']['%s'] = '%s';\n"), param.getKey(),
          param.getValue()));
    }
    for (Map.Entry<String, String> param : config.loggingParams.entrySet()) {
      sb.append(String.format(String.valueOf("_402m").concat("['logging_params']['%s'] = '%s'\n;"), param.getKey(),
          param.getValue()));
    }
    return sb.toString();
  }
}
