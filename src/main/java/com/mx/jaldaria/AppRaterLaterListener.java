/*
 * Handles the remind-later button by zeroing the launch counter in the "apprater" preferences and
 * closing the dialog. The opt-out flag and the first-launch date are left as they are.
 */
package com.mx.jaldaria;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class AppRaterLaterListener implements View.OnClickListener {
    
	private final Dialog dialog;
	
	private final Context context;
	
	AppRaterLaterListener(Context c, Dialog dialog) {
		context = c;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
		
		editor.putLong("launch_count", 0);
        editor.commit();
		
		
		dialog.dismiss();
	}
}
