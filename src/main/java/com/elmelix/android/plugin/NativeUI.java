/*
 * Shows native Android alert dialogs with one, two or three buttons for a Unity game, and reports
 * which button closed each dialog to a Unity GameObject. Each show method sets up an
 * AlertDialog.Builder from the stored context and shows the dialog. Every button listener and the
 * cancel listener call onAlertDialogClosed with a button label and the caller's tag. That method
 * packs both values into JSON and sends them through UnityPlayer.UnitySendMessage to the
 * GameObject named at construction.
 */
package com.elmelix.android.plugin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeUI {

    /**
     * Context that every dialog builder is created from; it is set once in the constructor.
     */
    private Context context;
    /**
     * Name of the Unity GameObject that receives every close message, as the first argument of
     * UnitySendMessage.
     */
    private String gameObjectName;

    public NativeUI(Context context, String gameObjectName) {
        this.context = context;
        this.gameObjectName = gameObjectName;
    }

    /**
     * A press on the only button and a cancel of the dialog both report the same button label, so
     * Unity gets exactly one message per dialog either way.
     */
    public void showAlertDialogWithSingleButton(
        final String title,
        final String message,
        final String button,
        final String callbackTag){

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(button, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onAlertDialogClosed(button, callbackTag);
                }
            });

            // Without this listener a cancelled dialog would close and send no message to Unity.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onAlertDialogClosed(button, callbackTag);
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }

    /**
     * A cancel is reported with the negative label, so Unity sees it as a press of the negative
     * button.
     */
    public void showAlertDialogWithTwoButtons(
        final String title,
        final String message,
        final String positiveButton,
        final String negativeButton,
        final String callbackTag){

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onAlertDialogClosed(positiveButton, callbackTag);
                }
            });
            builder.setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onAlertDialogClosed(negativeButton, callbackTag);
                }
            });
            // Reusing negativeButton here makes a cancel look the same to Unity as a press of the
            // negative button.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onAlertDialogClosed(negativeButton, callbackTag);
                }
            });
            
            AlertDialog alert = builder.create();
            alert.show();
        }

    /**
     * The neutral button reports its own label, while a cancel is reported as the negative button,
     * as in the two-button dialog.
     */
    public void showAlertDialogWithThreeButtons(
        final String title,
        final String message,
        final String positiveButton,
        final String negativeButton,
        final String neutralButton,
        final String callbackTag){

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onAlertDialogClosed(positiveButton, callbackTag);
                }
            });
            builder.setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onAlertDialogClosed(negativeButton, callbackTag);
                }
            });
            builder.setNeutralButton(neutralButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onAlertDialogClosed(neutralButton, callbackTag);
                }
            });
            // A cancel is mapped to the negative label, so only three distinct labels can ever
            // reach Unity.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onAlertDialogClosed(negativeButton, callbackTag);
                }
            });
            
            AlertDialog alert = builder.create();
            alert.show();
        }

    /**
     * For tag "quit" and button "Yes", the message holds tag "quit" and button "Yes", serialized
     * as a JSON object string.
     */
    private void onAlertDialogClosed(String button, String tag){
        JSONObject message = new JSONObject();
        try {        
            message.put("tag", tag);
            message.put("button", button);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unity calls the method named OnAlertDialogClosed on the GameObject with this name and
        // passes the JSON text as its single string argument.
        UnityPlayer.UnitySendMessage(gameObjectName, "OnAlertDialogClosed", message.toString());
    }
}
