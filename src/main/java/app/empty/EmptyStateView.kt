/*
 * Builds an empty-state placeholder: a centred TextView, with an optional drawable above its text,
 * hosted in a CenteredContainer. Every factory in the companion ends in the four-argument create.
 * That method builds the view and then applies only the arguments that are non-null, so omitted
 * values keep their defaults. The named factories differ only in the ContentType they store in
 * inCenter and in which arguments they pass on.
 */
package app.empty

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.crypto.StringCodec as ByteStrings
import app.text.DisplayUtils

class EmptyStateView(context: Context) : CenteredContainer(Factory.buildTextView(context), context) {

    /**
     * The cast holds because the constructor always passes the TextView from buildTextView as the
     * child.
     */
    val tvEmpty: TextView = child as TextView

    fun setEmptyViewContent(content: String?) {
        tvEmpty.text = content
    }

    fun setEmptyViewContent(resId: Int) {
        tvEmpty.text = resources.getString(resId)
    }

    /**
     * Puts the drawable in the top slot, above the text; a resId of 0 removes it.
     */
    fun setEmptyViewImage(resId: Int) {
        tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
    }

    companion object Factory {
        /**
         * Returns the companion itself, giving callers an instance-style handle to the factories.
         */
        val factory: Factory get() = this

        @JvmStatic
        fun createWithDefaults(context: Context) = createWithContent(context)

        @JvmStatic
        fun withTitle(context: Context, text: String?) = createWithContent(context, text)

        @JvmStatic
        fun withSubtitle(context: Context, text: String?) = createWithSubtitle(context, text)

        /**
         * Passes only the text, with CAPTION type; no drawable is set.
         */
        @JvmStatic
        fun withIcon(context: Context, text: String?) = createWithCaption(context, text)

        private fun buildTextView(context: Context): View {
            return TextView(context).apply {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
                // 16 dp of space separates the top drawable from the text.
                compoundDrawablePadding = DisplayUtils.dpToPx(16)
                gravity = Gravity.CENTER
            }
        }

        @JvmStatic
        fun create(
            context: Context,
            type: ContentType? = null,
            text: String? = null,
            imageRes: Int? = null
        ): EmptyStateView {
            return EmptyStateView(context).run {
                // A null type keeps the inherited CAPTION default, null text keeps the initial
                // text, and a null imageRes leaves no drawable; for example, create(ctx, IMAGE,
                // "Empty", null) stores IMAGE and sets only the text.
                type?.let { inCenter = it }
                text?.let { setEmptyViewContent(it) }
                imageRes?.let { setEmptyViewImage(it) }
                this
            }
        }

        /**
         * Overload that skips the type, so inCenter stays CAPTION.
         */
        @JvmStatic
        fun create(context: Context, text: String?, imageRes: Int?): EmptyStateView = create(context, null, text, imageRes)

        @JvmStatic
        fun withImageRes(context: Context, text: String?, imageRes: Int?) = createWithImage(context, text, imageRes)

        @JvmStatic
        fun createWithIcon(context: Context, title: String?, iconRes: Int?) = createWithCaption(context, title, iconRes)

        @JvmStatic
        fun createWithContent(context: Context, text: String? = null, imageRes: Int? = null) =
            create(context, ContentType.CONTENT, text, imageRes)

        @JvmStatic
        fun createWithImage(context: Context, text: String? = null, imageRes: Int? = null) =
            create(context, ContentType.IMAGE, text, imageRes)

        /**
         * Calls create with only a context, so the result has CAPTION type, the initial text and
         * no drawable.
         */
        @JvmStatic
        fun createDefault(context: Context) =
            create(context)

        /**
         * Gives IMAGE type, but applies no text or drawable.
         */
        @JvmStatic
        fun createEmpty(context: Context) =
            createWithImage(context)

        @JvmStatic
        fun withImage(context: Context, text: String?, imageRes: Int? = null) =
            createWithImage(context, text, imageRes)

        @JvmStatic
        fun createSimple(context: Context) =
            createWithCaption(context)

        @JvmStatic
        fun withType(context: Context, type: ContentType?) =
            create(context, type)

        @JvmStatic
        fun createBare(context: Context) =
            createWithSubtitle(context)

        @JvmStatic
        fun createWithTypeAndContent(context: Context, type: ContentType?, text: String?) =
            create(context, type, text)

        @JvmStatic
        fun createWithSubtitle(context: Context, text: String? = null, imageRes: Int? = null) =
            create(context, ContentType.SUBTITLE, text, imageRes)

        @JvmStatic
        fun createWithCaption(context: Context, text: String? = null, imageRes: Int? = null) =
            create(context, ContentType.CAPTION, text, imageRes)
    }
}
