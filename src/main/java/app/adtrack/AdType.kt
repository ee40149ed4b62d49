package app.adtrack

/** The ad format of a tracked event; its ordinal goes into the event. */
enum class AdType {
    OPEN,
    REWARD_VIDEO,
    INTERSTITIAL,
    NATIVE,
}
