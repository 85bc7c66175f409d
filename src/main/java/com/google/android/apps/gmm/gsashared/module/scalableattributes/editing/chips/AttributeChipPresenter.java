/*
 * Backs a screen of attribute sections. setData turns an AttributeEditState into one ChipSection
 * per configured section, putting any stored initial values into the attributes, then selects the
 * first section and updates whether the host task may submit. The presenter owns the section list,
 * the selected index and label, and the current data. TitleProvider reads the label and
 * ValueChangeListener reads the data, so both reflect only what setData and setSelectedIndex last
 * stored.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.chips;

import android.content.res.Resources;
import android.support.v4.app.s;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.callbacks.AttributeChangeListener;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.editor.AttributeEditState;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.PageModel;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.ScreenModel;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.TitledModel;
import com.google.android.apps.gmm.reportaproblem.attributes.submit.SubmitScalableAttributesTask;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.ed;
import com.google.maps.proto.AttributeConfig;
import com.google.maps.proto.AttributeSection;
import com.google.maps.proto.RoadPoint;
import com.google.maps.proto.RoadRequest;
import com.google.maps.proto.ScalableAttribute;
import com.google.maps.proto.ScalableAttributeBuilder;

import java.util.ArrayList;
import java.util.List;

public final class AttributeChipPresenter implements ScreenModel {
    /**
     * One listener is shared by every chip this presenter builds. It exists before any data does
     * and drops changes until setData stores a non-null state.
     */
    private final AttributeChangeListener dataListener;
    private final s fragmentManager;
    private final SubmitScalableAttributesTask host;
    private final ServerParameters networkConfig;
    private final Resources resources;
    private int selectedIndex = 0;
    /**
     * This field is public so the listener can apply edits to it, and it stays null until setData
     * gets a state.
     */
    public AttributeEditState data = null;
    public CharSequence selectedLabel = "";
    private final List<PageModel> chipList = new ArrayList();
    private final TitledModel titleProvider = new TitleProvider(this);

    public AttributeChipPresenter(SubmitScalableAttributesTask host, Resources resources, s fragmentManager, ServerParameters networkConfig) {
        this.resources = resources;
        this.fragmentManager = fragmentManager;
        this.host = host;
        this.networkConfig = networkConfig;
        this.dataListener = new ValueChangeListener(this, host);
    }

    @Override
    public TitledModel getHeader() {
        return this.titleProvider;
    }

    @Override
    public List<PageModel> getSections() {
        return this.chipList;
    }

    @Override
    public void setSelectedIndex(int index) {
        // An index outside the section list throws before anything changes, so selectedIndex and
        // selectedLabel stay in step.
        this.selectedLabel = this.chipList.get(index).getName();
        this.selectedIndex = index;
        ed.a(this.titleProvider);
    }

    @Override
    public Integer getSelectedIndex() {
        return Integer.valueOf(this.selectedIndex);
    }

    public void setData(AttributeEditState data) {
        this.data = data;
        AttributeEditState values = this.data;
        // setData(null) clears data but keeps the old sections and sends no notifications.
        if (values != null) {
            // Sections are rebuilt on every call, so chips from a previous state are dropped.
            this.chipList.clear();
            if (values != null) {
                AttributeConfig config = values.config;
                for (int s = 0; s < config.sections.size(); s++) {
                    AttributeSection section = config.sections.get(s);
                    List<ScalableAttribute> row = new ArrayList<>();
                    for (ScalableAttribute attribute : section.attributes) {
                        if (values != null) {
                            // initialAttributes is keyed by attribute id. An attribute with no
                            // stored request keeps the value from the config.
                            RoadRequest data2 = values.initialAttributes.get(attribute.id);
                            if (data2 != null) {
                                // Copy the attribute and replace its value with the stored one.
                                bl templateBuilder = (bl) ScalableAttribute.defaultInstance.a(br.e, null);
                                templateBuilder.G();
                                bk input = templateBuilder.b_3;
                                ds.a.a(input.getClass()).b(input, attribute);
                                ScalableAttributeBuilder attributeBuilder = (ScalableAttributeBuilder) templateBuilder;
                                // A stored request without a value puts the default RoadPoint in
                                // its place.
                                RoadPoint newPoint = data2.value != null ? data2.value : RoadPoint.defaultInstance;
                                attributeBuilder.G();
                                ScalableAttribute scalable = (ScalableAttribute) attributeBuilder.b_3;
                                if (newPoint == null) {
                                    throw new NullPointerException();
                                }
                                scalable.value = newPoint;
                                scalable.bitField0 |= 4;
                                attribute = (ScalableAttribute) attributeBuilder.L();
                            }
                            row.add(attribute);
                        } else {
                            throw new NullPointerException();
                        }
                    }
                    this.chipList.add(new ChipSection(row, section.title, values, this.dataListener, this.resources));
                }
                // For example, sections titled A and B leave A with expanded set to false,
                // selectedIndex at 0 and the title A. With no sections, nothing is reselected and
                // the previous label stays.
                if (!this.chipList.isEmpty()) {
                    ((ChipSection) this.chipList.get(0)).expanded = false;
                    ed.a((ChipSection) this.chipList.get(0));
                    setSelectedIndex(0);
                }
                SubmitScalableAttributesTask submitScalableAttributesTask = this.host;
                if (submitScalableAttributesTask != null) {
                    // Submit is enabled only while the state's proto holds at least one attribute,
                    // the same rule ValueChangeListener applies after each edit. A null host
                    // throws here, after the sections have already been rebuilt.
                    submitScalableAttributesTask.enabled = this.data.toProto().attributes.size() > 0;
                    ed.a(this.host);
                    return;
                }
                throw new NullPointerException();
            }
            throw new NullPointerException();
        }
    }
}
