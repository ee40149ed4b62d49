package app.welfare.task

/**
 * The task tab as its list items and its page see it: a claim on a task item opens the reward choice, and the page
 * shows the balance anew once the task list came back.
 */
interface TaskContract {
    fun showRewardChoiceDialog(taskId: Int, coinCount: Int, ecomamId: String)

    fun onDataRefresh()

    /** A tap on a claimable task: the task type, its id and its reward text go to the reward choice. */
    fun reportReceive(taskType: Int, taskId: Int, reward: String) = showRewardChoiceDialog(taskType, taskId, reward)
}
