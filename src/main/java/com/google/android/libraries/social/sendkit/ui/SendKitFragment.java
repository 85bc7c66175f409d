/*
 * Builds and runs the SendKit sharing UI. newInstance packs a SendRequest into the argument
 * bundle, and b unpacks it and sets up the analytics tokens, the contact cache, the shared
 * SelectionModel, the API client, the suggestion filter and the permission helper.
 * createSendKitView, reached from a or attachView, wires the maximizing view, SendKitView,
 * autocomplete and face rows to that one config and SelectionModel, then restores or preselects
 * recipients. Suggestions reach updateContacts from ContactCache or the loader; it filters, binds
 * and logs them, then calls loadContacts. Event callbacks record interactions with the backend and
 * forward to listener, and e(Bundle) saves state under keys that b and createSendKitView read
 * back.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.button.MaterialButton;
import android.support.design.snackbar.BaseTransientBottomBar;
import android.support.v4.app.LoaderManagerImpl;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.ApiClientBuilder;
import com.google.android.libraries.gcoreclient.feedback.FeedbackBuilder;
import com.google.android.libraries.gcoreclient.feedback.ResultFactory;
import com.google.android.libraries.gcoreclient.location.AddressClient;
import com.google.android.libraries.gcoreclient.location.PlacesClient;
import com.google.android.libraries.material.featurehighlight.FeatureHighlightCallback;
import com.google.android.libraries.material.featurehighlight.FeatureHighlightCallbackProvider;
import com.google.android.libraries.social.analytics.ClickLogger;
import com.google.android.libraries.social.analytics.events.ClickEvent;
import com.google.android.libraries.social.analytics.views.ViewTagger;
import com.google.android.libraries.social.analytics.views.ViewTreeBuilder;
import com.google.android.libraries.social.autocomplete.AutocompleteException;
import com.google.android.libraries.social.autocomplete.AutocompleteResult;
import com.google.android.libraries.social.autocomplete.InteractionType;
import com.google.android.libraries.social.autocomplete.ResultType;
import com.google.android.libraries.social.autocomplete.data.FeedbackEntry;
import com.google.android.libraries.social.autocomplete.data.InteractionTarget;
import com.google.android.libraries.social.autocomplete.data.SuggestionGroup;
import com.google.android.libraries.social.logging.stats.SessionStats;
import com.google.android.libraries.social.logging.tags.LoggingTag;
import com.google.android.libraries.social.parcelable.ConfigParcelable;
import com.google.android.libraries.social.peoplekit.avatars.AvatarRenderer;
import com.google.android.libraries.social.sendkit.config.ConfigSource;
import com.google.android.libraries.social.sendkit.config.ConfigVisitor;
import com.google.android.libraries.social.sendkit.config.DisplayMode;
import com.google.android.libraries.social.sendkit.config.ExtendedConfig;
import com.google.android.libraries.social.sendkit.config.ExtendedConfigBuilder;
import com.google.android.libraries.social.sendkit.config.LevelConstants;
import com.google.android.libraries.social.sendkit.config.ListedConfig;
import com.google.android.libraries.social.sendkit.config.TypeConstants;
import com.google.android.libraries.social.sendkit.core.AutocompleteFilter;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.sendkit.core.FadeInListener;
import com.google.android.libraries.social.sendkit.core.FadeOutListener;
import com.google.android.libraries.social.sendkit.core.LoadingAvatarAnimator;
import com.google.android.libraries.social.sendkit.core.LoggingClickListener;
import com.google.android.libraries.social.sendkit.core.PeopleKitFlags;
import com.google.android.libraries.social.sendkit.core.SendKitBackend;
import com.google.android.libraries.social.sendkit.core.SnackbarHolder;
import com.google.android.libraries.social.sendkit.core.TargetConverter;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocatorHolder;
import com.google.android.libraries.social.sendkit.availability.Availability;
import com.google.android.libraries.social.sendkit.proto.ColorConfig;
import com.google.android.libraries.social.sendkit.proto.ModeMapper;
import com.google.android.libraries.social.sendkit.proto.RecipientType;
import com.google.android.libraries.social.sendkit.proto.TargetMetadata;
import com.google.android.libraries.social.sendkit.options.Recipient;
import com.google.android.libraries.social.sendkit.proto.options.SendRequest;
import com.google.android.libraries.social.sendkit.proto.options.SendTarget;
import com.google.android.libraries.social.sendkit.api.SendKitState;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteViewHolder;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientAdapter;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntryFactory;
import com.google.android.libraries.social.sendkit.ui.autocomplete.config.style.values.AutocompleteColors;
import com.google.android.libraries.social.sendkit.ui.autocomplete.config.style.values.AutocompleteConfig;
import com.google.android.libraries.social.sendkit.ui.autocomplete.logging.impl.AutocompleteLogger;
import com.google.android.libraries.social.sendkit.ui.autocomplete.logging.impl.AutocompleteLoggerFactory;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.flags.Flags;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The entry point into the SendKit UI.
 */
