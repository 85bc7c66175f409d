/*
 * Composite view that shows a horizontal row of suggested recipients, an autocomplete field and a
 * contact list, and keeps selections consistent between them. populateRows inflates up to maxRows
 * row views into three parallel lists (rowContainers, avatarViews and avatarControllers) and hands
 * them to bindRows, which fills each slot with a recipient, a show-more row or a phone-contacts
 * row; bindRow then sets the slot's text, logging and click handling. Taps reach
 * onSuggestionSelected or onSuggestionToggled, which add or remove chips in the autocomplete text
 * view and the matching ShareTarget in SelectionModel, optionally going through resolveSuggestion
 * first. selectSuggestion is where a selection is committed: it also tells the backend and may
 * start an asynchronous name lookup. While that lookup runs, suppressSelection blocks further
 * taps.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.design.snackbar.BaseTransientBottomBar;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.analytics.LoggingService;
import com.google.android.libraries.social.analytics.builders.LogEventBuilder;
import com.google.android.libraries.social.analytics.builders.VisualElementLogger;
import com.google.android.libraries.social.analytics.events.LogEvent;
import com.google.android.libraries.social.autocomplete2.Autocompletion;
import com.google.android.libraries.social.autocomplete.AutocompletionType;
import com.google.android.libraries.social.autocomplete.GroupData;
import com.google.android.libraries.social.autocomplete.affinity.AffinityPerson;
import com.google.android.libraries.social.autocomplete.affinity.FetchCardsOption;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.peoplekit.avatars.AvatarRenderer;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarViewController;
import com.google.android.libraries.social.sendkit.config.ConfigBuilder;
import com.google.android.libraries.social.sendkit.config.ConfigVisitor;
import com.google.android.libraries.social.sendkit.config.DefaultConfig;
import com.google.android.libraries.social.sendkit.config.EventKinds;
import com.google.android.libraries.social.sendkit.config.KeyConstants;
import com.google.android.libraries.social.sendkit.config.LevelConstants;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.sendkit.core.LoggingClickListener;
import com.google.android.libraries.social.sendkit.core.PeopleKitFlags;
import com.google.android.libraries.social.sendkit.core.SendKitBackend;
import com.google.android.libraries.social.sendkit.core.SnackbarController;
import com.google.android.libraries.social.sendkit.proto.SendKind;
import com.google.android.libraries.social.sendkit.options.Recipient;
import com.google.android.libraries.social.sendkit.data.options.SendEntry;
import com.google.android.libraries.social.sendkit.options.SendRequest;
import com.google.android.libraries.social.sendkit.reference.ImageReference;
import com.google.android.libraries.social.sendkit.api.SendKitState;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.InvalidInputDialogs;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientAdapter;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntryFactory;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientType;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;
import com.google.android.libraries.social.ve.elements.VisualElement;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.logging.proto.ve.VisualElementIds;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Composite view of {@link com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView} and {@link com.google.android.libraries.social.sendkit.ui.ContactListView} which handles the majority of the selection details. */
public final class SendKitView extends RelativeLayout implements ContactListener, ListenerRegistry {
    private static final String TAG = SendKitView.class.getSimpleName();
    /**
     * Receives a DefaultConfig event from bindRows each time a show-more row is bound, unless the
     * request is encrypted.
     */
    public ConfigVisitor eventSink;
    public View emptyStateView;
    public ActionCallback actionCallback;
    public SelectionStateListener selectionListener;
    public ReadyCallback readyCallback;
    public ChangeCallback changeCallback;
    public ViewPresenter presenter;
    public RecipientIndex contactInfoResolver;
    public HorizontalScrollView suggestionScroller;
    public SelectionModel selectionModel;
    public ViewActionsListener pickerHelper;
    /**
     * When true and there are fewer recipients than row slots, the last slot becomes a
     * phone-contacts row instead of show-more.
     */
    public boolean showPermissionRow;
    /**
     * While false, selecting an entry of recipient type 2 can raise the SMS-charges snackbar.
     */
    public boolean smsChargesAcknowledged;
    public List<RecipientEntry> suggestionList;
    public boolean useNewAvatars;
    public AboutSuggestedPeopleOverflowMenuButton overflowMenuButton;
    public View headerView;
    public Activity activity;
    public RecipientAdapter suggestionAdapter;
    public View footerView;
    public AutocompleteView autocompleteView;
    public SendRequest sendKitConfig;
    public ContactListAdapter contactAdapter;
    public List<RecipientEntry> contactSuggestions;
    public MaximizeCallbacks tooltipController;
    public ViewGroup suggestionContainer;
    public ViewGroup secondaryContainer;
    public ViewGroup tertiaryContainer;
    /**
     * Gates setShowPermissionRow: the two adapters are updated only after this is set.
     */
    public boolean contactAdapterAttached;
    /**
     * Set by selectSuggestion while a validation lookup is pending; onSuggestionSelected and
     * onSuggestionToggled ignore non-group taps while it is true.
     */
    public boolean suppressSelection = false;
    public boolean expanded;
    public ContactListView contactListView;
    public View placeholderView;
    public DismissCallback rowBinder;
    /**
     * Starts with empty section arrays, so it holds no sections until it is replaced.
     */
    public SectionIndexHelper cursorHelper = new SectionIndexHelper(new String[0], new int[0]);
    /**
     * Index i here, in rowContainers and in avatarControllers always refers to the same row slot;
     * populateRows clears and refills all three together.
     */
    public List<View> avatarViews;
    public List<View> rowContainers;
    public List<AvatarRenderer> avatarControllers;
    /**
     * Recipients queued by addSuggestion while the autocomplete view still has zero width.
     */
    public List<RecipientEntry> deferredSelections;
    public boolean showMoreVisible;
    /**
     * Set once bindRows has turned a slot into the phone-contacts row; nothing here resets it.
     */
    public boolean showPhoneContactsRow;
    /**
     * rowCount and personCount count up across bindRows calls and are only zeroed by the
     * constructors.
     */
    public int rowCount;
    public int personCount;
    public int extraCount;
    public int lastRowWidth;
    /**
     * Upper bound on row slots, including the trailing show-more or phone-contacts slot.
     */
    public int maxRows;
    public boolean autoSelectEnabled = false;

