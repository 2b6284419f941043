package com.hc.strategy.tactics.ww2.world.war.two;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Does Unity's part under Robolectric: an activity standing in for Unity's, set as
 * UnityPlayer.currentActivity; the lines UnityPlayer writes for its messages; and Android's part of
 * running the activities that the plug-ins start, with their results.
 */
public class UnityHost extends ExternalResource {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private PrintStream out;
    private Activity activity;

    @Override
    protected void before() {
        out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                written.write(b);
                out.write(b);
            }
        }, true));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
    }

    @Override
    protected void after() {
        System.setOut(out);
    }

    public Activity activity() {
        return activity;
    }

    /** The messages that reached Unity so far, one line each. */
    public List<String> messages() {
        List<String> lines = new ArrayList<>(Arrays.asList(written.toString().split("\n")));
        lines.removeIf(String::isEmpty);
        return lines;
    }

    /** Runs the activity that was started last, as Android would. */
    public <T extends Activity> T start(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen that caller started for a result. */
    public Intent launched(Activity caller) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }

    /** Runs the screen that request opens and hands its answer back to caller. */
    public void answer(Activity caller, Intent request) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class);
        ShadowActivity screen = shadowOf(Robolectric.buildActivity(type, request).setup().get());
        shadowOf(caller).receiveResult(request, screen.getResultCode(), screen.getResultIntent());
    }
}
