package com.solvetor.chatai.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The remaining credit balance; the table holds a single row, id 1.
 */
@Entity(tableName = "credits")
data class Credits(
    val txt: Int,
    @PrimaryKey val id: Int = 1
)
