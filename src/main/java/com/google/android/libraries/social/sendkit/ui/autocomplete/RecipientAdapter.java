/*
 * Supplies the rows of the autocomplete dropdown: one row per RecipientEntry in items, then an
 * add-recipient row built from the filter's last query, then one more row when
 * showingPhoneContactsRow is set. Filtering is delegated to a RecipientFilter created with this
 * adapter, and getFilter hands out that same instance. getView inflates a row once, caches its
 * child views in a RecipientViewHolder stored as the view's tag, and rebinds every reused view. An
 * item row gets its texts, a bold match highlight, a status or dimming from RecipientIndex and
 * SelectionModel, and an avatar; the trailing rows get action styling instead. Avatars go through
 * AvatarRenderer when the avatars V2 flag was on at construction, and otherwise through AvatarView
 * and a Glide load. filter must be assigned before rows are drawn, because getView reads it
 * without a null check.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.imageurl.model.ImageUrlModel;
import com.google.android.libraries.imageurl.model.ImageUrlOptions;
import com.google.android.libraries.social.autocomplete2.Autocompletion;
import com.google.android.libraries.social.autocomplete.EntryType;
import com.google.android.libraries.social.autocomplete.affinity.GroupMember;
import com.google.android.libraries.social.autocomplete.affinity.MatchRange;
import com.google.android.libraries.social.autocomplete.affinity.MatchedName;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.image.url.ImageUrls;
import com.google.android.libraries.social.media.ImageLoader;
import com.google.android.libraries.social.peoplekit.avatars.AvatarRenderer;
import com.google.android.libraries.social.sendkit.config.ConfigVisitor;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.sendkit.core.PeopleKitFlags;
import com.google.android.libraries.social.sendkit.core.SendKitBackend;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocatorHolder;
import com.google.android.libraries.social.sendkit.reference.ImageReference;
import com.google.android.libraries.social.sendkit.reference.ReferenceType;
import com.google.android.libraries.social.sendkit.ui.RecipientIndex;
import com.google.android.libraries.social.sendkit.ui.SelectionModel;
import com.google.android.libraries.social.sendkit.ui.StyleProvider;
import com.google.android.libraries.social.sendkit.ui.autocomplete.chips.proto.AutocompleteOptions;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarLoadListener;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;
import com.google.android.libraries.social.sendkit.ui.avatars.SingleImageAvatar;
import com.google.android.libraries.social.sendkit.ui.avatars.SingleImageAvatarWithPlaceholder;
import com.google.android.libraries.stitch.binder.Binder;

import java.util.Iterator;
import java.util.List;

/**
 * Adapter for the autocomplete dropdown rows.
 */
public final class RecipientAdapter extends BaseAdapter implements Filterable {
  public final Activity activity;
  public final ConfigVisitor avatarLoader;
  public final SendKitBackend eventHandler;
  public final RecipientFilter filterer;
  private final RecipientIndex selectionLookup;
  private final SelectionModel recipientSelection;
  /**
   * When true, getCount adds a second trailing row after the add-recipient row; getView fills that
   * row only if filter.phoneContactsEnabled is also set.
   */
  public boolean showingPhoneContactsRow;
  /**
   * Current results; a null list counts as empty in every size and bounds check below.
   */
  public List<RecipientEntry> items;
  private final LayoutInflater layoutInflater;
  /**
   * Drawable for the in-app indicator; it is applied only when greater than zero.
   */
  private final int indicatorResId;
  /**
   * Read once in the constructor, so a later flag change affects only adapters built afterwards;
   * it picks AvatarRenderer or AvatarView for every row.
   */
  private final boolean usePeopleKit;
  public boolean enabledFlag;
  /**
   * Colors, texts and toggles for the rows; getView and the add-recipient branch of getItem
   * dereference it directly.
   */
  public AutocompleteOptions filter;

  public final StyleProvider styleProvider;

  static {
    RecipientAdapter.class.getSimpleName();
  }

