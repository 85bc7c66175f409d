/*
 * Turns stored result protos into CacheSnapshot results. convertResult dispatches on the result
 * case to a person, contact or group conversion, and groups call back into convertResult for their
 * children. Each repeated proto field is handed on with a lambda that converts one element, and
 * the results are copied into ImmutableLists. Absent sub-messages are replaced by their
 * DEFAULT_INSTANCE before being read. convertMetadata is the shared step for phones, keyed fields,
 * keyed contacts, member fields, names and ranked links: it picks the affinity matching the
 * client's key type and records container data, sources, flags and a data source chosen from the
 * provenance. Stored enum numbers are parsed with forNumber, unknown numbers become UNRECOGNIZED,
 * and EnumMappings tables translate them with a fallback value.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.ca;
import com.google.ag.ce;
import com.google.android.libraries.social.affinity.ClientConfigView;
import com.google.android.libraries.social.people.affinity.ClientKind;
import com.google.android.libraries.social.people.affinity.ContactMethod;
import com.google.android.libraries.social.people.affinity.ContactMethodBuilder;
import com.google.android.libraries.social.people.affinity.DataSource;
import com.google.android.libraries.social.people.affinity.DndState;
import com.google.android.libraries.social.people.affinity.EmailIdentifier;
import com.google.android.libraries.social.affinity.EntityType;
import com.google.android.libraries.social.people.affinity.EntityTypeKind;
import com.google.android.libraries.social.affinity.EventDetails;
import com.google.android.libraries.social.people.affinity.EventDetailsImpl;
import com.google.android.libraries.social.people.affinity.FieldKeyType;
import com.google.android.libraries.social.people.affinity.FieldKind;
import com.google.android.libraries.social.people.affinity.GroupMember;
import com.google.android.libraries.social.people.affinity.GroupMemberBuilder;
import com.google.android.libraries.social.people.affinity.GroupMemberBuilderImpl;
import com.google.android.libraries.social.people.affinity.GroupRef;
import com.google.android.libraries.social.people.affinity.GroupRefBuilder;
import com.google.android.libraries.social.people.affinity.GroupRefBuilderImpl;
import com.google.android.libraries.social.affinity.IconRef;
import com.google.android.libraries.social.people.affinity.IconRefBuilder;
import com.google.android.libraries.social.people.affinity.KeyType;
import com.google.android.libraries.social.people.affinity.KeyedField;
import com.google.android.libraries.social.people.affinity.KeyedFieldBuilder;
import com.google.android.libraries.social.people.affinity.MemberFieldBuilder;
import com.google.android.libraries.social.people.affinity.MemberFieldBuilderImpl;
import com.google.android.libraries.social.contactranking.Name;
import com.google.android.libraries.social.people.affinity.NameBuilder;
import com.google.android.libraries.social.people.affinity.NameBuilderImpl;
import com.google.android.libraries.social.affinity.OptionalEventDetails;
import com.google.android.libraries.social.people.affinity.PhoneIdentifier;
import com.google.android.libraries.social.people.affinity.PresenceState;
import com.google.android.libraries.social.affinity.ProfileInfo;
import com.google.android.libraries.social.people.affinity.ProfileInfoBuilder;
import com.google.android.libraries.social.people.affinity.ProfileInfoFactory;
import com.google.android.libraries.social.people.affinity.RankScore;
import com.google.android.libraries.social.people.affinity.RankScoreKind;
import com.google.android.libraries.social.people.affinity.RankedLink;
import com.google.android.libraries.social.people.affinity.RankedLinkResult;
import com.google.android.libraries.social.people.affinity.Source;
import com.google.android.libraries.social.people.affinity.SourceImpl;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshotBuilder;
import com.google.android.libraries.social.people.autocomplete.convert.ContactPoint;
import com.google.android.libraries.social.people.autocomplete.convert.ContactPointBuilder;
import com.google.android.libraries.social.people.autocomplete.convert.ContactPointBuilderImpl;
import com.google.android.libraries.social.people.autocomplete.convert.FieldValue;
import com.google.android.libraries.social.people.autocomplete.convert.FieldValueBuilder;
import com.google.android.libraries.social.people.autocomplete.convert.FieldValueBuilderImpl;
import com.google.android.libraries.social.people.autocomplete.convert.PhoneFormatter;
import com.google.android.libraries.social.autocomplete.convert.Provenance;
import com.google.android.libraries.social.autocomplete.convert.RegexStringMatcher;
import com.google.android.libraries.social.people.autocomplete.convert.ResultType;
import com.google.android.libraries.social.people.autocomplete.convert.StringMatcher;
import com.google.android.libraries.social.people.autocomplete.convert.SyncState;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.c.cs;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.c.nb;
import com.google.common.c.nh;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

import java.util.EnumSet;
import java.util.Iterator;

/**
 * Converts stored result protos into {@link CacheSnapshot} results.
 */
public final class ResultConverter {
    /**
     * Shared RegexStringMatcher instance exposed as a constant and created once when the class
     * loads.
     */
    public static final StringMatcher DEFAULT_MATCHER = new RegexStringMatcher();

