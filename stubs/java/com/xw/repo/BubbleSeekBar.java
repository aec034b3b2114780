// Stand-in for BubbleSeekBar early 3.x (com.xw.repo), not served: a plain SeekBar (0..100000)
// reporting progress through the library's listener.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress, float progressFloat);

        void getProgressOnActionUp(int progress, float progressFloat);

        void getProgressOnFinally(int progress, float progressFloat);
    }

    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        // The library's bsb_ layout attributes have no effect in this stub.
        super(context, attrs);
        setMax(100000);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progressFloat is always the whole progress here; the library can give fractions.
                if (listener != null) listener.onProgressChanged(progress, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.getProgressOnActionUp(getProgress(), getProgress());
                    listener.getProgressOnFinally(getProgress(), getProgress());
                }
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener l) {
        listener = l;
    }
}