    /**
     * The three constructors do the same setup: they create empty row lists, set maxRows to 8, and
     * inflate the view layout into this view.
     */
    public SendKitView(Context context) {
        super(context);
        avatarViews = new ArrayList<>();
        rowContainers = new ArrayList<>();
        avatarControllers = new ArrayList<>();
        deferredSelections = new ArrayList<>();
        showMoreVisible = false;
        showPhoneContactsRow = false;
        rowCount = 0;
        personCount = 0;
        extraCount = 0;
        lastRowWidth = 0;
        maxRows = 8;
        inflate(getContext(), R.layout.sendkit_ui_view, this);
        // Turning off child and padding clipping lets child views draw outside their own bounds
        // and this view's padding.
        setClipChildren(false);
        setClipToPadding(false);
    }

    public SendKitView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        avatarViews = new ArrayList<>();
        rowContainers = new ArrayList<>();
        avatarControllers = new ArrayList<>();
        deferredSelections = new ArrayList<>();
        showMoreVisible = false;
        showPhoneContactsRow = false;
        rowCount = 0;
        personCount = 0;
        extraCount = 0;
        lastRowWidth = 0;
        maxRows = 8;
        inflate(getContext(), R.layout.sendkit_ui_view, this);
        setClipChildren(false);
        setClipToPadding(false);
    }

    public SendKitView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        avatarViews = new ArrayList<>();
        rowContainers = new ArrayList<>();
        avatarControllers = new ArrayList<>();
        deferredSelections = new ArrayList<>();
        showMoreVisible = false;
        showPhoneContactsRow = false;
        rowCount = 0;
        personCount = 0;
        extraCount = 0;
        lastRowWidth = 0;
        maxRows = 8;
        inflate(getContext(), R.layout.sendkit_ui_view, this);
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * Scans every recipient without stopping early; a single entry of recipient type 2 is enough
     * to raise the banner flag.
     */
    public final void checkSmsCharges(List<RecipientEntry> recipients) {
        boolean needsSmsChargeBanner = false;
        for (RecipientEntry e : recipients) {
            if (RecipientType.getRecipientType(e.primaryItem) == 2) {
                needsSmsChargeBanner = true;
            }
        }
        // The banner appears only until the user has acknowledged the charges. ReadyListener is
        // given the OK action.
        if (needsSmsChargeBanner && !this.smsChargesAcknowledged) {
            SnackbarController.instance.show(this, getResources().getString(R.string.sendkit_ui_ok), getResources().getString(R.string.sendkit_ui_sms_charges), new ReadyListener(this));
            return;
        }
        // In every other case the current snackbar, if any, has e() called on it, and the
        // controller's shown flag is cleared.
        SnackbarController snackbarController = SnackbarController.instance;
        BaseTransientBottomBar snackbar = snackbarController.snackbar;
        if (snackbar != null) {
            snackbar.e();
        }
        snackbarController.shown = false;
    }

    /**
     * Fills row slots from startPosition to startPosition + count - 1. Slots past usedRows - 1 are
     * hidden, slots before it show recipients, and slot usedRows - 1 becomes show-more or
     * phone-contacts. For example, with 3 recipients and maxRows 8, populateRows passes usedRows
     * 4: slots 0 to 2 show recipients, and slot 3 is the phone-contacts row if showPermissionRow
     * is set, or show-more if it is not. With 10 recipients, usedRows is 8: slots 0 to 6 show
     * recipients, and slot 7 is show-more, because 10 >= 8 overrides showPermissionRow.
     */
    final void bindRows(ViewGroup containerView, int startPosition, int count, int usedRows, List<RecipientEntry> recipients) {
        for (int i = startPosition; i < startPosition + count; i++) {
            View view = this.rowContainers.get(i);
            View avatarContainerView = this.avatarViews.get(i);
            if (i > usedRows - 1) {
                // Visibility 8 is GONE, so the avatar takes no space. Visibility 4 is INVISIBLE,
                // so the row keeps its layout space.
                avatarContainerView.setVisibility(8);
                view.setVisibility(4);
            } else if (i != usedRows - 1) {
                // The selected-avatar overlay is first bound in state 1; it is updated further
                // down if this recipient is already selected.
                AvatarHelper.bindSelectedAvatar(avatarContainerView.findViewById(R.id.selected_avatar), (ImageView) avatarContainerView.findViewById(R.id.selected_avatar_image), 1, this.sendKitConfig);
                VisualElementLogger.log(view, new VisualElement(VisualElementIds.FACE_ROW_SUGGESTION));
                RecipientEntry origRecipient2 = recipients.get(i);
                AvatarRenderer peopleKitHelper = null;
                // In this branch the row uses the AvatarRenderer from avatarControllers. That list
                // is filled only when useNewAvatars was true during populateRows, so the flag must
                // not change between the two calls.
                if (this.useNewAvatars) {
                    AvatarRenderer peopleKitHelper2 = this.avatarControllers.get(i);
                    Context context = getContext();
                    view.findViewById(R.id.sendkit_ui_new_avatar_wrapper).setVisibility(0);
                    view.findViewById(R.id.sendkit_avatar_view).setVisibility(8);
                    peopleKitHelper2.clickEvent = new VisualElement(VisualElementIds.SENDKIT_VIEW_COLLAPSED);
                    int unreadColorId = this.sendKitConfig.audience.unreadColorRes;
                    // A resource id of 0 means no unread colour is configured, and the renderer's
                    // unreadCount is left as it was.
                    if (unreadColorId != 0) {
                        peopleKitHelper2.unreadCount = ContextCompat.getColor(context, unreadColorId);
                    }
                    peopleKitHelper2.tintColor = ContextCompat.getColor(context, this.sendKitConfig.audience.tintColorRes);
                    Autocompletion autocompletion = origRecipient2.contact;
                    GroupData groupData = autocompletion != null ? autocompletion.getGroupData() : null;
                    ImageReference avatar = origRecipient2.avatar;
                    AvatarHelper.bindAvatar(groupData, avatar, origRecipient2.initial, origRecipient2.getDisplayText(context), peopleKitHelper2);
                    Autocompletion autocompletion2 = origRecipient2.contact;
                    // Only non-group entries whose first item is an AffinityPerson get the in-app
                    // indicator. The archived flag sets the indicator background to 0 instead of
                    // the configured resource.
                    if ((autocompletion2 == null || autocompletion2.getType() != AutocompletionType.GROUP) && (origRecipient2.items[0] instanceof AffinityPerson)) {
                        peopleKitHelper2.inAppIndicatorIcon = this.sendKitConfig.batchSize;
                        if (!this.sendKitConfig.archived) {
                            peopleKitHelper2.indicatorBackgroundRes = this.sendKitConfig.audience.indicatorRes;
                        } else {
                            peopleKitHelper2.indicatorBackgroundRes = 0;
                        }
                    }
                    peopleKitHelper2.render();
                    peopleKitHelper = peopleKitHelper2;
                } else {
                    Context context2 = getContext();
                    SendRequest sendRequest = this.sendKitConfig;
                    ContactListView contactListView = this.contactListView;
                    FaceRowBinder.bindFaceRow(context2, sendRequest, avatarContainerView, origRecipient2, contactListView != null ? android.support.v4.view.ac.h(contactListView) == 1 : false, true);
                }
                Autocompletion autocompletion3 = origRecipient2.contact;
                // personCount uses the same group/AffinityPerson test as the indicator above, so
                // it counts the recipient rows that can show the indicator.
                if ((autocompletion3 == null || autocompletion3.getType() != AutocompletionType.GROUP) && (origRecipient2.items[0] instanceof AffinityPerson)) {
                    this.personCount++;
                }
                bindRow(avatarContainerView, view, origRecipient2, peopleKitHelper);
                SelectionModel selectionModel = this.selectionModel;
                ShareTarget chip = origRecipient2.getChip(getContext());
                // A recipient that is already in the selection model is redrawn as selected.
                // Old-style avatars get their overlay updated; new-style renderers get selected =
                // true and selection state 2 on their controller.
                if (selectionModel.selected.contains(chip)) {
                    if (!this.useNewAvatars) {
                        FaceRowBinder.updateRowVisibility(this.sendKitConfig, (RelativeLayout) avatarContainerView.findViewById(R.id.selected_avatar), (ImageView) avatarContainerView.findViewById(R.id.selected_avatar_image), 1, (AvatarView) avatarContainerView.findViewById(R.id.avatar));
                    } else {
                        peopleKitHelper.selected = true;
                        AvatarViewController avatarViewController = peopleKitHelper.viewController;
                        if (avatarViewController != null) {
                            avatarViewController.setSelectionState(2);
                        }
                    }
                }
                this.rowCount++;
            } else if (!this.showPermissionRow || recipients.size() >= usedRows) {
                if (!this.sendKitConfig.encrypted && this.eventSink != null) {
                    ConfigBuilder configBuilder = new ConfigBuilder();
                    configBuilder.kind = EventKinds.KIND_TWO;
                    configBuilder.level = LevelConstants.levelTwo;
                    configBuilder.key = KeyConstants.keyTwo;
                    // A count of 1 records one showing of the show-more row.
                    configBuilder.count = 1;
                    DefaultConfig defaultConfig = new DefaultConfig(configBuilder);
                    ConfigVisitor configVisitor = this.eventSink;
                    configVisitor.visitDefaultConfig(defaultConfig);
                }
                VisualElementLogger.log(view, new VisualElement(VisualElementIds.SHOW_MORE_ROW));
                Context context3 = getContext();
                SendRequest sendRequest2 = this.sendKitConfig;
                ContactListView contactListView2 = this.contactListView;
                FaceRowBinder.bindFaceRow(context3, sendRequest2, avatarContainerView, null, contactListView2 != null ? android.support.v4.view.ac.h(contactListView2) == 1 : false, true);
                // bindRow with a null recipient sets the show-more text and click handling.
                bindRow(avatarContainerView, view, null, null);
                this.showMoreVisible = true;
            } else {
                ((GradientDrawable) avatarContainerView.findViewById(R.id.selected_avatar).getBackground()).setColor(ContextCompat.getColor(getContext(), R.color.quantum_googredA200));
                ((ImageView) avatarContainerView.findViewById(R.id.selected_avatar_image)).setImageResource(R.drawable.sendkit_ui_default_avatar);
                avatarContainerView.findViewById(R.id.selected_avatar).setVisibility(0);
                TextView textView = (TextView) view.findViewById(R.id.sendkit_ui_face_row_name);
                TextView textView2 = (TextView) view.findViewById(R.id.sendkit_ui_face_row_contact_method);
                textView2.setText(getResources().getString(R.string.sendkit_ui_autocomplete_show_phone_contacts));
                textView2.setSingleLine(false);
                textView.setVisibility(8);
                VisualElementLogger.log(view, new VisualElement(VisualElementIds.SHOW_PHONE_CONTACTS_ROW));
                // The row is logged twice: once through VisualElementLogger, and once as a
                // LogEvent with id -1 sent to the LoggingService taken from the view's context.
                LogEventBuilder logEventBuilder = new LogEventBuilder().addView(view);
                Context context4 = view.getContext();
                LogEvent logEvent = new LogEvent(-1, logEventBuilder);
                logEvent.tag = BackendRegistry.LogConstants.TAG;
                LoggingService loggingService = ObjectBinder.get(context4, LoggingService.class);
                loggingService.log(logEvent);
                view.setOnClickListener(new LoggingClickListener(new OnCloseClickListener(this)));
                this.showPhoneContactsRow = true;
            }
            // A View can have only one parent, so addView would throw IllegalStateException if the
            // reused row were still attached to an earlier container.
            ViewParent viewParent = view.getParent();
            if (viewParent != null && (viewParent instanceof ViewGroup)) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                viewGroup.removeView(view);
            }
            containerView.addView(view);
        }
    }

    /**
     * Rebuilds the suggestion strip. The first call only creates the scroller. Later calls clear
     * it and inflate maxRows fresh row views, plus an AvatarRenderer for each when useNewAvatars
     * is set. The rows then go into a new LinearLayout inside the scroller.
     */
    final void populateRows(List<RecipientEntry> recipients) {
        HorizontalScrollView scroller = this.suggestionScroller;
        if (scroller == null) {
            this.suggestionScroller = new HorizontalScrollView(getContext());
            this.suggestionScroller.setHorizontalScrollBarEnabled(false);
            // -2 and -1 are WRAP_CONTENT and MATCH_PARENT: the scroller is as wide as its content
            // and as tall as its parent.
            this.suggestionScroller.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
        } else {
            scroller.setVisibility(0);
            this.suggestionScroller.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            this.rowContainers.clear();
            this.avatarViews.clear();
            this.avatarControllers.clear();
            // All maxRows slots are always inflated, even when there are fewer recipients;
            // bindRows hides the unused slots.
            for (int i = 0; i < this.maxRows; i++) {
                View inflate = layoutInflater.inflate(R.layout.sendkit_ui_face_row_with_avatar_item, this.suggestionContainer, false);
                View findViewById = inflate.findViewById(R.id.sendkit_avatar_view);
                this.rowContainers.add(inflate);
                this.avatarViews.add(findViewById);
                if (this.useNewAvatars) {
                    AvatarRenderer peopleKitHelper2 = new AvatarRenderer();
                    // The view's context is cast to Activity here, so this path needs the view to
                    // be inflated with an Activity context.
                    Activity activity = (Activity) getContext();
                    RelativeLayout avatarWrapper = (RelativeLayout) inflate.findViewById(R.id.sendkit_ui_new_avatar_wrapper);
                    getContext();
                    String accountName = BackendRegistry.LogConstants.TAG;
                    LoggingService loggingService = ObjectBinder.get(getContext(), LoggingService.class);
                    peopleKitHelper2.activity = activity;
                    peopleKitHelper2.parent = avatarWrapper;
                    peopleKitHelper2.accountName = accountName;
                    peopleKitHelper2.loggingCallback = loggingService;
                    peopleKitHelper2.tintColor = ContextCompat.getColor(activity, R.color.quantum_googblue);
                    // The renderer is made neither clickable nor focusable. Setting
                    // importantForAccessibility to 2 (NO) on its root view keeps accessibility
                    // focus on the surrounding row, whose click listener bindRow sets.
                    peopleKitHelper2.clickable = false;
                    peopleKitHelper2.focusable = false;
                    AvatarViewController peopleKitResolver = peopleKitHelper2.viewController;
                    if (peopleKitResolver != null) {
                        peopleKitResolver.rootView.setFocusable(false);
                        peopleKitResolver.rootView.setImportantForAccessibility(2);
                    }
                    peopleKitHelper2.render();
                    this.avatarControllers.add(peopleKitHelper2);
                }
            }
        }
        ViewGroup suggestionContainer2 = this.suggestionContainer;
        View suggScroller = this.suggestionScroller;
        ViewParent viewParent = suggScroller.getParent();
        if (viewParent != null && (viewParent instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            viewGroup.removeView(suggScroller);
        }
        suggestionContainer2.addView(suggScroller);
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // Adds one to the recipient count for the trailing show-more or phone-contacts slot,
        // capped at maxRows. For example, 2 recipients give 3 slots, and 20 recipients give 8.
        int min = Math.min(this.maxRows, recipients.size() + 1);
        bindRows(linearLayout, 0, min, min, recipients);
        // Each row is the container width divided by 4.5, so about four and a half rows fit on
        // screen and the partly visible row hints at scrolling. For example, a 900 px container
        // gives rows 200 px wide.
        int i2 = (int) (this.suggestionContainer.getWidth() / 4.5d);
        for (int i3 = 0; i3 < this.rowContainers.size(); i3++) {
            android.view.ViewGroup.LayoutParams layoutParams = this.rowContainers.get(i3).getLayoutParams();
            layoutParams.width = i2;
        }
        this.suggestionScroller.addView(linearLayout);
    }

    /**
     * Sets up the text and click behaviour of one row and returns the same view. A null recipient
     * gives a show-more row whose click goes to ActionClickListener. A real recipient gets its
     * name, a contact-method line, backend registration, impression logging and a
     * ContactClickListener. peopleKitHelper is used only when useNewAvatars is set, so callers may
     * pass null otherwise.
     */
    private final View bindRow(View container, View view, RecipientEntry recipientEntry, AvatarRenderer peopleKitHelper) {
        final TextView textView = (TextView) view.findViewById(R.id.sendkit_ui_face_row_name);
        textView.setTextColor(ContextCompat.getColor(getContext(), this.sendKitConfig.audience.nameColorRes));
        TextView textView2 = (TextView) view.findViewById(R.id.sendkit_ui_face_row_contact_method);
        textView2.setTextColor(ContextCompat.getColor(getContext(), this.sendKitConfig.audience.contactMethodColorRes));
        if (recipientEntry == null) {
            textView.setMaxLines(1);
            textView.setText(getResources().getString(R.string.sendkit_ui_show_more));
            textView.setContentDescription(getResources().getString(R.string.sendkit_ui_show_more_content_description));
            textView2.setVisibility(8);
            view.setOnClickListener(new LoggingClickListener(new ActionClickListener(this)));
        } else {
            textView.setMaxLines(1);
            textView.setText(recipientEntry.getDisplayText(getContext()));
            textView.setVisibility(0);
            // The Person shown on the second line is also the one the backend is given and the one
            // passed to the click listener, so all three stay consistent.
            final Person person = this.contactInfoResolver.firstUnshared(recipientEntry.items);
            Autocompletion autocompletion = recipientEntry.contact;
            // Group entries show a subtitle built from the current selection model and group data,
            // not a single contact method.
            if (autocompletion != null && autocompletion.getType() == AutocompletionType.GROUP) {
                SelectionModel selectionModel = this.selectionModel;
                Autocompletion autocompletion2 = recipientEntry.contact;
                textView2.setText(AvatarHelper.groupSubtitle(selectionModel, (autocompletion2 != null ? autocompletion2.getGroupData() : null), getResources()));
            } else {
                textView2.setText(recipientEntry.getTextForItem(person, getContext()));
            }
            // Backend calls are skipped when there is no activity or it is finishing. Groups
            // register their group data as a listener, and other entries have the displayed person
            // passed to removeItem.
            if (this.activity != null && !this.activity.isFinishing()) {
                Autocompletion autocompletion3 = recipientEntry.contact;
                if (autocompletion3 != null && autocompletion3.getType() == AutocompletionType.GROUP) {
                    Context context = getContext();
                    SendRequest sendRequest = this.sendKitConfig;
                    SendKitBackend backend = BackendRegistry.getBackend(context, sendRequest.summary, sendRequest.label, sendRequest.timeoutMs.intValue(), this.sendKitConfig.note);
                    Autocompletion autocompletion4 = recipientEntry.contact;
                    backend.registerListener(autocompletion4 != null ? autocompletion4.getGroupData() : null);
                } else {
                    Context context2 = getContext();
                    SendRequest sendRequest2 = this.sendKitConfig;
                    BackendRegistry.getBackend(context2, sendRequest2.summary, sendRequest2.label, sendRequest2.timeoutMs.intValue(), this.sendKitConfig.note).removeItem(person);
                }
            }
            ImageReference visualIdentifier = recipientEntry.avatar;
            final LogEventBuilder logEventBuilder = new LogEventBuilder();
            // The impression is tagged as a suggestion with or without a photo, depending on
            // whether the entry has an avatar reference, inside the collapsed view element.
            VisualElement visualElement = new VisualElement(visualIdentifier != null ? VisualElementIds.SUGGESTION_WITH_PHOTO : VisualElementIds.SUGGESTION_WITHOUT_PHOTO);
            logEventBuilder.elements.add(visualElement);
            VisualElement visualElement2 = new VisualElement(VisualElementIds.SENDKIT_VIEW_COLLAPSED);
            logEventBuilder.elements.add(visualElement2);
            logEventBuilder.log(getContext());
            // With new avatars this extra LoggingService event is left out, and only the builder's
            // own log call above records the impression.
            if (!this.useNewAvatars) {
                Context context3 = view.getContext();
                LogEvent logEvent = new LogEvent(-1, logEventBuilder);
                logEvent.tag = BackendRegistry.LogConstants.TAG;
                LoggingService loggingService = ObjectBinder.get(context3, LoggingService.class);
                loggingService.log(logEvent);
            }
            if (this.useNewAvatars) {
                // Taps on the avatar renderer are forwarded to the row's performClick, so both
                // entry points run the same ContactClickListener.
                peopleKitHelper.clickListener = () -> view.performClick();
            }
            view.setOnClickListener(new ContactClickListener(this, recipientEntry, person, container, peopleKitHelper, view, logEventBuilder));
        }
        return view;
    }

    /**
     * Makes the contact list visible on both expand and collapse. The keyboard is shown only when
     * expanding while the autocomplete text field already has focus. The overflow button's visual
     * element is switched to match the new state.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (this.contactListView != null) {
            ContactListView contactListView = this.contactListView;
            contactListView.setVisibility(0);
        }
        if (this.expanded && this.autocompleteView != null) {
            AutocompleteTextView autocompleteTextView = this.autocompleteView.views.textView;
            if (autocompleteTextView != null && autocompleteTextView.hasFocus()) {
                this.autocompleteView.showKeyboard();
            }
        }
        if (this.overflowMenuButton != null) {
            this.overflowMenuButton.visualElement = this.expanded ? new VisualElement(VisualElementIds.SENDKIT_VIEW_EXPANDED) : new VisualElement(VisualElementIds.SENDKIT_VIEW_COLLAPSED);
        }
    }

    public final void refreshAvatars() {
        // Runs only when PeopleKit is enabled in the options or the one-step-send flag is on.
        // Every avatar slot's overlay is redrawn in state 0, while bindRows uses state 1 for rows
        // just bound.
        if (this.sendKitConfig.options.peopleKitEnabled || PeopleKitFlags.oneStepSendFlag.get().booleanValue()) {
            for (View container : this.avatarViews) {
                RelativeLayout avatarBackground = (RelativeLayout) container.findViewById(R.id.selected_avatar);
                ImageView avatar = (ImageView) container.findViewById(R.id.selected_avatar_image);
                AvatarView avatarView = (AvatarView) container.findViewById(R.id.avatar);
                FaceRowBinder.updateRowVisibility(this.sendKitConfig, avatarBackground, avatar, 0, avatarView);
            }
        }
    }

    public final void setShowPermissionRow(boolean showPermissionRow) {
        // Setting the same value again does nothing. Before the adapters are attached only the
        // field changes, and it takes effect the next time bindRows runs.
        if (this.showPermissionRow != showPermissionRow) {
            this.showPermissionRow = showPermissionRow;
            if (this.contactAdapterAttached) {
                ContactListAdapter contactAdapter = this.contactAdapter;
                contactAdapter.showPhoneContacts = showPermissionRow;
                contactAdapter.notifyDataSetChanged();
                RecipientAdapter adapter = this.suggestionAdapter;
                adapter.showingPhoneContactsRow = showPermissionRow;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Provides a recipient which should be selected, deferring the selection if the autocomplete view isn't laid out yet.
     *
     * @param recipientEntry A recipient to select
     */
    public final void addSuggestion(RecipientEntry recipientEntry) {
        // A width above zero is used as the sign that the autocomplete view has been laid out.
        // Until then the recipient is queued in deferredSelections instead of being selected as a
        // chip.
        View autoAddField = this.autocompleteView;
        if (autoAddField.getWidth() > 0) {
            this.autocompleteView.views.textView.selectChip(recipientEntry, false);
        } else {
            this.deferredSelections.add(recipientEntry);
        }
    }

    /**
     * Builds the send state from the recipients currently selected in the autocomplete view.
     */
    public final SendKitState createSendData() {
        // Converts each chip in the autocomplete field into a SendEntry, in chip order, skipping
        // entries for which buildSendEntry returns null. The result is bundled with a backend
        // built from the request's summary, label, timeout and note. The same backend lookup
        // arguments appear throughout this class.
        Recipient recipient = new Recipient();
        List<RecipientEntry> recipientEntries = this.autocompleteView.views.textView.getRecipients();
        List<SendEntry> sendRecipients = new ArrayList<>();
        for (int i = 0; i < recipientEntries.size(); i++) {
            SendEntry sendRecipient = FaceRowBinder.buildSendEntry(getContext(), recipientEntries.get(i));
            if (sendRecipient != null) {
                sendRecipients.add(sendRecipient);
            }
        }
        recipient.entries = sendRecipients.toArray(new SendEntry[sendRecipients.size()]);
        Context context = getContext();
        SendRequest sendRequest = this.sendKitConfig;
        SendKitBackend backend = BackendRegistry.getBackend(context, sendRequest.summary, sendRequest.label, sendRequest.timeoutMs.intValue(), this.sendKitConfig.note);
        return new SendKitState(backend, recipient, this.sendKitConfig);
    }

    /**
     * Group taps toggle the whole group and fetch its members asynchronously. Non-group taps are
     * ignored while suppressSelection is set. Otherwise, an entry with any item already selected
     * is removed, and a new entry is selected, either directly or through resolveSuggestion.
     */
    @Override
    public final void onSuggestionSelected(RecipientEntry recipientEntry) {
        Autocompletion value = recipientEntry.contact;
        if (value != null && value.getType() == AutocompletionType.GROUP) {
            Autocompletion value2 = recipientEntry.contact;
            GroupData groupData = null;
            if (value2 != null) {
                groupData = value2.getGroupData();
            }
            // groupData is read without a null check, so a group entry must carry group data here.
            String groupId = groupData.getGroupId();
            SelectionModel selectionModel = this.selectionModel;
            // 1: every member selected, 2: some members selected, 0: none
            int selectionState = 0;
            if (selectionModel.groups.containsKey(groupId)) {
                GroupSelection groupSelection = selectionModel.groups.get(groupId);
                // For example, a group with 5 members and 5 selected is state 1, and with 2
                // selected it is state 2. An empty group has equal sizes of 0, so it counts as
                // fully selected and a tap removes it.
                if (groupSelection.members.size() != groupSelection.selected.size()) {
                    if (groupSelection.selected.size() != 0) {
                        selectionState = 2;
                    }
                } else {
                    selectionState = 1;
                }
            }
            // Only a fully selected group is deselected. A partly selected or unselected group is
            // re-added with an empty member set, and the fetched cards fill it in later.
            final boolean nowSelected = selectionState != 1;
            if (nowSelected) {
                this.selectionModel.addGroup(groupId, new HashSet());
            } else {
                this.selectionModel.removeGroup(groupId);
            }
            Context context = getContext();
            SendRequest sendRequest = this.sendKitConfig;
            SendKitBackend backend = BackendRegistry.getBackend(context, sendRequest.summary, sendRequest.label, sendRequest.timeoutMs.intValue(), this.sendKitConfig.note);
            FetchCardsOption fetchCardsOption = FetchCardsOption.DEFAULT;
            final ListenableFuture cardsPromise = backend.fetchCards(groupId, fetchCardsOption);
            // this::post is the executor, so ContactResultsApplier runs on the view's UI thread
            // once the card fetch completes.
            cardsPromise.addListener(new ContactResultsApplier(this, cardsPromise, groupData, nowSelected), this::post);
        } else if (!this.suppressSelection) {
            boolean wasExisting = false;
            // The entry is split into one entry per item. It counts as existing as soon as any one
            // part's chip is already selected, and the loop stops at the first match.
            List<RecipientEntry> contacts = recipientEntry.splitByItem();
            int i = 0;
            while (i < contacts.size()) {
                ShareTarget contact = contacts.get(i).getChip(getContext());
                boolean valueExisted = this.selectionModel.selected.contains(contact);
                if (!valueExisted) {
                    i++;
                } else {
                    wasExisting = true;
                    break;
                }
            }
            // With the notify option set, any earlier selection is dropped and the typed text
            // cleared before this tap is applied.
            if (this.sendKitConfig.notify && this.selectionModel.selected.size() > 0) {
                for (ShareTarget selected : this.selectionModel.selected) {
                    this.selectionModel.deselect(selected);
                }
                this.autocompleteView.views.textView.getText().clear();
            }
            // Existing entries are removed part by part, from the text-view chips first and then
            // from the selection model, so the two stay in step.
            if (wasExisting) {
                for (int i2 = 0; i2 < contacts.size(); i2++) {
                    this.autocompleteView.views.textView.toggleChip(contacts.get(i2), false);
                }
                for (int i3 = 0; i3 < contacts.size(); i3++) {
                    this.selectionModel.deselect(contacts.get(i3).getChip(getContext()));
                }
            } else if (this.sendKitConfig.options.resolveOnSelect) {
                resolveSuggestion(recipientEntry);
            } else {
                selectSuggestion(recipientEntry);
            }
        }
    }

    /**
     * Toggles a row's selection. A whole-entry chip not yet selected first has its per-item parts
     * toggled off and deselected, then the entry is selected, through resolveSuggestion if
     * resolveOnSelect is set. A selected chip is toggled off and deselected as one unit.
     */
    @Override
    public final void onSuggestionToggled(RecipientEntry recipientEntry) {
        if (!this.suppressSelection) {
            ShareTarget chip = recipientEntry.getChip(getContext());
            boolean containsChip = this.selectionModel.selected.contains(chip);
            if (!containsChip) {
                List<RecipientEntry> contacts = recipientEntry.splitByItem();
                for (int i = 0; i < contacts.size(); i++) {
                    this.autocompleteView.views.textView.toggleChip(contacts.get(i), false);
                }
                for (int i2 = 0; i2 < contacts.size(); i2++) {
                    this.selectionModel.deselect(contacts.get(i2).getChip(getContext()));
                }
                if (this.sendKitConfig.options.resolveOnSelect) {
                    resolveSuggestion(recipientEntry);
                } else {
                    selectSuggestion(recipientEntry);
                }
            } else {
                this.autocompleteView.views.textView.toggleChip(recipientEntry, false);
                this.selectionModel.deselect(chip);
            }
        }
    }

    /**
     * Re-parses entries of recipient type 1 or 2 from their address text, using an empty string
     * when primaryItem is null. Other types are selected unchanged.
     */
    private final void resolveSuggestion(final RecipientEntry recipientEntry) {
        final AlertDialog.Builder numberConfirmDialog;
        if (RecipientType.getRecipientType(recipientEntry.primaryItem) == 1 || RecipientType.getRecipientType(recipientEntry.primaryItem) == 2) {
            RecipientEntry newEntry = RecipientEntryFactory.fromAddress(recipientEntry.primaryItem == null ? "" : recipientEntry.primaryItem.getAddress().toString(), getContext(), this.sendKitConfig.note);
            // The new entry has a valid type. If it matches the original type, the original is
            // kept. If not, the re-parsed entry is selected with status THREE.
            if (RecipientType.getRecipientType(newEntry.primaryItem) != 0) {
                if (RecipientType.getRecipientType(recipientEntry.primaryItem) == RecipientType.getRecipientType(newEntry.primaryItem)) {
                    selectSuggestion(recipientEntry);
                    return;
                }
                newEntry.status = SendKind.THREE;
                selectSuggestion(newEntry);
            } else if (RecipientType.getRecipientType(recipientEntry.primaryItem) == 2) {
                numberConfirmDialog = InvalidInputDialogs.buildNumberConfirmDialog(recipientEntry, getContext());
                numberConfirmDialog.setNegativeButton(R.string.sendkit_ui_is_number_right_use_anyway_button, new RemoveRecipientClickListener(this, recipientEntry));
                numberConfirmDialog.setPositiveButton(R.string.sendkit_ui_is_number_right_edit_button, new EditRecipientClickListener(this, recipientEntry));
                numberConfirmDialog.show();
                LogEventBuilder logEventBuilder2 = new LogEventBuilder();
                VisualElement isNumberRightDialogVisualElement = new VisualElement(VisualElementIds.IS_NUMBER_RIGHT_DIALOG);
                logEventBuilder2.elements.add(isNumberRightDialogVisualElement);
                VisualElement expandedSendKitViewVisualElement = new VisualElement(VisualElementIds.SENDKIT_VIEW_EXPANDED);
                logEventBuilder2.elements.add(expandedSendKitViewVisualElement);
                // The dialog impression is logged both through the builder, against the activity,
                // and as a separate LogEvent to the LoggingService.
                logEventBuilder2.log(this.activity);
                Context context = getContext();
                LogEvent logEvent = new LogEvent(-1, logEventBuilder2);
                logEvent.tag = BackendRegistry.LogConstants.TAG;
                LoggingService loggingService = ObjectBinder.get(context, LoggingService.class);
                loggingService.log(logEvent);
            } else {
                // The address did not parse, and the original was type 1: the invalid-input dialog
                // is used, with selectSuggestion as its callback.
                InvalidInputDialogs.buildInvalidInputDialog(recipientEntry.primaryItem == null ? "" : recipientEntry.primaryItem.getAddress().toString(), false, this::selectSuggestion, this.sendKitConfig.note, getContext());
            }
        } else {
            selectSuggestion(recipientEntry);
        }
    }

    /**
     * Selects a suggested recipient and triggers attempts to validate the contact. Note that selecting a suggestion requires the attached {@link com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView}.
     *
     * @param recipientEntry A recipient matching the suggestion to select
     */
    final void selectSuggestion(RecipientEntry recipientEntry) {
        // A validation lookup is needed only when the request is sticky, or is not enabled but
        // marked favorite, and the entry is recipient type 1 with an empty lookup key.
        boolean shouldValidate = false;
        if (this.sendKitConfig.sticky || (!this.sendKitConfig.enabled && this.sendKitConfig.favorite)) {
            if ((RecipientType.getRecipientType(recipientEntry.primaryItem) == 1) && TextUtils.isEmpty(recipientEntry.lookupKey)) {
                shouldValidate = true;
            }
        }
        if (shouldValidate) {
            // suppressSelection blocks further taps until the lookup result is handled. The
            // progress bar runnable is posted 200 ms later.
            this.suppressSelection = true;
            postDelayed(new ShowProgressBarRunnable(this), 200L);
            Context context = getContext();
            SendRequest sendRequest = this.sendKitConfig;
            SendKitBackend contactInfoResolverUpdater = BackendRegistry.getBackend(context, sendRequest.summary, sendRequest.label, sendRequest.timeoutMs.intValue(), this.sendKitConfig.note);
            String addressText = recipientEntry.primaryItem == null ? "" : recipientEntry.primaryItem.getAddress().toString();
            final ListenableFuture suggestionsPromise = contactInfoResolverUpdater.loadSuggestions(addressText);
            // The lookup result is handled by ApplyNameUpdateRunnable, posted onto this view's UI
            // thread.
            suggestionsPromise.addListener(new ApplyNameUpdateRunnable(this, recipientEntry, suggestionsPromise), this::post);
        }
        if (this.selectionListener != null) {
            // The listener first hears false when validation is pending and true otherwise, and it
            // always hears true at the end of this method. With validation it sees false then
            // true.
            this.selectionListener.onExpandedChanged(!shouldValidate);
        }
        // The chip is still added right away, even while validation is pending.
        this.autocompleteView.views.textView.selectChip(recipientEntry, false);
        this.selectionModel.select(recipientEntry.getChip(getContext()), true);
        Context context2 = getContext();
        SendRequest sendRequest2 = this.sendKitConfig;
        final SendKitBackend backend = BackendRegistry.getBackend(context2, sendRequest2.summary, sendRequest2.label, sendRequest2.timeoutMs.intValue(), this.sendKitConfig.note);
        Person contactAddress = recipientEntry.primaryItem;
        // The backend receives the primary item twice: once tagged with the entry's name, and once
        // on its own.
        backend.addItemWithTag(contactAddress, recipientEntry.name);
        Person contactAddress2 = recipientEntry.primaryItem;
        backend.addItem(contactAddress2);
        // This banner path applies only to forwarded requests and recipient type 2, and it uses
        // EnableFlagCallback where checkSmsCharges uses ReadyListener.
        if (this.sendKitConfig.forwarded && !this.smsChargesAcknowledged && RecipientType.getRecipientType(recipientEntry.primaryItem) == 2) {
            SnackbarController.instance.show(this, getResources().getString(R.string.sendkit_ui_ok), getResources().getString(R.string.sendkit_ui_sms_charges), new EnableFlagCallback(this));
        }
        if (this.selectionListener != null) {
            this.selectionListener.onExpandedChanged(true);
        }
    }

    /**
     * Any touch inside this view hides a visible share-hint tooltip and notifies
     * tooltipController. The touch is not consumed here, so child views still receive it through
     * the superclass result.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        View shareHintView = this.autocompleteView.findViewById(R.id.sendkit_ui_autocomplete_share_hint_tooltip_content);
        if (shareHintView.getVisibility() == 0) {
            this.autocompleteView.setShareHintVisible(false);
            if (this.tooltipController != null) {
                tooltipController.onDismiss();
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
