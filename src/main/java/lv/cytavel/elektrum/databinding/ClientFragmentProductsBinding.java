/*
 * Binds the products screen layout under a LinearLayout root. It gives typed access to a back
 * image button, two buttons, a loading progress bar, a RecyclerView, a tab container, a title text
 * view and a FrameLayout container. inflate creates the tree from
 * R.layout.client_fragment_products and passes it to bind, which resolves the eight children in
 * order. Only when every lookup succeeds does bind call the private constructor, so each field is
 * non-null for the life of the instance. A missing view stops bind with a NullPointerException
 * carrying the resource name of the first absent id.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientFragmentProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton productsBackImageButton;

  @NonNull
  public final AppCompatButton productsBusinessButton;

  @NonNull
  public final AppCompatButton productsPrivateButton;

  @NonNull
  public final ContentLoadingProgressBar productsProgressBar;

  @NonNull
  public final RecyclerView productsRecyclerView;

  /**
   * Has the same LinearLayout type as the root, yet it is a separate child found by its own id,
   * not the root itself.
   */
  @NonNull
  public final LinearLayout productsTabContainer;

  @NonNull
  public final AppCompatTextView productsTitleTextView;

  /**
   * Typed as a FrameLayout container; none of its own children are bound here, so what it holds is
   * left to the caller.
   */
  @NonNull
  public final FrameLayout productsWebViewContainer;

  private ClientFragmentProductsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton productsBackImageButton,
      @NonNull AppCompatButton productsBusinessButton,
      @NonNull AppCompatButton productsPrivateButton,
      @NonNull ContentLoadingProgressBar productsProgressBar,
      @NonNull RecyclerView productsRecyclerView, @NonNull LinearLayout productsTabContainer,
      @NonNull AppCompatTextView productsTitleTextView,
      @NonNull FrameLayout productsWebViewContainer) {
    this.rootView = rootView;
    this.productsBackImageButton = productsBackImageButton;
    this.productsBusinessButton = productsBusinessButton;
    this.productsPrivateButton = productsPrivateButton;
    this.productsProgressBar = productsProgressBar;
    this.productsRecyclerView = productsRecyclerView;
    this.productsTabContainer = productsTabContainer;
    this.productsTitleTextView = productsTitleTextView;
    this.productsWebViewContainer = productsWebViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientFragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that add the root themselves; no parent is given, so no parent layout
    // parameters are created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientFragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout
    // parameters while this method decides on attaching. A true flag requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.client_fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientFragmentProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookup order follows the field order, from products_back_image_button to
    // products_web_view_container. When several views are absent, the earliest in this order is
    // the one reported.
    missingId: {
      id = R.id.products_back_image_button;
      AppCompatImageButton productsBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (productsBackImageButton == null) {
        break missingId;
      }

      id = R.id.products_business_button;
      AppCompatButton productsBusinessButton = ViewBindings.findChildViewById(rootView, id);
      if (productsBusinessButton == null) {
        break missingId;
      }

      id = R.id.products_private_button;
      AppCompatButton productsPrivateButton = ViewBindings.findChildViewById(rootView, id);
      if (productsPrivateButton == null) {
        break missingId;
      }

      id = R.id.products_progress_bar;
      ContentLoadingProgressBar productsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (productsProgressBar == null) {
        break missingId;
      }

      id = R.id.products_recycler_view;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.products_tab_container;
      LinearLayout productsTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsTabContainer == null) {
        break missingId;
      }

      id = R.id.products_title_text_view;
      AppCompatTextView productsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsTitleTextView == null) {
        break missingId;
      }

      id = R.id.products_web_view_container;
      FrameLayout productsWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsWebViewContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException
      // after all eight lookups succeed.
      return new ClientFragmentProductsBinding((LinearLayout) rootView, productsBackImageButton,
          productsBusinessButton, productsPrivateButton, productsProgressBar, productsRecyclerView,
          productsTabContainer, productsTitleTextView, productsWebViewContainer);
    }
    // id is still set to the failing lookup, and getResourceName converts it to its full name, for
    // example package:id/products_recycler_view when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
