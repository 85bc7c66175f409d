/*
 * Builds a place sheet's summary headline from a place and answers the layout's queries about it.
 * setPlacemark stores the place callback, rebuilds the quick fact texts and the clickable sources
 * line, and then picks a description in priority order: itinerary token, first quick-facts
 * snippet, then an attribute fallback, each with its logging params. isReadMoreVisible,
 * isEditingEnabled and canExpandQuickFacts combine quickFactsEnabled, the fact list and
 * hasAttributes to pick the headline's single action, which performAction runs. setPlacemark must
 * run before performAction and isEditingEnabled's place lookup, and quickFactsEnabled should be
 * set before it.
 */
package com.google.android.apps.gmm.place.summaryheadline.impl;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.f.d_2;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.merge.AttributeMerger;
import com.google.android.apps.gmm.place.attributes.fragment.ScalableAttributesFragment;
import com.google.android.apps.gmm.place.quickfacts.QuickFactsText;
import com.google.android.apps.gmm.place.summaryheadline.model.SummaryHeadlineViewModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.at;
import com.google.common.a.bf;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.gz;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.TransitSchedule;
import com.google.maps.fuel.TransitSnapshot;
import com.google.maps.proto.DescriptionSnippet;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.Itinerary;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.QuickFact;
import com.google.maps.proto.QuickFactsSection;
import com.google.maps.proto.UgcEditingInfo;
import com.google.au.proto.RouteDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public final class SummaryHeadlineViewModelImpl implements SummaryHeadlineViewModel {
  private final ClockProvider clockProvider;
  /**
   * Public and never assigned here. Its value at setPlacemark time decides whether the attribute
   * fallback runs, and later it gates read more, editing and quick-fact expansion.
   */
  public boolean quickFactsEnabled;
  private final ReportMapIssueNavigator reportIssueLauncher;
  private final BaseFragmentActivity context;
  /**
   * One display text per quick fact, in the section's order; cleared and refilled by each
   * setPlacemark.
   */
  private final List<CharSequence> quickFactTexts = new ArrayList<>();
  /**
   * Empty when the facts cite no sources, otherwise the joined sources line built in setPlacemark.
   */
  private CharSequence sourcesText = "";
  private CharSequence description = "";
  /**
   * Link from the second quick-facts snippet; performAction opens its url when no earlier action
   * applies.
   */
  private LatLngPoint2 descriptionLink;
  /**
   * Blue-colored text of that link; getLinkText turns null into an empty string.
   */
  private CharSequence linkText;
  /**
   * Screen-reader form of description, kept in step with it by setDescription.
   */
  private CharSequence accessibilityDescription = "";
  /**
   * True only when the description was built from the merged attribute schedules.
   */
  private boolean descriptionFromAttributes;
  /**
   * True when the merged scalable attributes hold at least one agency.
   */
  private boolean hasAttributes;
  private Ue3LoggingParams loggingParams;
  private final ServerParameters serverParameters;
  /**
   * Set by setPlacemark and read again by isEditingEnabled and performAction.
   */
  private ResultCallback<Place> placemark;
  /**
   * Whether the headline has been expanded in place; each setPlacemark resets it to false.
   */
  private boolean expanded;

  @Inject
  public SummaryHeadlineViewModelImpl(BaseFragmentActivity context, ClockProvider clockProvider, ServerParameters serverParameters, ReportMapIssueNavigator reportMapIssueLauncher, DefaultBase defaultBase) {
    this.context = context;
    this.clockProvider = clockProvider;
    this.serverParameters = serverParameters;
    this.reportIssueLauncher = reportMapIssueLauncher;
  }

  @Override
  public final Boolean hasQuickFact(int index) {
    // Any index below the size counts, so callers must pass a non-negative index.
    return index < quickFactTexts.size();
  }

  @Override
  public final CharSequence getQuickFact(int index) {
    // Past the end it returns an empty string instead of throwing. Example: with one fact, index 0
    // gives its text and index 1 gives an empty string.
    return hasQuickFact(index).booleanValue() && index < quickFactTexts.size() ? quickFactTexts.get(index) : "";
  }

  @Override
  public final CharSequence getDescription() {
    return description;
  }

  @Override
  public final Boolean isAttributeSummary() {
    return descriptionFromAttributes;
  }

  @Override
  public final Boolean isReadMoreVisible() {
    // Read more is offered only when quick facts are disabled or empty, and then exactly when
    // attributes exist. Example: quickFactsEnabled true with two facts gives false even if
    // hasAttributes is true.
    return (!quickFactsEnabled || quickFactTexts.isEmpty()) ? Boolean.valueOf(hasAttributes) : Boolean.valueOf(false);
  }

  @Override
  public final CharSequence getContentDescription() {
    // Starts from the accessibility description. When an action is visible, a spoken hint is
    // appended, with a separating space only when the base text is non-empty.
    CharSequence contentDescription = this.accessibilityDescription;
    if (isActionVisible()) {
      String actionText;
      if (isEditingEnabled()) {
        // With editing on and a description present, nothing is appended. With no description, the
        // editing header and subheading are read instead.
        if (this.description.length() != 0) {
          actionText = "";
        } else {
          actionText = this.context.getString(R.string.SCALABLE_ATTRIBUTE_EDITING_PLACESHEET_ENTRYPOINT_HEADER)
              + " " + this.context.getString(R.string.SCALABLE_ATTRIBUTE_EDITING_PLACESHEET_ENTRYPOINT_SUB_HEADING);
        }
      } else {
        // Outside editing, the hint is read more when the attributes page is the action, else the
        // expand instruction.
        actionText = isReadMoreVisible().booleanValue()
            ? this.context.getString(R.string.ACCESSIBILITY_READ_MORE)
            : this.context.getString(R.string.ACCESSIBILITY_INSTRUCTION_EXPAND);
      }
      contentDescription = TextUtils.concat(contentDescription, contentDescription.length() <= 0 ? "" : " ", actionText);
    }
    return contentDescription;
  }

  @Override
  public final Ue3LoggingParams getActionLoggingParams() {
    // Only the read-more and expand actions get params. Having no visible action, or having
    // editing as the action, yields null.
    if (isActionVisible()) {
      if (!isEditingEnabled()) {
        Ue3LoggingParams params;
        if (!isReadMoreVisible()) {
          EventCode eventCode = EventCode.PLACE_DESCRIPTION_EXPAND;
          ParamsBuilder2 builder = Ue3LoggingParams.builder();
          builder.clientLeafVe = eventCode;
          params = builder.build();
          // When the check fails, a log message is written and the params are still returned.
          if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
          }
          return params;
        }
        EventCode eventCode = EventCode.PLACE_ATTRIBUTES_READ_MORE;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
      }
      // The editing entry point's params are validated here but not returned.
      EventCode eventCode = EventCode.PLACE_EDIT_ENTRY_POINT;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = eventCode;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
    }
    return null;
  }

  @Override
  public final Boolean isEditingEnabled() {
    boolean enabled;
    // Editing is offered only when the server flag is on, quick facts are disabled, there are no
    // fact texts and there are no attributes. Only then is the stored place's editing info read,
    // using its default instance when absent.
    if (this.serverParameters.getUgcParameters().showEditingEntryPoint && !this.quickFactsEnabled && !Boolean.valueOf(!quickFactTexts.isEmpty()).booleanValue() && !this.hasAttributes) {
      UgcEditingInfo editingInfo = placemark.get().placeDetails.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).editingInfo;
      enabled = (editingInfo == null ? UgcEditingInfo.DEFAULT_INSTANCE : editingInfo).editingEnabled;
    } else {
      enabled = false;
    }
    return enabled;
  }

  @Override
  public final CharSequence getEditingHeader() {
    return this.context.getString(R.string.SCALABLE_ATTRIBUTE_EDITING_PLACESHEET_ENTRYPOINT_HEADER);
  }

  @Override
  public final CharSequence getEditingSubheading() {
    return this.context.getString(R.string.SCALABLE_ATTRIBUTE_EDITING_PLACESHEET_ENTRYPOINT_SUB_HEADING);
  }

  @Override
  public final DefaultInstanceHolder performAction() {
    // Actions are tried in a fixed order: editing, read more, quick-fact expansion, description
    // link, then plain expansion. Example: with quick facts disabled, no facts and attributes
    // present, read more is visible and the attributes fragment opens.
    if (!isEditingEnabled()) {
      if (!isReadMoreVisible()) {
        // Quick facts expand once. After that, or when they can't expand, the description link is
        // tried.
        if (canExpandQuickFacts() && !expanded) {
          expanded = true;
          CurvularViews.unbind(this);
        } else {
          LatLngPoint2 link = descriptionLink;
          // Without a link, the tap expands the description, and only the first time.
          if (link == null) {
            if (!expanded) {
              expanded = true;
              CurvularViews.unbind(this);
            }
          } else {
            BaseFragmentActivity context = this.context;
            String str = link.url;
            ActivityLauncher activityLauncher = new ActivityLauncher(context);
            // The url is launched only when it passes the bf.a check and parses; otherwise the tap
            // does nothing.
            if (!bf.a(str)) {
              Uri uriParse = Uri.parse(str);
              if (uriParse != null) {
                activityLauncher.runWithFallback(new UriViewRunnable(activityLauncher, uriParse), uriParse.toString());
              }
            }
          }
        }
      } else {
        ClockProvider clockProviderRef = this.clockProvider;
        ResultCallback<Place> placemarkRef = this.placemark;
        ScalableAttributesFragment scalableAttributesFragment = new ScalableAttributesFragment();
        Bundle bundle = new Bundle();
        // The placemark goes into a new bundle under the "placemark" key. The bundle is passed to
        // the fragment's f before showFragment receives the fragment and its I() value.
        clockProviderRef.putInBundle(bundle, "placemark", placemarkRef);
        scalableAttributesFragment.f(bundle);
        this.context.showFragment(scalableAttributesFragment, scalableAttributesFragment.I());
      }
    } else {
      // Editing opens the report-issue submit page for this placemark, with entry-point details
      // naming the place card.
      EntryPointDetailsBuilder entryPointDetailsBuilder = (EntryPointDetailsBuilder) EntryPointDetails.defaultInstance.a(br.e, null);
      EntryPoint entryPoint = EntryPoint.PLACE_CARD;
      entryPointDetailsBuilder.G();
      EntryPointDetails entryPointDetails = (EntryPointDetails) entryPointDetailsBuilder.b_3;
      if (entryPoint == null) {
        throw new NullPointerException();
      }
      // Bit 1 of flags is set, and priority takes the PLACE_CARD entry point's value.
      entryPointDetails.flags |= 1;
      entryPointDetails.priority = entryPoint.value;
      this.reportIssueLauncher.showSubmitPage(this.placemark, (EntryPointDetails) entryPointDetailsBuilder.L());
    }
    // The same holder is returned whichever branch ran, including when nothing happened.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isExpanded() {
    return expanded;
  }

  @Override
  public final CharSequence getSourcesText() {
    return sourcesText;
  }

  @Override
  public final CharSequence getLinkText() {
    return this.linkText == null ? "" : this.linkText;
  }

  @Override
  public final Boolean hasSourcesText() {
    return this.sourcesText.length() > 0;
  }

  @Override
  public final Boolean shouldShow() {
    // Shown when any description exists, including the generic more-info text, or when editing is
    // offered.
    return description.length() > 0 || isEditingEnabled();
  }

  @Override
  public final Ue3LoggingParams getDescriptionLoggingParams() {
    return loggingParams;
  }

  @Override
  public final Boolean canExpandQuickFacts() {
    // Needs both the flag and at least one fact; it ignores expanded.
    return !quickFactTexts.isEmpty() && quickFactsEnabled;
  }

  private final boolean isActionVisible() {
    // Read more or editing always shows an action, while quick-fact expansion counts only until it
    // happens. Example: two facts, quickFactsEnabled true and expanded true give false.
    if (isReadMoreVisible().booleanValue() || isEditingEnabled()) {
      return true;
    }
    if (canExpandQuickFacts()) {
      return !expanded;
    }
    return false;
  }

  private final void setDescription(CharSequence description) {
    this.description = description;
    // An empty description keeps the accessibility text empty instead of filling the
    // place-description template with nothing.
    this.accessibilityDescription = description.length() > 0
        ? this.context.getResources().getString(R.string.ACCESSIBILITY_PLACE_DESCRIPTION, description)
        : description;
  }

  @Override
  public final void setPlacemark(ResultCallback<Place> placeResultCallback) {
    CharSequence charSequence2;
    // Stored first, because isEditingEnabled, called further down, reads it.
    this.placemark = placeResultCallback;
    // A missing quick facts section becomes the default instance, so the code below never sees
    // null.
    QuickFactsSection quickFactsSection = placeResultCallback.get().placeDetails.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).quickFactsSection;
    if (quickFactsSection == null) {
      quickFactsSection = QuickFactsSection.DEFAULT_INSTANCE;
    }
    BaseFragmentActivity context = this.context;
    // Cleared first, so a second call replaces the previous place's facts instead of appending to
    // them.
    this.quickFactTexts.clear();
    for (QuickFact quickFact : quickFactsSection.facts) {
      this.quickFactTexts.add(QuickFactsText.buildText(context, quickFact));
    }
    Activity activity = this.context;
    // Every source of every fact, in order, becomes a span over its whole text with a
    // UrlClickableSpan that opens that source's url.
    LinkedList linkedList = new LinkedList();
    Iterator<QuickFact> it = quickFactsSection.facts.iterator();
    while (it.hasNext()) {
      for (LatLngPoint2 latLngPoint2 : it.next().sources) {
        SpannableString spannableString = new SpannableString(latLngPoint2.text);
        spannableString.setSpan(new UrlClickableSpan(activity, latLngPoint2), 0, spannableString.length(), 0);
        linkedList.add(spannableString);
      }
    }
    if (linkedList.isEmpty()) {
      charSequence2 = "";
    } else {
      // The line is the QUICK_FACTS_SOURCES_INCLUDE string followed by the sources separated by
      // single spaces. Example: sources A and B give the prefix, A, a space, then B, with no space
      // added after the prefix.
      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(activity.getString(R.string.QUICK_FACTS_SOURCES_INCLUDE));
      spannableStringBuilder.append((CharSequence) linkedList.removeFirst());
      while (true) {
        if (!linkedList.isEmpty()) {
          spannableStringBuilder.append(" ");
          spannableStringBuilder.append((CharSequence) linkedList.removeFirst());
        } else {
          charSequence2 = spannableStringBuilder;
          break;
        }
      }
    }
    this.sourcesText = charSequence2;
    TransitSnapshot scalableAttributes = placeResultCallback.get().placeDetails.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).scalableAttributes;
    // Attributes are merged, using the default instance when missing, and count as present when at
    // least one agency remains.
    TransitSnapshot merged = AttributeMerger.mergeAttributes(scalableAttributes == null ? TransitSnapshot.defaultInstance : scalableAttributes);
    this.hasAttributes = merged.agencies.size() > 0;
    this.descriptionFromAttributes = false;
    Activity activity2 = this.context;
    Place place = placeResultCallback.get();
    boolean attributesAvailable = this.hasAttributes;
    // Description, accessibility text and logging params are reset before the sources below
    // compete for them.
    this.description = "";
    this.accessibilityDescription = "";
    this.loggingParams = null;
    Itinerary itinerary = place.getPlaceData().itinerary;
    if (itinerary == null) {
      itinerary = Itinerary.DEFAULT_INSTANCE;
    }
    String str = itinerary.token;
    // First priority: a token passing the bf.a check becomes the description after the a_2
    // formatter call, logged as PLACE_EDITORIAL_DESCRIPTION.
    if (!bf.a(str)) {
      android.support.v4.f.a_2 bidiFormatter = android.support.v4.f.a_2.a();
      d_2 textDirection = bidiFormatter.b;
      setDescription(str != null ? bidiFormatter.a(str, textDirection, true).toString() : null);
      EventCode eventCode = EventCode.PLACE_EDITORIAL_DESCRIPTION;
      ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(place.getVeType());
      builder.clientLeafVe = eventCode;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      this.loggingParams = params;
    } else if (quickFactsSection.snippets.size() > 0) {
      CharSequence snippetText = quickFactsSection.snippets.get(0).text;
      if (quickFactsSection.snippets.size() > 1) {
        DescriptionSnippet snippet = quickFactsSection.snippets.get(1);
        LatLngPoint2 latLngPoint22 = snippet.link;
        this.descriptionLink = latLngPoint22 == null ? LatLngPoint2.DEFAULT_INSTANCE : latLngPoint22;
        latLngPoint22 = snippet.link;
        if (latLngPoint22 == null) {
          latLngPoint22 = LatLngPoint2.DEFAULT_INSTANCE;
        }
        CharSequence charSequence;
        // Link text failing the check leaves linkText empty, while descriptionLink is still set.
        if (bf.a(latLngPoint22.text)) {
          charSequence = "";
        } else {
          SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(latLngPoint22.text);
          spannableStringBuilder2.setSpan(new ForegroundColorSpan(AndroidResource.color(R.color.qu_google_blue_500).resolveColor(this.context)), 0, spannableStringBuilder2.length(), 0);
          charSequence = spannableStringBuilder2;
        }
        this.linkText = charSequence;
      }
      // An empty first snippet sets no description, leaving the attribute fallback below free to
      // fill it.
      if (snippetText.length() > 0) {
        setDescription(snippetText);
        EventCode eventCode = EventCode.PLACE_SNIPPET_DESCRIPTION;
        ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(place.getVeType());
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.loggingParams = params;
      }
    }
    // The attribute fallback runs only when quick facts are empty or disabled. Its three branches
    // are tried in order, and at most one applies.
    if (!Boolean.valueOf(!quickFactTexts.isEmpty()).booleanValue() || !quickFactsEnabled) {
      // With no description yet, schedules present and attributes available, each schedule is
      // mapped through ScalableAttributeTextFunction. The texts are combined by at with the " · "
      // separator and flagged as an attribute summary.
      if (this.description.length() == 0 && merged.schedules.size() > 0 && attributesAvailable) {
        ce<TransitSchedule> schedules = merged.schedules;
        cr fluentIterable;
        if (schedules instanceof cr) {
          fluentIterable = (cr) schedules;
        } else {
          fluentIterable = new cs(schedules, schedules);
        }
        ScalableAttributeTextFunction textFunction = new ScalableAttributeTextFunction();
        Iterable iterable = (Iterable) fluentIterable.a.a(fluentIterable);
        if (iterable == null) {
          throw new NullPointerException();
        }
        Iterable texts = new gz(iterable, textFunction);
        at joiner = new at(" · ").a();
        Iterator textIterator = texts.iterator();
        setDescription(joiner.a(new StringBuilder(), textIterator).toString());
        EventCode eventCode = EventCode.PLACE_ATTRIBUTE_SUMMARY;
        ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(place.getVeType());
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.loggingParams = params;
        this.descriptionFromAttributes = true;
      } else if (this.description.length() == 0 && attributesAvailable && !isEditingEnabled().booleanValue()) {
        this.description = activity2.getString(R.string.SCALABLE_ATTRIBUTES_MORE_PLACE_INFO);
      } else if (isEditingEnabled().booleanValue()) {
        EventCode eventCode = EventCode.PLACE_EDIT_ENTRY_POINT;
        ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(place.getVeType());
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.loggingParams = params;
      }
    }
    // Each new place starts collapsed.
    this.expanded = false;
  }

  @Override
  public final void onCleared() {}
}