  /**
   * items starts null, so a new adapter reports a single row, the add-recipient row.
   */
  public RecipientAdapter(
      Activity activity,
      SelectionModel selection,
      SendKitBackend eventHandler,
      int indicatorResId,
      RecipientIndex selectionLookup,
      StyleProvider styleProvider,
      ConfigVisitor avatarLoader) {
    this.activity = activity;
    this.recipientSelection = selection;
    this.eventHandler = eventHandler;
    this.showingPhoneContactsRow = false;
    this.styleProvider = styleProvider;
    this.avatarLoader = avatarLoader;
    layoutInflater = LayoutInflater.from(activity);
    this.indicatorResId = indicatorResId;
    this.selectionLookup = selectionLookup;
    // The filter is given this adapter; its lastQuery is what the add-recipient row displays.
    filterer = new RecipientFilter(this);
    enabledFlag = false;
    usePeopleKit = PeopleKitFlags.avatarsV2Flag.get().booleanValue();
  }

  @Override
  public final int getCount() {
    // The base of 1 is the add-recipient row, and 2 adds the phone-contacts row; for example, 3
    // items with the phone row shown give 3 + 2 = 5.
    int count = !showingPhoneContactsRow ? 1 : 2;
    if (items != null) {
      count += items.size();
    }
    return count;
  }

  @Override
  public final Object getItem(int position) {
    // Every position at or past items.size() is an action row; with a null list, every position
    // ends up here.
    if (items == null || position >= (items != null ? items.size() : 0)) {
      // With 3 items, position 3 is the add-recipient row; a null query becomes an empty address,
      // and filter.defaultName supplies the name.
      if (position
          == (items != null ? items.size() : 0)) {
        // If this is for the last position, return an "Add recipient" item
        return RecipientEntryFactory.fromAddress(
            filterer.lastQuery == null ? "" : filterer.lastQuery.toString(),
            activity,
            filter.defaultName);
      }
      // return a list item w/o data attached
      return new RecipientEntry(null, null, null, null, null, null, false);
    } else {

      return items.get(position);
    }
  }

  @Override
  public final long getItemId(int position) {
    // The position doubles as the id, so an id names a slot in the list, not a recipient.
    return position;
  }

  @Override
  public final int getItemViewType(int position) {
    // All rows share one layout, so any recycled view can serve any position; this is why getView
    // resets every widget it touches in both branches.
    return 1;
  }

  @Override
  public final int getViewTypeCount() {
    return 1;
  }

