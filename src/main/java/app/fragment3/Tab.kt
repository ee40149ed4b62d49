package app.fragment3

/**
 * A tab of the tab bar. Its name is the tag of its fragment, and by default the tab's id.
 */
interface Tab {
    val id: String

    val name: String
        get() = id
}
