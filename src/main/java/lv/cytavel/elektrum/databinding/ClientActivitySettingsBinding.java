/*
 * Binds the client_activity_settings layout to typed fields for twenty-two child views under a
 * ConstraintLayout root: containers, image views, dividers, radio buttons, text views, cards and
 * an image button. Both inflate overloads end in bind, which looks up each view by id in a fixed
 * order. It builds the object only when all are found, and the first absent id aborts the call
 * with an exception naming it. Every public field is final and set once in the private
 * constructor, so the binding never changes which views it points at after bind returns.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its ConstraintLayout type comes from the cast in bind,
   * not from a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout editHome;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView4;

  /**
   * Typed as plain View, so whatever view class sits under this id is accepted; the same holds for
   * storageAccessDivider.
   */
  @NonNull
  public final View languageDivider;

  @NonNull
  public final ConstraintLayout languageSelect;

  /**
   * radioDark, radioDynamic and radioLight are three separate fields; nothing in this class groups
   * them or ties them to the themeAuto, themeDark and themeLight cards, so any such link is made
   * by the code that uses the binding.
   */
  @NonNull
  public final RadioButton radioDark;

  @NonNull
  public final RadioButton radioDynamic;

  @NonNull
  public final RadioButton radioLight;

  @NonNull
  public final TextView selectedLanguage;

  @NonNull
  public final RelativeLayout settingsToolbar;

  @NonNull
  public final ConstraintLayout storageAccess;

  @NonNull
  public final View storageAccessDivider;

  @NonNull
  public final AppCompatImageButton switchStorage;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final CardView themeAuto;

  @NonNull
  public final CardView themeDark;

  @NonNull
  public final CardView themeLight;

  /**
   * Private, so instances come only from bind; the parameter order matches the return statement
   * there, and adding a view means changing both in step.
   */
  private ClientActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editHome, @NonNull ImageView imageBack,
      @NonNull ImageView imageView32, @NonNull ImageView imageView4, @NonNull View languageDivider,
      @NonNull ConstraintLayout languageSelect, @NonNull RadioButton radioDark,
      @NonNull RadioButton radioDynamic, @NonNull RadioButton radioLight,
      @NonNull TextView selectedLanguage, @NonNull RelativeLayout settingsToolbar,
      @NonNull ConstraintLayout storageAccess, @NonNull View storageAccessDivider,
      @NonNull AppCompatImageButton switchStorage, @NonNull TextView textView13,
      @NonNull TextView textView20, @NonNull TextView textView40, @NonNull TextView textView50,
      @NonNull TextView textView60, @NonNull CardView themeAuto, @NonNull CardView themeDark,
      @NonNull CardView themeLight) {
    this.rootView = rootView;
    this.editHome = editHome;
    this.imageBack = imageBack;
    this.imageView32 = imageView32;
    this.imageView4 = imageView4;
    this.languageDivider = languageDivider;
    this.languageSelect = languageSelect;
    this.radioDark = radioDark;
    this.radioDynamic = radioDynamic;
    this.radioLight = radioLight;
    this.selectedLanguage = selectedLanguage;
    this.settingsToolbar = settingsToolbar;
    this.storageAccess = storageAccess;
    this.storageAccessDivider = storageAccessDivider;
    this.switchStorage = switchStorage;
    this.textView13 = textView13;
    this.textView20 = textView20;
    this.textView40 = textView40;
    this.textView50 = textView50;
    this.textView60 = textView60;
    this.themeAuto = themeAuto;
    this.themeDark = themeDark;
    this.themeLight = themeLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must
    // place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; the flag is honored afterward through addView,
    // which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.client_activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, then breaks out of this block on null, so after the block id
    // identifies the view that was absent. For example, if all views exist except theme_dark, the
    // first twenty lookups pass and id becomes R.id.theme_dark. That lookup returns null,
    // theme_light is never searched, and the exception names theme_dark.
    missingId: {
      id = R.id.edit_home;
      ConstraintLayout editHome = ViewBindings.findChildViewById(rootView, id);
      if (editHome == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // The ids imageView32 and imageView4 are mixed-case, unlike the snake_case ids around them,
      // and the fields reuse them unchanged.
      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.language_divider;
      View languageDivider = ViewBindings.findChildViewById(rootView, id);
      if (languageDivider == null) {
        break missingId;
      }

      id = R.id.language_select;
      ConstraintLayout languageSelect = ViewBindings.findChildViewById(rootView, id);
      if (languageSelect == null) {
        break missingId;
      }

      id = R.id.radio_dark;
      RadioButton radioDark = ViewBindings.findChildViewById(rootView, id);
      if (radioDark == null) {
        break missingId;
      }

      id = R.id.radio_dynamic;
      RadioButton radioDynamic = ViewBindings.findChildViewById(rootView, id);
      if (radioDynamic == null) {
        break missingId;
      }

      id = R.id.radio_light;
      RadioButton radioLight = ViewBindings.findChildViewById(rootView, id);
      if (radioLight == null) {
        break missingId;
      }

      id = R.id.selected_language;
      TextView selectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguage == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      RelativeLayout settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.storage_access;
      ConstraintLayout storageAccess = ViewBindings.findChildViewById(rootView, id);
      if (storageAccess == null) {
        break missingId;
      }

      id = R.id.storage_access_divider;
      View storageAccessDivider = ViewBindings.findChildViewById(rootView, id);
      if (storageAccessDivider == null) {
        break missingId;
      }

      // Each lookup's result is cast to the declared variable type, so a view of another class
      // under this id throws ClassCastException rather than breaking out; here the view must be an
      // AppCompatImageButton or a subclass.
      id = R.id.switch_storage;
      AppCompatImageButton switchStorage = ViewBindings.findChildViewById(rootView, id);
      if (switchStorage == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.theme_auto;
      CardView themeAuto = ViewBindings.findChildViewById(rootView, id);
      if (themeAuto == null) {
        break missingId;
      }

      id = R.id.theme_dark;
      CardView themeDark = ViewBindings.findChildViewById(rootView, id);
      if (themeDark == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-two views were found.
      id = R.id.theme_light;
      CardView themeLight = ViewBindings.findChildViewById(rootView, id);
      if (themeLight == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child lookup succeeds, so a root of
      // another class throws ClassCastException even when all children exist.
      return new ClientActivitySettingsBinding((ConstraintLayout) rootView, editHome, imageBack,
          imageView32, imageView4, languageDivider, languageSelect, radioDark, radioDynamic,
          radioLight, selectedLanguage, settingsToolbar, storageAccess, storageAccessDivider,
          switchStorage, textView13, textView20, textView40, textView50, textView60, themeAuto,
          themeDark, themeLight);
    }
    // Reached only after a break. The resource name has the form package:type/entry, e.g.
    // "lv.cytavel.elektrum:id/theme_light".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it and a layout
    // mismatch surfaces at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