  @Override
  public final boolean isEnabled(int position) {
    // Every row is clickable, including the trailing action rows.
    return true;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    RecipientViewHolder viewHolder;
    // The choice between item row and action row is made on this snapshot of the list, while
    // getItem and the items == null check further down still read the field.
    List<RecipientEntry> localItems = items;

    // Only new views pay for the view lookups and fixed colors; recycled views reuse the holder
    // kept in their tag.
    if (convertView == null) {
      // The row is inflated with attachToRoot false, because the list attaches it.
      convertView = layoutInflater.inflate(R.layout.autocomplete_dropdown_row, parent, false);
      viewHolder = new RecipientViewHolder();
      viewHolder.detailView = ((TextView)
          convertView.findViewById(R.id.sendkit_ui_autocomplete_display_name));
      // detailView comes from the display-name id and takes the primary text color; nameView and
      // subtitleView use the secondary color.
      viewHolder.detailView.setTextColor(
          ContextCompat.getColor(
              convertView.getContext(),
              filter.colors.primaryTextColor.intValue()));
      viewHolder.nameView = ((TextView)
          convertView.findViewById(R.id.sendkit_ui_autocomplete_destination));
      viewHolder.nameView.setTextColor(
          ContextCompat.getColor(
              convertView.getContext(),
              filter.colors.secondaryTextColor.intValue()));
      viewHolder.subtitleView = ((TextView)
          convertView.findViewById(R.id.sendkit_ui_autocomplete_status));
      viewHolder.subtitleView.setTextColor(
          ContextCompat.getColor(
              convertView.getContext(),
              filter.colors.secondaryTextColor.intValue()));
      viewHolder.avatar = (AvatarView)
          convertView.findViewById(R.id.sendkit_ui_autocomplete_avatar);
      viewHolder.rowLayout = (RelativeLayout) convertView
          .findViewById(R.id.sendkit_ui_autocomplete_selected_avatar);
      viewHolder.actionIcon = (ImageView) convertView
          .findViewById(R.id.sendkit_ui_autocomplete_selected_avatar_image);
      viewHolder.iconView = (ImageView) convertView.findViewById(R.id.in_app_indicator);

      // Each row gets its own renderer, wired to the row's avatar container, the account from
      // BackendRegistry and the ImageLoader from Binder; the old indicator view is hidden because
      // the renderer has its own indicator fields.
      if (usePeopleKit) {
        viewHolder.avatarImage = new AvatarRenderer();
        AvatarRenderer avatarRenderer = viewHolder.avatarImage;
        RelativeLayout avatarContainer = ((RelativeLayout) convertView.findViewById(R.id.sendkit_ui_autocomplete_dropdown_row_avatar_container));
        String accountName = BackendRegistry.instance.accountName;
        ImageLoader imageLoader = Binder.get(activity, ImageLoader.class);
        avatarRenderer.context = activity;
        avatarRenderer.container = avatarContainer;
        avatarRenderer.accountName = accountName;
        avatarRenderer.imageLoader = imageLoader;
        avatarRenderer.placeholderColor = ContextCompat.getColor(activity, R.color.quantum_googblue);
        viewHolder.avatarImage.borderColor = ContextCompat.getColor(activity, filter.colors.borderColor.intValue());
        viewHolder.iconView.setVisibility(View.GONE);
        viewHolder.avatarImage.indicatorBackground = filter.colors.indicatorBackgroundColor;
      } else {
        viewHolder.avatar.setBorderColorResId(
            filter.colors.borderColor);
        // The layout must give iconView a GradientDrawable background, or this cast fails.
        GradientDrawable drawable = ((GradientDrawable) viewHolder.iconView.getBackground());
        int indicatorBackgroundColor = filter.colors.indicatorBackgroundColor.intValue();
        drawable.setColor(ContextCompat.getColor(
            convertView.getContext(), indicatorBackgroundColor));

        // A value of 0 or less leaves the image the layout already has.
        if (indicatorResId > 0) {
          viewHolder.iconView.setImageResource(indicatorResId);
        }
        int offsetPx = convertView.getResources().getDimensionPixelSize(
            R.dimen.sendkit_ui_autocomplete_in_app_indicator_offset);
        // With an offset of 6px, the indicator moves 6 in left-to-right layouts and -6 in
        // right-to-left ones; if the activity, window or decor view is missing, the positive value
        // is used.
        viewHolder.iconView.setTranslationX(activity == null
            || activity.getWindow() == null
            || activity.getWindow().getDecorView() == null
            || ViewCompat.getLayoutDirection(activity.getWindow().getDecorView())
                != View.LAYOUT_DIRECTION_RTL ? (float) offsetPx : -offsetPx);
      }

      convertView.setTag(viewHolder);
    } else {
      viewHolder = (RecipientViewHolder) convertView.getTag();
      // Resetting clears the photo, initial and indicator of the previous row before this row is
      // bound.
      if (usePeopleKit) {
        viewHolder.avatarImage.reset();
      }

      // Below API 21 the divider is hidden on every reuse, because only the add-recipient branch
      // turns it back on.
      if (Build.VERSION.SDK_INT < 21) {
        convertView.findViewById(R.id.sendkit_autocomplete_preL_search_divider).setVisibility(View.GONE);
      }
    }

    // This is checked on every bind, so it overrides the background set when the row was inflated.
    if (filter.clearIndicatorBackground) {
      if (usePeopleKit) {
        viewHolder.avatarImage.indicatorBackground = 0;
      } else {
        viewHolder.iconView.setBackgroundResource(0);
      }
    }

    ((AbsListView) parent).setOnScrollListener(new HideKeyboardOnScrollListener(this));

    // if we have an item
    if (position < (localItems != null ? localItems.size() : 0)) {
      // The action-row widgets are hidden here because this view may have shown an action row
      // before.
      viewHolder.nameView.setVisibility(View.VISIBLE);
      viewHolder.rowLayout.setVisibility(View.GONE);
      viewHolder.actionIcon.setVisibility(View.GONE);
      RecipientEntry entry = (RecipientEntry) getItem(position);
      String primary = entry.getDisplayText(activity);
      String secondary = entry.getSecondaryText(activity);
      Autocompletion contact = entry.contact;

      String disambigAdjustment = null;
      // Takes the status of the first field key that RecipientIndex knows about; that text wins
      // over the selected label below.
      for (Person person : contact.getFields()) {
        if (selectionLookup.statusByKey.containsKey(person.getKey())) {
          disambigAdjustment = selectionLookup.statusByKey.get(person.getKey());
          break;
        }
      }

      // There are three states: a status from the index (dimmed), an entry whose chip is already
      // selected (dimmed, with the selected label), or neither (full opacity and no status).
      if (disambigAdjustment != null) {
        setStatusText(viewHolder, disambigAdjustment);
        setRowDimmed(viewHolder, true);
      } else if (recipientSelection.selectedTargets.contains(entry.getChip(activity))) {
        setStatusText(viewHolder, activity.getText(R.string.sendkit_ui_autocomplete_selected).toString());
        setRowDimmed(viewHolder, true);
      } else {
        setStatusText(viewHolder, null);
        setRowDimmed(viewHolder, false);
      }

      Spannable spannable =
          Spannable.Factory.getInstance().newSpannable(secondary);
      // For recipient types 3 and 4, nameView gets the plain secondary text instead of the
      // spannable.
      if (RecipientType.getRecipientType(entry.primaryItem) == 3
          || RecipientType.getRecipientType(entry.primaryItem) == 4) {
        viewHolder.nameView.setText(entry.getSecondaryText(activity));
      } else {
        viewHolder.nameView.setText(spannable);
      }
      // detailView has three cases: an empty primary shows the subtitle (type 3) or the secondary
      // text; a primary that differs from the secondary is shown with bolding; an equal primary
      // shows the secondary text once, and nameView is hidden unless the type is 3 or 4, so the
      // same text does not appear twice.
      if (TextUtils.isEmpty(primary)) {
        CharSequence detailViewValue =
            RecipientType.getRecipientType(entry.primaryItem) == 3
                ? entry.subtitle : spannable;
        viewHolder.detailView.setText(detailViewValue);
      } else if (!primary.equals(secondary)) {
        spannable = Spannable.Factory.getInstance().newSpannable(primary);
        // Finds the match whose text equals primary and bolds only its first range; a match with
        // no ranges does not stop the search.
        Iterator<MatchedName> iterator = contact.getPersonData().getMatches().iterator();
        while (iterator.hasNext()) {
          MatchedName matchedNames = iterator.next();
          if (primary.equals(matchedNames.getText().toString())) {
            List<MatchRange> ranges = matchedNames.getHighlight().ranges;
            if (ranges != null && !ranges.isEmpty()) {
              {
                MatchRange range = ranges.get(0);
                // The bold span covers start to start + length; for "Ana Lee" with start 4 and
                // length 3, "Lee" is bolded.
                spannable.setSpan(new StyleSpan(Typeface.BOLD), range.getStart(),
                    range.getStart() + range.getLength(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              }
              break;
            }
          }
        }

        viewHolder.detailView.setText(spannable);
      } else {
        CharSequence displayText = spannable;
        viewHolder.detailView.setText(displayText);
        viewHolder.nameView.setVisibility(RecipientType.getRecipientType(entry.primaryItem) == 3
            || RecipientType.getRecipientType(entry.primaryItem) == 4 ? View.VISIBLE
                : View.GONE);
      }

      ImageReference avatar = entry.avatar;
      // Groups take their avatar from a member; if no member has a photo, the renderer's initial
      // and display name are cleared.
      if (contact != null && contact.getType() == EntryType.GROUP) {
        // A group shows the photo of its first member that has one.
        GroupMember memberWithPhoto = null;
        for (GroupMember groupMember
            : (entry.contact != null ? entry.contact.getGroupData() : null).getMembers()) {
          if (groupMember.getPhoto() != null) {
            memberWithPhoto = groupMember;
            break;
          }
        }
        if (memberWithPhoto != null) {
          avatar = ImageReference.fromUrl(memberWithPhoto.getPhoto().getUrl());
          AvatarRenderer avatarRenderer = viewHolder.avatarImage;
          // Only a photoUrl reference is handed to the renderer.
          if (avatar.source == ReferenceType.photoUrl) {
            avatarRenderer.photoUrl = avatar.value;
          } else {
            DependencyLocator locator = DependencyLocatorHolder.instance.locator;
          }
        } else {
          viewHolder.avatarImage.initial = null;
          viewHolder.avatarImage.displayName = null;
        }
      } else {
        // Without an avatar reference, the renderer gets the initial and the primary text for a
        // monogram; a photoUrl reference sets its photo instead.
        if (usePeopleKit) {
          if (avatar == null) {
            viewHolder.avatarImage.initial = entry.initial;
            viewHolder.avatarImage.displayName = primary;
          } else {
            if (avatar.source == ReferenceType.photoUrl) {
              viewHolder.avatarImage.photoUrl = avatar.value;
            } else {
              DependencyLocator locator = DependencyLocatorHolder.instance.locator;
            }
          }

          // The indicator is added only for types 3 and 4 with a positive resource; other rows
          // keep none, since reset cleared it.
          if (indicatorResId > 0) {
            if (RecipientType.getRecipientType(entry.primaryItem) == 3
                || RecipientType.getRecipientType(entry.primaryItem) == 4) {
              viewHolder.avatarImage.indicatorIcon = indicatorResId;
              viewHolder.avatarImage.indicatorBackground = filter.colors.inAppIndicatorBackground;
            }
          }
          // load() draws the renderer with all the fields set above.
          viewHolder.avatarImage.load();
        } else {
          // With a reference, the image frame is shown and a load starts; without one, the frame
          // is hidden and a monogram is drawn from the initial and the primary text.
          if (avatar != null) {
            AvatarView avatarView = viewHolder.avatar;
            avatarView.showSingleImage();
            SingleImageAvatarWithPlaceholder avatarWithPlaceholder = avatarView.imageWithPlaceholder;
            avatarWithPlaceholder.imageFrame.setVisibility(View.VISIBLE);
            SingleImageAvatar imageAvatar = avatarWithPlaceholder.singleImage;
            if (avatar.source == ReferenceType.photoUrl) {
              String url = avatar.value;
              // The previous image is cleared first, so a recycled row does not show the old photo
              // while the new one loads.
              imageAvatar.clearImage();
              if (url != null) {
                imageAvatar.imageType = 1;
                if (!url.startsWith("content://")) {
                  Context context = imageAvatar.getContext();
                  if (url != null) {
                    Object model;
                    // When ImageUrls supports options for the URL, the same three bits are set in
                    // both presentFlags and valueFlags; otherwise the raw URL is loaded.
                    if (ImageUrls.supportsOptions(url)) {
                      ImageUrlOptions options = new ImageUrlOptions();
                      options.presentFlags |= 4;
                      options.valueFlags |= 4;
                      options.presentFlags |= 0x10;
                      options.valueFlags |= 0x10;
                      options.presentFlags |= 0x20;
                      options.valueFlags |= 0x20;
                      model = new ImageUrlModel(url, options);
                    } else {
                      model = null;
                    }
                    // A view with no context cannot start a load, so this throws before Glide is
                    // reached.
                    if (context == null) {
                      throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    }
                    // Glide is asked to load the model, or the URL when no model was built, with
                    // the transparent drawable applied through request options.
                    com.bumptech.glide.f.a_2 baseRequest = (com.bumptech.glide.m) com.bumptech.glide.c_2.a(context).g
                        .a(context).a(model == null ? url : model)
                        .a((com.bumptech.glide.f.h_2) new com.bumptech.glide.f.h_2()
                            .a(R.drawable.transparent));
                    // The layout height sets both dimensions, so the request is square; a height
                    // of 40 requests 40x40, and missing layout params request 0x0.
                    int height;
                    if (imageAvatar.getLayoutParams() != null) {
                      height = imageAvatar.getLayoutParams().height;
                    } else {
                      height = 0;
                    }
                    com.bumptech.glide.m request = (com.bumptech.glide.m) baseRequest.a((com.bumptech.glide.f.h_2) new com.bumptech.glide.f.h_2()
                        .a(height, height));
                    // The listener gets the target view and its URL, and the request then loads
                    // into imageAvatar.
                    AvatarLoadListener listener = new AvatarLoadListener(imageAvatar, url);
                    request.f = null;
                    request.a(listener).a(imageAvatar);
                  }
                } else {
                  Context context = imageAvatar.getContext();
                  if (url != null) {
                    if (context == null) {
                      throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    }
                    com.bumptech.glide.f.a_2 baseRequest = (com.bumptech.glide.m) com.bumptech.glide.c_2.a(context).g
                        .a(context).a(url)
                        .a((com.bumptech.glide.f.h_2) new com.bumptech.glide.f.h_2()
                            .a(R.drawable.transparent));
                    int height;
                    if (imageAvatar.getLayoutParams() != null) {
                      height = imageAvatar.getLayoutParams().height;
                    } else {
                      height = 0;
                    }
                    com.bumptech.glide.m request = (com.bumptech.glide.m) baseRequest.a((com.bumptech.glide.f.h_2) new com.bumptech.glide.f.h_2()
                        .a(height, height));
                    AvatarLoadListener listener = new AvatarLoadListener(imageAvatar, url);
                    request.f = null;
                    request.a(listener).a(imageAvatar);
                  }
                }
              }
            } else {
              DependencyLocator locator = DependencyLocatorHolder.instance.locator;
              imageAvatar.getContext();
            }
          } else {
            AvatarView avatarView = viewHolder.avatar;
            String initial = entry.initial;
            avatarView.showSingleImage();
            SingleImageAvatarWithPlaceholder avatarWithPlaceholder = avatarView.imageWithPlaceholder;
            avatarWithPlaceholder.imageFrame.setVisibility(View.GONE);
            avatarWithPlaceholder.singleImage.setMonogram(initial, primary, null, null);
          }
          // The avatar is shown again because action rows hide it.
          viewHolder.avatar.setVisibility(View.VISIBLE);

          // Visibility is set in both directions on every bind, because a reused view may still
          // show the indicator from an earlier row.
          if (indicatorResId > 0) {
            if (RecipientType.getRecipientType(entry.primaryItem) == 3
                || RecipientType.getRecipientType(entry.primaryItem) == 4) {
              viewHolder.iconView.setVisibility(View.VISIBLE);
            } else {
              viewHolder.iconView.setVisibility(View.GONE);
            }
          } else {
            viewHolder.iconView.setVisibility(View.GONE);
          }
        }
      }

      Person primaryItem = entry.primaryItem;
      // Each bind of an item row that has a primary person passes it to eventHandler.removeItem;
      // this is skipped when the activity is null or finishing.
      if (primaryItem != null
          && activity != null
          && !activity.isFinishing()) {
        eventHandler.removeItem(primaryItem);
      }
    } else {
      // The action rows color the background of rowLayout, which must be a GradientDrawable.
      GradientDrawable rowLayout = ((GradientDrawable) viewHolder.rowLayout.getBackground());
      // When items is null, every action position takes this add-recipient branch, including the
      // phone-contacts slot.
      if (position == (localItems != null ? localItems.size() : 0)
          || items == null) {
        // PeopleKit rows draw a solid blue fill without a border; legacy rows color the row
        // background and show the default avatar icon.
        if (usePeopleKit) {
          viewHolder.avatarImage.reset();

          AvatarRenderer avatarRenderer = viewHolder.avatarImage;
          int color = ContextCompat.getColor(activity, R.color.quantum_googblue500);
          avatarRenderer.solidFill = true;
          avatarRenderer.solidFillColor = color;
          avatarRenderer.solidFillHasBorder = false;

          viewHolder.avatarImage.load();
        } else {
          rowLayout.setColor(ContextCompat.getColor(activity, R.color.quantum_googblue500));
          viewHolder.actionIcon.setImageResource(R.drawable.sendkit_ui_default_avatar);
        }
        // A positive custom string resource replaces the default add-recipient label.
        viewHolder.detailView.setText(activity.getString(filter.addRecipientTextRes.intValue() > 0
            ? filter.addRecipientTextRes.intValue()
            : R.string.sendkit_ui_autocomplete_add_recipient));
        // nameView echoes the query that was typed, or nothing if there is no query yet.
        viewHolder.nameView.setText(
            filterer.lastQuery == null ? "" : filterer.lastQuery.toString());
        viewHolder.nameView.setVisibility(View.VISIBLE);

        // Below API 21 the divider is shown only on this row, matching the hide on reuse above.
        if (Build.VERSION.SDK_INT < 21) {
          convertView.findViewById(R.id.sendkit_autocomplete_preL_search_divider).setVisibility(View.VISIBLE);
        }
      } else if (this.showingPhoneContactsRow && filter.phoneContactsEnabled) {
        // The phone-contacts row comes after the add-recipient row; with 3 items it is at position
        // 4.
        int dropdownSize = (localItems != null ? localItems.size() : 0) + 1;
        if (position == dropdownSize) {
          rowLayout.setColor(ContextCompat.getColor(activity, R.color.quantum_googredA200));
          viewHolder.actionIcon.setImageResource(R.drawable.sendkit_ui_default_avatar);
          viewHolder.detailView.setText(activity.getResources()
              .getString(R.string.sendkit_ui_autocomplete_show_phone_contacts));
          viewHolder.nameView.setVisibility(View.GONE);
        }
      }
      // All action rows share this tail: the subtitle, avatar and indicator are hidden, the action
      // views are shown, and status and dimming are cleared so no item-row state remains.
      viewHolder.subtitleView.setVisibility(View.GONE);
      viewHolder.avatar.setVisibility(View.GONE);
      viewHolder.rowLayout.setVisibility(View.VISIBLE);
      viewHolder.actionIcon.setVisibility(View.VISIBLE);
      viewHolder.iconView.setVisibility(View.GONE);

      setStatusText(viewHolder, null);

      setRowDimmed(viewHolder, false);
    }
    return convertView;
  }

  /**
   * A null or empty text hides the subtitle; any other text shows it.
   */
  private static void setStatusText(RecipientViewHolder viewHolder, String text) {
    if (TextUtils.isEmpty(text)) {
      viewHolder.subtitleView.setVisibility(View.GONE);
    } else {
      viewHolder.subtitleView.setVisibility(View.VISIBLE);
      viewHolder.subtitleView.setText(text);
    }
  }

  /**
   * Dimmed rows use 0.38 for the avatar and 0.3 for the texts, and undimmed rows use 1 for all;
   * both branches set every alpha because views are reused.
   */
  private void setRowDimmed(RecipientViewHolder viewHolder, boolean alpha) {
    if (alpha) {
      if (usePeopleKit) {
        viewHolder.avatarImage.alpha = 0.38f;
      } else {
        viewHolder.avatar.setAlpha(.38f);
      }
      viewHolder.subtitleView.setAlpha(.3f);
      viewHolder.detailView.setAlpha(.3f);
      viewHolder.nameView.setAlpha(.3f);
    } else {
      if (usePeopleKit) {
        viewHolder.avatarImage.alpha = 1;
      } else {
        viewHolder.avatar.setAlpha(1);
      }
      viewHolder.subtitleView.setAlpha(1);
      viewHolder.detailView.setAlpha(1);
      viewHolder.nameView.setAlpha(1);
    }
  }

  /**
   * The same RecipientFilter instance is returned on every call.
   */
  @Override
  public final Filter getFilter() {
    return filterer;
  }
}
