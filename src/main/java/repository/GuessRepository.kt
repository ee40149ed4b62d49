package repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import guess.ShakeGuessItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import quariLio.AppBootstrap

// The riddles of the shake-guess list, read from the bundled asset and handed out a page at a time.
object GuessRepository {
    const val ASSET = "shake_guess.json"
    const val PAGE_SIZE = 20

    private var riddles: List<ShakeGuessItem>? = null

    private fun all(): List<ShakeGuessItem> = riddles ?: run {
        val json = AppBootstrap.application.assets.open(ASSET).bufferedReader().use { it.readText() }
        val list: List<ShakeGuessItem> = Gson().fromJson(json, object : TypeToken<List<ShakeGuessItem>>() {}.type)
        list.also { riddles = it }
    }

    // Page 1 is the first; a page past the end is empty.
    suspend fun loadGuesses(page: Int): List<Any> = withContext(Dispatchers.IO) {
        all().drop((page - 1).coerceAtLeast(0) * PAGE_SIZE).take(PAGE_SIZE).map { it.copy() }
    }
}
