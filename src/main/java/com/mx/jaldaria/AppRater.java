/*
 * Decides on each call whether to show a rating prompt: it counts calls and records the first
 * call's time in the private "apprater" preferences, then builds the prompt with four buttons,
 * each wired to its own listener class. app_launched passes its own editor into the dialog. That
 * way the rate and opt-out listeners write through the same editor that app_launched commits once
 * the dialog is shown.
 */
package com.mx.jaldaria;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class AppRater {
	/**
	 * Both thresholds are zero, so any call that is not opted out passes both checks below and
	 * shows the dialog.
	 */
	private final static int DAYS_UNTIL_PROMPT = 0;//Min number of days
	private final static int LAUNCHES_UNTIL_PROMPT = 0;//Min number of launches
	private final static String APP_TITLE = "Super Earth Wallpaper pro";
	private final static String APP_PNAME = "com.mx.jaldaria";
	
	public static void app_launched(Context mContext) {
	        SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
	        // Once a rate or opt-out button has stored true here, every later call returns before
	        // counting.
	        if (prefs.getBoolean("dontshowagain", false)) { return ; }
	        
	        SharedPreferences.Editor editor = prefs.edit();
	        
	        // Increment launch counter
	        long launch_count = prefs.getLong("launch_count", 0) + 1;
	        editor.putLong("launch_count", launch_count);

	        // Get date of first launch
	        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
	        // Zero means no date is stored yet, so the first call stamps the current time and
	        // later calls keep it.
	        if (date_firstLaunch == 0) {
	            date_firstLaunch = System.currentTimeMillis();
	            editor.putLong("date_firstlaunch", date_firstLaunch);
	        }
	        
	        // Wait at least n days before opening
	        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
	            // The day count is turned into milliseconds: a value of 2 would make the prompt
	            // wait 2 * 86,400,000 = 172,800,000 ms after the first call.
	            if (System.currentTimeMillis() >= date_firstLaunch + 
	                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
	                showRateDialog(mContext, editor);
	            }
	        }
	        
	        // Commits the count and the date; dialog.show() does not block, so this runs before
	        // any button is pressed.
	        editor.commit();
	}
	/**
	 * Shows the rating prompt, built in code: its buttons rate, postpone, turn off the prompt or
	 * open the store page.
	 */
	public static void showRateDialog(Context context, SharedPreferences.Editor editor) {
		Dialog dialog = new Dialog(context);
		dialog.setTitle(APP_TITLE);

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView message = new TextView(context);
		message.setText("If you enjoy using " + APP_TITLE
				+ ", please take a moment to rate it. Thanks for your support!");
		layout.addView(message);
		// The rate and opt-out listeners get the caller's editor, while the later and store-page
		// listeners do not write through it.
		addButton(layout, "Rate", new AppRaterRateListener(context, editor, dialog));
		addButton(layout, "Remind me later", new AppRaterLaterListener(context, dialog));
		addButton(layout, "No, thanks", new AppRaterDismissListener(editor, dialog));
		addButton(layout, "Store page", new AppRaterMarketListener(context, dialog));

		dialog.setContentView(layout);
		dialog.show();
		Toast.makeText(context, "contact@wallpaper-dev.example", Toast.LENGTH_LONG).show();
	}

	private static void addButton(LinearLayout layout, String text, View.OnClickListener listener) {
		Button button = new Button(layout.getContext());
		button.setText(text);
		button.setOnClickListener(listener);
		layout.addView(button);
	}
}
