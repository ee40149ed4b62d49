package callback

import app.config.AdLoader

// The host of the right-answer dialog: it gets the outcome of the double-reward ad (not loaded when closed).
interface Callback {
    fun onAnswerResult(result: AdLoader.Result2)

    fun onResult(result: AdLoader.Result2) = onAnswerResult(result)
}
