/*
 * Drives a horizontally scrolling row of contact faces for choosing share recipients. The
 * constructor builds the view tree once, and refresh() either shows cached contacts at once or
 * shows pulsing placeholders until contactLoader calls back through SuggestionsLoadedListener into
 * showContacts. showContacts filters the list and binds a fixed pool of avatar views that ends in
 * a show-more slot, or a single no-contacts item when the list is empty. It then fades the row in
 * and posts ActionLoggingRunnable, which reads the counters that bind just recomputed. addEntry
 * removes entries from the shared SelectionModel, buildResult turns the selected suggestions into
 * a SendKitState, and an audience change restyles the bound views in place without re-adding or
 * re-logging them.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.analytics.ClientLogger;
import com.google.android.libraries.social.analytics.events.LoggingEvent;
import com.google.android.libraries.social.analytics.visualelement.VisualElementTree;
import com.google.android.libraries.social.analytics.visualelement.VisualElements;
import com.google.android.libraries.social.autocomplete2.Autocompletion;
import com.google.android.libraries.social.autocomplete.SuggestionType;
import com.google.android.libraries.social.autocomplete.model.AffinityItem;
import com.google.android.libraries.social.sendkit.config.ConfigVisitor;
import com.google.android.libraries.social.sendkit.core.AutocompleteFilter;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.sendkit.core.LoggingClickListener;
import com.google.android.libraries.social.sendkit.core.ViewEffects;
import com.google.android.libraries.social.sendkit.core.VisibilityEndListener;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocatorHolder;
import com.google.android.libraries.social.sendkit.proto.EventDetails;
import com.google.android.libraries.social.sendkit.proto.RecipientType;
import com.google.android.libraries.social.sendkit.options.Recipient;
import com.google.android.libraries.social.sendkit.options.proto.RecipientItem;
import com.google.android.libraries.social.sendkit.options.SendRequest;
import com.google.android.libraries.social.sendkit.reference.ImageReference;
import com.google.android.libraries.social.sendkit.api.SendKitState;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntryFactory;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;
import com.google.android.libraries.social.ve.model.VisualElement;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.common.a.ck;
import com.google.logs.visualelements.proto.VisualElementIds;

import java.util.ArrayList;
import java.util.List;

public final class ContactFaceRowController implements ContentController {
    /**
     * Number of suggestion slots fully bound by the last showContacts; it is reset there and read
     * by ActionLoggingRunnable as the logged timeout value.
     */
    public int boundRowCount;
    /**
     * Reusable pool of options.delayMs + 1 avatar item views; the last slot used in a bind is the
     * show-more button, so at most delayMs suggestions appear.
     */
    private final List<View> avatarViews;
    public final AvatarRenderer contactSource;
    public final ContactCache contactLoader;
    public final Context context;
    private final ViewGroup container;
    public final ConfigVisitor eventLogger;
    /**
     * Count of bound suggestions that are not groups and whose first item is an AffinityItem; it
     * is reset and recomputed together with boundRowCount.
     */
    public int inAppCount;
    public final SelectionCallbacks listener;
    private final View noContactsView;
    public final SendRequest options;
    private final List<View> loadingViews;
    private final ViewGroup loadingContainer;
    /**
     * Obtained from eventLogger.getCandidates(); it stays null without an eventLogger, and
     * ActionLoggingRunnable logs nothing while it is null.
     */
    public ck loggingSession;
    private final ViewGroup rowContainer;
    /**
     * True only when contacts permission is missing and contactSource can offer phone contacts; it
     * chooses which variant of the no-contacts item is shown.
     */
    public boolean showPhoneContactsOption;
    /**
     * Set when the show-phone-contacts variant of the no-contacts item has been bound; cleared at
     * the start of each showContacts.
     */
    public boolean showingPhoneContacts;
    public final SelectionModel selection;
    private final AutocompleteFilter sorter;
    /**
     * Filtered suggestions from the last showContacts; index i is bound to avatarViews slot i.
     */
    private List<RecipientEntry> suggestions;
    private final Resources resources;

    public ContactFaceRowController(
            Context context,
            SendRequest options,
            ViewGroup container,
            SelectionCallbacks listener) {

        // When the locator supplies no ConfigVisitor, eventLogger and loggingSession stay null,
        // and the logging in ActionLoggingRunnable is skipped.
        ConfigVisitor logger = DependencyLocatorHolder.instance.locator.getConfigVisitor(context);

        this.eventLogger = logger;
        if (this.eventLogger != null) {
            this.eventLogger.visitRecipient(options);
            this.loggingSession = this.eventLogger.getCandidates();
        }

        this.context = context;
        this.resources = context.getResources();
        this.options = options;
        this.contactLoader = ContactCache.getInstance(
                options.summary, options.label, options.timeoutMs.intValue(), options.note);
        this.container = container;
        this.listener = listener;

        this.selection = new SelectionModel();
        this.suggestions = new ArrayList<>();

        this.avatarViews = new ArrayList<View>();
        this.loadingViews = new ArrayList<View>();
        // Loading placeholders and real faces live in two LinearLayouts stacked in one
        // RelativeLayout inside a HorizontalScrollView, so showContacts can swap them by
        // visibility alone.
        this.loadingContainer = new LinearLayout(context);
        this.rowContainer = new LinearLayout(context);
        ViewGroup rowWrapper = new RelativeLayout(context);
        View loading = this.loadingContainer;
        // addView fails on a child that already has a parent, so each view is detached from any
        // parent before it is added; the same pattern recurs throughout this class.
        ViewParent loadingParent = loading.getParent();
        if (loadingParent != null && loadingParent instanceof ViewGroup) {
            ((ViewGroup) loadingParent).removeView(loading);
        }
        rowWrapper.addView(loading);
        View row = this.rowContainer;
        ViewParent rowParent = row.getParent();
        if (rowParent != null && rowParent instanceof ViewGroup) {
            ((ViewGroup) rowParent).removeView(row);
        }
        rowWrapper.addView(row);
        HorizontalScrollView scroller = new HorizontalScrollView(context);
        scroller.setHorizontalScrollBarEnabled(false);
        ViewParent wrapperParent = rowWrapper.getParent();
        if (wrapperParent != null && wrapperParent instanceof ViewGroup) {
            ((ViewGroup) wrapperParent).removeView(rowWrapper);
        }
        scroller.addView(rowWrapper);
        // The passed container is emptied, so the scroller becomes its only child.
        this.container.removeAllViews();
        ViewGroup outerContainer = this.container;
        ViewParent scrollerParent = scroller.getParent();
        if (scrollerParent != null && scrollerParent instanceof ViewGroup) {
            ((ViewGroup) scrollerParent).removeView(scroller);
        }
        outerContainer.addView(scroller);
        LayoutInflater inflater = LayoutInflater.from(context);
        // One more item than options.delayMs is inflated to leave room for the trailing show-more
        // slot; for example, delayMs 4 gives five views. Inflating against rowContainer with
        // attachToRoot false gives them LinearLayout params, which bindContactRows casts to
        // MarginLayoutParams, without attaching them.
        for (int i = 0; i < options.delayMs.intValue() + 1; i++) {
            this.avatarViews.add(inflater.inflate(
                    com.google.android.apps.maps.R.layout.sendkit_ui_face_row_with_avatar_item,
                    this.rowContainer, false));
        }

        // Placeholders are counted the same way and get loadingContainer's layout params, which
        // refresh relies on when it casts them to MarginLayoutParams.
        for (int i = 0; i < options.delayMs.intValue() + 1; i++) {
            this.loadingViews.add(inflater.inflate(
                    com.google.android.apps.maps.R.layout.sendkit_ui_loading_avatar,
                    this.loadingContainer, false));
        }
        this.noContactsView = inflater.inflate(
                com.google.android.apps.maps.R.layout.sendkit_ui_no_contacts_item,
                this.rowContainer, false);

        // Filters each contact list passed to showContacts.
        this.sorter = new AutocompleteFilter(context, options.note, options.retryCount,
                options.options, options.schedule);

        PermissionDelegate permissionDelegate = new PermissionDelegate(listener);

        this.contactSource = new AvatarRenderer(context, permissionDelegate, options);

        // With contacts permission already held, the phone-contacts offer is never shown; without
        // it, contactSource decides.
        final boolean canShow;
        if (!AvatarRenderer.hasContactsPermission(this.contactSource.context)) {
            canShow = contactSource.canShowPhoneContacts();
        } else {
            canShow = false;
        }
        this.showPhoneContactsOption = canShow;

        // Registered on contactSource together with this controller, so contactSource can report
        // back to it.
        ContactsLoadListener listener2 = new ContactsLoadListener(this, context);
        this.contactSource.listeners.add(listener2);
    }

    /**
     * Cached contacts are shown at once with no fade. Otherwise placeholders pulse until
     * contactLoader delivers a list to SuggestionsLoadedListener, which calls showContacts with
     * the fade on.
     */
    @Override
    public final void refresh() {
        List<RecipientEntry> cache = contactLoader.contacts;

        if (!cache.isEmpty()) {
            showContacts(cache, false);
        } else {
            // Placeholders are re-added on each refresh and sized like the real items:
            // options.scale wide, the item height tall, with a square avatar of options.height.
            loadingContainer.removeAllViews();

            for (int i = 0; i < loadingViews.size(); i++) {
                View loadingAvatarView = loadingViews.get(i);

                ViewGroup.MarginLayoutParams loadingLayoutParams =
                        (ViewGroup.MarginLayoutParams) loadingAvatarView.getLayoutParams();
                loadingLayoutParams.height = resources.getDimensionPixelSize(
                        com.google.android.apps.maps.R.dimen.sendkit_ui_face_row_item_height);
                loadingLayoutParams.width = resources.getDimensionPixelSize(options.scale);
                loadingAvatarView.setLayoutParams(loadingLayoutParams);
                {
                    int padding = resources.getDimensionPixelSize(
                            com.google.android.apps.maps.R.dimen.sendkit_ui_face_row_controller_padding);
                    loadingAvatarView.setPadding(padding, padding, padding, padding);
                }

                ImageView loadingAvatar =
                        (ImageView) loadingAvatarView.findViewById(com.google.android.apps.maps.R.id.avatar);

                loadingAvatar.getLayoutParams().height =
                        resources.getDimensionPixelSize(options.height);

                loadingAvatar.getLayoutParams().width =
                        resources.getDimensionPixelSize(options.height);

                ViewParent loadingParent = loadingAvatarView.getParent();
                if (loadingParent != null && loadingParent instanceof ViewGroup) {
                    ((ViewGroup) loadingParent).removeView(loadingAvatarView);
                }
                loadingContainer.addView(loadingAvatarView);
            }

            ViewEffects.pulseViews(loadingViews);
            loadingContainer.invalidate();
            contactLoader.refresh(context, new SuggestionsLoadedListener(this));
        }

        // The row is tagged as the face-row element, and an impression is logged for it on every
        // refresh, whichever branch ran above.
        VisualElements.attach(rowContainer, new VisualElement(VisualElementIds.FACE_ROW));
        VisualElementTree bodyTree = new VisualElementTree();
        VisualElementTree newTree = bodyTree.setView(rowContainer);
        Context treeContext = rowContainer.getContext();
        LoggingEvent event = new LoggingEvent(-1, newTree);
        event.source = BackendRegistry.loggingInfo.source;
        ObjectBinder.get(treeContext, ClientLogger.class).log(event);

        // When the locator has a SendKit for the application context, options are sent to it and a
        // UserActionListener is registered so its events reach listener.
        if (DependencyLocatorHolder.instance.locator.getSendKit(
                context.getApplicationContext()) != null) {

            DependencyLocatorHolder.instance.locator.getSendKit(
                    context.getApplicationContext())
                    .send(options);

            DependencyLocatorHolder.instance.locator.getSendKit(
                    context.getApplicationContext())
                    .addEventListener(new UserActionListener(this));
        }

        contactSource.load();
    }

    /**
     * Only an audience that differs from options.audience is applied. It is stored, and the
     * current views are restyled through the non-adding bind, which neither logs, counts nor
     * reattaches listeners.
     */
    @Override
    public final void addSuggestion(EventDetails audience) {
        if (!audience.equals(options.audience)) {
            options.audience = audience;
            if (suggestions.size() == 0) {
                showNoContactsView(false);
            } else {
                bindContactRows(suggestions, false);
            }
        }
    }

    /**
     * Turns the entry into a chip, and only when deselect reports that the chip was selected does
     * it reset the matching slots, update listener's busy state and remove the entry.
     */
    @Override
    public final void addEntry(RecipientItem entry) {
        RecipientEntry recipientEntry =
                RecipientEntryFactory.fromSendRequest(entry, options.note);
        ShareTarget contactChip = recipientEntry.getChip(context);

        // An email chip that is not in the selection as built is rebuilt with the same address and
        // name and type 5 before the deselect is tried.
        if (!selection.selected.contains(contactChip) && entry.type == RecipientType.EMAIL) {
            contactChip = new ShareTarget(
                    contactChip.address,
                    contactChip.name,
                    5,
                    context);
        }

        if (selection.deselect(contactChip)) {
            // Find the avatar views and make them unselected.
            int min = Math.min(avatarViews.size(), suggestions.size());
            for (int i = 0; i < min; i++) {
                RecipientEntry itemEntry = suggestions.get(i);
                if (itemEntry.getChip(context).equals(contactChip)) {
                    View rowView = avatarViews.get(i);
                    FaceRowBinder.updateRowVisibility(
                            options,
                            (RelativeLayout) rowView.findViewById(
                                    com.google.android.apps.maps.R.id.selected_avatar),
                            (ImageView) rowView.findViewById(
                                    com.google.android.apps.maps.R.id.selected_avatar_image),
                            0,
                            (AvatarView) rowView.findViewById(
                                    com.google.android.apps.maps.R.id.avatar));
                }
            }
            // setBusy gets true while any chip remains selected.
            listener.setBusy(!selection.selected.isEmpty());

            listener.removeEntry(entry);
        }
    }

    @Override
    public final void onPermissionResult(int requestCode, int[] grantResults) {
        contactSource.onPermissionResult(requestCode, grantResults);
    }

    /**
     * Same as buildResult, so it may return null and it mutates the selected suggestion entries.
     */
    @Override
    public final SendKitState getItem() {
        return buildResult();
    }

    /**
     * Rebuilds the whole row from contacts. The counters are zeroed here because the bind below
     * recomputes them and ActionLoggingRunnable, posted at the end, reads them. The bind always
     * runs in its adding form; animate only chooses between a fade and an instant show.
     */
    public final void showContacts(List<RecipientEntry> contacts, boolean animate) {
        suggestions = sorter.filterSuggestions(contacts);

        rowContainer.removeAllViews();
        // The row stays INVISIBLE while its views are re-added, which also means the fade below
        // starts from a hidden row.
        rowContainer.setVisibility(4);
        boundRowCount = 0;
        inAppCount = 0;
        showingPhoneContacts = false;

        if (suggestions.size() == 0) {
            showNoContactsView(true);
        } else {
            bindContactRows(suggestions, true);
        }

        rowContainer.invalidate();
        // Placeholders are set to GONE once real content is bound.
        loadingContainer.setVisibility(8);
        if (!animate) {
            rowContainer.setVisibility(View.VISIBLE);
        } else {
            // Fade the row in only when it is attached and still hidden.
            View fadeView = rowContainer;
            if (fadeView.getWindowToken() != null && fadeView.getVisibility() != View.VISIBLE) {
                fadeView.setAlpha(0.0F);
                fadeView.setVisibility(View.VISIBLE);
                // Fades alpha from 0 to 1 over 250 ms with no start delay.
                fadeView.animate().alpha(1.0F).setDuration(250L).setStartDelay(0L)
                        .setListener(new VisibilityEndListener(fadeView, null)).start();
            } else {
                // Alpha is forced back to 1 so a row left part-way through an earlier fade is
                // fully opaque.
                fadeView.setVisibility(View.VISIBLE);
                fadeView.setAlpha(1.0F);
            }
        }
        // Posted to the container's queue, so the summary is logged after this method returns and
        // uses the counters just set.
        container.post(new ActionLoggingRunnable(this));
    }

    /**
     * Styles the single item shown when the filtered list is empty: a circle sized by
     * options.channel and text sized by options.depth and colored by the audience. With animate
     * false it only restyles the item already in the row; with true it also logs and adds it.
     */
    private final void showNoContactsView(boolean animate) {
        View selectedAvatar = noContactsView.findViewById(
                com.google.android.apps.maps.R.id.sendkit_ui_no_contacts_selected_avatar);

        GradientDrawable selectedAvatarDrawable =
                (GradientDrawable) selectedAvatar.getBackground();
        selectedAvatar.getLayoutParams().height =
                resources.getDimensionPixelSize(options.channel);
        selectedAvatar.getLayoutParams().width =
                resources.getDimensionPixelSize(options.channel);

        TextView noContactsText = (TextView) noContactsView.findViewById(
                com.google.android.apps.maps.R.id.sendkit_ui_no_contacts_method);
        noContactsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(options.depth.intValue()));

        noContactsText.setTextColor(ContextCompat.getColor(context, options.audience.textColorResId));

        ImageView avatarImage = (ImageView) noContactsView.findViewById(
                com.google.android.apps.maps.R.id.sendkit_ui_no_contacts_selected_avatar_image);
        avatarImage.setImageResource(com.google.android.apps.maps.R.drawable.sendkit_ui_default_avatar);

        // With the phone-contacts offer available, the item becomes a logged button that asks
        // contactSource to show phone contacts. Otherwise it is grey, and a tap only shows the
        // permission-required toast.
        if (showPhoneContactsOption) {
            selectedAvatarDrawable.setColor(
                    ContextCompat.getColor(context, R.color.quantum_googredA200));
            noContactsText.setText(resources.getString(
                    com.google.android.apps.maps.R.string.sendkit_ui_autocomplete_show_phone_contacts));
            VisualElement element = new VisualElement(
                    VisualElementIds.SHOW_PHONE_CONTACTS);
            VisualElements.attach(noContactsView, element);
            noContactsView.setOnClickListener(
                    new LoggingClickListener(new ShowPhoneContactsClickListener(this)));
            showingPhoneContacts = true;
        } else {
            selectedAvatarDrawable.setColor(
                    ContextCompat.getColor(context, R.color.quantum_grey));
            noContactsText.setText(resources.getString(
                    com.google.android.apps.maps.R.string.sendkit_ui_no_contacts));
            noContactsView.setOnClickListener(
                    new PermissionRequiredClickListener(this));
        }

        if (animate) {
            // Only the phone-contacts variant logs an impression.
            if (showPhoneContactsOption) {
                VisualElementTree bodyTree = new VisualElementTree();
                VisualElementTree contactBodyElement = bodyTree.setView(noContactsView);
                Context context = noContactsView.getContext();
                LoggingEvent event = new LoggingEvent(-1, contactBodyElement);
                event.source = BackendRegistry.loggingInfo.source;
                ObjectBinder.get(context, ClientLogger.class).log(event);
            }

            ViewParent noContactsParent = noContactsView.getParent();
            if (noContactsParent != null && noContactsParent instanceof ViewGroup) {
                ((ViewGroup) noContactsParent).removeView(noContactsView);
            }
            rowContainer.addView(noContactsView);
        }
    }

    /**
     * Binds min(pool size, suggestions + 1) slots: every slot but the last shows
     * suggestions.get(i), and the last becomes show-more. For example, a pool of 5 with 2
     * suggestions binds slots 0 and 1 to contacts and slot 2 to show-more, while 10 suggestions
     * fill slots 0 to 3 and put show-more in slot 4. With animate true the bind also records,
     * logs, sets click listeners, counts rows and appends each slot to rowContainer. With false it
     * only re-applies layout, styling and text to views already there.
     */
    private final void bindContactRows(List<RecipientEntry> suggestions, boolean animate) {
        for (int i = 0; i < Math.min(avatarViews.size(), suggestions.size() + 1); i++) {
            View avatarView = avatarViews.get(i);

            ViewGroup.MarginLayoutParams avatarLayoutParams =
                    (ViewGroup.MarginLayoutParams) avatarView.getLayoutParams();
            // Height -1 is MATCH_PARENT, so each item fills the row's height; its width comes from
            // options.scale.
            avatarLayoutParams.height = -1;
            avatarLayoutParams.width = resources.getDimensionPixelSize(options.scale);
            avatarView.setLayoutParams(avatarLayoutParams);

            int padding = resources.getDimensionPixelSize(
                    com.google.android.apps.maps.R.dimen.sendkit_ui_face_row_controller_padding);
            avatarView.setPadding(padding, padding, padding, padding);

            View itemAvatarContainer = avatarView.findViewById(com.google.android.apps.maps.R.id.sendkit_avatar_view);
            itemAvatarContainer.getLayoutParams().height =
                    resources.getDimensionPixelSize(options.height);
            itemAvatarContainer.getLayoutParams().width =
                    resources.getDimensionPixelSize(options.height);

            AvatarView avatar = (AvatarView) avatarView.findViewById(
                    com.google.android.apps.maps.R.id.avatar);
            avatar.getLayoutParams().height =
                    resources.getDimensionPixelSize(options.height);
            avatar.getLayoutParams().width =
                    resources.getDimensionPixelSize(options.height);
            avatar.avatarSize = resources.getDimensionPixelSize(options.height);
            // The border color follows the current audience, which is why addSuggestion rebinds
            // after an audience change.
            avatar.setBorderColorResId(options.audience.borderColorResId);

            // Only the last slot in the bound range fails this test.
            if (i != Math.min(avatarViews.size(), suggestions.size() + 1) - 1) {
                View selectedAvatar = avatarView.findViewById(
                        com.google.android.apps.maps.R.id.selected_avatar);

                ImageView selectedAvatarImage = (ImageView) avatarView.findViewById(
                        com.google.android.apps.maps.R.id.selected_avatar_image);

                SelectionAnimations.updateSelection(selectedAvatar, selectedAvatarImage, 1,
                        options);

                ImageView inAppIndicator = (ImageView) avatarView.findViewById(
                        com.google.android.apps.maps.R.id.in_app_indicator);
                inAppIndicator.getLayoutParams().width = resources.getDimensionPixelSize(
                        com.google.android.apps.maps.R.dimen.sendkit_ui_contact_in_app_indicator_size_large);
                inAppIndicator.getLayoutParams().height = resources.getDimensionPixelSize(
                        com.google.android.apps.maps.R.dimen.sendkit_ui_contact_in_app_indicator_size_large);

                RecipientEntry suggestion = suggestions.get(i);

                Context rowContext = context;
                SendRequest rowOptions = options;
                ViewGroup rowParent = container;
                // Right-to-left is read from the container's layout direction; with no container
                // it defaults to left-to-right.
                boolean rtl = rowParent != null
                        ? ViewCompat.getLayoutDirection(rowParent)
                        == ViewCompat.LAYOUT_DIRECTION_RTL : false;

                FaceRowBinder.bindFaceRow(rowContext, rowOptions, avatarView, suggestion,
                        rtl, animate);

                bindRowText(avatarView, suggestion);
                if (animate) {
                    // Each shown suggestion's primary item is recorded with the backend chosen by
                    // the same options fields that buildResult uses.
                    BackendRegistry.getBackend(
                                    rowContext,
                                    rowOptions.summary, rowOptions.label,
                                    rowOptions.timeoutMs.intValue(), rowOptions.note)
                            .recordItem(suggestion.primaryItem);

                    ImageReference avatarByType = suggestion.avatar;

                    // The impression tree holds two elements: the contact, with or without an
                    // avatar, then the face row.
                    VisualElementTree logTree = new VisualElementTree();
                    VisualElement avatarElement = avatarByType == null
                            ? new VisualElement(
                            VisualElementIds.CONTACT_WITHOUT_AVATAR)
                            : new VisualElement(VisualElementIds.CONTACT_WITH_AVATAR);
                    logTree.elements.add(avatarElement);

                    VisualElement bodyElement = new VisualElement(
                            VisualElementIds.FACE_ROW);
                    logTree.elements.add(bodyElement);

                    logTree.setContext(context);

                    Context viewContext = avatarView.getContext();

                    LoggingEvent event = new LoggingEvent(-1, logTree);
                    event.source = BackendRegistry.loggingInfo.source;
                    ObjectBinder.get(viewContext, ClientLogger.class).log(event);

                    RelativeLayout selectedAvatarClicked = (RelativeLayout) avatarView.findViewById(
                            com.google.android.apps.maps.R.id.selected_avatar);

                    ImageView selectedAvatarImageClicked = (ImageView) avatarView.findViewById(
                            com.google.android.apps.maps.R.id.selected_avatar_image);

                    avatarView.setOnClickListener(new ContactChipClickListener(
                            this,
                            suggestion.getChip(context),
                            avatarView,
                            suggestion,
                            selectedAvatarClicked,
                            selectedAvatarImageClicked,
                            avatar,
                            logTree));

                    // Only suggestion slots are counted; the show-more slot never adds to
                    // boundRowCount.
                    boundRowCount++;

                    Autocompletion autocompletion = suggestion.contact;

                    // A suggestion counts as in-app when it has no autocompletion or is not a
                    // group, and its first item is an AffinityItem; items must be non-empty here.
                    if ((autocompletion == null
                            || autocompletion.getType() != SuggestionType.GROUP)
                            && suggestion.items[0] instanceof AffinityItem) {
                        inAppCount++;
                    }
                }
            } else {
                // The show-more slot binds its inner avatar container with a null entry and gets
                // its overflow click listener only in the adding bind.
                VisualElement itemEventAliasElement = new VisualElement(
                        VisualElementIds.SHOW_MORE);
                VisualElements.attach(avatarView, itemEventAliasElement);

                Context rowContext = context;
                SendRequest rowOptions = options;
                ViewGroup rowParent = container;
                boolean rtl = rowParent != null
                        ? ViewCompat.getLayoutDirection(rowParent) == ViewCompat.LAYOUT_DIRECTION_RTL
                        : false;

                FaceRowBinder.bindFaceRow(rowContext, rowOptions, itemAvatarContainer, null,
                        rtl, animate);

                bindRowText(avatarView, null);
                if (animate) {
                    avatarView.setOnClickListener(
                            new LoggingClickListener(new OverflowButtonClickListener(this)));
                }
            }

            // Slots are appended in index order, so the row's children follow suggestion order
            // with show-more last.
            if (animate) {
                ViewParent avatarParent = avatarView.getParent();
                if (avatarParent != null && avatarParent instanceof ViewGroup) {
                    ((ViewGroup) avatarParent).removeView(avatarView);
                }
                rowContainer.addView(avatarView);
            }
        }
    }

    /**
     * Styles the name (two lines, bold, size options.width) and the contact-method line (regular
     * sans-serif), then fills them from entry. A null entry means the show-more slot, which gets
     * its label and content description and has its method line hidden.
     */
    private final View bindRowText(View child, RecipientEntry entry) {
        TextView nameText = (TextView) child.findViewById(
                com.google.android.apps.maps.R.id.sendkit_ui_face_row_name);
        nameText.setLines(2);
        nameText.setPadding(0, 0, 0, 0);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(options.width.intValue()));
        nameText.setTextColor(
                ContextCompat.getColor(context, options.audience.textColorResId));
        nameText.setTypeface(Typeface.DEFAULT_BOLD);

        TextView methodText = (TextView) child.findViewById(
                com.google.android.apps.maps.R.id.sendkit_ui_face_row_contact_method);
        methodText.setTypeface(Typeface.create("sans-serif", 0));
        methodText.setPadding(0, 0, 0, 0);
        methodText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(com.google.android.apps.maps.R.dimen.sendkit_ui_contact_row_primary_method_text_size));
        methodText.setTextColor(ContextCompat.getColor(context, options.audience.textColorResId));

        if (entry == null) {
            nameText.setText(resources.getString(
                    com.google.android.apps.maps.R.string.sendkit_ui_show_more));
            nameText.setContentDescription(resources.getString(
                    com.google.android.apps.maps.R.string.sendkit_ui_show_more_content_description));

            methodText.setVisibility(View.GONE);
        } else {
            nameText.setText(entry.getDisplayText(context));
            methodText.setText(entry.getSecondaryText(context));
        }
        return child;
    }

    /**
     * Walks the bound suggestions in order and converts each selected one into a RecipientItem; it
     * returns null when nothing is selected or every conversion yields null.
     */
    final SendKitState buildResult() {
        List localEntries = new ArrayList();

        for (int i = 0; i < suggestions.size(); i++) {
            RecipientEntry recipientEntry = suggestions.get(i);

            SelectionModel selectionModel = this.selection;
            ShareTarget target = recipientEntry.getChip(context);

            boolean selected = selectionModel.selected.contains(target);
            if (selected) {
                // The selection test above happens first. Then the entry's primary item is reset
                // to its first item, its lookup key is refreshed, and chip and secondaryText are
                // cleared. This mutates the entries held in suggestions.
                recipientEntry.primaryItem = recipientEntry.items[0];
                recipientEntry.refreshLookupKey();

                recipientEntry.chip = null;
                recipientEntry.secondaryText = null;

                RecipientItem sendEntry =
                        FaceRowBinder.buildSendEntry(context, recipientEntry);
                if (sendEntry != null) {
                    localEntries.add(sendEntry);
                }
            }
        }

        SendKitState result;
        if (!localEntries.isEmpty()) {
            Recipient recipient = new Recipient();
            // The entries array keeps suggestion order, and the backend is looked up from the same
            // options fields used elsewhere.
            recipient.entries =
                    (RecipientItem[]) localEntries.toArray(
                            new RecipientItem[localEntries.size()]);
            result = new SendKitState(
                    BackendRegistry.getBackend(
                            context,
                            options.summary, options.label,
                            options.timeoutMs.intValue(), options.note),
                    recipient,
                    options);
        } else {
            result = null;
        }

        return result;
    }
}
