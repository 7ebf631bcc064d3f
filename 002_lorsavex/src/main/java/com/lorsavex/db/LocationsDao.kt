/*
 * Room access to the Location table: read every row sorted by the quoted `order` column, delete
 * all rows, or insert a list.
 */
package com.lorsavex.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lorsavex.models.Location

@Dao
interface LocationsDao {
    @Query("SELECT * FROM Location ORDER BY `order`")
    fun getServers(): List<Location>

    @Query("DELETE FROM Location")
    fun deleteServers()

    @Insert
    fun insertServers(servers: List<Location>)
}
