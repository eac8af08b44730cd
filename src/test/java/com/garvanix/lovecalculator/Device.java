/*
 * Runs the app as an interactive session. run() launches the launcher activity, then reads one
 * command per line and hands it to step(), which acts on the top activity. After each command it
 * drains the main looper, opens every activity that was started and closes the ones that are
 * finishing, then print() lists the top screen's views. The screens list is the shared back stack,
 * and its last entry is the activity that commands act on. The loop ends when input runs out or
 * the stack empties.
 */
package com.garvanix.lovecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Stands for the device: starts the app in Robolectric from the manifest's launcher intent, reads
 * commands from standard input (tap ID, type ID TEXT, back), one a line, and after each step prints
 * the screen on top. The ad stand-ins' log lines are printed as they come.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {
	/**
	 * Runs this class through JUnit so the Robolectric runner sets up the Android environment
	 * first; each failure's trace is printed, and the exit code is 0 only if the run succeeded.
	 */
	public static void main(String[] args) {
		// Set before runClasses so it is already in effect when the Robolectric runner starts.
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result result = JUnitCore.runClasses(Device.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/**
	 * Controllers of the open activities in start order, with the last one being the top screen;
	 * open() adds them and run() removes them once they finish.
	 */
	private final List<ActivityController<?>> screens = new ArrayList<>();

	@Test
	public void run() throws Exception {
		// Sends Log output to standard output, so the ad classes' lines appear in order with the
		// echoed commands.
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		print();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		// Checks the stack before reading, so no more input is taken once the last activity has
		// finished.
		while (!screens.isEmpty() && (line = in.readLine()) != null) {
			System.out.println("> " + line);
			// Splits into at most three parts so typed text may contain spaces: "type edit_frist
			// Ann Marie" gives ["type", "edit_frist", "Ann Marie"].
			step(line.trim().split(" ", 3));
			// Runs the tasks posted by the command, so its starts and finishes have happened
			// before the checks below.
			shadowOf(Looper.getMainLooper()).idle();
			// Each started intent is taken from the queue once; looping opens several starts from
			// one command in order, each on top of the last.
			for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
				open(next);
			}
			// Iterates over a copy because matching entries are removed from screens inside the
			// loop.
			for (ActivityController<?> screen : new ArrayList<>(screens)) {
				if (screen.get().isFinishing()) {
					// Takes the finishing activity through the rest of its lifecycle before
					// dropping it.
					screen.pause().stop().destroy();
					screens.remove(screen);
				}
			}
			print();
		}
	}

	private void open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() brings the new activity to the resumed, visible state before it becomes the top
		// screen.
		screens.add(Robolectric.buildActivity(type, intent).setup());
	}

	/**
	 * Requires a non-empty stack; with no screens the index is -1 and get throws.
	 */
	private Activity top() {
		return (Activity) screens.get(screens.size() - 1).get();
	}

	private void step(String[] command) {
		// Looks the id up by its resource entry name in the top activity's package; an unknown
		// name and a one-word command both give 0, which leaves view null.
		int id = command.length < 2 ? 0 : top().getResources().getIdentifier(command[1], "id", top().getPackageName());
		View view = id == 0 ? null : top().findViewById(id);
		// Each command needs an exact word count, so "back now", a tap on an unknown id, or typing
		// into a view that is not an EditText all fall through to the message.
		if (command[0].equals("back") && command.length == 1) {
			top().onBackPressed();
		} else if (command[0].equals("tap") && command.length == 2 && view != null) {
			view.performClick();
		} else if (command[0].equals("type") && command.length == 3 && view instanceof EditText) {
			((EditText) view).setText(command[2]);
		} else {
			System.out.println("Unknown command or id: " + String.join(" ", command));
		}
	}

	private void print() {
		if (screens.isEmpty()) {
			System.out.println("The app closed.");
			return;
		}
		System.out.println("[" + top().getClass().getSimpleName() + "]");
		print(top().findViewById(android.R.id.content));
	}

	private void print(View view) {
		// Lists only views that have an id, skipping the content root itself; any TextView,
		// including EditText, also shows its text, for example "  show_names: Ann & Bob".
		if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
			String name = view.getResources().getResourceEntryName(view.getId());
			System.out.println("  " + name + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
		}
		// Descends depth-first in child order, so the listing follows the layout's nesting.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
