/*
 * Handles the opt-out button: it sets and commits the "dontshowagain" flag that makes
 * AppRater.app_launched return early, then closes the dialog.
 */
package com.mx.jaldaria;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class AppRaterDismissListener implements View.OnClickListener {
    
	private final Dialog dialog;
	private final SharedPreferences.Editor editor;
	
	AppRaterDismissListener(SharedPreferences.Editor editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		if (editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
		dialog.dismiss();
	}
}
