/*
 * Handles the rate button: opens the store details page, sets and commits the opt-out flag so
 * AppRater stops prompting, and closes the dialog.
 */
package com.mx.jaldaria;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

	class AppRaterRateListener implements View.OnClickListener {
 
	    private final Dialog dialog;
	    private final SharedPreferences.Editor editor;
	    private final Context context;
	    
	    AppRaterRateListener(Context context, SharedPreferences.Editor editor, Dialog dialog) {
	        this.context = context;
	    	this.editor = editor;
	        this.dialog = dialog;
	    }
	            
	    @Override
	    public void onClick(View v) {
	    	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mx.jaldaria"));
	    	context.startActivity(intent);
	        // The editor comes from AppRater.app_launched by way of showRateDialog; a null editor
	        // only skips the flag, and the store page still opens.
	        if (editor != null) {
	            editor.putBoolean("dontshowagain", true);
	            editor.commit();
	        }
	        dialog.dismiss();
	    }
	}
