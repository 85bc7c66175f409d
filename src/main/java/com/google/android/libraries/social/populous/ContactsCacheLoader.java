/*
 * Guava Function that, given a SuggestionSource, gathers that source's cache entries plus a
 * snapshot of up to 200 device contacts that have phone or email data. Each stage catches its own
 * exceptions and records the stack trace as an entry instead of throwing, so ordinary failures
 * still yield a list. Contact rows become ContactEntry protobuf messages, which are collected into
 * one ContactList, serialized, and stored under the key cp2. If READ_CONTACTS is not granted,
 * loading stops with a has-contacts-permission entry set to false.
 */
package com.google.android.libraries.social.populous;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;

import com.google.android.libraries.social.populous.affinity.CacheEntry;
import com.google.android.libraries.social.populous.affinity.CacheRecord;
import com.google.android.libraries.social.contacts.ContactColumns;
import com.google.android.libraries.social.contacts.proto.ContactEntry;
import com.google.android.libraries.social.contacts.proto.ContactEntryBuilder;
import com.google.android.libraries.social.contacts.proto.ContactList;
import com.google.android.libraries.social.contacts.proto.ContactListBuilder;
import com.google.android.libraries.social.f.f.topn.cache.SuggestionSource;
import com.google.common.base.Function;
import com.google.common.base.Throwables;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.PrimitiveNonBoxingCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Raw Function, so apply casts its input to SuggestionSource and any other type fails with
 * ClassCastException.
 */
final class ContactsCacheLoader implements Function {
    /**
     * Supplies the Android context used for the permission check and the content resolver.
     */
    private final SubscriberChain session;

    ContactsCacheLoader(SubscriberChain session) {
        this.session = session;
    }

