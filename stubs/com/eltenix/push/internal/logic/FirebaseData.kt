// Stand-in for the push SDK's Firebase settings (the SDK can't be had here).
package com.eltenix.push.internal.logic

class FirebaseData(val senderId: String, val appId: String, val apiKey: String, val projectId: String)
