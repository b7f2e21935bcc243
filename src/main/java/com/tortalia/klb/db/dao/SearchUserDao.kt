/*
 * Declares the Room data access for the search_user table, covering inserts, lookups, paged and
 * keyword queries, updates, deletes and counts. On a key conflict, inserts either replace the
 * stored row or ignore the new one. Queries that return LiveData are observed by screens, and Room
 * emits again when the table changes. The other methods return their List, entity, Int or nothing
 * directly to the caller.
 */
package com.tortalia.klb.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.tortalia.klb.db.entity.SearchUser

@Dao
interface SearchUserDao {

    /**
     * With REPLACE, inserting a row whose key already exists removes the stored row and writes the
     * new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg searchUser: SearchUser)

    /**
     * IGNORE skips rows whose key already exists, so those rows keep their stored values.
     * insertOrUpdate below uses insert's REPLACE instead, so such rows take the new values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(list: List<SearchUser>)

    /**
     * Spreads the list into insert's vararg, so every row goes through one call with REPLACE
     * behaviour.
     */
    fun insertOrUpdate(list: List<SearchUser>) = insert(*list.toTypedArray())

    /**
     * The ids bind as a list inside IN, and an id with no row is simply absent, so the result can
     * be shorter than the ids passed.
     */
    @Query("select * from search_user where id in (:id)")
    fun queryAllByIds(vararg id: Int): List<SearchUser>

    @Query("select * from search_user")
    fun queryAll(): List<SearchUser>

    /**
     * Returns null when no row matches both the phone number and the source; with several matches,
     * LIMIT 1 returns one, and no ORDER BY fixes which.
     */
    @Query("select * from search_user WHERE phoneNum = :tel AND source = :source LIMIT 1")
    fun queryByTel(tel:String, source:String): SearchUser?

    @Query("select * from search_user WHERE source = :source limit 10")
    fun queryAllBySource(source: String): LiveData<List<SearchUser>>

    /**
     * The offset is page itself, counted in rows: page = 2 skips the first two matching rows and
     * returns up to ten after them.
     */
    @Query("select * from search_user WHERE source = :source limit 10 OFFSET :page")
    fun queryAllBySourcePage(source: String, page: Int): LiveData<List<SearchUser>>

    /**
     * The paged queries, the clear and the count below take the source; an empty source means
     * every source.
     */
    @Query("select * from search_user WHERE (:source = '' OR source = :source) AND phoneType = :type LIMIT 300 OFFSET :page * 300")
    fun queryByMobileTypePage(source: String, type: Int, page: Int): LiveData<List<SearchUser>>

    /**
     * Pages hold 300 rows and start at 0, so page = 2 skips 600 rows; unlike the query above,
     * phoneType is not filtered.
     */
    @Query("select * from search_user WHERE (:source = '' OR source = :source) LIMIT 300 OFFSET :page * 300")
    fun queryAllByMobileTypePage(source: String, page: Int): LiveData<List<SearchUser>>

    /**
     * The caller supplies the wildcards, the match is on phoneNum only, and at most 200 rows come
     * back.
     */
    @Query("select * from search_user where phoneNum like :keyword limit 200")
    fun queryLike(keyword: String): LiveData<List<SearchUser>>

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    fun delete(searchUser: SearchUser)

    /**
     * An id with no row deletes nothing.
     */
    @Query("delete from search_user where id = :id")
    fun deleteById(id: Long)

    /**
     * Rows are matched by primary key, so an entity with no stored row writes nothing.
     */
    @Update
    fun update(vararg searchUser: SearchUser)

    @Query("delete from search_user")
    fun deleteAll()

    /**
     * With an empty source the condition holds for every row, so this empties the table just as
     * deleteAll does.
     */
    @Query("delete from search_user where :source = '' OR source = :source")
    fun deleteAllBySource(source: String)

    /**
     * Counts the rows of one source, or the whole table when the source is empty.
     */
    @Query("select count(*) from search_user where :source = '' OR source = :source")
    fun count(source: String?): Int

    @Query("select count(*) from search_user")
    fun countAll(): Int

}
