package repository

import java.io.Serializable

// One idiom of the idiom page: its four characters, what it means, and an example sentence.
data class IdiomEntry(
    val word: String,
    val meaning: String,
    val example: String
) : Serializable
