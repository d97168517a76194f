/*
 * Fills the audit fields of an AbstractEntity before it is inserted or updated. The id-setting
 * variants set a new id and then hand off to the insert variants. Those with a user name set the
 * user fields and then call the date-only variant, so every path ends by stamping dates. Null
 * arguments fail at once through Guava Preconditions with a NullPointerException.
 */
package com.alveren.base.utils;

import com.alveren.base.model.AbstractEntity;
import com.google.common.base.Preconditions;

import java.util.Date;
import java.util.UUID;

/**
 * 实体通用方法
 */
public class EntityUtil {

    /**
     * 插入对象前设置id
     *
     * @param entity
     */
    public static void prevInsertWithId(AbstractEntity entity) {
        Preconditions.checkNotNull(entity);
        // Any id already on the entity is replaced by a fresh one.
        entity.setId(uuid());
        prevInsert(entity);
    }

    /**
     * 插入对象前设置id
     *
     * @param entity
     */
    public static void prevInsertWithId(AbstractEntity entity, String createBy) {
        Preconditions.checkNotNull(entity);
        Preconditions.checkNotNull(createBy);
        entity.setId(uuid());
        prevInsert(entity, createBy);
    }

    /**
     * 插入对象前创建日期、修改日期、创建人、修改人
     *
     * @param entity
     * @param createBy
     */
    public static void prevInsert(AbstractEntity entity, String createBy) {
        Preconditions.checkNotNull(entity);
        Preconditions.checkNotNull(createBy);
        // Creator and last modifier start out as the same user.
        entity.setCreateBy(createBy);
        entity.setUpdateBy(createBy);
        prevInsert(entity);
    }


    /**
     * 插入对象前创建日期、修改日期
     *
     * @param entity
     */
    public static void prevInsert(AbstractEntity entity) {
        Preconditions.checkNotNull(entity);
        // One Date instance feeds both fields, so create and update dates are exactly equal after
        // an insert.
        Date now = new Date();
        entity.setCreateDate(now);
        entity.setUpdateDate(now);
    }

    /**
     * 修改对象前设置修改日期、修改人
     *
     * @param entity
     */
    public static void prevModify(AbstractEntity entity, String updateBy) {
        Preconditions.checkNotNull(entity);
        Preconditions.checkNotNull(updateBy);
        Date now = new Date();
        // Only update fields change; the creation fields are left as they were.
        entity.setUpdateDate(now);
        entity.setUpdateBy(updateBy);
    }


    /**
     * 修改对象前设置修改日期
     *
     * @param entity
     */
    public static void prevModify(AbstractEntity entity) {
        Preconditions.checkNotNull(entity);
        Date now = new Date();
        entity.setUpdateDate(now);
    }

    /**
     * 返回一个32位id
     *
     * @return
     */
    private static String uuid() {
        // Stripping the four hyphens from the 36-character random UUID text leaves 32 hexadecimal
        // characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }


}
