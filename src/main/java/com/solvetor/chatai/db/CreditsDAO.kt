/*
 * The credits table's single row: insertCredits writes it with id 1, updateCredits changes nothing
 * until that row exists, and getCredits emits null meanwhile.
 */
package com.solvetor.chatai.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CreditsDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCredits(credits: Credits)

    @Query("UPDATE credits SET txt =:txt WHERE id =1")
    suspend fun updateCredits(txt: Int)

    @Query("SELECT * FROM credits WHERE id = 1")
    fun getCredits(): Flow<Credits?>
}
