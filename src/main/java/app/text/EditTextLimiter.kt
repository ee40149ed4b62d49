/*
 * Extension functions that limit or observe what is typed into an EditText. The two limiters watch
 * each change and, when it breaks their rule, rewrite the text and put the cursor at its end. The
 * small listener helpers each forward a single SimpleTextWatcher callback to a lambda.
 */
package app.text

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import app.crypto.StringCodec as StringDecoder

fun EditText.setMaxWeightedLength(maxWeight: Int, cjkWeight: Int = 1) {
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // The watcher detaches itself before calling setText, which would otherwise re-enter
            // onTextChanged, and reattaches at the end, also when no cut is needed.
            this@setMaxWeightedLength.removeTextChangedListener(this)
            val newText = (sequence?.toString()) ?: ""
            val newTextWeight = newText.toCharArray().map { it.weight(cjkWeight) }.sum()
            if (newTextWeight > maxWeight) {
                // Keeps the longest prefix whose total weight fits: with maxWeight 4 and cjkWeight
                // 2, "a中文" weighs 5, so "a中" (weight 3) is kept and the cursor goes to index 2.
                val cutText = mutableListOf<Char>()
                for (char in newText) {
                    val weight = cutText.map { it.weight(cjkWeight) }.sum()
                    if (!(weight + char.weight(cjkWeight) > maxWeight)) {
                        cutText.add(char)
                    } else break
                }
                setText(String(cutText.toCharArray()))
                setSelection(cutText.size)
            }
            this@setMaxWeightedLength.addTextChangedListener(this)
        }
    })
}

fun EditText.truncateAfterMarker(
    offset: Int
) {
    // Restricts the keyboard to decimal numbers before the listener is attached.
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    addOnTextChangedListener { text, _, _, _ ->
        if (!TextUtils.isEmpty(text) && text!!.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val split = text.split(*arrayOf<String>())
            val content = split[1]

            // overlap is how far the second split piece exceeds offset; with a piece of length 5
            // and offset 2, the last 3 characters of the whole text are dropped.
            var overlap = content.length - offset

            if (overlap > 0) {
                val truncated = text.subSequence(0, text.length - overlap)
                setText(truncated)
                setSelection(truncated.length)
            }
        }
    }
}

// CJK unified ideographs count as cjkWeight, every other char as 1
fun Char.weight(cjkWeight: Int) = if (this >= '\u4e00' && this < '\u9fa6') cjkWeight else 1

fun charWeight(char: Char, cjkWeight: Int) = char.weight(cjkWeight)

fun EditText.addBeforeTextChangedListener(onTextChanged: (CharSequence?, Int, Int, Int) -> Unit) =
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            onTextChanged(s, start, count, after)
        }
    })

/**
 * A null sequence reaches the lambda as an empty string.
 */
fun EditText.addStringChangedListener(onTextChanged: (String) -> Unit) =
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged(sequence?.toString() ?: "")
        }
    })

fun EditText.addAfterTextChangedListener(onTextChanged: (Editable?) -> Unit) =
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            onTextChanged(s)
        }
    })

fun EditText.addOnTextChangedListener(onTextChanged: (CharSequence?, Int, Int, Int) -> Unit) =
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged(s, start, before, count)
        }
    })
