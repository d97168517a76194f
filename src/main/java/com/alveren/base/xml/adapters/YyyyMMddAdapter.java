/*
 * Converts between Date and yyyy-MM-dd text for JAXB, mapping blank text and null dates to null.
 */
package com.alveren.base.xml.adapters;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public class YyyyMMddAdapter extends XmlAdapter<String, Date> {

    private static final String parsePattern = "yyyy-MM-dd";

    @Override
    public Date unmarshal(String str) throws Exception {
        // Blank or whitespace-only text counts as absent and yields null rather than a parse
        // error.
        if (StringUtils.isNotBlank(str)) {
            return DateUtils.parseDate(str, new String[]{parsePattern});
        }
        return null;
    }

    @Override
    public String marshal(Date date) throws Exception {
        if (date != null) {
            // Any time of day on the date is dropped from the written text.
            return DateFormatUtils.format(date, parsePattern);
        }
        return null;
    }

}
