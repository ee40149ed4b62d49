/*
 * Immutable snapshot of account, balance and level-progress fields, compared by value as a data
 * class.
 */
package app.account

data class SettingsModel(
    val loggedIn: Boolean,
    val nickName: String,
    val avatar: String,
    val userId: String,
    val level: Int,
    val nextLevel: Int,
    val hongBaoBalance: String,
    val coinBalance: Int,
    val remainCorrect: Int,
    val progress: Int
)