    /**
     * Entries are appended in a fixed order. First come the source's filters, or a
     * populous-cache-error record. Then comes exactly one of a permission record, a cp2 record or
     * a cp2-data-error record.
     */
    private final Iterable<CacheEntry> loadCacheEntries(SuggestionSource suggestionSource) {
        CacheRecord record;
        ArrayList<CacheEntry> entries = new ArrayList<>();
        try {
            entries.addAll(suggestionSource.getFilters());
        } catch (Exception exception) {
            String e = Throwables.getStackTraceAsString(exception);
            // The stack trace goes in as error text with no payload, and loading continues to the
            // contacts stage.
            entries.add(new CacheRecord("populous-cache-error", null, e));
        }
        try {
            // checkSelfPermission returns 0, PERMISSION_GRANTED, when the permission is held, so
            // any other value means denied.
            if (ContextCompat.checkSelfPermission(session.context, "android.permission.READ_CONTACTS") != 0) {
                entries.add(new CacheRecord("has-contacts-permission", null, Boolean.toString(false)));
                // Returning here skips the query entirely, so no cp2 record is added.
                return entries;
            }
            // Projects the ContactColumns list, limited to phone or email mimetypes. Rows are
            // sorted starred first, then most contacted, then most recently contacted. LIMIT 0,
            // 200 is appended to the sort clause to cap the rows.
            Cursor cursor = session.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, ContactColumns.COLUMNS.toArray(new String[0]), ContactColumns.PHONE_MIMETYPE + " OR " + ContactColumns.EMAIL_MIMETYPE, null, "starred DESC, times_contacted DESC, last_time_contacted DESC LIMIT 0, 200");
            ArrayList<ContactEntry> contactEntries = new ArrayList<>();
            try {
                // Each data row becomes its own ContactEntry, so a contact with both a phone and
                // an email yields more than one entry.
                while (cursor.moveToNext()) {
                    // A fresh builder for each row keeps fields from the previous row from
                    // carrying over.
                    ContactEntryBuilder builder = (ContactEntryBuilder) ContactEntry.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                    // Column indexes are taken from positions in ContactColumns.COLUMNS, the same
                    // list passed as the projection, so the two must stay in the same order.
                    String contactId = cursor.getString(ContactColumns.COLUMNS.indexOf("contact_id"));
                    // copyOnWrite before each direct field write makes the builder hold its own
                    // mutable instance.
                    builder.copyOnWrite();
                    ContactEntry contactEntry = (ContactEntry) builder.instance;
                    // A null in a required string column throws here. The exception passes through
                    // the finally that closes the cursor and ends in the outer catch as a
                    // cp2-data-error record, so no partial cp2 list is stored.
                    if (contactId == null) {
                        throw new NullPointerException();
                    }
                    // Each write also sets a presence bit: 1 for contact id, 2 for lookup key, 4
                    // for mimetype, 8 for data1, then 0x10, 0x20 and 0x40 for name, label and
                    // thumbnail.
                    contactEntry.bitField0 |= 1;
                    contactEntry.contactId = contactId;
                    String lookupKey = cursor.getString(ContactColumns.COLUMNS.indexOf("lookup"));
                    builder.copyOnWrite();
                    ContactEntry contactEntry2 = (ContactEntry) builder.instance;
                    if (lookupKey == null) {
                        throw new NullPointerException();
                    }
                    contactEntry2.bitField0 |= 2;
                    contactEntry2.lookupKey = lookupKey;
                    String mimetype = cursor.getString(ContactColumns.COLUMNS.indexOf("mimetype"));
                    builder.copyOnWrite();
                    ContactEntry contactEntry3 = (ContactEntry) builder.instance;
                    if (mimetype == null) {
                        throw new NullPointerException();
                    }
                    contactEntry3.bitField0 |= 4;
                    contactEntry3.mimetype = mimetype;
                    String data1 = cursor.getString(ContactColumns.COLUMNS.indexOf("data1"));
                    builder.copyOnWrite();
                    ContactEntry contactEntry4 = (ContactEntry) builder.instance;
                    if (data1 == null) {
                        throw new NullPointerException();
                    }
                    contactEntry4.bitField0 |= 8;
                    contactEntry4.data1 = data1;
                    String displayName = cursor.getString(ContactColumns.COLUMNS.indexOf("display_name"));
                    builder.copyOnWrite();
                    ContactEntry contactEntry5 = (ContactEntry) builder.instance;
                    if (displayName == null) {
                        throw new NullPointerException();
                    }
                    contactEntry5.bitField0 |= 0x10;
                    contactEntry5.displayName = displayName;
                    String phonebookLabel = cursor.getString(ContactColumns.COLUMNS.indexOf("phonebook_label"));
                    builder.copyOnWrite();
                    ContactEntry contactEntry6 = (ContactEntry) builder.instance;
                    if (phonebookLabel == null) {
                        throw new NullPointerException();
                    }
                    contactEntry6.bitField0 |= 0x20;
                    contactEntry6.phonebookLabel = phonebookLabel;
                    String photoThumbUri = cursor.getString(ContactColumns.COLUMNS.indexOf("photo_thumb_uri"));
                    builder.copyOnWrite();
                    ContactEntry contactEntry7 = (ContactEntry) builder.instance;
                    if (photoThumbUri == null) {
                        throw new NullPointerException();
                    }
                    contactEntry7.bitField0 |= 0x40;
                    contactEntry7.photoThumbUri = photoThumbUri;
                    // Numeric columns are written without a null check; times contacted takes bit
                    // 0x80 and last contact time takes 0x100.
                    int timesContacted = cursor.getInt(ContactColumns.COLUMNS.indexOf("times_contacted"));
                    builder.copyOnWrite();
                    ContactEntry contactEntry9 = (ContactEntry) builder.instance;
                    contactEntry9.bitField0 |= 0x80;
                    contactEntry9.timesContacted = timesContacted;
                    long lastTimeContacted = cursor.getLong(ContactColumns.COLUMNS.indexOf("last_time_contacted"));
                    builder.copyOnWrite();
                    ContactEntry contactEntry10 = (ContactEntry) builder.instance;
                    contactEntry10.bitField0 |= 0x100;
                    contactEntry10.lastTimeContacted = lastTimeContacted;
                    String accountName = cursor.getString(ContactColumns.COLUMNS.indexOf("account_name"));
                    builder.copyOnWrite();
                    ContactEntry contactEntry11 = (ContactEntry) builder.instance;
                    if (accountName == null) {
                        throw new NullPointerException();
                    }
                    // Account name takes 0x1000 and account type 0x800, which leaves 0x200 and
                    // 0x400 for the usage fields below.
                    contactEntry11.bitField0 |= 0x1000;
                    contactEntry11.accountName = accountName;
                    String accountType = cursor.getString(ContactColumns.COLUMNS.indexOf("account_type"));
                    builder.copyOnWrite();
                    ContactEntry contactEntry12 = (ContactEntry) builder.instance;
                    if (accountType == null) {
                        throw new NullPointerException();
                    }
                    contactEntry12.bitField0 |= 0x800;
                    contactEntry12.accountType = accountType;
                    // Usage columns are read only when ContactColumns enables them; otherwise bits
                    // 0x200 and 0x400 stay clear.
                    if (ContactColumns.USAGE_COLUMNS_ENABLED) {
                        int timesUsed = cursor.getInt(ContactColumns.COLUMNS.indexOf("times_used"));
                        builder.copyOnWrite();
                        ContactEntry contactEntry15 = (ContactEntry) builder.instance;
                        contactEntry15.bitField0 |= 0x200;
                        contactEntry15.timesUsed = timesUsed;
                        long lastTimeUsed = cursor.getLong(ContactColumns.COLUMNS.indexOf("last_time_used"));
                        builder.copyOnWrite();
                        ContactEntry contactEntry17 = (ContactEntry) builder.instance;
                        contactEntry17.bitField0 |= 0x400;
                        contactEntry17.lastTimeUsed = lastTimeUsed;
                    }
                    contactEntries.add((ContactEntry) builder.build());
                }
            } finally {
                // Closing in finally releases the cursor even when a row throws mid-loop.
                if (cursor != null) {
                    cursor.close();
                }
            }
            ContactListBuilder builder2 = (ContactListBuilder) ContactList.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            builder2.copyOnWrite();
            ContactList contactList_ = (ContactList) builder2.instance;
            // Before appending, the entries list is replaced with a mutable copy whenever it
            // reports itself as not modifiable.
            if (!contactList_.entries.isModifiable()) {
                contactList_.entries = GeneratedMessageLite.mutableCopy(contactList_.entries);
            }
            List<ContactEntry> contactEntries_ = contactList_.entries;
            // Appends all entries, rolling back and failing on a null element.
            Internal.checkNotNull(contactEntries);
            // For a lazy string source, elements are copied as ByteString or String. On the first
            // null, everything added since startSize is removed before throwing, leaving the
            // target as it was.
            if (contactEntries instanceof LazyStringList) {
                List<?> underlying = ((LazyStringList) contactEntries).getUnderlyingElements();
                LazyStringList lazyEntries = (LazyStringList) contactEntries_;
                int startSize = contactEntries_.size();
                Iterator<?> elements = underlying.iterator();
                while (elements.hasNext()) {
                    Object item = elements.next();
                    if (item == null) {
                        int currentSize = lazyEntries.size();
                        String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize).append(" is null.").toString();
                        for (int index = lazyEntries.size() - 1; index >= startSize; index--) {
                            lazyEntries.remove(index);
                        }
                        throw new NullPointerException(message);
                    }
                    if (item instanceof ByteString) {
                        lazyEntries.add((ByteString) item);
                        continue;
                    }
                    lazyEntries.add((String) item);
                }
            } else if (contactEntries instanceof PrimitiveNonBoxingCollection) {
                // Collections of this type are added in one call, without the per-element null
                // scan.
                contactEntries_.addAll((Collection<? extends ContactEntry>) contactEntries);
            } else {
                // Pre-sizing to the combined size avoids repeated growth while appending.
                if (contactEntries_ instanceof ArrayList) {
                    ((ArrayList) contactEntries_).ensureCapacity(((Collection) contactEntries).size() + contactEntries_.size());
                }
                // The starting size marks where a rollback must stop if a null element turns up.
                int size = contactEntries_.size();
                Iterator<ContactEntry> elements = contactEntries.iterator();
                while (elements.hasNext()) {
                    ContactEntry contactEntry18 = elements.next();
                    if (contactEntry18 != null) {
                        contactEntries_.add(contactEntry18);
                        continue;
                    }
                    // For example, with two entries appended and the third null, currentSize -
                    // size is 2. Those two are removed and the message reads "Element at index 2
                    // is null."
                    int currentSize = contactEntries_.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size).append(" is null.").toString();
                    for (int index = contactEntries_.size() - 1; index >= size; index--) {
                        contactEntries_.remove(index);
                    }
                    throw new NullPointerException(message);
                }
            }
            // The whole list is serialized into one byte array, stored as the cp2 payload with no
            // error text.
            byte[] byArray = ((ContactList) builder2.build()).toByteArray();
            record = new CacheRecord("cp2", byArray, null);
            entries.add(record);
            return entries;
        } catch (Exception exception2) {
            String e = Throwables.getStackTraceAsString(exception2);
            entries.add(new CacheRecord("cp2-data-error", null, e));
            return entries;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return loadCacheEntries((SuggestionSource) obj);
    }
}
