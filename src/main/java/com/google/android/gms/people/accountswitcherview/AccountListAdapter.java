package com.google.android.gms.people.accountswitcherview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.apps.maps.R;
import com.google.android.gms.common.data.DataItem;
import com.google.android.gms.people.model.AccountData;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter showing a list of accounts. An item to add an account and an
 * item to manage accounts (both on by default) are appended to the end of the
 * list.
 */
public final class AccountListAdapter extends BaseAdapter implements
  AccountListUpdater {
  private static final int defaultItemLayout = R.layout.account_item_view;
  /** Loads the avatars of the accounts shown. */
  public ImageLoader imageLoader;
  private Context context;
  private int itemLayout;
  private int detailsTextColor;
  /** View inflater for the views used to show the account list. */
  private LayoutInflater layoutInflater;
  /** Factory for creating AccountItemViewHolders for the views shown. */
  private AccountItemViewFactory viewHolderFactory;
  private AccountSwitcherListener accountSwitcherListener;
  // Whether to show the loading experience.
  public boolean loading = false;
  // The list of accounts to show.
  public List<AccountData> accounts;
  // Whether to show a "manage accounts" item in the list.
  public boolean showManageAccounts;
  // Whether to show an "add account" item in the list.
  public boolean showAddAccount;
  public AccountListLoader accountListLoader;

  public AccountListAdapter(Context context) {
    this(context, R.layout.account_item_view);
  }

  /**
   * Starts with an empty account list and both extra items shown. The details text color comes
   * from the accountDetailsTextColor theme attribute and falls back to the default account details
   * color when the theme leaves it unset.
   */
  private AccountListAdapter(Context context, int layoutResId) {
    this.context = context;
    accounts = new ArrayList();
    showManageAccounts = true;
    showAddAccount = true;
    itemLayout = R.layout.account_item_view;
    layoutInflater = LayoutInflater.from(context);
    viewHolderFactory = new DefaultAccountItemViewFactory();
    accountSwitcherListener = null;
    TypedValue typedValue = new TypedValue();
    int[] attrs = new int[1];
    attrs[0] = R.attr.accountDetailsTextColor;
    TypedArray a = context.obtainStyledAttributes(typedValue.data, attrs);
    detailsTextColor = a.getColor(0,
      context.getResources().getColor(R.color.default_account_details_color));
    // The TypedArray is recycled once the color is read and must not be used after this.
    a.recycle();
    // Created last and given this adapter as its AccountListUpdater.
    accountListLoader = new AccountListLoader(context, this);
  }

  /**
   * Removes the first account equivalent to the old account from the list and
   * appends the new account at the end of the list. The new account is not
   * added if the list already includes an equivalent account, or if it is
   * equivalent to the old account.
   */
  public static List<AccountData> replaceAccount(List<AccountData> accounts,
    AccountData newAccount, AccountData oldAccount) {
    // An invalid DataItem is treated like null. It gets no key, so it matches nothing in the list.
    String oldAccountKey = oldAccount != null ? oldAccount instanceof DataItem
        && !((DataItem) oldAccount).isValid() ? null
        : AccountKeyProvider.getKey(oldAccount) : null;
    String newAccountKey = newAccount != null ? newAccount instanceof DataItem
        && !((DataItem) newAccount).isValid() ? null
        : AccountKeyProvider.getKey(newAccount) : null;
    int newAccountIndex = -1;
    int oldAccountIndex = -1;
    for (int i = 0; i < accounts.size(); i++) {
      AccountData account = accounts.get(i);
      // Null entries and invalid DataItems in the list are skipped, so they are never matched or
      // removed.
      if (!(account == null || (account instanceof DataItem && !((DataItem) account).isValid()))) {
        String key = AccountKeyProvider.getKey(account);
        // Only the first match of each key is recorded.
        if (oldAccountIndex < 0 && key.equals(oldAccountKey)) {
          oldAccountIndex = i;
        }
        if (newAccountIndex < 0 && key.equals(newAccountKey)) {
          newAccountIndex = i;
        }
      }
    }
    // Removal happens after the scan, so the recorded index still refers to the unmodified list.
    if (oldAccountIndex >= 0) {
      accounts.remove(oldAccountIndex);
    }
    // Example with list [A, B]: old B and new C give [A, C]. Old B and new A give [A]. Old C and
    // new C give [A, B].
    if (newAccountIndex < 0 && newAccountKey != null && !newAccountKey.equals(oldAccountKey)) {
      accounts.add(newAccount);
    }
    // The list is changed in place, and the same instance is returned.
    return accounts;
  }

  /**
   * While loading, the count is 1 whatever the list holds. Otherwise the two optional items follow
   * the accounts, so 3 accounts with both options give 5.
   */
  @Override
  public int getCount() {
    if (loading) {
      return 1; // Loading, only the progress item is shown
    }
    int count = 0;

    // "Manage accounts" option
    if (showManageAccounts) {
      count++;
    }

    // "Add account" option
    if (showAddAccount) {
      count++;
    }

    // Accounts list
    count += accounts != null ? accounts.size() : 0;

    return count;
  }

  /**
   * Accounts come first, then Add account, then Manage accounts last. With 3 accounts and both
   * options, Add account is at 3 and Manage accounts at 4, and both return null.
   */
  @Override
  public Object getItem(int position) {
    int addAccountIndex = getCount() - (showManageAccounts ? 2 : 1);
    if (showAddAccount && position == addAccountIndex
        || showManageAccounts && position == getCount() - 1) {
      return null; // "Add account" or "Manage accounts"
    }
    return accounts != null && accounts.size() > 0 ? accounts.get(position)
        : null;
  }

  /**
   * Manage accounts maps to -2 and Add account to -1. An account's id is the hash of its key, so
   * it stays the same across setAccounts while the key is unchanged. Null or invalid accounts also
   * report -1.
   */
  @Override
  public long getItemId(int position) {
    if (showManageAccounts && position == getCount() - 1) {
      return -2L; // Manage accounts
    }
    int addAccountIndex = getCount() - (showManageAccounts ? 2 : 1);
    if (showAddAccount && position == addAccountIndex) {
      return -1L; // Add account
    }
    if (accounts != null && accounts.size() > 0) {
      AccountData a = accounts.get(position);
      if (a == null) {
        return -1L;
      }
      if (a instanceof DataItem && !((DataItem) a).isValid()) {
        return -1L;
      }
      CharSequence key = AccountKeyProvider.getKey(a);
      return (long) key.hashCode();
    }
    return -1L;
  }

  /**
   * View types are 0 for an account row, 1 for Add account, 2 for Manage accounts and 3 for the
   * progress item. A layout is inflated only when there is no convertView to reuse.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (getItemViewType(position) != 3) {
      if (getItemViewType(position) != 2) {
        if (getItemViewType(position) == 1) {
          if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.add_account, null);
          }
        } else {
          if (convertView == null) {
            convertView = layoutInflater.inflate(
              itemLayout, null);
          }
          AccountData account = (AccountData) getItem(position);
          AccountItemViewHolder holder;
          // The holder is cached in the view tag, so the view lookups run once per inflated row.
          if (convertView.getTag() == null) {
            holder = viewHolderFactory.createViewHolder(convertView);
            convertView.setTag(holder);
          } else {
            holder = (AccountItemViewHolder) convertView.getTag();
          }
          if (holder.avatarImage != null && imageLoader != null && account != null
              && (!(account instanceof DataItem) || ((DataItem) account).isValid())) {
            // The previous image is cleared first, so a recycled row does not show the last
            // account's avatar.
            holder.avatarImage.setImageDrawable(null);
            if (!TextUtils.isEmpty(account.getAvatarUrl())) {
              // Any load pending on this recycled ImageView is cancelled in both branches before
              // its image is set.
              imageLoader.cancelLoad(holder.avatarImage);
              imageLoader.loadAvatar(holder.avatarImage, account, 1);
            } else {
              imageLoader.cancelLoad(holder.avatarImage);
              holder.avatarImage.setImageBitmap(
                ImageLoader.getDefaultAvatar(convertView.getContext()));
            }
          }
          if (holder.nameText != null && account != null
              && (!(account instanceof DataItem) || ((DataItem) account).isValid())) {
            holder.nameText.setTextColor(detailsTextColor);
            holder.nameText.setVisibility(0);
            holder.nameText.setText(account.getAccountName());
            holder.nameText.setContentDescription(context.getResources()
              .getString(R.string.account_item, account.getAccountName()));
          }
        }
      } else if (convertView == null) {
        convertView = layoutInflater.inflate(R.layout.manage_accounts, null);
      }
    } else if (convertView == null) {
      convertView = layoutInflater.inflate(
        R.layout.progress_bar_accountswitcher, null);
      ((ContentLoadingProgressBar) convertView).a();
    }
    return convertView;
  }

  /**
   * Must cover all four values returned by getItemViewType, 0 to 3.
   */
  @Override
  public int getViewTypeCount() {
    return 4;
  }

  @Override
  public int getItemViewType(int position) {
    // Loading overrides every other type.
    if (loading) {
      return 3;
    }
    int itemViewType;
    int addAccountIndex = getCount() - (showManageAccounts ? 2 : 1);
    if (showManageAccounts && position == getCount() - 1) {
      itemViewType = 2; // Manage accounts
    } else {
      itemViewType = 0;

      if (showAddAccount && position == addAccountIndex) {
        itemViewType = 1; // Add account
      }
    }

    return itemViewType;
  }

  /**
   * No row can be clicked while loading.
   */
  @Override
  public boolean isEnabled(int position) {
    return !loading;
  }

  /**
   * Clears the loading state and keeps a copy, so later changes to the caller's list do not reach
   * the adapter. A null list stays null and shows no accounts.
   */
  @Override
  public void setAccounts(List<AccountData> accounts) {
    loading = false;
    this.accounts = accounts != null ? new ArrayList(accounts) : null;
    notifyDataSetChanged();
  }
}
