/*
 * Cache-aside helpers that pair an IRedisBuilder's store calls with CacheUtils entries under a key
 * chosen by the caller. Reads fill the cache on a miss, deletes evict before touching the store,
 * and updates re-read the record and refresh the cached copy only when one exists.
 */
package com.alveren.base.dao.redis;

import com.alveren.base.model.AbstractEntity;
import com.txframework.core.cache.CacheUtils;

public class RedisDirector {
	
	public static <T extends AbstractEntity> T selectByPrimaryKey(IRedisBuilder<T> builder, String redisKey, String id){
		T dbEntity = (T)CacheUtils.get(redisKey);
		if(dbEntity != null){
			return dbEntity;
		}
		dbEntity = builder.buildSelectByPrimaryKey(id);
		// A null result is not cached, so lookups of an absent id reach the builder every time.
		if(null != dbEntity){
			CacheUtils.set(redisKey, dbEntity);
		}
		return dbEntity;
	}
	
	public static <T extends AbstractEntity> int deleteByPrimaryKey(IRedisBuilder<T> builder,String redisKey, String id){
		// The entry is evicted before the delete runs, whatever count the delete then returns.
		CacheUtils.delete(redisKey);
		return builder.buildDeleteByPrimaryKey(id);
	}
	
	public static <T extends AbstractEntity> int deleteByPrimaryKeyVirtual(IRedisBuilder<T> builder,String redisKey, String id, String updateBy){
		CacheUtils.delete(redisKey);
		return builder.buildDeleteByPrimaryKeyVirtual(id, updateBy);
	}
	
	public static <T extends AbstractEntity > int updateByPrimaryKeySelective(IRedisBuilder<T> builder,String redisKey, T record){
		String id = record.primaryKey();
		int size = builder.buildUpdateByPrimaryKeySelective(record);
		T dbEntity = builder.buildSelectByPrimaryKey(id);
		T object = (T)CacheUtils.get(redisKey);
		// Only an already cached record is replaced with the fresh read, so an uncached record
		// stays uncached until the next select.
		if(object != null){
			CacheUtils.set(redisKey, dbEntity);
		}
		return size;
	}

	public static <T extends AbstractEntity > int updateByPrimaryKey(IRedisBuilder<T> builder,String redisKey, T record){
		String id = record.primaryKey();
		int size = builder.buildUpdateByPrimaryKey(record);
		T dbEntity = builder.buildSelectByPrimaryKey(id);
		T object = (T)CacheUtils.get(redisKey);
		if(object != null){
			CacheUtils.set(redisKey, dbEntity);
		}
		return size;
	}
	
}
