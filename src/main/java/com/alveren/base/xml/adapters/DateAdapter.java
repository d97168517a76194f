/*
 * Converts between Date and text for JAXB, reading a date with or without a time and always
 * writing one with the time.
 */
package com.alveren.base.xml.adapters;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public class DateAdapter extends XmlAdapter<String, Date> {

    private static final String[] parsePatterns = new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    @Override
    public Date unmarshal(String str) throws Exception {
        // Patterns are tried in order, so text with a time is read in full and date-only text
        // falls back to midnight.
        return DateUtils.parseDate(str, parsePatterns);
    }

    @Override
    public String marshal(Date date) throws Exception {
        return DateFormatUtils.format(date, "yyyy-MM-dd HH:mm:ss");
    }

}
