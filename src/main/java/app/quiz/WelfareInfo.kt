package app.quiz

import app.welfare.task.TaskItem
import com.obrato.quiz2.net.Qz2FullUserBean

/** The welfare page's state: the user, whether today's red-packet (check-in) task is done, the days signed. */
data class WelfareInfo(
    val user: Qz2FullUserBean?,
    val fullRedPacketCompleted: Boolean,
    val totalSignDays: Int,
    val signReward: List<TaskItem>
) {
    // The names the check-in page and the overlay read these under.
    val flag: Boolean get() = fullRedPacketCompleted
    val index: Int get() = totalSignDays
    // The check-in tab's reward list (task type 11).
    val items: List<TaskItem> get() = signReward
}
