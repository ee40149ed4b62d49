package quiz

/** The check-in tab as its reward items see it: a tap on a claimable reward opens the reward's preview. */
interface AdAware {
    fun showRewardPreview(index: Int, title: String)

    // The name the reward item's binder calls it by.
    fun claimReward(index: Int, title: String) = showRewardPreview(index, title)
}
