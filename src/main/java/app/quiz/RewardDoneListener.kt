package app.quiz

/** The check-in tab as the reward-done dialog sees it: once a reward is taken, the tab loads its data again. */
interface RewardDoneListener {
    fun refreshSignData()

    // The name the dialog calls it by.
    fun onRewardDone() = refreshSignData()
}
