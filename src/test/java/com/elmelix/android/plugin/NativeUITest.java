/*
 * Checks that NativeUI reports how each alert dialog was closed as one message to the Unity object
 * named in its constructor. The message is JSON carrying the dialog's tag and the label of the
 * button that closed it. The UnityHost rule supplies the activity the dialogs are shown on and
 * collects the lines written for Unity.
 */
package com.elmelix.android.plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.hc.strategy.tactics.ww2.world.war.two.UnityHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NativeUITest {
    @Rule
    public final UnityHost unity = new UnityHost();

    private AlertDialog shown() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void tapOnTwoButtonDialogSendsTheTappedLabelWithTheTag() {
        new NativeUI(unity.activity(), "Dialogs").showAlertDialogWithTwoButtons("Quit?", "Progress is saved", "Yes", "No", "quit");
        AlertDialog dialog = shown();
        assertEquals("Quit?", shadowOf(dialog).getTitle());
        assertEquals("Progress is saved", shadowOf(dialog).getMessage());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs anything the click posted, so the message is in place before
        // messages() is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("Dialogs.OnAlertDialogClosed: {\"tag\":\"quit\",\"button\":\"No\"}"), unity.messages());
    }

    @Test
    public void cancelReportsTheSingleButtonOrTheNegativeOfThree() {
        NativeUI nativeUI = new NativeUI(unity.activity(), "Dialogs");
        nativeUI.showAlertDialogWithSingleButton("Saved", "Done", "OK", "saved");
        // Cancelling without a tap is expected to report the single button's label, and for three
        // buttons the second label, "Retreat", not the first. Each cancel must follow its own
        // show, because shown() takes the latest dialog.
        shown().cancel();
        nativeUI.showAlertDialogWithThreeButtons("Battle", "Retreat?", "Attack", "Retreat", "Wait", "battle");
        shown().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(java.util.Arrays.asList(
                "Dialogs.OnAlertDialogClosed: {\"tag\":\"saved\",\"button\":\"OK\"}",
                "Dialogs.OnAlertDialogClosed: {\"tag\":\"battle\",\"button\":\"Retreat\"}"), unity.messages());
    }
}