    /** Converts a {@link StoredResult} holding a person, a contact or a group. */
    @Nullable
    public static CacheSnapshot convertResult(StoredResult storedResult, ClientConfigView config,
            Provenance provenance, PhoneFormatter phoneFormatter) {
        // Stays null unless resultCase is 2 (person), 3 (contact) or 4 (group); for example a case
        // of 0 or 5 passes through every branch and the method returns null, which is why it is
        // marked @Nullable.
        CacheSnapshot snapshot = null;
        int resultCase = storedResult.resultCase;
        if (resultCase != 2) {
            if (resultCase != 3) {
                if (resultCase == 4) {
                    StoredGroup group;
                    if (resultCase == 4) {
                        // The result field is cast to StoredGroup here because case 4 pairs with a
                        // group payload.
                        group = (StoredGroup) storedResult.result;
                    } else {
                        group = StoredGroup.DEFAULT_INSTANCE;
                    }
                    // Groups carry no fields of their own, so the field list is set empty before
                    // children and members are added.
                    CacheSnapshotBuilder groupBuilder = CacheSnapshot.builder()
                            .setFields(ImmutableList.of());
                    ce<StoredResult> children = group.children;
                    FluentIterable childIterable;
                    if (children instanceof FluentIterable) {
                        childIterable = (FluentIterable) children;
                    } else {
                        // A repeated field that is not already a FluentIterable is wrapped so the
                        // children can be handed on in the same form as every other list in this
                        // class.
                        childIterable = new cs(children, children);
                    }
                    // Each child goes back through convertResult with the same config, provenance
                    // and formatter, so a group nested inside a group is converted by the same
                    // rules, to whatever depth the stored data has.
                    Function childConverter = (Function<StoredResult, CacheSnapshot>) child -> convertResult(child,
                            config, provenance, phoneFormatter);
                    Iterable childSource = (Iterable) childIterable;
                    // Explicit null guard that turns a missing source into an immediate
                    // NullPointerException before anything is built.
                    if (childSource == null) {
                        throw new NullPointerException();
                    }
                    FluentIterable convertedChildren = (FluentIterable) new gz(childSource, childConverter);
                    // The child count is read from the stored children list, not from the
                    // converted list.
                    CacheSnapshotBuilder withChildren = groupBuilder
                            .setChildren(ImmutableList.a((Iterable) convertedChildren))
                            .setChildCount(group.children.size());
                    // Members are handled apart from children: a member is an id with one field
                    // and one name, not a nested stored result.
                    ce<StoredGroupMember> members = group.members;
                    FluentIterable memberIterable;
                    if (members instanceof FluentIterable) {
                        memberIterable = (FluentIterable) members;
                    } else {
                        memberIterable = new cs(members, members);
                    }
                    // Each member becomes a GroupMember carrying the member id, a MemberField
                    // built from the stored field's value and converted metadata with an empty
                    // label, and a Name produced by convertName.
                    Function memberConverter = (Function<StoredGroupMember, GroupMember>) member -> {
                        GroupMemberBuilder memberBuilder = new GroupMemberBuilderImpl().setId(member.memberId);
                        StoredField field = member.field;
                        // An absent field message is replaced by the default instance, so its
                        // value and metadata can still be read without null checks.
                        if (field == null) {
                            field = StoredField.DEFAULT_INSTANCE;
                        }
                        MemberFieldBuilder fieldBuilder = new MemberFieldBuilderImpl().setValue(field.value);
                        StoredMetadata fieldMetadata = field.metadata;
                        GroupMemberBuilder withField = memberBuilder.setField(fieldBuilder.setMetadata(convertMetadata(
                                fieldMetadata == null ? StoredMetadata.DEFAULT_INSTANCE : fieldMetadata, config,
                                provenance)).setLabel("").build());
                        StoredName name = member.name;
                        return withField.setName(convertName(name == null ? StoredName.DEFAULT_INSTANCE : name, config,
                                provenance)).build();
                    };
                    Iterable memberSource = (Iterable) memberIterable;
                    if (memberSource == null) {
                        throw new NullPointerException();
                    }
                    FluentIterable convertedMembers = (FluentIterable) new gz(memberSource, memberConverter);
                    // Group-level names are set empty, while each member carries its own converted
                    // name.
                    CacheSnapshotBuilder withMembers = withChildren
                            .setMembers(ImmutableList.a((Iterable) convertedMembers))
                            .setProvenance(provenance)
                            .setNames(ImmutableList.of());
                    // The group's affinity, or the default affinity when absent, becomes the
                    // snapshot's ProfileInfo through convertAffinity, and the group id becomes the
                    // snapshot id.
                    StoredAffinity affinity = group.affinity;
                    snapshot = withMembers
                            .setProfileInfo(convertAffinity(affinity == null ? StoredAffinity.DEFAULT_INSTANCE : affinity))
                            .setResultType(ResultType.GROUP).setId(group.id)
                            .build();
                }
            } else {
                StoredContact contact;
                if (resultCase == 3) {
                    contact = (StoredContact) storedResult.result;
                } else {
                    contact = StoredContact.DEFAULT_INSTANCE;
                }
                // The contact's single id is used both as the snapshot id and as the one element
                // of the ids list.
                CacheSnapshotBuilder contactBuilder = CacheSnapshot.builder()
                        .setResultType(ResultType.CONTACT).setId(contact.id).setIds(ImmutableList.a(contact.id))
                        .setProvenance(provenance);
                ce<StoredField> storedFields = contact.fields;
                FluentIterable fieldIterable;
                if (storedFields instanceof FluentIterable) {
                    fieldIterable = (FluentIterable) storedFields;
                } else {
                    fieldIterable = new cs(storedFields, storedFields);
                }
                // Each stored field becomes a FieldValue holding its value plus the container
                // type, container id and primary flag read from the field metadata, using the
                // default metadata whenever it is absent.
                Function fieldConverter = (Function<StoredField, FieldValue>) field -> {
                    FieldValueBuilder valueBuilder = new FieldValueBuilderImpl()
                            .setValue(field.value);
                    StoredMetadata metadata = field.metadata;
                    StoredContainerType parsedType = StoredContainerType.forNumber(
                            (metadata == null ? StoredMetadata.DEFAULT_INSTANCE : metadata).containerType);
                    // forNumber returns null for a number the enum does not know, so that case
                    // becomes UNRECOGNIZED and then goes through CONTAINER_TYPES, falling back to
                    // UNKNOWN_CONTAINER when the table has no entry; a stored type number outside
                    // the enum therefore yields UNKNOWN_CONTAINER unless the table maps
                    // UNRECOGNIZED.
                    StoredContainerType containerType = parsedType == null ? StoredContainerType.UNRECOGNIZED : parsedType;
                    FieldValueBuilder withType = valueBuilder.setContainerType(
                            EnumMappings.CONTAINER_TYPES.getOrDefault(containerType, EntityType.UNKNOWN_CONTAINER));
                    StoredMetadata idMetadata = field.metadata;
                    FieldValueBuilder withId = withType.setContainerId(
                            (idMetadata == null ? StoredMetadata.DEFAULT_INSTANCE : idMetadata).containerId);
                    StoredMetadata primaryMetadata = field.metadata;
                    return withId.setPrimary(
                            (primaryMetadata == null ? StoredMetadata.DEFAULT_INSTANCE : primaryMetadata).primary).build();
                };
                Iterable fieldSource = (Iterable) fieldIterable;
                if (fieldSource == null) {
                    throw new NullPointerException();
                }
                if (fieldConverter == null) {
                    throw new NullPointerException();
                }
                FluentIterable convertedFields = (FluentIterable) new gz(fieldSource, fieldConverter);
                CacheSnapshotBuilder withFields = contactBuilder
                        .setFields(ImmutableList.a((Iterable) convertedFields));
                ce<StoredEmail> storedEmails = contact.emails;
                FluentIterable emailIterable;
                if (storedEmails instanceof FluentIterable) {
                    emailIterable = (FluentIterable) storedEmails;
                } else {
                    emailIterable = new cs(storedEmails, storedEmails);
                }
                // One EmailConverter, holding this config and provenance, serves as the function
                // applied to the stored emails of this contact.
                EmailConverter emailConverter = new EmailConverter(config, provenance);
                Iterable emailSource = (Iterable) emailIterable;
                if (emailSource == null) {
                    throw new NullPointerException();
                }
                FluentIterable convertedEmails = (FluentIterable) new gz(emailSource, emailConverter);
                CacheSnapshotBuilder withEmails = withFields
                        .setEmails(ImmutableList.a((Iterable) convertedEmails));
                ImmutableList names;
                // A contact with an empty display name gets no names at all; otherwise it gets
                // exactly one Name built from the display name.
                if (contact.displayName.isEmpty()) {
                    names = ImmutableList.of();
                } else {
                    String displayName = contact.displayName;
                    // The contact name is not primary and has priority 1; its placeholder metadata
                    // is replaced below by metadata built by hand, because the display name is a
                    // plain string with no stored metadata to run through convertMetadata.
                    NameBuilder nameBuilder = new NameBuilderImpl().setMetadata(IconRef.builder().build())
                            .setPrimary(false).setValue(displayName).setPrimary(false).setPriority(1);
                    // The hand-built metadata has an empty ProfileInfo and takes its score from
                    // that same ProfileInfo, with an unknown container type and both the primary
                    // and verified flags false.
                    IconRefBuilder metadataBuilder = IconRef.builder();
                    metadataBuilder.profileInfo = ProfileInfo.EMPTY;
                    metadataBuilder.score = ProfileInfo.EMPTY.getValue();
                    IconRefBuilder flaggedBuilder = metadataBuilder.setContainerType(EntityType.UNKNOWN_CONTAINER)
                            .setPrimary(false).setVerified(false);
                    // The request provenance decides which data source the metadata records.
                    DataSource dataSource;
                    // Ordinals 2 and 3 share one source and 4 to 6 share another; ordinal 0 and
                    // any ordinal above 7 fall to UNKNOWN_PROVENANCE. This table matches the one
                    // in convertMetadata, so a change to one should be made to both.
                    switch (provenance.ordinal()) {
                        case 1:
                            dataSource = DataSource.DEVICE;
                            break;
                        case 2:
                        case 3:
                            dataSource = DataSource.PAPI_AUTOCOMPLETE;
                            break;
                        case 4:
                        case 5:
                        case 6:
                            dataSource = DataSource.PAPI_TOPN;
                            break;
                        case 7:
                            dataSource = DataSource.PAPI_LIST_PEOPLE_BY_KNOWN_ID;
                            break;
                        default:
                            dataSource = DataSource.UNKNOWN_PROVENANCE;
                            break;
                    }
                    // UNKNOWN_PROVENANCE is never recorded as a source: ordinal 0 leaves
                    // dataSources empty, while ordinal 5 gives the one-element set holding
                    // PAPI_TOPN.
                    flaggedBuilder.dataSources = dataSource == DataSource.UNKNOWN_PROVENANCE
                            ? EnumSet.noneOf(DataSource.class) : EnumSet.of(dataSource);
                    names = ImmutableList.a(nameBuilder.setMetadata(flaggedBuilder.build()).build());
                }
                CacheSnapshotBuilder withNames = withEmails.setNames(names);
                // Absent extras are treated as default, and default extras mean the event details
                // are null rather than an empty wrapper.
                StoredContactExtras extras = contact.extras;
                if (extras == null) {
                    extras = StoredContactExtras.DEFAULT_INSTANCE;
                }
                OptionalEventDetails eventDetails;
                if (!extras.equals(StoredContactExtras.DEFAULT_INSTANCE)) {
                    StoredEventDetails storedDetails = extras.eventDetails;
                    EventDetails details = convertEventDetails(
                            storedDetails == null ? StoredEventDetails.DEFAULT_INSTANCE : storedDetails);
                    // Contacts always pass false as the enabled flag, whereas persons take it from
                    // their stored extras.
                    eventDetails = new OptionalEventDetails(false, details);
                } else {
                    eventDetails = null;
                }
                // The contact snapshot always gets ProfileInfo.EMPTY rather than a converted
                // affinity.
                snapshot = withNames.setEventDetails(eventDetails).setProfileInfo(ProfileInfo.EMPTY).build();
            }
        } else {
            // Case 2 hands the whole conversion, including the phone formatter, to convertPerson.
            snapshot = convertPerson(resultCase == 2 ? (StoredPerson) storedResult.result : StoredPerson.DEFAULT_INSTANCE,
                    config, provenance, phoneFormatter);
        }
        return snapshot;
    }

