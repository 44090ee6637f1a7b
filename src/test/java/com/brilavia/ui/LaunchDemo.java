/*
 * Starts the app from its manifest launcher entry, draws the resulting window to a PNG file and
 * prints every visible text on it. The activity class is resolved from the launcher intent at run
 * time, so the test does not hard-code it.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches the demo through the manifest's launcher intent, renders the screen to
 * target/screens/launch.png and prints the texts on it. Run with `mvn -q test -Dtest=LaunchDemo`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchDemo {

	@Test
	@SuppressWarnings("unchecked")
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Class.forName only yields Class<?>, hence the unchecked cast to an Activity type.
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so its views exist before
		// drawing.
		Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();

		View root = activity.getWindow().getDecorView();
		int width = context.getResources().getDisplayMetrics().widthPixels;
		int height = context.getResources().getDisplayMetrics().heightPixels;
		// Measuring and laying out with EXACTLY specs at the display size fixes the decor view's
		// bounds, so the bitmap covers the whole screen.
		root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens/launch.png");
		// The relative path resolves against the working directory, and mkdirs creates
		// target/screens if it is missing.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless, so the quality argument has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();

		System.out.println(launcher.getSimpleName() + " (" + width + "x" + height + ")");
		printTexts(root);
		System.out.println("screen: " + file.getAbsolutePath());
	}

	/**
	 * Walks the tree depth first. An invisible or gone view is skipped together with all its
	 * children.
	 */
	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons and edit fields are TextView subclasses, so they print too, under their own
		// class name and with their hint in brackets.
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			System.out.println("  " + text.getClass().getSimpleName() + ": " + text.getText()
					+ (text.getHint() != null ? "  [" + text.getHint() + "]" : ""));
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
