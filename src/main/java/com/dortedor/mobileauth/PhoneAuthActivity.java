/*
 * Builds a phone sign-in screen entirely in code and starts SMS verification through Firebase
 * Authentication. onCreate assembles the view tree and keeps references to the inputs, buttons,
 * progress indicator and status line in fields. It also pre-fills the phone number from the
 * launching intent and attaches two click listeners that differ only by the integer passed to
 * them. requestVerificationCode normalises and validates the number, locks the form through
 * setBusy, then hands the request to PhoneAuthProvider with phoneCallbacks as the receiver of
 * results. verificationId and resendToken are fields this class reads or exposes but does not
 * assign itself.
 */
package com.dortedor.mobileauth;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import widget.ProgressIndicator;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import g.m_2;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.auth.PhoneAuthClickListener;
import app.auth.VerificationCallbacks;

import core.FirebaseAuthFactory;

public final class PhoneAuthActivity extends m_2 {
    /**
     * The FirebaseAuth instance is created on the first getValue call, which in this class happens
     * only inside requestVerificationCode.
     */
    public final Lazy<FirebaseAuth> firebaseAuth = LazyKt.lazy(FirebaseAuthFactory.DEFAULT);
    /**
     * Built once with this activity and attached to every verification request, including resends.
     */
    public final VerificationCallbacks phoneCallbacks = new VerificationCallbacks(this);
    public TextInputEditText phoneInput;
    public TextInputEditText codeInput;
    public TextInputLayout codeLayout;
    public MaterialButton sendButton;
    public MaterialButton verifyButton;
    public ProgressIndicator progress;
    public TextView status;
    public String verificationId;
    /**
     * Read only when a resend is requested; while it is null a resend goes out as an ordinary
     * request.
     */
    public PhoneAuthProvider.ForceResendingToken resendToken;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scale factor for turning dp into pixels, e.g. at density 2.0 a 24 dp padding becomes 48
        // px; the int casts below drop any fraction.
        float d = getResources().getDisplayMetrics().density;
        ScrollView scroll = new ScrollView(this);
        scroll.setBackground(new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{Color.rgb(7, 23, 45), Color.rgb(15, 118, 110)}));
        // Stretches the content to the viewport height so the gradient background covers the whole
        // screen even when the content is short.
        scroll.setFillViewport(true);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding((int)(24*d), (int)(56*d), (int)(24*d), (int)(32*d));

        TextView logo = new TextView(this);
        logo.setText("i");
        logo.setGravity(Gravity.CENTER);
        logo.setTextSize(34);
        logo.setTextColor(Color.WHITE);
        logo.setTypeface(logo.getTypeface(), Typeface.BOLD);
        GradientDrawable logoBg = new GradientDrawable();
        logoBg.setShape(GradientDrawable.OVAL);
        logoBg.setColor(Color.rgb(2, 132, 199));
        logo.setBackground(logoBg);
        root.addView(logo, new LinearLayout.LayoutParams((int)(72*d), (int)(72*d)));

        TextView title = new TextView(this);
        // Uses the intent's "title" extra when one is supplied, otherwise the default heading.
        title.setText(getIntent().getStringExtra("title") == null ? "Sign in with phone" : getIntent().getStringExtra("title"));
        title.setTextSize(27);
        title.setTextColor(Color.WHITE);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0,(int)(18*d),0,(int)(6*d));
        root.addView(title);

        TextView description = new TextView(this);
        description.setText("We’ll send a one-time SMS code. Your verified number is used only to find your existing Fernwave account.");
        description.setTextSize(15);
        description.setTextColor(Color.rgb(203, 213, 225));
        description.setGravity(Gravity.CENTER);
        description.setPadding((int)(8*d),0,(int)(8*d),(int)(24*d));
        root.addView(description);

        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding((int)(20*d),(int)(22*d),(int)(20*d),(int)(22*d));
        GradientDrawable cardBg = new GradientDrawable();
        cardBg.setCornerRadius((int)(22*d));
        cardBg.setColor(Color.WHITE);
        card.setBackground(cardBg);

        TextInputLayout phoneLayout = new TextInputLayout(this);
        phoneLayout.setHint("Phone number with country code");
        phoneLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);
        phoneLayout.setStartIconDrawable(android.R.drawable.ic_menu_call);
        phoneInput = new TextInputEditText(phoneLayout.getContext());
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneInput.setHint("+8801712345678");
        phoneLayout.addView(phoneInput);
        card.addView(phoneLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        sendButton = new MaterialButton(this);
        sendButton.setText("Send verification code");
        sendButton.setTextColor(Color.WHITE);
        sendButton.setCornerRadius((int)(14*d));
        sendButton.setBackgroundColor(Color.rgb(15, 118, 110));
        LinearLayout.LayoutParams sendLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(54*d));
        sendLp.topMargin = (int)(14*d);
        card.addView(sendButton, sendLp);

        codeLayout = new TextInputLayout(this);
        codeLayout.setHint("6-digit verification code");
        codeLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);
        // The code field and the verify button both start GONE, so at first only the phone step is
        // visible.
        codeLayout.setVisibility(android.view.View.GONE);
        codeInput = new TextInputEditText(codeLayout.getContext());
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeInput.setTextAlignment(android.view.View.TEXT_ALIGNMENT_CENTER);
        codeInput.setLetterSpacing(0.25f);
        codeLayout.addView(codeInput);
        LinearLayout.LayoutParams codeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        codeLp.topMargin=(int)(16*d);
        card.addView(codeLayout, codeLp);

        verifyButton = new MaterialButton(this);
        verifyButton.setText("Verify and sign in");
        verifyButton.setTextColor(Color.WHITE);
        verifyButton.setCornerRadius((int)(14*d));
        verifyButton.setBackgroundColor(Color.rgb(2, 132, 199));
        verifyButton.setVisibility(android.view.View.GONE);
        LinearLayout.LayoutParams verifyLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(54*d));
        verifyLp.topMargin=(int)(12*d);
        card.addView(verifyButton, verifyLp);

        progress = new ProgressIndicator(this);
        // Hidden until setBusy is called with busy set to true.
        progress.setVisibility(android.view.View.GONE);
        LinearLayout.LayoutParams pLp = new LinearLayout.LayoutParams((int)(30*d),(int)(30*d));
        pLp.gravity=Gravity.CENTER_HORIZONTAL;
        pLp.topMargin=(int)(16*d);
        card.addView(progress,pLp);

        status = new TextView(this);
        status.setText("Standard SMS rates may apply. The code expires automatically.");
        status.setTextSize(13);
        status.setTextColor(Color.rgb(100, 116, 139));
        status.setGravity(Gravity.CENTER);
        status.setPadding(0,(int)(12*d),0,0);
        card.addView(status, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        root.addView(card, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scroll.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(scroll);

        // Pre-fills the number from the "phone" extra; an absent extra leaves the field empty
        // rather than null text.
        phoneInput.setText(getIntent().getStringExtra("phone") == null ? "" : getIntent().getStringExtra("phone"));
        // Both buttons share one listener class and are told apart only by the 0 or 1 passed along
        // with this activity.
        sendButton.setOnClickListener(new PhoneAuthClickListener(this, 0));
        verifyButton.setOnClickListener(new PhoneAuthClickListener(this, 1));
    }

    public final void requestVerificationCode(boolean resend) {
        // Removes every plain space, so "+880 1712 345678" becomes "+8801712345678"; null editor
        // text is treated as empty.
        String phone = phoneInput.getText() == null ? "" : phoneInput.getText().toString().replace(" ", "");
        // Catches blanks that replace misses at the ends, such as a trailing tab or a pasted
        // non-breaking space; such characters inside the number remain and fail the pattern.
        phone = trimWhitespace(phone);
        // Requires a plus, a first digit 1 to 9, then 7 to 14 more digits, so 8 to 15 digits in
        // all; "+8801712345678" has 13 and passes, while a leading zero or a missing plus fails.
        // On failure the form stays enabled and nothing is sent.
        if (!Pattern.compile("^\\+[1-9]\\d{7,14}$").matcher(phone).matches()) {
            showError("Enter the full phone number with country code, for example +8801712345678.");
            return;
        }
        // Disables every input and button before the asynchronous request so it cannot be
        // submitted twice; this method never re-enables them.
        setBusy("Requesting a secure verification code…", true);
        PhoneAuthOptions.Builder builder = PhoneAuthOptions.newBuilder(this.firebaseAuth.getValue())
                .setPhoneNumber(phone)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(this.phoneCallbacks);
        // The stored token is applied only for a resend and only when one is held.
        if (resend) {
            if (resendToken != null) {
                builder.setForceResendingToken(resendToken);
            }
        }
        PhoneAuthOptions options = builder.build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Toggles the progress indicator and the enabled state of all four controls together; a null
     * message leaves the status text unchanged, and the text colour is never reset here.
     */
    public final void setBusy(String message, boolean busy) {
        progress.setVisibility(busy ? View.VISIBLE : View.GONE);
        phoneInput.setEnabled(!busy);
        sendButton.setEnabled(!busy);
        codeInput.setEnabled(!busy);
        verifyButton.setEnabled(!busy);
        if (message != null) status.setText(message);
    }

    /**
     * Turns the status line red and shows the message without changing the busy state of the form.
     */
    public final void showError(String message) {
        status.setTextColor(Color.rgb(185, 28, 28));
        status.setText(message);
    }

    /** Strips leading and trailing whitespace, including Unicode space separators. */
    private static String trimWhitespace(String value) {
        int start = 0;
        int end = value.length();
        while (start < end && isBlankChar(value.charAt(start))) start++;
        while (end > start && isBlankChar(value.charAt(end - 1))) end--;
        return value.substring(start, end);
    }

    /**
     * isWhitespace misses non-breaking spaces and isSpaceChar misses tabs and newlines, so either
     * test counts a character as blank.
     */
    private static boolean isBlankChar(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
}
