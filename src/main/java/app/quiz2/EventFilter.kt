package app.quiz2

import com.bytedance.sdk.dp.IDPAdListener

/** The ad listener that DpSdkManager hands the video feed's draw widget: the page takes no action on the feed's ads. */
class EventFilter : IDPAdListener