    /** Converts a {@link StoredPerson} to a {@link CacheSnapshot}. */
    public static CacheSnapshot convertPerson(StoredPerson person, ClientConfigView config,
            Provenance provenance, PhoneFormatter phoneFormatter) {
        // A fresh ContactCache is created per call and shared by this person's phones, keyed
        // fields and keyed contacts, so formatted numbers and display names recorded while
        // converting one list are visible to the others.
        ContactCache contactCache = new ContactCache(phoneFormatter);
        ce<StoredEmail> storedEmails = person.emails;
        FluentIterable emailIterable;
        if (storedEmails instanceof FluentIterable) {
            emailIterable = (FluentIterable) storedEmails;
        } else {
            emailIterable = new cs(storedEmails, storedEmails);
        }
        // One EmailConverter, holding config and provenance, serves as the function for this
        // person's stored emails.
        EmailConverter emailConverter = new EmailConverter(config, provenance);
        Iterable emailSource = (Iterable) emailIterable;
        if (emailSource == null) {
            throw new NullPointerException();
        }
        FluentIterable convertedEmails = (FluentIterable) new gz(emailSource, emailConverter);
        ImmutableList emails = ImmutableList.a((Iterable) convertedEmails);
        ce<StoredPhone> storedPhones = person.phones;
        FluentIterable phoneIterable;
        if (storedPhones instanceof FluentIterable) {
            phoneIterable = (FluentIterable) storedPhones;
        } else {
            phoneIterable = new cs(storedPhones, storedPhones);
        }
        // Each phone becomes a PHONE_NUMBER ContactPoint with no tags, the default sync state, a
        // value that may be formatted, a display name, converted metadata, and a ContactMethod
        // built from the final value and display name.
        Function phoneConverter = (Function<StoredPhone, ContactPoint>) phone -> {
            ContactPointBuilder pointBuilder = new ContactPointBuilderImpl()
                    .setTags(ImmutableList.of()).setSyncState(SyncState.DEFAULT).setFieldKind(FieldKind.PHONE_NUMBER);
            String number = phone.number;
            String value;
            // With formatting enabled, each distinct raw number is formatted once and stored in
            // formattedNumbers, and a second phone with the same number reuses the stored string;
            // with formatting disabled the raw number is kept.
            if (config.isPhoneFormattingEnabled()) {
                value = contactCache.formattedNumbers.get(number);
                if (value == null) {
                    value = contactCache.formatter.format(number);
                    contactCache.formattedNumbers.put(number, value);
                }
            } else {
                value = number;
            }
            ContactPointBuilder withValue = pointBuilder.setValue(value);
            String displayName = phone.displayName;
            // A null or empty display name is filled from contactCache.lookup on the raw number; a
            // non-empty name is stored for that number only if none is stored yet, so the first
            // non-empty name recorded for a number is the one kept in displayNames.
            if (Strings.isNullOrEmpty(displayName)) {
                displayName = contactCache.lookup(phone.number);
            } else if (!contactCache.displayNames.containsKey(phone.number)) {
                contactCache.displayNames.put(phone.number, phone.displayName);
            }
            ContactPointBuilder withDisplayName = withValue.setDisplayName(displayName);
            StoredMetadata metadata = phone.metadata;
            ContactPointBuilder withMetadata = withDisplayName.setMetadata(
                    convertMetadata(metadata == null ? StoredMetadata.DEFAULT_INSTANCE : metadata, config, provenance));
            // The ContactMethod is created last, from the builder's value and display name after
            // both were set, so it carries the formatted number and any filled-in name.
            withMetadata.setContactMethod(ContactMethod.create(withMetadata.getValue(), withMetadata.getDisplayName()));
            return withMetadata.build();
        };
        Iterable phoneSource = (Iterable) phoneIterable;
        if (phoneSource == null) {
            throw new NullPointerException();
        }
        FluentIterable convertedPhones = (FluentIterable) new gz(phoneSource, phoneConverter);
        ImmutableList phones = ImmutableList.a((Iterable) convertedPhones);
        double bestScore;
        // bestScore stays 0.0 when there are no emails and no phones; otherwise it is taken
        // through ordering over the ProfileInfo values of every email and phone point, emails
        // first. It feeds the keyed-field boost below.
        if (emails.isEmpty() && phones.isEmpty()) {
            bestScore = 0.0;
        } else {
            nh ordering = nb.a;
            FluentIterable emailPoints;
            if ((Object) emails instanceof FluentIterable) {
                emailPoints = (FluentIterable) (Object) emails;
            } else {
                emailPoints = new cs(emails, emails);
            }
            FluentIterable allPoints = FluentIterable.concat((Iterable) emailPoints, phones);
            // A point's score is the value of the ProfileInfo held in its metadata.
            Function scoreOf = (Function<ContactPoint, Double>) point -> point.getMetadata().profileInfo
                    .getValue();
            Iterable scoreSource = (Iterable) allPoints;
            if (scoreSource == null) {
                throw new NullPointerException();
            }
            if (scoreOf == null) {
                throw new NullPointerException();
            }
            bestScore = (Double) ordering.b((FluentIterable) new gz(scoreSource, scoreOf));
        }
        ClientKind clientKind = config.getClientKind();
        // A client kind with no entry in CLIENT_KINDS maps to StoredClientKind.UNKNOWN, which
        // turns off keyed fields for this person.
        StoredClientKind storedClientKind = EnumMappings.CLIENT_KINDS.getOrDefault(clientKind, StoredClientKind.UNKNOWN);
        CacheSnapshotBuilder personBuilder = CacheSnapshot.builder()
                .setResultType(ResultType.PERSON).setId(person.id).setProvenance(provenance);
        ce<StoredField> storedFields = person.fields;
        FluentIterable fieldIterable;
        if (storedFields instanceof FluentIterable) {
            fieldIterable = (FluentIterable) storedFields;
        } else {
            fieldIterable = new cs(storedFields, storedFields);
        }
        // Same field conversion as for contacts: value, container type with the UNRECOGNIZED and
        // UNKNOWN_CONTAINER fallbacks, container id and primary flag, each read from the metadata
        // or its default.
        Function fieldConverter = (Function<StoredField, FieldValue>) field -> {
            FieldValueBuilder valueBuilder = new FieldValueBuilderImpl()
                    .setValue(field.value);
            StoredMetadata metadata = field.metadata;
            StoredContainerType parsedType = StoredContainerType.forNumber(
                    (metadata == null ? StoredMetadata.DEFAULT_INSTANCE : metadata).containerType);
            StoredContainerType containerType = parsedType == null ? StoredContainerType.UNRECOGNIZED : parsedType;
            FieldValueBuilder withType = valueBuilder.setContainerType(
                    EnumMappings.CONTAINER_TYPES.getOrDefault(containerType, EntityType.UNKNOWN_CONTAINER));
            StoredMetadata idMetadata = field.metadata;
            FieldValueBuilder withId = withType.setContainerId(
                    (idMetadata == null ? StoredMetadata.DEFAULT_INSTANCE : idMetadata).containerId);
            StoredMetadata primaryMetadata = field.metadata;
            return withId.setPrimary(
                    (primaryMetadata == null ? StoredMetadata.DEFAULT_INSTANCE : primaryMetadata).primary).build();
        };
        Iterable fieldSource = (Iterable) fieldIterable;
        if (fieldSource == null) {
            throw new NullPointerException();
        }
        if (fieldConverter == null) {
            throw new NullPointerException();
        }
        FluentIterable convertedFields = (FluentIterable) new gz(fieldSource, fieldConverter);
        CacheSnapshotBuilder withContacts = personBuilder
                .setFields(ImmutableList.a((Iterable) convertedFields))
                .setEmails(emails).setPhones(phones);
        ImmutableList keyedFields;
        // Keyed fields are produced only for a known client kind; with UNKNOWN the list is empty
        // even when the person stores keyed fields.
        if (storedClientKind == StoredClientKind.UNKNOWN) {
            keyedFields = ImmutableList.of();
        } else {
            ce<StoredKeyedField> storedKeyedFields = person.keyedFields;
            FluentIterable keyedFieldIterable;
            if (storedKeyedFields instanceof FluentIterable) {
                keyedFieldIterable = (FluentIterable) storedKeyedFields;
            } else {
                keyedFieldIterable = new cs(storedKeyedFields, storedKeyedFields);
            }
            // A keyed field is kept only when its clientKinds, read through
            // CLIENT_KINDS_CONVERTER, contain this client's stored kind.
            Predicate matchesClient = (Predicate<StoredKeyedField>) keyedField -> new ca<>(keyedField.clientKinds,
                    StoredKeyedField.CLIENT_KINDS_CONVERTER).contains(storedClientKind);
            Iterable keyedFieldSource = (Iterable) keyedFieldIterable;
            if (keyedFieldSource == null) {
                throw new NullPointerException();
            }
            FluentIterable matchingFields = (FluentIterable) new gy(keyedFieldSource, matchesClient);
            // bestScore is assigned in two branches and so is not effectively final; this copy
            // lets the lambda below capture it.
            double bestScoreCopy = bestScore;
            // Each kept keyed field becomes a KeyedField with its key type mapped through
            // KEY_TYPES (UNKNOWN_KEY_TYPE as fallback), its key, its phone and email contact
            // methods, and converted metadata that may be boosted.
            Function keyedFieldConverter = (Function<StoredKeyedField, KeyedField>) keyedField -> {
                KeyedFieldBuilder fieldBuilder = KeyedField.builder();
                StoredKeyType parsedKeyType = StoredKeyType.forNumber(keyedField.keyType);
                StoredKeyType storedKeyType = parsedKeyType == null ? StoredKeyType.UNRECOGNIZED : parsedKeyType;
                KeyedFieldBuilder withKeyType = fieldBuilder.setKeyType(
                        EnumMappings.KEY_TYPES.getOrDefault(storedKeyType, FieldKeyType.UNKNOWN_KEY_TYPE));
                StoredKeyType parsedKeyTypeAgain = StoredKeyType.forNumber(keyedField.keyType);
                // Only PHONE keys are passed through contactCache.lookup; every other key type,
                // including numbers forNumber does not know, keeps the stored key as it is.
                KeyedFieldBuilder withKey = withKeyType.setKey(
                        (parsedKeyTypeAgain == null ? StoredKeyType.UNRECOGNIZED : parsedKeyTypeAgain) != StoredKeyType.PHONE
                                ? keyedField.key : contactCache.lookup(keyedField.key));
                ce<StoredKeyedContact> storedContacts = keyedField.contacts;
                FluentIterable contactIterable;
                if (storedContacts instanceof FluentIterable) {
                    contactIterable = (FluentIterable) storedContacts;
                } else {
                    contactIterable = new cs(storedContacts, storedContacts);
                }
                // Keeps contacts whose type is PHONE or EMAIL; any other type, including numbers
                // forNumber does not know, is dropped before conversion.
                Predicate isPhoneOrEmail = (Predicate<StoredKeyedContact>) keyedContact -> {
                    StoredKeyType contactType = StoredKeyType.forNumber(keyedContact.type);
                    if ((contactType == null ? StoredKeyType.UNRECOGNIZED : contactType) != StoredKeyType.PHONE) {
                        StoredKeyType contactTypeAgain = StoredKeyType.forNumber(keyedContact.type);
                        if ((contactTypeAgain == null ? StoredKeyType.UNRECOGNIZED : contactTypeAgain) != StoredKeyType.EMAIL) {
                            return false;
                        }
                    }
                    return true;
                };
                Iterable contactSource = (Iterable) contactIterable;
                if (contactSource == null) {
                    throw new NullPointerException();
                }
                if (isPhoneOrEmail == null) {
                    throw new NullPointerException();
                }
                FluentIterable phoneOrEmailContacts = (FluentIterable) new gy(contactSource, isPhoneOrEmail);
                // PHONE contacts become PhoneIdentifiers whose value goes through
                // contactCache.lookup, while the rest, which after the filter can only be EMAIL,
                // become EmailIdentifiers with the stored value unchanged.
                Function contactConverter = (Function<StoredKeyedContact, ContactMethod>) keyedContact -> {
                    StoredKeyType contactType = StoredKeyType.forNumber(keyedContact.type);
                    ContactMethodBuilder methodBuilder;
                    if ((contactType == null ? StoredKeyType.UNRECOGNIZED : contactType) == StoredKeyType.PHONE) {
                        methodBuilder = PhoneIdentifier.builder().setValue(contactCache.lookup(keyedContact.value));
                    } else {
                        methodBuilder = EmailIdentifier.builder().setValue(keyedContact.value);
                    }
                    StoredMetadata contactMetadata = keyedContact.metadata;
                    methodBuilder.setMetadata(convertMetadata(
                            contactMetadata == null ? StoredMetadata.DEFAULT_INSTANCE : contactMetadata, config, provenance));
                    return methodBuilder.build();
                };
                Iterable filteredSource = (Iterable) phoneOrEmailContacts;
                if (filteredSource == null) {
                    throw new NullPointerException();
                }
                FluentIterable convertedContacts = (FluentIterable) new gz(filteredSource, contactConverter);
                KeyedFieldBuilder withContactMethods = withKey.setContactMethods(
                        ImmutableList.a((Iterable) convertedContacts));
                StoredMetadata fieldMetadata = keyedField.metadata;
                IconRef metadata = convertMetadata(fieldMetadata == null ? StoredMetadata.DEFAULT_INSTANCE : fieldMetadata,
                        config, provenance);
                // A field without an affinity gets one just above the score of the person's emails and phones.
                if (Double.compare(metadata.profileInfo.getValue(), 0.0) == 0 && bestScoreCopy > 0.0) {
                    // Worked example: a field whose chosen affinity score is 0.0, on a person
                    // whose bestScore is 0.8, gets 0.001 + 0.8 = 0.801, keeps its affinity id and
                    // is marked verified. Double.compare treats -0.0 as different from 0.0, so
                    // only a positive zero triggers this, and a bestScore of 0.0 leaves the
                    // metadata unchanged.
                    ProfileInfo boosted = ProfileInfo.create(0.001 + bestScoreCopy, metadata.profileInfo.getId());
                    // The boosted metadata starts as a copy of the converted one, with profileInfo
                    // and score replaced together so the two stay equal.
                    IconRefBuilder copyBuilder = IconRef.builder().copyFrom(metadata);
                    copyBuilder.profileInfo = boosted;
                    copyBuilder.score = boosted.getValue();
                    metadata = copyBuilder.setVerified(true).build();
                }
                return (KeyedField) ((KeyedFieldBuilder) withContactMethods.setMetadata(metadata)).build();
            };
            Iterable matchingSource = (Iterable) matchingFields;
            if (matchingSource == null) {
                throw new NullPointerException();
            }
            FluentIterable convertedKeyedFields = (FluentIterable) new gz(matchingSource, keyedFieldConverter);
            keyedFields = ImmutableList.a((Iterable) convertedKeyedFields);
        }
        CacheSnapshotBuilder withKeyedFields = withContacts.setKeyedFields(keyedFields);
        ce<StoredName> storedNames = person.names;
        FluentIterable nameIterable;
        if (storedNames instanceof FluentIterable) {
            nameIterable = (FluentIterable) storedNames;
        } else {
            nameIterable = new cs(storedNames, storedNames);
        }
        // Person names go through convertName one by one, each with its own converted metadata.
        Function nameConverter = (Function<StoredName, Name>) storedName -> convertName(storedName, config, provenance);
        Iterable nameSource = (Iterable) nameIterable;
        if (nameSource == null) {
            throw new NullPointerException();
        }
        FluentIterable convertedNames = (FluentIterable) new gz(nameSource, nameConverter);
        // The snapshot ids list comes from the person's linked ids, separate from the single
        // person id set on the builder earlier.
        CacheSnapshotBuilder withNames = withKeyedFields
                .setNames(ImmutableList.a((Iterable) convertedNames))
                .setIds(ImmutableList.a(person.linkedIds));
        ce<StoredGroupRef> storedGroups = person.groups;
        FluentIterable groupIterable;
        if (storedGroups instanceof FluentIterable) {
            groupIterable = (FluentIterable) storedGroups;
        } else {
            groupIterable = new cs(storedGroups, storedGroups);
        }
        // Each group reference keeps its group id and a container type mapped through
        // CONTAINER_TYPES, with UNKNOWN_CONTAINER as fallback.
        Function groupConverter = (Function<StoredGroupRef, GroupRef>) groupRef -> {
            GroupRefBuilder refBuilder = new GroupRefBuilderImpl().setId(groupRef.groupId);
            StoredContainerType parsedType = StoredContainerType.forNumber(groupRef.containerType);
            StoredContainerType containerType = parsedType == null ? StoredContainerType.UNRECOGNIZED : parsedType;
            return refBuilder.setContainerType(
                    EnumMappings.CONTAINER_TYPES.getOrDefault(containerType, EntityType.UNKNOWN_CONTAINER)).build();
        };
        Iterable groupSource = (Iterable) groupIterable;
        if (groupSource == null) {
            throw new NullPointerException();
        }
        if (groupConverter == null) {
            throw new NullPointerException();
        }
        FluentIterable convertedGroups = (FluentIterable) new gz(groupSource, groupConverter);
        CacheSnapshotBuilder withGroups = withNames
                .setGroups(ImmutableList.a((Iterable) convertedGroups));
        ce<StoredAffinity> storedAffinities = person.affinities;
        KeyType keyType = config.getKeyType();
        // The config's key type picks which stored affinity counts; a key type with no entry in
        // AFFINITY_TYPES becomes StoredAffinityType.UNKNOWN.
        StoredAffinityType affinityType = EnumMappings.AFFINITY_TYPES.getOrDefault(keyType, StoredAffinityType.UNKNOWN);
        FluentIterable affinityIterable;
        if (storedAffinities instanceof FluentIterable) {
            affinityIterable = (FluentIterable) storedAffinities;
        } else {
            affinityIterable = new cs(storedAffinities, storedAffinities);
        }
        // An affinity matches when its parsed type equals that stored type; unknown type numbers
        // parse to UNRECOGNIZED before the comparison.
        Predicate matchesType = (Predicate<StoredAffinity>) candidate -> {
            StoredAffinityType candidateType = StoredAffinityType.forNumber(candidate.type);
            return (candidateType == null ? StoredAffinityType.UNRECOGNIZED : candidateType) == affinityType;
        };
        // The iterator is walked by hand so the search stops at the first match without visiting
        // the remaining affinities.
        Iterator iterator = ((Iterable) affinityIterable).iterator();
        if (iterator == null) {
            throw new NullPointerException();
        }
        // Picks the first affinity whose type matches the configured key type.
        Optional match;
        while (true) {
            if (!iterator.hasNext()) {
                match = Optional.absent();
                break;
            }
            Object next = iterator.next();
            if (!matchesType.apply(next)) {
                continue;
            }
            // A matching element that is null raises NullPointerException here, since Optional.of
            // cannot hold null.
            if (next == null) {
                throw new NullPointerException();
            }
            match = Optional.of(next);
            break;
        }
        // With no match the default affinity is converted instead, so the person snapshot always
        // gets a ProfileInfo.
        CacheSnapshotBuilder withAffinity = withGroups.setProfileInfo(
                convertAffinity((StoredAffinity) match.or(StoredAffinity.DEFAULT_INSTANCE)));
        StoredPersonExtras extras = person.extras;
        if (extras == null) {
            extras = StoredPersonExtras.DEFAULT_INSTANCE;
        }
        OptionalEventDetails eventDetails;
        // Default extras yield null event details; otherwise the stored enabled flag and the
        // converted details are wrapped together, and the details may themselves be null when the
        // stored details are default.
        if (!extras.equals(StoredPersonExtras.DEFAULT_INSTANCE)) {
            boolean enabled = extras.enabled;
            StoredEventDetails storedDetails = extras.eventDetails;
            EventDetails details = convertEventDetails(
                    storedDetails == null ? StoredEventDetails.DEFAULT_INSTANCE : storedDetails);
            eventDetails = new OptionalEventDetails(enabled, details);
        } else {
            eventDetails = null;
        }
        return withAffinity.setEventDetails(eventDetails).build();
    }

