/*
 * Uses the ContentProvider creation hook, which Android runs when the app process starts, to store
 * the Application in AppState, register a process lifecycle observer and initialise ActivityStack.
 * From then on, StateListener mirrors each foreground or background change into
 * AppState.foreground.
 */
package com.obrato.util_kit

import app.lifecycle2.ActivityStack
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import com.obrato.util_kit.app.ApplicationObserver
import app.crypto.StringCodec
import app.util2.AppState

class UtilsContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        val application = context as Application
        AppState.application = application
        application.registerAppObserver()
        return true
    }

    /**
     * query, getType, insert, delete and update expose no data: they return null or zero rows.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    /**
     * ApplicationObserver receives StateListener as its callback, and ActivityStack is set up with
     * this Application.
     */
    private fun Application.registerAppObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationObserver(StateListener))
        ActivityStack.init(this)
    }

    // Receives foreground/background changes of the process
    object StateListener : (Boolean) -> Unit {
        /**
         * Overwrites the shared flag on each change and logs the new value.
         */
        override fun invoke(isForeground: Boolean) {
            AppState.foreground = isForeground
            Log.d(StringCodec.decode(byteArrayOf(), byteArrayOf()), StringCodec.decode(byteArrayOf(), byteArrayOf()) + isForeground)
        }
    }

}
