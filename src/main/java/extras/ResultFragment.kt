package extras

import android.app.Fragment
import android.content.Intent
import android.os.Bundle

/**
 * A fragment without a view that starts an intent for a result once it is added, and hands the result's data to
 * the callback given to [launch].
 */
class ResultFragment : Fragment() {
    private var requestCode = 0
    private var intent: Intent? = null
    private var onResult: ((Intent?) -> Unit)? = null

    fun launch(requestCode: Int, intent: Intent, onResult: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.onResult = onResult
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { startActivityForResult(it, requestCode) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            onResult?.invoke(data)
        }
    }
}