    /**
     * Builds the IconRef metadata for one stored entry from the first affinity whose type matches
     * the config's key type, or the default affinity when none does: a data source set chosen from
     * the provenance, container type and id, converted sources, and the primary and verified
     * flags. Its score is the chosen affinity's score and its profileInfo is that affinity run
     * through convertAffinity.
     */
    static IconRef convertMetadata(StoredMetadata metadata, ClientConfigView config, Provenance provenance) {
        ce<StoredAffinity> storedAffinities = metadata.affinities;
        KeyType keyType = config.getKeyType();
        // An unmapped key type becomes UNKNOWN, so only stored affinities whose type parses to
        // that value can be chosen.
        StoredAffinityType affinityType = EnumMappings.AFFINITY_TYPES.getOrDefault(keyType, StoredAffinityType.UNKNOWN);
        FluentIterable affinityIterable;
        if (storedAffinities instanceof FluentIterable) {
            affinityIterable = (FluentIterable) storedAffinities;
        } else {
            affinityIterable = new cs(storedAffinities, storedAffinities);
        }
        Predicate matchesType = (Predicate<StoredAffinity>) candidate -> {
            StoredAffinityType candidateType = StoredAffinityType.forNumber(candidate.type);
            return (candidateType == null ? StoredAffinityType.UNRECOGNIZED : candidateType) == affinityType;
        };
        Iterator iterator = ((Iterable) affinityIterable).iterator();
        if (iterator == null) {
            throw new NullPointerException();
        }
        // Same first-match search as for person affinities: the loop stops at the first matching
        // element and leaves the Optional absent when none matches.
        Optional match;
        while (true) {
            if (!iterator.hasNext()) {
                match = Optional.absent();
                break;
            }
            Object next = iterator.next();
            if (!matchesType.apply(next)) {
                continue;
            }
            if (next == null) {
                throw new NullPointerException();
            }
            match = Optional.of(next);
            break;
        }
        StoredAffinity affinity = (StoredAffinity) match.or(StoredAffinity.DEFAULT_INSTANCE);
        IconRefBuilder builder = IconRef.builder();
        DataSource dataSource;
        // Same provenance table as for the contact display name; for example ordinal 7 records
        // only PAPI_LIST_PEOPLE_BY_KNOWN_ID, and ordinal 0 records nothing.
        switch (provenance.ordinal()) {
            case 1:
                dataSource = DataSource.DEVICE;
                break;
            case 2:
            case 3:
                dataSource = DataSource.PAPI_AUTOCOMPLETE;
                break;
            case 4:
            case 5:
            case 6:
                dataSource = DataSource.PAPI_TOPN;
                break;
            case 7:
                dataSource = DataSource.PAPI_LIST_PEOPLE_BY_KNOWN_ID;
                break;
            default:
                dataSource = DataSource.UNKNOWN_PROVENANCE;
                break;
        }
        // UNKNOWN_PROVENANCE is turned into an empty set instead of being recorded as a source.
        builder.dataSources = dataSource == DataSource.UNKNOWN_PROVENANCE
                ? EnumSet.noneOf(DataSource.class) : EnumSet.of(dataSource);
        StoredContainerType parsedContainerType = StoredContainerType.forNumber(metadata.containerType);
        StoredContainerType containerType = parsedContainerType == null ? StoredContainerType.UNRECOGNIZED
                : parsedContainerType;
        IconRefBuilder withContainer = builder.setContainerType(
                EnumMappings.CONTAINER_TYPES.getOrDefault(containerType, EntityType.UNKNOWN_CONTAINER))
                .setContainerId(metadata.containerId);
        ce<StoredSource> storedSources = metadata.sources;
        FluentIterable sourceIterable;
        if (storedSources instanceof FluentIterable) {
            sourceIterable = (FluentIterable) storedSources;
        } else {
            sourceIterable = new cs(storedSources, storedSources);
        }
        // Each stored source becomes a SourceImpl of its id and a container type mapped with the
        // same UNRECOGNIZED and UNKNOWN_CONTAINER fallbacks as the metadata's own container type.
        Function sourceConverter = (Function<StoredSource, Source>) storedSource -> {
            String sourceId = storedSource.id;
            StoredContainerType parsedSourceType = StoredContainerType.forNumber(storedSource.containerType);
            StoredContainerType sourceContainerType = parsedSourceType == null ? StoredContainerType.UNRECOGNIZED
                    : parsedSourceType;
            EntityType entityType = EnumMappings.CONTAINER_TYPES.getOrDefault(sourceContainerType,
                    EntityType.UNKNOWN_CONTAINER);
            return new SourceImpl(sourceId, entityType);
        };
        Iterable sourceInput = (Iterable) sourceIterable;
        if (sourceInput == null) {
            throw new NullPointerException();
        }
        if (sourceConverter == null) {
            throw new NullPointerException();
        }
        FluentIterable convertedSources = (FluentIterable) new gz(sourceInput, sourceConverter);
        withContainer.sources = ImmutableList.a((Iterable) convertedSources);
        IconRefBuilder withFlags = withContainer.setPrimary(metadata.primary).setVerified(metadata.verified);
        // Both profileInfo and score come from the chosen affinity, which is the default affinity
        // when no stored affinity matched.
        withFlags.profileInfo = convertAffinity(affinity);
        withFlags.score = affinity.score;
        return withFlags.build();
    }

