/*
 * Opens the app's store details page through an ACTION_VIEW intent and closes the dialog. Unlike
 * the rate button it stores nothing, so the prompt can appear again.
 */
package com.mx.jaldaria;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AppRaterMarketListener implements View.OnClickListener {
    private final Dialog dialog;
    
    private final Context context;
    AppRaterMarketListener(Context c, Dialog dialog) {
    	context = c;
    	this.dialog = dialog;
    }
            
    @Override
    public void onClick(View v) {
    	Intent intent = new Intent(Intent.ACTION_VIEW, 
    			Uri.parse("market://details?id=com.mx.jaldaria"));
    	context.startActivity(intent);
        dialog.dismiss();
    }
}
