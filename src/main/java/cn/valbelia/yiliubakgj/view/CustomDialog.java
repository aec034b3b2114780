/*
 * Shows a styled alert with a title, a message and up to two buttons, assembled by Builder.
 * Setters only record values. create inflates the layout, fills the texts, wires or hides each
 * button, and applies cancelability. Each create call makes a new dialog, and showing it is left
 * to the caller.
 */
package cn.valbelia.yiliubakgj.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.valbelia.yiliubakgj.R;

/**
 * 提示对话框: 标题, 内容, 取消/确定按钮 (没设置的按钮不显示)
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Defaults to true; setIsfalse overwrites it, and create applies it with setCancelable.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        //false: 返回键和点外部都不关闭
        public Builder setIsfalse(boolean isfalse) {
            cancelable = isfalse;
            return this;
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            // The content view must be set before findViewById, which searches it. Title and
            // message are set even when null, which leaves the text empty.
            dialog.setContentView(R.layout.core_custom_dialog);
            ((TextView) dialog.findViewById(R.id.core_dialog_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.core_dialog_message)).setText(message);
            button(dialog, R.id.core_dialog_negative, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            button(dialog, R.id.core_dialog_positive, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        private void button(final CustomDialog dialog, int id, String text, final DialogInterface.OnClickListener listener, final int which) {
            Button button = dialog.findViewById(id);
            // A null label hides the button so it takes no space, while an empty label still shows
            // it.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a listener, closing is the listener's job: the dialog stays open unless
                    // the listener calls dismiss, as the ConditionJudgmentUtil listeners do.
                    // Without a listener, a click simply dismisses.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