    /**
     * Returns null for default stored details; otherwise maps the DND state, entity type and
     * presence through their EnumMappings tables, each with its own unknown fallback, copies the
     * timestamp and text, and passes null for the last two EventDetailsImpl arguments.
     */
    @Nullable
    private static EventDetails convertEventDetails(StoredEventDetails storedDetails) {
        EventDetailsImpl details;
        if (!storedDetails.equals(StoredEventDetails.DEFAULT_INSTANCE)) {
            StoredDndState parsedDndState = StoredDndState.forNumber(storedDetails.dndState);
            StoredDndState storedDndState = parsedDndState == null ? StoredDndState.UNRECOGNIZED : parsedDndState;
            DndState dndState = EnumMappings.DND_STATES.getOrDefault(storedDndState, DndState.UNKNOWN_DND_STATE);
            StoredEntityType parsedEntityType = StoredEntityType.forNumber(storedDetails.entityType);
            StoredEntityType storedEntityType = parsedEntityType == null ? StoredEntityType.UNRECOGNIZED : parsedEntityType;
            EntityTypeKind entityType = EnumMappings.ENTITY_TYPES.getOrDefault(storedEntityType,
                    EntityTypeKind.UNKNOWN_ENTITY_TYPE);
            StoredPresence parsedPresence = StoredPresence.forNumber(storedDetails.presence);
            StoredPresence storedPresence = parsedPresence == null ? StoredPresence.UNRECOGNIZED : parsedPresence;
            PresenceState presence = EnumMappings.PRESENCE_STATES.getOrDefault(storedPresence,
                    PresenceState.UNDEFINED_PRESENCE);
            Long timestamp = storedDetails.timestamp;
            String text = storedDetails.text;
            details = new EventDetailsImpl(dndState, entityType, presence, timestamp, text, null, null);
        } else {
            details = null;
        }
        return details;
    }

