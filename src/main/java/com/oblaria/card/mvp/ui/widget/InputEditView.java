/*
 * A compound input field made of an EditText and a control icon that either clears the text or
 * toggles password masking, chosen by a styled attribute. The two-argument constructor reads the
 * attributes, inflates the layout into this view and applies the data type and length limit. It
 * then installs the click and text listeners. The one-argument constructor inflates nothing and
 * finds no child views, so the other methods rely on the attribute constructor having run.
 */
package com.oblaria.card.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.NumberKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.oblaria.card.R;
import com.zhy.autolayout.AutoLinearLayout;

public class InputEditView extends RelativeLayout {
    private EditText etInput;
    private ImageView ivControl;
    private AutoLinearLayout llControl;
    private RelativeLayout relativeLayout;
    /**
     * Whether the password text is shown. It starts false, so the first tap on the control reveals
     * the text and the second masks it again.
     */
    private boolean eyeIsOpen = false;
    /**
     * Values of the attribute read at index 2, which decides whether the control icon follows the
     * text length.
     */
    public final static int INPUT_TYPE_NONE_CONTROL = 0;//没有控件
    public final static int INPUT_TYPE_HAS_CONTROL = 1;//有控件
    /**
     * Values of the attribute read at index 5. A value of 1 gives a digits-only field whose
     * control clears it, and any other value gives a password field whose control toggles masking.
     */
    public final static int INPUT_NORMAL_TXT = 1;//正常文本
    public final static int INPUT_PWD_EYE = 2;//密码眼睛模式


    public InputEditView(Context context) {
        super(context);
    }

    public InputEditView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index. Any that are absent fall back to the defaults given here:
        // a 30-character limit and 1 for both the control mode and the data type.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EditTextDeleteView);
        Drawable drawable = array.getDrawable(0);
        CharSequence hint = array.getText(1);
        final int inputType = array.getInteger(2, 1);
        final int inputMaxLength = array.getInteger(6, 30);
        final int inputDataType = array.getInteger(5, 1);
        relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_eidt_input, this, true);
        ivControl = relativeLayout.findViewById(R.id.iv_control);
        llControl = relativeLayout.findViewById(R.id.ll_control);
        etInput = relativeLayout.findViewById(R.id.et_input);
        etInput.setHint(hint);
        etInput.setInputType(EditorInfo.TYPE_TEXT_VARIATION_URI);
        // Without a drawable the whole control area is hidden, so neither clearing nor the eye
        // toggle can be reached.
        if (drawable != null) {
            ivControl.setImageDrawable(drawable);
        } else {
            llControl.setVisibility(GONE);
        }
        // Applied after the URI input type is set, so the data type decides the final keyboard and
        // masking.
        setInputDataType(inputDataType);

        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputMaxLength)});

        // The field is empty right after inflating, so the icon starts hidden until text is typed.
        if (etInput.getText().toString().equals("")) {
            ivControl.setVisibility(GONE);
        }
        llControl.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (INPUT_NORMAL_TXT == inputDataType) {
                    // setText("") fires the text watcher, but the watcher hides the icon only when
                    // the control mode is not 0, so the icon is also hidden explicitly here.
                    etInput.setText("");
                    ivControl.setVisibility(GONE);
                } else {
                    eyeIsOpen = !eyeIsOpen;//当前状态 之前是关，点了一下之后就是开
                    if (eyeIsOpen) {
                        // 设置EditText文本为可见的
                        etInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        // 设置EditText文本为隐藏的
                        etInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Puts the cursor back at the end after the transformation changes, so typing
                    // continues after the last character.
                    etInput.setSelection(etInput.getText().toString().length());
                }
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With control mode 0 the icon, hidden at start, never appears. Otherwise any
                // non-empty text shows it and clearing the field hides it.
                if (inputType != INPUT_TYPE_NONE_CONTROL) {
                    if (s.length() > 0) {
                        ivControl.setVisibility(VISIBLE);
                    } else {
                        ivControl.setVisibility(GONE);
                    }
                }

            }
        });
        // Every attribute value was copied into a local above, so recycling here leaves the values
        // captured by the listeners intact.
        array.recycle();
    }

    public void setInputDataType(int inputDataType) {
        if (INPUT_NORMAL_TXT == inputDataType) {
            // The listener accepts only the ten digit keys and reports the phone keyboard class,
            // so letters typed on the keyboard are rejected.
            etInput.setKeyListener(new NumberKeyListener() {
                @Override
                public int getInputType() {
                    return EditorInfo.TYPE_CLASS_PHONE;
                }

                @Override
                protected char[] getAcceptedChars() {
                    return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                }
            });
        } else {
            // Any other value gives a masked text field, which the eye toggle then switches
            // between hidden and shown.
            etInput.setInputType(EditorInfo.TYPE_CLASS_TEXT
                    | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    //得到输入字符串
    public String getText() {
        return etInput.getText().toString();
    }

    public void setText(String str) {
        etInput.setText(str);
    }

    public void setDeleteImageResources(int resid) {
        ivControl.setImageResource(resid);
    }

    public void setHint(CharSequence hint) {
        etInput.setHint(hint);
    }
}
