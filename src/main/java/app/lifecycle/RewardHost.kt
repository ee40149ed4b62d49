package app.lifecycle

// The hundred-yuan reward page as its dialogs reach it: collect the next reward, or let the back key leave the page
interface RewardHost {
    fun disableBack()

    fun collectReward()
}
