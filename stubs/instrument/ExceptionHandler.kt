// Stand-in for the Facebook SDK's instrument exception handler (not served), restored under another name.
package instrument

object ExceptionHandler {
    fun handle(e: Throwable) {
    }
}
