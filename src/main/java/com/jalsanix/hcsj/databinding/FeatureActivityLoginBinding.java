/*
 * Binds seven children of the feature_activity_login layout to fields whose names differ from
 * their ids, so the mapping between them exists only in bind. inflate creates the tree and calls
 * bind. bind looks up each id and stops at the first absent one, throwing with its resource name;
 * if all are present, it passes the seven views to the constructor. The binding holds the views
 * only; reading the check box or enabling the buttons is left to callers.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

/**
 * Binds R.layout.feature_activity_login: phone and code inputs, the send-code and login buttons,
 * the consent check box and the two policy links.
 */
public final class FeatureActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.editText2, not editText1.
   */
  @NonNull
  public final EditText phoneInput;

  /**
   * Bound from R.id.editText1.
   */
  @NonNull
  public final EditText codeInput;

  /**
   * Bound from R.id.button1; loginButton comes from button2.
   */
  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Bound from R.id.textView1, and agreementText from textView4. Other layouts use the same R.id
   * constants, but bind searches only under the root it is given, so they do not clash.
   */
  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final Button loginButton;

  /**
   * The two EditTexts, the two TextViews and the two Buttons share types pairwise, so swapped
   * arguments compile and silently exchange, for example, the phone and code fields.
   */
  public FeatureActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneInput,
      @NonNull EditText codeInput, @NonNull Button sendCodeButton, @NonNull CheckBox checkBox,
      @NonNull TextView privacyText, @NonNull TextView agreementText, @NonNull Button loginButton) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.sendCodeButton = sendCodeButton;
    this.checkBox = checkBox;
    this.privacyText = privacyText;
    this.agreementText = agreementText;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Renaming a field does not change the id it is read from: the phone field stays tied to
      // editText2 unless this id is changed too.
      id = R.id.editText2;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.button1;
      Button sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // This is the same R.id.textView1 constant that the oil consumption binding uses; only the
      // root being searched differs.
      id = R.id.textView1;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.button2;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FeatureActivityLoginBinding((LinearLayout) rootView, phoneInput, codeInput,
          sendCodeButton, checkBox, privacyText, agreementText, loginButton);
    }
    // A missing view is reported by its id name, so a message naming "id/editText2" means the
    // phone input, not a view called phoneInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