    /**
     * Builds a detailed ProfileInfo from the affinity's top-level score, id and extra, plus a
     * details object filled from the affinity's details sub-message, which is read as its default
     * instance when absent.
     */
    private static ProfileInfo convertAffinity(StoredAffinity affinity) {
        double score = affinity.score;
        String id = affinity.id;
        ProfileInfoBuilder detailsBuilder = ProfileInfoFactory.builder();
        StoredAffinityDetails details = affinity.details;
        ProfileInfoBuilder withScore = detailsBuilder.setScore(
                (details == null ? StoredAffinityDetails.DEFAULT_INSTANCE : details).score);
        StoredAffinityDetails rankDetails = affinity.details;
        ProfileInfoBuilder withRank = withScore.setRank(
                (rankDetails == null ? StoredAffinityDetails.DEFAULT_INSTANCE : rankDetails).rank);
        StoredAffinityDetails otherRankDetails = affinity.details;
        ProfileInfoBuilder withOtherRank = withRank.setRank(
                (otherRankDetails == null ? StoredAffinityDetails.DEFAULT_INSTANCE : otherRankDetails).otherRank);
        StoredAffinityDetails countDetails = affinity.details;
        ProfileInfoBuilder withCount = withOtherRank.setCount(
                (countDetails == null ? StoredAffinityDetails.DEFAULT_INSTANCE : countDetails).count);
        StoredAffinityDetails otherScoreDetails = affinity.details;
        return ProfileInfo.createDetailed(score, id, withCount.setScore(
                (otherScoreDetails == null ? StoredAffinityDetails.DEFAULT_INSTANCE : otherScoreDetails).otherScore)
                .build(), affinity.extra);
    }

