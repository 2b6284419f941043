// Stand-in for the push SDK's log router (the SDK can't be had here): writes to the Android log.
package com.eltenix.analytics.internal.bridge

import android.util.Log
import com.eltenix.analytics.external.DTDLogLevel

object EventsRouter {
    fun sendLog(level: DTDLogLevel, tag: String, throwable: Throwable) {
        Log.println(level.priority, tag, Log.getStackTraceString(throwable))
    }
}
