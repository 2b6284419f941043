// Stand-in for the Unity engine's UnityPlayer (Unity is the host program and is not here): the
// activity Unity sets for plug-ins, and one plain line per message sent to a game object.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println(gameObject + "." + method + ": " + message);
    }
}