    /**
     * Builds a non-primary Name of priority 1 from the stored name; its placeholder metadata is
     * replaced by convertMetadata run on the stored metadata or its default.
     */
    private static Name convertName(StoredName storedName, ClientConfigView config, Provenance provenance) {
        NameBuilder nameBuilder = new NameBuilderImpl().setMetadata(IconRef.builder().build()).setPrimary(false)
                .setPriority(1).setValue(storedName.value).setValue(storedName.displayName);
        StoredMetadata metadata = storedName.metadata;
        return nameBuilder.setMetadata(convertMetadata(metadata == null ? StoredMetadata.DEFAULT_INSTANCE : metadata,
                config, provenance)).build();
    }

    /**
     * Converts one stored ranked link into a RankedLink of converted metadata, a RankScore and the
     * link id. An absent rank is read as the default one, and a rank kind the enum does not know
     * becomes UNRECOGNIZED, which falls back to RankScoreKind.UNKNOWN unless RANK_KINDS maps it.
     */
    static final RankedLinkResult convertRankedLink(ClientConfigView config, Provenance provenance,
            StoredRankedLink link) {
        StoredMetadata metadata = link.metadata;
        IconRef linkMetadata = convertMetadata(metadata == null ? StoredMetadata.DEFAULT_INSTANCE : metadata, config,
                provenance);
        StoredRank rank = link.rank;
        if (rank == null) {
            rank = StoredRank.DEFAULT_INSTANCE;
        }
        double score = rank.score;
        StoredRankKind parsedKind = StoredRankKind.forNumber(rank.kind);
        StoredRankKind rankKind = parsedKind == null ? StoredRankKind.UNRECOGNIZED : parsedKind;
        // The rank score pairs the stored score with the mapped kind.
        RankScore rankScore = RankScore.create(score, EnumMappings.RANK_KINDS.getOrDefault(rankKind, RankScoreKind.UNKNOWN));
        String id = link.id;
        return new RankedLink(linkMetadata, rankScore, id);
    }
}
