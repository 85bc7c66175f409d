package com.google.android.apps.gmm.directions.agencyinfo.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;
import com.google.maps.routing2.jp;

import java.io.Serializable;

/**
 * Defines the view model for a single agency section on the agency info page.
 */
public interface AgencyInfoItem extends di, Serializable {

    /**
     * Returns the title of the section.
     */
    public String getTitle();

    /**
     * @return if the agency website row should be displayed.
     */
    public Boolean isWebsiteVisible();

    /**
     * @return a string representation of the agency website.
     */
    public CharSequence getWebsiteText();

    /**
     * @return if the phone row should be clickable.
     */
    public Boolean isPhoneEnabled();

    /**
     * @return a string representation of the agency phone number.
     */
    public CharSequence getPhoneText();

    /**
     * @return the listener invoked when the website row is clicked
     */
    public dm<AgencyInfoItem> getWebsiteClickListener();

    /**
     * @return the listener invoked when the phone row is clicked
     */
    public dm<AgencyInfoItem> getPhoneClickListener();

    /**
     * @return if the phone row should be displayed.
     */
    public Boolean isPhoneVisible();

    /**
     * @return if the ticket row should be displayed.
     */
    public Boolean isTransitVisible();

    /**
     * @return the text of the ticket row.
     */
    public String getTransitText();

    /**
     * @return the listener invoked when the ticket row is clicked
     */
    public dm<AgencyInfoItem> getTransitClickListener();

    /**
     * Transit details behind this section. The item layout reads every other getter here. It
     * always enables the website and ticket rows, so isPhoneEnabled is the only enabled flag it
     * uses.
     */
    public jp getTransitDetails();

}
