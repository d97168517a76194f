/*
 * Checks RedisDirector's caching around a loader: reads try the cache first and store what the
 * builder loads, null loads stay uncached, updates replace only entries already cached, and
 * deletes evict. LoanBuilder keeps rows in a map and counts reads. The cache is one static map, so
 * each test uses its own loan:N keys.
 */
package com.alveren.base.dao.redis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.alveren.base.model.AbstractEntity;
import com.txframework.core.cache.CacheUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RedisDirectorTest {

    static class Loan extends AbstractEntity {
    }

    /** 以 Map 代替数据库，并记录查询次数 */
    static class LoanBuilder implements IRedisBuilder<Loan> {
        final Map<String, Loan> db = new HashMap<String, Loan>();
        /**
         * Counts calls to buildSelectByPrimaryKey, so a cache hit shows as no increase.
         */
        int selects;

        public Loan buildSelectByPrimaryKey(String key) {
            selects++;
            return db.get(key);
        }

        public int buildUpdateByPrimaryKeySelective(Loan entity) {
            db.put(entity.getId(), entity);
            return 1;
        }

        public int buildUpdateByPrimaryKey(Loan entity) {
            return buildUpdateByPrimaryKeySelective(entity);
        }

        public int buildDeleteByPrimaryKey(String key) {
            return db.remove(key) == null ? 0 : 1;
        }

        /**
         * Ignores the updater and removes the row, so virtual and real deletes behave alike here.
         */
        public int buildDeleteByPrimaryKeyVirtual(String key, String updateByID) {
            return buildDeleteByPrimaryKey(key);
        }
    }

    private final LoanBuilder builder = new LoanBuilder();

    /**
     * Stores the loan under its id, so later loads return this same instance and the tests can use
     * assertSame.
     */
    private Loan loan(String id) {
        Loan loan = new Loan();
        loan.setId(id);
        builder.db.put(id, loan);
        return loan;
    }

    @Test
    public void missLoadsAndCachesHitSkipsLoader() {
        Loan loan = loan("1");
        assertSame(loan, RedisDirector.selectByPrimaryKey(builder, "loan:1", "1"));
        assertSame(loan, RedisDirector.selectByPrimaryKey(builder, "loan:1", "1"));
        // The second read was served from the cache: one load for two reads.
        assertEquals(1, builder.selects);
        assertSame(loan, CacheUtils.get("loan:1"));
    }

    @Test
    public void nullLoadIsNotCached() {
        // No row exists yet, so the load is null, and the next read reaching the new row shows
        // that the null was not cached.
        assertNull(RedisDirector.selectByPrimaryKey(builder, "loan:2", "2"));
        Loan loan = loan("2");
        assertSame(loan, RedisDirector.selectByPrimaryKey(builder, "loan:2", "2"));
    }

    @Test
    public void updateRefreshesOnlyACachedCopy() {
        // This first read finds no row and caches nothing, so the row added next is cached by the
        // second read.
        RedisDirector.selectByPrimaryKey(builder, "loan:3", "3");
        loan("3");
        RedisDirector.selectByPrimaryKey(builder, "loan:3", "3");
        Loan changed = new Loan();
        changed.setId("3");
        assertEquals(1, RedisDirector.updateByPrimaryKeySelective(builder, "loan:3", changed));
        assertSame(changed, CacheUtils.get("loan:3"));

        Loan uncached = loan("4");
        assertEquals(1, RedisDirector.updateByPrimaryKey(builder, "loan:4", uncached));
        // loan:4 was never read, so the update must not create a cache entry.
        assertNull(CacheUtils.get("loan:4"));
    }

    @Test
    public void deletesEvict() {
        RedisDirector.selectByPrimaryKey(builder, "loan:5", loan("5").getId());
        assertEquals(1, RedisDirector.deleteByPrimaryKey(builder, "loan:5", "5"));
        assertNull(CacheUtils.get("loan:5"));

        RedisDirector.selectByPrimaryKey(builder, "loan:6", loan("6").getId());
        assertEquals(1, RedisDirector.deleteByPrimaryKeyVirtual(builder, "loan:6", "6", "admin"));
        assertNull(CacheUtils.get("loan:6"));
    }
}
