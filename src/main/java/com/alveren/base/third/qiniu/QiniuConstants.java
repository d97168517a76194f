/*
 * Holds the storage credentials, bucket and key prefix as static strings, read from the qiniu.*
 * properties once, when the class is first loaded.
 */
package com.alveren.base.third.qiniu;

import com.alveren.base.utils.SpringPropertiesUtil;

public class QiniuConstants {
    /**
     * Loading this class before Spring has handed SpringPropertiesUtil its resolver makes these
     * lookups fail.
     */
    public static final String ACCESS_KEY = SpringPropertiesUtil.getPropertiesValue("${qiniu.access_key}");

    public static final String SECRET_KEY = SpringPropertiesUtil.getPropertiesValue("${qiniu.secret_key}");

    public static final String BUCKET = SpringPropertiesUtil.getPropertiesValue("${qiniu.bucket}");

    public static final String PRE_FIX = SpringPropertiesUtil.getPropertiesValue("${qiniu.prefix}");


}
