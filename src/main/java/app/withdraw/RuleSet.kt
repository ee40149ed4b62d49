/*
 * Bundles withdraw configs with a level, name and enabled flag.
 */
package app.withdraw

data class RuleSet(
    val level: Int,
    val name: String,
    val enabled: Boolean,
    val rules: List<WithdrawConfigWrapper>,
)
