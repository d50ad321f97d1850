/*
 * EditText whose input connection clears IME_FLAG_NO_ENTER_ACTION after the superclass has filled
 * in EditorInfo. As a result, the keyboard's enter key shows the field's IME action, such as Done,
 * even where TextView set that flag, as it does for multi-line fields.
 */
package com.live.kanthaka.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) { super(context); }

    public MyEditText(Context context, AttributeSet attrs) { super(context, attrs); }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection conn = super.onCreateInputConnection(editorInfo);
        editorInfo.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return conn;
    }
}
