/*
 * Adapts two recipient lists to a ListView: suggestion rows first, then contact rows, plus one
 * trailing "show phone contacts" row when showPhoneContacts is set. getView creates or recycles a
 * row, keeps its child views in a ContactRowHolder stored under a view tag, and calls bindRow to
 * fill in the name, avatar, primary method and an expandable dropdown of methods. The adapter
 * registers itself with the SelectionModel, so selection changes reach onMemberChanged, which
 * refreshes only the rows now visible. Whether each row is expanded is kept in the public
 * contactExpanded and suggestionExpanded arrays, which callers must assign before rows are bound.
 * Section indexing is handed to a SectionIndexHelper.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.graphics.drawable.TintAwareDrawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.analytics.LoggingCallback;
import com.google.android.libraries.social.analytics.events.VisualElementConfig;
import com.google.android.libraries.social.analytics.visualelement.VisualElementTreeBuilder;
import com.google.android.libraries.social.analytics.visualelement.VisualElements;
import com.google.android.libraries.social.autocomplete2.Autocompletion;
import com.google.android.libraries.social.autocomplete.GroupData;
import com.google.android.libraries.social.autocomplete.ItemKind;
import com.google.android.libraries.social.autocomplete.model.MethodType;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.logging.ve.VisualElementData;
import com.google.android.libraries.social.peoplekit.avatars.PeopleKitAvatar;
import com.google.android.libraries.social.sendkit.availability.Availability;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.sendkit.core.LoggingClickListener;
import com.google.android.libraries.social.sendkit.core.PeopleKitFlags;
import com.google.android.libraries.social.sendkit.core.VisibilityEndListener;
import com.google.android.libraries.social.sendkit.core.VisibilitySetListener;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocatorHolder;
import com.google.android.libraries.social.sendkit.options.SendRequest;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.common.collect.ImmutableList;
import com.google.flags.Flags;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the MemberListener of the SelectionModel given to the constructor, and as the
 * SectionIndexer of the list, by delegating to sectionIndexer.
 */
