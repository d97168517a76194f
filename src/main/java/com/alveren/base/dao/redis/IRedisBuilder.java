/*
 * Store operations by primary key that RedisDirector wraps with cache handling, each returning an
 * entity or an affected-row count.
 */
package com.alveren.base.dao.redis;

import com.alveren.base.model.AbstractEntity;

public interface IRedisBuilder<T extends AbstractEntity>  {

	public T buildSelectByPrimaryKey(String key);
	
	public int buildUpdateByPrimaryKeySelective(T entity);
	
	public int buildUpdateByPrimaryKey(T object);
	
	public int buildDeleteByPrimaryKey(String key);
	
	public int buildDeleteByPrimaryKeyVirtual(String key, String updateByID);
	
}
