package LanvaVio

import android.annotation.SuppressLint

import androidx.sqlite.db.SupportSQLiteDatabase

object SqliteCompat {

    /**
     * 不支持执行 sql，总是抛出 UnsupportedOperationException
     * @param sql 数据库语句
     * @param bindArgs 数据库语句参数
     */
    @JvmStatic
    fun execSql(database: SupportSQLiteDatabase, sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<Any?>?) {
        throw UnsupportedOperationException()
    }


    /**
     * 总是返回 false
     */
    @JvmStatic
    fun isInTransaction(database: SupportSQLiteDatabase): Boolean {
        return false
    }
}