public final class SendKitFragment
    extends android.support.v4.app.k_2
    implements FeatureHighlightCallbackProvider,
        FragmentCallbacks,
        SendKitEventListener
{
    /**
     * Built in b only when still null, connected in e and disconnected in f; addFeedbackItems also
     * hands it to the feedback client when a report is submitted.
     */
    public ApiClient apiClient;
    /**
     * Outer view found by createSendKitView; it holds the action bar, the send and close buttons
     * and the message bar. It stays null until that method runs, so onConfigurationChanged,
     * e(Bundle) and updateContacts, which dereference it, need the view built first.
     */
    public SendKitMaximizingView maximizingView;
    /**
     * Request rebuilt from the "config" argument in b. createSendKitView hands this same object to
     * the maximizing view, SendKitView and autocomplete input, so they all read one config.
     */
    public SendRequest config;
    /**
     * Restored from "selModel" in b or created fresh there. The same instance goes to the
     * maximizing view, SendKitView, the autocomplete views and the adapters, so they all work on
     * one selection.
     */
    public SelectionModel selectionModel;
    /**
     * May be null; each logging step checks it first. Its getCandidates supplies the tokens used
     * as event timers.
     */
    public ConfigVisitor analyticsLogger;
    /**
     * Host callbacks; every forward in this class checks it for null first.
     */
    public SendKitViewCallbacks listener;
    public MaximizeCallbacks maximizingListener;
    public ViewGroup contentHolder;
    /**
     * Set true by onSendEnabledChanged and false by onSendFailed, saved under "maximized" and
     * restored in b. handleBack, logSessionStats, onConfigurationChanged and view creation all
     * branch on it.
     */
    public boolean maximized;
    /**
     * Set inside loadContacts so the device-contacts loader starts at most once; no shown code
     * resets it.
     */
    public boolean contactsRequested;
    /**
     * Set true by onPermissionDenied and false by onPermissionGranted and loadContacts.
     * logSessionStats, when device contacts are enabled, proceeds only while this is true.
     */
    public boolean loading;

    public SendKitView sendKitView;

    /**
     * Output of contactFilter, assigned in updateContacts. It is null before the first update.
     * logSessionStats reads it only after contactsLoaded is set, and contactsLoaded is set after
     * this assignment.
     */
    private List<RecipientEntry> filteredContacts;

    /**
     * Only read here, for the recipient count in logSessionStats, where null counts as zero
     * recipients.
     */
    public List<RecipientEntry> selectedEntries;

    private AutocompleteFilter contactFilter;

    /**
     * Cache from ContactCache.getInstance, keyed by account and client. Its pendingRequestList
     * seeds the first bind, and pendingRequest is cleared in t and onDismissed.
     */
    private ContactCache contactsLoader;
    /**
     * Decides permission state through isAllowed(netConfig) and isNotificationsEnabled; this class
     * registers itself as a listener in e and removes itself in f.
     */
    private PermissionHelper permissionHelper;

    /**
     * container, layoutInflater and savedState are cached by a so that attachView can build the
     * view later when config.deferViewCreation postponed it.
     */
    private ViewGroup container;
    private LayoutInflater layoutInflater;
    private Bundle savedState;
    /**
     * View returned by a and placed by attachView. It is built once and then reused.
     */
    private View rootView;
    /**
     * Inflated layout that createSendKitView returns, so rootView refers to this same view once it
     * is built.
     */
    private View fragmentView;

    /**
     * Restored in b and rewritten from permissionHelper.notificationsEnabled on save; e uses it to
     * choose between startPermissionCheck and stopPermissionCheck.
     */
    private boolean showingPermsDialog;
    /**
     * Set after suggestions are first bound in updateContacts; logSessionStats requires it.
     */
    private boolean contactsLoaded;

    /**
     * elapsedRealtime stamps taken in b, at the end of view creation and on each refreshed update.
     * All three go to LogTimingRunnable; zero means that point has not been reached yet.
     */
    private long startTime = 0L;
    private long loadedTime = 0L;
    private long updateTime = 0L;

    /**
     * Obtained from the dependency locator in b; it is public and not used elsewhere in this
     * class.
     */
    public ExecutorService executor;

    /**
     * Timer tokens from analyticsLogger.getCandidates, each null without a logger. b creates
     * sessionToken and startToken, view creation creates sharingToken, each refresh creates
     * loadToken, and loadContacts creates contactsToken.
     */
    private com.google.common.a.ck sessionToken;
    private com.google.common.a.ck startToken;
    public com.google.common.a.ck contactsToken;
    private com.google.common.a.ck sharingToken;
    private com.google.common.a.ck loadToken;

    /**
     * Handed to the loader that loadContacts starts with id 2.
     */
    private final android.support.v4.app.cf<List<RecipientEntry>> contactsLoaderCallbacks =
            new SuggestionLoaderCallbacks(this);

    public final android.support.v4.app.cf<Void> voidLoaderCallbacks =
            new EmptyLoaderCallbacks(this);

    /**
     * Given to SendKitView at the end of view creation; view creation also calls its
     * onExpandedChanged directly around preselecting or restoring chips.
     */
    private final SelectionListener2 selectionListener = new SelectionListener(this);

    /**
     * The "config" key must match the one b reads. The request travels as a ConfigParcelable, b
     * rebuilds it with fill into a new SendRequest, and the bundle is passed to f.
     */
    public static SendKitFragment newInstance(SendRequest config) {
        SendKitFragment fragment = new SendKitFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", new ConfigParcelable(config));
        fragment.f(bundle);
        return fragment;
    }

    /**
     * Prepares everything that needs no views: timing, config, analytics, the contact cache,
     * selection state, the API client, the filter, the permission helper and flags. state is null
     * on a fresh start.
     */
    @Override
    public final void b(Bundle state) {
        super.b(state);
        // First stamp of the timing chain that updateContacts later passes to LogTimingRunnable.
        this.startTime = SystemClock.elapsedRealtime();
        y yVar = this.z_3;
        Context context;
        // The context is the b field of z_3, or null when z_3 is null; later steps call
        // getApplicationContext on it.
        if (yVar != null) {
            context = yVar.b;
        } else {
            context = null;
        }
        Bundle arguments = this.k;
        this.config = ((ConfigParcelable) arguments.getParcelable("config"))
                .fill(new SendRequest());
        // The store may be null, and then no VIEW_CREATED, SUGGESTIONS_LOADED or session events
        // are logged here.
        this.analyticsLogger = DependencyLocatorHolder.instance.locator.getSendKitStore(context);
        ConfigVisitor analyticsLogger = this.analyticsLogger;
        if (analyticsLogger != null) {
            analyticsLogger.visitSendRequest(this.config);
            // Two separate tokens: startToken later goes to LogRecipientEventsRunnable, and
            // sessionToken times the VIEW_CREATED event at the end of view creation.
            this.startToken = this.analyticsLogger.getCandidates();
            this.sessionToken = this.analyticsLogger.getCandidates();
        }
        SendRequest request = this.config;
        // The cache is looked up by account name, account id, client id and client name, so its
        // pendingRequestList may already hold suggestions when view creation checks it.
        this.contactsLoader = ContactCache.getInstance(
                request.accountName, request.accountId, request.clientId.intValue(), request.clientName);
        // These keys are written by e(Bundle); a missing selModel reads as null and is replaced
        // below.
        if (state != null) {
            this.selectionModel = (SelectionModel) state.getParcelable("selModel");
            this.maximized = state.getBoolean("maximized");
            this.showingPermsDialog = state.getBoolean("showingPermsDialog");
        }
        if (this.selectionModel == null) {
            this.selectionModel = new SelectionModel();
        }
        SelectionModel selectionModel = this.selectionModel;
        // Added as the first selection listener; t clears all listeners, this one included.
        AccessibilityAnnouncer accessibilityAnnouncer = new AccessibilityAnnouncer(this, context);
        selectionModel.listeners.add(accessibilityAnnouncer);

        // The result from resultFactory.newResult is always added as an API; the address client is
        // added only when the locator returns one.
        ResultFactory resultFactory =
                DependencyLocatorHolder.instance.locator.getApiClient(context.getApplicationContext());
        AddressClient addressClient =
                DependencyLocatorHolder.instance.locator.getAddressClient(context.getApplicationContext());
        // A client that is already set is kept, so no second client is built.
        if (this.apiClient == null) {
            ApiClientBuilder apiClientBuilder = DependencyLocatorHolder.instance.locator
                    .getCommonClient(context.getApplicationContext())
                    .setContext(context)
                    .addApi(resultFactory.newResult());
            if (addressClient != null) {
                apiClientBuilder.addApi(addressClient);
            }
            this.apiClient = apiClientBuilder.build();
        }
        SendRequest filterRequest = this.config;
        // Built from the request's client name, filter config, UI options and index options;
        // updateContacts passes every batch of suggestions through it.
        this.contactFilter = new AutocompleteFilter(context,
                filterRequest.clientName, filterRequest.filterConfig, filterRequest.uiOptions,
                filterRequest.indexOptions);
        PermissionDelegateImpl permissionDelegateImpl = new PermissionDelegateImpl(this);
        // The delegate wraps this instance; the helper's listener list gets this instance in e.
        this.permissionHelper = new PermissionHelper(
                context, permissionDelegateImpl, this.config);
        // Only when settings exist for the application context do they receive the config and an
        // ActionLogListener.
        if (DependencyLocatorHolder.instance.locator.getSendKitSettings(
                context.getApplicationContext()) != null) {
            DependencyLocatorHolder.instance.locator.getSendKitSettings(
                    context.getApplicationContext()).setConfig(this.config);
            DependencyLocatorHolder.instance.locator.getSendKitSettings(
                    context.getApplicationContext()).addListener(
                    new ActionLogListener(this));
        }
        this.executor = DependencyLocatorHolder.instance.locator.getExecutorService(context);
        // Initializes the flags that onConfigurationChanged and view creation read, such as
        // minimizedComposeEnabled and useNewAvatars.
        PeopleKitFlags.initialize(context);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        // An expanded compose state is reset on a configuration change.
        if ((config.uiOptions.compactCompose
                || PeopleKitFlags.minimizedComposeEnabled.get().booleanValue()) && !maximized) {
            // Requires maximizingView to be built. SendKitView and its autocomplete are reset
            // before the selection is cleared and collapseMessage(true) runs; nothing happens when
            // the message is not expanded.
            SendKitMaximizingView sendKitMaximizingView = maximizingView;
            if (sendKitMaximizingView.messageExpanded) {
                sendKitMaximizingView.sendKitView.reset();
                sendKitMaximizingView.sendKitView.autocompleteView.reset();
                SelectionModel selectionModel = sendKitMaximizingView.selectionModel;
                selectionModel.selectedChannels.clear();
                selectionModel.selectedItems.clear();
                sendKitMaximizingView.collapseMessage(true);
            }
        }
    }

    /**
     * Connects the API client and starts listening for permission changes; f undoes both, so the
     * two methods must stay paired.
     */
    @Override
    public final void e() {
        super.e();
        if (this.apiClient != null) {
            DependencyLocator locator = DependencyLocatorHolder.instance.locator;
            y yVar = this.z_3;
            PlacesClient placesClient = locator.getPlacesClient(yVar != null ? yVar.b : null);
            // Places callbacks are registered only when a places client exists and the a field of
            // z_3 is non-null. They are registered before connect, so they are in place when the
            // connection is made.
            if (placesClient != null) {
                y yVar2 = this.z_3;
                if ((yVar2 != null ? (s) yVar2.a : null) != null) {
                    this.apiClient.registerConnectionCallbacks(
                            new PlacesConnectionCallbacks(this, placesClient));
                }
            }
            this.apiClient.connect();
        }
        permissionHelper.listeners.add(this);
        // The flag restored in b decides whether the permission check starts again.
        if (this.showingPermsDialog) {
            this.permissionHelper.startPermissionCheck();
        } else {
            this.permissionHelper.stopPermissionCheck();
        }
    }

    /**
     * Mirrors e: disconnects the client when one exists and removes this instance from the
     * permission listeners.
     */
    @Override
    public final void f() {
        super.f();
        ApiClient apiClient = this.apiClient;
        if (apiClient != null) {
            apiClient.disconnect();
        }
        permissionHelper.listeners.remove(this);
    }

    /**
     * Calls e on the snackbar shared through SnackbarHolder when one is held, and clears its shown
     * flag even when none is held.
     */
    @Override
    public final void s() {
        super.s();
        SnackbarHolder snackbarHolder = SnackbarHolder.instance;
        BaseTransientBottomBar snackbar = snackbarHolder.snackbar;
        if (snackbar != null) {
            snackbar.e();
        }
        snackbarHolder.shown = false;
    }

    /**
     * Caches the inflater, container and state for attachView. With deferViewCreation, no view is
     * built and the null rootView is returned until attachView builds it; later calls reuse the
     * rootView already built.
     */
    @Override
    public final View a(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.layoutInflater = inflater;
        this.container = container;
        this.savedState = savedInstanceState;
        if (this.rootView == null && !config.deferViewCreation) {
            this.rootView = createSendKitView(inflater, container, savedInstanceState);
        }
        return this.rootView;
    }

    /**
     * Writes selModel, maximized and showingPermsDialog for b, and pickerResult,
     * autocompleteEntries, uncommittedContactText, msgText and ssd for view creation. It
     * dereferences sendKitView and maximizingView, so the view must already be built.
     */
    @Override
    public final void e(Bundle outState) {
        super.e(outState);
        outState.putParcelable("selModel", selectionModel);
        outState.putBoolean("maximized", maximized);
        // The field is refreshed from the helper before it is written, so the restored value
        // reflects the current notification state.
        showingPermsDialog = permissionHelper.notificationsEnabled;
        outState.putBoolean("showingPermsDialog", showingPermsDialog);
        outState.putParcelable("pickerResult", sendKitView.createSendData());
        // Chips are saved as the input's RecipientEntry list; view creation re-adds and reselects
        // each one.
        outState.putParcelableArrayList("autocompleteEntries",
                sendKitView.autocompleteView.views.recipientInput.getRecipients());
        AutocompleteTextView recipientInput = sendKitView.autocompleteView.views.recipientInput;
        Editable editable = recipientInput.getText();
        MultiAutoCompleteTextView.Tokenizer tokenizer = recipientInput.tokenizer;
        String valueOf = String.valueOf(editable);
        int length = String.valueOf(valueOf).length();
        // A trailing character lets the tokenizer find where the text not yet turned into a chip starts.
        int tokenStart = tokenizer.findTokenStart(
                new StringBuilder(length + 1).append(valueOf).append(".").toString(),
                editable.length() + 1);
        // Example: if findTokenStart returns 5 for a 7-character text, characters 5 and 6 are
        // saved. A start at or past the end saves an empty string, which view creation skips.
        outState.putString("uncommittedContactText",
                tokenStart < editable.length()
                        ? editable.subSequence(tokenStart, editable.length()).toString() : "");

        EditText messageEditText = this.maximizingView.messageEditText;
        // Unpaired surrogates are stripped before saving. Null is written when there is no message
        // field, and view creation then leaves the message untouched.
        outState.putString("msgText", messageEditText != null
                ? FaceRowBinder.stripUnpairedSurrogates(messageEditText.getText().toString()) : null);
        outState.putBoolean("ssd", sendKitView.smsDialogShown);
    }

    /**
     * Teardown: drops the cache's pending request, calls BackendRegistry.releaseAll and detaches
     * every selection listener, including those that view creation added.
     */
    @Override
    public final void t() {
        super.t();
        contactsLoader.pendingRequest = null;
        BackendRegistry.releaseAll();
        selectionModel.listeners.clear();
    }

    // Handles a back press; returns whether the fragment consumed it.
    public final boolean handleBack() {
        // The value is captured first because onDismissed runs afterwards. Example: maximized and
        // not headless → animates down over 200, dismisses and returns true; headless → dismisses
        // without animating; not maximized → does nothing and returns false.
        final boolean wasMaximized = maximized;
        if (!config.headless && wasMaximized) {
            maximizingView.setMaximized(false, 200);
        }
        if (wasMaximized) {
            onDismissed();
        }
        return wasMaximized;
    }

    /**
     * Only requestCode and grantResults are forwarded; the permissions array is not read.
     */
    @Override
    public final void a(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public final void onPermissionGranted() {
        // Clears loading. The cache is refreshed with PermissionRefreshListener only when the view
        // exists; without a view nothing is refreshed here.
        loading = false;
        if (rootView != null) {
            ContactCache contactCache = this.contactsLoader;
            y yVar = this.z_3;
            contactCache.refresh(
                    yVar != null ? yVar.b : null, new PermissionRefreshListener(this));
        }
    }

    @Override
    public final void onPermissionDenied() {
        // With loading set, logSessionStats can proceed even when device contacts are enabled but
        // will not load.
        loading = true;
    }

    @Override
    public final void setShowPermissionRow(boolean shouldShow) {
        // Ignored until view creation has set sendKitView.
        SendKitView sendKitView = this.sendKitView;
        if (sendKitView != null) {
            sendKitView.setShowPermissionRow(shouldShow);
        }
    }

    @Override
    public final FeatureHighlightCallback getFeatureHighlightCallback() {
        // Each call returns a new HelpHighlightListener bound to this instance.
        return new HelpHighlightListener(this);
    }

    /**
     * Returns the root view's drawing cache scaled below 1,048,576 bytes, or null when there is no
     * cache or any RuntimeException is thrown.
     */
    private final Bitmap captureScreenshot() {
        Bitmap drawingCache;
        try {
            y yVar = this.z_3;
            // A null z_3, a null a field or a null window surfaces as a RuntimeException, which
            // the catch turns into a null screenshot.
            View rootView = (yVar != null ? (s) yVar.a : null).getWindow().getDecorView()
                    .getRootView();
            rootView.setDrawingCacheEnabled(true);
            drawingCache = rootView.getDrawingCache();
            if (drawingCache != null) {
                int width = drawingCache.getWidth();
                int height = drawingCache.getHeight();
                // Resize the image so that it's less than 1 MB.
                while (drawingCache.getByteCount() >= 1048576) {
                    width /= 2;
                    height /= 2;
                    drawingCache = Bitmap.createScaledBitmap(drawingCache, width, height, true);
                }
            }
        } catch (RuntimeException runtimeException) {
            drawingCache = null;
        }
        return drawingCache;
    }

    @Override
    public final void onSendStarted() {
        // Builds the report before asking the user; the listener the user picks receives this same
        // builder.
        DependencyLocator locator = DependencyLocatorHolder.instance.locator;
        y yVar = this.z_3;
        FeedbackBuilder feedbackBuilder = locator.getFeedbackBuilderFactory(
                (yVar != null ? yVar.b : null).getApplicationContext()).create();
        // The description is the account name. The screenshot is captured here, before the dialog
        // is shown, so the dialog is not in the image.
        feedbackBuilder.setDescription(this.config.accountName)
                .setCategory("com.google.android.libraries.social.sendkit.USER_INITIATED_FEEDBACK_REPORT")
                .setScreenshot(captureScreenshot());
        feedbackBuilder.setDetails(new ClientIdDataProvider(this));

        y yVar2 = this.z_3;
        // Positive button includes personal data through ConfirmClickListener, negative excludes
        // it through CancelClickListener, and neutral only dismisses.
        AlertDialog.Builder builder =
                new AlertDialog.Builder(yVar2 != null ? (s) yVar2.a : null);
        builder.setMessage(this.i().getString(R.string.sendkit_ui_feedback_prompt));
        builder.setPositiveButton(this.i().getString(
                R.string.sendkit_ui_feedback_include_personal_data),
                new ConfirmClickListener(this, feedbackBuilder));
        builder.setNegativeButton(this.i().getString(
                R.string.sendkit_ui_feedback_do_not_include_personal_data),
                new CancelClickListener(this, feedbackBuilder));
        builder.setNeutralButton(
                this.i().getString(R.string.sendkit_ui_feedback_cancel),
                DismissClickListener.INSTANCE);
        builder.show();
    }

    /**
     * Attaches a TextShareItemsProvider for each entry with a primary action and a
     * ProfileDataProvider for each entry with a secondary action. An entry with both gets both,
     * and an empty iterable still leads to a submit.
     */
    final void addFeedbackItems(
            FeedbackBuilder feedbackBuilder, Iterable<FeedbackEntry> feedbackEntries) {
        Context context = null;
        for (FeedbackEntry feedbackEntry : feedbackEntries) {
            if (feedbackEntry.getPrimaryAction() != null) {
                feedbackBuilder.setDetails(new TextShareItemsProvider(this, feedbackEntry));
            }
            if (feedbackEntry.getSecondaryAction() != null) {
                feedbackBuilder.setDetails(new ProfileDataProvider(feedbackEntry));
            }
        }
        Object[] formatArgs = new Object[1];
        y yVar = this.z_3;
        formatArgs[0] = android.support.v4.a.c_2.c(
                yVar != null ? yVar.b : null, this.config.colors.primaryColor);

        // Once the data for the Feedback report is gathered, submit.
        feedbackBuilder.withDefaults();
        // The feedback client is bound to apiClient before submitting, so the client built in b
        // carries the report.
        DependencyLocator locator = DependencyLocatorHolder.instance.locator;
        y yVar2 = this.z_3;
        locator.getFeedbackClient((yVar2 != null ? yVar2.b : context).getApplicationContext())
                .withClient(this.apiClient)
                .submit(feedbackBuilder.build());
    }

    /**
     * Inflates the layout and configures the maximizing view, SendKitView, autocomplete and face
     * rows from config, then preselects or restores recipients and starts suggestion loading. It
     * uses contentHolder and the window of z_3's a without null checks, so both must exist when it
     * runs.
     */
    private final View createSendKitView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; attachView or the caller of a places it.
        this.fragmentView =
                inflater.inflate(R.layout.sendkit_ui_fragment, container, false);
        View view = this.fragmentView.findViewById(R.id.sendkit_maximizing_view_wrapper);
        y yVar = this.z_3;
        view.setBackgroundColor(android.support.v4.a.c_2.c(
                yVar != null ? yVar.b : null, this.config.colors.backgroundColor));
        // The root is tagged by orientation, and a click event over its view tree is registered
        // with the source from BackendRegistry.state.
        if (this.i().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            ViewTagger.tag(this.fragmentView, new LoggingTag(Flags.SENDKIT_LANDSCAPE));
        } else {
            ViewTagger.tag(this.fragmentView, new LoggingTag(Flags.SENDKIT_PORTRAIT));
        }
        View taggedView = this.fragmentView;
        ViewTreeBuilder viewTreeBuilder = new ViewTreeBuilder().setRoot(taggedView);
        Context taggedContext = taggedView.getContext();
        ClickEvent clickEvent = new ClickEvent(-1, viewTreeBuilder);
        clickEvent.source = BackendRegistry.state.source;
        ObjectBinder.get(taggedContext, ClickLogger.class).register(clickEvent);
        y yVar2 = this.z_3;
        s activity;
        if (yVar2 != null) {
            activity = (s) yVar2.a;
        } else {
            activity = null;
        }
        // The maximizing view shares this config, the contentHolder container, the window and the
        // SelectionModel.
        this.maximizingView = (SendKitMaximizingView) this.fragmentView.findViewById(R.id.sendkit_maximizing_view);
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        SendRequest sendRequest = this.config;
        ViewGroup contentHolder = this.contentHolder;
        Window window = activity.getWindow();
        SelectionModel selectionModel = this.selectionModel;
        sendKitMaximizingView.config = sendRequest;
        sendKitMaximizingView.container = contentHolder;
        sendKitMaximizingView.window = window;
        sendKitMaximizingView.selectionModel = selectionModel;
        // Example: headless with deferViewCreation false → collapsible; headless with it true →
        // not collapsible; any non-headless request → collapsible.
        sendKitMaximizingView.collapsible = sendRequest.headless.booleanValue()
                ? !sendRequest.deferViewCreation.booleanValue() : true;
        // Added to the shared SelectionModel, so selection changes drive the compose state.
        ComposeStateListener composeStateListener = new ComposeStateListener(
                sendKitMaximizingView, selectionModel);
        selectionModel.listeners.add(composeStateListener);
        // contentHolder is emptied before use, so views from an earlier creation are removed.
        contentHolder.removeAllViews();
        contentHolder.setFitsSystemWindows(true);
        sendKitMaximizingView.feedbackButton = sendKitMaximizingView.findViewById(
                R.id.sendkit_ui_feedback_button);
        sendKitMaximizingView.feedbackButton.setOnClickListener(
                new FeedbackClickListener(sendKitMaximizingView));
        sendKitMaximizingView.actionBar = (LinearLayout)
                sendKitMaximizingView.findViewById(R.id.sendkit_ui_action_bar);
        sendKitMaximizingView.actionBar.setBackgroundColor(android.support.v4.a.c_2.c(
                sendKitMaximizingView.getContext(), sendKitMaximizingView.config.colors.primaryColor));
        // A nonzero subtitleRes shows the subtitle and switches to the taller action bar height;
        // otherwise a non-null title gets the normal height, and with neither the height is left
        // as is.
        if (sendKitMaximizingView.config.subtitleRes.intValue() != 0) {
            TextView subtitleTextView =
                    (TextView) sendKitMaximizingView.findViewById(R.id.sendkit_subtitle);
            subtitleTextView.setVisibility(View.VISIBLE);
            subtitleTextView.setTextColor(android.support.v4.a.c_2.c(
                    sendKitMaximizingView.getContext(),
                    sendKitMaximizingView.config.colors.actionBarTextColor));
            subtitleTextView.setText(sendKitMaximizingView.config.subtitleRes.intValue());
            sendKitMaximizingView.actionBarHeight = sendKitMaximizingView.getResources()
                    .getDimensionPixelSize(R.dimen.sendkit_ui_action_bar_height_with_subtitle);
            sendKitMaximizingView.actionBar.getLayoutParams().height =
                    sendKitMaximizingView.actionBarHeight;
            if (sendKitMaximizingView.config.useGoogleSans) {
                try {
                    Context subtitleContext = sendKitMaximizingView.getContext();
                    // A restricted context gets a null typeface and the font is not loaded.
                    subtitleTextView.setTypeface(!subtitleContext.isRestricted()
                            ? android.support.v4.a.b.j_2.a(subtitleContext, R.font.google_sans,
                            new TypedValue(), 0, null, null, false) : null);
                } catch (Exception e1) {
                    // Do nothing, should be able to fall back to the default without issue.
                }
            }
        } else if (sendKitMaximizingView.config.title != null) {
            sendKitMaximizingView.actionBarHeight = sendKitMaximizingView.getResources()
                    .getDimensionPixelSize(R.dimen.sendkit_ui_action_bar_height);
        }
        sendKitMaximizingView.titleView = (TextView) sendKitMaximizingView
                .findViewById(R.id.sendkit_title);
        // Resource id 0 keeps the title text from the layout.
        int titleResId = sendKitMaximizingView.config.title.textRes;
        if (titleResId != 0) {
            sendKitMaximizingView.titleView.setText(titleResId);
        }
        sendKitMaximizingView.titleView.setTextColor(android.support.v4.a.c_2.c(
                sendKitMaximizingView.getContext(),
                sendKitMaximizingView.config.colors.actionBarTextColor));
        if (sendKitMaximizingView.config.useGoogleSans) {
            try {
                TextView titleView = sendKitMaximizingView.titleView;
                Context titleContext = sendKitMaximizingView.getContext();
                titleView.setTypeface(!titleContext.isRestricted()
                        ? android.support.v4.a.b.j_2.a(titleContext, R.font.google_sans,
                        new TypedValue(), 0, null, null, false) : null);
            } catch (Exception e1) {
                // Do nothing, should be able to fall back to the default without issue.
            }
        }

        // Picks one of several send buttons: a nonzero image resource selects an image in or below
        // the action bar; otherwise action-bar placement selects a material or text button, and
        // any other case selects a material or classic button below.
        if (sendKitMaximizingView.config.sendButtonImageRes.intValue() != 0) {
            if (sendKitMaximizingView.config.sendButtonInActionBar) {
                sendKitMaximizingView.sendButton = sendKitMaximizingView.findViewById(
                        R.id.send_button_in_action_bar_image);
            } else {
                sendKitMaximizingView.sendButton = sendKitMaximizingView.findViewById(
                        R.id.send_button_image);
            }
            ((ImageView) sendKitMaximizingView.sendButton).setImageDrawable(android.support.v4.a.c_2
                    .a(sendKitMaximizingView.getContext(),
                            sendKitMaximizingView.config.sendButtonImageRes.intValue()));
        } else if (sendKitMaximizingView.config.sendButtonInActionBar) {
            if (sendKitMaximizingView.config.useGoogleSans) {
                sendKitMaximizingView.sendButton = sendKitMaximizingView.findViewById(
                        R.id.send_button_in_action_bar_material);
                sendKitMaximizingView.sendButton.setVisibility(View.VISIBLE);
                MaterialButton button = (MaterialButton) sendKitMaximizingView.sendButton;
                button.setTextColor(android.support.v4.a.c_2
                        .c(sendKitMaximizingView.getContext(), R.color.quantum_googblue));
                button.setBackgroundTintList(ColorStateList
                        .valueOf(android.support.v4.a.c_2.c(sendKitMaximizingView.getContext(),
                                R.color.quantum_googblue50)));
                // Custom text replaces the layout text only when sendButtonText is non-empty.
                if (!TextUtils.isEmpty(sendKitMaximizingView.config.sendButtonText)) {
                    ((MaterialButton) sendKitMaximizingView.sendButton)
                            .setText(sendKitMaximizingView.config.sendButtonText);
                }
            } else {
                sendKitMaximizingView.sendButton = sendKitMaximizingView.findViewById(
                        R.id.send_button_in_action_bar_text);
                ((TextView) sendKitMaximizingView.sendButton).setTextColor(android.support.v4.a.c_2
                        .c(sendKitMaximizingView.getContext(),
                                sendKitMaximizingView.config.colors.sendButtonTextColor));
                if (!TextUtils.isEmpty(sendKitMaximizingView.config.sendButtonText)) {
                    ((TextView) sendKitMaximizingView.sendButton)
                            .setText(sendKitMaximizingView.config.sendButtonText);
                }
            }
        } else {
            if (sendKitMaximizingView.config.useGoogleSans) {
                sendKitMaximizingView.sendButton = sendKitMaximizingView.findViewById(
                        R.id.send_button_material);
                sendKitMaximizingView.sendButton.setVisibility(View.VISIBLE);
                sendKitMaximizingView.findViewById(R.id.send_button).setVisibility(View.GONE);
                int color2 = android.support.v4.a.c_2.c(sendKitMaximizingView.getContext(),
                        sendKitMaximizingView.config.colors.accentColor);
                ((MaterialButton) sendKitMaximizingView.sendButton)
                        .setBackgroundTintList(ColorStateList.valueOf(color2));
            } else {
                sendKitMaximizingView.sendButton = sendKitMaximizingView.findViewById(R.id.send_button);
                int color2 = android.support.v4.a.c_2.c(sendKitMaximizingView.getContext(),
                        sendKitMaximizingView.config.colors.primaryColor);
                Drawable background =
                        sendKitMaximizingView.sendButton.getBackground();
                // The background is mutated before tinting so the shared drawable state of other
                // views is not tinted too.
                android.support.v4.graphics.drawable.a_2.a(background.mutate(), color2);
                sendKitMaximizingView.sendButton.setBackground(background);
                ((Button) sendKitMaximizingView.sendButton).setTextColor(
                        android.support.v4.a.c_2.c(sendKitMaximizingView.getContext(),
                                sendKitMaximizingView.config.colors.sendButtonTextColor));
            }
            // This cast to Button also covers the material variant in this branch.
            if (!TextUtils.isEmpty(sendKitMaximizingView.config.sendButtonText)) {
                ((Button) sendKitMaximizingView.sendButton)
                        .setText(sendKitMaximizingView.config.sendButtonText);
            }
        }
        sendKitMaximizingView.sendButton.setVisibility(View.VISIBLE);
        View sendButton = sendKitMaximizingView.sendButton;
        // Visible only while selectedChannels is non-empty; the earlier VISIBLE call is overridden
        // here.
        sendButton.setVisibility(
                !sendKitMaximizingView.selectionModel.selectedChannels.isEmpty()
                        ? View.VISIBLE : View.GONE);
        // The description combines the send-button string with the shareTypeRes text.
        sendButton.setContentDescription(sendKitMaximizingView.getResources().getString(
                R.string.sendkit_ui_send_button_content_description,
                sendKitMaximizingView.getResources().getString(
                        sendKitMaximizingView.config.shareTypeRes.intValue())));
        ViewTagger.tag(sendButton, new LoggingTag(Flags.SEND_BUTTON));
        // LoggingClickListener wraps the send listener, so each press is logged.
        sendButton.setOnClickListener(new LoggingClickListener(
                new SendClickListener(sendKitMaximizingView)));
        ImageView closeButton = (ImageView) sendKitMaximizingView
                .findViewById(R.id.close_button);
        ViewTagger.tag(closeButton, new LoggingTag(Flags.CLOSE_BUTTON));
        // A custom close icon is shown untinted when closeButtonTintColor is 0, and tinted
        // otherwise; the default icon is always tinted with actionBarTextColor.
        if (sendKitMaximizingView.config.closeIconRes.intValue() != 0) {
            if (sendKitMaximizingView.config.colors.closeButtonTintColor == 0) {
                closeButton.setImageDrawable(android.support.v4.a.c_2.a(
                        sendKitMaximizingView.getContext(),
                        sendKitMaximizingView.config.closeIconRes.intValue()));
            } else {
                Drawable drawable = android.support.v7.c.a.a_2.b(sendKitMaximizingView.getContext(),
                        sendKitMaximizingView.config.closeIconRes);
                int tintColor = android.support.v4.a.c_2.c(
                        sendKitMaximizingView.getContext(),
                        sendKitMaximizingView.config.colors.closeButtonTintColor);
                Drawable wrappedDrawable = android.support.v4.graphics.drawable.a_2.b(drawable);
                Drawable tintedDrawable = wrappedDrawable.mutate();
                // API 21 and above tint directly; below that, only a drawable of type e_2 is
                // tinted, and any other drawable stays untinted.
                if (Build.VERSION.SDK_INT >= 21) {
                    tintedDrawable.setTint(tintColor);
                } else if (tintedDrawable instanceof android.support.v4.graphics.drawable.e_2) {
                    ((android.support.v4.graphics.drawable.e_2) tintedDrawable).setTint(tintColor);
                }
                closeButton.setImageDrawable(wrappedDrawable);
            }
        } else {
            Drawable drawable = android.support.v7.c.a.a_2.b(sendKitMaximizingView.getContext(),
                    R.drawable.quantum_ic_close_vd_theme_24);
            int tintColor = android.support.v4.a.c_2.c(
                    sendKitMaximizingView.getContext(),
                    sendKitMaximizingView.config.colors.actionBarTextColor);
            Drawable wrappedDrawable = android.support.v4.graphics.drawable.a_2.b(drawable);
            Drawable tintedDrawable = wrappedDrawable.mutate();
            if (Build.VERSION.SDK_INT >= 21) {
                tintedDrawable.setTint(tintColor);
            } else if (tintedDrawable instanceof android.support.v4.graphics.drawable.e_2) {
                ((android.support.v4.graphics.drawable.e_2) tintedDrawable).setTint(tintColor);
            }
            closeButton.setImageDrawable(wrappedDrawable);
        }
        // A description is set only for a positive resource id; 0 keeps the layout's description.
        if (sendKitMaximizingView.config.closeDescriptionRes.intValue() > 0) {
            closeButton.setContentDescription(sendKitMaximizingView.getResources()
                    .getString(sendKitMaximizingView.config.closeDescriptionRes.intValue()));
        }
        closeButton.setOnClickListener(new LoggingClickListener(
                new CollapseClickListener(sendKitMaximizingView)));
        sendKitMaximizingView.content = (ViewGroup) sendKitMaximizingView
                .findViewById(R.id.sendkit_maximizing_content);
        sendKitMaximizingView.content.setBackgroundColor(android.support.v4.a.c_2.c(
                sendKitMaximizingView.getContext(), sendRequest.colors.contentBackgroundColor));
        // With Google Sans on API 21 or later, the content elevation drops to 0.
        if (sendRequest.useGoogleSans && Build.VERSION.SDK_INT >= 21) {
            sendKitMaximizingView.content.setElevation(0.0F);
        }
        sendKitMaximizingView.sendKitView = (SendKitView)
                sendKitMaximizingView.findViewById(R.id.sendkit_view);
        // The three callbacks tie keyboard and maximize behaviour of SendKitView back to this
        // maximizing view and window.
        sendKitMaximizingView.sendKitView.hideKeyboardCallback =
                new HideKeyboardCallback(sendKitMaximizingView);
        sendKitMaximizingView.sendKitView.maximizingViewListener =
                new SendKitMaximizingViewListener(sendKitMaximizingView);
        sendKitMaximizingView.sendKitView.showKeyboardCallback =
                new ShowKeyboardCallback(sendKitMaximizingView, window);
        SendKitView innerSendKitView = sendKitMaximizingView.sendKitView;
        // The action bar is shared with the contact list, when one already exists, so both refer
        // to the same view.
        View actionBarView = innerSendKitView.actionBar =
                sendKitMaximizingView.findViewById(R.id.sendkit_ui_action_bar);
        ContactListView innerContactList = innerSendKitView.contactList;
        if (innerContactList != null) {
            innerContactList.actionBar = actionBarView;
        }
        sendKitMaximizingView.loadingIndicator = (ProgressBar) sendKitMaximizingView
                .findViewById(R.id.sendkit_loading_indicator);
        sendKitMaximizingView.messageBar = (RelativeLayout) sendKitMaximizingView
                .findViewById(R.id.message_bar);
        sendKitMaximizingView.messageBar.setBackgroundColor(android.support.v4.a.c_2.c(
                sendKitMaximizingView.getContext(),
                sendKitMaximizingView.config.colors.barBackgroundColor));
        TextView sendingView = (TextView)
                sendKitMaximizingView.findViewById(R.id.sendkit_ui_sending_as_label);
        // Labeled block: disabling the message with the send button in the action bar and without
        // keepBar hides the whole bar and skips the rest. Otherwise only the input wrapper and
        // sending label are hidden, and configuration continues.
        setUpMessageBar: {
            if (sendKitMaximizingView.config.disableMessage
                    || sendKitMaximizingView.config.disableMessageKeepBar) {
                if (sendKitMaximizingView.config.sendButtonInActionBar
                        && !sendKitMaximizingView.config.disableMessageKeepBar) {
                    sendKitMaximizingView.messageBar.setVisibility(View.GONE);
                    break setUpMessageBar;
                }
                sendKitMaximizingView.findViewById(R.id.sendkit_ui_message_bar_input_wrapper)
                        .setVisibility(View.GONE);
                sendingView.setVisibility(View.GONE);
                sendKitMaximizingView.updateMessageBar();
            }
            sendKitMaximizingView.messageTextView = (TextView) sendKitMaximizingView
                    .findViewById(R.id.sendkit_ui_message_bar_input_text);
            sendKitMaximizingView.messageTextView.setTextColor(android.support.v4.a.c_2.c(
                    sendKitMaximizingView.getContext(),
                    sendKitMaximizingView.config.colors.primaryTextColor));
            sendKitMaximizingView.messageTextView.setOnClickListener(
                    new EditTextClickListener(sendKitMaximizingView));
            sendKitMaximizingView.messageEditText = (KeyboardDismissListenerEditText)
                    sendKitMaximizingView.findViewById(R.id.sendkit_ui_message_bar_input);
            // In compact or minimized compose, keyboard dismissal and IME actions get their own
            // handlers on the message field.
            if (sendKitMaximizingView.config.uiOptions.compactCompose
                    || PeopleKitFlags.minimizedComposeEnabled.get().booleanValue()) {
                ((KeyboardDismissListenerEditText) sendKitMaximizingView.messageEditText)
                        .keyboardDismissListener = new TranslateOutCallback(sendKitMaximizingView);
                sendKitMaximizingView.messageEditText.setOnEditorActionListener(
                        new ImeActionListener(sendKitMaximizingView));
            }
            sendKitMaximizingView.messageEditText.setTextColor(android.support.v4.a.c_2.c(
                    sendKitMaximizingView.getContext(),
                    sendKitMaximizingView.config.colors.primaryTextColor));
            sendKitMaximizingView.messageEditText.setHintTextColor(android.support.v4.a.c_2.c(
                    sendKitMaximizingView.getContext(),
                    sendKitMaximizingView.config.colors.hintTextColor));
            ViewTagger.tag(sendKitMaximizingView.messageEditText,
                    new LoggingTag(Flags.MESSAGE_INPUT));
            sendKitMaximizingView.messageEditText
                    .setOnFocusChangeListener(new RecipientFocusChangeListener(sendKitMaximizingView));
            sendKitMaximizingView.messageEditText.addTextChangedListener(
                    new MessageTextWatcher(sendKitMaximizingView));
            // Unlimited lines with wrapping instead of horizontal scroll; the filter caps input at
            // config.maxMessageLength characters.
            sendKitMaximizingView.messageEditText.setMaxLines(Integer.MAX_VALUE);
            sendKitMaximizingView.messageEditText.setHorizontallyScrolling(false);
            sendKitMaximizingView.messageEditText.setImeOptions(33554438);
            InputFilter[] filters = new InputFilter[]{
                    new InputFilter.LengthFilter(sendKitMaximizingView.config.maxMessageLength)};
            sendKitMaximizingView.messageEditText.setFilters(filters);
            // The state is set before updateMessageBar so the bar is drawn in state 1.
            sendKitMaximizingView.messageBarState = 1;
            sendKitMaximizingView.updateMessageBar();

            View extraInfoView = sendKitMaximizingView.extraMessageView;
            // A preset extra view is moved into message_bar_extra_view after that container is
            // cleared, so repeated creation does not add it twice.
            if (extraInfoView != null) {
                sendKitMaximizingView.extraMessageView = extraInfoView;
                ViewGroup messageExtraView = (ViewGroup) sendKitMaximizingView
                        .findViewById(R.id.message_bar_extra_view);
                if (messageExtraView != null) {
                    messageExtraView.removeAllViews();
                    messageExtraView.setVisibility(View.VISIBLE);
                    messageExtraView.addView(extraInfoView);
                }
            }

            sendingView.setTextColor(android.support.v4.a.c_2.c(
                    sendKitMaximizingView.getContext(),
                    sendKitMaximizingView.config.colors.secondaryTextColor));
            // Shows the account name in the sharing-as label; its background uses surfaceColor
            // with Google Sans and backgroundColor otherwise.
            sendingView.setText(sendKitMaximizingView.getResources().getString(
                    R.string.sendkit_ui_sharing_as,
                    sendKitMaximizingView.config.accountName));
            if (sendKitMaximizingView.config.useGoogleSans) {
                sendingView.setBackgroundColor(android.support.v4.a.c_2.c(
                        sendKitMaximizingView.getContext(),
                        sendKitMaximizingView.config.colors.surfaceColor));
            } else {
                sendingView.setBackgroundColor(android.support.v4.a.c_2.c(
                        sendKitMaximizingView.getContext(),
                        sendKitMaximizingView.config.colors.backgroundColor));
            }
            sendKitMaximizingView.findViewById(R.id.message_bar_top_border)
                    .setBackgroundColor(android.support.v4.a.c_2.c(
                            sendKitMaximizingView.getContext(),
                            sendKitMaximizingView.config.colors.dividerColor));
        }

        // Headless: HeadlessLayoutRunnable waits for a global layout pass. Non-headless: the view
        // tree is tagged and a click event is registered for logging.
        if (sendRequest.headless) {
            HeadlessLayoutRunnable runnable = new HeadlessLayoutRunnable(sendKitMaximizingView);
            if (sendKitMaximizingView != null) {
                sendKitMaximizingView.getViewTreeObserver()
                        .addOnGlobalLayoutListener(
                                new RunnableLayoutListener(runnable, sendKitMaximizingView));
            }
        } else {
            ViewTagger.tag(sendKitMaximizingView, new LoggingTag(Flags.SENDKIT_VIEW));
            ViewTreeBuilder treeBuilder =
                    new ViewTreeBuilder().setRoot(sendKitMaximizingView);
            Context maximizingContext = sendKitMaximizingView.getContext();
            ClickEvent maximizingEvent = new ClickEvent(-1, treeBuilder);
            maximizingEvent.source = BackendRegistry.state.source;
            ObjectBinder.get(maximizingContext, ClickLogger.class).register(maximizingEvent);
        }

        // The window does not resize for the keyboard; on API 21 or later it draws system bar
        // backgrounds and drops translucent status.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (Build.VERSION.SDK_INT >= 21) {
            sendKitMaximizingView.window
                    .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            sendKitMaximizingView.window
                    .clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        SendKitMaximizingView attachedView = this.maximizingView;
        // Callbacks point back to this instance; the lookup below covers a view whose sendKitView
        // field was never set.
        attachedView.callbacks = this;
        attachedView.maximizeCallbacks = this.maximizingListener;
        if (attachedView.sendKitView == null) {
            attachedView.sendKitView =
                    (SendKitView) attachedView.findViewById(R.id.sendkit_view);
        }
        this.sendKitView = attachedView.sendKitView;
        SendKitView sendKitView = this.sendKitView;
        PermissionHelper permissionHelper = this.permissionHelper;
        sendKitView.config = sendRequest;
        sendKitView.activity = activity;
        sendKitView.selectionModel = selectionModel;
        sendKitView.permissionHelper = permissionHelper;
        Context context = sendKitView.getContext();
        sendKitView.analyticsLogger =
                DependencyLocatorHolder.instance.locator.getSendKitStore(context);
        sendKitView.useNewAvatars = PeopleKitFlags.useNewAvatars.get().booleanValue();
        // Dense face rows use 12 columns, which is also the item count when single-row faces are
        // on.
        if (sendRequest.uiOptions.denseFaceRow) {
            sendKitView.columnCount = 12;
        }
        // Example: headless → false; horizontalFaceRow true → true; otherwise it takes the
        // denseFaceRow value.
        sendKitView.singleRowFaces = !sendRequest.headless.booleanValue()
                ? !sendRequest.uiOptions.horizontalFaceRow.booleanValue()
                        ? sendRequest.uiOptions.denseFaceRow.booleanValue() : true
                : false;
        sendKitView.contactList = (ContactListView) sendKitView.findViewById(R.id.contacts_list);
        sendKitView.contactList.setOnScrollListener(new HideKeyboardOnScrollListener(context));
        // The adapter shares suggestions, avatar loader, SelectionModel and permission helper with
        // SendKitView, which is also registered as its registry and listener.
        sendKitView.contactListAdapter =
                new ContactListAdapter(activity, sendKitView.suggestions, sendKitView.avatarLoader,
                        sendKitView.contactListListener, sendRequest, selectionModel, this,
                        permissionHelper);
        ContactListAdapter contactListAdapter = sendKitView.contactListAdapter;
        contactListAdapter.registry = sendKitView;
        contactListAdapter.listener = sendKitView;
        sendKitView.contactList.setAdapter(contactListAdapter);

        sendKitView.contactListGhost =
                (ViewGroup) sendKitView.findViewById(R.id.sendkit_ui_contacts_list_ghost);
        // Non-headless hides the contact list ghost from the start; headless keeps it for
        // updateContacts to fade out.
        if (!sendRequest.headless) {
            sendKitView.contactListGhost.setVisibility(View.GONE);
        }

        sendKitView.autocompleteView = (AutocompleteView) sendKitView
                .findViewById(R.id.auto_complete_view);

        AutocompleteConfig autocompleteConfig = new AutocompleteConfig();
        ColorConfig colors = sendRequest.colors;
        // Bit 8 of presenceBits marks accentColor as set; when it is clear, the autocomplete gets
        // null and the color is left unset.
        autocompleteConfig.accentColor =
                (colors.presenceBits & 8) == 8 ? Integer.valueOf(colors.accentColor) : null;
        autocompleteConfig.allowInAppTargets = sendRequest.allowInAppTargets;
        autocompleteConfig.allowPhone = sendRequest.allowPhone;
        autocompleteConfig.allowGroups = sendRequest.allowGroups;
        autocompleteConfig.allowCustomEntries = sendRequest.allowCustomEntries;
        autocompleteConfig.showChipAvatars = sendRequest.showChipAvatars;
        autocompleteConfig.showAutocompleteHeader = sendRequest.showAutocompleteHeader;
        autocompleteConfig.allowEmail = sendRequest.allowEmail;
        autocompleteConfig.showPermissionRow = sendRequest.showPermissionRow;
        autocompleteConfig.clientName = sendRequest.clientName;
        autocompleteConfig.maxAutocompleteResults = sendRequest.maxAutocompleteResults;
        autocompleteConfig.colors = new AutocompleteColors();
        AutocompleteColors autocompleteColors = autocompleteConfig.colors;
        autocompleteColors.accentColor = autocompleteConfig.accentColor;
        colors = sendRequest.colors;
        // Each color is copied only when its presenceBits bit is set, such as 0x800 for
        // barBackgroundColor or 0x20 for the drop-down background; an unset bit leaves null.
        autocompleteColors.backgroundColor = (colors.presenceBits & 0x800) == 2048
                ? Integer.valueOf(colors.barBackgroundColor) : null;
        colors = sendRequest.colors;
        autocompleteColors.surfaceColor = (colors.presenceBits & 0x1000) == 4096
                ? Integer.valueOf(colors.surfaceColor) : null;
        colors = sendRequest.colors;
        autocompleteColors.primaryTextColor = (colors.presenceBits & 0x40) == 64
                ? Integer.valueOf(colors.primaryTextColor) : null;
        colors = sendRequest.colors;
        autocompleteColors.secondaryTextColor = (colors.presenceBits & 0x100) == 256
                ? Integer.valueOf(colors.secondaryTextColor) : null;
        colors = sendRequest.colors;
        autocompleteColors.dividerColor = (colors.presenceBits & 0x4000) == 16384
                ? Integer.valueOf(colors.dividerColor) : null;
        colors = sendRequest.colors;
        autocompleteColors.anchorColor = (colors.presenceBits & 0x8000) == 32768
                ? Integer.valueOf(colors.anchorColor) : null;
        colors = sendRequest.colors;
        autocompleteColors.highlightColor = (colors.presenceBits & 0x10000) == 65536
                ? Integer.valueOf(colors.highlightColor) : null;
        colors = sendRequest.colors;
        autocompleteColors.iconColor = (colors.presenceBits & 0x2000) == 8192
                ? Integer.valueOf(colors.iconColor) : null;
        colors = sendRequest.colors;
        autocompleteColors.dropDownBackgroundColor = (colors.presenceBits & 0x20) == 32
                ? Integer.valueOf(colors.backgroundColor) : null;
        colors = sendRequest.colors;
        autocompleteColors.chipTextColor = (colors.presenceBits & 0x80) == 128
                ? Integer.valueOf(colors.chipTextColor) : null;
        colors = sendRequest.colors;
        autocompleteColors.chipSelectedTextColor = (colors.presenceBits & 0x200) == 512
                ? Integer.valueOf(colors.chipSelectedTextColor) : null;
        colors = sendRequest.colors;
        autocompleteColors.hintTextColor = (colors.presenceBits & 0x20000) == 131072
                ? Integer.valueOf(colors.hintTextColor) : null;
        autocompleteConfig.autocompleteHint = sendRequest.autocompleteHint;
        autocompleteConfig.expandedAutocomplete = sendRequest.uiOptions.expandedAutocomplete;
        autocompleteConfig.useGoogleSans = sendRequest.useGoogleSans;

        if (sendRequest.useGoogleSans) {
            // Google Sans replaces the icon color with the quantum_grey600 resource id, even when
            // the bit above was set.
            autocompleteConfig.colors.iconColor = R.color.quantum_grey600;
        }

        AutocompleteView autocompleteView = sendKitView.autocompleteView;
        AutocompleteViewHolder views = autocompleteView.views;
        // The config is stored in the holder first; the colors below are read back through
        // views.view.views.state.
        views.state = autocompleteConfig;
        views.view.findViewById(R.id.sendkit_ui_autocomplete_anchor)
                .setBackgroundColor(android.support.v4.a.c_2.c(views.view.getContext(),
                        views.view.views.state.colors.anchorColor.intValue()));
        views.recipientInput.setTextColor(android.support.v4.a.c_2.c(views.view.getContext(),
                views.view.views.state.colors.primaryTextColor.intValue()));
        views.recipientInput.setHintTextColor(android.support.v4.a.c_2.c(views.view.getContext(),
                views.view.views.state.colors.hintTextColor.intValue()));
        views.textOnly.setTextColor(android.support.v4.a.c_2.c(views.view.getContext(),
                views.view.views.state.colors.primaryTextColor.intValue()));
        views.textOnlyToPrefix.setTextColor(android.support.v4.a.c_2.c(views.view.getContext(),
                views.view.views.state.colors.primaryTextColor.intValue()));
        ((TextView) views.wrapper.findViewById(R.id.sendkit_ui_autocomplete_to_prefix))
                .setTextColor(android.support.v4.a.c_2.c(views.view.getContext(),
                        views.view.views.state.colors.primaryTextColor.intValue()));
        views.seeNames.setTextColor(android.support.v4.a.c_2.c(views.view.getContext(),
                autocompleteConfig.colors.hintTextColor.intValue()));

        AutocompleteTextView autocompleteTextView = autocompleteView.views.recipientInput;
        // Style and chips are refreshed after the config is assigned, so they use the new colors.
        autocompleteTextView.autocompleteConfig = autocompleteConfig;
        autocompleteTextView.setBackgroundColor(
                android.support.v4.a.c_2.c(autocompleteTextView.getContext(),
                        autocompleteConfig.colors.backgroundColor.intValue()));
        autocompleteTextView
                .setDropDownBackgroundResource(autocompleteConfig.colors.dropDownBackgroundColor);
        autocompleteTextView.applyStyle(autocompleteTextView.style);
        autocompleteTextView.refreshChips();

        // showAutocompleteOnStart opens the autocomplete expanded.
        if (sendRequest.uiOptions.showAutocompleteOnStart) {
            sendKitView.autocompleteView.setExpanded(true);
        }
        sendKitView.autocompleteView.setBackgroundColor(android.support.v4.a.c_2.c(
                sendKitView.getContext(), sendRequest.colors.barBackgroundColor));

        if (sendRequest.useGoogleSans) {
            sendKitView.autocompleteView.setFontToGoogleSans();
            AutocompleteView styledView = sendKitView.autocompleteView;
            // Google Sans adds horizontal margins to the anchor, and the contact list switches
            // font as well.
            View anchor = styledView.findViewById(R.id.sendkit_ui_autocomplete_anchor);
            int horizontalPadding = styledView.getResources().getDimensionPixelSize(
                    R.dimen.sendkit_ui_autocomplete_horizontal_padding);
            ((ViewGroup.MarginLayoutParams) anchor.getLayoutParams())
                    .setMargins(horizontalPadding, 0, horizontalPadding, 0);
            sendKitView.contactList.useGoogleSans = true;
        }
        // One RecipientIndex serves both SendKitView and the recipient input.
        sendKitView.recipientIndex = new RecipientIndex(sendRequest.indexOptions, context);

        AutocompleteView autocompleteView2 = sendKitView.autocompleteView;
        RecipientIndex recipientIndex = sendKitView.recipientIndex;
        autocompleteView2.views.recipientInput.recipientIndex = recipientIndex;

        // Flings on the autocomplete scroll the contact list through ContactListScrollController.
        FlingScrollHandler flingScrollHandler = new FlingScrollHandler(
                autocompleteView2, new ContactListScrollController(sendKitView));
        flingScrollHandler.enabled = true;
        AutocompleteView autocompleteView3 = sendKitView.autocompleteView;
        autocompleteView3.scrollHandler = flingScrollHandler;
        autocompleteView3.onClearedListener = new OnAutocompleteClearedListener(sendKitView);
        sendKitView.autocompleteView.autocompleteListener =
                new AutocompleteListenerAdapter(sendKitView, sendRequest, selectionModel);
        // The logger is attached only when availability exists and is ready and a factory exists;
        // its four hooks are called once before it goes to the autocomplete holder and the contact
        // list.
        Availability availability = DependencyLocatorHolder.instance.locator
                .getAvailability(sendKitView.getContext());
        AutocompleteLoggerFactory loggerFactory =
                DependencyLocatorHolder.instance.locator.getAutocompleteLookup(activity);
        if (availability != null && availability.isReady() && loggerFactory != null) {
            AutocompleteLogger autocompleteLogger = loggerFactory.getListener();
            autocompleteLogger.onItemAdded();
            autocompleteLogger.onItemRemoved();
            autocompleteLogger.onRefresh();
            autocompleteLogger.onOpen();
            sendKitView.autocompleteView.views.logger = autocompleteLogger;
            sendKitView.contactList.logger = autocompleteLogger;
        }

        // The backend is looked up by the same account and client keys as the cache in b; the
        // adapter shares the SelectionModel, index and permission helper.
        sendKitView.recipientAdapter = new RecipientAdapter(
                activity,
                selectionModel,
                BackendRegistry.getBackend(context, sendRequest.accountName, sendRequest.accountId,
                        sendRequest.clientId.intValue(), sendRequest.clientName),
                sendRequest.includeDeviceContacts,
                sendKitView.recipientIndex,
                permissionHelper,
                sendKitView.analyticsLogger);
        RecipientAdapter recipientAdapter = sendKitView.recipientAdapter;
        // The prompt flag is copied and the adapter notified before it is attached to the input.
        recipientAdapter.showPhoneContactsPrompt = sendKitView.showPhoneContactsPrompt;
        recipientAdapter.notifyDataSetChanged();
        RecipientAdapter recipientAdapter2 = sendKitView.recipientAdapter;
        recipientAdapter2.autocompleteConfig = autocompleteConfig;
        sendKitView.autocompleteView.views.recipientInput.setAdapter(recipientAdapter2);

        int promptTextId = sendRequest.shareTypeRes;
        AutocompleteViewHolder views2 = sendKitView.autocompleteView.views;
        views2.seeNames.setText(views2.view.getResources().getString(promptTextId));

        AutocompleteView autocompleteView5 = sendKitView.autocompleteView;
        autocompleteView5.selectionModel = selectionModel;
        AutocompleteTextView autocompleteTextView2 = autocompleteView5.views.recipientInput;
        autocompleteTextView2.selectionModel = selectionModel;
        // A threshold of 1 shows suggestions after the first typed character.
        autocompleteTextView2.setThreshold(1);
        sendKitView.autocompleteView.views.recipientInput.config = sendRequest;

        sendKitView.overflowMenuButton = (AboutSuggestedPeopleOverflowMenuButton) sendKitView
                .findViewById(R.id.sendkit_ui_to_bar_overflow_menu_button);
        // The overflow button logs under HEADLESS_SENDKIT_VIEW or SENDKIT_VIEW, and takes its icon
        // color from accentColor.
        sendKitView.overflowMenuButton.loggingTag = sendRequest.headless.booleanValue()
                ? new LoggingTag(Flags.HEADLESS_SENDKIT_VIEW)
                : new LoggingTag(Flags.SENDKIT_VIEW);

        AboutSuggestedPeopleOverflowMenuButton overflowMenuButton = sendKitView.overflowMenuButton;
        boolean useGoogleSans = sendRequest.useGoogleSans;
        int iconColor = sendRequest.colors.accentColor;
        overflowMenuButton.useGoogleSans = useGoogleSans;
        overflowMenuButton.iconColor = iconColor;

        // SendKitLayoutRunnable runs after the next global layout pass, once sizes are known.
        SendKitLayoutRunnable layoutRunnable = new SendKitLayoutRunnable(sendKitView);
        if (sendKitView != null) {
            sendKitView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new RunnableLayoutListener(layoutRunnable, sendKitView));
        }
        sendKitView.contactListMask =
                sendKitView.findViewById(R.id.sendkit_ui_contacts_list_mask);
        sendKitView.contactListMask.setBackgroundColor(android.support.v4.a.c_2.c(
                sendKitView.getContext(), sendRequest.colors.contentBackgroundColor));
        // Both masks use contentBackgroundColor at alpha 155 of 255, about 61 percent opacity.
        sendKitView.contactListMask.getBackground().setAlpha(155);
        sendKitView.contactListMask.setOnClickListener(
                new ContactListMaskClickListener(sendKitView));

        sendKitView.autocompleteMask =
                sendKitView.findViewById(R.id.sendkit_ui_contacts_list_autocomplete_mask);
        sendKitView.autocompleteMask.setBackgroundColor(android.support.v4.a.c_2.c(
                sendKitView.getContext(), sendRequest.colors.contentBackgroundColor));
        sendKitView.autocompleteMask.getBackground().setAlpha(155);
        sendKitView.autocompleteMask.setOnClickListener(new HideClickListener(sendKitView));

        int maxFaces = sendRequest.maxFaces;
        int faceRowCount = sendRequest.faceRows;
        sendKitView.faceRowCount = faceRowCount;
        sendKitView.maxFaces = maxFaces;
        // Avatar views, face items and renderers from an earlier creation are removed, so the loop
        // below starts from empty lists.
        for (View oldAvatarView : sendKitView.avatarViews) {
            sendKitView.removeView(oldAvatarView);
        }
        sendKitView.avatarViews.clear();
        sendKitView.faceRowItems.clear();
        sendKitView.avatarRenderers.clear();
        sendKitView.faceRows =
                (ViewGroup) sendKitView.findViewById(R.id.sendkit_ui_face_rows);
        sendKitView.ghostFaceRows =
                (ViewGroup) sendKitView.findViewById(R.id.sendkit_ui_ghost_face_rows);
        if (sendKitView.config.headless) {
            sendKitView.faceRows.setVisibility(View.GONE);
            sendKitView.ghostFaceRows.setVisibility(View.GONE);
        } else {
            sendKitView.faceRows.setVisibility(View.VISIBLE);
            sendKitView.ghostFaceRows.setVisibility(View.VISIBLE);
        }

        LayoutInflater faceInflater = LayoutInflater.from(sendKitView.getContext());
        // Example: maxFaces 7 with single-row faces off gives 8 items; with single-row faces on,
        // columnCount items are inflated instead, 12 when dense.
        int faceCount = maxFaces + 1;
        int itemCount = sendKitView.singleRowFaces ? sendKitView.columnCount : faceCount;
        for (int i5 = 0; i5 < itemCount; i5++) {
            View inflate = faceInflater.inflate(
                    R.layout.sendkit_ui_face_row_with_avatar_item, sendKitView.faceRows, false);
            View avatarView = inflate.findViewById(R.id.sendkit_avatar_view);
            sendKitView.faceRowItems.add(inflate);
            sendKitView.avatarViews.add(avatarView);
            // With new avatars, each item gets an AvatarRenderer attached to the wrapper, with
            // presence hidden; the context is cast to Activity, so it must be one.
            if (sendKitView.useNewAvatars) {
                AvatarRenderer newAvatarRenderer = new AvatarRenderer();
                Activity avatarActivity = (Activity) sendKitView.getContext();
                RelativeLayout avatarWrapper =
                        (RelativeLayout) inflate.findViewById(R.id.sendkit_ui_new_avatar_wrapper);
                sendKitView.getContext();
                newAvatarRenderer.attach(avatarActivity, avatarWrapper,
                        BackendRegistry.state.source,
                        ObjectBinder.get(sendKitView.getContext(), ClickLogger.class));
                newAvatarRenderer.showPresence = false;
                newAvatarRenderer.reset();
                newAvatarRenderer.refresh();
                sendKitView.avatarRenderers.add(newAvatarRenderer);
            }
        }
        if (!sendKitView.config.headless) {
            LinearLayout ghostLayout = new LinearLayout(sendKitView.getContext());
            List<View> loadingAvatars = new ArrayList<>();
            // One row lays ghosts out horizontally; with single-row faces, Math.ceil(4.5) gives 5
            // ghosts regardless of maxFaces.
            if (faceRowCount == 1) {
                ghostLayout.setOrientation(0);
                if (sendKitView.singleRowFaces) {
                    faceCount = (int) Math.ceil(4.5);
                }
                for (int i7 = 0; i7 < faceCount; i7++) {
                    View loadingAvatar = faceInflater.inflate(
                            R.layout.sendkit_ui_loading_avatar, ghostLayout, false);
                    ghostLayout.addView(loadingAvatar);
                    loadingAvatars.add(loadingAvatar);
                }
            } else {
                // Example: maxFaces 8 and 2 rows give faceCount 9, so 5 per row and 10 ghosts in a
                // vertical stack of rows.
                int ceil = (int) Math.ceil((double) faceCount / faceRowCount);
                for (int i8 = 0; i8 < faceRowCount; i8++) {
                    ghostLayout.setOrientation(1);
                    LinearLayout ghostRow = new LinearLayout(sendKitView.getContext());
                    for (int i9 = 0; i9 < ceil; i9++) {
                        View loadingAvatar = faceInflater.inflate(
                                R.layout.sendkit_ui_loading_avatar, ghostRow, false);
                        ghostRow.addView(loadingAvatar);
                        loadingAvatars.add(loadingAvatar);
                    }
                    ghostLayout.addView(ghostRow);
                }
            }
            sendKitView.ghostFaceRows.addView(ghostLayout);
            LoadingAvatarAnimator.start(loadingAvatars);
        } else {
            sendKitView.ghostFaceRows.setVisibility(View.GONE);
        }
        // Inflated once here; updateContacts shows it when there are no suggestions.
        sendKitView.noContactsItem = LayoutInflater.from(sendKitView.getContext())
                .inflate(R.layout.sendkit_ui_no_contacts_item, sendKitView.faceRows, false);
        // With warnSmsCharges, a selection listener watches for recipients that may incur SMS
        // charges.
        if (sendRequest.warnSmsCharges) {
            ContactSelectionHandler contactSelectionHandler =
                    new ContactSelectionHandler(sendKitView);
            selectionModel.listeners.add(contactSelectionHandler);
        }
        // updateContacts binds faces and lists only after this flag is set.
        sendKitView.initialized = true;

        SendKitView readyView = this.sendKitView;
        readyView.selectionListener = this.selectionListener;
        readyView.sendKitViewListener = new CallbackListener(this);
        // A restored maximized state is applied with duration 0, so there is no animation.
        if (this.maximized && this.contentHolder != null) {
            this.maximizingView.setMaximized(true, 0);
        }
        // Compact or minimized compose while not maximized drops any selection; otherwise a fresh
        // start applies preselected targets, and a restart restores saved state.
        if (!this.maximized && (this.config.uiOptions.compactCompose
                || PeopleKitFlags.minimizedComposeEnabled.get().booleanValue())) {
            SelectionModel selectionModel2 = this.selectionModel;
            selectionModel2.selectedChannels.clear();
            selectionModel2.selectedItems.clear();
        } else if (savedInstanceState == null) {
            Recipient preselected = this.config.preselectedTargets;
            if (preselected != null) {
                SendTarget[] sendEntries = preselected.entries;
                if (sendEntries != null) {
                    int length = sendEntries.length;
                    if (length > 0) {
                        // Each target is validated in turn before any is selected; the first
                        // target with errors throws IllegalArgumentException listing all of that
                        // target's messages.
                        for (int i11 = 0; i11 < length; i11++) {
                            SendTarget sendTarget = sendEntries[i11];
                            StringBuilder errors = new StringBuilder();
                            if (sendTarget.value == null) {
                                errors.append("Expected a value for SendTarget.\n");
                            }
                            TargetMetadata metadata = sendTarget.metadata;
                            if (metadata == null) {
                                errors.append("No metadata provided for SendTarget.\n");
                            } else if ((metadata.setFields & 1) == 0) {
                                errors.append("Expected a display name for SendTarget.\n");
                            }
                            switch (sendTarget.type.ordinal()) {
                                case 1:
                                case 3:
                                case 4:
                                    break;
                                // Ordinal 2, called IN_APP_GAIA in the messages, needs bit 8. With
                                // profileName false, it also needs bit 0x10 and an originating
                                // type other than UNKNOWN_TYPE; an unmapped number becomes
                                // UNKNOWN_TYPE and fails.
                                case 2:
                                    {
                                        TargetMetadata metadata2 = sendTarget.metadata;
                                        int setFields = metadata2.setFields;
                                        if ((setFields & 8) == 8) {
                                            if (!metadata2.profileName) {
                                                if ((setFields & 0x10) != 16) {
                                                    errors.append("Need originating field for type IN_APP_GAIA if ");
                                                    errors.append("target doesn't have a profile name.\n");
                                                    break;
                                                }
                                                RecipientType originatingType =
                                                        RecipientType.forNumber(metadata2.originatingFieldType);
                                                if (originatingType == null) {
                                                    originatingType = RecipientType.UNKNOWN_TYPE;
                                                }
                                                if (originatingType == RecipientType.UNKNOWN_TYPE) {
                                                    errors.append("OriginatingFieldType of UNKNOWN not allowed for preselected ");
                                                    errors.append("IN_APP_GAIA SendTarget.\n");
                                                }
                                            }
                                            break;
                                        }
                                        errors.append("Need to know if name is a profile name for type IN_APP_GAIA.\n");
                                        break;
                                    }
                                // Ordinal 0 and any ordinal above 4 are rejected; only 1, 3 and 4
                                // pass without further checks.
                                default:
                                    {
                                        errors.append("Cannot preselect SendTarget with type UNKNOWN_TYPE.\n");
                                        break;
                                    }
                            }
                            if (errors.length() > 0) {
                                throw new IllegalArgumentException(errors.toString());
                            }
                        }
                        // Once all targets pass, each non-null one becomes a suggestion and a
                        // selected chip.
                        this.selectionListener.onExpandedChanged(false);
                        for (SendTarget target : this.config.preselectedTargets.entries) {
                            if (target != null) {
                                RecipientEntry suggestion =
                                        RecipientEntryFactory.fromSendTarget(target, this.config.clientName);
                                this.sendKitView.addSuggestion(suggestion);
                                SelectionModel selectionModel3 = this.selectionModel;
                                y yVar3 = this.z_3;
                                selectionModel3.select(
                                        suggestion.getChip(yVar3 != null ? yVar3.b : null), true);
                            }
                        }
                    }
                }
            }
        } else if (savedInstanceState != null) {
            // The saved picker result is attached to the application context; the ssd flag
            // defaults to false.
            SendKitState pickerResult =
                    (SendKitState) savedInstanceState.getParcelable("pickerResult");
            ArrayList<RecipientEntry> entries =
                    savedInstanceState.getParcelableArrayList("autocompleteEntries");
            y yVar3 = this.z_3;
            pickerResult.attachContext(
                    (yVar3 != null ? yVar3.b : null).getApplicationContext());
            this.sendKitView.smsDialogShown = savedInstanceState.getBoolean("ssd", false);
            this.selectionListener.onExpandedChanged(false);
            // The input text is cleared before the saved chips are re-added, so only the restored
            // chips are shown.
            this.sendKitView.autocompleteView.views.recipientInput.getText().clear();
            int size = entries.size();
            for (int i12 = 0; i12 < size; i12++) {
                RecipientEntry entry = entries.get(i12);
                this.sendKitView.addSuggestion(entry);
                SelectionModel selectionModel4 = this.selectionModel;
                y yVar4 = this.z_3;
                selectionModel4.select(entry.getChip(yVar4 != null ? yVar4.b : null), true);
            }
            // Restored recipients are checked for SMS charges again when warnSmsCharges is set.
            if (this.config.warnSmsCharges) {
                this.sendKitView.checkSmsCharges(entries);
            }
            String uncommittedContactText =
                    savedInstanceState.getString("uncommittedContactText");
            // Uncommitted text is appended after the chips, so it is again the trailing text being
            // typed.
            if (!TextUtils.isEmpty(uncommittedContactText)) {
                this.sendKitView.autocompleteView.views.recipientInput.getText()
                        .append(uncommittedContactText);
            }
            String messageText = savedInstanceState.getString("msgText");
            // The message goes into both the edit field and the text view, so either one shows it.
            if (messageText != null) {
                SendKitMaximizingView sendKitMaximizingView2 = this.maximizingView;
                EditText messageEditText = sendKitMaximizingView2.messageEditText;
                if (messageEditText != null) {
                    messageEditText.setText(messageText);
                    sendKitMaximizingView2.messageTextView.setText(messageText);
                }
            }
            // The false call before re-adding and this true call after it bracket the restore.
            this.selectionListener.onExpandedChanged(true);
        }
        // Marks the end of view creation. VIEW_CREATED is logged with sessionToken as its timer,
        // in HEADLESS or PREVIEW mode.
        this.loadedTime = SystemClock.elapsedRealtime();
        ConfigVisitor analyticsLogger = this.analyticsLogger;
        if (analyticsLogger != null && this.sessionToken != null) {
            ConfigSource cs = new ConfigSource();
            cs.mode = this.config.headless.booleanValue() ? DisplayMode.HEADLESS
                    : DisplayMode.PREVIEW;
            cs.level = LevelConstants.SENDKIT;
            cs.type = TypeConstants.VIEW_CREATED;
            cs.timer = this.sessionToken;
            analyticsLogger.visitListedConfig(new ListedConfig(cs));
        }

        ConfigVisitor analyticsLogger2 = this.analyticsLogger;
        // Starts the timer that updateContacts uses for SUGGESTIONS_LOADED.
        this.sharingToken = analyticsLogger2 != null ? analyticsLogger2.getCandidates() : null;
        List<RecipientEntry> contacts = this.contactsLoader.pendingRequestList;
        // Cached suggestions are bound at once as a refresh; otherwise the cache is refreshed only
        // when z_3 is non-null, field i is true and the a field is not finishing.
        if (!contacts.isEmpty()) {
            updateContacts(contacts, true);
        } else {
            y yVar5 = this.z_3;
            if (yVar5 != null && this.i && !(yVar5 != null ? (s) yVar5.a : null).isFinishing()) {
                ContactCache contactCache = this.contactsLoader;
                y yVar6 = this.z_3;
                contactCache.refresh(yVar6 != null ? yVar6.b : null,
                        new SuggestionsResultListener(this));
            }
        }
        return this.fragmentView;
    }

    /**
     * Headless mode adopts the container as contentHolder before building, which view creation
     * needs. The view is built on first use with the cached inflater, or one from z_3's context.
     */
    public final void attachView(ViewGroup container) {
        if (this.config.headless) {
            this.contentHolder = container;
        }
        if (this.rootView == null) {
            if (this.layoutInflater == null) {
                y yVar = this.z_3;
                this.layoutInflater =
                        LayoutInflater.from(yVar != null ? yVar.b : null);
            }
            this.rootView = createSendKitView(this.layoutInflater,
                    this.container, this.savedState);
        }
        container.removeAllViews();
        // Android throws when adding a view that already has a parent, so rootView is detached
        // from any earlier parent first.
        if (this.rootView.getParent() != null) {
            ((ViewGroup) this.rootView.getParent())
                    .removeView(this.rootView);
        }
        container.addView(this.rootView);
    }

    /**
     * Runs only once suggestions are loaded, device contacts are off or loading is set, the view
     * is maximized or headless, and both a context and its application context exist.
     */
    private final void logSessionStats() {
        Context context = null;
        if (this.contactsLoaded &&
                (!this.config.loadDeviceContacts || this.loading) &&
                (this.maximized || this.config.headless)) {
            y yVar = this.z_3;
            if ((yVar != null ? yVar.b : null) != null &&
                    (yVar != null ? yVar.b : null).getApplicationContext() != null) {
                List<RecipientEntry> selected = this.selectedEntries;
                int numRecipients = selected != null ? selected.size() : 0;
                int numDeviceContacts = 0;
                // An entry is counted only when its first item is a SuggestionGroup and its result
                // is not of type GROUP. Example: 10 entries with 2 such → 2.
                for (RecipientEntry entry : this.filteredContacts) {
                    AutocompleteResult result = entry.result;
                    if (result != null && result.getType() == ResultType.GROUP
                            || !(entry.items[0] instanceof SuggestionGroup)) {
                        continue;
                    }
                    numDeviceContacts++;
                }

                // The permission row counts as shown when permission is not allowed and
                // notifications are enabled.
                boolean showPermissionRow =
                        !PermissionHelper.isAllowed(permissionHelper.netConfig)
                                && permissionHelper.isNotificationsEnabled();

                ConfigVisitor sendKitStore = this.analyticsLogger;
                if (sendKitStore != null) {
                    // Example: 10 suggestions, 2 counted entries and 3 selected → ExtendedConfig
                    // with counts 10 and 2, and SessionStats with 10, 3 and 2.
                    ExtendedConfigBuilder ecb = new ExtendedConfigBuilder();
                    ecb.mode = DisplayMode.HEADLESS;
                    ecb.level = LevelConstants.SENDKIT;
                    ecb.suggestionCount = filteredContacts.size();
                    ecb.permissionGranted = PermissionHelper.isAllowed(permissionHelper.netConfig);
                    ecb.permissionRowShown = showPermissionRow;
                    ecb.deviceContactCount = numDeviceContacts;
                    sendKitStore.visitExtendedConfig(new ExtendedConfig(ecb));
                }
                // SessionStats is registered through the ClickLogger bound to the context, with
                // the client id from config.
                SessionStats sessionStats = new SessionStats(
                        filteredContacts.size(),
                        showPermissionRow,
                        numRecipients,
                        PermissionHelper.isAllowed(permissionHelper.netConfig),
                        numDeviceContacts,
                        this.config.clientId);
                y yVar2 = this.z_3;
                ObjectBinder.get(yVar2 != null ? yVar2.b : context,
                        ClickLogger.class).register(sessionStats);
            }
        }
    }

    /**
     * Adds the chip to the selection model and the entry to the recipient input with false; it
     * needs sendKitView already built.
     */
    public final void addSendTarget(SendTarget target) {
        RecipientEntry recipient =
                RecipientEntryFactory.fromSendTarget(target, this.config.clientName);
        SelectionModel selectionModel = this.selectionModel;
        y yVar = this.z_3;
        selectionModel.add(recipient.getChip(yVar != null ? yVar.b : null));
        this.sendKitView.autocompleteView.views.recipientInput.addRecipient(recipient, false);
    }

    @Override
    public final void onSendCompleted() {
        // Only forwards to listener when one is set.
        SendKitViewCallbacks listener = this.listener;
        if (listener != null) {
            listener.onSendCompleted();
        }
    }

    @Override
    public final void onSendEnabledChanged(boolean sendEnabled) {
        // Marks maximized whatever the argument is; session stats are logged only for true, and
        // onMaximized is called either way.
        this.maximized = true;
        if (sendEnabled) {
            logSessionStats();
        }
        SendKitViewCallbacks listener = this.listener;
        if (listener != null) {
            listener.onMaximized();
        }
    }

    @Override
    public final void onSendCancelled() {
        SendKitViewCallbacks listener = this.listener;
        if (listener != null) {
            listener.onSendCancelled();
        }
    }

    @Override
    public final void onSendFailed() {
        // Clears maximized and reports onMinimized to the listener.
        this.maximized = false;
        SendKitViewCallbacks listener = this.listener;
        if (listener != null) {
            listener.onMinimized();
        }
    }

    @Override
    public final void onDismissed() {
        // Persist the selected recipients before the selection is cleared.
        Recipient recipients = this.sendKitView.createSendData().recipients;
        // Converted targets fill the array from the front, and slots for entries TargetConverter
        // rejects stay null at the end. Example: 3 entries with one rejected give two targets and
        // one null, all passed to addItemsAt(3, ...).
        InteractionTarget[] targets = new InteractionTarget[recipients.entries.length];
        int count = 0;
        for (int i = 0; i < recipients.entries.length; i++) {
            InteractionTarget target = TargetConverter.convert(recipients.entries[i]);
            if (target != null) {
                targets[count] = target;
                count++;
            }
        }
        try {
            y yVar = this.z_3;
            Context context = yVar != null ? yVar.b : null;
            SendRequest sendRequest = this.config;
            BackendRegistry.getBackend(context,
                    sendRequest.accountName,
                    sendRequest.accountId,
                    sendRequest.clientId.intValue(),
                    this.config.clientName)
                    .addItemsAt(3, targets);
        } catch (AutocompleteException e) {
            // Invalid recipients are not persisted.
        }
        // The selection is cleared only after persisting, the pending cache request is dropped,
        // and all backends are released.
        SelectionModel selectionModel = this.selectionModel;
        selectionModel.selectedChannels.clear();
        selectionModel.selectedItems.clear();
        this.contactsLoader.pendingRequest = null;
        BackendRegistry.releaseAll();
        // Non-headless mode with a context gets the backend again for the same account and client
        // and calls addItem on it.
        if (!this.config.headless) {
            y yVar = this.z_3;
            if ((yVar != null ? yVar.b : null) != null) {
                Context context = yVar != null ? yVar.b : null;
                SendRequest sendRequest2 = this.config;
                BackendRegistry.getBackend(context,
                        sendRequest2.accountName,
                        sendRequest2.accountId,
                        sendRequest2.clientId.intValue(),
                        this.config.clientName)
                        .addItem("");
            }
        }

        // The listener hears about the dismissal last, after all state is reset.
        SendKitViewCallbacks listener = this.listener;
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public final void onAccountSelected(SendKitState eventData) {
        // Stores each chip's primaryItem with addAll; an empty input passes an empty array.
        y yVar = this.z_3;
        Context context = yVar != null ? yVar.b : null;
        SendRequest sendRequest = this.config;
        SendKitBackend backend = BackendRegistry.getBackend(context,
                sendRequest.accountName,
                sendRequest.accountId,
                sendRequest.clientId.intValue(),
                this.config.clientName);
        List<RecipientEntry> autocompleteEntryList =
                sendKitView.autocompleteView.views.recipientInput.getRecipients();
        InteractionTarget[] list = new InteractionTarget[autocompleteEntryList.size()];
        for (int i3 = 0; i3 < list.length; i3++) {
            list[i3] = autocompleteEntryList.get(i3).primaryItem;
        }
        backend.addAll(list);
        // Mode ONE records no interaction, TWO records ALTERNATE_INTERACTION, and any other mode
        // records DEFAULT_INTERACTION; recordInteraction failures are ignored and onSendResult
        // still runs.
        if (this.config.interactionMode != ModeMapper.ONE) {
            try {
                backend.recordInteraction(
                        this.config.interactionMode == ModeMapper.TWO
                                ? InteractionType.ALTERNATE_INTERACTION
                                : InteractionType.DEFAULT_INTERACTION,
                        list);
            } catch (AutocompleteException e) {
                // Invalid recipients are not persisted.
            }
        }
        SendKitViewCallbacks listener = this.listener;
        if (listener != null) {
            listener.onSendResult(eventData);
        }
    }

    /**
     * synchronized so that two callers cannot both pass the contactsRequested check. Requires
     * loadDeviceContacts and an allowed permission; loading is cleared and contactsToken started
     * before the loader with id 2 runs.
     */
    private final synchronized void loadContacts() {
        if (this.config.loadDeviceContacts
                && PermissionHelper.isAllowed(this.permissionHelper.netConfig)
                && !this.contactsRequested) {
            this.contactsRequested = true;
            this.loading = false;
            ConfigVisitor analyticsLogger = this.analyticsLogger;
            this.contactsToken = analyticsLogger != null ? analyticsLogger.getCandidates() : null;
            new LoaderManagerImpl(this, ((android.arch.lifecycle.af) this).am_())
                    .a(2, null, this.contactsLoaderCallbacks).a();
        }
    }

    // Gets called when contacts are updated.
    public final void updateContacts(List<RecipientEntry> entries, boolean refresh) {
        // A refresh stamps updateTime, logs SUGGESTIONS_LOADED timed by sharingToken and starts
        // loadToken; a non-refresh update skips all of that.
        if (refresh) {
            this.updateTime = SystemClock.elapsedRealtime();
            ConfigVisitor analyticsLogger = this.analyticsLogger;
            if (analyticsLogger != null && this.sharingToken != null) {
                ConfigSource cs = new ConfigSource();
                cs.mode = this.config.headless.booleanValue() ? DisplayMode.HEADLESS
                        : DisplayMode.PREVIEW;
                cs.level = LevelConstants.SENDKIT;
                cs.type = TypeConstants.SUGGESTIONS_LOADED;
                cs.timer = this.sharingToken;
                analyticsLogger.visitListedConfig(new ListedConfig(cs));
            }
            ConfigVisitor analyticsLogger2 = this.analyticsLogger;
            this.loadToken = analyticsLogger2 != null ? analyticsLogger2.getCandidates() : null;
        }
        // Every batch is filtered, whether or not it is a refresh; the result replaces
        // filteredContacts.
        this.filteredContacts = this.contactFilter.filterSuggestions(entries);
        if (this.sendKitView != null) {
            y yVar = this.z_3;
            // Binding happens only when sendKitView exists, z_3 is non-null, field i is true and
            // the a field is not finishing; otherwise only the filtered list is kept.
            if (yVar != null && this.i && !(yVar != null ? (s) yVar.a : null).isFinishing()) {
                // The permission row shows only when config allows it, permission is not allowed
                // and notifications are enabled.
                this.sendKitView.setShowPermissionRow(this.config.showPermissionRow.booleanValue()
                        ? !PermissionHelper.isAllowed(permissionHelper.netConfig)
                                ? permissionHelper.isNotificationsEnabled() : false
                        : false);

                SendKitView sendKitView = this.sendKitView;
                List<RecipientEntry> suggestions = this.filteredContacts;
                long j1 = this.startTime;
                long j2 = this.loadedTime;
                long j3 = this.updateTime;
                com.google.common.a.ck startToken = this.startToken;
                com.google.common.a.ck loadToken = this.loadToken;
                // Suggestions are stored even when the view is not yet initialized; binding below
                // waits for initialized.
                sendKitView.suggestions = suggestions;
                if (sendKitView.initialized) {
                    long j4 = SystemClock.elapsedRealtime();
                    if (refresh && sendKitView.analyticsLogger != null && loadToken != null) {
                        ConfigSource cs2 = new ConfigSource();
                        cs2.mode = sendKitView.config.headless.booleanValue() ? DisplayMode.HEADLESS
                                : DisplayMode.PREVIEW;
                        cs2.level = LevelConstants.SENDKIT;
                        cs2.type = TypeConstants.RENDER_STARTED;
                        cs2.timer = loadToken;
                        new ListedConfig(cs2);
                    }

                    // token1 later goes to LogRecipientEventsRunnable, and token2 times
                    // RENDER_FINISHED.
                    ConfigVisitor sendKitStore = sendKitView.analyticsLogger;
                    com.google.common.a.ck token1 = sendKitStore != null ? sendKitStore.getCandidates() : null;
                    ConfigVisitor sendKitStore2 = sendKitView.analyticsLogger;
                    com.google.common.a.ck token2;
                    if (sendKitStore2 != null) {
                        token2 = sendKitStore2.getCandidates();
                    } else {
                        token2 = null;
                    }

                    if (!sendKitView.config.headless) {
                        // Example: maxFaces 7 with 3 suggestions gives min(7, 3) + 1 = 4 visible
                        // slots.
                        int visibleCount = Math.min(sendKitView.maxFaces, suggestions.size()) + 1;
                        sendKitView.faceRowsBound = false;
                        sendKitView.phoneContactsPromptShown = false;
                        sendKitView.faceCount = 0;
                        sendKitView.faceRowOffset = 0;
                        sendKitView.faceRows.removeAllViews();
                        // With no suggestions the single noContactsItem is shown: a red prompt
                        // that opens phone contacts when showPhoneContactsPrompt is set, otherwise
                        // a grey item that asks for contacts permission.
                        if (suggestions.size() == 0) {
                            GradientDrawable gradientDrawable = (GradientDrawable) sendKitView.noContactsItem
                                    .findViewById(R.id.sendkit_ui_no_contacts_selected_avatar)
                                    .getBackground();
                            TextView textView = (TextView) sendKitView.noContactsItem
                                    .findViewById(R.id.sendkit_ui_no_contacts_method);
                            ((ImageView) sendKitView.noContactsItem.findViewById(
                                    R.id.sendkit_ui_no_contacts_selected_avatar_image))
                                    .setImageResource(R.drawable.sendkit_ui_default_avatar);

                            Context context = sendKitView.getContext();
                            if (sendKitView.showPhoneContactsPrompt) {
                                gradientDrawable.setColor(android.support.v4.a.c_2.c(
                                        context, R.color.quantum_googredA200));
                                textView.setText(sendKitView.getResources().getString(
                                        R.string.sendkit_ui_autocomplete_show_phone_contacts));
                                ViewTagger.tag(sendKitView.noContactsItem,
                                        new LoggingTag(Flags.SHOW_PHONE_CONTACTS));
                                View promptView = sendKitView.noContactsItem;
                                ViewTreeBuilder treeBuilder = new ViewTreeBuilder().setRoot(promptView);
                                Context promptContext = promptView.getContext();
                                ClickEvent clickEvent = new ClickEvent(-1, treeBuilder);
                                clickEvent.source = BackendRegistry.state.source;
                                ObjectBinder.get(promptContext, ClickLogger.class).register(clickEvent);
                                sendKitView.noContactsItem.setOnClickListener(new LoggingClickListener(
                                        new OnDismissClickListener(sendKitView)));
                                sendKitView.phoneContactsPromptShown = true;
                            } else {
                                gradientDrawable.setColor(android.support.v4.a.c_2.c(
                                        context, R.color.quantum_grey));
                                textView.setText(sendKitView.getResources().getString(
                                        R.string.sendkit_ui_no_contacts));
                                sendKitView.noContactsItem.setOnClickListener(
                                        new ContactsPermissionClickListener(sendKitView));
                            }

                            ViewGroup noContactsRow = sendKitView.faceRows;
                            View noContactsItem = sendKitView.noContactsItem;
                            // The item is detached from any earlier parent before it is added,
                            // since the same view is reused on every empty update.
                            ViewParent parent = noContactsItem.getParent();
                            if (parent != null && parent instanceof ViewGroup) {
                                ((ViewGroup) parent).removeView(noContactsItem);
                            }
                            noContactsRow.addView(noContactsItem);
                        } else if (sendKitView.singleRowFaces) {
                            View faceRows = sendKitView.faceRows;
                            Runnable runnable = () -> sendKitView.bindSingleFaceRow(suggestions);
                            if (faceRows != null) {
                                faceRows.getViewTreeObserver().addOnGlobalLayoutListener(
                                        new RunnableLayoutListener(runnable, faceRows));
                            }
                        } else {
                            // Example: maxFaces 7 and 2 rows give 4 columns; with 8 face items,
                            // rows start at items 0 and 4 with offsets 0 and 4.
                            int columns = (int) Math.ceil(
                                    (double) (sendKitView.maxFaces + 1) / sendKitView.faceRowCount);
                            Context context = sendKitView.getContext();
                            int offset = 0;
                            for (int i4 = 0; i4 < sendKitView.faceRowItems.size(); i4++) {
                                if (i4 % columns == 0) {
                                    ViewGroup row = new LinearLayout(context);
                                    sendKitView.faceRows.addView(row);
                                    row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                                    sendKitView.bindFaceRow(row, offset, columns, visibleCount, suggestions);
                                    offset += columns;
                                }
                            }
                        }
                    }

                    // Ghost rows fade out over 50 ms only when attached to a window and not GONE;
                    // a detached view is hidden at once.
                    if (sendKitView.ghostFaceRows.getVisibility() == 0) {
                        View ghostFaceRows = sendKitView.ghostFaceRows;
                        if (ghostFaceRows.getWindowToken() != null && ghostFaceRows.getVisibility() != 8) {
                            ghostFaceRows.setAlpha(1.0F);
                            ghostFaceRows.animate()
                                    .alpha(0.0F)
                                    .setDuration(50L)
                                    .setStartDelay(0L)
                                    .setListener(new FadeOutListener(ghostFaceRows, 8, null))
                                    .start();
                        } else {
                            ghostFaceRows.setVisibility(8);
                        }
                    }
                    // Face rows are set INVISIBLE first, so an attached view always takes the 50
                    // ms fade-in branch.
                    if (!sendKitView.showContactList) {
                        sendKitView.faceRows.setVisibility(4);
                        View faceRows = sendKitView.faceRows;
                        if (faceRows.getWindowToken() != null && faceRows.getVisibility() != 0) {
                            faceRows.setAlpha(0.0F);
                            faceRows.setVisibility(0);
                            faceRows.animate()
                                    .alpha(1.0F)
                                    .setDuration(50L)
                                    .setStartDelay(0L)
                                    .setListener(new FadeInListener(faceRows, null))
                                    .start();
                        } else {
                            faceRows.setVisibility(0);
                            faceRows.setAlpha(1.0F);
                        }
                    }
                    // The adapter gets the new list, item states resized to the list size, and
                    // fresh expanded flags, then it is notified.
                    ContactListAdapter contactListAdapter = sendKitView.contactListAdapter;
                    contactListAdapter.suggestions = com.google.common.c.en.a(suggestions);
                    contactListAdapter.itemStates.resize(suggestions.size());
                    contactListAdapter.expanded = new boolean[suggestions.size()];
                    contactListAdapter.notifyDataSetChanged();
                    // With the contact list shown, the list fades in over 100 ms, its ghost fades
                    // out, and the face rows are hidden.
                    if (sendKitView.showContactList) {
                        sendKitView.contactList.setAlpha(0.0F);
                        sendKitView.contactList.animate().alpha(1.0F).setDuration(100L);
                        View contactListGhost = sendKitView.contactListGhost;
                        if (contactListGhost.getWindowToken() != null
                                && contactListGhost.getVisibility() != 8) {
                            contactListGhost.setAlpha(1.0F);
                            contactListGhost.animate()
                                    .alpha(0.0F)
                                    .setDuration(100L)
                                    .setStartDelay(0L)
                                    .setListener(new FadeOutListener(contactListGhost, 8, null))
                                    .start();
                        } else {
                            contactListGhost.setVisibility(8);
                        }
                        sendKitView.faceRows.setVisibility(8);
                    } else {
                        sendKitView.contactListGhost.setVisibility(8);
                    }
                    // Chips already in the input are selected again after rebinding, so the new
                    // list reflects them.
                    List<RecipientEntry> recipients =
                            sendKitView.autocompleteView.views.recipientInput.getRecipients();
                    for (int i2 = 0; i2 < recipients.size(); i2++) {
                        sendKitView.selectionModel.select(
                                recipients.get(i2).getChip(sendKitView.getContext()), true);
                    }
                    if (refresh) {
                        if (sendKitView.analyticsLogger != null && token2 != null) {
                            ConfigSource cs2 = new ConfigSource();
                            cs2.mode = sendKitView.config.headless.booleanValue() ? DisplayMode.HEADLESS
                                    : DisplayMode.PREVIEW;
                            cs2.level = LevelConstants.SENDKIT;
                            cs2.type = TypeConstants.RENDER_FINISHED;
                            cs2.timer = token2;
                            new ListedConfig(cs2);
                        }
                        // Timing is posted with all five stamps only when not headless; recipient
                        // events are posted on every refresh.
                        if (!sendKitView.config.headless) {
                            long j5 = SystemClock.elapsedRealtime();
                            sendKitView.post(new LogTimingRunnable(sendKitView, j1, j2, j3, j4, j5));
                        }

                        ConfigVisitor sendKitStore3 = sendKitView.analyticsLogger;
                        com.google.common.a.ck token3 = sendKitStore3 != null ? sendKitStore3.getCandidates() : null;
                        sendKitView.post(new LogRecipientEventsRunnable(sendKitView, token3, token1, startToken));
                    }
                }

                // The loading indicator is looked up again if it is missing, then hidden.
                SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
                if (sendKitMaximizingView.loadingIndicator == null) {
                    sendKitMaximizingView.loadingIndicator = (ProgressBar)
                            sendKitMaximizingView.findViewById(R.id.sendkit_loading_indicator);
                }
                sendKitMaximizingView.loadingIndicator.setVisibility(View.GONE);

                SendKitViewCallbacks callbacks = this.listener;
                if (callbacks != null) {
                    this.filteredContacts.size();
                    callbacks.onSuggestionsLoaded();
                }
                // Set before logSessionStats below, which requires it.
                this.contactsLoaded = true;
                // Maximized or headless views log stats on refresh and, with requestFocusOnLoad,
                // post a focus request.
                if (this.maximized || this.config.headless) {
                    if (refresh) {
                        logSessionStats();
                    }
                    if (this.config.requestFocusOnLoad) {
                        this.sendKitView.post(new FocusRunnable(this));
                    }
                }
                // Runs last, so the device-contacts loader starts only after the first suggestions
                // have been handled.
                loadContacts();
            }
        }
    }

    /**
     * Null-safe token helper: a null visitor gives null.
     */
    static com.google.common.a.ck getCandidates(ConfigVisitor visitor) {
        return visitor != null ? visitor.getCandidates() : null;
    }

    static final void noOp() {}
}