public final class ContactListAdapter extends BaseAdapter implements SectionIndexer,
    MemberListener {
  /**
   * One shared interpolator for the dropdown, body-height and name-translation animations of every
   * row.
   */
  public static final DecelerateInterpolator interpolator = new DecelerateInterpolator();
  /**
   * Read once from the avatars flag in the constructor and never changed afterwards. Holders only
   * get a PeopleKitAvatar when it is true, and the avatarRenderer branches throughout depend on
   * that staying consistent for recycled rows.
   */
  private final boolean peopleKitEnabled;
  public final Context context;
  private final LayoutInflater inflater;
  private final LayoutInflater methodInflater;
  /**
   * Availability lookup; the top-suggestions header appears on suggestion position 0 only when
   * this is non-null and online.
   */
  private final Availability phoneContactsPolicy;
  /**
   * Holds the selected ShareTargets and the per-group selections that computeSelectionState,
   * updateSubtitle and animateDropdown read.
   */
  private final SelectionModel selectionRegistry;
  /**
   * Receives adapter positions (suggestions included), not contact indices, from getView and the
   * SectionIndexer methods.
   */
  public SectionIndexHelper sectionIndexer;
  // Tag to associate a Holder instance with a view.
  private static final int holderTagId = R.id.sendkit_ui_holder_tag;
  public long lastUpdateTime;
  /**
   * Every contact row index used by bindRow (position minus suggestions.size()) also indexes
   * contactExpanded, so that array must be at least this long.
   */
  public ImmutableList<RecipientEntry> contacts;
  public final SendRequest config;
  public ImmutableList<RecipientEntry> suggestions;
  public final AvatarRenderer avatarRenderer;
  /**
   * When true, getCount adds one row, and getView treats the last position as the phone-contacts
   * row instead of an item.
   */
  public boolean showPhoneContacts;
  /**
   * Null lists become empty immutable lists, so size() calls later need no null check. The
   * expanded arrays, listener and registry are not set here and must be assigned before rows are
   * bound or a primary method is changed.
   */
  public ContactListAdapter(Context context, List<RecipientEntry> suggestions,
      List<RecipientEntry> contacts, SectionIndexHelper sectionIndexer, SendRequest config,
      SelectionModel selectionRegistry, Fragment activityHost,
      AvatarRenderer avatarRenderer) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    this.suggestions =
        suggestions == null ? ImmutableList.of() : ImmutableList.copyOf(suggestions);
    this.contacts =
        contacts == null ? ImmutableList.of() : ImmutableList.copyOf(contacts);
    showPhoneContacts = false;
    this.config = config;
    preferredPicker = new RecipientIndex(config.schedule, context);
    this.selectionRegistry = selectionRegistry;
    // From this point selection changes call onMemberChanged. Until getView has run, those calls
    // return at once because listView is null.
    this.selectionRegistry.listeners.add(this);
    methodInflater = LayoutInflater.from(context);
    this.sectionIndexer = sectionIndexer;
    inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    this.activityHost = activityHost;
    phoneContactsPolicy = DependencyLocatorHolder.instance.locator.getAvailability(context);
    this.avatarRenderer = avatarRenderer;
    peopleKitEnabled = PeopleKitFlags.avatarsV2Flag.get().booleanValue();
  }

  /**
   * Only rows now on screen are refreshed; rows scrolled off pick up the new state when getView
   * binds them again.
   */
  @Override
  public void onMemberChanged(ShareTarget target) {
    if (listView == null) {
      // getView hasn't been called yet.
      return;
    }
    int row;
    int firstPos = listView.getFirstVisiblePosition();
    // Child views are indexed from the first visible position. Example: visible positions 5..9 map
    // to children 0..4.
    for (int i = firstPos; i <= listView.getLastVisiblePosition(); i++) {
      ContactRowHolder holder =
          (ContactRowHolder) listView.getChildAt(i - firstPos).getTag(holderTagId);
      // A non-null holder that has the target in its methodViews is a person row showing that
      // method, either as the primary text or in the dropdown.
      if (holder != null && holder.methodViews.containsKey(target)) {
        int headerViewCount = listView.getHeaderViewsCount();

        // Suggestion row.
        if (holder.rowType == 1) {
          // Suggestion rows index suggestionExpanded by position minus header views. Example: 1
          // header, position 3 gives row 2. An out-of-range row returns from the whole method, so
          // later visible rows are not refreshed.
          row = i - headerViewCount;
          if (suggestionExpanded.length <= row || row < 0) {
            return;
          }
          int selectionState;
          // PeopleKit avatars take controller state 2 when the row is selected (state 1) and state
          // 1 otherwise; the legacy path passes the raw state to FaceRowBinder.
          if (peopleKitEnabled) {
            PeopleKitAvatar avatar = holder.avatarRenderer;
            selectionState = computeSelectionState(holder);
            avatar.selected = selectionState == 1;
            if (avatar.viewController != null) {
              avatar.viewController.setSelectionState(selectionState == 1 ? 2 : 1);
            }
          } else {
            selectionState = computeSelectionState(holder);
            FaceRowBinder.updateRowVisibility(config, holder.selectedAvatar,
                holder.selectedAvatarImage, selectionState, holder.avatar);
          }

          updateRowSelection(target, holder, row, suggestionExpanded);
        // Contact row.
        } else if (holder.rowType == 2) {
          // Contact rows also subtract the suggestion count. Example: 3 suggestions, 1 header,
          // position 10 gives contact row 6.
          row = i - suggestions.size() - headerViewCount;
          if (contactExpanded.length <= row || row < 0) {
            return;
          }

          int selectionState;
          if (peopleKitEnabled) {
            PeopleKitAvatar avatar = holder.avatarRenderer;
            selectionState = computeSelectionState(holder);
            avatar.selected = selectionState == 1;
            if (avatar.viewController != null) {
              avatar.viewController.setSelectionState(selectionState == 1 ? 2 : 1);
            }
          } else {
            selectionState = computeSelectionState(holder);
            FaceRowBinder.updateRowVisibility(config, holder.selectedAvatar,
                holder.selectedAvatarImage, selectionState, holder.avatar);
          }
          updateRowSelection(target, holder, row, contactExpanded);
        }
      } else if (holder != null
          && holder.entry != null
          && holder.entry.contact != null
          && holder.entry.contact.getType() == ItemKind.GROUP) {
        // Group rows have no methodViews entry for a member, so they are matched by type. Their
        // row is position minus header views and is used to index suggestionExpanded for the name
        // color.
        row = i - listView.getHeaderViewsCount();
        if (peopleKitEnabled) {
          // Three-way mapping: fully selected (1) sets selected and controller state 2, partially
          // selected (2) sets highlighted and state 3, and anything else clears selected and sets
          // state 1.
          if (computeSelectionState(holder) == 1) {
            PeopleKitAvatar avatar = holder.avatarRenderer;
            avatar.selected = true;
            if (avatar.viewController != null) {
              avatar.viewController.setSelectionState(2);
            }
          } else if (computeSelectionState(holder) == 2) {
            PeopleKitAvatar avatar = holder.avatarRenderer;
            avatar.highlighted = true;
            if (avatar.viewController != null) {
              avatar.viewController.setSelectionState(3);
            }
          } else {
            PeopleKitAvatar avatar = holder.avatarRenderer;
            avatar.selected = false;
            if (avatar.viewController != null) {
              avatar.viewController.setSelectionState(1);
            }
          }
        } else {
          int selectionState = computeSelectionState(holder);
          FaceRowBinder.updateRowVisibility(config, holder.selectedAvatar,
              holder.selectedAvatarImage, selectionState, holder.avatar);
        }
        animateNameColor(holder, suggestionExpanded[row], 200);

        updateSubtitle(holder);
      }
    }
  }

  // Returns 0 if the row is unselected, 1 if it is selected and 2 if a group row is
  // partially selected.
  int computeSelectionState(ContactRowHolder holder) {
    // For a non-group entry the row counts as selected as soon as any ShareTarget in its chip map
    // is in the selected set. A null entry, such as the phone-contacts row, falls through to 0.
    if (holder.entry != null && (holder.entry.contact == null
            || holder.entry.contact.getType() != ItemKind.GROUP)) {
      for (ShareTarget target : holder.entry.getChipMap(context).values()) {
        if (selectionRegistry.selected.contains(target)) {
          return 1;
        }
      }
      return 0;
    } else if (holder.entry != null && holder.entry.contact != null) {
      SelectionModel selectionRegistry = this.selectionRegistry;
      Autocompletion registrant = holder.entry.contact;
      // registrant is non-null here because the branch requires holder.entry.contact; its group id
      // is the key into selectionRegistry.groups.
      String groupDataId = (registrant != null ? registrant.getGroupData() : null)
              .getGroupId();

      // A group missing from the registry counts as unselected.
      if (selectionRegistry.groups.containsKey(groupDataId)) {
        GroupSelection group = selectionRegistry.groups.get(groupDataId);
        // Example: 4 members with 4 selected gives 1, with 2 selected gives 2, with 0 selected
        // gives 0. A group with 0 members and 0 selected matches the first test and gives 1.
        if (group.members.size() == group.selected.size()) {
          return 1;
        } else if (group.selected.size() != 0) {
          return 2;
        }
      }
    }
    return 0;
  }

  /**
   * Expanded flag per contact row, indexed by position minus suggestions.size(). bindRow reads
   * expanded[row] without a bounds check for rows with more than one method, and collapseDropdown
   * writes it.
   */
  public boolean[] contactExpanded;
  /**
   * Expanded flag per suggestion row, indexed by adapter position. onMemberChanged also uses it
   * for group rows.
   */
  public boolean[] suggestionExpanded;
  /**
   * Set from the parent on every getView call and null before the first one. onMemberChanged, the
   * logging checks and the RTL checks in updateMethodCheckmark all read it.
   */
  public ListView listView;
  public final InputMethodManager inputMethodManager;
  public ContactListener listener;
  /**
   * setPrimaryMethod calls registry.onRecipientChanged, so this must be assigned before a
   * SetPrimaryMethodListener fires.
   */
  public ListenerRegistry registry;
  /**
   * Built from config.schedule. It supplies firstUnshared for picking a row's primary method and a
   * statuses map keyed by Person value.
   */
  public final RecipientIndex preferredPicker;
  /**
   * Supplies the activity for PeopleKit avatars. Its isAdded and isFinishing state gates every
   * onGroupShown and onMethodShown call.
   */
  public final Fragment activityHost;

  @Override
  public Object getItem(int position) {
    // Positions below suggestions.size() map to suggestions, and the rest shift into contacts.
    // Example: 3 suggestions, position 5 gives contacts.get(2). getView never calls this for the
    // phone-contacts position, which has no item.
    if (!(suggestions == null && contacts == null)) {
      return position < suggestions.size()
          ? suggestions.get(position)
          : contacts.get(position - suggestions.size());
    }
    return null;
  }

  @Override
  public long getItemId(int position) {
    // Ids are plain positions, so they change whenever the lists are replaced.
    return position;
  }

  @Override
  public int getCount() {
    // Example: 3 suggestions, 10 contacts and the phone-contacts row give 14.
    int count = suggestions != null ? suggestions.size() : 0;
    if (contacts != null) {
      count += contacts.size();
    }
    return showPhoneContacts ? count + 1 : count;
  }

  @Override
  @TargetApi(17)
  public View getView(int position, View convertView, final ViewGroup parent) {
    ContactRowHolder holder;
    // Captured here because onMemberChanged and the RTL handling need the ListView and have no
    // other reference to it.
    listView = (ListView) parent;

    // A new row looks up every child view once and applies the config.audience colors that never
    // change per item. Recycled rows keep these settings.
    if (convertView == null) {
      holder = new ContactRowHolder();

      convertView = inflater.inflate(R.layout.sendkit_ui_contact_row, parent, false);

      holder.coalescedWrapper =
          (LinearLayout) convertView.findViewById(R.id.sendkit_ui_contact_coalesced_wrapper);

      holder.name = (TextView) convertView.findViewById(R.id.sendkit_ui_contact_name);
      holder.primaryMethod =
          (TextView) convertView.findViewById(R.id.sendkit_ui_contact_primary_method);
      holder.primaryMethod.setTextColor(
          ContextCompat.getColor(context, config.audience.secondaryTextColor));
      holder.dropdownIcon =
          (AppCompatImageView) convertView.findViewById(R.id.sendkit_ui_dropdown_icon);
      holder.dropdownIcon.setColorFilter(
          ContextCompat.getColor(context, config.audience.secondaryTextColor));
      holder.inviteStatus =
          (TextView) convertView.findViewById(R.id.sendkit_ui_invite_status);
      holder.inAppIndicator =
          (ImageView) convertView.findViewById(R.id.sendkit_ui_in_app_indicator);
      // The PeopleKit avatar is wired to the host activity, the avatar container, the account name
      // and the logging callback. Its click listener forwards to body.performClick so a tap on the
      // avatar acts like a tap on the row.
      if (peopleKitEnabled) {
        holder.avatarRenderer = new PeopleKitAvatar();
        PeopleKitAvatar avatarBuilder = holder.avatarRenderer;
        FragmentActivity activity = activityHost.getActivity();
        RelativeLayout layout = (RelativeLayout) convertView
                .findViewById(R.id.sendkit_ui_contact_row_avatar_container);
        String accountName = BackendRegistry.logConstants.accountName;
        LoggingCallback callback = ObjectBinder.get(context, LoggingCallback.class);
        avatarBuilder.activity = activity;
        avatarBuilder.parent = layout;
        avatarBuilder.accountName = accountName;
        avatarBuilder.loggingCallback = callback;
        avatarBuilder.tintColor = ContextCompat.getColor(activity, R.color.quantum_googblue);
        holder.avatarRenderer.clickable = false;
        holder.avatarRenderer.clickListener = () -> holder.body.performClick();
        holder.avatarRenderer.render();
        holder.avatarRenderer.borderColor =
            ContextCompat.getColor(context, config.audience.avatarBorderColor);
        holder.avatarRenderer.backgroundColor =
            ContextCompat.getColor(context, config.audience.backgroundColor);
        holder.avatarRenderer.tintColor =
            ContextCompat.getColor(context, config.audience.accentColor);
        // The PeopleKit avatar draws the in-app indicator itself through indicatorIconRes, which
        // bindRow sets, so the separate indicator view stays hidden.
        holder.inAppIndicator.setVisibility(View.GONE);
      } else {
        // Legacy path: the indicator circle is tinted, its icon comes from the resource id in
        // config.batchSize, and it is offset toward the end side. Example: an offset of 4px
        // becomes -4px in RTL.
        GradientDrawable indicatorBackground =
                (GradientDrawable) holder.inAppIndicator.getBackground();
        indicatorBackground.setColor(
            ContextCompat.getColor(context, config.audience.inAppIndicatorColor));

        holder.inAppIndicator.setImageResource(config.batchSize);

        int offset =
                convertView.getResources().getDimensionPixelSize(R.dimen
                        .sendkit_ui_contact_in_app_indicator_offset);
        holder.inAppIndicator.setTranslationX(
                ViewCompat.getLayoutDirection(listView) == ViewCompat.LAYOUT_DIRECTION_RTL
                    ? -offset : offset);
      }

      holder.avatar = (AvatarView) convertView.findViewById(R.id.sendkit_ui_avatar);
      holder.avatar.setBorderColorResId(config.audience.avatarBorderColor);
      holder.phoneContactsDivider =
          (LinearLayout) convertView.findViewById(R.id.sendkit_ui_phone_contacts_divider);
      holder.phoneContactsDividerText =
          (TextView) convertView.findViewById(R.id.sendkit_ui_phone_contacts_divider_text);
      // Pinned configs use the material text size and color at 54% alpha; the rest use sans-serif
      // in the secondary text color.
      if (config.pinned) {
        holder.phoneContactsDividerText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(R.dimen.sendkit_ui_phone_contacts_text_size_google_material));
        holder.phoneContactsDividerText.setTextColor(
            ContextCompat.getColor(context, config.audience.materialTextColor));
        holder.phoneContactsDividerText.setAlpha(0.54f);
      } else {
        holder.phoneContactsDividerText.setTypeface(Typeface.SANS_SERIF);
        holder.phoneContactsDividerText.setTextColor(
            ContextCompat.getColor(context, config.audience.secondaryTextColor));
      }
      convertView.findViewById(R.id.sendkit_ui_phone_contacts_divider_line).setBackgroundColor(
          ContextCompat.getColor(context, config.audience.dividerColor));
      holder.phoneContactsDivider.setBackgroundColor(
          ContextCompat.getColor(context, config.audience.backgroundColor));

      holder.alphabetHeader =
          (LinearLayout) convertView.findViewById(R.id.sendkit_ui_contact_alphabet_header);
      holder.alphabetHeader.setBackgroundColor(
          ContextCompat.getColor(context, config.audience.backgroundColor));

      holder.topSuggestionsHeader =
          (LinearLayout) convertView.findViewById(R.id.sendkit_ui_top_suggestions_header);
      holder.topSuggestionsHeader.setBackgroundColor(
          ContextCompat.getColor(context, config.audience.backgroundColor));

      // Tapping the top-suggestions header is handled by TopSuggestionsHighlightListener, which is
      // given this adapter.
      holder.topSuggestionsHeader.setOnClickListener(new TopSuggestionsHighlightListener(this));

      holder.methodsDropdown =
          (LinearLayout) convertView.findViewById(R.id.sendkit_ui_contact_row_methods_dropdown);
      holder.dropdownBorder = convertView.findViewById(R.id.sendkit_ui_contact_dropdown_border);
      // Pinned configs hide the dropdown border entirely; the rest tint it with the divider color.
      if (config.pinned) {
        holder.dropdownBorder.setVisibility(View.GONE);
      } else {
        holder.dropdownBorder.setBackgroundColor(
            ContextCompat.getColor(context, config.audience.dividerColor));
      }
      holder.body = (RelativeLayout) convertView.findViewById(R.id.sendkit_ui_contact_row_body);
      holder.identifiers =
          (LinearLayout) convertView.findViewById(R.id.sendkit_ui_contact_row_identifiers);
      holder.primaryMethodWrapper =
          (LinearLayout) convertView.findViewById(R.id.sendkit_ui_contact_primary_method_wrapper);

      holder.selectedAvatar = (RelativeLayout) convertView.findViewById(R.id.sendkit_ui_selected_avatar);
      holder.selectedAvatarImage =
          (ImageView) convertView.findViewById(R.id.sendkit_ui_selected_avatar_image);

      // Stored under a dedicated tag id so recycling, bindRow and onMemberChanged can all get the
      // holder back from the row view.
      convertView.setTag(holderTagId, holder);
      // A LinkedHashMap keeps insertion order, so animateDropdown refreshes checkmarks in the
      // order the methods were bound.
      holder.methodViews = new LinkedHashMap<ShareTarget, TextView>();
      // The body mask and the view above it are painted with the background color; animateDropdown
      // shows the mask while the body height changes.
      holder.bodyMask = (RelativeLayout) convertView.findViewById(R.id.sendkit_ui_contact_row_body_mask);
      holder.bodyMask.setBackgroundColor(
          ContextCompat.getColor(context, config.audience.backgroundColor));
      convertView.findViewById(R.id.sendkit_ui_contact_row_body_mask_above).setBackgroundColor(
          ContextCompat.getColor(context, config.audience.backgroundColor));
    } else {
      // Reset a recycled row.
      holder = (ContactRowHolder) convertView.getTag(holderTagId);
      // A recycled row drops the click listeners, the headers, the inflated method rows and the
      // methodViews left from its previous item, so stale ShareTargets cannot match this row in
      // onMemberChanged.
      holder.dropdownIcon.setOnClickListener(null);
      holder.body.setVisibility(View.VISIBLE);
      holder.body.setOnClickListener(null);
      holder.body.setContentDescription(null);
      holder.phoneContactsDivider.setVisibility(View.GONE);
      holder.alphabetHeader.setVisibility(View.GONE);
      holder.topSuggestionsHeader.setVisibility(View.GONE);
      holder.methodsDropdown.removeAllViews();
      holder.methodViews.clear();
      if (peopleKitEnabled) {
        holder.avatarRenderer.reset();
      }
    }

    // Archived configs remove the indicator background on every bind, new or recycled.
    if (config.archived) {
      holder.inAppIndicator.setBackgroundResource(0);
    }

    // Hidden by default; the phone-contacts row and the legacy selection path in bindRow show it
    // again when needed.
    holder.selectedAvatar.setVisibility(View.INVISIBLE);

    // Cleared first so the phone-contacts row keeps a null entry, which computeSelectionState and
    // updateSubtitle both skip.
    holder.entry = null;
    // The phone-contacts row replaces the avatar with a fixed icon on a colored circle and hides
    // the method, dropdown and indicator views.
    if (showPhoneContacts && position == this.getCount() - 1) {
      holder.name.setText(context.getResources().getString(
          R.string.sendkit_ui_autocomplete_show_phone_contacts));
      holder.name.setTextColor(ContextCompat.getColor(context, config.audience.primaryTextColor));
      GradientDrawable selectedAvatarShape =
          (GradientDrawable) holder.selectedAvatar.getBackground();
      selectedAvatarShape.setColor(ContextCompat.getColor(context, R.color.quantum_googredA200));
      holder.selectedAvatarImage.setImageResource(R.drawable.sendkit_ui_default_avatar);
      holder.selectedAvatar.setVisibility(View.VISIBLE);
      holder.avatar.setVisibility(View.GONE);
      holder.primaryMethod.setVisibility(View.GONE);
      holder.dropdownIcon.setVisibility(View.GONE);
      holder.methodsDropdown.setVisibility(View.GONE);
      holder.inAppIndicator.setVisibility(View.GONE);
      // Make show phone contacts row cover the whole available space.
      ViewGroup.LayoutParams params = holder.coalescedWrapper.getLayoutParams();
      params.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
      holder.coalescedWrapper.setLayoutParams(params);
      // Each bind of this row attaches its visual element and logs an impression through the
      // LoggingCallback.
      VisualElements.attach(convertView, new VisualElementData(Flags.showPhoneContacts));

      VisualElementTreeBuilder builder = new VisualElementTreeBuilder().add(convertView);
      Context context = convertView.getContext();
      // This local config shadows the SendRequest field for the rest of the block.
      VisualElementConfig config = new VisualElementConfig(-1, builder);
      config.accountName = BackendRegistry.logConstants.accountName;
      ObjectBinder.get(context, LoggingCallback.class).log(config);
      holder.body.setOnClickListener(new LoggingClickListener(new ShowPhoneContactsListener(this)));
    } else {
      // Set back to default height.
      ViewGroup.LayoutParams params = holder.coalescedWrapper.getLayoutParams();
      // Restores wrap-content, because a recycled view may have been the phone-contacts row, which
      // was stretched to MATCH_PARENT.
      params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
      holder.coalescedWrapper.setLayoutParams(params);

      if (peopleKitEnabled) {
        // The selection tint is reset on each bind; the legacy path resets the selected avatar to
        // state 1 before bindRow applies the real state.
        int selected = ContextCompat.getColor(context, config.audience.accentColor);
        holder.avatarRenderer.tintColor = selected;
      } else {
        ContactRowUtils.bindSelectedAvatar(holder.selectedAvatar, holder.selectedAvatarImage,
                1, config);
      }

      if (position < suggestions.size()) {
        holder.rowType = 1;
        holder.entry = (RecipientEntry) getItem(position);
        // The top-suggestions header sits on the first suggestion only, and only when availability
        // reports online.
        if (position == 0
            && phoneContactsPolicy != null
            && phoneContactsPolicy.isOnline()) {
          holder.topSuggestionsHeader.setVisibility(View.VISIBLE);
        }
        convertView = bindRow(position, convertView, holder.entry, suggestionExpanded);
      } else {
        holder.rowType = 2;
        final ContactRowHolder contactHolder;
        // This is the same holder fetched by tag at the start of getView.
        contactHolder = (ContactRowHolder) convertView.getTag(holderTagId);

        contactHolder.entry = (RecipientEntry) getItem(position);
        // A contact with no items gets a hidden body and is not bound, so it gets no divider,
        // section header or click listener.
        if (contactHolder.entry.items.length == 0) {
          contactHolder.body.setVisibility(View.GONE);
        } else {
          // Example: 3 suggestions, position 5 gives contact row 2 in contactExpanded.
          int contactPos = position - suggestions.size();
          convertView = bindRow(contactPos, convertView, contactHolder.entry, contactExpanded);
          // The phone-contacts divider heads only the first contact row.
          if (contactPos == 0) {
            contactHolder.phoneContactsDivider.setVisibility(View.VISIBLE);
          }

          // A section header appears only on the first position of its section. Example: if
          // section 2 starts at position 7, position 7 shows the header and position 8 does not.
          // Empty section labels show no header.
          int section = sectionIndexer.getSectionForPosition(position);
          int sectionPosition = sectionIndexer.getPositionForSection(section);
          String[] sections = (String[]) sectionIndexer.getSections();
          if (sectionPosition == position && sections != null && !TextUtils.isEmpty(sections[section]
          )) {
            ImageView groceryBag = (ImageView) contactHolder.alphabetHeader.findViewById(R.id
                    .sendkit_ui_contact_alphabet_header_image);
            groceryBag.setColorFilter(ContextCompat.getColor(context, config.audience.headerColor));
            TextView alphabetHeaderText = (TextView) contactHolder.alphabetHeader.findViewById(R.id
                    .sendkit_ui_contact_alphabet_header_text);
            if (config.pinned) {
              alphabetHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                      context.getResources().getDimension(R.dimen.sendkit_ui_alphabet_header_text_size_google_material));
              alphabetHeaderText.setTextColor(
                  ContextCompat.getColor(context, config.audience.materialTextColor));
              alphabetHeaderText.setAlpha(0.54f);
            } else {
              alphabetHeaderText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
              alphabetHeaderText.setTextColor(
                  ContextCompat.getColor(context, config.audience.headerColor));
            }
            // On API 21 and later, section index 1 shows the header image in place of text.
            if (Build.VERSION.SDK_INT >= 21 && section == 1) {
              groceryBag.setVisibility(View.VISIBLE);
              alphabetHeaderText.setVisibility(View.GONE);
            } else {
              groceryBag.setVisibility(View.GONE);
              alphabetHeaderText.setVisibility(View.VISIBLE);
              alphabetHeaderText.setText(sections[section]);
            }
            contactHolder.alphabetHeader.setVisibility(View.VISIBLE);
          }
        }
      }
    }
    return convertView;
  }

  @Override
  public Object[] getSections() {
    // All three SectionIndexer methods pass positions and sections straight to sectionIndexer.
    return sectionIndexer.getSections();
  }

  @Override
  public int getPositionForSection(int sectionIndex) {
    return sectionIndexer.getPositionForSection(sectionIndex);
  }

  @Override
  public int getSectionForPosition(int position) {
    return sectionIndexer.getSectionForPosition(position);
  }

  /**
   * Refreshes one row after a selection change: the checkmark on the changed method view (if that
   * method is bound to a view), then the name color from the expanded flag, then the subtitle.
   */
  private void updateRowSelection(ShareTarget member, ContactRowHolder holder, int row,
      boolean[] expanded) {
    TextView methodView = holder.methodViews.get(member);
    if (methodView != null) {
      updateMethodCheckmark(methodView, computeSelectionState(holder), row, expanded, true);
    }
    animateNameColor(holder, expanded[row], 200);
    updateSubtitle(holder);
  }

  /**
   * Counts the entry's selected methods and picks the subtitle. Groups get the group subtitle, 0
   * selected shows the picked primary method, 1 shows that method's text, and more than 1 shows a
   * plural count. Example: 3 selected gives the plural string formatted with 3.
   */
  private void updateSubtitle(ContactRowHolder holder) {
    if (holder.entry != null) {
      int selectionCount = 0;
      String primaryMethod = "";
      boolean hasInAppIndicator = false;

      for (Person item : holder.entry.items) {
        ShareTarget target = holder.entry.getChipMap(context).get(RecipientEntry.keyFor(item));
        String method = holder.entry.getTextForItem(item, context);

        if (selectionRegistry.selected.contains(target)) {
          if (item.getMethodType() == MethodType.IN_APP_NOTIFICATION_TARGET) {
            hasInAppIndicator = true;
          }
          // With several selections this keeps the text of the last selected item, but only the
          // 1-selection case displays it.
          primaryMethod = method;
          selectionCount++;
        }
      }

      Autocompletion registrant = holder.entry.contact;
      if (registrant != null && registrant.getType() == ItemKind.GROUP) {
        holder.primaryMethod.setText(
            ContactRowUtils.getGroupSubtitle(selectionRegistry,
                holder.entry.contact != null
                        ? holder.entry.contact.getGroupData() : null,
                    context.getResources()));
      } else if (selectionCount == 0) {
        Person[] items = holder.entry.items;
        Person primary = preferredPicker.firstUnshared(items);
        primaryMethod = holder.entry.getTextForItem(primary, context);
        holder.primaryMethod.setText(primaryMethod);
        // With nothing selected, the indicator depends on the first item's method type, not on the
        // method picked by firstUnshared.
        hasInAppIndicator = items.length > 0
            && items[0].getMethodType() == MethodType.IN_APP_NOTIFICATION_TARGET;
      } else if (selectionCount == 1) {
        holder.primaryMethod.setText(primaryMethod);
      } else if (selectionCount > 1) {
        holder.primaryMethod.setText(context.getResources().getQuantityString(
            R.plurals.sendkit_ui_multiple_contact_methods, selectionCount, selectionCount));
      }

      // PeopleKit rows show the indicator through the avatar, so only legacy rows toggle this
      // view.
      if (!peopleKitEnabled) {
        holder.inAppIndicator.setVisibility(hasInAppIndicator ? View.VISIBLE : View.INVISIBLE);
      }
    }
  }

  /**
   * Animates the name from its current color to the accent color (expanded) or the primary text
   * color, with ArgbEvaluator blending the channels. bindRow passes a duration of 0 so the new
   * color applies in a single step.
   */
  void animateNameColor(ContactRowHolder holder, boolean expanded, int duration) {
    int toColor = expanded ? ContextCompat.getColor(context, config.audience.accentColor)
            : ContextCompat.getColor(context, config.audience.primaryTextColor);
    final TextView name = holder.name;
    ValueAnimator colorAnimation =
        ValueAnimator.ofInt(name.getCurrentTextColor(), toColor).setDuration(duration);
    colorAnimation.setEvaluator(new ArgbEvaluator());
    colorAnimation.addUpdateListener(new AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        name.setTextColor(((Integer) animator.getAnimatedValue()).intValue());
      }
    });
    colorAnimation.start();
  }

  @TargetApi(17)
  private void updateMethodCheckmark(TextView methodView, int selected, int row,
      boolean[] expanded, boolean animate) {
    // A row outside the expanded array only gets its content description cleared and gets no
    // drawable.
    if (row < expanded.length && row >= 0) {
      // Collapsed rows, and calls with animate false, get an empty description. Expanded rows say
      // selected for state 1 and unselected for any other state.
      if (!animate || !expanded[row]) {
        methodView.setContentDescription("");
      } else {
        int templateResource;
        switch (selected) {
          case 1:
            templateResource = R.string.sendkit_ui_contact_method_selected_description;
            break;
          default:
            templateResource = R.string.sendkit_ui_contact_method_unselected_description;
            break;
        }

        String description =
            context.getResources().getString(templateResource, methodView.getText());
        methodView.setContentDescription(description);
      }

      // The check icon appears only when selected and expanded. Otherwise the blank drawable is
      // used at the same bounds.
      Drawable drawable = selected == 1 && expanded[row]
          ? AppCompatResources.getDrawable(context, R.drawable.quantum_ic_check_vd_theme_24)
          : AppCompatResources.getDrawable(context, R.drawable.blank_check_v17);

      int size = methodView.getResources()
          .getDimensionPixelSize(R.dimen.sendkit_ui_contact_method_row_drawable_size);
      drawable.setBounds(0, 0, size, size);

      int checkmarkColor = ContextCompat.getColor(context, config.audience.accentColor);

      // Wrapping and mutating give the tint its own drawable state, so the shared resource
      // drawable is not tinted everywhere. Pre-Lollipop tinting happens only if the wrapper is
      // TintAwareDrawable.
      drawable = DrawableCompat.wrap(drawable);
      Drawable mutable = drawable.mutate();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        mutable.setTint(checkmarkColor);
      } else if (mutable instanceof TintAwareDrawable) {
        TintAwareDrawable tint = (TintAwareDrawable) mutable;
        tint.setTint(checkmarkColor);
      }

      // The drawable and its margin go on the start side: left in LTR, right in RTL. This reads
      // listView, which getView sets before any row is bound.
      int layoutDirection = ViewCompat.getLayoutDirection(listView);

      methodView.setCompoundDrawables(
          layoutDirection != ViewCompat.LAYOUT_DIRECTION_RTL ? drawable : null, null,
          layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL ? drawable : null, null);

      int margin = methodView.getResources()
          .getDimensionPixelSize(R.dimen.sendkit_ui_contact_method_row_drawable_margin);
      ViewGroup.MarginLayoutParams params =
          (ViewGroup.MarginLayoutParams) methodView.getLayoutParams();
      params.setMargins(layoutDirection != ViewCompat.LAYOUT_DIRECTION_RTL ? margin : 0, 0,
          layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL ? margin : 0, 0);
    } else {
      methodView.setContentDescription("");
    }
  }

  /**
   * Binds one person or group row; row indexes the expanded array the caller passes. Name, primary
   * method, dropdown and click handling are bound first, then the avatar's selection state, and
   * the subtitle last because it reads the final selection.
   */
  private View bindRow(final int row, View convertView, final RecipientEntry entry,
      final boolean[] expanded) {
    final ContactRowHolder holder = (ContactRowHolder) convertView.getTag(holderTagId);

    String displayText = entry.getDisplayText(context);
    holder.name.setText(displayText);

    // The primary method text never carries a checkmark: state 0 and no animation.
    updateMethodCheckmark(holder.primaryMethod, 0, row, expanded, false);

    if (!peopleKitEnabled) {
      Autocompletion registrant = entry.contact;
      GroupData groupData = registrant != null ? registrant.getGroupData() : null;
      ContactRowUtils.bindAvatar(groupData, entry.avatar, entry.initial, displayText,
          holder.avatar);
    }

    Resources res = context.getResources();
    final int rowHeight = res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_row_height);
    final int methodRowHeight =
        res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_method_row_height);

    // Resets the body to the collapsed height, since animateDropdown may have left a recycled row
    // at its expanded height.
    holder.body.getLayoutParams().height = rowHeight;

    final Person[] items = entry.items;
    final int numMethods = items.length;
    // A non-group entry with no items stops here with no method views and no click listener.
    if (numMethods <= 0 && (entry.contact == null || entry.contact.getType() != ItemKind.GROUP)) {
      return convertView;
    }

    // For a non-group entry, a null pick replaces the method line with the status text of the
    // first item, which exists because empty entries returned above. Tapping the row then goes to
    // ShowFirstTooltipListener.
    final Person primaryMethod = preferredPicker.firstUnshared(items);
    if (primaryMethod == null
        && (entry.contact == null || entry.contact.getType() != ItemKind.GROUP)) {
      holder.inviteStatus.setVisibility(View.VISIBLE);
      holder.inviteStatus.setText(preferredPicker.statuses.get(items[0].getValue()));
      holder.inAppIndicator.setVisibility(View.GONE);
      holder.primaryMethod.setVisibility(View.GONE);
      holder.dropdownIcon.setVisibility(View.GONE);
      holder.body.setOnClickListener(new ShowFirstTooltipListener(this, items));
      return convertView;
    } else {
      holder.inviteStatus.setVisibility(View.GONE);
    }

    if (entry.contact != null && entry.contact.getType() == ItemKind.GROUP) {
      Autocompletion contact = entry.contact;
      final GroupData group = contact != null ? contact.getGroupData() : null;
      // The shown-group event is logged only while the list is visible and the host fragment is
      // added with a live activity.
      if (listView != null && listView.getVisibility() == View.VISIBLE
          && activityHost.isAdded() && !activityHost.getActivity().isFinishing()) {
        BackendRegistry.getBackend(context,
                config.summary, config.label, config.timeoutMs.intValue(),
            config.note).onGroupShown(group);
      }
      holder.inAppIndicator.setVisibility(View.GONE);
      holder.primaryMethod.setVisibility(View.VISIBLE);
    } else {
      // logMethodShown applies the same visibility and host checks before logging.
      logMethodShown(primaryMethod);
      if (primaryMethod != null
          && primaryMethod.getMethodType() == MethodType.IN_APP_NOTIFICATION_TARGET) {
        // An in-app target as primary method shows the indicator, on the PeopleKit avatar or on
        // the legacy indicator view.
        if (peopleKitEnabled) {
          holder.avatarRenderer.indicatorIconRes = config.batchSize;
          holder.avatarRenderer.indicatorBackgroundRes = config.audience.inAppIndicatorColor;
        } else {
          holder.inAppIndicator.setVisibility(View.VISIBLE);
        }
      } else if (!peopleKitEnabled) {
        holder.inAppIndicator.setVisibility(View.GONE);
      }
      holder.primaryMethod.setVisibility(View.VISIBLE);

      holder.primaryMethod.setText(entry.getTextForItem(primaryMethod, context));
      // Registers the primary text view under its ShareTarget, so onMemberChanged can find this
      // row when that target changes.
      if (primaryMethod != null) {
        ShareTarget member = entry.getChipMap(context).get(RecipientEntry.keyFor(primaryMethod));
        holder.methodViews.put(member, holder.primaryMethod);
      }
    }

    // Example: 3 methods at 48px each give 144px, the upward offset of the hidden dropdown.
    int methodsHeight = numMethods * methodRowHeight;

    if (numMethods > 1) {
      holder.dropdownIcon.setVisibility(View.VISIBLE);

      // Expanded rows inflate a view for each method. Collapsed rows still record each target with
      // a null view, so onMemberChanged matches the row on any of its methods.
      if (expanded[row]) {
        // Set up method rows.
        bindMethodRows(items, entry, holder, row, expanded);
      } else {
        for (int i = 0; i < items.length; i++) {
          bindMethodView(holder, row, entry, items[i], null, expanded);
        }
      }

      VisualElementData dropdownVed = new VisualElementData(Flags.toggleMethods);
      VisualElements.attach(holder.dropdownIcon, dropdownVed);
      holder.dropdownIcon.setVisibility(View.VISIBLE);
      holder.dropdownIcon.setOnClickListener(new ExpandCollapseListener(this, expanded, row, items,
          holder, entry, displayText));

      // Collapsed state is applied with zero durations: icon unrotated, dropdown hidden above the
      // body, primary method visible and name unshifted.
      if (!expanded[row]) {
        animateNameColor(holder, false, 0);

        animateDropdown(holder, false, 0, row, expanded);

        holder.dropdownBorder.setVisibility(View.GONE);

        holder.dropdownIcon.setRotation(0);
        holder.methodsDropdown.setAlpha(0);
        holder.methodsDropdown.setTranslationY(-methodsHeight);
        holder.methodsDropdown.setVisibility(View.GONE);

        View primary = holder.primaryMethodWrapper;
        // The primary method line fades in only when attached to a window and not already visible;
        // otherwise it is set directly.
        if (primary.getWindowToken() != null && primary.getVisibility() != View.VISIBLE) {
          primary.setAlpha(0);
          primary.setVisibility(View.VISIBLE);
          primary.animate()
              .alpha(1)
              .setDuration(0)
              .setStartDelay(0)
              .setListener(new VisibilityEndListener(primary, null))
              .start();
        } else {
          primary.setVisibility(View.VISIBLE);
          primary.setAlpha(1);
        }
        holder.name.setTranslationY(0);

        holder.dropdownIcon.setContentDescription(
            res.getString(R.string.sendkit_ui_expand_button_content_description, holder.name.getText()));
      } else {
        // Expanded rows log every method of the entry, through logRowShown, each time they are
        // bound.
        if (entry.contact != null) {
          logRowShown(row);
        }
        animateNameColor(holder, true, 0);

        animateDropdown(holder, true, 0, row, expanded);

        holder.dropdownIcon.setRotation(180);
        holder.dropdownBorder.setVisibility(View.VISIBLE);
        holder.methodsDropdown.setTranslationY(0);
        holder.methodsDropdown.setVisibility(View.VISIBLE);
        holder.methodsDropdown.setAlpha(1);

        View primary = holder.primaryMethodWrapper;
        // When expanded, the primary method line is hidden (INVISIBLE, keeping its space) because
        // the dropdown lists the methods.
        if (primary.getWindowToken() != null && primary.getVisibility() != View.INVISIBLE) {
          primary.setAlpha(1);
          primary.animate()
              .alpha(0)
              .setDuration(0)
              .setStartDelay(0)
              .setListener(new VisibilitySetListener(primary, View.INVISIBLE, null))
              .start();
        } else {
          primary.setVisibility(View.INVISIBLE);
        }
        // The name shifts down by the expanded offset; collapseDropdown animates it back to 0.
        holder.name.setTranslationY(
            res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_name_expanded_offset));
        holder.dropdownIcon.setContentDescription(
            res.getString(R.string.sendkit_ui_collapse_button_content_description, holder.name.getText()));
      }
    } else {
      // Single mode.
      holder.dropdownIcon.setVisibility(View.INVISIBLE);

      animateNameColor(holder, false, 0);

      animateDropdown(holder, false, 0, row, expanded);
      holder.dropdownIcon.setRotation(0);
      holder.dropdownBorder.setVisibility(View.GONE);
      holder.methodsDropdown.setAlpha(0);
      holder.methodsDropdown.setTranslationY(-methodsHeight);
      holder.methodsDropdown.setVisibility(View.GONE);
      View primary = holder.primaryMethodWrapper;
      if (primary.getWindowToken() != null && primary.getVisibility() != View.VISIBLE) {
        primary.setAlpha(0);
        primary.setVisibility(View.VISIBLE);
        primary.animate()
            .alpha(1)
            .setDuration(0)
            .setStartDelay(0)
            .setListener(new VisibilityEndListener(primary, null))
            .start();
      } else {
        primary.setVisibility(View.VISIBLE);
        primary.setAlpha(1);
      }
      holder.name.setTranslationY(0);
    }

    // Only rows with methods, or group rows, get the selection click listener.
    if (numMethods > 0 || (entry.contact != null && entry.contact.getType() == ItemKind.GROUP)) {
      holder.body.setOnClickListener(
          new SuggestionClickListener(this, entry, row, holder, primaryMethod, expanded));
    }

    int selectionState = computeSelectionState(holder);
    // Legacy rows show the selected avatar and make the plain avatar fully transparent whenever
    // the state is not 0.
    if (!peopleKitEnabled) {
      holder.selectedAvatar.setVisibility(
              selectionState != 0 ? View.VISIBLE : View.INVISIBLE);
      holder.avatar.setAlpha(selectionState == 0 ? 1 : 0);
      ContactRowUtils.bindSelectedAvatar(holder.selectedAvatar, holder.selectedAvatarImage,
              selectionState, config);
    } else {
      // Same three-way mapping as in onMemberChanged: fully, partially or not selected.
      if (selectionState == 1) {
        PeopleKitAvatar avatar = holder.avatarRenderer;
        avatar.selected = true;
        if (avatar.viewController != null) {
          avatar.viewController.setSelectionState(2);
        }
      } else if (selectionState == 2) {
        PeopleKitAvatar avatar = holder.avatarRenderer;
        avatar.highlighted = true;
        if (avatar.viewController != null) {
          avatar.viewController.setSelectionState(3);
        }
      } else {
        PeopleKitAvatar avatar = holder.avatarRenderer;
        avatar.selected = false;
        if (avatar.viewController != null) {
          avatar.viewController.setSelectionState(1);
        }
      }
    }
    // The PeopleKit avatar is bound and rendered after its selection state is set; pinned configs
    // switch on material styling before rendering.
    if (peopleKitEnabled) {
      Autocompletion registrant = entry.contact;
      GroupData groupData = registrant != null ? registrant.getGroupData() : null;
      ContactRowUtils.bindPeopleKitAvatar(groupData, entry.avatar, entry.initial, displayText,
          holder.avatarRenderer);
      if (config.pinned) {
        holder.avatarRenderer.googleMaterial = true;
      }
      holder.avatarRenderer.render();
    }
    updateSubtitle(holder);

    return convertView;
  }

  /**
   * Inflates one method row per item into the dropdown, registers each method view and chooses its
   * click handler. It then sizes the dropdown and places it above the body, out of view, for
   * animateDropdown and the expanded styling in bindRow.
   */
  void bindMethodRows(Person[] items, RecipientEntry entry, ContactRowHolder holder, int row,
      boolean[] expanded) {
    Resources res = holder.name.getResources();
    int methodRowHeight = context.getResources().getDimensionPixelSize(
        R.dimen.sendkit_ui_contact_method_row_height);

    for (int i = 0; i < items.length; i++) {
      ViewGroup parent = holder.methodsDropdown;
      Person item = items[i];
      View methodRow = methodInflater.inflate(R.layout.sendkit_ui_contact_method_row, parent, false);
      TextView methodView = (TextView) methodRow.findViewById(R.id.sendkit_ui_contact_method);
      methodView.setTextColor(ContextCompat.getColor(context, config.audience.primaryTextColor));

      String itemText;

      // In-app targets show the send-via-app string formatted with config.note instead of the
      // item's text.
      if (item.getMethodType() == MethodType.IN_APP_NOTIFICATION_TARGET) {
        itemText = context.getResources().getString(R.string.sendkit_ui_send_via_app, config.note);
      } else {
        itemText = entry.getTextForItem(item, context);
      }

      methodView.setText(itemText);

      parent.addView(methodRow);

      // Added to methodViews, where the checkmark then follows the row's selection state.
      bindMethodView(holder, row, entry, item, methodView, expanded);

      VisualElementData methodVed = new VisualElementData(Flags.selectMethod);
      methodVed.index = row;
      VisualElements.attach(methodRow, methodVed);

      TextView status = (TextView) methodRow.findViewById(R.id.sendkit_ui_contact_method_status);
      String statusText = preferredPicker.statuses.get(item.getValue());
      // A method with a status string, such as one whose invite status exists, makes that method
      // primary when tapped. Others toggle selection through MethodClickListener.
      if (statusText != null) {
        status.setVisibility(View.VISIBLE);
        status.setText(statusText);
        methodRow.setOnClickListener(new SetPrimaryMethodListener(this, item));
      } else {
        status.setVisibility(View.GONE);
        methodRow.setOnClickListener(
            new LoggingClickListener(
                new MethodClickListener(this, entry, row, item, expanded, holder)));
      }
    }

    // Example: 3 children at 48px, 8px expanded padding and 8px top padding give 160px. The
    // dropdown starts translated by -160px.
    int methodsHeight = holder.methodsDropdown.getChildCount() * methodRowHeight
        + res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_method_dropdown_expanded_padding)
        + res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_method_dropdown_padding_top);
    holder.methodsDropdown.getLayoutParams().height = methodsHeight;
    holder.methodsDropdown.requestLayout();
    holder.methodsDropdown.setTranslationY(-methodsHeight);
  }

  /**
   * Changes the entry's primary item, refreshes its lookup key and clears the chip and secondary
   * text. A null item changes nothing, but the registry is still notified of the entry.
   */
  public void setPrimaryMethod(RecipientEntry row, Person item) {
    if (item != null) {
      row.primaryItem = item;
      row.refreshLookupKey();
      row.chip = null;
      row.secondaryText = null;
    }
    registry.onRecipientChanged(row);
  }

  /**
   * Runs the collapse over 200ms: icon rotation, body height through animateDropdown, and the
   * dropdown sliding back above the body by the same height that bindMethodRows computed. The
   * primary line reappears, the name returns to offset 0 and its color to primary.
   */
  void collapseDropdown(ContactRowHolder holder, int row, boolean[] expanded) {
    Resources res = context.getResources();
    int methodRowHeight = context.getResources().getDimensionPixelSize(
        R.dimen.sendkit_ui_contact_method_row_height);
    int methodCount = holder.methodsDropdown.getChildCount();
    int dropdownPadding = res.getDimensionPixelSize(
        R.dimen.sendkit_ui_contact_method_dropdown_padding_top);
    int dropdownExpandedPadding = res.getDimensionPixelSize(
        R.dimen.sendkit_ui_contact_method_dropdown_expanded_padding);

    holder.dropdownIcon.animate()
        .rotation(0)
        .setDuration(200)
        .start();

    holder.dropdownIcon.setContentDescription(
            res.getString(R.string.sendkit_ui_expand_button_content_description, holder.name.getText()));

    animateDropdown(holder, false, 200, row, expanded);

    holder.methodsDropdown.animate()
        .alpha(0)
        .translationY(
            -(methodCount * methodRowHeight + dropdownPadding + dropdownExpandedPadding))
        .setInterpolator(interpolator)
        .setDuration(200)
        .start();

    View primary = holder.primaryMethodWrapper;
    if (primary.getWindowToken() != null && primary.getVisibility() != View.VISIBLE) {
      primary.setAlpha(0);
      primary.setVisibility(View.VISIBLE);
      primary.animate()
          .alpha(1)
          .setDuration(200)
          .setStartDelay(0)
          .setListener(new VisibilityEndListener(primary, null))
          .start();
    } else {
      primary.setVisibility(View.VISIBLE);
      primary.setAlpha(1);
    }
    holder.name.animate()
        .translationY(0)
        .setInterpolator(interpolator)
        .setDuration(200)
        .start();
    animateNameColor(holder, false, 200);
    holder.dropdownBorder.setVisibility(View.GONE);
    // The flag clears last, so the updateMethodCheckmark calls inside animateDropdown still see
    // the row as expanded.
    expanded[row] = false;
  }

  /**
   * Records the target for this method under its ShareTarget. methodView is null for collapsed
   * rows, so there is only a checkmark to update when a view exists.
   */
  private void bindMethodView(ContactRowHolder holder, int row, RecipientEntry entry, Person item,
      TextView methodView, boolean[] expanded) {
    ShareTarget member = entry.getChipMap(context).get(RecipientEntry.keyFor(item));
    holder.methodViews.put(member, methodView);

    if (methodView != null) {
      int selected = computeSelectionState(holder);
      updateMethodCheckmark(methodView, selected, row, expanded, true);
    }
  }

  /**
   * Skips logging unless the list is showing and the host fragment is added with an activity that
   * is not finishing.
   */
  private void logMethodShown(Person item) {
    if (listView != null
        && listView.getVisibility() == View.VISIBLE
        && activityHost.isAdded()
        && !activityHost.getActivity().isFinishing()) {
      BackendRegistry.getBackend(context,
          config.summary, config.label, config.timeoutMs.intValue(),
          config.note).onMethodShown(item);
    }
  }

  /** Logs all methods belonging to the entry at position `row`. */
  void logRowShown(int row) {
    // row goes to getItem, which treats it as an adapter position.
    Person[] items = ((RecipientEntry) getItem(row)).items;
    for (int i = 0; i < items.length; i++) {
      logMethodShown(items[i]);
    }
  }

  /**
   * Animates the body height between the collapsed row height and the expanded height. Example:
   * 96px row, 3 methods at 48px, 8px top padding and 8px expanded padding give 96 + 144 + 8 + 8 =
   * 256. Collapsing runs from 256 back to 96.
   */
  void animateDropdown(final ContactRowHolder holder, final boolean expand, final int duration,
      final int row, final boolean[] expanded) {
    Resources res = holder.dropdownIcon.getResources();
    final int initialHeight = res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_row_height);
    final int dropdownHeight =
        initialHeight
            + (res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_method_row_height)
                * holder.methodsDropdown.getChildCount())
            + res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_method_dropdown_padding_top);
    final int expandedHeight =
        dropdownHeight
                + res.getDimensionPixelSize(
                    R.dimen.sendkit_ui_contact_method_dropdown_expanded_padding);

    ValueAnimator animator = expand
            ? ValueAnimator.ofInt(initialHeight, expandedHeight) : ValueAnimator.ofInt(
                    expandedHeight, initialHeight);
    // The dropdown becomes visible before expanding starts, and is hidden only after a collapse
    // finishes.
    if (expand) {
      holder.methodsDropdown.setVisibility(View.VISIBLE);
    }

    // The mask and a solid identifiers background cover the row while the body height changes;
    // both are removed on the final frame.
    holder.bodyMask.setVisibility(View.VISIBLE);
    holder.identifiers.setBackgroundColor(
        ContextCompat.getColor(context, config.audience.backgroundColor));

    animator.addUpdateListener(
        new AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            int animated = (Integer) animation.getAnimatedValue();
            holder.body.getLayoutParams().height = animated;
            holder.body.requestLayout();
            // The final frame has animated fraction 1, which also happens for duration-0 calls
            // from bindRow.
            if (animation.getAnimatedFraction() == 1) {
              if (!expand) {
                holder.methodsDropdown.setVisibility(View.GONE);
              }
              holder.identifiers.setBackgroundColor(0x00000000);
              holder.bodyMask.setVisibility(View.INVISIBLE);
            }
          }
        });

    animator.setDuration(duration);
    animator.setInterpolator(interpolator);
    animator.start();

    // Checkmarks are refreshed from each target's own selection, not from computeSelectionState
    // for the whole row.
    for (Map.Entry<ShareTarget, TextView> view : holder.methodViews.entrySet()) {
      TextView methodView = view.getValue();
      int selected =
          selectionRegistry.selected.contains(view.getKey()) ? 1 : 0;
      if (methodView != null) {
        updateMethodCheckmark(methodView, selected, row, expanded, true);
      }
    }
  }

}
