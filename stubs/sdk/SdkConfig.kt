// Stand-in for the Facebook SDK's configuration (not served), restored under another name.
package sdk

object SdkConfig {
    fun isReportingEnabled(): Boolean = false
}
