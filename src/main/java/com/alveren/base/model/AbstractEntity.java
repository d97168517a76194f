/*
 * Base for stored records: a string key plus who created and last changed the record and when, all
 * kept in plain accessors that EntityUtil fills in before insert and update, as EntityUtilTest
 * expects.
 */
package com.alveren.base.model;

import java.util.Date;

/**
 * 实体基类：主键、创建人、修改人、创建日期、修改日期
 */
public abstract class AbstractEntity {
    private String id;
    private String createBy;
    private String updateBy;
    private Date createDate;
    private Date updateDate;

    /**
     * 返回主键
     *
     * @return
     */
    public String primaryKey() {
        // Reads the same field as getId(), so it is null until an id is set.
        return id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        // The Date is stored as the same object, not a copy, so later changes to it show here.
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
