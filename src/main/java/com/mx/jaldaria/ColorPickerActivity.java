/*
 * Lets the user build a color from three 0 to 255 bars, showing the incoming color on one panel
 * and the live pick on the other. onCreate reads the start color and adds a label and a bar for
 * each channel. Only then does it attach the listeners. Each bar change rebuilds the color from
 * all three bars and repaints the new panel. A button click sets the result and finishes.
 */
package com.mx.jaldaria;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Picks a color with one bar each for red, green and blue. Started by SettingsActivity with the
 * int extra "color"; OK returns RESULT_OK with the picked color under the same name, Cancel
 * returns RESULT_CANCELED.
 */
public class ColorPickerActivity extends Activity implements SeekBar.OnSeekBarChangeListener,
        View.OnClickListener {

    /**
     * The order matches channels and the start array, so index i labels bar i.
     */
    private static final int[] CHANNEL_LABELS = { R.string.RGB_R, R.string.RGB_G, R.string.RGB_B };

    private final SeekBar[] channels = new SeekBar[3];
    private View newColorPanel;
    /**
     * Starts as the incoming color and is replaced on every bar change, so OK with no bar moved
     * returns the start color.
     */
    private int color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_picker);
        // Without the extra, both panels and all three bars start at white, 255 each.
        color = getIntent().getIntExtra("color", Color.WHITE);
        findViewById(R.id.old_color_panel).setBackgroundColor(color);
        newColorPanel = findViewById(R.id.new_color_panel);
        newColorPanel.setBackgroundColor(color);

        LinearLayout picker = findViewById(R.id.color_picker_view);
        int[] start = { Color.red(color), Color.green(color), Color.blue(color) };
        for (int i = 0; i < 3; i++) {
            TextView label = new TextView(this);
            label.setText(CHANNEL_LABELS[i]);
            picker.addView(label);
            channels[i] = new SeekBar(this);
            channels[i].setMax(255);
            channels[i].setProgress(start[i]);
            picker.addView(channels[i]);
        }
        // Listeners come last, so that setting the start values changes nothing.
        for (SeekBar channel : channels) {
            channel.setOnSeekBarChangeListener(this);
        }
        findViewById(R.id.ok_button).setOnClickListener(this);
        findViewById(R.id.cancel_button).setOnClickListener(this);
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reads all three bars, not just the changed one, and Color.rgb forces full alpha: bars
        // 200, 100, 50 give 0xffc86432.
        color = Color.rgb(channels[0].getProgress(), channels[1].getProgress(),
                channels[2].getProgress());
        newColorPanel.setBackgroundColor(color);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Only OK and Cancel are registered, so the else branch is Cancel.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.ok_button) {
            setResult(RESULT_OK, new Intent().putExtra("color", color));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
