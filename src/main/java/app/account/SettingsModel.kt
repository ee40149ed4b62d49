package app.account

data class SettingsModel(
    val enabled: Boolean,
    val title: String,
    val summary: String,
    val iconUrl: String,
    val width: Int,
    val height: Int,
    val colorHex: String,
    val paddingStart: Int,
    val paddingEnd: Int,
    val cornerRadius: Int
)
