// Stand-in for the push SDK's log level (the SDK can't be had here).
package com.eltenix.analytics.external

import android.util.Log

enum class DTDLogLevel(val priority: Int) {
    Error(Log.ERROR)
}
