package extras

/** The request codes of activities started for a result, one new number per start. */
object RequestCodes {
    @JvmStatic
    var requestCode = 0
}
